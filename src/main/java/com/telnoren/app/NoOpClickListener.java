/*
 * Click handler that ignores every click; the activity it holds is never read.
 */
package com.telnoren.app;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    final PicSelectActivity activity;

    NoOpClickListener(PicSelectActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
    }
}
