/*
 * Forwards clicks from a bound BdNum view to BdNumActivity.onClick, holding the binder and
 * activity in final fields.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the view on unchanged; taps arriving before the base class re-enables clicking are
 * dropped.
 */
final class BdNumBtVerifyClickListener extends DebouncingOnClickListener {
    final BdNumActivity$$ViewBinder binder;
    final BdNumActivity activity;
    BdNumBtVerifyClickListener(BdNumActivity$$ViewBinder binder, BdNumActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Called only from the base class's onClick, on the main thread.
        this.activity.onClick(view);
    }
}
