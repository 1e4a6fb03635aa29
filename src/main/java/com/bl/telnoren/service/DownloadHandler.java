/*
 * Turns download messages into notification and install work for DownloadService, reading and
 * writing its package-private fields directly. A what-1 message carries a percent in arg1 and
 * updates the progress notification; at 100 it builds a finished notification and stops the
 * service. A what-0 message clears the download flag, cancels the notification and opens the
 * installer for the saved APK. A what-2 message clears the flag and cancels the notification,
 * after a failure or on request.
 */
package com.bl.telnoren.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.RemoteViews;

import com.telnoren.app.MainActivity;
import com.telnoren.app.R;

import java.io.File;

final class DownloadHandler extends Handler {
   final DownloadService service;

   /**
    * The no-argument Handler constructor binds to the looper of the creating thread, which here is
    * the thread running the service's field initializers.
    */
   DownloadHandler(DownloadService downloadService) {
       this.service = downloadService;
   }

   @Override
   public final void handleMessage(Message msg) {
       super.handleMessage(msg);
       switch (msg.what) {
           case 0:
               service.app.setDownload(false);
               // Cancelling by the shared id removes whichever notification, progress or finished,
               // was last posted.
               service.notificationManager.cancel(DownloadService.NOTIFICATION_ID);
                {
                    // 安装下载好的APK
                    final File file = new File(Environment.getExternalStorageDirectory(), DownloadService.APK_PATH);

                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // NEW_TASK is needed because the activity is started from a service
                        // context rather than an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The package-archive MIME type makes the system hand the file to the
                        // installer.
                        intent.setDataAndType(Uri.parse("file://" + file.toString()),"application/vnd.android.package-archive");
                        service.context.startActivity(intent);

                        if (service.callback != null) {
                            service.callback.OnBackResult("finish");
                        }

                    }
                }
               return;
           case 1:
               int percent = msg.arg1;
               service.app.setDownload(true);

               // 需要更新通知条
               if (percent < 100) {
                   // Reuses the RemoteViews set by showNotification, so this branch needs that
                   // notification and its content view to exist.
                   RemoteViews contentView = service.notification.contentView;
                   contentView.setTextViewText(R.id.tv_progress,percent + "%");
                   contentView.setProgressBar(R.id.progressbar, 100,percent, false);
                   service.notificationManager.notify(DownloadService.NOTIFICATION_ID,service.notification);
               } else {
                   System.out.println("下载完毕!!!!!!!!!!!");
                   // The custom view is dropped and a new notification titled 下载完毕 is stored; it
                   // opens MainActivity with completed=yes.
                   service.notification.flags = Notification.FLAG_AUTO_CANCEL;
                   service.notification.contentView = null;
                   Intent intent = new Intent(service.context, MainActivity.class);
                   intent.putExtra("completed", "yes");
                   // 下载完毕后变换通知形式
                   PendingIntent contentIntent = PendingIntent.getActivity(service.context, 0,
                           intent,PendingIntent.FLAG_UPDATE_CURRENT);

                   service.notification = new Notification.Builder(service.context)
                           .setAutoCancel(true).setAutoCancel(true)
                           .setContentTitle("下载完毕")
                           .setContentIntent(contentIntent)
                           .setSmallIcon(R.drawable.logo)
                           .setWhen(System.currentTimeMillis()).build();
                   // Raises the flag that serviceIsDestroy() reports before asking the service to
                   // stop.
                   service.serviceDestroyed =true;
                   service.stopSelf();
               }
               return;
           case 2:
               service.app.setDownload(false);
               service.notificationManager.cancel(DownloadService.NOTIFICATION_ID);
               return;
           default:
               return;
       }
   }
}
