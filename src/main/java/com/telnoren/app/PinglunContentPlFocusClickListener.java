/*
 * Holds the binder and activity from the constructor; for every tap past the debouncing base it
 * makes a single call on the activity.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes taps to the common PinglunContentActivity.onClick(v), which must branch on the view. The
 * debouncing base ignores rapid repeats.
 */
final class PinglunContentPlFocusClickListener extends DebouncingOnClickListener {
    final PinglunContentActivity$$ViewBinder binder;
    final PinglunContentActivity activity;

    PinglunContentPlFocusClickListener(PinglunContentActivity$$ViewBinder pinglunContentActivity_$$ViewBinder,
                       PinglunContentActivity target) {
        this.binder = pinglunContentActivity_$$ViewBinder;
        this.activity = target;
    }

    public void doClick(View v) {
        // The view is passed along untouched, leaving all branching to the activity.
        this.activity.onClick(v);
    }
}
