/*
 * Decides where the splash screen goes next, using the codes its version check and auto-login
 * replies send. 1 saves the update url and -1 clears it; either one then starts auto-login if
 * allowed or else opens the login screen. 2 opens the main or login screen by login result, and 0
 * shows an error and opens the main screen. Every handled path finishes the splash except a
 * started auto-login.
 */
package com.telnoren.app;

import android.os.Handler;
import android.os.Message;

import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.PrefsUtils;

final class SplashHandler extends Handler {

	final SplashActivity activity;

	SplashHandler(SplashActivity splashActivity) {
		activity = splashActivity;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
		case 0:
			CommonUtils.showToast(activity, R.string.error);
			CommonUtils.startActivty(activity, MainActivity.class);
			break;
		case -1:
			PrefsUtils.put(activity, "version_url", "");
			if (activity.canAutoLogin()) {
				// Returns before finish, so the splash waits for the login reply: message 2, or 0
				// on a network error.
				activity.autoLogin();
				return;
			} else {
				CommonUtils.startActivty(activity, LoginActivity.class);
			}
			break;
		case 1:
			String url = (String) message.obj;
			PrefsUtils.put(activity, "version_url", url);
			if (activity.canAutoLogin()) {
				activity.autoLogin();
				return;
			} else {
				CommonUtils.startActivty(activity, LoginActivity.class);
			}
			break;
		case 2:
			Boolean bool = (Boolean) message.obj;
			if (bool) {
				CommonUtils.startActivty(activity, MainActivity.class);
			} else {
				CommonUtils.startActivty(activity, LoginActivity.class);
			}
			break;
		// Unknown codes return early, so the splash stays open.
		default:
			return;
		}
		CommonUtils.finsh(activity);
	}
}
