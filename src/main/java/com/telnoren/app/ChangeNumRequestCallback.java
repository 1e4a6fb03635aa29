/*
 * Parses the JSON reply to a request made on the change-number screen and forwards it to that
 * screen's handler as a Message. The type given at construction picks the success code: 0 starts
 * the countdown on the screen and 1 closes it. A false "result" becomes what -1 carrying the
 * server's msg, and a transport error becomes an empty what -1.
 */
package com.telnoren.app;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.util.ResponseCallback;

final class ChangeNumRequestCallback extends ResponseCallback {
    final ChangeNumActivity activity;
    final int type;
    ChangeNumRequestCallback(
            ChangeNumActivity activity, Context context, com.android.volley.Response.Listener<String> responseListener,
            com.android.volley.Response.ErrorListener errorListener, int type) {
        super(context, responseListener, errorListener);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onMySuccess(String response) {
        // Each outcome carries the server's "msg" as the Message's obj, so the handler can toast
        // it without parsing the reply again.
        JSONObject jsonObject = JSONObject.parseObject(response);
        Boolean r = jsonObject.getBoolean("result");
        Message msg = null;
        if(r) {
            if(type == 0) {
                new StringBuilder("jsonObject.getString========").append(jsonObject.getString("msg"));
                msg = activity.handler.obtainMessage(0, jsonObject.getString("msg"));
            } else if(type == 1) {
                new StringBuilder("jsonObject.getString========").append(jsonObject.getString("msg"));
                msg = activity.handler.obtainMessage(1, jsonObject.getString("msg"));
            }
        } else {
            new StringBuilder("jsonObject.getString========").append(jsonObject.getString("msg"));
            msg = activity.handler.obtainMessage(-1,jsonObject.getString("msg"));
        }

        activity.handler.sendMessage(msg);
    }

    @Override
    public final void onMyError(VolleyError error) {
        // No obj is attached, so the handler falls back to its fixed network hint.
        activity.handler.sendEmptyMessage(-1);
    }
}
