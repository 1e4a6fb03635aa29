/*
 * Turns a registration server reply into a message for RegiestActivity's handler. On a true
 * result, the what code is the caller's messageType, 1 or 2. On a false result it is -1. The
 * server's msg text rides along as obj in both cases.
 */
package com.telnoren.app;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.util.ResponseCallback;

final class RegiestCodeResponse extends ResponseCallback {

	final RegiestActivity activity;
	final int messageType;

	RegiestCodeResponse(final RegiestActivity regiestActivity, Context ctx,
			com.android.volley.Response.Listener<String> listener,
			com.android.volley.Response.ErrorListener errorListener, int messageType) {
		super(ctx, listener, errorListener);
		activity = regiestActivity;
		this.messageType = messageType;
	}

	@Override
	public final void onMySuccess(String json) {
		JSONObject jsonObject = JSONObject.parseObject(json);
		boolean result = jsonObject.getBoolean("result");
		Message msg = null;
		if (result) {
			if (messageType == 2) {
				msg = activity.handler.obtainMessage(2,
						jsonObject.getString("msg"));
			} else if (messageType == 1) {
				msg = activity.handler.obtainMessage(1,
						jsonObject.getString("msg"));
			}
		} else {
			msg = activity.handler.obtainMessage(-1,
					jsonObject.getString("msg"));
		}
		activity.handler.sendMessage(msg);
	}

	@Override
	public final void onMyError(VolleyError error) {
		// A network error sends -1 with no text, so RegiestHandler falls back to its own network
		// hint.
		activity.handler.sendEmptyMessage(-1);
	}
}
