/*
 * Holds the activity and binder set in the constructor; every tap that gets past debouncing
 * becomes a single call on the activity.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards this view's clicks to PinglunContentActivity.onClick(v), which must branch on the view.
 * Rapid repeats are debounced.
 */
final class PinglunContentHeadIvClickListener extends DebouncingOnClickListener {
    final PinglunContentActivity$$ViewBinder binder;
    final PinglunContentActivity activity;

    PinglunContentHeadIvClickListener(PinglunContentActivity$$ViewBinder pinglunContentActivity_$$ViewBinder,
                       PinglunContentActivity target) {
        this.binder = pinglunContentActivity_$$ViewBinder;
        this.activity = target;
    }

    public void doClick(View v) {
        // The view is forwarded as is, leaving the activity to work out which control was tapped.
        this.activity.onClick(v);
    }
}
