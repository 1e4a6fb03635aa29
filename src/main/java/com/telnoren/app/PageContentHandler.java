/*
 * Applies detail and comment results to PageContentActivity on the handler's thread. what 1 binds
 * the detail, what 10 adds comment rows, what 0 reports no data and what -1 reports an error.
 * Every message, even an unknown code, clears loading first.
 */
package com.telnoren.app;

import android.os.Handler;
import android.os.Message;

import com.bl.telnoren.bean.DetailResult;
import com.bl.telnoren.bean.DynamicSimpleBean;
import com.bl.telnoren.util.CommonUtils;

import java.util.List;

final class PageContentHandler extends Handler {
    final PageContentActivity activity;

    PageContentHandler(PageContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // Any answer ends a pending page load.
        this.activity.loading = false;
        switch (message.what) {
            default:
                return;
            case 1:

                DetailResult detailResult = (DetailResult) message.obj;
                this.activity.bindDetail(detailResult);
                return;
            case 10:
                List<DynamicSimpleBean> list = (List<DynamicSimpleBean>) message.obj;
                // A null or empty list changes nothing apart from clearing loading.
                if (list != null && list.size() > 0) {
                    // A freshly posted comment goes to the top, further pages are appended
                    if (this.activity.addToTop) {
                        // Only the first row is used; the flag is then cleared, so the next
                        // non-empty list is appended.
                        this.activity.addCommentView(list.get(0));
                        this.activity.addToTop = false;
                    } else {
                        this.activity.addComments(list);
                    }
                }
                return;
            case 0:
                // The page index steps back one, for example from 3 to 2, when a comment page
                // comes back with result false.
                this.activity.pageIndex--;
                CommonUtils.showToast(this.activity, R.string.nodata);
                return;
            case -1:
                CommonUtils.showToast(this.activity, R.string.error);
                return;
        }
    }
}
