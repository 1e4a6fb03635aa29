/*
 * Turns the version-check response into messages for the activity's updateHandler, so the dialog
 * work runs on that handler's thread. A network error posts what 0 with no payload. A parsed body
 * posts what 1 with its url when result is true, or what -1 with its msg otherwise.
 */
package com.telnoren.app;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.util.ResponseCallback;

final class AboutXJYRequest extends ResponseCallback {
    final AboutXJYActivity activity;

    AboutXJYRequest(AboutXJYActivity activity, Context context, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(context, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final void onMyError(VolleyError error) {
        activity.updateHandler.sendEmptyMessage(0);
    }

    @Override
    public final void onMySuccess(String str) {
        JSONObject jsonObject = JSONObject.parseObject(str);
        Message message;
        Boolean b = jsonObject.getBoolean("result");
        // The result flag alone picks the payload key: url on success, msg on failure.
        if (b.booleanValue()) {
            message = activity.updateHandler.obtainMessage(1, jsonObject.getString("url"));
        } else {
            message = activity.updateHandler.obtainMessage(-1, jsonObject.getString("msg"));
        }
        activity.updateHandler.sendMessage(message);
    }
}
