/*
 * Opens the full comment list for a news article on click. The intent carries the comment id given
 * at construction, the type anum and the activity's newsId as articleNum, which is read when the
 * click happens.
 */
package com.telnoren.app;

import android.content.Intent;
import android.view.View;

import com.bl.telnoren.util.CommonUtils;

final class NewsContentCommentClickListener implements View.OnClickListener {
    final NewsContentActivity activity;
    final String pinlunId;

    NewsContentCommentClickListener(NewsContentActivity activity, String pinlunId) {
        this.activity = activity;
        this.pinlunId = pinlunId;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, AllPinLunActivity.class);
        intent.putExtra("pinlunID", this.pinlunId);
        intent.putExtra("pinlunType", "anum");
        intent.putExtra("articleNum", this.activity.newsId);
        CommonUtils.startActivty(this.activity, intent);
    }
}
