/*
 * Parses the comment-list reply into a HomeDataBean and passes the outcome to AllPinLunActivity's
 * handler as a message code. The code is 1, with the bean as obj, when isResult() is true, 0 when
 * it is false, and -1 on a network error.
 */
package com.telnoren.app;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.bean.HomeDataBean;
import com.bl.telnoren.util.ResponseCallback;

final class AllPinLunRequest extends ResponseCallback {
    final AllPinLunActivity activity;

    AllPinLunRequest(AllPinLunActivity activity, Context context, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(context, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public void onMySuccess(String result) {
        HomeDataBean dataBean = JSONObject.parseObject(result, HomeDataBean.class);
        if (dataBean.isResult()) {
            // obtainMessage takes a pooled Message and sets what=1 and obj=dataBean, which the
            // handler casts back to HomeDataBean.
            Message message = activity.handler.obtainMessage(1, dataBean);
            activity.handler.sendMessage(message);
        } else {
            activity.handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onMyError(VolleyError error) {
        activity.handler.sendEmptyMessage(-1);
    }
}
