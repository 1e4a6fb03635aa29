/*
 * Passes adapter data events to the WheelView: a change calls invalidateWheel with false, and an
 * invalidation calls it with true.
 */
package com.bl.telnoren.ui;

import android.database.DataSetObserver;

/**
 * Wheel changes observer
 */
final class WheelDataObserver extends DataSetObserver {
	final WheelView wheel;
	
	WheelDataObserver(WheelView wheel) {
		this.wheel = wheel;
	}
	
	@Override
	public final void onChanged() {
		wheel.invalidateWheel(false);
	}

	@Override
	public final void onInvalidated() {
		wheel.invalidateWheel(true);
	}
	
}
