package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Eighth GrMsgActivity listener; the base class debounces, then this forwards the view to onClick.
 */
final class GrMsgActivityClickListener8 extends DebouncingOnClickListener {
    final GrMsgActivity$$ViewBinder binder;
    final GrMsgActivity activity;
    GrMsgActivityClickListener8(GrMsgActivity$$ViewBinder binder, GrMsgActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
