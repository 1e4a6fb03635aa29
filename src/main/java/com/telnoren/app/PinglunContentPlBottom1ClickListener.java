/*
 * Holds the binder and activity set at construction; each tap accepted by the debouncing base is
 * turned into one call on the activity.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Delegates clicks to PinglunContentActivity.onClick(v), which must distinguish views itself.
 * Quick repeat taps are filtered out by DebouncingOnClickListener.
 */
final class PinglunContentPlBottom1ClickListener extends DebouncingOnClickListener {
    final PinglunContentActivity$$ViewBinder binder;
    final PinglunContentActivity activity;

    PinglunContentPlBottom1ClickListener(PinglunContentActivity$$ViewBinder pinglunContentActivity_$$ViewBinder,
                       PinglunContentActivity target) {
        this.binder = pinglunContentActivity_$$ViewBinder;
        this.activity = target;
    }

    public void doClick(View v) {
        // The view goes through untouched, so the shared handler can compare it against its bound
        // views.
        this.activity.onClick(v);
    }
}
