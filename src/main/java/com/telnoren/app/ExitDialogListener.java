/*
 * Dialog button handler that closes the picture-selection activity whichever button was pressed,
 * since which is never read.
 */
package com.telnoren.app;

import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener {
    final PicSelectActivity activity;

    ExitDialogListener(PicSelectActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
