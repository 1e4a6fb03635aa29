package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes clicks to ForgetPswActivity.onClick with the view; the debouncing base ignores rapid
 * repeat taps.
 */
final class ForgetPswActivityClickListener1 extends DebouncingOnClickListener {
    final ForgetPswActivity$$ViewBinder binder;
    final ForgetPswActivity activity;
    ForgetPswActivityClickListener1(ForgetPswActivity$$ViewBinder binder,
                                    ForgetPswActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
