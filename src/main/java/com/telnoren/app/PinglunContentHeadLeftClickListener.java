/*
 * Stores the activity and its binder once, at construction, and passes each tap the debouncing
 * base accepts to the activity exactly once.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a bound view's clicks to PinglunContentActivity.onClick(v), which must tell views
 * apart. Rapid repeat taps are dropped by DebouncingOnClickListener.
 */
final class PinglunContentHeadLeftClickListener extends DebouncingOnClickListener {
    final PinglunContentActivity$$ViewBinder binder;
    final PinglunContentActivity activity;

    PinglunContentHeadLeftClickListener(PinglunContentActivity$$ViewBinder pinglunContentActivity_$$ViewBinder,
                       PinglunContentActivity target) {
        this.binder = pinglunContentActivity_$$ViewBinder;
        this.activity = target;
    }

    public void doClick(View v) {
        // Nothing is decided here; the tapped view goes through unchanged for onClick to branch
        // on.
        this.activity.onClick(v);
    }
}
