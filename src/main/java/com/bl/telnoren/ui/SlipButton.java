/*
 * Draws an on/off slide switch from bitmaps and tracks the finger to move its thumb. Touch events
 * update slideX and dragging, and onDraw picks the background by which half slideX is in and
 * places the thumb from either the finger or the settled state. On release or cancel the half
 * decides isOn, and the listener is told only when isOn actually flipped. onFinishInflate loads
 * the initial state from a preference chosen by the view's id and applies it through setCheck_,
 * which also arms a one-shot flag that the next onDraw consumes.
 */
package com.bl.telnoren.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telnoren.app.R;
import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.util.PrefsUtils;

public class SlipButton extends View implements View.OnTouchListener {
	/**
	 * Settled state; changed only by a release, a cancel or setCheck_.
	 */
	private boolean isOn = false;
	private boolean dragging = false;
	/**
	 * One-shot flag from setCheck_: the next onDraw forces the thumb to the right and clears it.
	 */
	private boolean checked;
	private Boolean qxAllSetting;

	
	/* 滑动监听器变量 */
	private OnChangedListener listener;

	/* 是否设置了监听器 */
	private boolean hasListener = false;

	/* 开关状态图片 */
	private Bitmap onBg;
	private Bitmap offBg;
	private Bitmap onBt;
	private Bitmap offBt;

	/* 图片区域 */
	private Rect onRect;
	/**
	 * offRect ends at the right edge of onBg, while onRect starts at 0.
	 */
	private Rect offRect;

	/** 滑动开关座标 */
	private float slideX;
	private float downX;


	public SlipButton(Context context) {
		super(context);
		init();
	}

	public SlipButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SlipButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * 初始化图片
	 */
	private void init() {
		qxAllSetting = PrefsUtils.getBoolean(MyApplication.appContext, "settings_qxall",true);
		// 设置滑动图片
		offBg = BitmapFactory.decodeResource(getResources(),
				R.drawable.off_bg);
		onBg = BitmapFactory.decodeResource(getResources(), R.drawable.on_bg);
		offBt = BitmapFactory.decodeResource(getResources(),
				R.drawable.off_bt);
		onBt = BitmapFactory.decodeResource(getResources(), R.drawable.on_bt);

		// 设置开关区域
		onRect = new Rect(0, 0, offBt.getWidth(), offBt.getHeight());
		offRect = new Rect(onBg.getWidth() - offBt.getWidth(), 0,
				onBg.getWidth(), offBt.getHeight());
		setOnTouchListener(this);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 定义控件尺寸
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The size is fixed to the bitmaps, so layout width and height settings do not change it.
		setMeasuredDimension(offBg.getWidth(), offBt.getHeight());
	}

