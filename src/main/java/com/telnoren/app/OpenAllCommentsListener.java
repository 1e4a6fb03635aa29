/*
 * Click handler that opens AllPinLunActivity for one comment, passing the comment id, the article
 * number and a fixed type as extras.
 */
package com.telnoren.app;

import android.content.Intent;
import android.view.View;

import com.bl.telnoren.util.CommonUtils;

final class OpenAllCommentsListener implements View.OnClickListener {
    final String pinlunId;
    final String articleNum;
    final PinglunContentActivity activity;

    OpenAllCommentsListener(PinglunContentActivity activity, String pinlunId,
                            String articleNum) {
        this.activity = activity;
        this.pinlunId = pinlunId;
        this.articleNum = articleNum;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.activity, AllPinLunActivity.class);
        intent.putExtra("pinlunID", this.pinlunId);
        // The type is always "dnum", while the id and article number come from construction.
        intent.putExtra("pinlunType", "dnum");
        intent.putExtra("articleNum", this.articleNum);
        CommonUtils.startActivty(this.activity, intent);
    }
}
