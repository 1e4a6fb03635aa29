/*
 * Clears the service's canceled flag and starts the real download thread, storing it in
 * downloadThread so DownloadBinder.start can check whether it is alive.
 */
package com.bl.telnoren.service;

final class StartDownloadThread extends Thread {
    final DownloadService service;

    StartDownloadThread(DownloadService downloadService) {
        this.service = downloadService;
    }

    @Override
    public final void run() {
        // 重置取消标记位
        service.canceled = false;
        service.downloadThread = new Thread(service.downloadRunnable);
        service.downloadThread.start();
    }
}
