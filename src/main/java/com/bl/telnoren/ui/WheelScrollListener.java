package com.bl.telnoren.ui;

import com.bl.telnoren.dao.ScrollController;
import com.bl.telnoren.dao.WheelScrollingListener;

/**
 * Wheel scrolled listener which sends notifications on scrolling and scrolling
 * state
 * 
 * @see WheelView
 * @see ScrollController
 */
final class WheelScrollListener implements ScrollController.WheelScrollerListener {
	final WheelView wheel;

	WheelScrollListener(WheelView wheel) {
		this.wheel = wheel;
	}
	
	/**
	 * Callback accepting that scrolling is started
	 */
	
	@Override
	public final void onStarted() {
		wheel.scrollingPerformed = true;
		for (WheelScrollingListener listener : wheel.scrollingListeners) {
			listener.onScrollingStarted(wheel);
		}
	}

	/**
	 * Callback accepting the scrolling
	 */
	@Override
	public final void onScroll(int distance) {
		// Apply the distance first, then clamp.
		wheel.doScroll(distance);
		
		int height = wheel.getHeight();
		// Keep the offset within one view height either way, and stop the scroller once it is
		// reached. For example, with height 300 an offset of 350 becomes 300.
		if (wheel.scrollingOffset > height) {
			wheel.scrollingOffset = height;
			wheel.scroller.stopScrolling();
		} else if (wheel.scrollingOffset < -height) {
			wheel.scrollingOffset = -height;
			wheel.scroller.stopScrolling();
		}
	}
	
	
	/**
	 * Callback accepting that scrolling is finished
	 */
	@Override
	public final void onFinished() {
		// Finish listeners are told only if a start was reported. The flag is then reset, so there
		// is one finish per start.
		if (wheel.scrollingPerformed) {
			for (WheelScrollingListener listener : wheel.scrollingListeners) {
				listener.onScrollingFinished(wheel);
			}
			wheel.scrollingPerformed = false;
		}
		// The offset is reset and the wheel redrawn even when no scroll was reported.
		wheel.scrollingOffset = 0;
		wheel.invalidate();
	}
	/**
	 * Callback is always invoked when we have to apply the justification
	 */
	@Override
	public final void onJustify() {
		// Offsets of -1, 0 or 1 are left without a justifying scroll.
		if (Math.abs(wheel.scrollingOffset) > 1) {
			wheel.scroller.scroll(wheel.scrollingOffset, 0);
		}
	}
}
