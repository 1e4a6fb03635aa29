/*
 * Shows one post or dynamic with its like icons and its comments, and lets the user like it and
 * post comments or replies. initData reads the post id, type and number from the intent, closing
 * the screen if any of them is empty, and otherwise sends a GET for the comments. showPinlunInfo,
 * showIcons and loadMore then fill the header, the like row and the comment list. Reaching the
 * bottom of the scroll view adds the next pageSize comments, and scrolling clears the input.
 * Sending posts the input text, with the reply target taken from replyHint's tags when its text is
 * non-empty.
 */
package com.telnoren.app;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.bean.AllPlInfoBean;
import com.bl.telnoren.bean.DynamicListBean;
import com.bl.telnoren.bean.DynamicUserBean;
import com.bl.telnoren.ui.MyScrollView;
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

/**
 * 全部评论页面
 *
 */
public class AllPinLunActivity extends BaseActivty implements MyScrollView.ScrollViewListener {

	//数据--------------
	String userName;
	/**
	 * Set from the post's author in showPinlunInfo and overwritten with the logged-in user by
	 * checkLoginInfo. A comment with no reply target sends whichever values were set last as
	 * answerUserName and answerUserId.
	 */
	String userId;

	//===============评论相关的=======================
	public static int insertMode = 6;
	/**
	 * INSERT_TOP and INSERT_BOTTOM are the values addCommentView understands for insertMode. Any
	 * other value makes it build the row and then drop it. VALUE_ZERO serves both as the insert
	 * index and as the scroll offset passed to onscroll.
	 */
	private static final int INSERT_TOP = 5,
		INSERT_BOTTOM = 6,
		VALUE_ZERO = 0,
		VALUE_ONE = 1,
		VALUE_NEGATIVE_ONE = -1;
	/**
	 * Static, so changing it alters the page size for every instance.
	 */
	public static int pageSize = 8;//每页加载的评论条数

	/**
	 * Set by onBottom and cleared by onscroll. While it is true, further onBottom calls load
	 * nothing until the next scroll event.
	 */
	private boolean loading = false;//加载更多的标志位
	
	private InputMethodManager imm;
	/**
	 * Every comment returned for the post, null until the answer arrives. loadMore pages through it
	 * by index, and commentList holds the ones already added to pinglunList.
	 */
	List<DynamicListBean> comments;//评论集合
	/**
	 * Only ever grows, and its size is the index in comments where the next loadMore starts.
	 */
	private ArrayList commentList;
	//---------------------------------------------------------
	@Bind(R.id.head_left)
	TextView headLeft;
	@Bind(R.id.head_tv)
	TextView headTv;
	@Bind(R.id.head_iv)
	TextView headIv;
	/* ===头像部分======== */
	@Bind(R.id.pl_head)
	ImageView plHead;
	@Bind(R.id.pl_username)
	TextView plUsername;
	@Bind(R.id.pl_zan_cb)
	CheckBox plZan;
	@Bind(R.id.pl_commontime)
	TextView plCommontime;
	@Bind(R.id.pl_text)
	TextView plText;
	@Bind(R.id.pl_content)
	LinearLayout plContent;
	@Bind(R.id.zx_page_all_zan)
	TextView zxPageAllZan;
	@Bind(R.id.gallery)
	HorizontalScrollView gallery;
	@Bind(R.id.zx_tv21)
	TextView zxTv21;

	/**
	 * 评论条目的容器
	 */
	@Bind(R.id.pinglun_list)
	LinearLayout pinglunList;

	@Bind(R.id.zx_ll_all_zan)
	LinearLayout zxLLALLZan;

	@Bind(R.id.bottom)
	View bottom;
	@Bind(R.id.pl_line)
	View pl_line;
	@Bind(R.id.zx_scroll)
	MyScrollView zxScroll;
	@Bind(R.id.sendMessage_tv)
	TextView sendMessageTv;
	@Bind(R.id.zx_ed)
	EditText zxEd;
	@Bind(R.id.shurukuang)
	View ShuRuKuang;

