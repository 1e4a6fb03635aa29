/*
 * Acts on the codes that RegiestCodeResponse sends. -1 shows an error toast. 1 shows the server
 * message and closes the screen. 2 disables the get-code button and starts a fresh countdown Task.
 */
package com.telnoren.app;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.bl.telnoren.util.CommonUtils;

final class RegiestHandler extends Handler {

	final RegiestActivity activity;

	RegiestHandler(RegiestActivity regiestActivity) {
		activity = regiestActivity;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
		case -1:
			String msg = (String) message.obj;
			// A null or empty obj, as on the network error path, is replaced by a fixed hint so
			// the toast is never blank.
			if (TextUtils.isEmpty(msg)) {
				msg = "请检查网路";
			}
			CommonUtils.showToast(activity, msg);
			break;
		case 1:
			CommonUtils.showToast(activity, (String) message.obj);
			CommonUtils.finsh(activity);
			break;
		case 2:
			activity.zcHuoquyzm.setEnabled(false);
			// A reply to an earlier tap replaces its countdown rather than running a second one.
			CommonUtils.removeTask(activity.task);
			activity.task = activity.new Task();
			CommonUtils.runInUiThread(activity.task);
			break;
		}
	}
}
