package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * One of ten GrMsgActivity listeners; all call one onClick, which tells sources apart by view.
 */
final class GrMsgActivityClickListener2 extends DebouncingOnClickListener {
    final GrMsgActivity$$ViewBinder binder;
    final GrMsgActivity activity;
    GrMsgActivityClickListener2(GrMsgActivity$$ViewBinder binder, GrMsgActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
