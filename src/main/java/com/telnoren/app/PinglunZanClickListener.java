/*
 * Handles a tap on a like box: it ticks the box, builds the like URL from ApiUrls.DYNAMIC_ZAN_URL
 * plus the dynum value, and sends the request through CommonUtils.ZXDianZan only when
 * checkLoginInfo() passes. dynum, userName and comId are fixed in the constructor, so each
 * instance is tied to one box and one comment.
 */
package com.telnoren.app;

import android.view.View;
import android.widget.CheckBox;

import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.util.CommonUtils;

import java.util.HashMap;

final class PinglunZanClickListener implements View.OnClickListener {
    final PinglunContentActivity activity;
    final CheckBox checkBox;
    final String dynum;
    final String userName;
    final String comId;

    PinglunZanClickListener(PinglunContentActivity activity, CheckBox checkBox,
                       String dynum, String userName, String comId) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.dynum = dynum;
        this.userName = userName;
        this.comId = comId;
    }

    public void onClick(View v) {
        // The box is checked before the request is sent, and this listener never unchecks it,
        // whatever the reply.
        this.checkBox.setChecked(true);
        // dynum is appended after "&" as given, with no encoding; for example dynum 42 adds
        // &dynum=42.
        String url = ApiUrls.DYNAMIC_ZAN_URL + "&dynum=" + this.dynum;
        HashMap<String, String> tempMap = new HashMap<>();
        // Guests send nothing. comId names the comment, so the post itself is not liked. userName
        // comes from the constructor, not from the activity.
        if (this.activity.checkLoginInfo()) {
            tempMap.put("comId", this.comId);
            // userId is read from the activity at tap time, unlike the values stored by the
            // constructor.
            tempMap.put("createUserId", this.activity.userId);
            tempMap.put("createUserName", this.userName);
            CommonUtils.ZXDianZan(url, tempMap);
        }
    }
}
