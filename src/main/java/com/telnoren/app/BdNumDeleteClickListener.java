/*
 * Hands clicks on its BdNum view to the activity's onClick after the debouncing base accepts them.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * All three BdNumActivity listeners call one onClick, which receives the view to tell taps apart.
 */
final class BdNumDeleteClickListener extends DebouncingOnClickListener {
    final BdNumActivity$$ViewBinder binder;
    final BdNumActivity activity;
    BdNumDeleteClickListener(BdNumActivity$$ViewBinder binder, BdNumActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // The static debounce flag means a tap here also blocks the sibling listeners until
        // clicking is re-enabled.
        this.activity.onClick(view);
    }

}
