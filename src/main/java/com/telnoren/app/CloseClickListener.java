/*
 * Click handler that closes the picture-selection activity it holds, without setting any result
 * first.
 */
package com.telnoren.app;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final PicSelectActivity activity;

    CloseClickListener(PicSelectActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
