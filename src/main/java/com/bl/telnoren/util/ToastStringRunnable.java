/*
 * Same as the resource-id variant but with literal text: run() shows msg as a short toast and must
 * run on a Looper thread.
 */
package com.bl.telnoren.util;

import android.content.Context;
import android.widget.Toast;

final class ToastStringRunnable implements Runnable {
	final Context context;
	final String msg;

	ToastStringRunnable(Context context, String msg) {
		this.context = context;
		this.msg = msg;
	}

	@Override
	public void run() {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
