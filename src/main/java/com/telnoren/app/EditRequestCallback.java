/*
 * Checks the boolean "result" in the edit request's JSON reply and tells EditActivity's handler to
 * close the screen with success (what 1) or cancellation (what -1). No Message obj is sent; on
 * failure the server's msg is toasted here through the application context instead.
 */
package com.telnoren.app;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.ResponseCallback;

final class EditRequestCallback extends ResponseCallback {
    final EditActivity activity;
    EditRequestCallback(
            EditActivity activity, Context context, com.android.volley.Response.Listener<String> responseListener,
            com.android.volley.Response.ErrorListener errorListener) {
        super(context, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final void onMySuccess(String response) {
        JSONObject jsonObject = JSONObject.parseObject(response);
        Boolean r = jsonObject.getBoolean("result");
        if(r) {
            activity.handler.sendEmptyMessage(1);

        } else {
            // Cancellation is queued before the toast, and the toast is raised on the application
            // context rather than on the activity the handler is about to finish.
            activity.handler.sendEmptyMessage(-1);
            String tips =  jsonObject.getString("msg");
            CommonUtils.showToast(MyApplication.appContext,tips);
        }
    }

    @Override
    public final void onMyError(VolleyError error) {
        // Shows the error but sends no message, so the screen stays open for another try.
        CommonUtils.showToast(MyApplication.appContext, R.string.error);
    }
}
