/*
 * Reads and writes boolean settings in the private "config" preferences file. The
 * SharedPreferences object is cached in a static field on first use, so later calls reuse it
 * whatever context they pass.
 */
package com.bl.telnoren.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigPrefs {
	static SharedPreferences preferences;
	private static final String PREFS_NAME = "config";

	public static void writeBoolean(Context context, String key, boolean value) {
	    // commit() writes synchronously and blocks the calling thread until the disk write
	    // finishes.
	    getPreferences(context).edit().putBoolean(key, value).commit();
	}

	public static boolean readBoolean(Context context, String key,
			boolean defValue) {
		return getPreferences(context).getBoolean(key, defValue);
	}

	private static SharedPreferences getPreferences(Context context) {
		if (preferences == null) {
			preferences = context.getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);
		}
		return preferences;
	}
}
