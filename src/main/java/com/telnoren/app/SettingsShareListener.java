/*
 * Listener for a Umeng social client call on the settings screen. Both callbacks are empty, so
 * start and completion are ignored whatever the status code.
 */
package com.telnoren.app;

import com.umeng.socialize.controller.listener.SocializeListeners;

final class SettingsShareListener implements SocializeListeners.SocializeClientListener {

	final SettingsActivity activity;

	SettingsShareListener(SettingsActivity settingsActivity) {
		activity = settingsActivity;
	}

	@Override
	public final void onStart() {
	}

	@Override
	public final void onComplete(int stCode, com.umeng.socialize.bean.SocializeEntity entity) {
	}

}
