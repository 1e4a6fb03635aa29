/*
 * Shows one dynamic, named by the DynamicNum intent extra, together with its paged comments.
 * initData issues the first request without an action. bindDetail then fills the header, makes
 * detail rows visible by dynamic type, loads the pictures and liker icons, and asks for comment
 * page pageIndex when there are comments. Later pages follow from onBottom, and addComments
 * appends only comments not already held. pinlunClick acts on the comment bar's send, collect,
 * like and share ids, while onClick handles back, the sale link and the two follow buttons.
 * dynamicNum, pageIndex, loading and the shop and user fields are the state these paths share.
 */
package com.telnoren.app;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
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
import com.bl.telnoren.bean.PlUserBean;
import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.constants.ApiUrls;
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
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is both a CommentClickListener, through pinlunClick, and the scroll view's
 * ScrollViewListener, through onscroll, onTop and onBottom.
 */
public class PageContentActivity extends BaseActivty implements CommentClickListener, MyScrollView.ScrollViewListener {

    /**
     * Only the first, action-less request passes PAGE_FIRST, and with no action requestComments
     * leaves p out of the URL, so this value is never sent.
     */
    private static final int PAGE_FIRST = 0;
    private static final int PAGE_ONE = 1;
    private static final int NO_PAGE = -1;
    private static final int PAGE_SIZE = 10;
    /**
     * Sent as the Action query value for comment pages, from both bindDetail and onBottom.
     */
    private static final String ACTION_NEXT = "next";
    @Bind(R.id.head_left)
    TextView headLeft;
    @Bind(R.id.head_tv)
    TextView headTv;
    @Bind(R.id.head_iv)
    TextView headIv;
    @Bind(R.id.zx_type)
    ImageView zxType;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.pl_page_title2)
    TextView plPageTitle2;
    @Bind(R.id.pl_page_title4)
    TextView plPageTitle4;
    @Bind(R.id.pl_gr)
    LinearLayout plGr;
    @Bind(R.id.pl_gr2)
    LinearLayout plGr2;
    @Bind(R.id.pl_gr3)
    LinearLayout plGr3;
    @Bind(R.id.gr_parent)
    LinearLayout grParent;
    @Bind(R.id.zx_ll_all_zan)
    LinearLayout zxLLAllZan;
    @Bind(R.id.pl_focus)
    ImageView plFocus;
    @Bind(R.id.pl_focus_clothes)
    ImageView pl_focus_clothes;
    @Bind(R.id.zx_page_ll_price)
    LinearLayout zxPageLLPrice;
    @Bind(R.id.zx_page_price)
    TextView zxPagePrice;
    @Bind(R.id.zx_page_ll_xianliang)
    LinearLayout zxPageLLXianliang;
    @Bind(R.id.zx_page_xianliang)
    TextView zxPageXianliang;
    @Bind(R.id.zx_page_ll_gongqi)
    LinearLayout zxPageLLGongqi;
    @Bind(R.id.zx_page_gongqi)
    TextView zxPageGongqi;
    @Bind(R.id.zx_page_ll_yanse)
    LinearLayout zxPageLLYanse;
    @Bind(R.id.zx_page_yanse)
    TextView zxPageYanse;
    @Bind(R.id.zx_page_ll_mainliao)
    LinearLayout zxPageLLMianliao;
    @Bind(R.id.zx_page_mainliao)
    TextView zxPageMianliao;
    @Bind(R.id.zx_page_ll_lichen)
    LinearLayout zxPageLLLichen;
    @Bind(R.id.zx_page_lichen)
    TextView zxPageLichen;
    @Bind(R.id.zx_page_ll_time_start)
    LinearLayout zxPageLLTimeStart;
    @Bind(R.id.zx_page_lbl_time_start)
    TextView zxPageLBLTimeStart;
    @Bind(R.id.zx_page_time_start)
    TextView zxPageTimeStart;
    @Bind(R.id.zx_page_ll_time_end)
    LinearLayout zxPageLLTimeEnd;
    @Bind(R.id.zx_page_lbl_time_end)
    TextView zxPageLBLTimeEnd;
    @Bind(R.id.zx_page_time_end)
    TextView zxPageTimeEnd;
    @Bind(R.id.zx_page_miaoshu)
    TextView zxPageMiaoshu;
    @Bind(R.id.iv_container)
    LinearLayout ivContainer;
    @Bind(R.id.zx_iv6)
    RelativeLayout zxIv6;
    @Bind(R.id.zx_page_all_zan)
    TextView zxPageAllZan;
    @Bind(R.id.gallery)
    HorizontalScrollView gallery;
    @Bind(R.id.zx_tv21)
    TextView zxTv21;
    @Bind(R.id.page_lable)
    TextView zxPageType;// 动态类型
    @Bind(R.id.pinglun_list)
    LinearLayout pinglunList;
    @Bind(R.id.zx_scroll)
    MyScrollView zxScroll;
    @Bind(R.id.pinlun_view)
    PingLunView pinlunView;
    /**
     * Page number for the next comment request. bindDetail asks for page 1, and onBottom raises it
     * before each further request, giving 2, 3 and so on.
     */
    int pageIndex = 1;
    /**
     * Liker rows from the detail response. showDingUsers draws one icon per row, and their count
     * is appended to the zxPageAllZan label.
     */
    List<PlUserBean> iconRows;
    private InputMethodManager inputManager;
    /**
     * Stops onBottom from sending a second page request. PageContentHandler clears it when the
     * answer arrives; the scroll that reaches the bottom does not.
     */
    Boolean loading = false;
    /**
     * These stay empty strings until bindDetail reads them from the detail info; the follow
     * buttons and the sale link use whatever they hold at tap time.
     */
    String shopName = "";
    String clothesName = "";
    String saleAddress = "";
    String shopCode = ""; // 店铺编号
    /**
     * Filled by checkUserLogin from the stored preferences just before the collect and like
     * requests read them.
     */
    String userId = "";
    String userName = "";
    /**
     * Raw list of the DynamicSimpleBean comments already shown, created on the first addComments
     * call; it is what keeps a repeated page from adding duplicate rows.
     */
    List commentList;
    /**
     * This screen's dynamic, from its own initData; paging, posting, likes and collects use it.
     */
    String dynamicNum;
    final UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");
    /**
     * Read by addCommentView: true inserts each new row at the top of pinglunList, false appends
     * it.
     */
    boolean addToTop = false;
    Handler handler = new PageContentHandler(this);
    final PlTextWatcher plTextWatcher = new PlTextWatcher(this);

    /**
     * Resolves the keyboard service and scroll listener first, so onscroll can hide the keyboard,
     * then starts the detail request for the DynamicNum extra.
     */
    @Override
    protected final void initData() {
        inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        zxScroll.setScrollViewListener(this);
        Intent intent = getIntent();
        dynamicNum = intent.getStringExtra("DynamicNum");
        // With no DynamicNum the screen is closed through CommonUtils.finsh. The rest of initData
        // still runs, so the comment bar's listener is set either way.
        if (TextUtils.isEmpty(dynamicNum)) {
            CommonUtils.finsh(this);
        } else {
            PageContentActivity.this.requestComments(dynamicNum, null, PAGE_FIRST);
        }
        // Falls back to a new PingLunView, not attached to the layout here, when the bound field
        // is null, so setPOPClickListener always has a target.
        if (pinlunView == null) {
            pinlunView = new PingLunView(this);
        }
        pinlunView.setPOPClickListener(this);
    }

    /**
     * Copies the detail response into the views and fields. When info is null, only iconRows
     * changes. Otherwise, names, price, colour, fabric, times and description are set
     * unconditionally, and the type switch decides which rows and captions change.
     */
    void bindDetail(DetailResult detail) {
        iconRows = detail.getIconRows();
        ClothesBean info = detail.getInfo();
        if (info != null) {
            shopName = info.getShopName();
            shopCode = info.getShopCode();
            clothesName = info.getClothesName();
            title.setText(clothesName);
            headTv.setText(clothesName);
            plPageTitle2.setText(shopName);
            plPageTitle4.setText(info.getCreateTime());
            zxPagePrice.setText(info.getGoodsPrice()); // 商品售价
            zxPageYanse.setText(info.getClothesColor()); // 衣服颜色
            zxPageMianliao.setText(info.getFabric()); // 衣服面料
            // The lining row appears only for non-null, non-empty lining text. This method never
            // hides a row, so rows shown earlier stay shown.
            if (null != info.getLining() && !info.getLining().isEmpty()) {
                zxPageLichen.setText(info.getLining());
                zxPageLLLichen.setVisibility(View.VISIBLE);
            }
            // An isXianLiang of 0 means yes: with a limit of 50 the text becomes 是，数量 50, and any
            // other value shows 否.
            int xianliang = info.getIsXianLiang();
            String xiuliangStr;
            if (xianliang == 0) {
                xiuliangStr = "是，数量 " + info.getXianLiangNum();
            } else {
                xiuliangStr = "否";
            }
            zxPageXianliang.setText(xiuliangStr);
            zxPageMiaoshu.setText("描述：" + info.getSummary());
            zxPageGongqi.setText(info.getTimeLimit());
            zxPageTimeStart.setText(info.getStartTime());
            zxPageTimeEnd.setText(info.getEndTime());
            // Types 0 to 5 each set the type label's colour and text, and any other value changes
            // neither; type 0 touches no rows.
            int type = info.getDynamicType();
            if (type == 0) {
                zxPageType.setBackgroundResource(R.color.zxlist_tutou);
                zxPageType.setText(R.string.zxtype_tutou);
            } else if (type == 1) {
                zxPageType.setBackgroundResource(R.color.zxlist_zhengji);
                zxPageType.setText(R.string.zxtype_zhengji);
                zxPageTimeStart.setText(info.getAppointmentTime());
                zxPageLBLTimeEnd.setText(R.string.time_start_send);
                zxPageTimeEnd.setText(info.getShippingTime());
                zxPageLLTimeStart.setVisibility(View.VISIBLE);
                zxPageLLTimeEnd.setVisibility(View.VISIBLE);
            } else if (type == 2) {
                zxPageType.setBackgroundResource(R.color.zxlist_zhengji);
                zxPageType.setText(R.string.zxtype_dingjin);
                zxPageLLPrice.setVisibility(View.VISIBLE);
                zxPageLLXianliang.setVisibility(View.VISIBLE);
                zxPageLLYanse.setVisibility(View.VISIBLE);
                zxPageLLMianliao.setVisibility(View.VISIBLE);
                zxPageLLGongqi.setVisibility(View.VISIBLE);
                zxPageLLTimeStart.setVisibility(View.VISIBLE);
                zxPageLLTimeEnd.setVisibility(View.VISIBLE);
            } else if (type == 3) {
                zxPageType.setBackgroundResource(R.color.zxlist_quankuan);
                zxPageType.setText(R.string.zxtype_quankuan);
                zxPageLLPrice.setVisibility(View.VISIBLE);
                zxPageLLXianliang.setVisibility(View.VISIBLE);
                zxPageLLYanse.setVisibility(View.VISIBLE);
                zxPageLLMianliao.setVisibility(View.VISIBLE);
                zxPageLLGongqi.setVisibility(View.VISIBLE);
                zxPageLLTimeStart.setVisibility(View.VISIBLE);
                zxPageLLTimeEnd.setVisibility(View.VISIBLE);
            } else if (type == 4) {
                zxPageType.setBackgroundResource(R.color.zxlist_xianhuo);
                zxPageType.setText(R.string.zxtype_xianhuo);
                zxPageLLPrice.setVisibility(View.VISIBLE);
                zxPageLLXianliang.setVisibility(View.VISIBLE);
                zxPageLLYanse.setVisibility(View.VISIBLE);
                zxPageLLMianliao.setVisibility(View.VISIBLE);
                zxPageLLTimeStart.setVisibility(View.VISIBLE);
            } else if (type == 5) {
                zxPageType.setBackgroundResource(R.color.zxlist_weikuan);
                zxPageType.setText(R.string.zxtype_weikuan);
                zxPageLBLTimeStart.setText(R.string.time_start_weikuan);
                zxPageLBLTimeEnd.setText(R.string.time_end_weikuan);
                zxPageLLTimeStart.setVisibility(View.VISIBLE);
                zxPageLLTimeEnd.setVisibility(View.VISIBLE);
            }
            saleAddress = info.getSaleAddress();
            if (!TextUtils.isEmpty(saleAddress)) {
                zxIv6.setVisibility(View.VISIBLE);
            }

            // The picture field is a comma-separated list: a.jpg,,b.jpg splits into three parts,
            // and addImages skips the empty middle one, adding two images.
            String picPathAll = info.getPicPathUrl();
            if (null != picPathAll && !picPathAll.isEmpty()) {
                List<String> picPathArray = Arrays.asList(picPathAll.split(","));
                addImages(picPathArray);
            }

            // dingNum only decides whether the likes block shows. The count appended to the label
            // and the icons drawn both come from iconRows; for example, a label X with four rows
            // becomes X(4).
            int dingNum = info.getDingNum();
            if (dingNum > 0) {
                zxLLAllZan.setVisibility(View.VISIBLE);
                String allZan = zxPageAllZan.getText().toString();
                zxPageAllZan.setText(allZan + "(" + iconRows.size() + ")");
                showDingUsers(iconRows);
            }
            // The heading shows commentNum even when it is zero, but comment pages are requested
            // only for a positive count, starting at pageIndex.
            zxTv21.setText("全部评论(" + info.getCommentNum() + ")");
            if (info.getCommentNum() > 0) {
                requestComments(dynamicNum, ACTION_NEXT, pageIndex);
            }
        }
    }

    /**
     * Each non-empty path is joined to PIC_BASE_URL and loaded asynchronously by Glide into a new
     * ImageView with 8 px side padding, in list order.
     */
    private void addImages(List<String> picArray) {
        for (int i = 0; i < picArray.size(); i++) {
            if (!picArray.get(i).isEmpty()) {
                ImageView imageView = new ImageView(this);
                Glide.with(this).load(ApiUrls.PIC_BASE_URL + picArray.get(i)).into(imageView);
                imageView.setPadding(8, 0, 8, 0);
                ivContainer.addView(imageView);
            }
        }
    }

    final void showDingUsers(List<PlUserBean> icons) {
        // The gallery's first child must be a LinearLayout, or this cast throws; icons are
        // appended after any already there.
        LinearLayout parent = (LinearLayout) gallery.getChildAt(0);
        for (PlUserBean iconRow : icons) {
            ImageView im = new ImageView(this);
            im.setAdjustViewBounds(true);
            im.setMaxWidth(90);
            im.setMaxHeight(90);
            im.setMinimumHeight(90);
            im.setMinimumWidth(90);
            im.setPadding(5, 5, 5, 5);
            im.setImageResource(R.drawable.icon_usericon);
            // The placeholder icon stays when the trimmed path is empty, and Glide's error
            // drawable is the same icon when loading fails.
            String iconUrl = iconRow.getIconPath().trim();
            if (!TextUtils.isEmpty(iconUrl)) {
                Glide.with(this).load(ApiUrls.IMAGE_BASE_URL + iconUrl).error(R.drawable.icon_usericon)
                        .transform(new CircleCropTransformation(this)).into(im);
            }
            im.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            parent.addView(im);
        }
    }

    /**
     * Builds the detail or comment-page URL and sends a GET through RequestHelper. The uid from
     * preferences goes only into the action-less URL; with an action it is replaced by Action and
     * p. For example, n D1, action next and p 2 give API_URL?n=D1&Action=next&p=2.
     */
    final void requestComments(String n, String action, int p) {
        String uid = PrefsUtils.getString(this, "userid");
        String url;
        if (TextUtils.isEmpty(action)) {
            url = ApiUrls.API_URL + "?n=" + n + "&uid=" + uid;
        } else {
            url = ApiUrls.API_URL + "?n=" + n + "&Action=" + action + "&p=" + p;
        }
        // The third argument, API_URL joined with n, is the same for every page of one dynamic;
        // the action is passed into PageContentCommentRequest too, along with this activity.
        RequestHelper.RequestGet(this, url, ApiUrls.API_URL + n, new PageContentCommentRequest(this, this,
                ResponseCallback.responseListener, ResponseCallback.errorListener, action));
    }

    /**
     * Appends only comments not yet in commentList, adding a view for each in list order; an empty
     * list changes nothing.
     */
    void addComments(List<DynamicSimpleBean> list) {
        if (commentList == null) {
            commentList = new ArrayList<>();
        }
        for (DynamicSimpleBean comment : list) {
            // contains uses DynamicSimpleBean.equals, so what counts as a duplicate is decided
            // there; the scan is linear in the number of comments held.
            if (!commentList.contains(comment)) {
                commentList.add(comment);
                addCommentView(comment);
            }
        }
    }

    /**
     * Inflates one pinlun_item row, fills the avatar, name, time, reply count, text and like
     * count, wires its two listeners with the comment id, and adds the row to pinglunList.
     */
    void addCommentView(DynamicSimpleBean comment) {
        View pl_item = View.inflate(this, R.layout.pinlun_item, null);
        ImageView pl_head = ViewUtils.findViewById(pl_item, R.id.pl_head, ImageView.class);
        pl_head.setAdjustViewBounds(true);
        pl_head.setMaxWidth(90);
        pl_head.setMaxHeight(90);
        pl_head.setMinimumHeight(90);
        pl_head.setMinimumWidth(90);
        pl_head.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        pl_head.setImageResource(R.drawable.icon_usericon);

        String iconPath = comment.getIconPath();
        if (null != iconPath && !iconPath.isEmpty()) {
            Glide.with(this).load(ApiUrls.IMAGE_BASE_URL + iconPath)
                    .transform(new CircleCropTransformation(this)).into(pl_head);
        }
        ViewUtils.findViewById(pl_item, R.id.pl_username, TextView.class).setText(comment.getCreateUserName());
        ViewUtils.findViewById(pl_item, R.id.pl_commontime, TextView.class).setText(comment.getCreateTime());
        // The reply count is written only when positive: 3 gives 3条回复 >, while 0 leaves the
        // layout's own text.
        if (comment.getCommentNum() > 0) {
            ViewUtils.findViewById(pl_item, R.id.pl_answernum, TextView.class)
                    .setText(comment.getCommentNum() + "条回复 >");
        }
        ViewUtils.findViewById(pl_item, R.id.pl_text, TextView.class).setText(comment.getContent());
        final String pl_id = comment.getId();
        CheckBox zan_cb = ViewUtils.findViewById(pl_item, R.id.pl_zan_cb, CheckBox.class);
        int dingNum = comment.getDingNum();
        // The like checkbox likewise shows the count only above zero, so 5 becomes the text 5.
        if (dingNum > 0) {
            zan_cb.setText(dingNum + "");
        }
        // The row and its like checkbox each get a listener holding the comment id; the like
        // listener also receives the checkbox itself.
        pl_item.setOnClickListener(new PageContentCommentClickListener(this, pl_id));
        // 点赞
        zan_cb.setOnClickListener(new ZanClickListener(this, pl_id, zan_cb));
        if (addToTop) {
            pinglunList.addView(pl_item, 0);
        } else {
            pinglunList.addView(pl_item);
        }
    }

    @Override
    protected final void initViews() {
        headLeft.setBackgroundResource(R.drawable.back);
    }

    /**
     * Any scroll discards the draft, hides the keyboard and shows the bar buttons again. pl_send
     * calls this with 0 to reset the input after a post.
     */
    @Override
    public void onscroll(int scrollY) {
        if (pinlunView != null) {
            pinlunView.getPl_ed().setText("");
            pinlunView.getPl_ed().clearFocus();
            inputManager.hideSoftInputFromWindow(zxScroll.getWindowToken(), 0);
            pinlunView.getPl_buttons().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reaching the top does nothing.
     */
    @Override
    public void onTop() {
    }

    /**
     * Asks for the next comment page when the scroll view reaches its bottom.
     */
    @Override
    public void onBottom() {
        // A bottom reached too soon after the last one, as judged by
        // CommonUtils.isFastDoubleClick, is dropped before loading is even checked.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        if (!loading) {
            loading = true;
            // pageIndex is raised before the request, so the first bottom after bindDetail's page
            // 1 asks for page 2.
            pageIndex++;
            requestComments(dynamicNum, ACTION_NEXT, pageIndex);
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_page_content;
    }

    @Override
    public void pinlunClick(View v) {
        switch (v.getId()) {
            case R.id.zx_type:
                // Scrolls zxScroll to a y offset equal to the comment bar's measured height.
                int coordinate = pinlunView.getMeasuredHeight();
                zxScroll.scrollTo(0, coordinate);
                break;
            case R.id.pl_ed:
                pinlunView.setFocusable(true);
                EditText plEditView = pinlunView.getPl_ed();
                plEditView.requestFocus();
                // The one PlTextWatcher is taken off before it is attached, so taps do not pile it up.
                plEditView.removeTextChangedListener(plTextWatcher);
                plEditView.addTextChangedListener(plTextWatcher);
                break;
            case R.id.pl_send:// 发表评论
                // Posting needs a non-empty uid from CommonUtils.getUid and non-blank trimmed
                // text; otherwise the tap does nothing.
                String uid =CommonUtils.getUid(this);
                if (TextUtils.isEmpty(uid)) break;
                String plContent = pinlunView.getPl_ed().getText().toString().trim();
                if (!TextUtils.isEmpty(plContent)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("content", plContent);
                    map.put("createUserId", uid);
                    map.put("createUserName", PrefsUtils.getString(this, "uname"));
                    // The map already holds the text, so onscroll(0) can empty the input right
                    // after without changing what is posted.
                    tianJiaPL(ApiUrls.API_URL + "?n=" + dynamicNum + "&action=addcom", map);
                    onscroll(0);
                }
                break;
            case R.id.pl_iv2:// 收藏
                HashMap<String, String> map2 = new HashMap<>();
                String url = ApiUrls.COLLECT_URL + "&dynum=" + dynamicNum;
                // checkUserLogin must run before the map is filled, because it is what loads
                // userId and userName. The icon switches to the checked state as soon as the check
                // passes, before any reply.
                if (checkUserLogin()) {
                    ((ImageView) v).setImageResource(R.drawable.shoucang_check_in);
                    map2.put("createUserId", userId);
                    map2.put("createUserName", userName);
                    CommonUtils.ZXShouChang(url, map2);
                }
                break;
            case R.id.pl_iv3:// 点赞
                HashMap<String, String> map = new HashMap<>();
                String url2 = ApiUrls.DYNAMIC_ZAN_URL + "&dynum=" + dynamicNum;
                // Likes follow the same order: the login check loads the user fields, then the
                // icon changes and the request goes out with dynum appended to DYNAMIC_ZAN_URL.
                if (checkUserLogin()) {
                    ((ImageView) v).setImageResource(R.drawable.zan_check_in);
                    map.put("createUserId", userId);
                    map.put("createUserName", userName);
                    CommonUtils.ZXDianZan(url2, map);
                }
                break;
            case R.id.pl_iv4:// 分享
                FenXiang();
                break;
            default:
                break;
        }
    }

    /**
     * Posts params through RequestHelper with the application context, passing url as both the
     * first and second arguments, and hands the reply to a PostCallback built with this activity.
     */
    public void tianJiaPL(String url, HashMap<String, String> params) {
        RequestHelper.RequestPost(MyApplication.appContext, url, url, params,
                new PostCallback(this, MyApplication.appContext, ResponseCallback.responseListener, ResponseCallback.errorListener));
    }

    /**
     * Returns true only when both the stored user id and user name are non-empty. With no id, it
     * opens LoginActivity and returns false. With an id, it reloads both into userId and userName,
     * even when the name is missing.
     */
    final Boolean checkUserLogin() {
        boolean checkPass = true;
        String useId = PrefsUtils.getString(this, "userid");
        if (TextUtils.isEmpty(useId)) {
            CommonUtils.startActivty(this, LoginActivity.class);
            checkPass = false;
        } else {
            userId = PrefsUtils.getString(this, "userid");
            userName = PrefsUtils.getString(this, "uname");
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userId)) {
                checkPass = false;
            }
        }
        return checkPass;
    }

    /**
     * Of the ids listed, only head_left, zx_iv6, pl_focus and pl_focus_clothes have a case; the
     * rest reach default and do nothing.
     */
    @OnClick({R.id.head_left, R.id.head_tv, R.id.head_iv, R.id.zx_type, R.id.title, R.id.pl_page_title2,
            R.id.pl_page_title4, R.id.pl_gr, R.id.pl_gr2, R.id.pl_gr3, R.id.gr_parent, R.id.pl_focus,
            R.id.pl_focus_clothes, R.id.zx_iv6, R.id.zx_page_all_zan, R.id.zx_tv21, R.id.pinglun_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left:// 返回
                CommonUtils.finsh(this);
                break;
            case R.id.zx_iv6:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("loadUrl", saleAddress);
                CommonUtils.startActivty(this, intent);
                break;
            case R.id.pl_focus:// 关注
                // CommonUtils.checkLogin gates the follow request; before bindDetail has run,
                // scode and sname are still empty strings.
                if (CommonUtils.checkLogin(this)) {
                    String url = ApiUrls.FOLLOW_URL;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("scode", shopCode);
                    map.put("sname", shopName);
                    map.put("uid", PrefsUtils.getString(this, "userid"));
                    map.put("uname", PrefsUtils.getString(this, "uname"));
                    CommonUtils.GuanZhu(url, map);
                }
                break;
            // Follows the clothes by clothesName and dynamicNum rather than by shop, behind the
            // same login gate.
            case R.id.pl_focus_clothes:// 关注
                if (CommonUtils.checkLogin(this)) {
                    String url = ApiUrls.FOCUS_CLOTHES_URL;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("clothesname", clothesName);
                    map.put("dynum", dynamicNum);
                    map.put("uid", PrefsUtils.getString(this, "userid"));
                    map.put("uname", PrefsUtils.getString(this, "uname"));
                    CommonUtils.GuanZhu(url, map);
                }
                break;
            default:
                break;
        }
    }

}
