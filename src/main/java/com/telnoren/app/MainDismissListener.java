/*
 * Hides MainActivity's fragments whenever the dialog it is attached to is dismissed, whether by a
 * button, the back key or an outside touch.
 */
package com.telnoren.app;

import android.content.DialogInterface;

final class MainDismissListener implements DialogInterface.OnDismissListener {
    final MainActivity activity;

    MainDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.hideFragments();
    }
}
