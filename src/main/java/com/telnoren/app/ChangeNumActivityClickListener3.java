package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third click source for ChangeNumActivity; the base class debounces taps before this doClick
 * forwards the view.
 */
final class ChangeNumActivityClickListener3 extends DebouncingOnClickListener {
    final ChangeNumActivity$$ViewBinder binder;
    final ChangeNumActivity activity;
    ChangeNumActivityClickListener3(ChangeNumActivity$$ViewBinder binder,
                                    ChangeNumActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
