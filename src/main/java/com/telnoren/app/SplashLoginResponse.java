/*
 * Handles the auto-login reply for the splash screen. On success it stores the user name and id
 * from the returned cookie in preferences. After any parsed reply it posts message 2 with the
 * result, so SplashHandler opens the main or login screen.
 */
package com.telnoren.app;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.bean.CookieBean;
import com.bl.telnoren.bean.LoginResultBean;
import com.bl.telnoren.util.PrefsUtils;
import com.bl.telnoren.util.ResponseCallback;

final class SplashLoginResponse extends ResponseCallback {

	final SplashActivity activity;

	SplashLoginResponse(SplashActivity splashActivity, Context ctx,
			com.android.volley.Response.Listener<String> listener,
			com.android.volley.Response.ErrorListener errorListener) {
		super(ctx, listener, errorListener);
		activity = splashActivity;
	}

	@Override
	public final void onMySuccess(String json) {
		LoginResultBean result = JSONObject.parseObject(json,
				LoginResultBean.class);
		boolean isSucceed = result.isResult();
		if (isSucceed) {
			CookieBean cookie = result.getCookie();
			PrefsUtils.put(activity, "uname", cookie.getUserName());
			PrefsUtils.put(activity, "userid", cookie.getUserId());
		}
		// obtainMessage boxes isSucceed into a Boolean, which SplashHandler casts back out of obj.
		Message msg = activity.splashHandler.obtainMessage(2, isSucceed);
		activity.splashHandler.sendMessage(msg);
	}

	@Override
	public final void onMyError(VolleyError error) {
		// As for a failed version check, message 0 shows the error and opens MainActivity.
		activity.splashHandler.sendEmptyMessage(0);
	}

}
