/*
 * Static helpers shared across screens: launching activities, one reused popup and one loading
 * dialog, resource lookups, regex input checks, date formatting, click and request throttling, and
 * main-thread posting through a single main-looper Handler. The POST actions are fire-and-forget.
 * Each one pairs a RequestHelper call with a ResponseCallback subclass that reacts to the reply,
 * using the application context so no activity is held. All mutable state is static: the popup,
 * the dialog and two timestamps. The login helpers read the stored user id and open LoginActivity
 * when it is empty.
 */
package com.bl.telnoren.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.telnoren.app.LoginActivity;
import com.telnoren.app.R;
import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.ui.ThemedDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CommonUtils {
	/**
	 * Bound to the main looper, so every runnable posted by runInUiThread, finsh or showToast runs
	 * on the UI thread whatever thread the caller is on.
	 */
	public static Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Holds only the dialog from the latest showDialog call. A second call replaces the reference,
	 * and dismissDialog then closes only the newest dialog.
	 */
	private static ThemedDialog loadingDialog;
	/**
	 * Created lazily once and shared by every showPop call. Each call swaps its content view and
	 * shows it again.
	 */
	public static PopupWindow popupWindow;
	/**
	 * Time of the last click accepted by isFastDoubleClick. Starting at 0 makes the first
	 * difference huge, so the first call is never judged fast.
	 */
	private static long lastDoubleClickTime = 0;
	/**
	 * Time of the last request accepted by isFastRequest. It is tracked separately so clicks and
	 * requests do not throttle each other.
	 */
	private static long lastRequestTime = 0;

	/** 跳转Activity **/
	public static void startActivty(Activity mActivity, Class<?> cls) {
		// Builds an explicit intent for cls and delegates to the Activity overload.
		startActivty(mActivity, new Intent(mActivity, cls));
	}

	/** 跳转Activity **/
	public static void startActivty(Context mContext, Class<?> cls, String ctx_cls) {
		// The intent is passed through a Context-typed reference, so the Context overload below is
		// the one chosen.
		Intent intent = new Intent(mContext, cls);
		startActivty(mContext, intent);
	}

	/**
	 * No flags are added here. Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity
	 * from a context that is not an Activity, so such callers must set it themselves.
	 */
	public static void startActivty(Context mContext, Intent intent) {
		mContext.startActivity(intent);
	}

	/** 跳转Activity **/
	public static void startActivty(Activity mActivity, Intent intent) {
		mActivity.startActivity(intent);
	}

	/**
	 * 在anchor位置显示弹窗
	 * 
	 * @param mContext
	 * @param anchor
	 * @param popView
	 * @return
	 */
	public static PopupWindow showPop(Context mContext, View anchor, View popView) {
		// Full width and content height are fixed at first creation. Later calls reuse this same
		// window with those sizes.
		if (popupWindow == null) {
			popupWindow = new PopupWindow(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}
		// Filled with the anchor's x and y relative to its window, not the screen. These become
		// the offsets for showAtLocation with Gravity.TOP.
		int[] location = new int[2];
		// 获取anchor的绝对位置
		anchor.getLocationInWindow(location);
		// 设置popupWindow获取焦点
		popupWindow.setTouchable(true);
		// Focusable lets the popup receive key events such as back. Outside touches dismiss it.
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// 必须设置背景
		popupWindow.setBackgroundDrawable(new ColorDrawable());
		// 指定主布局
		popupWindow.setContentView(popView);
		// 弹出动画
		popupWindow.setAnimationStyle(R.style.PopupAnimation);
		// 显示
		popupWindow.showAtLocation(anchor, Gravity.TOP, location[0], location[1]);
		return popupWindow;
	}

	/**
	 * 获取颜色
	 * 
	 * @param mContext
	 * @param color_id
	 * @return Color色值
	 */
	public static int getColor(Context mContext, int color_id) {
		return mContext.getResources().getColor(color_id);
	}

	/**
	 * 获取Drawable
	 * 
	 * @param mContext
	 * @param d_id
	 * @return
	 */
	public static Drawable getDrawable(Context mContext, int d_id) {
		return mContext.getResources().getDrawable(d_id);
	}

	/**
	 * 获取字符串数组
	 * 
	 * @param mContext
	 * @param array_id
	 * @return
	 */
	public static String[] getStringArray(Context mContext, int array_id) {
		return mContext.getResources().getStringArray(array_id);
	}

	/**
	 * 获取String
	 */
	public static String getString(Context mContext, int str) {
		return mContext.getResources().getString(str);
	}

	/**
	 * 显示时间
	 * 
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	public static String getPeriod(Long startTime, Long endTime) {
		// Both ends are formatted as dates in the device's default time zone. In UTC, 0 and
		// 86400000 give 1970-01-01 and 1970-01-02, joined by 至. A null argument throws
		// NullPointerException while unboxing.
		String start = new SimpleDateFormat("yyyy-MM-dd").format(new Date(startTime));
		String end = new SimpleDateFormat("yyyy-MM-dd").format(new Date(endTime));
		return start + "至" + end;
	}

	/**
	 * 检测手机号码是否合规
	 */
	public static boolean isMobile(String mobiles) {
		// Accepts exactly 11 digits: a leading 1, then 3, 4, 5, 7 or 8, then any digit, then eight
		// more. For example, 13812345678 matches while 16012345678 does not. A null input throws
		// inside matcher and is caught, giving false.
		try {
			Pattern p = Pattern
					.compile("^1(([3][0123456789])|([4][0123456789])|([5][0123456789])|([7][0123456789])|([8][0123456789]))[0-9]{8}$");
			Matcher m = p.matcher(mobiles);
			return m.matches();
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 匹配单个非中文字符
	 */
	public static boolean isHumMan(String name) {
		boolean flag = false;
		try {
			// The class excludes the two parentheses and the range U+4E00 to U+9FA5, and matches()
			// needs the whole input to be one such character. So "a" gives true, while "ab", "("
			// or any single character in that range gives false.
			Pattern p = Pattern.compile("[^(\\u4e00-\\u9fa5)]");
			Matcher m = p.matcher(name);
			flag = m.matches();
		} catch (Exception e) {
			flag = false;
		}
		return flag;
	}

	public static void showDialog(Context context, View layout) {
		// A dialog needs a context that can host a window, normally an Activity, and it takes the
		// dialog_style theme.
		loadingDialog = new ThemedDialog(context, R.style.dialog_style);
		loadingDialog.setContentView(layout);
		loadingDialog.show();
	}

	public static void dismissDialog() {
		// Must follow a showDialog call. loadingDialog starts null, so calling this first throws
		// NullPointerException.
		loadingDialog.dismiss();
	}

	/**
	 * The finish is posted rather than called directly, so it runs on the main thread after any
	 * messages already queued there.
	 */
	public static void finsh(Activity activity) {
		runInUiThread(new ActivityFinisher(activity));
	}

	/**
	 * @param r
	 *            任务
	 */
	public static void runInUiThread(Runnable r) {
		// Always posted, even from the main thread, so r never runs synchronously.
		// DialogUtils.runOnMainThread differs: it runs inline when already on the main thread.
		mainHandler.post(r);
	}

	/**
	 * @param r
	 *            任务
	 * @param delay
	 *            延时时间,毫秒级
	 */
	public static void runInUiThread(Runnable r, long delay) {
		// The delay counts uptime, so time spent in deep sleep does not count toward it.
		mainHandler.postDelayed(r, delay);
	}

	/**
	 * @param r
	 *            任务
	 */
	public static void removeTask(Runnable r) {
		// Removes only pending posts of this exact Runnable instance. A run that has already
		// started is not affected.
		mainHandler.removeCallbacks(r);
	}

	public static void showToast(Context context, String msg) {
		// The toast is built and shown on the main thread through the handler, so worker threads
		// can call this.
		runInUiThread(new ToastStringRunnable(context, msg));
	}

	public static void showToast(Context context, int msg) {
		runInUiThread(new ToastResIdRunnable(context, msg));
	}

	/**
	 * 1970至今的秒数
	 * 
	 * @return
	 */
	public static int getDateTime() {
		long now = System.currentTimeMillis();
		// Multiplying by 0.001 goes through a double and truncates to whole seconds; 1700000000999
		// ms becomes 1700000000. The int cast holds up to 2147483647 seconds.
		return (int) (now * 0.001);
	}

	public static String getDateTime(String format) {
		// A new formatter is built per call, so the non-thread-safe SimpleDateFormat is never
		// shared. An invalid pattern throws IllegalArgumentException.
		return new SimpleDateFormat(format).format(new Date());
	}

	public static String getDateTime(String format, Date date) {
		return new SimpleDateFormat(format).format(date);
	}

	/**
	 * 识别快速双击
	 * 
	 * @return
	 */
	public synchronized static boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		long timeD = time - lastDoubleClickTime;
		// A fast click returns true without moving the timestamp, so the 1500 ms window counts
		// from the last accepted click. Clicks at 0, 1000 and 1600 ms give false, true, false. A
		// clock set backwards makes timeD zero or negative, which counts as not fast.
		if (0 < timeD && timeD < 1500) {
			return true;
		}
		lastDoubleClickTime = time;
		return false;
	}

	public synchronized static boolean isFastRequest() {
		long time = System.currentTimeMillis();
		long timeD = time - lastRequestTime;
		// Same rule with a 150 ms window and its own timestamp. Both methods lock the class, so
		// they never run at the same time.
		if (0 < timeD && timeD < 150) {
			return true;
		}
		lastRequestTime = time;
		return false;
	}

	/**
	 * 线程睡眠，被中断时睡满剩余时间后恢复中断状态
	 * 
	 * @param millis 毫秒
	 */
	public static void sleep(long millis) {
		// The deadline is fixed up front, so each retry sleeps only the remaining time. A 1000 ms
		// sleep interrupted after 300 ms sleeps about 700 ms more.
		final long end = System.currentTimeMillis() + millis;
		boolean wasInterrupted = false;
		long currentTime = millis;

		while (true) {
			try {
				// Zero millis returns after one pass. A negative value makes Thread.sleep throw
				// IllegalArgumentException, which is not caught here.
				Thread.sleep(currentTime);
			} catch (InterruptedException e) {

				// The interrupt is only remembered, so the full duration still passes before
				// returning.
				wasInterrupted = true;
			}
			currentTime = end - System.currentTimeMillis();

			if (currentTime <= 0) {
				break;
			}

		}

		if (wasInterrupted) {
			// Thread.sleep cleared the interrupt flag when it threw, so setting it again lets
			// callers still see the interruption.
			Thread.currentThread().interrupt();
		}

	}

	/**
	 * 点赞
	 * 
	 * @param url
	 * @param params
	 */
	public static void ZXDianZan(String url, HashMap<String, String> params) {
		// The url fills both of RequestHelper's first two string slots. The reply is handled by
		// the MsgToastResponse callback, not by the caller.
		RequestHelper.RequestPost(MyApplication.appContext, url, url, params,
				new MsgToastResponse(MyApplication.appContext, ResponseCallback.responseListener,
						ResponseCallback.errorListener));
	}

	/**
	 * 点赞
	 * 
	 * @param url
	 * @param params
	 */
	public static void ZXDianZan(String url, HashMap<String, String> params, CheckBox mDianZan) {
		// Same request as the two-argument overload, except that the callback object also receives
		// mDianZan.
		RequestHelper.RequestPost(MyApplication.appContext, url, url, params, new LikeWithCheckBoxCallback(
				MyApplication.appContext, ResponseCallback.responseListener, ResponseCallback.errorListener,
				mDianZan));
	}

	/**
	 * 收藏
	 * 
	 * @param url
	 * @param params
	 */
	public static void ZXShouChang(String url, HashMap<String, String> params) {
		// Follows the ZXDianZan pattern. Each of these action methods differs only in the url, the
		// params and the callback class that handles the reply.
		RequestHelper.RequestPost(MyApplication.appContext, url, url, params, new MsgToastResponse(
				MyApplication.appContext, ResponseCallback.responseListener, ResponseCallback.errorListener));
	}

	/**
	 * 关注
	 * 
	 * @param url
	 * @param params
	 */
	public static void GuanZhu(String url, HashMap<String, String> params) {
		RequestHelper.RequestPost(MyApplication.appContext, url, url, params,
				new FollowToastResponse(MyApplication.appContext, ResponseCallback.responseListener,
						ResponseCallback.errorListener));
	}

	/**
	 * 添加评论
	 * 
	 * @param url
	 * @param params
	 */
	public static void tianJiaPL(String url, HashMap<String, String> params) {
		RequestHelper.RequestPost(MyApplication.appContext, url, url, params,
				new CommentToastResponse(MyApplication.appContext, ResponseCallback.responseListener,
						ResponseCallback.errorListener));
	}

	/**
	 * 添加回复
	 * 
	 * @param url
	 * @param params
	 */
	public static void tianJiaHF(String url, HashMap<String, String> params) {
		RequestHelper.RequestPost(MyApplication.appContext, url, url, params,
				new ReplyToastResponse(MyApplication.appContext, ResponseCallback.responseListener,
						ResponseCallback.errorListener));
	}

	/**
	 * 意见反馈
	 * 
	 * @param url
	 * @param params
	 */
	public static void feedBack(String url, HashMap<String, String> params) {
		// FeedBackCallback turns a successful reply into a toast of its msg field.
		RequestHelper.RequestPost(MyApplication.appContext, url, url, params,
				new FeedBackCallback(MyApplication.appContext, ResponseCallback.responseListener,
						ResponseCallback.errorListener));
	}

	public static void SaveGrMsg(String url, HashMap<String, String> params) {
		// SaveMessageCallback likewise shows the reply's msg field as a toast.
		RequestHelper.RequestPost(MyApplication.appContext, url, url, params,
				new SaveMessageCallback(MyApplication.appContext, ResponseCallback.responseListener,
						ResponseCallback.errorListener));
	}

	/**
	 * 上传图片
	 */
	public static void doUploadImg(String url, File image, HashMap<String, String> params) {
		// Goes through RequestHelper.doUploadImg, which takes no context, with the image file sent
		// alongside the params.
		RequestHelper.doUploadImg(url, url, image, params,
				new UploadImageCallback(MyApplication.appContext, ResponseCallback.responseListener,
						ResponseCallback.errorListener));
	}

	public static String getUid(Activity mActivity) {
		String uid = PrefsUtils.getString(mActivity, "userid");
		// PrefsUtils.getString gives "" for a missing key, so absent and blank ids both count as
		// logged out. Callers must handle the null this returns in that case.
		if (TextUtils.isEmpty(uid)) {
			CommonUtils.startActivty(mActivity, LoginActivity.class);
			return null;
		} else {
			return uid;
		}
	}

	public static boolean checkLogin(Activity mActivity) {
		String uid = PrefsUtils.getString(mActivity, "userid");
		// Same test as getUid but returns a flag. Opening the login screen is a side effect
		// whenever it returns false.
		if (TextUtils.isEmpty(uid)) {
			CommonUtils.startActivty(mActivity, LoginActivity.class);
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 软键盘隐藏或弹起，工具方法
	 * 
	 * @param v
	 */

	public static void N_showSoftIput(View v) {
		if (MyApplication.inputMethodManager.isActive(v)) {
			// Hides the keyboard only when the input method is active for v, using v's window
			// token. Flag 0 sets no hide conditions.
			MyApplication.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	public static void Y_showSoftIput(EditText v) {
		v.setFocusable(true);
		if (!MyApplication.inputMethodManager.isActive(v)) {
			// SHOW_FORCED keeps the keyboard up until it is hidden explicitly, rather than closing
			// on the next focus change.
			MyApplication.inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_FORCED);
		}
	}

	/**
	 * 验证邮箱格式
	 */
	public static boolean checkEmail(String email) {
		boolean flag = false;
		try {
			String check = "^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
			Pattern regex = Pattern.compile(check);
			Matcher matcher = regex.matcher(email);
			flag = matcher.matches();
		} catch (Exception e) {
			flag = false;
		}
		return flag;
	}

	/**
	 * 获取json数据
	 * 
	 * @param context
	 * @return
	 */
	public static String getJsonData(Context context) {
		StringBuffer sb = new StringBuffer();
		InputStream is = null;
		try {
			sb = new StringBuffer();
			is = context.getAssets().open("city.json");
			Reader reader = new InputStreamReader(is, "utf-8");
			int len = -1;
			char[] buf = new char[1024];
			while ((len = reader.read(buf)) != -1) {
				sb.append(buf, 0, len);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return sb.toString();
	}

	/**
	 * 获取toolbar高度
	 * 
	 * @param context
	 * @return
	 */
	public static int getToolbarHeight(Context context) {
		// Resolves actionBarSize from the current theme. The default 0 is used when the theme
		// lacks it. recycle() must follow, because TypedArray instances are pooled.
		final TypedArray ta = context.getTheme().obtainStyledAttributes(
				new int[] { R.attr.actionBarSize });
		// Pixels truncated by the cast: 48dp at density 1.75 is 84.0, giving 84.
		int toolbarHeight = (int) ta.getDimension(0, 0);
		ta.recycle();
		return toolbarHeight;
	}

	/**
	 * 获取tabs高度
	 * 
	 * @param context
	 * @return
	 */

	public static int getTabsHeight(Context context) {
		// Pixel size of the tabsHeight dimension, truncated rather than rounded.
		return (int) context.getResources().getDimension(R.dimen.tabsHeight);
	}

}
