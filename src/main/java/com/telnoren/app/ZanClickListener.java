package com.telnoren.app;

import android.view.View;
import android.widget.CheckBox;

import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.util.CommonUtils;

import java.util.HashMap;

/**
 * Sends a like for one comment when its checkbox is tapped.
 */
final class ZanClickListener implements View.OnClickListener {
    final String commentId;
    final CheckBox checkBox;
    final PageContentActivity activity;

    ZanClickListener(PageContentActivity activity, String commentId, CheckBox checkBox) {
        this.activity = activity;
        this.commentId = commentId;
        this.checkBox = checkBox;
    }

    public void onClick(View v) {
        // The article number is read from the activity's dynamicNum at click time, not when this
        // listener was built.
        String url = ApiUrls.COMMENT_ZAN_URL + "&n=" + this.activity.dynamicNum;
        HashMap<String, String> tempMap = new HashMap<>();
        tempMap.put("comId", this.commentId);
        // The like is sent only for a logged-in user, with comId, user id and name.
        if (this.activity.checkUserLogin()) {
            tempMap.put("createUserId", this.activity.userId);
            tempMap.put("createUserName", this.activity.userName);
            CommonUtils.ZXDianZan(url, tempMap, this.checkBox);
        }
    }
}
