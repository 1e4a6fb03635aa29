/*
 * Delivers debounced clicks on its ChangeNum view to ChangeNumActivity.onClick, keeping the binder
 * and activity in final fields.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third click source for ChangeNumActivity; the base class debounces taps before this doClick
 * forwards the view.
 */
final class ChangeNumBtVerifyClickListener extends DebouncingOnClickListener {
    final ChangeNumActivity$$ViewBinder binder;
    final ChangeNumActivity activity;
    ChangeNumBtVerifyClickListener(ChangeNumActivity$$ViewBinder binder,
                                    ChangeNumActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // The base's enabled flag is static, so this tap also blocks other debounced views until
        // the main thread re-enables them.
        this.activity.onClick(view);
    }
}
