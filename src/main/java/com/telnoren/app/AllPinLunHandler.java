/*
 * Runs on the activity's handler and turns result codes from the comment requests into UI changes:
 * -1 and 0 toast an error or no-data message, 1 renders a HomeDataBean, and 5 reloads comments.
 * The static AllPinLunActivity.insertMode decides how message 1 is drawn. Case 5 sets that mode to
 * 5 before reloading, so a later message 1 adds one comment instead of rebuilding the page.
 */
package com.telnoren.app;

import android.os.Handler;
import android.os.Message;

import com.bl.telnoren.bean.DynamicListBean;
import com.bl.telnoren.bean.HomeDataBean;
import com.bl.telnoren.util.CommonUtils;

import java.util.List;

final class AllPinLunHandler extends Handler {
    final AllPinLunActivity activity;

    AllPinLunHandler(AllPinLunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case -1:
                CommonUtils.showToast(activity, CommonUtils.getString(activity, R.string.error));
                break;
            case 0:
                CommonUtils.showToast(activity, CommonUtils.getString(activity, R.string.nodata));
                break;
            case 1: {
                HomeDataBean dataBean = (HomeDataBean) msg.obj;
                // Mode 5 needs at least one answer and adds only the first one; with three answers
                // the header reads 全部的评论(3).
                if (AllPinLunActivity.insertMode == 5) {
                    List<DynamicListBean> answerList = dataBean.getAnswerList();
                    DynamicListBean dynamicListBean = answerList.get(0);
                    activity.zxTv21.setText("全部的评论(" + answerList.size() + ")");
                    activity.addCommentView(dynamicListBean);
                    break;
                } else if (AllPinLunActivity.insertMode == 6) {
                    activity.showPinlunInfo(dataBean.getInfo());
                    activity.showIcons(dataBean.getIconRows());
                    activity.comments = dataBean.getAnswerList();
                    // With a null or empty answer list, the info and icons are still shown, but
                    // the count label and loadMore are skipped.
                    if (activity.comments != null && activity.comments.size() > 0) {
                        int size = activity.comments.size();
                        activity.zxTv21.setText("全部的评论(" + size + ")");
                        activity.loadMore(AllPinLunActivity.pageSize);
                        break;
                    }
                }
                break;
            }
            case 5:
                AllPinLunActivity.insertMode = 5;
                activity.loadComments(activity.articleNum, activity.pinlunId);
                break;
            default:
                break;
        }
    }
}
