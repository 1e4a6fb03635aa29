/*
 * Applies the results of article and comment requests to NewsContentActivity on the handler's
 * thread. what 1 renders the article, what 10 adds comment rows, what 0 reports no data and what
 * -1 reports an error. Every message, even an unknown code, clears loadingMore first.
 */
package com.telnoren.app;

import android.os.Handler;
import android.os.Message;

import com.bl.telnoren.bean.ArticleResult;
import com.bl.telnoren.bean.DynamicSimpleBean;
import com.bl.telnoren.util.CommonUtils;

import java.util.List;

final class NewsContentHandler extends Handler {
    final NewsContentActivity activity;

    NewsContentHandler(NewsContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // Any answer ends a pending page load.
        this.activity.loadingMore = false;
        switch (message.what) {
            default:
                return;
            case 1:
                ArticleResult articleResult = (ArticleResult) message.obj;
                this.activity.showArticle(articleResult);
                return;
            case 10:
                List<DynamicSimpleBean> list = (List<DynamicSimpleBean>) message.obj;
                // A null or empty list changes nothing apart from clearing loadingMore.
                if (list != null && list.size() > 0) {
                    // A freshly posted comment goes to the top, further pages are appended
                    if (this.activity.insertAtTop) {
                        // Only the first row is used here; the flag is then cleared, so the next
                        // non-empty list is appended.
                        this.activity.addCommentView(list.get(0));
                        this.activity.insertAtTop = false;
                    } else {
                        this.activity.addComments(list);
                    }
                }
                return;
            case 0:
                // The page counter steps back one, for example from 3 to 2, each time a page comes
                // back with result false.
                this.activity.pageNo--;
                CommonUtils.showToast(this.activity, CommonUtils.getString(this.activity, R.string.nodata));
                return;
            case -1:
                CommonUtils.showToast(this.activity, CommonUtils.getString(this.activity, R.string.error));
                return;
        }
    }
}
