/*
 * Three ways to load a network image into a view through the shared Volley request queue: a direct
 * ImageRequest whose bitmap is made circular, an ImageLoader with placeholder and error images,
 * and a NetworkImageView binding. The two loader paths build a new ImageLoader and BitmapCache per
 * call, so cached bitmaps are reused only by that loader.
 */
package com.bl.telnoren.util;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.util.LruCache;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.NetworkImageView;
import com.bl.telnoren.common.MyApplication;

public final class ImageLoaderHelper {

	public static void setImageRequest(String url, ImageView imageView) {
		// Width and height limits of 0 mean no downscaling. RGB_565 uses 2 bytes per pixel and
		// drops alpha, so a 200x200 image takes 80000 bytes.
		ImageRequest imageRequest = new ImageRequest(url,
				new ImageResponseListener(imageView), 0, 0, Config.RGB_565,
				new ImageErrorListener());
		MyApplication.getRequestQueue().add(imageRequest);
	}

	public static void setImageLoader(String url, ImageView imageView,
			int defaultImage, int errorImage) {
		ImageLoader loader = new ImageLoader(MyApplication.getRequestQueue(),
				new BitmapCache());
		ImageListener listener = ImageLoader.getImageListener(imageView,
				defaultImage, errorImage);
		loader.get(url, listener);
	}

	public static void setNetWorkImageView(String url,
			NetworkImageView imageView, int defaultImage, int errorImage) {

		ImageLoader loader = new ImageLoader(MyApplication.getRequestQueue(),
				new BitmapCache());
		imageView.setDefaultImageResId(defaultImage);
		imageView.setErrorImageResId(errorImage);
		// Default and error ids are set before the url, so the placeholder applies while this load
		// is pending.
		imageView.setImageUrl(url, loader);

	}

	/**
	 * Adapts the size-bounded BitmapLruCache to Volley's ImageCache: ImageLoader calls getBitmap
	 * before requesting a url and putBitmap after decoding one.
	 */
	public static final class BitmapCache implements ImageLoader.ImageCache {

		private LruCache<String, Bitmap> cache;

		public BitmapCache() {
			cache = new BitmapLruCache(this);
		}

		@Override
		public final Bitmap getBitmap(String url) {
			return cache.get(url);
		}

		@Override
		public final void putBitmap(String url, Bitmap bitmap) {
			cache.put(url, bitmap);
		}
	}

}
