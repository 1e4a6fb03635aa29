/*
 * Response handler for saving the user's details. On success it reads the msg field of the JSON
 * reply and toasts it via the main thread. Its error handler takes no action.
 */
package com.bl.telnoren.util;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bl.telnoren.common.MyApplication;

final class SaveMessageCallback extends ResponseCallback {
    SaveMessageCallback(Context context, Response.Listener listener, Response.ErrorListener errorListener) {
        super(context, listener, errorListener);
    }

    @Override
    public final void onMySuccess(String result) {
        // Non-JSON text makes parseObject throw. An absent msg field gives null, which is passed
        // to showToast as is.
        String msg = JSONObject.parseObject(result).getString("msg");
        CommonUtils.showToast(MyApplication.appContext, msg);
    }

    @Override
    public final void onMyError(VolleyError error) {
    }
}
