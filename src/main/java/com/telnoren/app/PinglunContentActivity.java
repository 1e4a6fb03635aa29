/*
 * Shows one posted item and its comments. initData reads the item number from the launching Intent
 * and sends the first request, whose answer goes to CommentFetchCallback. bindDetail fills the
 * header, type badge, liker avatars and picture grid, and addComments appends comment rows.
 * Reaching the bottom of zxScroll asks for the next page, using the loading flag and pageIndex,
 * while any scroll resets the comment input. The links, shop code and shop name stored by
 * bindDetail are read later by onClick; pinlunClick handles the comment bar's send, favorite and
 * like actions, with checkLoginInfo filling userId and userName just before they are sent.
 */
package com.telnoren.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.bean.ClothesBean;
import com.bl.telnoren.bean.DetailResult;
import com.bl.telnoren.bean.DynamicSimpleBean;
import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.bean.PlUserBean;
import com.bl.telnoren.dao.CommentClickListener;
import com.bl.telnoren.ui.MyScrollView;
import com.bl.telnoren.ui.PingLunView;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.ImageLoaderHelper;
import com.bl.telnoren.util.PrefsUtils;
import com.bl.telnoren.util.RequestHelper;
import com.bl.telnoren.util.ResponseCallback;
import com.bl.telnoren.util.ViewUtils;
import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class  PinglunContentActivity extends BaseActivty implements  CommentClickListener, MyScrollView.ScrollViewListener {

    private static final int TYPE_NONE = 0;
    private static final int TYPE_ONE = 1;
    private static final int NO_VALUE = -1;
    private static final int TYPE_TWO = 2;
    @Bind(R.id.head_left)
    TextView headLeft;
    @Bind(R.id.head_tv) TextView headTv;
    @Bind(R.id.head_iv)
    TextView headIv;

    @Bind(R.id.zx_type) ImageView plIv1;
    @Bind(R.id.pl_iv2)  ImageView plIv2;
    @Bind(R.id.title)  TextView title;
    @Bind(R.id.pl_page_title2)  TextView plPageTitle2;
    @Bind(R.id.pl_page_title4)  TextView plPageTitle4;
    @Bind(R.id.pl_page_title3)  TextView plPageTitle3;
    @Bind(R.id.pl_gr) LinearLayout plGr;
    @Bind(R.id.pl_gr2) LinearLayout plGr2;
    @Bind(R.id.pl_gr3) LinearLayout plGr3;
    @Bind(R.id.gr_parent) LinearLayout grParent;
    @Bind(R.id.pl_focus) ImageView plFocus;//关注
    @Bind(R.id.pl_focus_clothes) ImageView pl_focus_clothes;
    @Bind(R.id.pl_bottom1) RelativeLayout plBottom1;
    @Bind(R.id.pl_bottom2) RelativeLayout plBottom2;
    @Bind(R.id.pl_bottom3) RelativeLayout plBottom3;
    @Bind(R.id.zx_page_all_zan) TextView zxPageAllZan;//所有人点赞数
    @Bind(R.id.gallery) HorizontalScrollView gallery;
    @Bind(R.id.zx_tv21) TextView zxTv21;
    @Bind(R.id.pinglun_list) LinearLayout pinglunList;//评论列表
    @Bind(R.id.zx_scroll)  MyScrollView zxScroll;
    @Bind(R.id.pinlun_view) PingLunView pinlunView;
    /**
     * Obtained in initData and used by onscroll to close the soft keyboard.
     */
    private InputMethodManager inputMethodManager;



    /**用来标识请求的commentUrl*/
    static String requestMode = "n";
    /**
     * Item number taken from the Intent extra "DynamicNum"; it goes into every request, send,
     * favorite and like URL built here.
     */
    String dynamicNum;
    /**
     * Liker list from the last bindDetail call; it is null before that and is passed as-is to
     * AllZanActivity.
     */
    List<PlUserBean> iconRows;
    /**
     * Comments already drawn, kept so addComments can skip a bean it has seen. contains goes
     * through DynamicSimpleBean.equals, so what counts as a duplicate depends on that method.
     */
    List comments;
    private static final String nextAction = "next";
    /**
     * Page counter for paging requests. The first request sends no page, and onBottom
     * pre-increments, so the first next-page request asks for p=2, then p=3, and so on.
     */
    int pageIndex = 1;
    private boolean loaded = false;

    /**
     * These start empty, so until bindDetail stores real values the pl_bottom1–3 clicks open
     * nothing and a follow request sends empty shop fields.
     */
    String blogUrl = "";
    String saleAddress = "";
    String weiboUrl = "";
    String shopCode = "";
    String shopName = "";

    /**
     * Set true by onBottom before a next-page request and cleared by CommentMessageHandler when an
     * answer arrives. While it is true, bottom events are ignored.
     */
    Boolean loading = false;
    /**
     * Runs the start-up steps in order: registers this activity for scroll callbacks, gets the
     * keyboard service, then either finishes when the extra is missing or empty or sends the first
     * request. The PingLunView listener below is registered in both cases.
     */
    @Override
    protected final void initData() {
        //滚动view监听器
        zxScroll.setScrollViewListener(this);

        /**收起键盘*/
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        Intent intent = getIntent();
        dynamicNum = intent.getStringExtra("DynamicNum");
        if (TextUtils.isEmpty(dynamicNum)){
            CommonUtils.finsh(this);
        } else {
            // First load: action is null and page is 0, so the URL carries only the item number,
            // e.g. API_URL + "?n=D1" when requestMode is "n".
            requestData(requestMode,dynamicNum,null,0);
        }

        // Falls back to a new PingLunView if the bound one is null, then makes this activity
        // receive that view's clicks through pinlunClick.
        if (pinlunView == null)pinlunView = new PingLunView(this);
        pinlunView.setPOPClickListener(this);

    }

    /**
     *
     * @param mode 用来标识请求url的变量
     * @param action 用来标识请求loadMore
     * @param pageIndex
     */
    final void requestData(final String mode,String dynicNum,final String action,int pageIndex) {
        // Builds the URL from the mode: "n" and "a" put the item number under that query key, and
        // a non-empty action adds Action and p. For example, mode "n", item "D1", action "next"
        // and page 2 give API_URL + "?n=D1&Action=next&p=2". When action is null, the page
        // argument is not used.
        String commentUrl = null;
        switch (mode){
            case "n":
                commentUrl = TextUtils.isEmpty(action)? ApiUrls.API_URL + "?n=" + dynicNum:ApiUrls.API_URL + "?n=" + dynicNum + "&Action=" + action + "&p=" + pageIndex;
                break;
            case "a":
                commentUrl = TextUtils.isEmpty(action)?ApiUrls.API_URL + "?a=" + dynicNum:ApiUrls.API_URL + "?a=" + dynicNum + "&Action=" + action + "&p=" + pageIndex;
                break;
        }

        // The callback gets this activity twice, plus the mode and the action, so whatever handles
        // the answer knows which kind of request it was. The shared ResponseCallback listeners are
        // passed along.
        RequestHelper.RequestGet(PinglunContentActivity.this, commentUrl, ApiUrls.API_URL + dynicNum, new CommentFetchCallback(this, this, ResponseCallback.responseListener, ResponseCallback.errorListener, mode, action));
    }

    /**
     * Appends one inflated row per new comment to pinglunList, in list order, and records each
     * bean in comments first. A bean already in comments is skipped, so a page that repeats
     * earlier comments adds only the new ones. The list is created on first use.
     */
    void addComments(List<DynamicSimpleBean> commentRows) {
        if (comments ==null){
            comments = new ArrayList();
        }
        for (DynamicSimpleBean commentRowsBean:commentRows){
            if (comments.contains(commentRowsBean))continue;
            comments.add(commentRowsBean);
            // Inflated with a null parent, so the row's layout_ attributes are not applied;
            // addView later gives it the list's default layout params.
            final View pl_item = View.inflate(PinglunContentActivity.this,R.layout.pinlun_item,null);
            // This local dynamicNum is the comment's own number and shadows the activity field for
            // the rest of the loop.
            String dynamicNum = commentRowsBean.getDynamicNum();
            String createUserName = commentRowsBean.getCreateUserName();
            String id = commentRowsBean.getId();
            ImageView pl_head = ViewUtils.findViewById(pl_item, R.id.pl_head, ImageView.class);
            String iconPath = commentRowsBean.getIconPath();
            // A missing icon path shows the bundled default avatar instead of requesting
            // IMAGE_BASE_URL alone.
            if (!TextUtils.isEmpty(iconPath)) {
                ImageLoaderHelper.setImageRequest(ApiUrls.IMAGE_BASE_URL + iconPath, pl_head);
            } else {
                pl_head.setImageResource(R.drawable.icon_usericon);
            }
            TextView pl_username = ViewUtils.findViewById(pl_item, R.id.pl_username, TextView.class);
            pl_username.setText(createUserName);
            final CheckBox pl_zan_cb = ViewUtils.findViewById(pl_item, R.id.pl_zan_cb, CheckBox.class);
            // A count of zero or less keeps the checkbox text from the layout, so only positive
            // counts are shown.
            if (commentRowsBean.getDingNum() > 0) {
                pl_zan_cb.setText(commentRowsBean.getDingNum() + "");
            }
            TextView pl_commontime = ViewUtils.findViewById(pl_item, R.id.pl_commontime, TextView.class);
            pl_commontime.setText(commentRowsBean.getCreateTime());
            TextView pl_text = ViewUtils.findViewById(pl_item, R.id.pl_text, TextView.class);
            pl_text.setText(commentRowsBean.getContent());
            // The row and its like box each get their own listener object, built from this
            // comment's id and item number; the like listener also receives the checkbox and the
            // commenter's name.
            pl_item.setOnClickListener(new OpenAllCommentsListener(this, id, dynamicNum));
            pl_zan_cb.setOnClickListener(new PinglunZanClickListener(this, pl_zan_cb, dynamicNum, createUserName, id));

            pinglunList.addView(pl_item);
        }
    }
    private void addComment(DynamicSimpleBean commentRowsBean) {
        final View pl_item = View.inflate(PinglunContentActivity.this,R.layout.pinlun_item,null);
        String dynamicNum = commentRowsBean.getDynamicNum();
        String createUserName = commentRowsBean.getCreateUserName();
        String id = commentRowsBean.getId();

        ImageView pl_head = ViewUtils.findViewById(pl_item, R.id.pl_head, ImageView.class);
        String iconPath = commentRowsBean.getIconPath();
        if (!TextUtils.isEmpty(iconPath)){
            ImageLoaderHelper.setImageRequest(ApiUrls.IMAGE_BASE_URL+iconPath,pl_head);
        }else {
            pl_head.setImageResource(R.drawable.icon_usericon);
        }
        TextView pl_username = ViewUtils.findViewById(pl_item, R.id.pl_username, TextView.class);
        pl_username.setText(createUserName);
        final CheckBox pl_zan_cb = ViewUtils.findViewById(pl_item, R.id.pl_zan_cb, CheckBox.class);
        if (commentRowsBean.getDingNum()>0){
            pl_zan_cb.setText(commentRowsBean.getDingNum()+"");
        }
        TextView pl_commontime = ViewUtils.findViewById(pl_item, R.id.pl_commontime, TextView.class);
        pl_commontime.setText(commentRowsBean.getCreateTime());
        TextView pl_text = ViewUtils.findViewById(pl_item, R.id.pl_text, TextView.class);
        pl_text.setText(commentRowsBean.getContent());
        pl_item.setOnClickListener(new OpenAllCommentsListener(this, id, dynamicNum));
        pl_zan_cb.setOnClickListener(new PinglunZanClickListener(this, pl_zan_cb, dynamicNum, createUserName, id));
        pinglunList.addView(pl_item);
    }

    /**
     * Spreads the picture paths over three columns by index: i % 3 == 0 goes to plGr, 1 to plGr2
     * and 2 to plGr3. With five paths, indexes 0 and 3 land in plGr, 1 and 4 in plGr2, and 2 in
     * plGr3. Each path gets IMAGE_BASE_URL in front and is loaded by Glide into the first child of
     * an inflated pic_item, which must be a LinearLayout whose first child is an ImageView. A null
     * or empty list hides the whole grid.
     */
    final void addPictures(List<String> list) {
        if (null != list && list.size() != 0){
           for (int i = 0;i<list.size();i++){
               View pic_item = View.inflate(this, R.layout.pic_item, null);
               LinearLayout pic_root = (LinearLayout) pic_item;
               ImageView pic = (ImageView) pic_root.getChildAt(0);
               String url = ApiUrls.IMAGE_BASE_URL + list.get(i);
               Glide.with(this).load(url).into(pic);
              if (i%3==0){
                  plGr.addView(pic_item);
              }else  if ((i-1)%3==0){
                  plGr2.addView(pic_item);
              }else  if ((i-2)%3==0){
                  plGr3.addView(pic_item);
              }
           }
        }else{
            grParent.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the page from one detail answer. Liker avatars go into the LinearLayout inside
     * gallery, the like count is appended to zxPageAllZan's current text, and the shop, link and
     * type fields are copied out of info. Each call appends rather than replaces.
     */
    void bindDetail(DetailResult result) {
        iconRows = result.getIconRows();
        ClothesBean info = result.getInfo();
        List<PlUserBean> icons = iconRows;
        LinearLayout gallery_ll = (LinearLayout) gallery.getChildAt(0);
        for (PlUserBean userBean:icons){
            ImageView imageView = new ImageView(this);
            imageView.setPadding(5, 5, 5, 5);
            String s = userBean.getIconPathS1();
            ImageLoaderHelper.setImageRequest(ApiUrls.IMAGE_BASE_URL+s,imageView);
            gallery_ll.addView(imageView);
        }
        /**所有人点赞数*/
        String text_zan_all = zxPageAllZan.getText().toString();
        // With 12 likers a label X becomes X(12); a second bindDetail call would make it X(12)(12)
        // and add the avatars again.
        zxPageAllZan.setText(text_zan_all+"("+ iconRows.size()+")");
        String clothesName = info.getClothesName();
        String createTime = info.getCreateTime();
        // Stored for onClick: blogUrl, saleAddress and weiboUrl open in WebActivity, while
        // shopCode and shopName go into the follow request.
        blogUrl = info.getBlog();
        saleAddress = info.getSaleAddress();
        weiboUrl = info.getWeiBoUrl();
        shopCode = info.getShopCode();
        shopName = info.getShopName();
        String summary = info.getSummary();
        int dynamicType = info.getDynamicType();
        String fcode = info.getFcode();
        String areaTypeStr = info.getAreaTypeStr();
        if (!TextUtils.isEmpty(fcode)){

        }
        headTv.setText(shopName);
        title.setText(clothesName);
        plPageTitle2.setText(shopName);
        // An empty summary hides its line instead of leaving an empty TextView.
        if (TextUtils.isEmpty(summary)){
            plPageTitle3.setVisibility(View.GONE);
        }else {
            plPageTitle3.setText(summary);
        }
        plPageTitle4.setText(createTime);
        // dynamicType values 0 to 5 each pick a badge drawable; any other value leaves plIv1 with
        // the image it already had.
        if (dynamicType==0){
            plIv1.setImageResource(R.drawable.tutou);
        }else if (dynamicType==1){
            plIv1.setImageResource(R.drawable.zhengji);
        }else if (dynamicType==2){
            plIv1.setImageResource(R.drawable.dingjinyuyue);
        }else if (dynamicType==3){
            plIv1.setImageResource(R.drawable.quankuanyuyue);
        }else if (dynamicType==4){
            plIv1.setImageResource(R.drawable.xianhuo);
        }else if (dynamicType==5){
            plIv1.setImageResource(R.drawable.weikuan);
        }
        // Picture paths come as one comma-separated string. Each piece is prefixed with
        // IMAGE_BASE_URL in addPictures; an empty string hides the grid.
        addPictures(TextUtils.isEmpty(info.getPicPathUrl()) ? null : Arrays.asList(info.getPicPathUrl().split(",")));

    }

    private static void noop() {
    }

    /**
     * 在横向滚动栏中添加点赞用户的头像。
     *
     * @param imageIds
     */
    private void addIcons(List<PlUserBean> imageIds) {

        LinearLayout gallery = (LinearLayout) this.gallery.getChildAt(0);
        for (PlUserBean userBean:imageIds){
            ImageView imageView = new ImageView(this);
            imageView.setPadding(5, 5, 5, 5);
            String s = userBean.getIconPathS1();
            ImageLoaderHelper.setImageRequest(ApiUrls.IMAGE_BASE_URL+s,imageView);
            gallery.addView(imageView);
        }
    }

    /**
     * Only sets the back arrow; the other views are filled by bindDetail and addComments.
     */
    @Override
    protected final void initViews() {

        headLeft.setBackgroundResource(R.drawable.back);

    }

    /**
     * The layout inflated for this screen. Every id the view binder requires must be in it, or
     * binding fails.
     */
    @Override
    protected final int getLayoutId() {
        return R.layout.pinlun_content_layout;
    }

    /**
     * The generated binder wires all sixteen ids to this method. The switch has cases only for
     * head_left, pl_focus, zx_page_all_zan and pl_bottom1–3; the other ids reach it and do
     * nothing.
     */
    @OnClick({R.id.head_left, R.id.head_tv, R.id.head_iv, R.id.zx_type, R.id.pl_iv2, R.id.title, R.id.pl_page_title2,
             R.id.pl_page_title4, R.id.pl_page_title3, R.id.pl_focus, R.id.pl_bottom1, R.id.pl_bottom2, R.id.pl_bottom3,
        R.id.zx_page_all_zan, R.id.gallery, R.id.zx_tv21})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left:
                CommonUtils.finsh(this);
                break;
            case R.id.pl_focus:
                // Following needs a login as judged by CommonUtils.checkLogin. It then sends the
                // shop code and name stored by bindDetail, which are empty strings before that
                // call, together with the user id and name from prefs.
                if (CommonUtils.checkLogin(PinglunContentActivity.this)){
                    CommonUtils.showToast(PinglunContentActivity.this, "关注");
                    String url = ApiUrls.FOLLOW_URL;
                    HashMap<String,String> params = new HashMap<>();
                    params.put("scode", shopCode);
                    params.put("sname", shopName);
                    params.put("uid", PrefsUtils.getString(PinglunContentActivity.this, "userid"));
                    params.put("uname", PrefsUtils.getString(PinglunContentActivity.this, "uname"));
                    CommonUtils.GuanZhu(url, params);
                }
                break;
            case R.id.zx_page_all_zan:
                CommonUtils.showToast(PinglunContentActivity.this,"查看所有点赞人");
                Intent intent = new Intent(this,AllZanActivity.class);
                // iconRows is null until bindDetail runs. The cast needs the list object to
                // implement Serializable for the extra to be written.
                intent.putExtra("iconRows",(Serializable)iconRows);
                CommonUtils.startActivty(this,intent);
                break;
            // Each of the three bottom buttons does nothing when its link is empty. Otherwise it
            // shows a toast and opens WebActivity with the link as loadUrl.
            case R.id.pl_bottom1:
                if (!TextUtils.isEmpty(blogUrl)) {
                    CommonUtils.showToast(PinglunContentActivity.this, "微博");
                    Intent blogIntent = new Intent(PinglunContentActivity.this, WebActivity.class);
                    blogIntent.putExtra("loadUrl", blogUrl);
                    CommonUtils.startActivty(PinglunContentActivity.this, blogIntent);
                }
                break;
            case R.id.pl_bottom2:
                if (!TextUtils.isEmpty(saleAddress)) {
                    CommonUtils.showToast(PinglunContentActivity.this, "购买");
                    Intent shopIntent = new Intent(PinglunContentActivity.this, WebActivity.class);
                    shopIntent.putExtra("loadUrl", saleAddress);
                    CommonUtils.startActivty(PinglunContentActivity.this, shopIntent);
                }
                break;
            case R.id.pl_bottom3:
                if (!TextUtils.isEmpty(weiboUrl)){
                    CommonUtils.showToast(PinglunContentActivity.this,"查看原文");
                        Intent originalIntent = new Intent(PinglunContentActivity.this,WebActivity.class);
                        originalIntent.putExtra("loadUrl",weiboUrl);
                    CommonUtils.startActivty(PinglunContentActivity.this,originalIntent);
                 }
                break;
        }
    }

    /**滚动view回调*/
    @Override
    public void onscroll(int position) {
        // Runs on any scroll and also after a comment is sent. It clears and unfocuses the input,
        // closes the keyboard for zxScroll's window and shows the button row again; position is
        // not used.
        if (pinlunView != null) {
            pinlunView.getPl_ed().setText("");
            pinlunView.getPl_ed().clearFocus();
            inputMethodManager.hideSoftInputFromWindow(zxScroll.getWindowToken(), 0);
            pinlunView.getPl_buttons().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTop() {

    }

    @Override
    public void onBottom() {
        // Two guards keep to one next-page request at a time: the shared fast-click check drops
        // bottom events that come too close together, and the loading flag blocks events while a
        // request is pending. pageIndex is incremented before the call, so each accepted event
        // asks for the next page.
        if (CommonUtils.isFastDoubleClick())return;
        if (loading)return;
        loading = true;
        requestData(requestMode,dynamicNum,nextAction,++pageIndex);

    }



    /**
     * Receives clicks from PingLunView once initData has registered this activity. Cases are
     * matched by view id, so an id the switch does not list is ignored.
     */
    @Override
    public void pinlunClick(View view) {
        switch (view.getId()){
            case R.id.zx_type:
                // Scrolls zxScroll to a y equal to pinlunView's measured height, which is 0 before
                // that view has been measured.
                int top =pinlunView.getMeasuredHeight();
                zxScroll.scrollTo(0, top);
                break;
            case R.id.pl_ed:
                // Makes the comment view focusable and focuses the EditText so typing goes to it.
                pinlunView.setFocusable(true);
                    EditText pl_ed = pinlunView.getPl_ed();
                    pl_ed.requestFocus();
                    // The one PinglunTextWatcher is taken off before it is registered, so taps
                    // do not pile it up.
                    pl_ed.removeTextChangedListener(textWatcher);
                    pl_ed.addTextChangedListener(textWatcher);
                break;
            case R.id.pl_send:
                // Sending needs a stored uid and text that is non-blank after trim; otherwise
                // nothing happens, and unlike favorite and like, no login screen opens. After the
                // post, onscroll(0) clears the box; the new comment is not added to pinglunList
                // here.
                String uid = CommonUtils.getUid(PinglunContentActivity.this);
                if (!TextUtils.isEmpty(uid)){
                    String pl = pinlunView.getPl_ed().getText().toString().trim();
                    if (!TextUtils.isEmpty(pl)) {
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("content", pl);
                        params.put("createUserId", uid);
                        params.put("createUserName", PrefsUtils.getString(PinglunContentActivity.this, "uname"));
                        CommonUtils.tianJiaPL(ApiUrls.API_URL + "?n=" + dynamicNum + "&action=addcom", params);
                        onscroll(0);
                    }
                }
            break;
            case R.id.pl_iv2:

                HashMap<String,String> zx_shoucang = new HashMap<>();
                // The item number is appended to FAVORITE_URL as dynum. The userId and userName
                // put below are the values checkLoginInfo has just stored.
                String dy_id = ApiUrls.FAVORITE_URL+"&dynum="+dynamicNum;
                // When checkLoginInfo fails, nothing is sent.
                if (checkLoginInfo()){
                    zx_shoucang.put("createUserId",userId);
                    zx_shoucang.put("createUserName",userName);
                    CommonUtils.ZXShouChang(dy_id,zx_shoucang);
                }
                break;
            case R.id.pl_iv3:
                HashMap<String,String> dianzan = new HashMap<>();
                // Same steps as the favorite case, against LIKE_URL.
                String like = ApiUrls.LIKE_URL+"&dynum="+dynamicNum;
                // When checkLoginInfo fails, no like request is sent.
                if (checkLoginInfo()){
                    dianzan.put("createUserId",userId);
                    dianzan.put("createUserName",userName);
                    CommonUtils.ZXDianZan(like,dianzan);
                }
                break;

        }
    }

    /**
     * Returns true only when both the stored user id and name are non-empty, and stores them in
     * userId and userName, which the callers read right after. An empty id opens LoginActivity; an
     * id with an empty name returns false without opening it.
     */
    final Boolean checkLoginInfo(){
        if (TextUtils.isEmpty(PrefsUtils.getString(this, "userid"))) {
            CommonUtils.startActivty(this, LoginActivity.class);
            return false;
        } else {
            userId = PrefsUtils.getString(this, "userid");
            userName = PrefsUtils.getString(this, "uname");
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userId)) {
                return false;
            } else {
                return true;
            }
        }
    }
    /**
     * Written each time checkLoginInfo finds a stored user id.
     */
    String userId = "";
    private String userName = "";
    /**
     * Holds this activity from the moment the instance is built.
     */
    Handler handler = new CommentMessageHandler(this);
    /**
     * One watcher instance for the activity's lifetime, so each pl_ed tap removes the same object
     * that the previous tap added.
     */
    final PinglunTextWatcher textWatcher = new PinglunTextWatcher(this);
}
