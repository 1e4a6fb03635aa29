/*
 * Sends a like for one comment and passes the CheckBox given at construction, rather than the
 * activity's shared plZan box, to CommonUtils.ZXDianZan. The endpoint depends on the activity's
 * pinlunType. The request is only made when checkLoginInfo() returns true.
 */
package com.telnoren.app;

import android.view.View;
import android.widget.CheckBox;

import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.PrefsUtils;

import java.util.HashMap;

final class CheckedLikeClickListener implements View.OnClickListener {
    final AllPinLunActivity activity;
    final String comId;
    final String createUserId;
    final CheckBox likeCheckBox;

    CheckedLikeClickListener(AllPinLunActivity activity, String comId, String createUserId, CheckBox likeCheckBox) {
        this.activity = activity;
        this.comId = comId;
        this.createUserId = createUserId;
        this.likeCheckBox = likeCheckBox;
    }

    @Override
    public void onClick(View v) {
        String url ;
        HashMap<String, String> map = new HashMap<>();
        // For example, type "dnum" with articleNum 42 gives commentActionUrl +
        // "?action=addcomdz&n=42". Type "anum" appends "&a=42" to answerLikeUrl, and any other
        // type leaves the URL empty.
        if ("dnum".equals(activity.pinlunType)) {
            url = ApiUrls.commentActionUrl + "?action=addcomdz&n=" + activity.articleNum;
        } else if ("anum".equals(activity.pinlunType)) {
            url = ApiUrls.answerLikeUrl + "&a=" + activity.articleNum;
        } else {
            url = "";
        }

        // Here the user id comes from CommonUtils.getUid and the name from the "uname" preference,
        // not from activity fields. Nothing is sent unless checkLoginInfo() is true.
        if (activity.checkLoginInfo()) {
            map.put("createUserId", CommonUtils.getUid(activity));
            map.put("comId", comId);
            map.put("createUserName", PrefsUtils.getString(activity,"uname"));
            CommonUtils.ZXDianZan(url, map, likeCheckBox);
        }
    }
}
