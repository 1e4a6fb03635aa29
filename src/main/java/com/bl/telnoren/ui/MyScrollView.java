/*
 * Lets the first child be dragged past either end of the scroll range and springs it back on
 * release, while reporting scroll positions to an optional listener. onFinishInflate captures the
 * child, and onTouchEvent shifts it with layout() while normalRect remembers its true bounds.
 * Overscroll handling pauses while animationFinished is false.
 */
package com.bl.telnoren.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * 带回弹效果的ScrollView，滚动、到顶、到底时通知ScrollViewListener
 */
public class MyScrollView extends ScrollView {

	public interface ScrollViewListener {
		void onscroll(int scrollY);

		void onTop();

		void onBottom();
	}

	View innerView;
	/**
	 * Holds the child's true bounds, captured on the first overscroll drag. While it is empty,
	 * release starts no animation.
	 */
	Rect normalRect = new Rect();
	boolean animationFinished = true;
	private float lastY;
	private boolean moving = false;
	private ScrollViewListener scrollViewListener;

	public MyScrollView(Context context) {
		super(context);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (getChildCount() > 0) {
			innerView = getChildAt(0);
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollViewListener == null) {
			return;
		}
		scrollViewListener.onscroll(t);
		// Offset 0 counts as top. Bottom is when the visible window reaches the child's measured
		// height, e.g. t 600 plus height 400 against a 1000-pixel child.
		if (t == 0) {
			scrollViewListener.onTop();
		} else if (innerView != null && t + getHeight() >= innerView.getMeasuredHeight()) {
			scrollViewListener.onBottom();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (innerView != null && animationFinished) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastY = ev.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				float nowY = ev.getY();
				// The first MOVE after a DOWN yields 0, so the drag starts without a jump.
				int deltaY = moving ? (int) (lastY - nowY) : 0;
				lastY = nowY;
				int scrollY = getScrollY();
				// 到顶或到底时内容跟随手指移动一半的距离
				if (scrollY == 0 || scrollY == innerView.getMeasuredHeight() - getHeight()) {
					if (normalRect.isEmpty()) {
						normalRect.set(innerView.getLeft(), innerView.getTop(), innerView.getRight(), innerView.getBottom());
					}
					innerView.layout(innerView.getLeft(), innerView.getTop() - deltaY / 2, innerView.getRight(),
							innerView.getBottom() - deltaY / 2);
				}
				moving = true;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (!normalRect.isEmpty()) {
					// Moves the drawing from the displaced position back by the gap to
					// normalRect.top over 200 ms.
					TranslateAnimation animation = new TranslateAnimation(0, 0, 0, normalRect.top - innerView.getTop());
					animation.setDuration(200);
					animation.setAnimationListener(new ScrollAnimationListener(this));
					innerView.startAnimation(animation);
				}
				moving = false;
				break;
			}
		}
		return super.onTouchEvent(ev);
	}
}
