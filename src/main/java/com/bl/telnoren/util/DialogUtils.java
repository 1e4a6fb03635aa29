/*
 * Main-thread and resource helpers built on the application context and handler held by
 * MyApplication, plus a builder for a simple confirm/cancel AlertDialog whose confirm button
 * forwards to a DialogSureListener. Toasts, inflation and dp/px conversion all use the application
 * context, so inflated views take the application theme rather than an activity's.
 */
package com.bl.telnoren.util;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.bl.telnoren.common.MyApplication;

public final class DialogUtils {
	private DialogSureListener dialogSureListener;

	public final void setiDialogSure(DialogSureListener dialogSureListener) {
		this.dialogSureListener = dialogSureListener;
	}

	public static Handler getHandler() {
		return MyApplication.mainHandler;
	}

	/**
	 * @param runnable
	 *            运行在主线程的代码块
	 */
	public static void runOnMainThread(Runnable runnable) {
		// 1. 如果当前线程就是主线程, 直接运行在主线程
		if (android.os.Process.myTid() == MyApplication.mainThreadId) {
			// Runs inline, so the runnable has finished before this returns.
			// MyApplication.mainThreadId must hold the main thread's kernel thread id for this
			// comparison to hold.
			runnable.run();
		} else {
			// 2. 如果当前线程不是主线程, handler将runnable对象发送到消息队列中
			getHandler().post(runnable);
		}
	}

	/**显示吐司
	 * 
	 * @param string字符串
	 * @param isLong是否时长显示
	 */
	public static void toast(String string, boolean isLong) {
		// Toast.makeText needs a Looper on the calling thread. Worker threads can wrap this call
		// in runOnMainThread.
		Toast.makeText(getContext(), string, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/**根据资源ID获取xml文件中的view
	 * 
	 * @param id布局ID
	 * @return View视图
	 */
	public static View getXmlView(int id) {
		return View.inflate(getContext(), id, null);
	}

	/**根据资源ID获取颜色
	 * 
	 * @param id颜色ID
	 * @return 颜色
	 */
	public static int getColor(int id) {
		return getContext().getResources().getColor(id);
	}

	/**根据资源IDS获取StringArr数组
	 * 
	 * @param id 数组资源ID
	 * @return 字符串数组
	 */
	public static String[] getStringArr(int id) {
		return getContext().getResources().getStringArray(id);
	}

	/**
	 * 密度像素转成像素
	 * 
	 * @param dp
	 * @return px
	 */
	public static int dp2px(int dp) {
		// 获取屏幕的密度
		float density = getContext().getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel for non-negative input: 10 dp
		// at density 2.75 is 27.5 + 0.5, giving 28 px.
		return (int) (dp * density + 0.5);
	}

	/**
	 * 像素转成密度像素
	 * 
	 * @param px
	 * @return dp
	 */
	public static int px2dp(int px) {
		// 获取屏幕的密度
		float density = getContext().getResources().getDisplayMetrics().density;
		// Same rounding the other way: 100 px at density 3.0 is 33.33 + 0.5, giving 33 dp.
		return (int) (px / density + 0.5);
	}

	public static Context getContext() {
		return MyApplication.appContext;
	}

	public static void showDialog(final Context context, String title, int type, DialogSureListener sureListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		// Only type 2 adds buttons: confirm calls sureListener.dialogSure and cancel dismisses.
		// Any other type shows a title-only dialog that closes by back or an outside touch.
		switch (type) {
		case 2:
			builder.setPositiveButton("确定", new DialogSureClickListener(sureListener));
			builder.setNegativeButton("取消", new DialogDismissClickListener());
			break;
		default:
			break;
		}
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	/**
	 * Callback for the confirm button built by showDialog.
	 */
	public interface DialogSureListener {
		void dialogSure();
	}

}
