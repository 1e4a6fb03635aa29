/*
 * Shows one news article whose id arrives in the "DynamicNum" intent extra: its HTML body in a
 * WebView, the avatars of users who liked it, and its comments, loaded a page at a time. initData
 * sends the first request through requestNews; showArticle fills the header, body and like row
 * and, when the article has comments, requests comment page pageNo. addComments appends comment
 * rows, skipping ones already shown, and onBottom asks for the next page, guarded by loadingMore.
 * Comment bar clicks arrive in pinlunClick, which handles send, collect, like and share, with
 * collect and like first passing checkUserLogin.
 */
package com.telnoren.app;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.bean.ArticleBean;
import com.bl.telnoren.bean.ArticleResult;
import com.bl.telnoren.bean.DynamicSimpleBean;
import com.bl.telnoren.bean.UserIconBean;
import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.dao.CommentClickListener;
import com.bl.telnoren.ui.MyScrollView;
import com.bl.telnoren.ui.PingLunView;
import com.bl.telnoren.util.CircleCropTransformation;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.PrefsUtils;
import com.bl.telnoren.util.RequestHelper;
import com.bl.telnoren.util.ResponseCallback;
import com.bl.telnoren.util.ViewUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsContentActivity extends BaseActivty implements
        CommentClickListener, MyScrollView.ScrollViewListener {

    /**
     * Passed as the third argument of the first request; with a null action it does not enter the
     * URL.
     */
    private static final int ENTER_FLAG = 0;
    private static final int COLLECT_FLAG = 1;
    private static final int NO_PAGE = -1;

    private static final int PAGE_SIZE = 10;
    /**
     * Sent as the Action query value when asking for a comment page.
     */
    private static final String NEXT_ACTION = "next";


    @Bind(R.id.head_left)
    TextView headLeft;
    @Bind(R.id.head_tv)
    TextView headTv;
    @Bind(R.id.head_iv)
    TextView headIv;
    @Bind(R.id.news_title)
    TextView newsTitle;
    @Bind(R.id.news_commons)
    TextView newsCommons;
    @Bind(R.id.news_time)
    TextView newsTime;
    @Bind(R.id.news_zan)
    CheckBox newsZan;
    @Bind(R.id.zx_ll_all_zan)
    LinearLayout zxLLAllZan;
    @Bind(R.id.zx_page_all_zan)
    TextView zxPageAllZan;
    @Bind(R.id.gallery)
    HorizontalScrollView gallery;
    @Bind(R.id.pinglun_list)
    LinearLayout pinglunList;
    @Bind(R.id.news_webview)
    WebView newsWebview;
    @Bind(R.id.zx_scroll)
    MyScrollView zxScroll;
    @Bind(R.id.pinlun_news_view)
    PingLunView pinlunView;
    @Bind(R.id.zx_tv21)
    TextView zxTv21;

    private InputMethodManager inputMethodManager;

    /**
     * onBottom sets this to stop a second page request. NewsContentHandler clears it when the
     * answer arrives, so the next bottom hit can ask again.
     */
    boolean loadingMore = false;
    /**
     * Rows already shown, created on first use by addComments; contains() on this list is what
     * skips a row that arrives twice.
     */
    List commentRows;

    /**
     * Filled from preferences by checkUserLogin and sent with the collect and like requests.
     */
    String userId = "", userName = "";
    String newsId;
    /**
     * When true, addCommentView places each new row at index 0, above older rows; when false it
     * appends.
     */
    boolean insertAtTop = false;
    /**
     * Comment page number: showArticle asks for page 1, then each onBottom increments before
     * sending, so the following pages are 2, 3 and so on.
     */
    int pageNo = 1;

    @Override
    protected final void initViews() {
        headLeft.setBackgroundResource(R.drawable.back);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_news_content;
    }

    @Override
    protected final void initData() {
        // Kept so onscroll can hide the soft keyboard.
        inputMethodManager = (InputMethodManager) NewsContentActivity.this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        zxScroll.setScrollViewListener(this);
        // A missing or empty id closes the screen without any request; the lines after the if
        // still run.
        newsId = getIntent().getStringExtra("DynamicNum");
        if (TextUtils.isEmpty(newsId)) {
            CommonUtils.finsh(this);
        } else {
            requestNews(newsId, null, ENTER_FLAG);
        }

        // The binder already sets this field with findRequiredView; the fallback makes a
        // PingLunView that is added to no layout, so the listener call below has an object.
        if (pinlunView == null) {
            pinlunView = new PingLunView(this);
        }
        // Routes clicks on the comment bar to pinlunClick.
        pinlunView.setPOPClickListener(this);
    }

    final void requestNews(String newsId, String action, int collect) {
        // With no action the URL is NEWS_CONTENT_URL?a=ID; with action "next" and collect 2 it
        // becomes NEWS_CONTENT_URL?a=ID&Action=next&p=2, so for comment pages the third parameter
        // carries the page number.
        String url = TextUtils.isEmpty(action) ? ApiUrls.NEWS_CONTENT_URL + "?a=" + newsId
                : ApiUrls.NEWS_CONTENT_URL + "?a=" + newsId + "&Action=" + action + "&p="
                + collect;
        // The cache key depends only on newsId, so the article request and every comment page
        // request use the same key.
        String key = ApiUrls.NEWS_CONTENT_CACHE_KEY + newsId;
        NewsContentCommentRequest request = new NewsContentCommentRequest(this,
                this, ResponseCallback.responseListener, ResponseCallback.errorListener,
                action);
        RequestHelper.RequestGet(this, url, key, request);
    }

    Handler handler = new NewsContentHandler(this);
    /**
     * One shared watcher instance, so pinlunClick can remove it before adding it again.
     */
    final NewsContentCommentWatcher commentWatcher = new NewsContentCommentWatcher(this);

    /**
     * Example: with rows A and B shown and a page holding A and C, only C is stored and inflated;
     * duplicates are found through DynamicSimpleBean.equals.
     */
    void addComments(List<DynamicSimpleBean> rows) {
        if (commentRows == null) {
            commentRows = new ArrayList<DynamicSimpleBean>();
        }
        for (DynamicSimpleBean row : rows) {
            // builds a debug message that is never output
            new StringBuilder(" commentRowsBean.getIconPathS1();============").append(row.getIconPathS1());
            if (!commentRows.contains(row)) {
                commentRows.add(row);
                addCommentView(row);
            }
        }
    }

    void addCommentView(DynamicSimpleBean row) {
        // Each row is inflated without a parent and added to pinglunList at the end of this
        // method.
        View view = View.inflate(this, R.layout.pinlun_item, null);

        ImageView imageView = ViewUtils.findViewById(view, R.id.pl_head,
                ImageView.class);
        imageView.setAdjustViewBounds(true);
        // Matching max and min sizes hold the avatar at 90 by 90 pixels; the default icon stays
        // when the row has no icon path.
        imageView.setMaxWidth(90);
        imageView.setMaxHeight(90);
        imageView.setMinimumHeight(90);
        imageView.setMinimumWidth(90);
        imageView.setScaleType(ScaleType.CENTER_INSIDE);
        imageView.setImageResource(R.drawable.icon_usericon);

        // Glide loads IMAGE_BASE_URL plus the path, cropped to a circle, and replaces the default
        // icon once loaded.
        if (row.getIconPath() != null && !row.getIconPath().isEmpty()) {
            Glide.with(this)
                    .load(ApiUrls.IMAGE_BASE_URL
                            + row.getIconPath())
                    .transform(new CircleCropTransformation(this)).into(imageView);
        }

        ViewUtils.findViewById(view, R.id.pl_username, TextView.class)
                .setText(row.getCreateUserName());
        CheckBox cb = ViewUtils.findViewById(view, R.id.pl_zan_cb,
                CheckBox.class);
        cb.setText(row.getDingNum() + "");
        ViewUtils.findViewById(view, R.id.pl_commontime, TextView.class)
                .setText(row.getCreateTime());
        // The answer count text is set only when positive, for example 3 gives "3条回复 >"; with 0
        // the layout's own text stays.
        if (row.getCommentNum() > 0) {
            ViewUtils.findViewById(view, R.id.pl_answernum, TextView.class)
                    .setText(row.getCommentNum() + "条回复 >");
        }
        ViewUtils.findViewById(view, R.id.pl_text, TextView.class).setText(
                row.getContent());
        String dynamicNum = row.getId();
        // Both listeners get the comment id, so a tap on the row and a tap on its like box each
        // act on that comment.
        view.setOnClickListener(new NewsContentCommentClickListener(this, dynamicNum));
        cb.setOnClickListener(new NewsContentZanClickListener(this, cb, dynamicNum));
        if (insertAtTop) {
            pinglunList.addView(view, 0);
        } else {
            pinglunList.addView(view);
        }
    }

    /**
     * Does nothing when the result has no info.
     */
    void showArticle(ArticleResult result) {
        List iconRows = result.getIconRows();
        ArticleBean info = result.getInfo();
        if (info != null) {
            headTv.setText(info.getTitle());
            newsTitle.setText(info.getTitle());
            newsTime.setText(info.getCreateTime());
            newsWebview.loadDataWithBaseURL(null, info.getContent(),
                    "text/html", "utf-8", null);
            newsWebview.getSettings().setUseWideViewPort(true);
            newsWebview.getSettings().setLoadWithOverviewMode(true);
            newsWebview.setSaveEnabled(true);

            // The like row shows only when the article has likes; the label gets the icon count
            // appended, so a label "X" with 5 icons reads "X(5)".
            if (info.getDingNum() > 0) {
                zxLLAllZan.setVisibility(View.VISIBLE);
                // Appending an empty string turns the count into text for setText.
                newsZan.setText(info.getDingNum() + "");
                zxPageAllZan.setText(zxPageAllZan.getText().toString() + "("
                        + iconRows.size() + ")");
                loadIconRow(iconRows);
            }

            // The total is always shown, but the first comment page is requested only when there
            // are comments.
            zxTv21.setText("全部评论(" + info.getCommentNum() + ")");
            if (info.getCommentNum() > 0) {
                newsCommons.setText(info.getCommentNum() + "");
                requestNews(newsId, NEXT_ACTION, pageNo);
            }
        }
    }

    @OnClick({R.id.head_left, R.id.head_iv, R.id.news_commons, R.id.news_zan,
            R.id.zx_page_all_zan, R.id.zx_tv21})
    public void onClick(View view) {
        // Of the six ids bound to this method only head_left does anything, closing the screen;
        // the others reach default.
        switch (view.getId()) {
            case R.id.head_left:
                CommonUtils.finsh(this);
                break;
            default:
                break;
        }

    }


    final void loadIconRow(List<UserIconBean> rows) {
        // The gallery's first child must be a LinearLayout; icons are appended to it and it is
        // never cleared first.
        LinearLayout layout = (LinearLayout) gallery.getChildAt(0);
        for (UserIconBean row : rows) {
            ImageView imageView = new ImageView(this);
            imageView.setAdjustViewBounds(true);
            imageView.setMaxWidth(90);
            imageView.setMaxHeight(90);
            imageView.setMinimumHeight(90);
            imageView.setMinimumWidth(90);
            // Same 90 pixel avatar as the comment rows, with 5 pixels of padding on each side.
            imageView.setPadding(5, 5, 5, 5);
            imageView.setImageResource(R.drawable.icon_usericon);

            if (row.getIconPath() != null && !row.getIconPath().isEmpty()) {
                Glide.with(this)
                        .load(ApiUrls.IMAGE_BASE_URL
                                + row.getIconPath())
                        .transform(new CircleCropTransformation(this)).into(imageView);
            }

            imageView.setScaleType(ScaleType.CENTER_INSIDE);
            layout.addView(imageView);
        }
    }

    /**
     * Any scroll resets the comment bar: the text is emptied, focus and keyboard are dropped, and
     * the buttons are shown again. pinlunClick also calls this after a send.
     */
    @Override
    public void onscroll(int distanceY) {
        if (null != pinlunView) {
            pinlunView.getPl_ed().setText("");
            pinlunView.getPl_ed().clearFocus();
            inputMethodManager.hideSoftInputFromWindow(
                    zxScroll.getWindowToken(), 0);
            pinlunView.getPl_buttons().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBottom() {
        // A bottom hit right after another is ignored, and so is one while a page is still
        // loading.
        if (CommonUtils.isFastDoubleClick())
            return;

        if (this.loadingMore) {
            return;
        }
        this.loadingMore = true;
        requestNews(newsId, NEXT_ACTION, ++pageNo);
    }

    @Override
    public void onTop() {
    }

    @Override
    public void pinlunClick(View v) {
        switch (v.getId()) {
            case R.id.zx_type:
                // Scrolls the page to a y offset equal to the comment bar's measured height.
                int jiange = pinlunView.getMeasuredHeight();
                zxScroll.scrollTo(0, jiange);
                break;
            case R.id.pl_ed:
                pinlunView.setFocusable(true);
                EditText ed = pinlunView.getPl_ed();
                ed.requestFocus();
                pinlunView.getPl_buttons().setVisibility(View.GONE);
                // Removing before adding keeps repeated taps from registering the watcher more
                // than once.
                ed.removeTextChangedListener(commentWatcher);
                ed.addTextChangedListener(commentWatcher);
                break;
            case R.id.pl_send:
                String uid = CommonUtils.getUid(this);
                // Sending needs a non-empty uid and non-blank trimmed text; otherwise the tap does
                // nothing and shows no message.
                if (!TextUtils.isEmpty(uid)) {
                    String text = pinlunView.getPl_ed().getText().toString()
                            .trim();
                    if (!TextUtils.isEmpty(text)) {
                        HashMap<String, String> param = new HashMap<String, String>();
                        param.put("content", text);
                        param.put("createUserId", uid);
                        param.put("createUserName",
                                PrefsUtils.getString(this, "uname"));
                        // Posts to NEWS_CONTENT_URL?a=ID&action=addcom, carrying content, user id
                        // and user name in param.
                        String url1 = ApiUrls.NEWS_CONTENT_URL + "?a=" + newsId
                                + "&action=addcom";
                        tianJiaPL(url1, param);
                        onscroll(0);
                    }
                }
                break;
            case R.id.pl_iv2:
                HashMap<String, String> Fparams = new HashMap<String, String>();
                ImageView sc = (ImageView) v;
                // Only a logged-in user gets the checked icon and the request; a guest gets the
                // login screen from checkUserLogin.
                String uri = ApiUrls.COLLECT_URL + "&a=" + newsId;
                if (checkUserLogin()) {
                    sc.setImageResource(R.drawable.shoucang_check_in);
                    Fparams.put("createUserId", userId);
                    Fparams.put("createUserName", userName);
                    CommonUtils.ZXShouChang(uri, Fparams);
                }
                break;
            case R.id.pl_iv3:
                ImageView dz = (ImageView) v;
                // Same as collect: the icon and the request are for a logged-in user only.
                HashMap<String, String> Cparams = new HashMap<String, String>();
                String uri3 = ApiUrls.LIKE_URL + "&a=" + newsId;
                if (checkUserLogin()) {
                    dz.setImageResource(R.drawable.zan_check_in);
                    Cparams.put("createUserId", userId);
                    Cparams.put("createUserName", userName);
                    // newsZan is handed to the like call along with the request.
                    CommonUtils.ZXDianZan(uri3, Cparams, newsZan);
                }
                break;
            case R.id.pl_iv4:
                FenXiang();
                break;
            default:
                break;
        }
    }

    public void tianJiaPL(String url, HashMap<String, String> param) {
        // The URL doubles as the cache key argument, and the application context is used in place
        // of the activity.
        RequestHelper.RequestPost(MyApplication.appContext, url, url,
                param, new NewsContentPostCallback(this, MyApplication.appContext,
                        ResponseCallback.responseListener, ResponseCallback.errorListener
                ));
    }


    /**
     * Returns false and opens LoginActivity when no user id is stored; otherwise it copies id and
     * name into userId and userName and returns false if the stored name is empty.
     */
    final Boolean checkUserLogin() {
        Boolean flag = true;
        if (TextUtils.isEmpty(PrefsUtils.getString(this, "userid"))) {
            CommonUtils.startActivty(this, LoginActivity.class);
            flag = false;
        } else {
            userId = PrefsUtils.getString(this, "userid");
            userName = PrefsUtils.getString(this, "uname");
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userId)) {
                flag = false;
            }
        }
        return flag;
    }
}
