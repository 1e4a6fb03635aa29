/*
 * Downloads the APK from the URL saved under version_url in preferences into the service's APK
 * path on external storage, on a background thread. After each read it computes the percent done
 * and, when it has risen by at least one point, posts a what-1 message and tells the callback. End
 * of stream posts what 0, a bad URL or I/O error posts what 2, and the service's canceled flag
 * ends the loop between writes.
 */
package com.bl.telnoren.service;

import android.os.Environment;
import android.os.Message;

import com.bl.telnoren.util.PrefsUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

final class DownloadRunnable implements Runnable {
    final DownloadService service;

    DownloadRunnable(DownloadService downloadService) {
        this.service = downloadService;
    }

    @Override
    public final void run() {
        try {
            URL url = new
                    URL(PrefsUtils.getString(service.context, "version_url"));
            HttpURLConnection conn = (HttpURLConnection)url.openConnection();
            conn.connect();
            // When the server sends no length this is -1, so the percent comes out negative and no
            // progress messages are sent.
            int length = conn.getContentLength();
            InputStream is = conn.getInputStream();
            File dir = new File(Environment.getExternalStorageDirectory(), DownloadService.DIR_PATH);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File apkFile = new File(Environment.getExternalStorageDirectory(), DownloadService.APK_PATH);
            FileOutputStream fos = new FileOutputStream(apkFile);
            int count = 0;
            byte[] buffer = new byte[1024];
            while (true) {
                int numread = is.read(buffer);
                // On the last read numread is -1, so count drops by one; e.g. a 2048-byte file
                // hits 100 after two 1024-byte reads, then reads as 2047, or 99, sending nothing
                // more before message 0.
                count += numread;
                service.progress = (int) (((float) count / length) * 100);
                // 每次增张1%
                Message msg = service.handler.obtainMessage();
                msg.what = 1;
                msg.arg1 = service.progress;
                // Sending only on a rise of a whole point caps progress messages at about 100 per
                // download.
                if (service.progress >= service.lastProgress + 1) {
                    service.handler.sendMessage(msg);
                    service.lastProgress = service.progress;
                    if (service.callback != null) {
                        service.callback.OnBackResult(service.progress);
                    }
                }

                if (numread <= 0) {
                    // 下载完成
                    service.handler.sendEmptyMessage(0);
                    // 标记下载结束
                    service.canceled = true;
                    break;
                }

                // 写入文件
                fos.write(buffer, 0, numread);

                // Checked after the write, so a cancel keeps the bytes already written and sends
                // neither what 0 nor what 2.
                if (service.canceled) {
                    break;
                }
            }

            fos.close();
            is.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // 下载失败: 取消通知条和下载标记
            service.handler.sendEmptyMessage(2);
        } catch (IOException e) {
            e.printStackTrace();
            service.handler.sendEmptyMessage(2);
        }
    }
}
