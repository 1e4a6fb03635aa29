/*
 * Puts a successfully loaded bitmap, after passing it through BitmapUtils.circle, into the held
 * ImageView. A null bitmap leaves the view unchanged.
 */
package com.bl.telnoren.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.Response;

final class ImageResponseListener implements Response.Listener<Bitmap> {
	final ImageView imageView;

	ImageResponseListener(ImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public final void onResponse(Bitmap response) {
		if (response != null) {
			// 改变成圆形
			imageView.setImageBitmap(BitmapUtils.circle(response));
		}
	}

}
