/*
 * Image load callback that puts a loaded folder thumbnail into the grid view tagged with that
 * folder's thumbnail.
 */
package com.telnoren.app;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bl.telnoren.bean.AlbumBean;
import com.bl.telnoren.common.ImageLoader;

final class ThumbnailSetter implements ImageLoader.ImageLoadCallback {
    final AlbumBean folder;
    final PicSelectActivity.ImageGridHolder holder;

    ThumbnailSetter(PicSelectActivity.ImageGridHolder holder, AlbumBean albumBean) {
        this.holder = holder;
        this.folder = albumBean;
    }

    public void onImageLoader(Bitmap bitmap, String url) {
        // The view is found by tag, not held, so a view now tagged for another folder is skipped;
        // the url argument is not read.
        ImageView myImageView = (ImageView) this.holder.gridView.findViewWithTag(this.folder.thumbnail);
        if (myImageView != null && bitmap != null) {
            myImageView.setImageBitmap(bitmap);
        }
    }
}
