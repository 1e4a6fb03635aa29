/*
 * Dialog button handler that starts the download service and binds the host's activity to it
 * through that activity's service connection.
 */
package com.telnoren.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.bl.telnoren.service.DownloadService;

final class DownloadStartListener implements DialogInterface.OnClickListener {
    final AboutXJYHandler host;

    DownloadStartListener(AboutXJYHandler host) {
        this.host = host;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this.host.activity, DownloadService.class);
        // Starting before binding keeps the service running after the binding ends.
        this.host.activity.startService(intent);
        this.host.activity.bindService(intent, this.host.activity.serviceConnection, Context.BIND_AUTO_CREATE);
    }
}
