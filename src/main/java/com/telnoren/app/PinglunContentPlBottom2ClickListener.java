/*
 * Stores the activity and binder passed in and, whenever the debouncing base accepts a tap, calls
 * the activity once with that view.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to PinglunContentActivity.onClick(v), which must tell views apart.
 * DebouncingOnClickListener drops taps repeated too quickly.
 */
final class PinglunContentPlBottom2ClickListener extends DebouncingOnClickListener {
    final PinglunContentActivity$$ViewBinder binder;
    final PinglunContentActivity activity;

    PinglunContentPlBottom2ClickListener(PinglunContentActivity$$ViewBinder pinglunContentActivity_$$ViewBinder,
                       PinglunContentActivity target) {
        this.binder = pinglunContentActivity_$$ViewBinder;
        this.activity = target;
    }

    public void doClick(View v) {
        // No filtering or branching of its own; the view is handed over unchanged for onClick to
        // inspect.
        this.activity.onClick(v);
    }
}
