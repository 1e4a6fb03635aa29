/*
 * Response handler for the feedback request. On success it parses the reply as JSON and shows its
 * msg field as a toast via the main thread. Its error handler takes no action.
 */
package com.bl.telnoren.util;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bl.telnoren.common.MyApplication;

final class FeedBackCallback extends ResponseCallback {
	FeedBackCallback(Context context, Response.Listener listener,
			Response.ErrorListener errorListener) {
		super(context, listener, errorListener);
	}

	@Override
	public final void onMySuccess(String result) {
		// A reply that is not JSON makes parseObject throw. A missing msg field yields null, which
		// is passed to showToast as is.
		String msg = JSONObject.parseObject(result).getString("msg");
		CommonUtils.showToast(MyApplication.appContext, msg);
	}

	@Override
	public final void onMyError(VolleyError error) {
	}
}
