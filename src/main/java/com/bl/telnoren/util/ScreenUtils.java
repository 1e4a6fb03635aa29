/*
 * Screen measurement and capture helpers: display width and height from the default display's
 * metrics, status bar height by reflection on the platform's internal dimension class, decor-view
 * snapshots with and without the status bar, and sizing a ListView or GridView from its measured
 * items. Construction is blocked, and all methods are static.
 */
package com.bl.telnoren.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 屏幕工具类
 */
public final class ScreenUtils {
	private ScreenUtils() {
		// Throwing here also stops construction through reflection.
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	/**
	 * 获得屏幕宽度
	 */
	public static int getScreenWidth(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		// getMetrics on the default display can leave out system decorations such as a navigation
		// bar, so the size may be smaller than the physical panel.
		wm.getDefaultDisplay().getMetrics(outMetrics);
		return outMetrics.widthPixels;
	}

	/**
	 * 获得屏幕高度
	 */
	public static int getScreenHeight(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		return outMetrics.heightPixels;
	}

	/**
	 * 获得状态栏的高度
	 */
	public static int getStatusHeight(Context context) {

		// -1 is returned when the lookup fails, so callers can tell failure from a real height.
		int statusHeight = -1;
		try {
			// Reads the resource id of status_bar_height from the internal R$dimen class by
			// reflection, then resolves it to pixels. Any exception leaves -1.
			Class<?> clazz = Class.forName("com.android.internal.R$dimen");
			Object object = clazz.newInstance();
			int height = Integer.parseInt(clazz.getField("status_bar_height")
					.get(object).toString());
			statusHeight = context.getResources().getDimensionPixelSize(height);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return statusHeight;
	}

	/**
	 * 
	 * 获取当前屏幕截图，包含状态栏
	 */
	public static Bitmap snapShotWithStatusBar(Activity activity) {
		View view = activity.getWindow().getDecorView();
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		Bitmap bmp = view.getDrawingCache();
		int width = getScreenWidth(activity);
		int height = getScreenHeight(activity);
		// Crops from the top-left to the screen metrics. The decor cache must be at least width by
		// height, or createBitmap throws IllegalArgumentException.
		Bitmap bitmap = Bitmap.createBitmap(bmp, 0, 0, width, height);
		view.destroyDrawingCache();
		return bitmap;
	}

	/**
	 * 
	 * 获取当前屏幕截图，不包含状态栏
	 */
	public static Bitmap snapShotWithoutStatusBar(Activity activity) {
		View view = activity.getWindow().getDecorView();
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		Bitmap bmp = view.getDrawingCache();
		Rect frame = new Rect();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		// frame.top is the top of the visible window frame, which is taken as the status bar
		// height. With top 63 on a 1920-pixel-high screen, the crop is 1857 pixels tall.
		int statusBarHeight = frame.top;
		int width = getScreenWidth(activity);
		int height = getScreenHeight(activity);
		Bitmap bitmap = Bitmap.createBitmap(bmp, 0, statusBarHeight, width,
				height - statusBarHeight);
		view.destroyDrawingCache();
		return bitmap;
	}

	/**
	 * 动态设置ListView的高度
	 */
	public static int setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return 0;
		}
		int totalHeight = 0;
		// getView with a null convertView inflates a new view for every item, so the cost grows
		// with the adapter's size.
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
			View listItem = listAdapter.getView(i, null, listView);
			// measure(0, 0) passes UNSPECIFIED specs, so each item reports its unconstrained
			// height.
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// One divider between each pair of items: 4 items of 50 px with a 2 px divider give 200 +
		// 3*2 = 206. With no items the result is minus one divider height. The params are changed
		// in place without setLayoutParams, so the new height applies at the next layout pass.
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		return params.height;
	}

	/**
	 * 动态设置GridView的高度
	 */
	public static void getGridViewSelfhetght(GridView gridView) {
		ListAdapter listAdapter = gridView.getAdapter();

		if (listAdapter != null) {
			int totalHeight = 0;
			for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
				View listItem = listAdapter.getView(i, null, gridView);
				listItem.measure(0, 0);
				// Each item adds a third of its height, which equals the row total when rows hold
				// three equal-height items. Division is per item, so nine 100 px items give 9*33 =
				// 297.
				totalHeight += (listItem.getMeasuredHeight() / 3);
			}
			ViewGroup.LayoutParams params = gridView.getLayoutParams();
			params.height = totalHeight;
			// Unlike the ListView helper, this applies the params and so requests a layout.
			gridView.setLayoutParams(params);
		}
	}

}
