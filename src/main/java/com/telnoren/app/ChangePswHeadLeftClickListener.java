/*
 * Hands clicks on its ChangePsw view to ChangePswActivity.onClick, storing the binder and activity
 * given at construction.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to ChangePswActivity.onClick with the view; the debouncing base suppresses rapid
 * repeat taps.
 */
final class ChangePswHeadLeftClickListener extends DebouncingOnClickListener {
    final ChangePswActivity$$ViewBinder binder;
    final ChangePswActivity activity;
    ChangePswHeadLeftClickListener(ChangePswActivity$$ViewBinder binder,
                                    ChangePswActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // onClick must not be private, since this class calls it from elsewhere in the package.
        this.activity.onClick(view);
    }
}
