/*
 * Routes clicks from one GrMsgActivity view into the activity's shared onClick(View). The view
 * argument is the only hint the activity gets about which control fired.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sixth GrMsgActivity listener; binder is kept alongside the activity, but only the activity
 * receives clicks.
 */
final class GrMsgGrXbClickListener extends DebouncingOnClickListener {
    final GrMsgActivity$$ViewBinder binder;
    final GrMsgActivity activity;
    /**
     * Stores both references unchecked; a null activity surfaces at the first accepted click.
     */
    GrMsgGrXbClickListener(GrMsgActivity$$ViewBinder binder, GrMsgActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
