// Stand-in for the Umeng social SDK (share and sign-in): handler holding the app id and key.
package com.umeng.socialize.sso;

import android.app.Activity;

public class UMQQSsoHandler extends UMSsoHandler {
	private final String appId;
	private final String appKey;

	/**
	 * The activity is ignored; id and key are only stored.
	 */
	public UMQQSsoHandler(Activity activity, String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}
}
