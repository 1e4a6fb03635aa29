/*
 * Parses the JSON reply to a forgot-password request and posts it to ForgetPswActivity's handler,
 * carrying the server's msg as obj. The type passed in picks the success code: 2 starts the
 * countdown on the screen and 1 closes it. A false "result" posts what -1 with msg, and a Volley
 * error posts an empty what -1.
 */
package com.telnoren.app;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.util.ResponseCallback;

final class ForgetPswRequestCallback extends ResponseCallback {
    final ForgetPswActivity activity;
    final int type;
    ForgetPswRequestCallback(
            ForgetPswActivity activity, Context context, com.android.volley.Response.Listener<String> responseListener,
            com.android.volley.Response.ErrorListener errorListener, int type) {
        super(context, responseListener, errorListener);
        this.activity = activity;
        // type doubles as the success what code: a callback built with type 2 yields what 2 and
        // starts the countdown, one built with type 1 yields what 1 and closes the screen.
        this.type = type;
    }

    @Override
    public final void onMySuccess(String response) {
        JSONObject jsonObject = JSONObject.parseObject(response);
        Boolean r = jsonObject.getBoolean("result");
        Message msg = null;
        if(r) {
            if (type == 2) {
                new StringBuilder("jsonObject.getString========").append(jsonObject.getString("msg"));
                msg = activity.handler.obtainMessage(2, jsonObject.getString("msg"));
            } else if(type == 1) {
                new StringBuilder("jsonObject.getString========").append(jsonObject.getString("msg"));
                msg = activity.handler.obtainMessage(1, jsonObject.getString("msg"));
            }
        } else {
            new StringBuilder("jsonObject.getString========").append(jsonObject.getString("msg"));
            msg = activity.handler.obtainMessage(-1, jsonObject.getString("msg"));
        }

        activity.handler.sendMessage(msg);
    }

    @Override
    public final void onMyError(VolleyError error) {

        activity.handler.sendEmptyMessage(-1);
    }
}
