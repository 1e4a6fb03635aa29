/*
 * Forwards responses for a dynamic page screen to the activity's handler as message codes. A
 * detail response with result true becomes what 1 carrying the DetailResult. A comment response
 * with result true becomes what 10 carrying its rows. A comment response with result false becomes
 * what 0, and a network error or a detail with result false becomes what -1.
 */
package com.telnoren.app;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.bean.CommentResult;
import com.bl.telnoren.bean.DetailResult;
import com.bl.telnoren.bean.DynamicSimpleBean;
import com.bl.telnoren.util.ResponseCallback;

import java.util.List;

/**
 * Shared by the detail load and the comment page loads; a null action selects the DetailResult
 * parse.
 */
final class PageContentCommentRequest extends ResponseCallback {
    final PageContentActivity activity;
    /**
     * Any non-null value, whatever its text, selects the CommentResult parse.
     */
    final String action;

    PageContentCommentRequest(PageContentActivity activity, Context context, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener, String action) {
        super(context, listener, errorListener);
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onMyError(VolleyError error) {
        activity.handler.sendEmptyMessage(-1);
    }

    @Override
    public final void onMySuccess(String str) {
        DetailResult detailResult = null;

        // Without an action the response is the page detail itself, otherwise a page of comments
        if (this.action == null) {
            detailResult = JSONObject.parseObject(str, DetailResult.class);
            if (detailResult.isResult()) {
                Message message = activity.handler.obtainMessage(1, detailResult);
                activity.handler.sendMessage(message);
                return;
            }
            activity.handler.sendEmptyMessage(-1);
            return;
        }

        CommentResult commentResult = JSONObject.parseObject(str, CommentResult.class);
        // The rows go out as what 10 even when the list is empty.
        if (commentResult.isResult()) {
            List<DynamicSimpleBean> list = commentResult.getCommentRows();
            StringBuilder sb = new StringBuilder();
            sb.append("pinlunResp.getCommentRows().size()");
            sb.append(list.size());
            Message message = activity.handler.obtainMessage(10, list);
            activity.handler.sendMessage(message);
            return;
        }
        // A false result on a comment page is sent as what 0, so the handler can tell it apart
        // from the -1 used for errors.
        activity.handler.sendEmptyMessage(0);
    }
}
