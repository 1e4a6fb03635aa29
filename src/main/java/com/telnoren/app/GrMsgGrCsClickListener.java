/*
 * Connects one GrMsg view to the activity's onClick; the stored activity stays reachable while
 * this listener is.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Seventh GrMsgActivity listener; passes the clicked view unchanged to the shared onClick.
 */
final class GrMsgGrCsClickListener extends DebouncingOnClickListener {
    final GrMsgActivity$$ViewBinder binder;
    final GrMsgActivity activity;
    GrMsgGrCsClickListener(GrMsgActivity$$ViewBinder binder, GrMsgActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // onClick must not be private for this call to compile.
        this.activity.onClick(view);
    }

}
