/*
 * Handles the reply to a personal-info save. The JSON reply's result flag decides whether the
 * activity's handler gets message 100, and its msg text is shown as a toast.
 */
package com.telnoren.app;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.ResponseCallback;

final class GrMsgUpdateCallback extends ResponseCallback {
    final GrMsgActivity activity;

    GrMsgUpdateCallback(GrMsgActivity grMsgActivity, Context context, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(context, listener, errorListener);
        this.activity = grMsgActivity;
    }

    @Override
    public final void onMySuccess(String s) {
        JSONObject jsonObject = JSONObject.parseObject(s);
        // Only a true result posts 100, while the toast below appears for both outcomes.
        if (jsonObject.getBoolean("result")) {
            this.activity.handler.sendEmptyMessage(100);
        }
        CommonUtils.showToast(this.activity, jsonObject.getString("msg"));
    }

    @Override
    public final void onMyError(VolleyError error) {
        // A failed request shows the generic error string instead of a server message.
        CommonUtils.showToast(this.activity, R.string.error);
    }
}
