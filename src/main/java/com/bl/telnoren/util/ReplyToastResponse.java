/*
 * Volley callback for a reply request that parses the body as JSON and toasts its msg field
 * through the application context.
 */
package com.bl.telnoren.util;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bl.telnoren.common.MyApplication;

/**
 * Same behaviour as MsgToastResponse. The "msg" field is toasted, and errors show nothing to the
 * user.
 */
final class ReplyToastResponse extends ResponseCallback {
	ReplyToastResponse(Context context, Response.Listener<String> listener,
			 Response.ErrorListener errorListener) {
		super(context, listener, errorListener);
	}

	@Override
	public void onMySuccess(String response) {
		// The response body must parse as a JSON object.
		com.alibaba.fastjson.JSONObject json = JSONObject.parseObject(response);
		// A body with no msg key gives null here, which goes straight to showToast.
		String msg = json.getString("msg");
		CommonUtils.showToast(MyApplication.appContext,msg);
	}

	@Override
	public void onMyError(VolleyError error) {
	}
}