	//获取传递过来的各种参数=============================
	String pinlunId = "";
	/**
	 * Defaults to -1 when the isSee extra is missing, and goes into the request URL unchanged.
	 */
	private int seeFlag;
	String pinlunType;//说说--动态的区别
	/**
	 * Built in code rather than bound. Its text decides whether a send is a reply, and its tags
	 * carry the reply target.
	 */
	TextView replyHint;
	String articleNum;
	//======================================
	@Override
	protected final void initData() {

		imm = (InputMethodManager) this.getSystemService(AllPinLunActivity.this.INPUT_METHOD_SERVICE);


		// The null check keeps a repeated initData call from inserting a second hint view.
		if (replyHint == null) {
			replyHint = new TextView(this);

			android.widget.LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			replyHint.setLayoutParams(params);
			replyHint.addTextChangedListener(new CommentInputWatcher(this));

			// The hint becomes the first child of zxEd's grandparent, and the cast fails if that
			// grandparent is not a LinearLayout.
			LinearLayout parentLayout = (LinearLayout) zxEd.getParent()
					.getParent();
			parentLayout.addView(replyHint, 0);
			replyHint.setText("");
		}
		zxScroll.setScrollViewListener(this);
		ShuRuKuang.setVisibility(View.VISIBLE);
		pl_line.setVisibility(View.GONE);
		pinlunId = getIntent().getStringExtra("pinlunID");
		pinlunType = getIntent().getStringExtra("pinlunType");
		articleNum = getIntent().getStringExtra("articleNum");
		seeFlag = getIntent().getIntExtra("isSee", -1);
		// CommonUtils.finsh does not stop the method, so the else branch is what keeps a request
		// from being sent for an incomplete intent.
		if (TextUtils.isEmpty(pinlunId)||TextUtils.isEmpty(pinlunType)||TextUtils.isEmpty(articleNum)) {
			CommonUtils.finsh(AllPinLunActivity.this);//关闭当前界面
		} else {
			// Bottom insertion appends rows in the order they appear in comments.
			insertMode = INSERT_BOTTOM;
			loadComments(articleNum,pinlunId);// 获取指定动态的评论
		}
	}

	/**
	 * 加载指定id的说说or动态的详细条目
	 *
	 * @param articleNum
	 * @param pinlunID
	 */
	final void loadComments(String articleNum,String pinlunID) {
		String url = "";
		// For example, type "dnum", number "12", id "7" and no isSee extra give pinglunUrl +
		// "?action=dnum&num=12&id=7&isSee=-1".
		url = ApiUrls.pinglunUrl+"?action=" + pinlunType + "&num="
				+ articleNum + "&id=" + pinlunID + "&isSee=" + seeFlag;
		RequestHelper.RequestGet(this, url, ApiUrls.pinglunUrl+pinlunID,
				new AllPinLunRequest(this, this,
						ResponseCallback.responseListener,
						ResponseCallback.errorListener));
	}
	@Override
	protected final void initViews() {
		headTv.setText(R.string.pinglun);
		headLeft.setBackgroundResource(R.drawable.back);
	}
	//===============程序公用的方法==============================================

	/**
	 * 显示说说or动态数据
	 * @param info
     */
	void showPinlunInfo(AllPlInfoBean info) {
		this.userName = info.getCreateUserName();
		this.userId = info.getCreateUserId();
		int dingNum = info.getDingNum();
		// This local shadows the field, so the like listener gets the id from the response rather
		// than the one from the intent.
		String pinlunId = info.getId();
		plCommontime.setText(info.getCreateTime());
		plText.setText(info.getContent());
		plUsername.setText(userName);
		// With zero likes, both the like box and the all-likes label keep their layout text.
		if(dingNum!=0){
			plZan.setText(String.valueOf(dingNum));
			zxPageAllZan.setText("全部赞("+dingNum+")");//设置全部赞的方法

		}
		plHead.setAdjustViewBounds(true);
		plHead.setMaxWidth(90);
		plHead.setMaxHeight(90);
		plHead.setMinimumHeight(90);
		plHead.setMinimumWidth(90);
		plHead.setScaleType(ScaleType.CENTER_INSIDE);
		// The placeholder shows first, and Glide replaces it only when an icon path is present.
		plHead.setImageResource(R.drawable.icon_usericon);
		if(info.getIconPath()!=null&&!info.getIconPath().isEmpty()){
			Glide.with(AllPinLunActivity.this)
					.load(ApiUrls.imageBaseUrl +info.getIconPath())
					.transform(new CircleCropTransformation(AllPinLunActivity.this))
					.into(plHead);//设置圆角的图片
		}
		// This replaces the listener the binder set on pl_zan_cb, so onClick's pl_zan_cb case
		// stops running once the post info has been shown.
		plZan.setOnClickListener(new LikeClickListener(AllPinLunActivity.this,pinlunId));
	}

