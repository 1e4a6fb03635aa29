/*
 * Receives the download service's binder for MainActivity and keeps it together with a bound flag,
 * then registers the activity's result listener and starts the work.
 */
package com.telnoren.app;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bl.telnoren.service.DownloadService;

final class DownloadServiceConnection implements ServiceConnection {
    final MainActivity activity;

    DownloadServiceConnection(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.activity.isBound = false;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast holds only if the bound service returns a DownloadService.DownloadBinder from
        // onBind.
        this.activity.downloadTask = (DownloadService.DownloadBinder) iBinder;
        System.out.println("服务启动!!!");
        this.activity.isBound = true;
        // The listener is added before start, so it is already registered when the work begins.
        this.activity.downloadTask.addCallback(this.activity.backResultListener);
        this.activity.downloadTask.start();
    }
}
