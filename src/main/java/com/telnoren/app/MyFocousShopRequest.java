/*
 * Parses the followed-shop response into a ShopInfo and passes it to the activity's handler as
 * what 1, while a network error posts what -1 with no payload. No result flag is checked here, so
 * any body that parses is passed on as what 1.
 */
package com.telnoren.app;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.bean.ShopInfo;
import com.bl.telnoren.util.ResponseCallback;

final class MyFocousShopRequest extends ResponseCallback {
    final MyFocousShopActivity activity;

    MyFocousShopRequest(MyFocousShopActivity activity, Context context, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(context, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final void onMyError(VolleyError error) {
        activity.handler.sendEmptyMessage(-1);
    }

    @Override
    public final void onMySuccess(String str) {
        ShopInfo shopInfo1 = JSONObject.parseObject(str, ShopInfo.class);
        Message message = activity.handler.obtainMessage(1, shopInfo1);
        activity.handler.sendMessage(message);
    }
}
