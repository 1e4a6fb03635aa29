/*
 * Routes clicks from one GrMsgActivity view into the activity's shared onClick(View). The clicked
 * view is handed over unchanged, and the activity has to branch on it.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third GrMsgActivity click source; debouncing happens in the base class before this doClick runs.
 */
final class GrMsgGrUserClickListener extends DebouncingOnClickListener {
    final GrMsgActivity$$ViewBinder binder;
    final GrMsgActivity activity;
    /**
     * Stores both references as given; nothing here rejects a null activity.
     */
    GrMsgGrUserClickListener(GrMsgActivity$$ViewBinder binder, GrMsgActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }

}
