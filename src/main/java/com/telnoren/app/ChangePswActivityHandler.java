/*
 * Applies change-password replies on the activity's thread. What -1 shows the error or a fixed
 * network hint, what 1 shows the server's msg and closes the screen, and what 2 only stores the
 * msg in the activity's cachedValue, with no visible change.
 */
package com.telnoren.app;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.bl.telnoren.util.CommonUtils;

final class ChangePswActivityHandler extends Handler {
    final ChangePswActivity activity;
    ChangePswActivityHandler(ChangePswActivity activity){
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case -1:
                String errorMsg = (String)msg.obj;
                CommonUtils.showToast(activity,TextUtils.isEmpty(errorMsg) ? "请检查网络状态" : errorMsg);
                break;
            case 1:
                CommonUtils.showToast(activity,(String)msg.obj);
                CommonUtils.finsh(activity);
                break;
            case 2:
                activity.cachedValue = (String)msg.obj;
                break;
            default:
        }
    }


}
