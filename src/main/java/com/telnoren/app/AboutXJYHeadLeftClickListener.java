/*
 * Relays clicks from the About screen's bound view to the activity, and its strong reference keeps
 * the activity reachable while the listener is.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to AboutXJYActivity.onClick with the view; the debouncing base drops taps
 * arriving too fast.
 */
final class AboutXJYHeadLeftClickListener extends DebouncingOnClickListener {
    final AboutXJYActivity$$ViewBinder binder;
    final AboutXJYActivity activity;
    AboutXJYHeadLeftClickListener(AboutXJYActivity$$ViewBinder binder, AboutXJYActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // A null activity passed in would only fail here, on the first click.
        this.activity.onClick(view);
    }
}
