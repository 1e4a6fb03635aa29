/*
 * Dialog button listener that dismisses the dialog it was clicked in, whichever button it was.
 */
package com.bl.telnoren.util;

import android.content.DialogInterface;

final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
