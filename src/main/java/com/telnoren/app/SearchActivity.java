/*
 * Runs a search screen that sends the typed keyword to a paged search service and lists the
 * results as either dynamic posts or articles, chosen by the SearchType intent extra. A tap on the
 * search icon, or any edit that leaves non-empty text, starts page 1; scrolling to the last row
 * asks for the next page. requestSearch builds the GET request, and sendResultMessage turns a
 * received page into a message for handler. SearchListAdapter fills rows through bindItem, and
 * each row gets an ItemActionListener that opens detail screens or posts favourites and likes once
 * checkUserLogin succeeds.
 */
package com.telnoren.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.adapter.BaseListAdapter;
import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.bean.ArticleBean;
import com.bl.telnoren.bean.DynamicBean;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.PrefsUtils;
import com.bl.telnoren.util.RequestHelper;
import com.bl.telnoren.util.ResponseCallback;
import com.bl.telnoren.util.ViewHolder;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/*****
 * 搜索模块
 */
public class SearchActivity extends BaseActivty implements TextWatcher, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

    private static final int MSG_NONE = -1;
    /**
     * Codes for messages posted to handler: sendResultMessage sends EMPTY, REFRESH or APPEND, and
     * requestSearch sends DROPPED when it skips a request.
     */
    private static final int MSG_EMPTY = 0;
    private static final int MSG_REFRESH = 1;
    private static final int MSG_APPEND = 2;
    private static final int MSG_DROPPED = 3;
    @Bind(R.id.search)
    ImageView search;
    @Bind(R.id.et_searchgoods)
    EditText etSearchgoods;
    @Bind(R.id.search_clear)
    ImageView searchClear;
    @Bind(R.id.search_parent)
    RelativeLayout searchParent;
    @Bind(R.id.tv_qx_search)
    TextView tvQxSearch;
    @Bind(R.id.qb_soudao)
    TextView qbSoudao;
    @Bind(R.id.loading)
    ProgressBar loading;
    @Bind(R.id.lsss)
    ListView lsss;

    // Page start from 1
    int pageIndex = 1,
            // type 0 表示动态 1 表示新闻
    searchType;
    /**
     * Receives the result messages built by sendResultMessage and the drop message from
     * requestSearch.
     */
    Handler handler = new SearchHandler(this);
    /**
     * Starts out null; bindItem reads rows through this field, so it must hold the list's adapter
     * before any row is bound.
     */
    SearchListAdapter adapter = null;
    /**
     * Filled by checkUserLogin just before a favourite or like is posted, and read straight after
     * by ItemActionListener.
     */
    private String userId = "", userName = "";
    /**
     * True from the moment a next-page request is made at the list's end until onLoadMiss runs;
     * while it is true, further scrolls to the end ask for nothing.
     */
    boolean loadingMore = false;
    private ItemActionListener itemListener; // 监听事件


    @Override
    protected final int getLayoutId() {
        return R.layout.activity_searchgoods;
    }

    @Override
    protected final void initViews() {
    }


    @Override
    protected final void initData() {
        // Any value other than 0 or 1 leaves bindItem binding nothing for each row.
        searchType = getIntent().getIntExtra("SearchType", 0);
        lsss.setOnScrollListener(this);
        // 注册文本改变事件
        etSearchgoods.addTextChangedListener(this);

    }


    @OnClick({R.id.search, R.id.search_parent, R.id.search_clear, R.id.tv_qx_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search:
                // The keyword is trimmed, so input made only of spaces counts as empty and starts
                // nothing.
                String searchCont = etSearchgoods.getText().toString().trim();
                if (!TextUtils.isEmpty(searchCont)) {
                    // The progress bar's visibility serves as a busy flag: a new search starts
                    // only while it is INVISIBLE, so taps during a running search are ignored.
                    if (loading != null && loading.getVisibility() == View.INVISIBLE) {
                        loading.setVisibility(View.VISIBLE);
                        lsss.setVisibility(View.INVISIBLE);
                        // Resetting to page 1 makes sendResultMessage choose MSG_REFRESH, so the
                        // results replace the list rather than being appended.
                        pageIndex = 1;
                        requestSearch(searchCont);
                    }

                }
                break;
            case R.id.search_parent:
                if (!etSearchgoods.isFocused()) {
                    etSearchgoods.requestFocus();
                }
                break;
            case R.id.search_clear://清空搜索内容
                // Setting empty text fires afterTextChanged, which does nothing for an empty
                // keyword, so clearing starts no search.
                etSearchgoods.setText("");
                break;
            case R.id.tv_qx_search:
                CommonUtils.finsh(this);
                break;
        }
    }

    private void requestSearch(String keyword) {


        // 请求过快时不再发起新的请求
        if (!CommonUtils.isFastRequest()) {
            String utf8KeyWord = "";
            try {
                // UTF-8 is always supported in Java, so the catch is not reached in practice. For
                // example, keyword "red coat" encodes as "red+coat", and with searchType 0 and
                // pageIndex 2 the query becomes "?type=0&p=2&key=red+coat".
                utf8KeyWord = URLEncoder.encode(keyword, "utf-8");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // pageIndex must already hold the wanted page: a first search sets it to 1, and a
            // scroll to the end adds one before calling here.
            String url = ApiUrls.SEARCH_URL + "?type=" + searchType + "&p=" + pageIndex + "&key=" + utf8KeyWord;
            RequestHelper.RequestGet(this, url, url, new SearchResultResponse(this, this, ResponseCallback.responseListener, ResponseCallback.errorListener));
        } else {
            // A dropped request ends the loading state as an answer does (the handler has no case
            // for it), so the screen can search again; a dropped page is asked for again.
            if (loadingMore) pageIndex--;
            handler.sendEmptyMessage(MSG_DROPPED);
        }
    }


    /**
     * Requires results to be non-null, because size() is called on it. For example, totalPage 5
     * with 10 results on page 1 gives MSG_REFRESH with arg1 = 5 and the list as obj; the same
     * results on page 3 give MSG_APPEND; totalPage 0 or an empty list gives MSG_EMPTY, whatever
     * the page.
     */
    void sendResultMessage(int totalPage, List results) {

        // 没有结果时发送空消息
        Message msg = (totalPage == 0 || results.size() == 0) ?
                handler.obtainMessage(MSG_EMPTY) : (
                pageIndex == 1 ?
                        handler.obtainMessage(MSG_REFRESH, totalPage, 0, results) : handler.obtainMessage(MSG_APPEND, results));

        handler.sendMessage(msg);

    }

    /**
     * Ends a page load, so that the next scroll to the end may ask for another page.
     */
    void onLoadMiss() {
        loadingMore = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        switch (scrollState) {
            // 滚动停止
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: {
                boolean bToTail;
                // 判断滚动到底部
                bToTail = lsss.getLastVisiblePosition() == (lsss.getCount() - 1);
                if (bToTail) {
                    String searchKeyword = etSearchgoods.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchKeyword)) {
                        if (!loadingMore) {
                            // The flag is set and the page raised before the request, so a second
                            // idle event during the load asks for nothing, and requestSearch sees
                            // the raised page.
                            loadingMore = true;
                            pageIndex++;
                            requestSearch(searchKeyword);
                        }
                    }
                }
                if (lsss.getFirstVisiblePosition()==0)
                {
                }
            }


        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (etSearchgoods!=null)
        {
            // Unregisters the watcher that initData added, so a text change after destruction
            // cannot start a search.
            etSearchgoods.removeTextChangedListener(this);
        }
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {



    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        new StringBuilder(" CharSequence s,").append(s.toString());

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, so each change that leaves non-empty text can start a page-1
        // search, but only while no search is shown as running.
        String searchKeyWord = s.toString().trim();
        if (!TextUtils.isEmpty(searchKeyWord)) {
            if (loading != null && loading.getVisibility() == View.INVISIBLE) {
                loading.setVisibility(View.VISIBLE);
                lsss.setVisibility(View.INVISIBLE);
                pageIndex = 1;
                requestSearch(searchKeyWord);
            }
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }


    // 绑定列表项数据
    private void bindItem(ViewHolder holder, int position) {


        // Each branch casts the adapter's items to its own bean type, so the list must hold
        // ArticleBean for type 1 and DynamicBean for type 0, or the cast throws.
        if (1 == searchType) {
            ArticleBean am = (ArticleBean) adapter.getList().get(position);
            String articleNum = am.getArticleNum();
            holder.root.setPadding(10, 10, 10, 10);
            TextView page_son_pl = holder.getView(R.id.page_son_pl, TextView.class);
            TextView page_son_title = holder.getView(R.id.page_son_title, TextView.class);
            CheckBox page_son_zan = holder.getView(R.id.page_son_zan, CheckBox.class);
            TextView page_son_time = holder.getView(R.id.page_son_time, TextView.class);
            ImageView page_son_iv = holder.getView(R.id.page_son_iv, ImageView.class);
            Glide.with(this).load(ApiUrls.IMAGE_BASE_URL + am.getPicPath()).into(page_son_iv);
            page_son_pl.setText(am.getCommentNum() + "");
            page_son_title.setText(am.getTitle());
            page_son_zan.setText("" + am.getDingNum());
            page_son_time.setText(am.getCreateTime());

            // One listener serves both the row and its like box; for a like tap it matches the
            // page_son_zan case, and for a row tap it acts only if root's id is one of the ids
            // handled in ItemActionListener.
            if (articleNum != null) {
                ItemActionListener listener = new ItemActionListener(articleNum);
                holder.root.setOnClickListener(listener);
                page_son_zan.setOnClickListener(listener);
            }

        } else if (searchType == 0) {
            DynamicBean db = (DynamicBean) adapter.getList().get(position);
            String dynamicNum = db.getDynamicNum();
//拿到类型
            int type = db.getDynamicType();

            ImageView icon = holder.getView(R.id.zx_iv1, ImageView.class);
            // Only dynamic types 0 to 5 have an icon; any other value leaves the icon as it was.
            if (type == 0) {
                icon.setImageResource(R.drawable.tutou);
            } else if (type == 1) {
                icon.setImageResource(R.drawable.zhengji);
            } else if (type == 2) {
                icon.setImageResource(R.drawable.dingjinyuyue);
            } else if (type == 3) {
                icon.setImageResource(R.drawable.quankuanyuyue);
            } else if (type == 4) {
                icon.setImageResource(R.drawable.xianhuo);
            } else if (type == 5) {
                icon.setImageResource(R.drawable.weikuan);
            }
            TextView zx_page_title1 = holder.getView(R.id.title, TextView.class);
            zx_page_title1.setText(db.getClothesName());

            TextView zx_page_title2 = holder.getView(R.id.zx_page_title2, TextView.class);
            zx_page_title2.setText(db.getShopName());

            TextView zx_page_title3 = holder.getView(R.id.zx_page_title3, TextView.class);
            if (TextUtils.isEmpty(db.getSummary())) {
                zx_page_title3.setVisibility(View.GONE);
            } else {
                zx_page_title3.setVisibility(View.VISIBLE);
                zx_page_title3.setText(db.getSummary());
            }


            TextView zx_page_title4 = holder.getView(R.id.zx_page_title4, TextView.class);
            zx_page_title4.setText(db.getCreateTime());


            // 设置收藏、评论、点赞数
            if (db.getCollectionNum() > 0) {
                TextView sc_bottom_tv2 = holder.getView(R.id.sc_bottom_tv2, TextView.class);
                sc_bottom_tv2.setText(db.getCollectionNum() + "");
            } else {
                TextView sc_bottom_tv2 = holder.getView(R.id.sc_bottom_tv2, TextView.class);
                sc_bottom_tv2.setText(R.string.shoucang_);
            }

            if (db.getCommentNum() > 0) {
                TextView pl_bottom_tv3 = holder.getView(R.id.pl_bottom_tv3, TextView.class);
                pl_bottom_tv3.setText(db.getCommentNum() + "");
            } else {
                TextView pl_bottom_tv3 = holder.getView(R.id.pl_bottom_tv3, TextView.class);
                pl_bottom_tv3.setText(R.string.pinglun);
            }
            if (db.getDingNum() > 0) {
                TextView dz_bottom_tv4 = holder.getView(R.id.dz_bottom_tv4, TextView.class);
                dz_bottom_tv4.setText(db.getDingNum() + "");
            } else {
                TextView dz_bottom_tv4 = holder.getView(R.id.dz_bottom_tv4, TextView.class);
                dz_bottom_tv4.setText(R.string.zan_);
            }
            // getPicPathUrl() must not be null, or isEmpty() throws. An empty string hides the
            // pictures and clears the count.
            holder.getView(R.id.zx_gr).setVisibility(db.getPicPathUrl().isEmpty() ? View.GONE : View.VISIBLE);
            if (!db.getPicPathUrl().isEmpty()) {
                // The total is shown only past the three thumbnails: picSum 5 shows "共5张", while
                // picSum 3 shows nothing.
                if (db.getPicSum() > 3) {
                    holder.getView(R.id.zx_page_picnum, TextView.class).setText("共" + db.getPicSum() + "张");
                } else {
                    holder.getView(R.id.zx_page_picnum, TextView.class).setText("");
                }

                // String.split drops trailing empty strings, so "a.jpg,b.jpg," yields two paths
                // and fills the first two slots, leaving the third INVISIBLE.
                List<String> picPath = Arrays.asList(db.getPicPathUrl().split(","));

                ImageView zx_list_pic1, zx_list_pic2, zx_list_pic3;
                zx_list_pic1 = holder.getView(R.id.zx_list_pic1, ImageView.class);
                zx_list_pic2 = holder.getView(R.id.zx_list_pic2, ImageView.class);
                zx_list_pic3 = holder.getView(R.id.zx_list_pic3, ImageView.class);
                if (picPath.size() == 1) { // 一张图片 只有第一个显示

                    Glide.with(this).load(ApiUrls.IMAGE_BASE_URL + picPath.get(0)).into(zx_list_pic1);
                    zx_list_pic2.setVisibility(View.INVISIBLE);
                    zx_list_pic3.setVisibility(View.INVISIBLE);

                } else if (picPath.size() == 2) { // 两张图片 1 2显示
                    Glide.with(this).load(ApiUrls.IMAGE_BASE_URL + picPath.get(0)).into(zx_list_pic1);
                    Glide.with(this).load(ApiUrls.IMAGE_BASE_URL + picPath.get(1)).into(zx_list_pic2);
                    zx_list_pic2.setVisibility(View.VISIBLE);
                    zx_list_pic3.setVisibility(View.INVISIBLE);
                } else if (picPath.size() > 2) {  // 三张图片 1 2 3 显示
                    Glide.with(this).load(ApiUrls.IMAGE_BASE_URL + picPath.get(0)).into(zx_list_pic1);
                    Glide.with(this).load(ApiUrls.IMAGE_BASE_URL + picPath.get(1)).into(zx_list_pic2);
                    Glide.with(this).load(ApiUrls.IMAGE_BASE_URL + picPath.get(2)).into(zx_list_pic3);
                    zx_list_pic2.setVisibility(View.VISIBLE);
                    zx_list_pic3.setVisibility(View.VISIBLE);
                }
            } else {
                holder.getView(R.id.zx_page_picnum, TextView.class).setText("");
            }


            // 设置监听事件
            if (dynamicNum != null) {

                // 新的 listener 每个 item
                ItemActionListener listener = new ItemActionListener(dynamicNum);
                holder.getView(R.id.zx_page_bottom1).setOnClickListener(listener);
                holder.getView(R.id.zx_page_bottom2).setOnClickListener(listener);
                holder.getView(R.id.zx_page_bottom3).setOnClickListener(listener);
                holder.getView(R.id.zx_page_bottom4).setOnClickListener(listener);
                holder.root.setOnClickListener(listener);

            }
        }
    }


    final class SearchListAdapter extends BaseListAdapter {
        public SearchListAdapter(List list, int layout) {
            super(list, layout);
        }

        @Override
        public final ViewHolder sendHolder(ViewHolder holder, int position) {
            // Rows are filled by the activity's bindItem, which reads the item at this position
            // from the activity's adapter field.
            bindItem(holder, position);
            return holder;
        }

        @Override
        public final void addMoreItem(List more) {
            // Items are appended in order after the current rows, and notifyDataSetChanged redraws
            // the list once at the end.
            for (int i = 0; i < more.size(); i++) {
                dataList.add((more.get(i)));
            }
            notifyDataSetChanged();
        }
    }


    // 监听器 更新 holder 中对应的 view
    final class ItemActionListener implements View.OnClickListener {

        /**
         * The id of the item this listener was made for; it is sent with every request and screen
         * opened from that item's views.
         */
        private String dynamicNum;

        public ItemActionListener(String dynamicNum) {
            this.dynamicNum = dynamicNum;
        }

        @Override
        public final void onClick(View v) {

            switch (v.getId()) {
        /*打开内容页*/
                case R.id.zx_page_parent:
                    // The item id is passed to the content screen under the extra key
                    // "DynamicNum"; an empty id opens nothing.
                    if (!TextUtils.isEmpty(dynamicNum)) {
                        Intent intent = new Intent(SearchActivity.this, PageContentActivity.class);
                        intent.putExtra("DynamicNum", dynamicNum);
                        CommonUtils.startActivty(SearchActivity.this, intent);
                    }
                    break;
        /*
         * 分享
		 */
                case R.id.zx_page_bottom1:
                    FenXiang();
                    break;
        /*
		 * 收藏
		 */
                case R.id.zx_page_bottom2: {
                    HashMap<String, String> postBody = new HashMap<String, String>();
                    // The id is appended with "&dynum=", so SHOU_CHANG_URL must already carry a
                    // query string.
                    String url = ApiUrls.SHOU_CHANG_URL + "&dynum=" + dynamicNum;
                    // If the user is not logged in, checkUserLogin opens the login screen and
                    // nothing is sent.
                    if (checkUserLogin()) {
                        // userId and userName are read only here, after checkUserLogin has just
                        // filled them.
                        postBody.put("createUserId", userId);
                        postBody.put("createUserName", userName);
                        CommonUtils.ZXShouChang(url, postBody);
                    }
                }
                break;
        /*
		 * 评论 跳转评论页
		 */
                case R.id.zx_page_bottom3: {
                    Intent intent = new Intent(SearchActivity.this, PinglunContentActivity.class);
                    intent.putExtra("DynamicNum", dynamicNum);
                    CommonUtils.startActivty(SearchActivity.this, intent);
                }
                break;

        /*
		 * 点赞
		 */
                case R.id.zx_page_bottom4:
                // The like box of an article row and the like button of a dynamic row post the
                // same like request.
                case R.id.page_son_zan:
                    HashMap<String, String> postBody = new HashMap<String, String>();
                    String url = ApiUrls.DIAN_ZAN_URL + "&dynum=" + dynamicNum;
                    // With no stored user id, the login screen opens and nothing is posted.
                    if (checkUserLogin()) {
                        postBody.put("createUserId", userId);
                        postBody.put("createUserName", userName);
                        CommonUtils.ZXDianZan(url, postBody);
                    }
                    break;
                // Rows with this id open the news content screen, while zx_page_parent opens the
                // dynamic content screen.
                case R.id.page_son_container:
                    if (!TextUtils.isEmpty(dynamicNum)) {
                        Intent intent = new Intent(SearchActivity.this, NewsContentActivity.class);
                        intent.putExtra("DynamicNum", dynamicNum);
                        CommonUtils.startActivty(SearchActivity.this, intent);
                    }
                    break;
            }

        }
    }


    private Boolean checkUserLogin() {
        // An empty stored user id opens the login screen and returns false. A stored id with an
        // empty stored name also returns false, but opens no screen.
        if (TextUtils.isEmpty(PrefsUtils.getString(this, "userid"))) {
            CommonUtils.startActivty(this, LoginActivity.class);
            return false;
        } else {
            // As a side effect, the stored id and name are copied into fields that
            // ItemActionListener reads straight after a true result.
            userId = PrefsUtils.getString(this, "userid");
            userName = PrefsUtils.getString(this, "uname");
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userId)) {
                return false;
            }
            return true;
        }

    }


    private void loadThumbnails(List<String> picPath, ImageView zx_list_pic1, ImageView zx_list_pic2, ImageView zx_list_pic3) {

        // Fills up to three thumbnail slots from the path list and hides the slots that have no
        // path; an empty list changes nothing.
        if (picPath.size() == 1) { // 一张图片 只有第一个显示

            Glide.with(this).load(ApiUrls.IMAGE_BASE_URL + picPath.get(0)).into(zx_list_pic1);
            zx_list_pic2.setVisibility(View.INVISIBLE);
            zx_list_pic3.setVisibility(View.INVISIBLE);

        } else if (picPath.size() == 2) { // 两张图片 1 2显示
            Glide.with(this).load(ApiUrls.IMAGE_BASE_URL + picPath.get(0)).into(zx_list_pic1);
            Glide.with(this).load(ApiUrls.IMAGE_BASE_URL + picPath.get(1)).into(zx_list_pic2);
            zx_list_pic2.setVisibility(View.VISIBLE);
            zx_list_pic3.setVisibility(View.INVISIBLE);
        } else if (picPath.size() > 2) {  // 三张图片 1 2 3 显示

            Glide.with(this).load(ApiUrls.IMAGE_BASE_URL + picPath.get(0)).into(zx_list_pic1);
            Glide.with(this).load(ApiUrls.IMAGE_BASE_URL + picPath.get(1)).into(zx_list_pic2);
            Glide.with(this).load(ApiUrls.IMAGE_BASE_URL + picPath.get(2)).into(zx_list_pic3);
            zx_list_pic2.setVisibility(View.VISIBLE);
            zx_list_pic3.setVisibility(View.VISIBLE);
        }


    }

}
