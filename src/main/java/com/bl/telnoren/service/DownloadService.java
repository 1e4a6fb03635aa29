/*
 * Downloads an update APK in the background and shows its progress in a notification. Clients bind
 * and call DownloadBinder.start, which posts the ongoing notification and runs
 * StartDownloadThread, which in turn starts a thread running DownloadRunnable. That runnable
 * reports through DownloadHandler, which updates the notification, installs the APK and stops the
 * service. The fields are package-private because these helper classes use them directly, and
 * progress, lastProgress and canceled are shared between the download thread and binder callers.
 */
package com.bl.telnoren.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.telnoren.app.MainActivity;
import com.telnoren.app.R;
import com.bl.telnoren.common.MyApplication;

import java.io.File;

/**
 * @description 后台下载服务
 *
 */
public class DownloadService extends Service {
    /**
     * Set by the handler once progress reaches 100 and read through serviceIsDestroy().
     */
    boolean serviceDestroyed =false;
    /**
     * Refers to the service itself; the helpers use it to build and start intents.
     */
    Context context=this;
    // Under the external storage directory, which /sdcard points to.
    static final String DIR_PATH = "xinjieyuan/";
    /**
     * Both helpers build files from these relative paths under
     * Environment.getExternalStorageDirectory(), so DIR_PATH must stay the parent of APK_PATH for
     * mkdirs to create the right folder.
     */
    static final String APK_PATH = DIR_PATH + "_xinjieyuan.apk";
    /**
     * Every post and cancel uses this id, so the progress and finished notifications replace each
     * other.
     */
    static final int NOTIFICATION_ID = 0;
    Handler handler = new DownloadHandler(this);
    Runnable downloadRunnable = new DownloadRunnable(this);
    NotificationManager notificationManager;
    Notification notification;
    Thread downloadThread;
    MainActivity.BackResultListener callback;
    /**
     * volatile because the binder and the download thread write it from different threads while
     * the loop polls it.
     */
    volatile boolean canceled;
    /**
     * Last percent sent to the handler; the runnable sends again only when progress is at least
     * one above it.
     */
    int lastProgress=0;
    int progress;
    private DownloadBinder binder;
    MyApplication app;

    @Override
    public IBinder onBind(Intent intent) {
        System.out.println("是否执行了 onBind");
        // Returns the binder made in onCreate, so every client gets the same instance.
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("downloadservice ondestroy");
        // Clears the app-wide download flag whenever the service goes away, however the download
        // ended.
        app.setDownload(false);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        System.out.println("downloadservice onUnbind");
        return super.onUnbind(intent);

    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        System.out.println("downloadservice onRebind");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new DownloadBinder();

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The cast assumes the application class is MyApplication; any other class throws
        // ClassCastException here.
        app= (MyApplication) getApplication();
    }

    /** 开始下载 */
    private void startDownload() {
        // 重置取消标记位
        canceled = false;
        downloadThread = new Thread(downloadRunnable);
        downloadThread.start();
    }

    /** 显示下载通知条 */
    private void showNotification() {
        @SuppressWarnings("deprecation")
        long when = System.currentTimeMillis();
        notification = new Notification(R.drawable.logo, "开始下载", when);
        // ONGOING_EVENT keeps the notification from being dismissed while the download runs.
        notification.flags = Notification.FLAG_ONGOING_EVENT;

        // The custom layout holds the name, percent text and progress bar that the handler later
        // updates.
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.download_notification_layout);
        contentView.setTextViewText(R.id.name, "圈圈说 正在下载...");
        notification.contentView = contentView;

        Intent intent = new Intent(this, MainActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT means the handler's finished intent for the same
        // activity updates this PendingIntent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.contentIntent = pendingIntent;

        notificationManager.notify(NOTIFICATION_ID, notification);
    }
    /** 开启下载线程 */
    private void startThread() {
        downloadThread = new Thread(downloadRunnable);
        downloadThread.start();
    }

    /** 安装APK */
    private void openApk() {
        final File file = new File(Environment.getExternalStorageDirectory(), APK_PATH);

        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse("file://" + file.toString()),"application/vnd.android.package-archive");
            this.context.startActivity(intent);

            if (callback != null) {
                callback.OnBackResult("finish");
            }
        }
    }

    /**
     * Local binder whose methods act on the enclosing service's fields; start does nothing while a
     * download thread is alive.
     */
    public final class DownloadBinder extends Binder {
        /*** 开始下载 */
        public void start() {
            // downloadThread 为 null 表示尚未启动, isAlive() 为 true 表示正在下载
            if (downloadThread == null || !downloadThread.isAlive()) {
                // Resets both counters so the one-point threshold starts from zero for a new
                // download.
                progress = 0;
                lastProgress = 0;
                showNotification();
                new StartDownloadThread(DownloadService.this).start();
            }
        }

        /*** 取消下载 */
        public void cancel() {
            // The download thread sees this after its current write and stops; the notification
            // stays until cancelNotification is called.
            canceled = true;
        }

        /*** 获取下载进度 */
        public int getProgress() {
            return progress;
        }

        /*** 判断是否下载完成或者被取消 */
        public boolean isCanceled() {
            return canceled;
        }

        /*** 判断服务是否销毁 */
        public boolean serviceIsDestroy() {
            return serviceDestroyed ;
        }

        /*** 取消通知 */
        public void cancelNotification() {
            // Goes through the handler so the flag change and notification cancel run on the
            // handler's thread.
            handler.sendEmptyMessage(2);
        }

        /*** 添加回调 */
        public void addCallback(MainActivity.BackResultListener callback) {
            DownloadService.this.callback = callback;
        }

    }
}
