/*
 * Item click handler for the folder popup list: the picked album fills the image grid, its name
 * goes into the folder label, and the popup passed in at construction is dismissed.
 */
package com.telnoren.app;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.bl.telnoren.bean.AlbumBean;

final class FolderSelectListener implements AdapterView.OnItemClickListener {
    final PopupWindow popup;
    final PicSelectActivity activity;

    FolderSelectListener(PicSelectActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popup = popupWindow;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The adapter's items must be AlbumBean, or this cast throws.
        AlbumBean folderBean = (AlbumBean) adapterView.getItemAtPosition(position);
        this.activity.imageAdapter.showAlbum(folderBean);
        this.activity.folderNameView.setText(folderBean.folderName);
        this.popup.dismiss();
    }
}
