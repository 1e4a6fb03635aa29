/*
 * Runnable that ImageLoader runs on its worker thread: it decodes one file, sends the bitmap to
 * the requester's handler and then stores it in the shared cache.
 */
package com.bl.telnoren.common;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;

final class LoadTask implements Runnable {

    final ImageLoader imageLoader;
    final Handler handler;
    final Point reqSize;
    final String path;
    LoadTask(ImageLoader imageLoader, String path, Point reqSize,
                    Handler handler) {
        super();
        this.imageLoader = imageLoader;
        this.path = path;
        this.reqSize = reqSize;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // A null reqSize becomes 0 by 0, which calculateInSampleSize treats as "no scaling".
        Bitmap bitmap = ImageLoader.decodeSampledBitmap(this.path, this.reqSize == null ? 0: this.reqSize.x, this.reqSize == null ? 0: this.reqSize.y);
        Message msg = this.handler.obtainMessage();
        msg.obj = bitmap;
        // The message is sent before caching, so the callback can run before the bitmap is in the
        // cache; a null bitmap is still delivered.
        this.handler.sendMessage(msg);
        this.imageLoader.cacheBitmap(this.path, bitmap);
    }
}
