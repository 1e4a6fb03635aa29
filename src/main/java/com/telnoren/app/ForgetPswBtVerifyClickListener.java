/*
 * Passes clicks on its ForgetPsw view to ForgetPswActivity.onClick and keeps the binder and
 * activity from the constructor.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third ForgetPswActivity click source; taps are debounced by the base class before reaching
 * onClick.
 */
final class ForgetPswBtVerifyClickListener extends DebouncingOnClickListener {
    final ForgetPswActivity$$ViewBinder binder;
    final ForgetPswActivity activity;
    ForgetPswBtVerifyClickListener(ForgetPswActivity$$ViewBinder binder,
                                    ForgetPswActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // The shared static debounce flag makes this tap block the other ForgetPsw listeners until
        // the main thread re-enables clicks.
        this.activity.onClick(view);
    }
}
