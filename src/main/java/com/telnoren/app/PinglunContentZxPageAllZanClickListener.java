/*
 * Holds the binder and activity from the constructor and turns each tap that survives debouncing
 * into a single call on the activity.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes clicks to PinglunContentActivity.onClick(v), which must identify the source view. The
 * debouncing base class drops fast repeat taps.
 */
final class PinglunContentZxPageAllZanClickListener extends DebouncingOnClickListener {
    final PinglunContentActivity$$ViewBinder binder;
    final PinglunContentActivity activity;

    PinglunContentZxPageAllZanClickListener(PinglunContentActivity$$ViewBinder pinglunContentActivity_$$ViewBinder,
                       PinglunContentActivity target) {
        this.binder = pinglunContentActivity_$$ViewBinder;
        this.activity = target;
    }

    public void doClick(View v) {
        // Passes the exact tapped view along, leaving every branching decision to the activity.
        this.activity.onClick(v);
    }
}