	/**
	 * 显示点赞用户的头像
	 * @param iconRows
     */
	void showIcons(List<DynamicUserBean> iconRows) {

		// An empty list leaves the like row hidden.
		if (iconRows.size() > 0) {
			zxLLALLZan.setVisibility(View.VISIBLE);
			addIcons(iconRows);
		}
	}

	final void addIcons(List<DynamicUserBean> iconRows) {

		// Assumes the gallery's first child is a LinearLayout. Icons are only appended, so a
		// second call shows the same users twice.
		LinearLayout linearLayout = (LinearLayout) gallery.getChildAt(0);
		for (DynamicUserBean b : iconRows) {
			ImageView iv = new ImageView(this);
			iv.setAdjustViewBounds(true);
			iv.setMaxWidth(90);
			iv.setMaxHeight(90);
			iv.setMinimumHeight(90);
			iv.setMinimumWidth(90);
			iv.setPadding(5, 5, 5, 5);
			iv.setScaleType(ScaleType.CENTER_INSIDE);
			iv.setImageResource(R.drawable.icon_usericon);
			if(b.getIconPath()!=null&&!b.getIconPath().isEmpty()){
				Glide.with(AllPinLunActivity.this)
						.load(ApiUrls.imageBaseUrl +b.getIconPath())
						.error(R.drawable.icon_usericon)
						.transform(new CircleCropTransformation(AllPinLunActivity.this))
						.into(iv);//设置圆角的图片
			}

			linearLayout.addView(iv);
		}
	}
	//---------------------------------------------

	/**
	 * 一次加载后面的n条数据
	 *
	 * @param n
	 */
	void loadMore(int n) {
		if (comments == null) {
			return;
		}
		if (commentList == null) {
			commentList = new ArrayList();
		}
		// For example, with 8 comments shown, n = 8 and 13 returned, i runs from 8 to 12 and adds
		// 5 rows, and the next call adds none.
		int end = commentList.size() + n;
		for (int i = commentList.size(); i < end
				&& (i <= (comments.size() - 1)); i++) {// 这里为了避免出现建议继承自服务器的数据条数少于n时,或者数据总数少于i时,造成的越界等异常数据.(comments.size()-1)条目中的最后一个[即最底下,时间较晚的数据]
			DynamicListBean s = comments.get(i);
			// A comment already present is skipped, but it still uses one of the n slots of this
			// call.
			if (!commentList.contains(s)) {
				commentList.add(s);
				addCommentView(s);//设置评论的条目
			}
		}

	}

