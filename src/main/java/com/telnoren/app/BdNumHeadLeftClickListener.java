/*
 * Connects one BdNum view to BdNumActivity.onClick and stores the activity, which stays reachable
 * while the listener does.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to BdNumActivity.onClick; the debouncing base class drops rapid repeat taps.
 */
final class BdNumHeadLeftClickListener extends DebouncingOnClickListener {
    final BdNumActivity$$ViewBinder binder;
    final BdNumActivity activity;
    BdNumHeadLeftClickListener(BdNumActivity$$ViewBinder binder, BdNumActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Fails here, at click time, if the activity given was null.
        this.activity.onClick(view);
    }
}
