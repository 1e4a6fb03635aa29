/*
 * Parses a network reply for the comment screen and turns it into a message for that activity's
 * handler. The request type and sub type given at construction choose the parse: with no sub type
 * the reply is an article detail, sent as what 1, and with a sub type it is a comment page, sent
 * as what 2 with its rows. A detail whose result flag is false, or any network error, sends -1; a
 * comment reply whose result flag is false sends 0.
 */
package com.telnoren.app;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.bean.CommentResult;
import com.bl.telnoren.bean.DetailResult;
import com.bl.telnoren.util.ResponseCallback;

final class CommentFetchCallback extends ResponseCallback {
    final PinglunContentActivity activity;
    final String requestType;
    final String subType;

    CommentFetchCallback(PinglunContentActivity activity, Context context, com.android.volley.Response.Listener<String> success,
            com.android.volley.Response.ErrorListener errorListener, String requestType, String subType) {
        super(context, success, errorListener);
        this.activity = activity;
        this.requestType = requestType;
        this.subType = subType;
    }

    public void onMySuccess(String response) {
        Message msg = null;
        CommentResult pinlunResp;
        // Each handled case either breaks out so the built message is sent at the end, or sends an
        // empty message itself and returns.
        switch (this.requestType) {
            case "a":
            case "n":
                // Both modes ask the same address, by a= or n=. With no subType the reply is the
                // article detail. With a subType, it is a page of comments.
                if (this.subType == null) {
                    DetailResult contentResp = JSONObject.parseObject(response, DetailResult.class);
                    if (contentResp.isResult()) {
                        msg = this.activity.handler.obtainMessage(1, contentResp);
                        break;
                    }
                    this.activity.handler.sendEmptyMessage(-1);
                    return;
                }
                pinlunResp = JSONObject.parseObject(response, CommentResult.class);
                if (pinlunResp.isResult()) {
                    new StringBuilder("pinlunResp.getCommentRows().size()").append(pinlunResp.getCommentRows().size());
                    // The rows list travels as the message object; the handler checks it for null
                    // and empty before use.
                    msg = this.activity.handler.obtainMessage(2, pinlunResp.getCommentRows());
                    break;
                }
                // what 0 makes the handler decrement the activity's page index and show the
                // no-data toast.
                this.activity.handler.sendEmptyMessage(0);
                return;
        }
        this.activity.handler.sendMessage(msg);
    }

    public void onMyError(VolleyError error) {
        this.activity.handler.sendEmptyMessage(-1);
    }
}
