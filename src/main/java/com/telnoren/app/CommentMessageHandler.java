/*
 * Runs the comment screen's updates by applying each message from the fetch callback to the
 * activity. A detail (what 1) is bound, then the first comment request goes out with the current
 * page index, so comments load after the article; rows (what 2) are appended; -1 and 0 show
 * toasts.
 */
package com.telnoren.app;

import android.os.Handler;
import android.os.Message;

import com.bl.telnoren.bean.DetailResult;
import com.bl.telnoren.util.CommonUtils;

import java.util.List;

final class CommentMessageHandler extends Handler {
    final PinglunContentActivity activity;

    CommentMessageHandler(PinglunContentActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Any answer ends a pending page load.
        this.activity.loading = false;
        switch (msg.what) {
            case -1:
                CommonUtils.showToast(this.activity, CommonUtils.getString(this.activity, R.string.error));
                break;
            case 0:
                PinglunContentActivity pinglunContentActivity = this.activity;
                // A page that brought no data is undone here, so pageIndex again names the last
                // page that loaded.
                pinglunContentActivity.pageIndex--;
                CommonUtils.showToast(this.activity, CommonUtils.getString(this.activity, R.string.nodata));
                break;
            case 1:
                DetailResult contentResp = (DetailResult) msg.obj;
                this.activity.bindDetail(contentResp);
                this.activity.requestData(PinglunContentActivity.requestMode, this.activity.dynamicNum, "next",
                        this.activity.pageIndex);
                break;
            case 2:
                List pinlunDataList = (List) msg.obj;
                // Null or empty row lists are dropped without touching the shown list.
                if (pinlunDataList != null && pinlunDataList.size() > 0) {
                    this.activity.addComments(pinlunDataList);
                    break;
                }
                break;
        }
    }
}
