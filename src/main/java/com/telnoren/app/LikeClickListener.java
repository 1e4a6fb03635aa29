/*
 * Sends a like for a comment using the activity's shared plZan box and its stored userId and
 * userName. The URL is picked from pinlunType in the same way as in CheckedLikeClickListener.
 */
package com.telnoren.app;

import android.view.View;

import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.util.CommonUtils;

import java.util.HashMap;

final class LikeClickListener implements View.OnClickListener {
    final AllPinLunActivity activity;
    final String comId;

    LikeClickListener(AllPinLunActivity activity, String comId) {
        this.activity = activity;
        this.comId = comId;
    }

    @Override
    public void onClick(View v) {
        // plZan is set checked before the login check, so it shows as checked even when no request
        // is made.
        activity.plZan.setChecked(true);
        HashMap<String, String> map = new HashMap<>();
        String url;
        if ("dnum".equals(activity.pinlunType)) {
            url = ApiUrls.commentActionUrl + "?action=addcomdz&n=" + activity.articleNum;
        } else if ("anum".equals(activity.pinlunType)) {
            url = ApiUrls.answerLikeUrl + "&a=" + activity.articleNum;
        } else {
            url = "";
        }

        // The like is sent, with user and comment fields, only when checkLoginInfo() returns true.
        if (activity.checkLoginInfo()) {
            map.put("createUserId", activity.userId);
            map.put("comId", comId);
            map.put("createUserName", activity.userName);
            CommonUtils.ZXDianZan(url, map, activity.plZan);
        }
    }
}
