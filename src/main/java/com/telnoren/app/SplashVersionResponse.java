/*
 * Handles the version check reply for the splash screen. A true result posts code 1 with the url
 * field, which SplashHandler saves under version_url. A false result posts -1, which clears that
 * key. A network error posts 0. Both reply paths then go on to auto-login or the login screen.
 */
package com.telnoren.app;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.util.ResponseCallback;

final class SplashVersionResponse extends ResponseCallback {

	final SplashActivity activity;

	SplashVersionResponse(SplashActivity splashActivity, Context ctx,
			com.android.volley.Response.Listener<String> listener,
			com.android.volley.Response.ErrorListener errorListener) {
		super(ctx, listener, errorListener);
		activity = splashActivity;
	}

	@Override
	public final void onMySuccess(String json) {
		JSONObject jsonObject = JSONObject.parseObject(json);
		boolean result = jsonObject.getBoolean("result");
		Message msg = null;
		if (result) {
			msg = activity.splashHandler.obtainMessage(1,
					jsonObject.getString("url"));
		} else {
			msg = activity.splashHandler.obtainMessage(-1,
					jsonObject.getString("msg"));
		}
		activity.splashHandler.sendMessage(msg);
	}

	@Override
	public final void onMyError(VolleyError error) {
		activity.splashHandler.sendEmptyMessage(0);
	}
}
