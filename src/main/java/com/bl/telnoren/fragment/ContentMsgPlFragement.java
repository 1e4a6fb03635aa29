/*
 * Shows the stored user's comment messages as a paged list, requesting type "comm_news" through
 * the base class's requestByType and binding each CommentItem into a MyVH row. onCreate requests
 * the current page and registers a "changeUserId" broadcast receiver, which onDestroy unregisters.
 * appendItems puts refresh results in front of the list and load-more results after it.
 * onListScrolled and onScrollStateChange request the next page once scrolling stops on the last
 * row. Row clicks go from the holder to a listener built from the item's number, type and comment
 * id.
 */
package com.bl.telnoren.fragment;

import android.content.BroadcastReceiver;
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
import com.bl.telnoren.bean.CommentItem;
import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.dao.ItemClickListener;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.ImageLoaderHelper;
import com.bl.telnoren.util.PrefsUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

//评论
public class ContentMsgPlFragement extends BaseContentFragment {

    /**
     * Adapter position of the last row on screen; it is updated on every scroll by onListScrolled
     * and read when scrolling stops.
     */
    private int lastVisiblePosition;
    /**
     * Kept so onDestroy can unregister the same receiver that onCreate registered.
     */
    private BroadcastReceiver changeUserIdReceiver;

    @Override
    protected final int getLayoutId() {
        return R.layout.content_list_layout;
    }

    @Override
    protected final int getDividerHeight() {
        return 1;
    }

    @Override
    protected final void loadData() {
        // Always asks for page 1 of the comment news list for the stored user id.
        requestByType(PrefsUtils.getString(getContext(), "userid"), "comm_news", 1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册广播监听ID切换
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("changeUserId");
        this.changeUserIdReceiver = new ContentMsgPlChangeUserReceiver(this);
        getActivity().registerReceiver(this.changeUserIdReceiver, intentFilter);
        // Unlike loadData, this first request uses the current pageIndex held by the base class.
        requestByType(PrefsUtils.getString(getContext(), "userid"), "comm_news", this.pageIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.changeUserIdReceiver != null) {
            getActivity().unregisterReceiver(this.changeUserIdReceiver);
        }
    }

    @Override
    protected final int getCategoryType() {
        return CATEGORY_ACTION;
    }

    @Override
    protected final RecyclerView.ViewHolder createItemViewHolder() {
        return new MyVH(View.inflate(getContext(), R.layout.msg_page_content2, null));
    }

    @Override
    protected final View createHeaderView() {
        return null;
    }

    @Override
    protected final void bindItemView(RecyclerView.ViewHolder holder, int pos) {
        MyVH myVH = (MyVH) holder;
        ImageView userPicView = myVH.plUserPic;
        ImageView shopPicView = myVH.plShopIv;
        TextView userNameView = myVH.plTv1;
        TextView timeView = myVH.plTv2;
        TextView contentView = myVH.plTv3;
        TextView replyView = myVH.plTv4;
        CommentItem commentItem = (CommentItem) this.dataList.get(pos);
        final int qbType = commentItem.getQbType();
        final String commentId = commentItem.getCommentId();
        userNameView.setText(commentItem.getCommUserName());
        timeView.setText(commentItem.getCreateTime());
        contentView.setText(commentItem.getContent());
        String ansContent = commentItem.getAnsContent();
        final String articleNum = commentItem.getNumber();
        String commIconPath = commentItem.getCommIconPath();
        String picPath = commentItem.getPicPath();
        // The reply line is "回复 " plus the answering user's name, a full-width colon and the
        // answer text; a null name or answer shows as the text null.
        replyView.setText("回复 " + commentItem.getAnswerUserName() + "：" + ansContent);
        // Both image paths are relative and are joined onto BASE_URL. The shop picture loads
        // through Glide bound to this fragment, and the user icon loads through ImageLoaderHelper.
        String shopPicUrl = ApiUrls.BASE_URL + picPath;
        String userIconUrl = ApiUrls.BASE_URL + commIconPath;
        Glide.with(this).load(shopPicUrl).into(shopPicView);
        ImageLoaderHelper.setImageRequest(userIconUrl, userPicView);
        // A new listener is set on every bind, so a recycled holder always reports clicks for the
        // item it now shows.
        myVH.setMyClickListener(new ContentMsgPlItemClickListener(this, articleNum, qbType, commentId));
    }

    @Override
    protected final void appendItems(List data) {
        // In MODE_REFRESH the new page goes in front: with 3 new items and 20 existing ones, data
        // grows to 23 with the new items first, becomes dataList, and the toast reports 3. The
        // passed list itself is modified and kept.
        switch (this.loadMode) {
            case MODE_REFRESH:
                int resultCount = data.size();
                if (this.dataList != null) {
                    data.addAll(this.dataList);
                }
                this.dataList = data;
                CommonUtils.showToast(MyApplication.appContext, resultCount == 0 ? "暂无新内容，请稍后刷新" : "努力为您成功加载" + resultCount + "条");
                return;
            case MODE_LOAD_MORE:
                // In MODE_LOAD_MORE the page is appended after the existing rows.
                if (this.dataList != null) {
                    this.dataList.addAll(data);
                    return;
                } else {
                    this.dataList = new ArrayList();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    final void onScrollStateChange(int state) {
        // Fetches the next page only when scrolling has stopped on the adapter's last item. For
        // example, with 20 items the last visible position is 19. MODE_LOAD_MORE makes appendItems
        // add the page at the end.
        if (state ==RecyclerView.SCROLL_STATE_IDLE && this.lastVisiblePosition + 1 == this.adapter.getItemCount()) {
            this.refreshing = true;
            this.loadMode = MODE_LOAD_MORE;
            // pageIndex is advanced before the request, so a stop at the end of page 2 asks for
            // page 3.
            this.pageIndex++;
            requestByType(PrefsUtils.getString(getContext(), "userid"), "comm_news", this.pageIndex);
        }
    }

    @Override
    final void onListScrolled() {
        this.lastVisiblePosition = this.layoutManager.findLastVisibleItemPosition();
    }


    /**
     * Row holder whose constructor binds the seven views through ButterKnife. Every one of them is
     * a click target, and clicks are passed on as view ids to whichever ItemClickListener
     * bindItemView last set.
     */
    public class MyVH extends RecyclerView.ViewHolder {
        ItemClickListener clickListener;
        @Bind({R.id.pl_parent})
        LinearLayout plParent;
        @Bind({R.id.pl_shop_iv})
        ImageView plShopIv;
        @Bind({R.id.pl_tv1})
        TextView plTv1;
        @Bind({R.id.pl_tv2})
        TextView plTv2;
        @Bind({R.id.pl_tv3})
        TextView plTv3;
        @Bind({R.id.pl_tv4})
        TextView plTv4;
        @Bind({R.id.pl_user_pic})
        ImageView plUserPic;

        public MyVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.pl_user_pic, R.id.pl_tv1, R.id.pl_tv2, R.id.pl_tv3, R.id.pl_tv4, R.id.pl_shop_iv, R.id.pl_parent})
        public void onClick(View view) {
            // Clicks that arrive before any listener is set are dropped.
            if (this.clickListener != null) {
                this.clickListener.doClick(view.getId());
            }
        }

        public void setMyClickListener(ItemClickListener cl) {
            this.clickListener = cl;
        }
    }


}
