/*
 * Handles the reply to posting a comment from the page content screen. A true result flag reloads
 * the first comment page with addToTop set; a false one shows the server's msg text, and a network
 * error shows the generic error string.
 */
package com.telnoren.app;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.ResponseCallback;

final class PostCallback extends ResponseCallback {
    final PageContentActivity activity;

    PostCallback(PageContentActivity activity, Context context, com.android.volley.Response.Listener<String> success,
            com.android.volley.Response.ErrorListener errorListener) {
        super(context, success, errorListener);
        this.activity = activity;
    }

    public void onMySuccess(String response) {
        JSONObject json = JSONObject.parseObject(response);
        boolean result = json.getBoolean("result");
        if (result) {
            // This is set before requestComments, so the flag is already true when the reloaded data
            // arrives.
            this.activity.addToTop = true;
            // It asks for page 1 again rather than the activity's current page.
            this.activity.requestComments(this.activity.dynamicNum, "next", 1);
            return;
        }
        CommonUtils.showToast(MyApplication.appContext, json.getString("msg"));
    }

    public void onMyError(VolleyError error) {
        CommonUtils.showToast(MyApplication.appContext, R.string.error);
    }
}
