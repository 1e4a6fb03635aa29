/*
 * A base list fragment for one content category shows DynamicBean rows in a RecyclerView. onCreate
 * sends the first request. Each row view is inflated into a MyVH and filled by bindItemView from
 * dataList, which also gives the row a click listener. Scrolling to the end while idle raises
 * pageIndex and asks for the next page. appendItems then adds the results at the front or the back
 * of dataList, depending on loadMode. pageIndex, refreshing, loadMode, dataList, adapter and
 * layoutManager come from BaseContentFragment, and this class reads and writes them.
 */
package com.bl.telnoren.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.app.LoginActivity;
import com.telnoren.app.R;
import com.bl.telnoren.bean.DynamicBean;
import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.dao.ItemClickListener;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.PrefsUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ContentZxFragement extends BaseContentFragment {

    /**
     * Set by onListScrolled on every scroll and read by onScrollStateChange to tell whether the
     * list end is showing.
     */
    private int lastVisiblePosition;
    /**
     * Stays empty until isLoggedIn finds a non-empty "userid" preference.
     */
    String userId = "";
    String userName = "";

    /**
     * Sent as the first argument of every requestByType call here. The createHeaderView check also
     * compares it with "lolita".
     */
    protected abstract String getCategory();

    /**
     * Returned as the category type and compared with CATEGORY_USER to decide whether the delete
     * icon is shown.
     */
    abstract int getCategoryId();



    @Override
    protected final int getLayoutId() {
        return R.layout.content_list_layout;
    }

    @Override
    protected final int getCategoryType() {
        return getCategoryId();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first load passes null as the second argument and the current pageIndex. Later loads
        // pass "next".
        requestByType(getCategory(),null,pageIndex);
    }

    @Override
    protected final RecyclerView.ViewHolder createItemViewHolder() {
        // Inflated with no parent, so the row is not attached until the RecyclerView adds it.
        View convertView = View.inflate(getContext(), R.layout.zx_page_content, null);
        MyVH viewHolder = new MyVH(convertView);
        return viewHolder;
    }

    /*  从宝贝列表中  拿到图片地址 并且显示到 list中
    *  */
    @Override
    protected final void bindItemView(RecyclerView.ViewHolder holder, final int position) {
        MyVH myVH = (MyVH) holder;
        int type = adapter.getItemViewType(position);
        // VIEW_TYPE_HEADER at position 0 turns this row into the header holder. Its parent is
        // cleared before the adapter's header view is added, so a rebind does not add the header
        // to this row twice.
        if (type == VIEW_TYPE_HEADER && position == 0) {
            LinearLayout layout = myVH.zxPageParent;
            layout.removeAllViews();
            View header = adapter.getmHeaderView();
            layout.addView(header);
        } else {
            // Rows are read from dataList at the adapter position. A null entry returns without
            // touching the recycled holder's views.
            DynamicBean dynamicBean = (DynamicBean) dataList.get(position);
            if (dynamicBean != null) {
                int dynamicType = dynamicBean.getDynamicType();
                final String dynamicNum = dynamicBean.getDynamicNum();
                String picPathUrl = dynamicBean.getPicPathUrl();
                int collectionNum = dynamicBean.getCollectionNum();//收藏数
                final String shopCode = dynamicBean.getShopCode();
                ImageView zx_iv1 = myVH.zxIv1;
                // Types 0 to 5 each pick their own icon. Any other value leaves the icon the
                // recycled view already shows.
                if (dynamicType == 0)
                    zx_iv1.setImageResource(R.drawable.tutou);
                else if (dynamicType == 1)
                    zx_iv1.setImageResource(R.drawable.zhengji);
                else if (dynamicType == 2)
                    zx_iv1.setImageResource(R.drawable.dingjinyuyue);
                else if (dynamicType == 3)
                    zx_iv1.setImageResource(R.drawable.quankuanyuyue);
                else if (dynamicType == 4)
                    zx_iv1.setImageResource(R.drawable.xianhuo);
                else if (dynamicType == 5)
                    zx_iv1.setImageResource(R.drawable.weikuan);

                CheckBox scBottomTv2 = myVH.scBottomTv2;
                TextView plBottomTv3 = myVH.plBottomTv3;
                CheckBox dzBottomTv4 = myVH.dzBottomTv4;

                // A positive count shows the number, for example 12 shows "12". Zero or a negative
                // count shows the label string instead. The comment and like counts below follow
                // the same rule.
                if (collectionNum > 0)
                    scBottomTv2.setText(String.valueOf(collectionNum));
                else
                    scBottomTv2.setText(R.string.shoucang_);
                if (dynamicBean.getCommentNum() > 0)
                    plBottomTv3.setText(dynamicBean.getCommentNum() + "");
                else
                    plBottomTv3.setText(R.string.pinglun);
                if (dynamicBean.getDingNum() > 0)
                    dzBottomTv4.setText(dynamicBean.getDingNum() + "");
                else
                    dzBottomTv4.setText(R.string.zan_);


                myVH.title.setText(dynamicBean.getClothesName());

                // An empty shop name hides the line with GONE so it takes no space. Otherwise it
                // is set VISIBLE again, because a recycled holder may have been hidden before.
                if (TextUtils.isEmpty(dynamicBean.getShopName()))
                    myVH.zxPageTitle2.setVisibility(View.GONE);
                else {
                    myVH.zxPageTitle2.setVisibility(View.VISIBLE);
                    myVH.zxPageTitle2.setText(dynamicBean.getShopName());
                }

                if (TextUtils.isEmpty(dynamicBean.getSummary()))
                    myVH.zxPageTitle3.setVisibility(View.GONE);
                else {
                    myVH.zxPageTitle3.setVisibility(View.VISIBLE);
                    myVH.zxPageTitle3.setText(dynamicBean.getSummary());
                }

                myVH.zxPageTitle4.setText(dynamicBean.getCreateTime());



                // picPathUrl is a comma-separated list of paths appended to PIC_BASE_URL. At most
                // three images are shown. When picSum is over 3 the total is shown, so picSum 5
                // gives "共5张". An empty or missing list hides the images and clears the count.
                myVH.zxGr.setVisibility(TextUtils.isEmpty(picPathUrl) ? View.INVISIBLE : View.VISIBLE);
                myVH.zxPagePicNum.setText("");
                if (!TextUtils.isEmpty(picPathUrl)) {
                    if (dynamicBean.getPicSum() > 3)
                        myVH.zxPagePicNum.setText("共" + dynamicBean.getPicSum() + "张");
                    else
                        myVH.zxPagePicNum.setText("");
                    // The split keeps at most three paths. For example "a.jpg,b.jpg" loads two
                    // images and sets pic3 INVISIBLE, while five paths load only the first three.
                    // pic1's visibility is never changed here.
                    List<String> url = Arrays.asList(picPathUrl.split(","));
                    ImageView pic1 = myVH.zxListPic1;
                    ImageView pic2 = myVH.zxListPic2;
                    ImageView pic3 = myVH.zxListPic3;
                    if (url.size()==1){
                        Glide.with(this).load(ApiUrls.PIC_BASE_URL+url.get(0)).into(pic1);
                        pic2.setVisibility(View.INVISIBLE);
                        pic3.setVisibility(View.INVISIBLE);
                    }else if (url.size()==2){
                        Glide.with(this).load(ApiUrls.PIC_BASE_URL+url.get(0)).into(pic1);
                        Glide.with(this).load(ApiUrls.PIC_BASE_URL+url.get(1)).into(pic2);
                        pic2.setVisibility(View.VISIBLE);
                        pic3.setVisibility(View.INVISIBLE);
                    }else if (url.size()>2){
                        Glide.with(this).load(ApiUrls.PIC_BASE_URL+url.get(0)).into(pic1);
                        Glide.with(this).load(ApiUrls.PIC_BASE_URL+url.get(1)).into(pic2);
                        Glide.with(this).load(ApiUrls.PIC_BASE_URL+url.get(2)).into(pic3);
                        pic2.setVisibility(View.VISIBLE);
                        pic3.setVisibility(View.VISIBLE);
                    }
                }
                final String collectionId = dynamicBean.getCollectionId();
                // This branch has no else, so only for CATEGORY_USER does this code make the
                // delete icon visible.
                if (getCategoryId() == CATEGORY_USER)
                    myVH.listDeleteIv.setVisibility(View.VISIBLE);
                //list点击事件
                myVH.setMyClickListener(new ZxItemClickListener(this, collectionId, dynamicNum, position, shopCode, myVH.scBottomTv2, myVH.dzBottomTv4));
            }
        }
    }

    @Override
    protected final void loadData() {
        // A reload always asks for page 1 with "next", unlike the load-more path, which uses the
        // incremented pageIndex.
        requestByType(getCategory(),"next",1);
    }

    @Override
    protected final View createHeaderView() {
        // view is never assigned, so this method returns null for every category.
        View view = null;
        if("lolita".equals(getCategory())){
        }
        return view;
    }


    @Override
    final void onScrollStateChange(int newState) {
        // Loads more only at rest with the last item in view. For example, with 20 items and the
        // last visible index at 19, 19 + 1 == 20 and a request starts.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
            // refreshing is set before the request, so later idle events at the end start no
            // second request while it stays true.
            if (!refreshing) {
                refreshing = true;
                // With MODE_LOAD_MORE, appendItems adds the results at the end.
                loadMode = MODE_LOAD_MORE;
                // The pre-increment sends the next page number. pageIndex 1 becomes 2, and 2 is
                // what the request uses.
                requestByType(getCategory(),"next",++pageIndex);
            }
        }
    }

    @Override
    final void onListScrolled() {
        // The last item position that is at least partly visible.
        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
    }

    @Override
    protected final int getDividerHeight() {
        // The fixed gap that the base class asks for between rows.
        return 5;
    }

    /* 加载列表中的图片 */
    private void loadPics(List<String> url, ImageView pic1,
                          ImageView pic2, ImageView pic3) {

        // Uses the same size rules as bindItemView's image block. An empty list matches no branch
        // and changes nothing.
        if (url.size() == 1) {
            Glide.with(this).load(ApiUrls.PIC_BASE_URL + url.get(0))
                    .into(pic1);
            pic2.setVisibility(View.INVISIBLE);
            pic3.setVisibility(View.INVISIBLE);
        } else if (url.size() == 2) {
            Glide.with(this).load(ApiUrls.PIC_BASE_URL + url.get(0))
                    .into(pic1);
            Glide.with(this).load(ApiUrls.PIC_BASE_URL + url.get(1)).into(pic2);
            pic2.setVisibility(View.VISIBLE);
            pic3.setVisibility(View.INVISIBLE);
        } else if (url.size() > 2) {
            Glide.with(this).load(ApiUrls.PIC_BASE_URL + url.get(0))
                    .into(pic1);
            Glide.with(this).load(ApiUrls.PIC_BASE_URL + url.get(1)).into(pic2);
            Glide.with(this).load(ApiUrls.PIC_BASE_URL + url.get(2)).into(pic3);
            pic2.setVisibility(View.VISIBLE);
            pic3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected final void appendItems(List items) {
        // With MODE_REFRESH, new items go before the old ones. For example, 3 new and 10 old give 13
        // items with the new 3 on top. The items list itself becomes dataList. itemCount is read
        // before the merge, so the toast counts only new items.
        if (loadMode == MODE_REFRESH) {
            int itemCount = items.size();
            if (dataList != null) {
                items.addAll(dataList);
            }
            dataList = items;
            // With zero new items this shows a "nothing new, try again later" message. Otherwise
            // it reports how many items were loaded.
            String toastText = itemCount == 0 ? "暂无新内容，请稍后刷新" : ("努力为您成功加载" +
                    itemCount + "条");
            CommonUtils.showToast(MyApplication.appContext, toastText);
        } else if (loadMode == MODE_LOAD_MORE) {
            // In load-more mode the items are appended, creating the list if needed. Any other loadMode
            // ignores the items.
            if (dataList == null)
                dataList = new ArrayList();
            dataList.addAll(items);
        }
    }

    // 未登录时跳转登录页；已登录时读取用户id和用户名
    Boolean isLoggedIn() {
        // Returns true only when both "userid" and "uname" are non-empty. With a userid but an
        // empty uname, it returns false without opening LoginActivity, yet still overwrites both
        // fields.
        Boolean isLogin;
        if (TextUtils.isEmpty(PrefsUtils.getString(getContext(), "userid"))) {
            CommonUtils.startActivty(getActivity(), LoginActivity.class);
            isLogin = false;
        } else {
            userId = PrefsUtils.getString(getContext(), "userid");
            userName = PrefsUtils.getString(getContext(), "uname");
            isLogin = !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userId);
        }
        return isLogin;
    }

    public class MyVH extends RecyclerView.ViewHolder{

        @Bind(R.id.zx_iv1)
        ImageView zxIv1;

        @Bind(R.id.list_delete_iv)
        ImageView listDeleteIv;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.zx_page_title2)
        TextView zxPageTitle2;
        @Bind(R.id.zx_page_title3)
        TextView zxPageTitle3;
        @Bind(R.id.zx_gr)
        LinearLayout zxGr;
        @Bind(R.id.zx_page_title4)
        TextView zxPageTitle4;
        @Bind(R.id.fx_bottom_tv1)
        TextView fxBottomTv1;
        @Bind(R.id.zx_page_bottom1)
        RelativeLayout zxPageBottom1;
        @Bind(R.id.sc_bottom_tv2)
        CheckBox scBottomTv2;
        @Bind(R.id.zx_page_bottom2)
        RelativeLayout zxPageBottom2;
        @Bind(R.id.pl_bottom_tv3)
        TextView plBottomTv3;
        @Bind(R.id.zx_page_bottom3)
        RelativeLayout zxPageBottom3;
        @Bind(R.id.dz_bottom_tv4)
        CheckBox dzBottomTv4;
        @Bind(R.id.zx_page_bottom4)
        RelativeLayout zxPageBottom4;
        @Bind(R.id.zx_page_parent)
        LinearLayout zxPageParent;
        @Bind(R.id.zx_page_picnum)
        TextView zxPagePicNum;
        @Bind(R.id.zx_list_pic1)
        ImageView zxListPic1;
        @Bind(R.id.zx_list_pic2)
        ImageView zxListPic2;
        @Bind(R.id.zx_list_pic3)
        ImageView zxListPic3;
        /**
         * Null until bindItemView calls setMyClickListener. Taps made before that are ignored by
         * onClick.
         */
        ItemClickListener clickListener;
        public MyVH(View view) {
            super(view);
            // ButterKnife's bind uses ContentZxFragement$MyVH$$ViewBinder to fill these fields and
            // set the click listeners.
            ButterKnife.bind(this,view);
        }
        @OnClick({R.id.zx_iv1, R.id.list_delete_iv, R.id.title, R.id.zx_page_title2, R.id.zx_page_title3, R.id.zx_page_title4, R.id.zx_page_bottom1, R.id.zx_page_bottom2, R.id.zx_page_bottom3, R.id.zx_page_bottom4, R.id.zx_page_parent})
        public void onClick(View view) {
            if(clickListener !=null){
                clickListener.doClick(view.getId());
            }
        }
        public void setMyClickListener(ItemClickListener listener){
            this.clickListener = listener;
        }
    }

}
