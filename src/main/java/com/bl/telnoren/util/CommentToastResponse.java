/*
 * Volley callback for a comment request that overrides ResponseCallback's two hooks. On success it
 * reads the msg field from the JSON body and toasts it; on error it toasts a fixed string. Both
 * toasts go through CommonUtils.showToast with the application context, never the context given to
 * the constructor.
 */
package com.bl.telnoren.util;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bl.telnoren.common.MyApplication;
import com.telnoren.app.R;

/**
 * Like MsgToastResponse, the "msg" field is toasted; errors show the error toast, so a comment
 * that did not reach the server is not lost without a word.
 */
final class CommentToastResponse extends ResponseCallback {
	CommentToastResponse(Context context, Response.Listener<String> listener,
			 Response.ErrorListener errorListener) {
		super(context, listener, errorListener);
	}

	@Override
	public void onMySuccess(String response) {
		// The response body must parse as a JSON object.
		com.alibaba.fastjson.JSONObject json = JSONObject.parseObject(response);
		// A body with no msg key gives null, which is passed on to showToast as it is.
		String msg = json.getString("msg");
		CommonUtils.showToast(MyApplication.appContext, msg);
	}

	@Override
	public void onMyError(VolleyError error) {
		CommonUtils.showToast(MyApplication.appContext, R.string.error);
	}
}
