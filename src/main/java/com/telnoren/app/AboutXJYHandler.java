/*
 * Handles the outcome of a version check on the handler's thread: what 1 carries a download URL,
 * what -1 carries a server message, and any other code does nothing. The URL is saved in
 * preferences under version_url before the dialog opens; a failure clears that key to an empty
 * string and shows the message as a toast.
 */
package com.telnoren.app;

import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;

import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.PrefsUtils;

final class AboutXJYHandler extends Handler {
    final AboutXJYActivity activity;

    AboutXJYHandler(AboutXJYActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            default:
                return;
            case 1:
                final String versionUrl = (String) message.obj;
                PrefsUtils.put(this.activity, "version_url", versionUrl);
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity)
                        .setTitle("更新版本")
                        .setNegativeButton("立即更新", new DownloadStartListener(this));
                // The positive button has a null listener, so it only dismisses the dialog; only
                // the negative button starts the download.
                builder.setPositiveButton("稍后更新", null).create().show();
                return;
            case -1:
                String msg = (String) message.obj;
                PrefsUtils.put(this.activity, "version_url", "");
                CommonUtils.showToast(this.activity, msg);
                return;
        }
    }
}
