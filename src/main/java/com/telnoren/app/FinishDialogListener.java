/*
 * Closes the picture-selection activity when the dialog button is clicked; the dialog and button
 * index are ignored.
 */
package com.telnoren.app;

import android.content.DialogInterface;

final class FinishDialogListener implements DialogInterface.OnClickListener {
    final PicSelectActivity activity;

    FinishDialogListener(PicSelectActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
