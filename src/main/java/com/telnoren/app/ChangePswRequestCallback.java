/*
 * Parses the JSON reply to a change-password request and posts the outcome to ChangePswActivity's
 * handler with the server's msg as obj. A true "result" posts a code chosen by type, a false one
 * posts what -1 with msg, and a Volley error posts an empty what -1 that the handler turns into a
 * network hint.
 */
package com.telnoren.app;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.util.ResponseCallback;

final class ChangePswRequestCallback extends ResponseCallback {
    final ChangePswActivity activity;
    final int type;
    ChangePswRequestCallback(
            ChangePswActivity activity, Context context, com.android.volley.Response.Listener<String> responseListener,
            com.android.volley.Response.ErrorListener errorListener) {
        super(context, responseListener, errorListener);
        this.activity = activity;
        // type is not a constructor argument here and is always 1, so a successful reply posts
        // what 1, which toasts msg and closes the screen.
        this.type = 1;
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
