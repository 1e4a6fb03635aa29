/*
 * Connects the about screen to the download service. On connect it stores the service's binder on
 * the activity, marks a download as running and starts it at once. A lost connection clears that
 * flag again.
 */
package com.telnoren.app;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bl.telnoren.service.DownloadService;

final class AboutXJYServiceConnection implements ServiceConnection {

	final AboutXJYActivity activity;

	AboutXJYServiceConnection(AboutXJYActivity aboutXJYActivity) {
		activity = aboutXJYActivity;
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
		activity.isDownloading = false;
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder service) {
		// The cast needs the bound service to return a DownloadService.DownloadBinder.
		activity.downloadBinder = (DownloadService.DownloadBinder) service;
		System.out.println("服务启动!!!");
		activity.isDownloading = true;
		activity.downloadBinder.start();
	}
}
