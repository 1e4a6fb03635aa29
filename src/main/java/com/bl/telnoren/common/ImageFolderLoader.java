/*
 * Lists the device's JPEG and PNG images from MediaStore, grouped into albums by the name of each
 * image's parent folder. getFolders queries the external images table sorted by modification date
 * and hands the cursor to groupImagesByFolder. It then turns each group into an AlbumBean whose
 * image list starts with a blank ImageBean. One instance is shared and keeps the ContentResolver
 * of the context first passed in.
 */
package com.bl.telnoren.common;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Images.Media;

import com.bl.telnoren.bean.AlbumBean;
import com.bl.telnoren.bean.ImageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ImageFolderLoader {
    private static ImageFolderLoader instance;
    Context context;
    ContentResolver contentResolver;

    private ImageFolderLoader(Context context) {
        this.context = context;
        this.contentResolver = context.getContentResolver();
    }

    /**
     * Only the context given on the first call is kept; contexts passed later are ignored.
     */
    public static ImageFolderLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageFolderLoader(context);
        }
        return instance;
    }


    public final List<AlbumBean> getFolders(){

        Uri imageUri = Media.EXTERNAL_CONTENT_URI;
        String selection = Images.Media.MIME_TYPE + "=? or "
                + Images.Media.MIME_TYPE + "=?";
        String[] selectionArgs = { "image/jpeg", "image/png" };
        // A null projection returns every column, and DATE_MODIFIED with no direction sorts oldest
        // first.
        Cursor cursor = this.contentResolver.query(imageUri, null, selection, selectionArgs,
                Media.DATE_MODIFIED);
        HashMap< String, List< ImageBean >> groups = groupImagesByFolder(cursor);
        cursor.close();
        List<AlbumBean> result=new ArrayList<AlbumBean>();
        // HashMap iteration order is unspecified, so albums are not returned in any stable order.
        for (Map.Entry<String, List<ImageBean>> entry: groups.entrySet()) {
            String key=entry.getKey();
            // Because the cursor is sorted by modification date, the cover is the oldest image in
            // that folder.
            ImageBean cover = entry.getValue().get(0);
            // The count is one more than the number of images, matching the blank ImageBean put at
            // the front of sets on the next line.
            AlbumBean album=new AlbumBean(key,entry.getValue().size()+1,entry.getValue(),cover.path);
            album.sets.add(0,new ImageBean());
            result.add(album);
        }

        return result;
    }

    private static HashMap< String, List< ImageBean >> groupImagesByFolder(Cursor cursor) {
        HashMap< String, List< ImageBean >> groups = new HashMap<>();
        while (cursor.moveToNext()) {
            // Images are keyed by folder name only, so two folders with the same name on different
            // paths merge into one group.
            String path = cursor.getString(cursor.getColumnIndex(Media.DATA));
            long size = cursor.getLong(cursor.getColumnIndex(Media.SIZE));
            String name = cursor.getString(cursor.getColumnIndex(Media.DISPLAY_NAME));
            String parentName = new File(path).getParentFile().getName();

            List< ImageBean > imageList;
            if (groups.containsKey(parentName)) {
                imageList = groups.get(parentName);
                imageList.add(new ImageBean(parentName, size, name, path, false));
            } else {
                imageList = new ArrayList<>();
                imageList.add(new ImageBean(parentName, size, name, path, false));
            }
            // This put matters only for a new list; for an existing key it stores the same list
            // again.
            groups.put(parentName, imageList);

        }
        return groups;
    }

}
