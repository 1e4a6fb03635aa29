// Stand-in for the JPush SDK: init only counts calls.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
	public static int initCount;

	/**
	 * The context is ignored and no push service starts, unlike the JPush SDK.
	 */
	public static synchronized void init(Context context) {
		initCount++;
	}
}
