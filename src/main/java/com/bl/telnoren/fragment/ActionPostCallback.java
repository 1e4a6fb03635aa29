package com.bl.telnoren.fragment;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.bean.CommentPage;
import com.bl.telnoren.bean.DynamicPage;
import com.bl.telnoren.util.ResponseCallback;

import java.util.List;

/**
 * Parses one page for the list type given at construction. It stores the page's time window on the
 * fragment, then passes the rows to the fragment's handler.
 */
final class ActionPostCallback extends ResponseCallback {
    final String listType;
    final BaseContentFragment fragment;

    ActionPostCallback(BaseContentFragment fragment, Context context, com.android.volley.m.b responseListener,
                       com.android.volley.m.a errorListener, String s) {
        super(context, responseListener, errorListener);
        this.fragment = fragment;
        listType = s;
    }

    @Override
    public final void onMySuccess(String s) {
        List rows = null;
        // Any other list type leaves rows null and the fragment's time window unchanged.
        if ("followshop_news".equals(listType)) {
            DynamicPage dynamicPage = JSONObject.parseObject(s, DynamicPage.class);
            fragment.startTime = dynamicPage.getStartTime();
            fragment.endTime = dynamicPage.getEndTime();
            rows = dynamicPage.getRows();
        } else if ("comm_news".equals(listType)) {
            CommentPage commentPage = JSONObject.parseObject(s, CommentPage.class);
            fragment.startTime = commentPage.getStartTime();
            fragment.endTime = commentPage.getEndTime();
            rows = commentPage.getRows();
        }

        Message msg = null;
        // A message with what 1 carrying the rows is built only for page 1 outside load mode 1005.
        if (fragment.pageIndex == 1 && fragment.loadMode != 1005) {
            msg = fragment.handler.obtainMessage(1, rows);
        }

        fragment.handler.sendMessage(msg);
    }

    @Override
    public final void onMyError(VolleyError error) {
        // Any failure reaches the handler as what -1 with no payload.
        fragment.handler.sendEmptyMessage(-1);
    }
}
