/*
 * Opens PageContentActivity for one shop list row when any of that row's views is clicked, passing
 * the row's dynamic number as the DynamicNum extra. The launch goes through CommonUtils using the
 * fragment's current activity.
 */
package com.bl.telnoren.fragment;

import android.content.Intent;

import com.telnoren.app.PageContentActivity;
import com.telnoren.app.R;
import com.bl.telnoren.dao.ItemClickListener;
import com.bl.telnoren.util.CommonUtils;

/**
 * 商店列表点击监听
 */
final class ShopItemClickListener implements ItemClickListener {
    final ContentMsgShopFragement fragment;
    final String dynamicNum;

    ShopItemClickListener(ContentMsgShopFragement fragment, String dynamicNum) {
        this.fragment = fragment;
        this.dynamicNum = dynamicNum;
    }

    @Override
    public final void doClick(int viewId) {
        Intent intent;
        // Clicks on any view id not listed here fall to the default branch and are ignored.
        switch (viewId) {
            // Every view of the row opens its post.
            case R.id.msg_head:
            case R.id.msg_page_title:
            case R.id.msg_page_title2:
            case R.id.msg_page_title3:
            case R.id.msg_page_title4:
            case R.id.msg_page_title5:
            case R.id.msg_shop_parent:
                // getActivity() is read at click time, so the intent uses whatever activity the
                // fragment is attached to when the click happens.
                intent = new Intent(this.fragment.getActivity(), PageContentActivity.class);
                intent.putExtra("DynamicNum", this.dynamicNum);
                CommonUtils.startActivty(fragment.getActivity(), intent);
                return;
            default:
                return;
        }
    }
}
