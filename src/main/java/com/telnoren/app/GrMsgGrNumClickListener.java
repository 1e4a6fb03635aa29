/*
 * Delivers clicks on its GrMsg view to the activity's onClick, keeping the binder and activity
 * from construction.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Tenth GrMsgActivity listener; like the rest, debounced by the base class before reaching
 * onClick.
 */
final class GrMsgGrNumClickListener extends DebouncingOnClickListener {
    final GrMsgActivity$$ViewBinder binder;
    final GrMsgActivity activity;
    GrMsgGrNumClickListener(GrMsgActivity$$ViewBinder binder, GrMsgActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // A null activity passed in would fail only here, at click time.
        this.activity.onClick(view);
    }
}
