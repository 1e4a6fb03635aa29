/*
 * Passes clicks on one GrMsg view to GrMsgActivity.onClick; the activity stays reachable as long
 * as this listener does.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Fifth GrMsgActivity listener; taps arriving before the base class re-enables clicking never
 * reach onClick.
 */
final class GrMsgGrNcClickListener extends DebouncingOnClickListener {
    final GrMsgActivity$$ViewBinder binder;
    final GrMsgActivity activity;
    GrMsgGrNcClickListener(GrMsgActivity$$ViewBinder binder, GrMsgActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Runs on the main thread, so onClick may update views directly.
        this.activity.onClick(view);
    }

}
