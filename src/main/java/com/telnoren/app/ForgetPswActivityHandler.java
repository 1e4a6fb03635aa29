/*
 * Applies forgot-password replies on the activity's thread. What 2 disables fgtTv and starts a new
 * CountdownTask, what 1 toasts the server's msg and closes the screen, and what -1 toasts the
 * error, or a fixed network hint when no msg came with it, and leaves the screen open.
 */
package com.telnoren.app;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.bl.telnoren.util.CommonUtils;

final class ForgetPswActivityHandler extends Handler {
    final ForgetPswActivity activity;
    ForgetPswActivityHandler(ForgetPswActivity activity){
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 2:
                activity.fgtTv.setEnabled(false);
                // A reply to an earlier tap replaces its countdown rather than running a second one.
                CommonUtils.removeTask(activity.countdown);
                activity.countdown = activity.new CountdownTask();
                CommonUtils.runInUiThread(activity.countdown);
                break;
            case 1:
                CommonUtils.showToast(activity,(String)msg.obj);
                CommonUtils.finsh(activity);
                break;
            case -1:
                // Network failures arrive from ForgetPswRequestCallback with a null obj, which
                // TextUtils.isEmpty treats as empty.
                String errorMsg = (String)msg.obj;
                CommonUtils.showToast(activity,TextUtils.isEmpty(errorMsg) ? "请检查网路" : errorMsg);
            default:
        }
    }
}
