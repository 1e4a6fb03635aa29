/*
 * When the folder popup closes, sets the activity window's alpha back to 1.0, undoing the 0.3
 * dimming PopupToggleListener applies on show.
 */
package com.telnoren.app;

import android.view.WindowManager;
import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
    final PicSelectActivity activity;

    PopupDismissListener(PicSelectActivity activity) {
        this.activity = activity;
    }

    public void onDismiss() {
        WindowManager.LayoutParams params = this.activity.getWindow().getAttributes();
        params.alpha = 1.0f;
        this.activity.getWindow().setAttributes(params);
    }
}
