/*
 * Sends clicks on one GrMsg view into GrMsgActivity.onClick and does no work of its own.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Ninth GrMsgActivity listener; onClick receives the view so it can branch on which one was
 * tapped.
 */
final class GrMsgGrQianmingClickListener extends DebouncingOnClickListener {
    final GrMsgActivity$$ViewBinder binder;
    final GrMsgActivity activity;
    GrMsgGrQianmingClickListener(GrMsgActivity$$ViewBinder binder, GrMsgActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // The static flag in the base means this tap also blocks the other GrMsg listeners until
        // clicking is re-enabled.
        this.activity.onClick(view);
    }

}
