/*
 * Finishes MainActivity when the dialog button this listener is set on is pressed, which closes
 * that screen.
 */
package com.telnoren.app;

import android.content.DialogInterface;

final class MainExitListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MainExitListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
