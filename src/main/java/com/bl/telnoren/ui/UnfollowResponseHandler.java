/*
 * Parses the JSON reply to an unfollow request for one FocusShopListView row. It records the
 * server's verdict in the owner's followResult field before acting on it, so the owner can read
 * the latest outcome.
 */
package com.bl.telnoren.ui;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.ResponseCallback;

/**
 * Handles the unfollow reply for one row. It keeps the row position so success can be reported
 * back to the list.
 */
final class UnfollowResponseHandler extends ResponseCallback {
	/**
	 * The row's index, fixed at construction and reported unchanged on success.
	 */
	final int position;
	final FocusShopListView owner;

	UnfollowResponseHandler(FocusShopListView owner, Context context,
			Response.Listener<String> listener,
			Response.ErrorListener errorListener, int position) {
		super(context, listener, errorListener);
		this.owner = owner;
		this.position = position;
	}

	@Override
	public final void onMySuccess(String response) {			
		com.alibaba.fastjson.JSONObject json = JSONObject.parseObject(response);
		// The server's "result" field decides the branch below.
		owner.followResult = json.getBoolean("result");
		// On failure the server's msg is shown as a toast. On success the position goes to the
		// owner's handler.
		if (!owner.followResult) {
			String msg = json.getString("msg");
			CommonUtils.showToast(MyApplication.appContext, msg);
		} else {
			// The row position travels as the message's what value, so the owner's handler reads
			// it from msg.what.
			owner.handler.sendEmptyMessage(position);
		}
	}

	@Override
	public final void onMyError(VolleyError error) {
	}
}
