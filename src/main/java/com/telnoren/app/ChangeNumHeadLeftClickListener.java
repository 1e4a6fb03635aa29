/*
 * Sends clicks on its ChangeNum view to ChangeNumActivity.onClick; the stored activity stays
 * reachable for as long as this listener is.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes clicks to ChangeNumActivity.onClick; the debouncing base ignores a second tap before the
 * first is handled.
 */
final class ChangeNumHeadLeftClickListener extends DebouncingOnClickListener {
    final ChangeNumActivity$$ViewBinder binder;
    final ChangeNumActivity activity;
    ChangeNumHeadLeftClickListener(ChangeNumActivity$$ViewBinder binder,
                                    ChangeNumActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // A null activity passed in would fail only here, on the first click.
        this.activity.onClick(view);
    }
}
