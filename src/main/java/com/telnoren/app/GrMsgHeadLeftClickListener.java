/*
 * Sends clicks from the header view into GrMsgActivity's shared onClick(View). The same method
 * also serves the other GrMsg listeners, so it tells the sources apart by the view.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to GrMsgActivity.onClick with the view; the debouncing base drops rapid repeat
 * taps.
 */
final class GrMsgHeadLeftClickListener extends DebouncingOnClickListener {
    final GrMsgActivity$$ViewBinder binder;
    final GrMsgActivity activity;
    /**
     * Stores both references unchecked; a null activity fails only on a click.
     */
    GrMsgHeadLeftClickListener(GrMsgActivity$$ViewBinder binder, GrMsgActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
