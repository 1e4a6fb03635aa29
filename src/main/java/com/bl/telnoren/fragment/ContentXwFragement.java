/*
 * Base for article lists whose subclasses supply the request parameter and list type. It requests
 * the first page in onCreate, more pages on scrolling to the end, and page 1 again from loadData.
 * bindItemView rebuilds each row inside the holder's container, choosing a large or small picture
 * layout by position and type, loading the picture with Glide and wiring this fragment as the
 * click and checked-change handler. onClick opens the article, sends a like or asks to delete a
 * collected item. Likes go through prepareUserInfo, which fills userId and userName from
 * preferences or opens the login screen.
 */
package com.bl.telnoren.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.telnoren.app.LoginActivity;
import com.telnoren.app.NewsContentActivity;
import com.telnoren.app.R;
import com.bl.telnoren.bean.ArticleBean;
import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.DialogUtils;
import com.bl.telnoren.util.PrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class ContentXwFragement extends BaseContentFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Passed as the first argument to every requestByType call here.
     */
    protected abstract Object getRequestParam();

    /**
     * Returned as the category type; it also decides the layout and whether the delete icon
     * appears in bindItemView.
     */
    protected abstract int getListType();

    private int lastVisiblePos;
    /**
     * Start empty and are filled only by prepareUserInfo; they are read only after it returns
     * true.
     */
    private String userId = "";
    private String userName = "";

    @Override
    protected final int getLayoutId() {
        return R.layout.content_list_layout;
    }

    @Override
    protected final int getDividerHeight() {
        return 1;
    }

    @Override
    protected final int getCategoryType() {
        return getListType();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first request passes null as the second argument, while later loads pass "next".
        requestByType(getRequestParam(), null, pageIndex);
    }

    /**
     * Holds only the container, because the row content is rebuilt in bindItemView on every bind.
     */
    public class MyVH extends RecyclerView.ViewHolder {
        @Bind(R.id.page_container)
        LinearLayout PageContainer;

        public MyVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected final RecyclerView.ViewHolder createItemViewHolder() {
        View v = View.inflate(getContext(), R.layout.page_content, null);
        return new MyVH(v);
    }

    @Override
    protected final View createHeaderView() {
        return null;
    }

    @Override
    protected final void bindItemView(RecyclerView.ViewHolder holder, int position) {
        final MyVH vh = (MyVH) holder;
        // Every entry in dataList must be an ArticleBean, or this cast throws.
        ArticleBean item = (ArticleBean) dataList.get(position);
        String articleTime = item.getCreateTime();
        String articleTitle = item.getTitle();
        String articleNum = item.getArticleNum();
        int commentNum = item.getCommentNum();
        int likeNum = item.getDingNum();
        final LinearLayout pageContainer = vh.PageContainer;
        // The container is cleared first; without this, a recycled holder would stack a new row
        // view under its old one.
        pageContainer.removeAllViews();
        int type = getListType();
        View mainView;
        TextView tvPageComment;
        TextView tvPageTitle;
        CheckBox cbPageLike;
        TextView tvPageTime;
        // every third item uses the large picture layout, except in list type 103
        if ((position % 3 == 0) && (CATEGORY_USER != type)) {
            // With the type check passing, positions 0, 3 and 6 take this branch, while 1, 2, 4
            // and 5 use the small layout.
            mainView = DialogUtils.getXmlView(R.layout.page_content_big);
            tvPageComment = (TextView) mainView.findViewById(R.id.page_pinlun_);
            tvPageTitle = (TextView) mainView.findViewById(R.id.page_title);
            cbPageLike = (CheckBox) mainView.findViewById(R.id.page_zan_);
            tvPageTime = (TextView) mainView.findViewById(R.id.page_time);
            // The picture URL is the base URL followed by the item's picture path; the same
            // drawable serves as placeholder and error image.
            String url = ApiUrls.picBaseUrl + item.getPicPath();
            com.bumptech.glide.Glide.with(getContext()).load(url).centerCrop().placeholder(R.drawable.zhanwei_xinwen_big).error(R.drawable.zhanwei_xinwen_big).into((ImageView) mainView.findViewById(R.id.page_pic));
        } else {
            mainView = DialogUtils.getXmlView(R.layout.page_son_item);
            tvPageComment = (TextView) mainView.findViewById(R.id.page_son_pl);
            tvPageTitle = (TextView) mainView.findViewById(R.id.page_son_title);
            cbPageLike = (CheckBox) mainView.findViewById(R.id.page_son_zan);
            tvPageTime = (TextView) mainView.findViewById(R.id.page_son_time);
            com.bumptech.glide.Glide.with(getContext()).load(ApiUrls.picBaseUrl + item.getPicPath()).centerCrop().placeholder(R.drawable.zhanwei_xinwen_small).error(R.drawable.zhanwei_xinwen_small).into((ImageView) mainView.findViewById(R.id.page_son_iv));
            // Only the small layout can show the delete icon; since list type CATEGORY_USER never
            // uses the large one, every row of that type gets it.
            if (getListType() == CATEGORY_USER) {
                ImageView deleteIv = (ImageView) mainView.findViewById(R.id.list_delete_xw_iv);
                deleteIv.setVisibility(View.VISIBLE);
                // The three tags carry the collection id, the article number and the position at
                // bind time, which the delete case in onClick reads back.
                deleteIv.setTag(R.id.tag_first, item.getCollectionId());
                deleteIv.setTag(R.id.tag_second, articleNum);
                deleteIv.setTag(R.id.tag_third, position);
                deleteIv.setOnClickListener(this);
            }
        }
        tvPageTitle.setText(articleTitle);
        // Counts of zero or less leave the text as the layout sets it.
        if (commentNum > 0) {
            tvPageComment.setText(String.valueOf(commentNum));
        }
        if (likeNum > 0) {
            cbPageLike.setText(String.valueOf(likeNum));
        }
        tvPageTime.setText(articleTime);
        pageContainer.addView(mainView);
        // The article number travels as the view tag; onClick reads it for the container and the
        // large layout's comment view.
        pageContainer.setTag(articleNum);
        pageContainer.setOnClickListener(this);
        tvPageComment.setTag(articleNum);
        tvPageComment.setOnClickListener(this);
        cbPageLike.setTag(articleNum);
        // The like box reports through onCheckedChanged, which sends a like only when it becomes
        // checked.
        cbPageLike.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        String dynamicNum = "";
        switch (v.getId()) {
            // The container and the large layout's comment view share one path: read the tag and,
            // if it is non-empty, open NewsContentActivity with it as "DynamicNum".
            case R.id.page_container:
            case R.id.page_pinlun_:
                dynamicNum = v.getTag().toString();
                if (!TextUtils.isEmpty(dynamicNum)) {
                    Intent intent = new Intent(getActivity(), NewsContentActivity.class);
                    intent.putExtra("DynamicNum", dynamicNum);
                    CommonUtils.startActivty(getActivity(), intent);
                }
                break;
            case R.id.page_zan_:
                HashMap<String, String> params = new HashMap<>();
                // The article number is appended to the like URL as the dynum query value.
                String url = ApiUrls.dianZanUrl + "&dynum=" + v.getTag().toString();
                // When prepareUserInfo returns false, the like is still sent, with empty params.
                if (prepareUserInfo()){
                    params.put("createUserId", userId);
                    params.put("createUserName", userName);
                }
                CommonUtils.ZXDianZan(url, params);
                break;
            case R.id.list_delete_xw_iv:
                Object collectionId = v.getTag(R.id.tag_first);
                Object articleId = v.getTag(R.id.tag_second);
                // The position was stored as an int tag, so it is unboxed from Integer here.
                int currentPosition = (int) v.getTag(R.id.tag_third);
                // Confirming hands the ids and position to ConfirmRequestClickListener; the
                // negative button has no listener, so it only closes the dialog.
                new AlertDialog.Builder(getContext())
                        .setTitle("是否删除收藏？")
                        .setPositiveButton("确定", new ConfirmRequestClickListener(this, collectionId, articleId, currentPosition))
                        .setNegativeButton("返回", null)
                        .create()
                        .show();
                break;
        }
    }

    /*取用户信息*/
    private Boolean prepareUserInfo() {
        // An empty userid preference means no one is logged in: the login screen opens and the
        // method returns false.
        if (TextUtils.isEmpty(PrefsUtils.getString(getContext(), "userid"))) {//未登陆
            CommonUtils.startActivty(getActivity(), LoginActivity.class);
            return false;
        } else {
            userId = PrefsUtils.getString(getContext(), "userid");
            userName = PrefsUtils.getString(getContext(), "uname");
            // Returns true only when both the id and the name are non-empty; the Boolean result is
            // unboxed at each if that calls it.
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userId)) return false;
            else return true;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a change to checked sends a like; unchecking sends nothing.
        if (isChecked) {
            HashMap<String, String> params = new HashMap<>();
            String url = ApiUrls.dianZanUrl + "&dynum=" + buttonView.getTag();
            if (prepareUserInfo()){
                params.put("createUserId", userId);
                params.put("createUserName", userName);
            }
            CommonUtils.ZXDianZan(url, params);
        }
    }

    /**
     * Same merge as the shop list: on refresh the new items go in front and the toast counts only
     * them; on load-more they are appended.
     */
    @Override
    protected final void appendItems(List items) {
        switch (loadMode) {
            case MODE_REFRESH:
                final int itemCount = items.size();
                if (null != dataList) {
                    items.addAll(dataList);
                }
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
    protected final void loadData() {
        // Reloads page 1 without changing pageIndex.
        requestByType(getRequestParam(), "next", 1);
    }

    @Override
    final void onScrollStateChange(int newState) {
        // The refreshing check stops a second load-more while one is pending; setting it to true
        // marks this request as pending.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePos + 1 == adapter.getItemCount() && !refreshing) {
            refreshing = true;
            loadMode = MODE_LOAD_MORE;
            // pageIndex is incremented before the request, so page 1 is followed by page 2.
            requestByType(getRequestParam(), "next", ++pageIndex);
        }
    }

    @Override
    final void onListScrolled() {
        // Records the last visible row on every scroll for the end-of-list check in
        // onScrollStateChange.
        lastVisiblePos = layoutManager.findLastVisibleItemPosition();
    }
}
