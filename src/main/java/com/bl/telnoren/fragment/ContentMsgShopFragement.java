/*
 * Shows a paged list of news from shops the stored user follows, drawn in a RecyclerView that
 * BaseContentFragment manages. onCreate registers a receiver for the changeUserId broadcast and
 * requests the page in pageIndex for the userid preference. Later pages are requested from
 * onScrollStateChange once the list is idle at its last row, and loadData asks for page 1.
 * appendItems merges each result into dataList according to loadMode. bindItemView fills a row
 * from a DynamicBean with a type icon, a relative time and a click listener that carries its
 * dynamic number.
 */
package com.bl.telnoren.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.app.R;
import com.bl.telnoren.bean.DynamicBean;
import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.dao.ItemClickListener;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.PrefsUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ContentMsgShopFragement extends BaseContentFragment {

    /**
     * Written by onListScrolled on every scroll and read by onScrollStateChange to tell whether
     * the last adapter row is on screen.
     */
    private int lastVisiblePos;
    /**
     * Kept so onDetach can unregister the same instance; it stays null if onCreate never ran,
     * which the check in onDetach covers.
     */
    private BroadcastReceiver userChangeReceiver;

    @Override
    protected final int getLayoutId() {
        return R.layout.content_list_layout;
    }

    @Override
    protected final int getDividerHeight() {
        return 1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册切换用户的广播
        IntentFilter intentFilter = new IntentFilter();
        // Only intents carrying exactly this action string reach the receiver.
        intentFilter.addAction("changeUserId");
        userChangeReceiver = new ContentMsgShopChangeUserReceiver(this);
        // Registered on the activity, so it is unregistered through getActivity() as well.
        getActivity().registerReceiver(userChangeReceiver, intentFilter);
        // 加载数据
        requestByType(PrefsUtils.getString(getContext(), "userid"), "followshop_news", pageIndex);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (null != userChangeReceiver) {
            getActivity().unregisterReceiver(userChangeReceiver);
        }
    }

    @Override
    protected final int getCategoryType() {
        return CATEGORY_ACTION;
    }

    @Override
    protected final RecyclerView.ViewHolder createItemViewHolder() {
        // Inflating with a null parent means the root's layout_* attributes from the XML are not
        // applied.
        View v = View.inflate(getContext(), R.layout.msg_page_content, null);
        return new MyVH(v);
    }

    @Override
    protected final View createHeaderView() {
        return null;
    }

    @Override
    protected final void bindItemView(RecyclerView.ViewHolder holder, int position) {
        MyVH myVH = (MyVH) holder;
        final ImageView msg_head = myVH.msgHead;
        final TextView msg_page_title = myVH.msgPageTitle;
        final TextView msg_page_title2 = myVH.msg_page_title2;
        final TextView msg_page_title3 = myVH.msg_page_title3;
        final TextView msg_page_title4 = myVH.msg_page_title4;
        final TextView msg_page_title5 = myVH.msg_page_title5;
        final ImageView msg_page_timeline = myVH.msg_page_timeline;
        // Every entry in dataList must be a DynamicBean, or this cast throws.
        DynamicBean dynamicItem = (DynamicBean) dataList.get(position);
        int dynamicType = dynamicItem.getDynamicType();
        // Types 0 to 5 each pick an icon; any other value sets nothing, so a recycled holder keeps
        // the icon from its previous row.
        if (dynamicType == 0) {
            msg_head.setImageResource(R.drawable.icon_msg_tutou);
        } else if (dynamicType == 1) {
            msg_head.setImageResource(R.drawable.icon_msg_zhengji);
        } else if (dynamicType == 2) {
            msg_head.setImageResource(R.drawable.icon_msg_dingjin);
        } else if (dynamicType == 3) {
            msg_head.setImageResource(R.drawable.icon_msg_quankuan);
        } else if (dynamicType == 4) {
            msg_head.setImageResource(R.drawable.icon_msg_xianhuo);
        } else if (dynamicType == 5) {
            msg_head.setImageResource(R.drawable.icon_msg_weikuan);
        }
        // A null create time would throw here, since trim is called on it directly.
        String time = dynamicItem.getCreateTime().trim();
        final String dynamicNum = dynamicItem.getDynamicNum();
        // Both views are hidden first on every bind because holders are recycled; only the
        // three-day branch below shows them again.
        msg_page_timeline.setVisibility(View.GONE);
        msg_page_title4.setVisibility(View.GONE);
        try {
            // parse reads from the start of the string and ignores extra trailing text such as
            // seconds; text that does not fit the pattern throws ParseException.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = simpleDateFormat.parse(time);
            long timeDate = date.getTime();
            // Milliseconds are turned into whole seconds by truncation. For example, 125,000 ms
            // gives 125 s, which lands in the minute branch as 125 / 60 = 2, followed by 分钟前.
            // 90,000 s skips the hour branch (not under 86,400) and shows 90000 / 86400 = 1
            // followed by 天前.
            long distanceTime = (long) ((System.currentTimeMillis() - timeDate) * 0.001);
            // A difference of zero or less matches no branch, so msg_page_title2 keeps whatever
            // text the recycled holder already had.
            if (0 < distanceTime && distanceTime < 60) msg_page_title2.setText("刚刚");
            else if (60 <= distanceTime && distanceTime < 60 * 60) msg_page_title2.setText(distanceTime / 60 + "分钟前");
            else if (60 * 60 <= distanceTime && distanceTime < 60 * 60 * 24) msg_page_title2.setText(distanceTime / 60 / 60 + "小时前");
            else if (60 * 60 < distanceTime && distanceTime < 60 * 60 * 24 * 3) msg_page_title2.setText(distanceTime / 60 / 60 / 24 + "天前");
            else if (distanceTime >= 60 * 60 * 24 * 3) {
                // From three days on, the relative text is cleared and the absolute time in
                // msg_page_title4 is shown with the timeline icon, else both stay hidden.
                msg_page_timeline.setVisibility(View.VISIBLE);
                msg_page_title4.setVisibility(View.VISIBLE);
                msg_page_title2.setText("");
            }
        } catch (ParseException e) {
            // On a parse failure only the stack trace is logged; the rest of the row is still
            // filled in below.
            e.printStackTrace();
        }
        msg_page_title.setText(dynamicItem.getClothesName());
        msg_page_title3.setText(dynamicItem.getShopName());
        // The raw time string is always set, even when the view stays hidden.
        msg_page_title4.setText(time);
        msg_page_title5.setText(dynamicItem.getSummary());
        // A new listener carrying this row's dynamicNum replaces the one from the holder's
        // previous row.
        myVH.setMyClickListener(new ShopItemClickListener(this, dynamicNum));
    }

    @Override
    protected final void appendItems(List items) {
        // Only the refresh and load-more modes change dataList; any other loadMode leaves it as
        // is.
        switch (loadMode) {
            case MODE_REFRESH:
                // The count is taken before merging, so the toast reports only the new items. For
                // example, 5 new items plus 20 existing give a 25-item list with the new ones
                // first, and the toast says 5.
                final int itemCount = items.size();
                if (null != dataList) {
                    // New items go in front of the old ones, and no duplicates are removed.
                    items.addAll(dataList);
                }
                // The list the caller passed in becomes the backing dataList.
                this.dataList = items;
                CommonUtils.showToast(MyApplication.appContext, itemCount == 0 ? "暂无新内容，请稍后刷新" : "努力为您成功加载" + itemCount + "条");
                break;
            case MODE_LOAD_MORE:
                if (null != dataList) {
                    dataList.addAll(items);
                } else {
                    this.dataList = new ArrayList();
                }
                break;
        }
    }

    @Override
    final void onScrollStateChange(int newState) {
        // Fires when scrolling stops with the last row visible. For example, with 20 items,
        // lastVisiblePos 19 gives 19 + 1 == 20.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePos + 1 == adapter.getItemCount()) {
            refreshing = true;
            loadMode = MODE_LOAD_MORE;
            // pageIndex is incremented before the call, so after page 1 this requests page 2.
            requestByType(PrefsUtils.getString(getContext(), "userid"), "followshop_news", ++pageIndex);
        }
    }

    @Override
    protected final void loadData() {
        // Asks for page 1 without changing pageIndex.
        requestByType(PrefsUtils.getString(getContext(), "userid"), "followshop_news", 1);
    }

    @Override
    final void onListScrolled() {
        lastVisiblePos = layoutManager.findLastVisibleItemPosition();
    }

    /**
     * An inner class, so each holder keeps a reference to the fragment; its fields are filled by
     * the generated binder through ButterKnife.bind.
     */
    public class MyVH extends RecyclerView.ViewHolder {
        @Bind(R.id.msg_head)
        ImageView msgHead;
        @Bind(R.id.msg_page_title)
        TextView msgPageTitle;
        @Bind(R.id.msg_page_title2)
        TextView msg_page_title2;
        @Bind(R.id.msg_page_title3)
        TextView msg_page_title3;
        @Bind(R.id.msg_page_title4)
        TextView msg_page_title4;
        @Bind(R.id.msg_page_title5)
        TextView msg_page_title5;
        @Bind(R.id.msg_page_timeline)
        ImageView msg_page_timeline;
        @Bind(R.id.msg_shop_parent)
        LinearLayout msShopRarent;
        /**
         * Set on every bind by setMyClickListener; it is null until the first bind.
         */
        ItemClickListener clickListener;

        public MyVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setMyClickListener(ItemClickListener clickListener) {
            this.clickListener = clickListener;
        }

        /**
         * The timeline icon is not in this list, matching the binder, which gives it no listener.
         */
        @OnClick({R.id.msg_head, R.id.msg_page_title, R.id.msg_page_title2, R.id.msg_page_title3, R.id.msg_page_title4, R.id.msg_page_title5, R.id.msg_shop_parent})
        public void onClick(View view) {
            // Only the clicked view's id is passed on; clicks that come before any listener is set
            // are ignored.
            if (clickListener != null) clickListener.doClick(view.getId());
        }
    }
}
