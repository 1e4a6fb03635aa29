/*
 * Wraps a short toast of a string resource id in a Runnable, so it can be posted and shown later
 * on a thread with a Looper.
 */
package com.bl.telnoren.util;

import android.content.Context;
import android.widget.Toast;

final class ToastResIdRunnable implements Runnable {
	final Context context;
	final int resId;

	ToastResIdRunnable(Context context, int resId) {
		this.context = context;
		this.resId = resId;
	}

	@Override
	public void run() {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}
}
