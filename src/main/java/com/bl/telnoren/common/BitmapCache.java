/*
 * LRU cache of decoded bitmaps whose capacity and entry sizes are counted in kilobytes, so the
 * maxSize that ImageLoader passes in is a kilobyte budget.
 */
package com.bl.telnoren.common;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

final class BitmapCache extends LruCache {

    final ImageLoader imageLoader;

    BitmapCache(ImageLoader imageLoader, int maxSize) {
        super(maxSize);
        this.imageLoader = imageLoader;
    }

    @Override
    protected final int sizeOf(Object key, Object value) {
        return BitmapCache.kilobyteSize((Bitmap) value);
    }

    // Size in kilobytes
    private static int kilobyteSize(Bitmap bitmap) {
        // Row bytes times height is the pixel buffer's size; integer division rounds down, so a
        // bitmap under 1024 bytes counts as 0 and does not use up the budget.
        return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
    }
}
