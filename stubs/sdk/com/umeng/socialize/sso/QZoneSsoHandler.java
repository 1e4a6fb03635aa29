// Stand-in for the Umeng social SDK (share and sign-in): handler holding the app id and key.
package com.umeng.socialize.sso;

import android.app.Activity;

public class QZoneSsoHandler extends UMSsoHandler {
	private final String appId;
	private final String appKey;

	/**
	 * The activity is ignored; id and key are only stored.
	 */
	public QZoneSsoHandler(Activity activity, String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}
}