	@Override
	protected void onFinishInflate() {
		boolean initChecked = false;
		super.onFinishInflate();
		// 每个滑动按钮的初始化
		switch(this.getId()){
		case R.id.switch1:
			initChecked = PrefsUtils.getBoolean(MyApplication.appContext, "settings_pinlun", false);
			break;
		case R.id.switch2:
			initChecked = PrefsUtils.getBoolean(MyApplication.appContext, "settings_xintong", false);
			break;
		case R.id.switch3:
			initChecked = PrefsUtils.getBoolean(MyApplication.appContext, "settings_dian", false);
			break;
		case R.id.switch4:
			initChecked = PrefsUtils.getBoolean(MyApplication.appContext, "settings_qxall", false);
			break;
		default:
			break;
		}
		setCheck_(initChecked);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Matrix matrix = new Matrix();
		Paint paint = new Paint();
		float x;

		// Integer half of the width: for a 100-wide background, slideX 49 draws onBg and slideX 50
		// draws offBg.
		if (slideX < (offBg.getWidth() / 2)) {// 滑动到前半段与后半段的背景不同,在此做判断
			canvas.drawBitmap(onBg, matrix, paint);// 画出关闭时的背景
		} else {
			canvas.drawBitmap(offBg, matrix, paint);// 画出打开时的背景
		}
		// 滑动
		if (dragging) {
			// The thumb is centred on the finger: slideX 70 with a 40-wide thumb gives x 50, which
			// the clamp below limits to 60.
			if (slideX >= offBg.getWidth()) {// 滑动到终点时的处理
				x = offBg.getWidth() - offBt.getWidth() / 2;// 减去滑块宽度的一半
			} else if (slideX < 0) {// 滑动到起点时的处理
				x = 0;
			} else {
				x = slideX - offBt.getWidth() / 2;// 中间滑动
			}
		} else {// 静止时的处理
			
			if (isOn) {
				x = offRect.left;// 设置右边的位置
				
				// 画出打开时的红色位置
				canvas.drawBitmap(offBg, matrix, paint);
			} else {
				x = onRect.left;// 设置左边的位置
			}
		}

		// Overrides the drag and settled positions for one frame, then clears itself so later
		// frames follow isOn.
		if (checked) {
			canvas.drawBitmap(offBg, matrix, paint);// 画出打开时的红色位置
			x = offRect.left;// 设置右边的位置
			checked = !checked;
		}
		// Keeps the thumb inside the background, between 0 and width minus thumb width.
		if (x < 0) {
			x = 0;
		} else if (x > offBg.getWidth() - offBt.getWidth()) {// 控件左右极限位置的处理

			x = offBg.getWidth() - offBt.getWidth();
		}
		canvas.drawBitmap(offBt, x, 0, paint);// 画出slider图片
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:// 滑动
			slideX = event.getX();
			break;
		case MotionEvent.ACTION_DOWN:// 按下
			// Returning false leaves a touch that starts outside the bitmap unhandled, so no drag
			// starts.
			if (event.getX() > offBg.getWidth()
					|| event.getY() > offBg.getHeight()) {
				return false;
			}
			dragging = true;
			downX = event.getX();
			slideX = downX;
			break;

		case MotionEvent.ACTION_UP: {// 松开
			dragging = false;
			boolean isOnTemp = isOn;
			// The release x decides the state: on a 100-wide background, releasing at 50 turns it
			// on.
			if (event.getX() >= (offBg.getWidth() / 2)) {// 松开在后半段
				slideX = offBg.getWidth() - offBt.getWidth() / 2;// 滑动到终点
				isOn = true;

			} else {// 松开在前半段
				slideX = slideX - offBt.getWidth() / 2;// 滑动到起点
				isOn = false;

			}

			
			// Fires only on a real change; releasing on the side it already had stays silent.
			if (hasListener) {
				isOnTemp = isOnTemp != isOn;
				if (isOnTemp) {
					listener.OnChanged(getId(), isOn);
				}// 所发生变化将触发该事件
			}
			break;
		}

		// A cancel carries no reliable release position, so the last slideX decides instead.
		case MotionEvent.ACTION_CANCEL: {// 取消时按当前滑动位置判断
			dragging = false;
			boolean isOnTemp = isOn;
			if (slideX >= (offBg.getWidth() / 2)) {
				slideX = offBg.getWidth() - offBt.getWidth() / 2;// 滑动到终点
				isOn = true;

			} else {
				slideX = slideX - offBt.getWidth() / 2;// 滑动到起点
				isOn = false;

			}

			
			if (hasListener) {
				isOnTemp = isOnTemp != isOn;
				if (isOnTemp) {
					listener.OnChanged(getId(), isOn);
				}// 所发生变化将触发该事件
			}
			break;
		}

		default:
			break;
		}
		// Each event triggers a redraw and is consumed by returning true.
		invalidate();// 重画控件
		return true;
	}

	/**
	 * 设置滑动开关状态改变监听事件
	 * 
	 * @param listener
	 */
	public void SetOnChangedListener(OnChangedListener listener) {
		// Replaces any earlier listener; only one is kept.
		hasListener = true;// 设置标志
		this.listener = listener;
	}

	// 暴露一个外部调用接口
	/**
	 * 初始化设置状态
	 * 
	 * @param checked
	 */
	public void setCheck_(boolean checked) {
		this.checked = checked;
		isOn = checked;
		// The posted redraw runs later, after slideX below has been set, and the listener is not
		// notified here.
		postInvalidate();// 重绘

		if (checked) {
			// Puts slideX half the background width to the right or left, e.g. ±50 for a 100-wide
			// offBg, whatever it was before.
			slideX = (offBg.getWidth() / 2);
		} else {
			slideX = -(offBg.getWidth() / 2);
		}
	}

	/**
	 * 滑动监听事件类
	 * 
	 */
	public interface OnChangedListener {
		/**
		 * id is the switch's view id, and checkState is the new isOn.
		 */
		void OnChanged(int id, boolean checkState);
	}

}
