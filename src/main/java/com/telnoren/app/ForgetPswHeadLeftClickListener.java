/*
 * Delivers clicks on its ForgetPsw view to ForgetPswActivity.onClick once the debouncing base lets
 * them through.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes clicks to ForgetPswActivity.onClick with the view; the debouncing base ignores rapid
 * repeat taps.
 */
final class ForgetPswHeadLeftClickListener extends DebouncingOnClickListener {
    final ForgetPswActivity$$ViewBinder binder;
    final ForgetPswActivity activity;
    ForgetPswHeadLeftClickListener(ForgetPswActivity$$ViewBinder binder,
                                    ForgetPswActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Runs on the main thread, so onClick may change views directly; a null activity would
        // fail here.
        this.activity.onClick(view);
    }
}
