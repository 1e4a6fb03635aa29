/*
 * Drives the restore animation of MyScrollView's inner view. On start it marks the animation as
 * running. On end it clears the animation, lays the inner view out at the saved normalRect bounds,
 * empties that rect and marks the animation finished.
 */
package com.bl.telnoren.ui;

import android.view.animation.Animation;

/**
 * Animation 监听实现类
 * 
 * @see Animation.AnimationListener
 */
final class ScrollAnimationListener implements Animation.AnimationListener {
	final MyScrollView scrollView;

	ScrollAnimationListener(MyScrollView scrollView) {
		this.scrollView = scrollView;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		scrollView.animationFinished = false;
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		scrollView.innerView.clearAnimation();
		scrollView.innerView.layout(scrollView.normalRect.left, scrollView.normalRect.top,
				scrollView.normalRect.right, scrollView.normalRect.bottom);
		scrollView.normalRect.setEmpty();
		scrollView.animationFinished = true;
	}
	
}
