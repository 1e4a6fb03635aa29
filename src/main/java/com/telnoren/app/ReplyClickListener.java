/*
 * Prepares the reply box of AllPinLunActivity to answer a given comment when its view is clicked.
 */
package com.telnoren.app;

import android.view.View;

final class ReplyClickListener implements View.OnClickListener {
    final AllPinLunActivity activity;
    final String replyUserName;
    final String replyId;
    final String replyContent;
    final String replyExtra;

    ReplyClickListener(AllPinLunActivity activity, String replyUserName, String replyId, String replyContent, String replyExtra) {
        this.activity = activity;
        this.replyUserName = replyUserName;
        this.replyId = replyId;
        this.replyContent = replyContent;
        this.replyExtra = replyExtra;
    }

    @Override
    public void onClick(View v) {
        // The hint names the target, e.g. name "u1" and content "ok" give "回复u1: ok". The id, user
        // name and extra are stored as tags on replyHint for code that reads them later.
        activity.replyHint.setText("回复" + replyUserName + ": " + replyContent);
        activity.replyHint.setTag(R.id.tag_first,replyId);
        activity.replyHint.setTag(R.id.tag_second,replyUserName);
        activity.replyHint.setTag(R.id.tag_third,replyExtra);
    }
}
