/*
 * Routes clicks from one GrMsgActivity view into the shared onClick(View). Several sibling
 * listeners call the same method, so the activity branches on the view.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Eighth GrMsgActivity listener; the base class debounces, then this forwards the view to onClick.
 */
final class GrMsgGrZxdClickListener extends DebouncingOnClickListener {
    final GrMsgActivity$$ViewBinder binder;
    final GrMsgActivity activity;
    /**
     * Stores both references unchecked; a null activity fails only on a click.
     */
    GrMsgGrZxdClickListener(GrMsgActivity$$ViewBinder binder, GrMsgActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
