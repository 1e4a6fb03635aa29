/*
 * Typed access to the private xjy_config preferences file. put stores Boolean, Integer or String
 * values and commits synchronously. The getters return false-style defaults when a key is absent.
 * clear wipes the file and then stores tinstallagain as true.
 */
package com.bl.telnoren.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public final class PrefsUtils {
	private static final String PREFS_NAME = "xjy_config";

	public static SharedPreferences getSharedPreferences(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static void put(Context context, String key, Object object) {
		Editor edit = getSharedPreferences(context).edit();
		// Any other type, null included, is skipped, but commit still runs with nothing new to
		// write.
		if (object instanceof Boolean) {
			edit.putBoolean(key, (Boolean) object);
		} else if (object instanceof Integer) {
			edit.putInt(key, (Integer) object);
		} else if (object instanceof String) {
			edit.putString(key, (String) object);
		}

		edit.commit();

	}

	public static boolean getBoolean(Context context, String key, boolean defValue) {

		// A missing key yields defValue.
		return !getSharedPreferences(context).contains(key) ? defValue
				: getSharedPreferences(context).getBoolean(key, defValue);
	}

	public static String getString(Context context, String key) {
		// A key stored with another type makes getString throw ClassCastException; the contains
		// check only covers absence.
		return !getSharedPreferences(context).contains(key) ? "" : getSharedPreferences(context).getString(key, "");
	}

	public static int getInt(Context context, String key) {
		// Same pattern with 0 as the default for an absent key.
		return !getSharedPreferences(context).contains(key) ? 0 : getSharedPreferences(context).getInt(key, 0);
	}

	public static void clear(Context context) {
		Editor edit = getSharedPreferences(context).edit();
		edit.clear();
		edit.commit();
		// Written after the clear, so this flag is set again each time the file is reset.
		put(context, "tinstallagain", true);
	}

}
