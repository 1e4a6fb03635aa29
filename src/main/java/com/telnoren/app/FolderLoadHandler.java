/*
 * Receives the folder list loaded off the main thread and shows it in the image grid. Only
 * messages with what 4097, the code FolderLoadTask sends, are handled; the list is stored on the
 * activity, its first folder is shown, and the folder popup is built.
 */
package com.telnoren.app;

import android.os.Handler;
import android.os.Message;

import com.bl.telnoren.bean.AlbumBean;
import com.bl.telnoren.bean.ImageBean;

import java.util.ArrayList;
import java.util.List;

final class FolderLoadHandler extends Handler {
    final PicSelectActivity activity;

    FolderLoadHandler(PicSelectActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (4097 == msg.what) {
            this.activity.folders = (List) msg.obj;
            List<ImageBean> temp;
            AlbumBean album;
            // With no folders, a one-image album with empty names is shown and no popup is
            // created.
            if (this.activity.folders == null || this.activity.folders.size() == 0) {
                temp = new ArrayList<>();
                temp.add(new ImageBean());
                album = new AlbumBean("", 1, temp, "");
                this.activity.imageAdapter.showAlbum(album);
                return;
            }
            this.activity.imageAdapter.showAlbum((AlbumBean) this.activity.folders.get(0));
            this.activity.folderPopup = this.activity.createFolderPopup();
        }
    }
}