	/**
	 * 加载在某个指定位置的view容器中,即评论界面
	 *
	 * @param commentRowsBean
	 */
	void
	addCommentView(final DynamicListBean commentRowsBean) {
		final View view = View.inflate(this, R.layout.pinlun_item_2, null);
		final String content = commentRowsBean.getContent();
		int dingNum = commentRowsBean.getDingNum();
		final String commentId = commentRowsBean.getId();
		String createuserId = commentRowsBean.getCreateUserId();
		String createuserName = commentRowsBean.getCreateUserName();
		//把头像和用户UserName赋值
		ImageView pl_head = ViewUtils.findViewById(view, R.id.pl_head,ImageView.class);
		pl_head.setAdjustViewBounds(true);
		pl_head.setMaxWidth(90);
		pl_head.setMaxHeight(90);
		pl_head.setMinimumHeight(90);
		pl_head.setMinimumWidth(90);
		pl_head.setScaleType(ScaleType.CENTER_INSIDE);
		pl_head.setImageResource(R.drawable.icon_usericon);
		if(commentRowsBean.getIconPath()!=null&&!commentRowsBean.getIconPath().isEmpty()){
			Glide.with(AllPinLunActivity.this)
					.load(ApiUrls.imageBaseUrl +commentRowsBean.getIconPath())
					.transform(new CircleCropTransformation(AllPinLunActivity.this))
					.into(pl_head);//设置圆角的图片
		}
		ViewUtils.findViewById(view, R.id.pl_username, TextView.class)
				.setText(createuserName);
		CheckBox pl_zan = ViewUtils.findViewById(view, R.id.pl_zan, CheckBox.class);
		if(dingNum!=0){
			pl_zan.setText(String.valueOf(dingNum));
		}
		ViewUtils.findViewById(view, R.id.pl_commontime, TextView.class)
				.setText(commentRowsBean.getCreateTime());

		//需要回复的情况
		if(commentRowsBean.getAnswerId()!=null&&!TextUtils.isEmpty(commentRowsBean.getAnswerId()))
			ViewUtils.findViewById(view, R.id.pl_huifu,TextView.class).setText("回复 "+commentRowsBean.getAnswerUserName()+"："+commentRowsBean.getUpperContent());
		else
			ViewUtils.findViewById(view, R.id.pl_huifu,TextView.class).setVisibility(View.GONE);
		ViewUtils.findViewById(view, R.id.pl_zi_huifu, TextView.class)
				.setText(content);
		// Tapping anywhere on the row passes the author name, comment id, text and author id to
		// ReplyClickListener.
		view.setOnClickListener(new ReplyClickListener(AllPinLunActivity.this,createuserName,commentId,content,createuserId));
		pl_zan.setOnClickListener(new CheckedLikeClickListener(AllPinLunActivity.this,commentId,createuserId,pl_zan));


		// insertMode is static, so a value set by another instance also decides where rows go
		// here.
		switch (insertMode) {
			case INSERT_TOP:
				pinglunList.addView(view, VALUE_ZERO);
				break;
			case INSERT_BOTTOM:
				pinglunList.addView(view);
				break;
			default:
				break;
		}

	}

