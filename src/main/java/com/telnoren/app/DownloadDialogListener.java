/*
 * Handles a dialog button press by starting the download service and then binding MainActivity to
 * it through the activity's serviceConnection.
 */
package com.telnoren.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.service.DownloadService;

final class DownloadDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DownloadDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.activity.app == null) {
            this.activity.app = (MyApplication) this.activity.getApplication();
        }
        Intent intent = new Intent(this.activity, DownloadService.class);
        // Starting the service before binding keeps it running after an unbind, and
        // BIND_AUTO_CREATE creates the service if it is not already running.
        this.activity.startService(intent);
        this.activity.bindService(intent, this.activity.serviceConnection, Context.BIND_AUTO_CREATE);
    }
}
