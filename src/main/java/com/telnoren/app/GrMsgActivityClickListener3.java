package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third GrMsgActivity click source; debouncing happens in the base class before this doClick runs.
 */
final class GrMsgActivityClickListener3 extends DebouncingOnClickListener {
    final GrMsgActivity$$ViewBinder binder;
    final GrMsgActivity activity;
    GrMsgActivityClickListener3(GrMsgActivity$$ViewBinder binder, GrMsgActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }

}
