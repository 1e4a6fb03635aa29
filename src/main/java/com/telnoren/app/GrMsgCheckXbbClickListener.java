/*
 * Sends clicks on its GrMsg view to GrMsgActivity.onClick, keeping the binder and activity in
 * final fields.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * One of ten GrMsgActivity listeners; all call one onClick, which tells sources apart by view.
 */
final class GrMsgCheckXbbClickListener extends DebouncingOnClickListener {
    final GrMsgActivity$$ViewBinder binder;
    final GrMsgActivity activity;
    GrMsgCheckXbbClickListener(GrMsgActivity$$ViewBinder binder, GrMsgActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // The base's static flag makes this tap block all other debounced views until clicking is
        // re-enabled.
        this.activity.onClick(view);
    }
}
