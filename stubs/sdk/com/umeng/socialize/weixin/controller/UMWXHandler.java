// Stand-in for the Umeng social SDK (share and sign-in): WeChat handler (chat or moments).
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {
	private final String appId;
	private final String appSecret;
	private boolean toCircle;

	public UMWXHandler(Context context, String appId, String appSecret) {
		this.appId = appId;
		this.appSecret = appSecret;
	}

	/**
	 * Only stored; nothing reads the flag here.
	 */
	public void setToCircle(boolean toCircle) {
		this.toCircle = toCircle;
	}
}
