/*
 * Handles the server reply to a comment action posted from AllPinLunActivity. The body is read as
 * JSON, and a true "result" field posts message 5 to the activity's handler. The server's "msg"
 * text is toasted whether or not the action succeeded.
 */
package com.telnoren.app;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.ResponseCallback;

final class AllPinLunActionRequest extends ResponseCallback {
    final AllPinLunActivity activity;

    AllPinLunActionRequest(AllPinLunActivity activity, Context context, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(context, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public void onMySuccess(String result) {
        JSONObject json =JSONObject.parseObject(result);
        if (json.getBoolean("result")) {
            activity.handler.sendEmptyMessage(5);
        }
        String msg = json.getString("msg");
        CommonUtils.showToast(activity, msg);
    }

    @Override
    public void onMyError(VolleyError error) {
        // A network failure only shows the generic error string, and no message reaches the
        // handler.
        CommonUtils.showToast(activity, R.string.error);
    }
}
