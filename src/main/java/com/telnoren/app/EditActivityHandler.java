/*
 * Ends EditActivity once its save request has been answered: what -1 returns RESULT_CANCELED with
 * no data, and what 1 returns RESULT_OK with the activity's inputText under the "FeedBack" key.
 */
package com.telnoren.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.bl.telnoren.util.CommonUtils;

final class EditActivityHandler extends Handler {
    final EditActivity activity;
    EditActivityHandler(EditActivity activity){
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch(msg.what) {
            case -1:
                activity.setResult(Activity.RESULT_CANCELED, null);
                CommonUtils.finsh(activity);
                break;

            case 1:

                Intent intent = new Intent();
                // inputText is read when the reply is handled, so the result holds whatever the
                // activity stored there by then.
                intent.putExtra("FeedBack", activity.inputText);
                activity.setResult(Activity.RESULT_OK, intent);
                CommonUtils.finsh(activity);
                break;
            default:
        }
    }
}
