/*
 * Keeps the binder and activity passed to the constructor and, for each tap that gets past
 * debouncing, calls the activity once with the view.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes clicks into the shared PinglunContentActivity.onClick(v), which must identify views
 * itself. Rapid repeat taps are debounced and dropped.
 */
final class PinglunContentPlPageTitle2ClickListener extends DebouncingOnClickListener {
    final PinglunContentActivity$$ViewBinder binder;
    final PinglunContentActivity activity;

    PinglunContentPlPageTitle2ClickListener(PinglunContentActivity$$ViewBinder pinglunContentActivity_$$ViewBinder,
                       PinglunContentActivity target) {
        this.binder = pinglunContentActivity_$$ViewBinder;
        this.activity = target;
    }

    public void doClick(View v) {
        // The view reaches onClick as is, so the shared handler can match it against its bound
        // views.
        this.activity.onClick(v);
    }
}
