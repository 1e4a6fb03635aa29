/*
 * Decodes the reply as a JSON array of ShopPageBean and posts the list to GZDDActivty's handler as
 * what 1, where it becomes the pager's pages; a Volley error posts an empty what -1 instead.
 */
package com.telnoren.app;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.bean.ShopPageBean;
import com.bl.telnoren.util.ResponseCallback;

import java.util.List;

final class GZDDRequestCallback extends ResponseCallback {
    final GZDDActivty activity;
    GZDDRequestCallback(
            GZDDActivty activity, Context context, com.android.volley.Response.Listener<String> responseListener,
            com.android.volley.Response.ErrorListener errorListener) {
        super(context, responseListener, errorListener);
        this.activity = activity ;
    }

    @Override
    public final void onMySuccess(String response) {
        // parseArray yields one bean per array element, and the list reaches the UI thread as obj,
        // so only the handler touches the views.
        List<ShopPageBean> list = JSONObject.parseArray(response, ShopPageBean.class);
        Message msg = activity.handler.obtainMessage(1,list);
        activity.handler.sendMessage(msg);
    }

    @Override
    public final void onMyError(VolleyError error) {
        activity.handler.sendEmptyMessage(-1);
    }
}
