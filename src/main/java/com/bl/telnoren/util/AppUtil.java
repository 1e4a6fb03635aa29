/*
 * Asks the package manager for this app's own package info and returns its versionName, or an
 * empty string if the lookup fails.
 */
package com.bl.telnoren.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {
	/**
	 * The manifest's versionName, or "" when the package is not found.
	 */
	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
