/*
 * Turns the reply codes posted by ChangeNumRequestCallback into screen changes on the activity's
 * thread. What 0 disables fgtTv and starts a fresh CountDownTask, what 1 ends the screen with a
 * result, and what -1 shows an error toast and leaves the screen open. The handler reads and
 * writes fields of the activity it was built with, so that activity must create it before any
 * request is sent.
 */
package com.telnoren.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.bl.telnoren.util.CommonUtils;

final class ChangeNumActivityHandler extends Handler {
    final ChangeNumActivity activity;
    ChangeNumActivityHandler(ChangeNumActivity activity){
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch(msg.what) {
            case 0:
                activity.fgtTv.setEnabled(false);
                // A reply to an earlier tap replaces its countdown rather than running a second one.
                CommonUtils.removeTask(activity.countDownTask);
                activity.countDownTask = activity.new CountDownTask();
                CommonUtils.runInUiThread(activity.countDownTask);
                break;
            case 1:
                // A contentType of -1 ends the screen as cancelled, with no toast and no data; any
                // other value toasts the server's msg and returns the text of fgtEd3 under the
                // "FeedBack" key with RESULT_OK.
                if (activity.contentType == -1) {
                    activity.setResult(Activity.RESULT_CANCELED, null);
                } else {
                    CommonUtils.showToast(activity, (String)msg.obj);
                    Intent intent = new Intent();
                    intent.putExtra("FeedBack", activity.fgtEd3.getText().toString());
                    activity.setResult(Activity.RESULT_OK, intent);
                }
                CommonUtils.finsh(activity);
                break;
            case -1:
                // A network failure arrives through sendEmptyMessage with a null obj, and
                // TextUtils.isEmpty then picks the fixed network hint instead of an empty toast.
                String errorMsg = (String)msg.obj;
                CommonUtils.showToast(activity, TextUtils.isEmpty(errorMsg) ? "请检查网路" : errorMsg);
        }

    }
}
