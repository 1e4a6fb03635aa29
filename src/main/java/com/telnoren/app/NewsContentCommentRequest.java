/*
 * Forwards responses for a news article screen to the activity's handler as message codes. An
 * article response with result true becomes what 1 carrying the ArticleResult. A comment response
 * with result true becomes what 10 carrying its rows. A comment response with result false becomes
 * what 0, and a network error or an article with result false becomes what -1.
 */
package com.telnoren.app;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.bean.ArticleResult;
import com.bl.telnoren.bean.CommentResult;
import com.bl.telnoren.bean.DynamicSimpleBean;
import com.bl.telnoren.util.ResponseCallback;

import java.util.List;

/**
 * One callback serves both the article load and the comment page loads; action picks which
 * JSON shape is parsed.
 */
final class NewsContentCommentRequest extends ResponseCallback {
    final NewsContentActivity activity;
    /**
     * Null for the article request; any non-null value, whatever its text, selects the comment
     * parse.
     */
    final String action;

    NewsContentCommentRequest(NewsContentActivity activity, Context context, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener, String action) {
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
        ArticleResult articleResult = null;
        // Without an action the response is the article itself, otherwise a page of comments
        if (this.action == null) {
            articleResult = JSONObject.parseObject(str, ArticleResult.class);
            if (articleResult.isResult()) {
                Message message = activity.handler.obtainMessage(1, articleResult);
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
        // A false result on a comment page is kept apart as what 0, distinct from the -1 used for
        // errors.
        activity.handler.sendEmptyMessage(0);
    }
}
