/*
 * Handles the server's reply to a post sent from NewsContentActivity. On success it triggers a
 * reload through the activity; on failure it shows the server's msg. Transport errors show a fixed
 * error string instead.
 */
package com.telnoren.app;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.ResponseCallback;

/**
 * On success, flags insertAtTop before reloading comments so the handler puts the first returned
 * row at the top.
 */
final class NewsContentPostCallback extends ResponseCallback {
    /**
     * The activity that receives the reload; its newsId decides which news is fetched again.
     */
    final NewsContentActivity activity;

    NewsContentPostCallback(NewsContentActivity activity, Context context, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(context, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final void onMyError(VolleyError error) {
        // Errors show the error toast.
        CommonUtils.showToast(MyApplication.appContext, R.string.error);
    }

    @Override
    public final void onMySuccess(String str) {
        JSONObject jsonObject = JSONObject.parseObject(str);
        // The reply is read as a JSON object whose boolean "result" alone picks the branch.
        if (jsonObject.getBoolean("result")) {
            // Reload the comments so the new one is shown at the top
            activity.insertAtTop = true;
            // The arguments are this activity's newsId, "next" and 1. The flag set on the previous
            // line is already in place when this request is issued.
            activity.requestNews(activity.newsId, "next", 1);
        } else {
            String msg = jsonObject.getString("msg");
            // The server's msg is toasted through the application context.
            CommonUtils.showToast(MyApplication.appContext, msg);
        }
    }
}
