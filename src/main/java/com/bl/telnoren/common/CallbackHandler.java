/*
 * Delivers a decoded bitmap from the loader's worker thread to the thread that built this handler,
 * where it calls the ImageLoadCallback with the bitmap and the path it was requested for.
 */
package com.bl.telnoren.common;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

final class CallbackHandler extends Handler {

    final ImageLoader imageLoader;

    final String imagePath;

    final ImageLoader.ImageLoadCallback listener;

    CallbackHandler(ImageLoader imageLoader, ImageLoader.ImageLoadCallback listener,
                    String imagePath) {
        super();
        this.imageLoader = imageLoader;
        this.listener = listener;
        this.imagePath = imagePath;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj is null when BitmapFactory could not decode the file, and the listener receives
        // that null as is.
        listener.onImageLoader((Bitmap) msg.obj, this.imagePath);
    }
}
