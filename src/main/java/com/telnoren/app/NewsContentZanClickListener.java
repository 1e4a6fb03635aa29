/*
 * Sends a like for one comment on a news article when the view is clicked. The CheckBox is set to
 * checked first. The request, carrying the comment id and the activity's user id and name, is sent
 * only when the user is logged in, and the same box is passed to ZXDianZan.
 */
package com.telnoren.app;

import android.view.View;
import android.widget.CheckBox;

import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.util.CommonUtils;

import java.util.HashMap;

final class NewsContentZanClickListener implements View.OnClickListener {
    final NewsContentActivity activity;
    final CheckBox box;
    final String comId;

    NewsContentZanClickListener(NewsContentActivity activity, CheckBox box, String comId) {
        this.activity = activity;
        this.box = box;
        this.comId = comId;
    }

    @Override
    public final void onClick(View v) {
        this.box.setChecked(true);
        HashMap<String, String> map = new HashMap<>();
        // The article number is appended to DIANZAN_URL as parameter a.
        String str = ApiUrls.DIANZAN_URL + "&a=" + this.activity.newsId;
        // The like, with comment and user fields, is posted only when checkUserLogin() returns
        // true.
        if (this.activity.checkUserLogin()) {
            map.put("comId", this.comId);
            map.put("createUserId", this.activity.userId);
            map.put("createUserName", this.activity.userName);
            CommonUtils.ZXDianZan(str, map, this.box);
        }
    }
}
