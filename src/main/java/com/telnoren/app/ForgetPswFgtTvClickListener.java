/*
 * Hands clicks on one ForgetPsw view to the activity's onClick, adding nothing of its own.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * One of three ForgetPswActivity listeners; all share onClick, which branches on the view it
 * receives.
 */
final class ForgetPswFgtTvClickListener extends DebouncingOnClickListener {
    final ForgetPswActivity$$ViewBinder binder;
    final ForgetPswActivity activity;
    ForgetPswFgtTvClickListener(ForgetPswActivity$$ViewBinder binder,
                                    ForgetPswActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // onClick must be visible in the package for this call to compile.
        this.activity.onClick(view);
    }
}
