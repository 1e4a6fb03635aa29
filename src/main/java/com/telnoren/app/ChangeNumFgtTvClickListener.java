/*
 * Passes clicks on one ChangeNum view to the activity's onClick, doing no work of its own.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Shares ChangeNumActivity.onClick with its siblings, so that method must tell sources apart by
 * the passed view.
 */
final class ChangeNumFgtTvClickListener extends DebouncingOnClickListener {
    final ChangeNumActivity$$ViewBinder binder;
    final ChangeNumActivity activity;
    ChangeNumFgtTvClickListener(ChangeNumActivity$$ViewBinder binder,
                                    ChangeNumActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Runs on the main thread, so onClick may update views directly.
        this.activity.onClick(view);
    }
}
