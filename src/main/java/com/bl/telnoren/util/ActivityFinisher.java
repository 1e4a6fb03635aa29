/*
 * Runnable that finishes the activity it holds when run, so the finish can be posted to the main
 * thread's queue.
 */
package com.bl.telnoren.util;

import android.app.Activity;

final class ActivityFinisher implements Runnable {
	final Activity activity;

	ActivityFinisher(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.finish();
	}
}
