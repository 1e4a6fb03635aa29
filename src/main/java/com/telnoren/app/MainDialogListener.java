/*
 * Hides the main activity's fragments when a dialog button is pressed, through the same
 * hideFragments call that MainDismissListener uses.
 */
package com.telnoren.app;

import android.content.DialogInterface;

final class MainDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MainDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.hideFragments();
    }
}
