/*
 * Routes clicks on its GrMsg view to GrMsgActivity.onClick after the debouncing base accepts them.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Fourth GrMsgActivity listener; the shared onClick must distinguish this view from the other
 * nine.
 */
final class GrMsgGrHymClickListener extends DebouncingOnClickListener {
    final GrMsgActivity$$ViewBinder binder;
    final GrMsgActivity activity;
    GrMsgGrHymClickListener(GrMsgActivity$$ViewBinder binder, GrMsgActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Because the base's flag is static, this tap also briefly blocks the other nine.
        this.activity.onClick(view);
    }
}
