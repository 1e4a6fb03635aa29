/*
 * Click handler that dims the window and shows the folder popup, or dismisses it when it is
 * already showing.
 */
package com.telnoren.app;

import android.view.View;
import android.view.WindowManager;

import com.bl.telnoren.util.DialogUtils;

final class PopupToggleListener implements View.OnClickListener {
    final PicSelectActivity activity;

    PopupToggleListener(PicSelectActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        WindowManager.LayoutParams params;
        // Nothing happens while the popup is unbuilt; when the shared showing flag is set, the
        // click only dismisses.
        if (PicSelectActivity.popupShowing || this.activity.folderPopup == null) {
            if (this.activity.folderPopup != null) {
                this.activity.folderPopup.dismiss();
                return;
            }
            return;
        }
        this.activity.windowHeight = this.activity.getWindow().getDecorView().getHeight();
        params = this.activity.getWindow().getAttributes();
        params.alpha = 0.3f;
        this.activity.getWindow().setAttributes(params);
        // y is the window height minus dp2px(448); with a 2000 px window and 3x density that is
        // 2000 - 1344 = 656.
        this.activity.folderPopup.showAtLocation(this.activity.findViewById(android.R.id.content), 0, 0,
                this.activity.windowHeight - DialogUtils.dp2px(448));
    }
}
