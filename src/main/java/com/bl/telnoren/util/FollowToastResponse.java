/*
 * A request callback that toasts the server's msg field on success and a fixed failure string
 * resource on a Volley error.
 */
package com.bl.telnoren.util;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telnoren.app.R;
import com.bl.telnoren.common.MyApplication;

final class FollowToastResponse extends ResponseCallback {
	FollowToastResponse(Context context, Response.Listener<String> listener,
			 Response.ErrorListener errorListener) {
		super(context, listener, errorListener);
	}

	@Override
	public void onMySuccess(String response) {
		// The raw response body must parse as a JSON object.
		com.alibaba.fastjson.JSONObject json = JSONObject.parseObject(response);
		String msg = json.getString("msg");
		// Both toasts use the application context, so they do not depend on the context passed to
		// the constructor.
		CommonUtils.showToast(MyApplication.appContext, msg);
	}

	@Override
	public void onMyError(VolleyError error) {
		CommonUtils.showToast(MyApplication.appContext, R.string.guanzhu_fail);			
	}
}
