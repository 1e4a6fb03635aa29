package com.bl.telnoren.fragment;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.bean.CommentPage;
import com.bl.telnoren.bean.PageBean;
import com.bl.telnoren.util.ResponseCallback;

import java.util.List;

/**
 * Parses one page for the list type given at construction. It stores the page's time window on the
 * fragment, then passes the rows to the fragment's handler.
 */
final class ActionPostCallback extends ResponseCallback {
    final String listType;
    final BaseContentFragment fragment;

    ActionPostCallback(BaseContentFragment fragment, Context context, com.android.volley.Response.Listener<String> responseListener,
                       com.android.volley.Response.ErrorListener errorListener, String s) {
        super(context, responseListener, errorListener);
        this.fragment = fragment;
        listType = s;
    }

    @Override
    public final void onMySuccess(String s) {
        // Any other list type is dropped, with no call back into the fragment.
        if ("followshop_news".equals(listType)) {
            PageBean dynamicPage = JSONObject.parseObject(s, PageBean.class);
            fragment.dispatchTimedResult(dynamicPage.getStartTime(), dynamicPage.getEndTime(), dynamicPage.getTotal(), dynamicPage.getRows());
        } else if ("comm_news".equals(listType)) {
            CommentPage commentPage = JSONObject.parseObject(s, CommentPage.class);
            fragment.dispatchTimedResult(commentPage.getStartTime(), commentPage.getEndTime(), commentPage.getTotal(), commentPage.getRows());
        }
    }

    @Override
    public final void onMyError(VolleyError error) {
        // Any failure reaches the handler as what -1 with no payload.
        fragment.handler.sendEmptyMessage(-1);
    }
}
