/*
 * Shows the profile of the user passed in the "UserInfo" extra and lets each row be changed. Rows
 * for text fields start an editing screen with startActivityForResult, and onActivityResult copies
 * the returned "FeedBack" text into the matching TextView. The avatar row picks a photo, shrinks
 * large ones, re-encodes them into the cache folder and uploads the copy. Sex goes through a
 * dialog and CommonUtils.SaveGrMsg, birthday through a date picker that shows an age, and location
 * through a popup whose CityView is read on dismiss. popupWindow and cityView are shared between
 * onClick, onDismiss, OnSexChanged and onDestroy.
 */
package com.telnoren.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.bean.ImageBean;
import com.bl.telnoren.bean.UserBean;
import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.ui.CityView;
import com.bl.telnoren.ui.MyCheckSexView;
import com.bl.telnoren.util.BitmapUtils;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.ImageLoaderHelper;
import com.bl.telnoren.util.RequestHelper;
import com.bl.telnoren.util.ResponseCallback;

import slidedatetimepicker.SlideDateTimeListener;
import slidedatetimepicker.SlideDateTimePicker;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class GrMsgActivity extends BaseActivty implements PopupWindow.OnDismissListener, MyCheckSexView.SexListener {

	@Bind(R.id.head_left)
	TextView headLeft;
	@Bind(R.id.head_tv)
	TextView headTv;
	@Bind(R.id.head_iv)
	TextView headIv;
	@Bind(R.id.check_xbb)
	TextView checkXbb;
	@Bind(R.id.gr_user_iv)
	ImageView grUserIv;
	@Bind(R.id.gr_user)
	RelativeLayout grUser;
	@Bind(R.id.gr_yhm_tv)
	TextView grYhmTv;
	@Bind(R.id.gr_hym)
	RelativeLayout grHym;
	@Bind(R.id.gr_nc_tv)
	TextView grNcTv;
	@Bind(R.id.gr_nc)
	RelativeLayout grNc;
	@Bind(R.id.gr_xb_tv)
	TextView grXbTv;
	@Bind(R.id.gr_xb)
	RelativeLayout grXb;
	@Bind(R.id.gr_cs_tv)
	TextView grCsTv;
	@Bind(R.id.gr_cs)
	RelativeLayout grCs;
	@Bind(R.id.gr_szd_tv)
	TextView grSzdTv;
	@Bind(R.id.gr_zxd)
	RelativeLayout grZxd;
	@Bind(R.id.gr_qm_tv)
	TextView grQmTv;
	@Bind(R.id.gr_qianming)
	RelativeLayout grQianming;
	@Bind(R.id.gr_sjh_tv)
	TextView grSjhTv;
	@Bind(R.id.gr_num)
	RelativeLayout grNum;
	@Bind(R.id.gr_yx_tv)
	TextView grYxTv;
	@Bind(R.id.gr_email)
	RelativeLayout grEmail;
	@Bind(R.id.gr_wb_tv)
	TextView grWbTv;
	@Bind(R.id.gr_weibo)
	RelativeLayout grWeibo;
	@Bind(R.id.gr_qq_tv)
	TextView grQqTv;
	@Bind(R.id.gr_qq)
	RelativeLayout grQq;
	@Bind(R.id.gr_job_tv)
	TextView grJobTv;
	@Bind(R.id.gr_job)
	RelativeLayout grJob;
	@Bind(R.id.gr_gs_tv)
	TextView grGsTv;
	@Bind(R.id.gr_gongsi)
	RelativeLayout grGongsi;
	@Bind(R.id.gr_school_tv)
	TextView grSchoolTv;
	@Bind(R.id.gr_school)
	RelativeLayout grSchool;
	@Bind(R.id.zctime)
	TextView zctime;
	@Bind(R.id.gr_main)
	LinearLayout grMain;
	/**
	 * Reused by every onClick branch that starts another screen; each branch replaces it before
	 * use.
	 */
	Intent intent = null;
	private static final int DEFAULT_REQUEST_CODE = 100;
	/**
	 * Each code is also sent as the "Content" extra to the screen it opens, so the codes must stay
	 * distinct for onActivityResult to route results.
	 */
	public static final int REQUEST_CODE_USER_PIC = 1;
	public static final int REQUEST_CODE_NICKNAME = 2;
	public static final int REQUEST_CODE_DISPLAY_NAME = 3;
	public static final int REQUEST_CODE_SEX = 4;
	public static final int REQUEST_CODE_BIRTHDAY = 5;
	public static final int REQUEST_CODE_LOCATION = 6;
	public static final int REQUEST_CODE_SIGNATURE = 7;
	public static final int REQUEST_CODE_PHONE = 8;
	public static final int REQUEST_CODE_EMAIL = 9;
	public static final int REQUEST_CODE_JOB = 10;
	public static final int REQUEST_CODE_COMPANY = 11;
	public static final int REQUEST_CODE_SCHOOL = 12;
	/**
	 * Set only when the location row is tapped, so every reader checks it for null first.
	 */
	private PopupWindow popupWindow;// 设置弹窗
	/**
	 * Replaced together with popupWindow on each tap of the location row; onDismiss reads the
	 * chosen location from the latest one.
	 */
	private CityView cityView;
	private UserBean userBean;
	/**
	 * Server-side avatar path from the user record; appended to ApiUrls.IMAGE_URL to load the
	 * image and sent as "userpic" with an upload.
	 */
	private String iconPath;
	/**
	 * Holds the picked photo's path at first, then the path of the cached copy that is uploaded.
	 */
	String picturePath = "";
	Handler handler = new GrMsgAvatarHandler(this);
	// Shows the age computed from the picked birthday
	private SlideDateTimeListener dateTimeListener = new SlideDateTimeListener() {
		@Override
		public void onDateTimeSet(Date birthday) {
			Date date = new Date();
			if (null != birthday) {
				Date data = birthday;
				// A negative result means the picked instant is earlier than now.
				int result = data.compareTo(date);

				// Only a birthday strictly before now is saved and shown.
				if (result < 0) {
					new GrMsgBirthdayListener(GrMsgActivity.this).onDateTimeSet(birthday);
					@SuppressWarnings("deprecation")
					int uy = data.getYear() + 1900;
					@SuppressWarnings("deprecation")
					int my = date.getYear() + 1900;
					// Full years: one less while this year's birthday is still to come.
					int i = my - uy;
					// getMonth counts from 0 and getDate is the day of the month. Example: the
					// years differ by 24 and the birth month is later in the year than the current
					// month, so the age drops to 23.
					if (data.getMonth() > date.getMonth() || data.getMonth() == date.getMonth() && data.getDate() > date.getDate()) {
						i--;
					}
					// This overwrites the birthday text that initData placed here with the age in
					// whole years.
					grCsTv.setText(i + "");
				}
			}
		}
	};

	@Override
	protected void onDestroy() {
		// Dismissing a popup that is still showing before super.onDestroy keeps its window from
		// outliving the activity.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		super.onDestroy();
	}

	@Override
	protected final void initData() {
		// Without a "UserInfo" extra nothing is filled in; the user gets a toast and the login
		// screen.
		userBean = (UserBean) getIntent().getSerializableExtra("UserInfo");
		if (userBean == null) {
			CommonUtils.showToast(this, CommonUtils.getString(this, R.string.please_login));
			CommonUtils.startActivty(this, LoginActivity.class);
		} else {
			String Address = userBean.getAddress();
			String Birthday = userBean.getBirthday();
			String Email = userBean.getEmail();
			String Telephone = userBean.getTelephone();
			String jobType = userBean.getJobType();
			int Sex = userBean.getSex();
			String Statement = userBean.getStatement();
			iconPath = userBean.getIconPath();
			String UserNum = userBean.getUserNum();
			String UserName = userBean.getUserName();
			String createTime = userBean.getCreateTime();
			// The avatar loads asynchronously into grUserIv from the server URL.
			ImageLoaderHelper.setImageRequest(ApiUrls.IMAGE_URL + iconPath, grUserIv);
			grYhmTv.setText(UserName);
			grCsTv.setText(Birthday);
			grJobTv.setText(jobType);
			// The nickname row shows UserName as well, the same value as grYhmTv.
			grNcTv.setText(UserName);
			grQmTv.setText(Statement);
			grSjhTv.setText(Telephone);
			// Sex codes 0 and 1 pick a string resource; any other code leaves the layout's own
			// text.
			if(0==Sex){
				grXbTv.setText(R.string.man);
			}else if(1==Sex){
				grXbTv.setText(R.string.wuman);
			}
			grYxTv.setText(Email);
			grSzdTv.setText(Address);
			// Appends createTime to whatever label text the layout gives zctime, so calling this
			// twice would repeat it.
			zctime.setText(zctime.getText()+createTime);
		}
	}

	@Override
	protected final void initViews() {
		headTv.setText(R.string.grzl);
		headLeft.setBackgroundResource(R.drawable.back);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_grzl;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled screens return a result other than RESULT_OK and change nothing.
		if (resultCode == RESULT_OK) {
			String FeedBack = data.getStringExtra("FeedBack");
			List<ImageBean> mList = (List<ImageBean>) data.getSerializableExtra("images");
			// Leaves early only when neither text nor images came back; either one is enough to
			// reach the switch.
			if (TextUtils.isEmpty(FeedBack)) {
				if (null == mList || mList.size() <= 0) {
					return;
				}
			}
			switch (requestCode) {
			case REQUEST_CODE_USER_PIC:
				// Only the first chosen image is used.
				picturePath = mList.get(0).path;
				
				BitmapFactory.Options options = new BitmapFactory.Options();
				// This first decode reads only the dimensions into options and allocates no
				// pixels.
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(picturePath, options);
				// Bytes needed at four per pixel. Example: 2000 by 1500 gives 12,000,000, above
				// the limit, so inSampleSize is 1500 / 250 = 6, which the decoder rounds down to 4
				// and yields 500 by 375. A 1000 by 1000 image gives 4,000,000 and decodes at full
				// size. Any computed value of 0 or 1 decodes at full size.
				int size = options.outWidth * 4 * options.outHeight;
				// A large image is decoded at a fraction of its size, still at least 250 on each side.
				options.inSampleSize = size >= 5242880 ? Math.min(options.outWidth, options.outHeight) / 250 : 1;
				options.inJustDecodeBounds = false;
				Bitmap bitmap = BitmapFactory.decodeFile(picturePath, options);
				
				if (null != bitmap) {
					// Uses the same size test as the sampling step, so only images decoded at
					// reduced size are passed on to BitmapUtils.zoom with 250 by 250.
					if(size>=5242880){//1024 * 1024 * 5
						bitmap = BitmapUtils.zoom(bitmap, 250.0F, 250.0F);
					}

					String url = ApiUrls.UPDATE_USER_INFO_URL;
					HashMap<String, String> params = new HashMap<String, String>();
					// The request carries the user id and the current iconPath alongside the file.
					params.put("uid", CommonUtils.getUid(this));
					params.put("userpic",iconPath);
					File file = new File(picturePath);
					if (file.exists()) {
						// Re-encodes the possibly scaled bitmap into a copy in the cache folder, which
						// picturePath then names, before uploading that file; the picked photo stays.
						byte[] bytes = BitmapUtils.Bitmap2Bytes(bitmap);
						file= BitmapUtils.getFileFromBytes(bytes, new File(getCacheDir(), file.getName()).getPath());
						picturePath = file.getPath();
						// The result of the upload arrives in GrMsgUpdateCallback, which receives
						// the activity and the shared response and error listeners.
						RequestHelper.doUploadImg(url, url, file, params, new GrMsgUpdateCallback(this, MyApplication.appContext, ResponseCallback.responseListener,
										ResponseCallback.errorListener));
					}
				}
				break;
			// The nickname result goes to grYhmTv, the same view initData fills with UserName.
			case REQUEST_CODE_NICKNAME:
				grYhmTv.setText(FeedBack);
				break;
			case REQUEST_CODE_SIGNATURE:
				grQmTv.setText(FeedBack);
				break;
			case REQUEST_CODE_PHONE:
				grSjhTv.setText(FeedBack);
				break;
			case REQUEST_CODE_EMAIL:
				grYxTv.setText(FeedBack);
				break;
			// Results for job, company and school, and any unknown code, leave the screen
			// unchanged.
			default:
				break;
			}
		}
	}

	@OnClick({ R.id.head_left, R.id.check_xbb, R.id.gr_user, R.id.gr_hym, R.id.gr_nc, R.id.gr_xb, R.id.gr_cs, R.id.gr_zxd,
			R.id.gr_qianming, R.id.gr_num, R.id.gr_email, R.id.gr_weibo, R.id.gr_qq, R.id.gr_job, R.id.gr_gongsi,
			R.id.gr_school })
	public void onClick(View v) {
		// Each editing row uses its request code both as the "Content" extra and as the request
		// code, so its result comes back to the matching case in onActivityResult.
		switch (v.getId()) {
		case R.id.gr_user:
			intent = new Intent(this, PicSelectActivity.class);
			startActivityForResult(intent, REQUEST_CODE_USER_PIC);
			break;
		case R.id.gr_hym:
			intent = new Intent(this, EditActivity.class);
			intent.putExtra("Content", REQUEST_CODE_NICKNAME);
			startActivityForResult(intent, REQUEST_CODE_NICKNAME);
			break;
		case R.id.gr_xb:
			// A new dialog view is built on each tap; its choice comes back through OnSexChanged.
			MyCheckSexView myCheckSexView = new MyCheckSexView(this);
			myCheckSexView.SetOnSexListener(this);
			CommonUtils.showDialog(this, myCheckSexView);
			break;
		case R.id.gr_cs:
			// Both the initial and the maximum date are now, so the picker starts at today and
			// cannot go forward.
			new SlideDateTimePicker.Builder(getSupportFragmentManager()).setListener(dateTimeListener).setInitialDate(new Date())
					.setMaxDate(new Date()).setIs24HourTime(true).build().show();
			break;
		case R.id.gr_zxd:
			// A fresh popup and CityView replace any earlier ones on each tap.
			popupWindow = new PopupWindow(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			cityView = new CityView(this);
			popupWindow.setContentView(cityView);
			// A background drawable is set so that touches outside the popup can dismiss it, which
			// in turn triggers onDismiss.
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			popupWindow.setOutsideTouchable(true);
			popupWindow.showAsDropDown(grZxd);
			popupWindow.setOnDismissListener(this);
			break;
		case R.id.gr_qianming:
			intent = new Intent(this, EditActivity.class);
			intent.putExtra("Content", REQUEST_CODE_SIGNATURE);
			startActivityForResult(intent, REQUEST_CODE_SIGNATURE);
			break;
		case R.id.gr_num:
			intent = new Intent(this, ChangeNumActivity.class);
			intent.putExtra("Content", REQUEST_CODE_PHONE);
			startActivityForResult(intent, REQUEST_CODE_PHONE);
			break;
		case R.id.gr_email:
			intent = new Intent(this, EditActivity.class);
			intent.putExtra("Content", REQUEST_CODE_EMAIL);
			startActivityForResult(intent, REQUEST_CODE_EMAIL);
			break;
		case R.id.gr_job:
			intent = new Intent(this, EditActivity.class);
			intent.putExtra("Content", REQUEST_CODE_JOB);
			startActivityForResult(intent, REQUEST_CODE_JOB);
			break;
		case R.id.gr_gongsi:
			intent = new Intent(this, EditActivity.class);
			intent.putExtra("Content", REQUEST_CODE_COMPANY);
			startActivityForResult(intent, REQUEST_CODE_COMPANY);
			break;
		case R.id.gr_school:
			intent = new Intent(this, EditActivity.class);
			intent.putExtra("Content", REQUEST_CODE_SCHOOL);
			startActivityForResult(intent, REQUEST_CODE_SCHOOL);
			break;
		case R.id.head_left:
			// The back button closes the screen through CommonUtils.finsh.
			CommonUtils.finsh(this);
			break;
		default:
			break;
		}
	}

	@Override
	public void onDismiss() {
		// Copies whatever location CityView holds into grSzdTv whenever the popup closes.
		if (cityView != null) {
			String loactionData = cityView.getLoactionData();
			grSzdTv.setText(loactionData);
		}
	}

	@Override
	public void OnSexChanged(int choice) {
		// Closes the dialog before saving.
		CommonUtils.dismissDialog();
		String uid = CommonUtils.getUid(this);
		String url = ApiUrls.UPDATE_USER_INFO_URL;
		// The choice and the stored Sex code are swapped: choice 0 sends Sex "1" and choice 1
		// sends Sex "0", the codes initData maps to R.string.wuman and R.string.man.
		switch (choice) {
		case 0:
			grXbTv.setText("女");
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("uid", uid);
			params.put("Sex", "1");
			CommonUtils.SaveGrMsg(url, params);
			grXbTv.setText("女");
			break;
		case 1:
			HashMap<String, String> params1 = new HashMap<String, String>();
			params1.put("uid", uid);
			params1.put("Sex", "0");
			CommonUtils.SaveGrMsg(url, params1);
			grXbTv.setText("男");
			break;
		default:
			break;
		}
		// Dismisses a location popup still on screen, which copies its location into grSzdTv
		// through onDismiss.
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

}
