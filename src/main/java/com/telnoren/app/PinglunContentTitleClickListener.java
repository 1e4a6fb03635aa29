/*
 * Keeps the activity and binder given at construction and, whenever debouncing lets a tap through,
 * calls the activity once with that view.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands this view's clicks to PinglunContentActivity.onClick(v), which must branch on the view.
 * DebouncingOnClickListener suppresses rapid repeat taps.
 */
final class PinglunContentTitleClickListener extends DebouncingOnClickListener {
    final PinglunContentActivity$$ViewBinder binder;
    final PinglunContentActivity activity;

    PinglunContentTitleClickListener(PinglunContentActivity$$ViewBinder pinglunContentActivity_$$ViewBinder,
                       PinglunContentActivity target) {
        this.binder = pinglunContentActivity_$$ViewBinder;
        this.activity = target;
    }

    public void doClick(View v) {
        // The view is handed over unchanged, so the shared handler can compare it with its bound
        // views.
        this.activity.onClick(v);
    }
}
