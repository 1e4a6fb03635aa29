/*
 * When its dialog button is tapped, clears all cached data through CacheUtils and then blanks the
 * cache size label on SettingsActivity.
 */
package com.telnoren.app;

import android.content.DialogInterface;

import com.bl.telnoren.util.CacheUtils;

final class SettingsClearCacheListener implements
		DialogInterface.OnClickListener {

	final SettingsActivity activity;

	SettingsClearCacheListener(SettingsActivity settingsActivity) {
		activity = settingsActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CacheUtils.clearAllCache(activity);
		activity.szHuancunTv.setText("");
	}
}