	Handler handler = new AllPinLunHandler(this);//服务器返回message中的handler.handleMessage();
	/**
	 * With no stored userid it opens LoginActivity and returns false. Otherwise it overwrites
	 * userId and userName with the stored login, and returns false if the stored name is empty.
	 */
	final Boolean checkLoginInfo() {
		if (TextUtils.isEmpty(PrefsUtils.getString(AllPinLunActivity.this, "userid"))) {
			CommonUtils.startActivty(AllPinLunActivity.this, LoginActivity.class);
			return false;
		} else {
			userId = PrefsUtils
					.getString(AllPinLunActivity.this, "userid");
			userName = PrefsUtils.getString(AllPinLunActivity.this, "uname");
			if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userId)) {
				return false;
			} else {
				return true;

			}
		}
	}
	@Override
	protected final int getLayoutId() {
		return R.layout.activity_all_pinlun;
	}
	/**************************************************
	 * 网络访问逻辑
	 ***********************************************/
	@OnClick({R.id.head_left, R.id.head_iv, R.id.zx_ed, R.id.sendMessage_tv,
		R.id.pl_content,R.id.pl_zan_cb})
	public void onClick(View view)
	{
		switch (view.getId()) {
			case R.id.head_left:// 返回按钮

				CommonUtils.finsh(AllPinLunActivity.this);//finish当前界面
				break;
			// Clearing the hint makes the next send a plain comment instead of a reply.
			case R.id.pl_content:
				this.replyHint.setText("");
				break;
			case R.id.pl_zan_cb://点赞
				CheckBox checkBox = (CheckBox) view;
				// The box is checked; the request is sent only when checkLoginInfo returns true.
				checkBox.setChecked(true);
				HashMap<String, String> params = new HashMap<String, String>();
				String url = ApiUrls.zanUrl + "&dynum="+articleNum;//点赞的URL
				if(checkLoginInfo()){
					params.put("createUserId", userId);
					params.put("createUserName", userName);
					CommonUtils.ZXDianZan(url, params);//点赞
				}
				break;
			case R.id.zx_ed:// 输入框的点击事件
				zxEd.setFocusable(true);
				zxEd.requestFocus();
				break;
			case R.id.sendMessage_tv:// 发表评论按钮
				// The sender id comes from CommonUtils.getUid, while the sender name comes from
				// the "uname" preference.
				String UID = CommonUtils.getUid(this);
				String content = zxEd.getText().toString().trim();
				String hint = replyHint.getText().toString().trim();
				HashMap<String, String> map = new HashMap<String, String>();
				// Blank or whitespace-only input sends nothing and leaves the input as it is.
				if (!TextUtils.isEmpty(content)) {

					// A non-empty hint means a reply, and the three tags on replyHint supply the
					// answer id, user name and user id.
					if (!TextUtils.isEmpty(hint)) {
						map.put("content", content);
						map.put("commentId", pinlunId);
						map.put("answerId", (String) replyHint.getTag(R.id.tag_first));
						map.put("createUserName", PrefsUtils.getString(AllPinLunActivity.this, "uname"));
						map.put("createUserId", UID);
						map.put("answerUserName", (String) replyHint.getTag(R.id.tag_second));
						map.put("answerUserId", (String) replyHint.getTag(R.id.tag_third));

					} else {
						if (!TextUtils.isEmpty(content)) {
							map.put("content", content);
							map.put("commentId", pinlunId);
							map.put("createUserName", PrefsUtils.getString(AllPinLunActivity.this, "uname"));
							map.put("createUserId", UID);
							map.put("answerUserName",userName);
							map.put("answerUserId", userId);
						}
					}
					//============================回复说说评论=================================================================================
					String testUrl = "";
					// Any type other than "anum" or "dnum" leaves testUrl empty, and it is still
					// passed to tianJiaHF.
					if(pinlunType.equals("anum"))
						testUrl = ApiUrls.anumUrl+"?action=addans&"+"a="+articleNum;//说说
					else if(pinlunType.equals("dnum"))
						testUrl = ApiUrls.dnumUrl+"?action=addans&"+"n="+articleNum;//动态
					tianJiaHF(testUrl, map);
					// Calling onscroll right after sending clears the hint, the input, the focus
					// and the keyboard, and resets loading.
					this.onscroll(VALUE_ZERO);
				}
				break;

			default:
				break;
		}
	}

	/**
	 * 添加回复评论
	 *
	 * @param url
	 * @param map
     */
	public void tianJiaHF(String url, HashMap<String, String> map) {
		// The full URL is passed both as the address and as the argument that follows it.
		RequestHelper.RequestPost(AllPinLunActivity.this, url, url, map,
				new AllPinLunActionRequest(this, this,
						ResponseCallback.responseListener,
						ResponseCallback.errorListener));
	}
	/**
	 * 滚动监听事件--用于滚动视图
	 */
	@Override
	public void onscroll(int scrollY) {
		// Any scroll resets the flag, which lets the next onBottom load another page.
		if (loading) {
			loading = false;
		}
		this.replyHint.setText("");
		zxEd.setText("");
		zxEd.clearFocus();
		imm.hideSoftInputFromWindow(zxScroll.getWindowToken(), 0);//强制隐藏键盘
	}

	@Override
	public void onTop() {
	}

	/**
	 * 滚动事件回调监听(滚动到底部)--上划请求更多数据
	 */
	@Override
	public void onBottom() {

		// A bottom event is ignored when it comes too soon after the previous one or while a page
		// is still marked as loading.
		if (!CommonUtils.isFastDoubleClick()) {// 避免短期内多次点击的情况
			if (!loading) {// 避免多条数据同时加载
				loading = true;
				loadMore(pageSize);
			}
		}
	}
}
