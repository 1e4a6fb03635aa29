/*
 * Volley callback for a like request. It toasts the server's msg, and when the JSON result flag is
 * true it adds one to the number shown as the CheckBox text. Errors do nothing.
 */
package com.bl.telnoren.util;

import android.content.Context;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bl.telnoren.common.MyApplication;

/**
 * Like MsgToastResponse, and an accepted like adds one to the count shown in the box.
 */
final class LikeWithCheckBoxCallback extends ResponseCallback {
	final CheckBox box;

	LikeWithCheckBoxCallback(Context context, Response.Listener<String> listener,
			Response.ErrorListener errorListener, CheckBox box) {
		super(context, listener, errorListener);
		this.box = box;
	}

	@Override
	public void onMySuccess(String response) {
		JSONObject json = JSONObject.parseObject(response);
		CommonUtils.showToast(MyApplication.appContext, json.getString("msg"));
		// fastjson's getBooleanValue treats a missing result as false, so the count stays
		// unchanged.
		if (json.getBooleanValue("result")) {
			String count = box.getText().toString().trim();
			// Text that is not all digits, such as an empty label, restarts the count at 1; "12"
			// becomes 13.
			box.setText(String.valueOf(count.matches("\\d+") ? Integer.parseInt(count) + 1 : 1));
		}
	}

	@Override
	public void onMyError(VolleyError error) {
	}
}
