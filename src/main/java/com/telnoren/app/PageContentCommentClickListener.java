/*
 * Opens the full comment list for a dynamic page on click. It passes the comment id given at
 * construction and the type dnum.
 */
package com.telnoren.app;

import android.content.Intent;
import android.view.View;

import com.bl.telnoren.util.CommonUtils;

/**
 * Opens AllPinLunActivity with type "dnum"; unlike the news listener, the number comes from the
 * activity's dynamicNum.
 */
final class PageContentCommentClickListener implements View.OnClickListener {
    final PageContentActivity activity;
    final String pinlunId;

    PageContentCommentClickListener(PageContentActivity activity, String pinlunId) {
        this.activity = activity;
        this.pinlunId = pinlunId;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, AllPinLunActivity.class);
        intent.putExtra("pinlunID", this.pinlunId);
        intent.putExtra("pinlunType", "dnum");
        // dynamicNum is read at click time, and it is sent under the same articleNum key that the
        // news listener uses.
        intent.putExtra("articleNum", this.activity.dynamicNum);
        CommonUtils.startActivty(this.activity, intent);
    }
}
