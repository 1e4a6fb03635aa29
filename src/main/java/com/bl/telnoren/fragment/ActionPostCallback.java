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
                       com.android.volley.Response.ErrorListener errorListener, String listType) {
        super(context, responseListener, errorListener);
        this.fragment = fragment;
        this.listType = listType;
    }

    @Override
    public final void onMySuccess(String response) {
        // Any other list type is dropped, with no call back into the fragment.
        if ("followshop_news".equals(listType)) {
            PageBean dynamicPage = JSONObject.parseObject(response, PageBean.class);
            dispatch(dynamicPage.getStartTime(), dynamicPage.getEndTime(), dynamicPage.getTotal(), dynamicPage.getRows());
        } else if ("comm_news".equals(listType)) {
            CommentPage commentPage = JSONObject.parseObject(response, CommentPage.class);
            dispatch(commentPage.getStartTime(), commentPage.getEndTime(), commentPage.getTotal(), commentPage.getRows());
        }
    }

    /**
     * A first page outside MODE_REFRESH replaces the list with its rows (message 1), empty or
     * not, so a new user's empty page clears the last user's rows; any other page is dispatched
     * as the other lists' pages are.
     */
    private void dispatch(String startTime, String endTime, int total, List rows) {
        if (fragment.pageIndex == 1 && fragment.loadMode != BaseContentFragment.MODE_REFRESH) {
            fragment.startTime = startTime;
            fragment.endTime = endTime;
            fragment.handler.sendMessage(fragment.handler.obtainMessage(1, rows));
        } else {
            fragment.dispatchTimedResult(startTime, endTime, total, rows);
        }
    }

    @Override
    public final void onMyError(VolleyError error) {
        // Any failure reaches the handler as what -1 with no payload.
        fragment.handler.sendEmptyMessage(-1);
    }
}
