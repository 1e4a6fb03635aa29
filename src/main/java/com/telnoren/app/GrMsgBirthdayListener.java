/*
 * Saves a birthday chosen in the date picker by formatting it, sending it with the user id to the
 * save endpoint and showing it in the activity's text view. Cancelling does nothing.
 */
package com.telnoren.app;

import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.util.CommonUtils;

import java.util.Date;
import java.util.HashMap;

import slidedatetimepicker.SlideDateTimeListener;

final class GrMsgBirthdayListener extends SlideDateTimeListener {
    final GrMsgActivity activity;

    GrMsgBirthdayListener(GrMsgActivity grMsgActivity) {
        this.activity = grMsgActivity;
    }

    @Override
    public final void onDateTimeSet(Date date) {
        // The yyyy-MM-dd pattern writes a date as, for example, 1990-05-07.
        String dateTime = CommonUtils.getDateTime("yyyy-MM-dd", date);
        String uid = CommonUtils.getUid(this.activity);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Birthday", dateTime);
        hashMap.put("uid", uid);
        CommonUtils.SaveGrMsg(ApiUrls.SAVE_GR_MSG_URL, hashMap);
        // The text is updated right after the request is issued, without waiting for its reply.
        this.activity.grCsTv.setText(dateTime);
    }

    @Override
    public final void onDateTimeCancel() {
    }
}
