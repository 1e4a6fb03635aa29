/*
 * Memory cache of bitmaps keyed by string, bounded to 10 MiB by the bytes of each entry's pixel
 * rows rather than by the number of entries.
 */
package com.bl.telnoren.util;

import android.graphics.Bitmap;
import android.util.LruCache;

final class BitmapLruCache extends LruCache<String, Bitmap> {
	final ImageLoaderHelper.BitmapCache owner;

	BitmapLruCache(ImageLoaderHelper.BitmapCache owner) {
		super(10485760); // 缓存大小10M
		this.owner = owner;
	}

	@Override
	protected final int sizeOf(String key, Bitmap value) {
		// Bytes per row times rows. For example, a 100x100 ARGB_8888 bitmap has 400 row bytes, so
		// it is charged 40000 against the 10485760 limit.
		return value.getRowBytes() * value.getHeight();
	}
}
