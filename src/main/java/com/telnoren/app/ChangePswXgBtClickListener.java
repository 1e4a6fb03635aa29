/*
 * Relays debounced clicks on its ChangePsw view into the activity's onClick with the view
 * unchanged.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second ChangePswActivity click source; both listeners share onClick, which distinguishes them by
 * the passed view.
 */
final class ChangePswXgBtClickListener extends DebouncingOnClickListener {
    final ChangePswActivity$$ViewBinder binder;
    final ChangePswActivity activity;
    ChangePswXgBtClickListener(ChangePswActivity$$ViewBinder binder,
                                    ChangePswActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The static enabled flag in the base means this tap also briefly blocks the other ChangePsw
     * listener.
     */
    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
