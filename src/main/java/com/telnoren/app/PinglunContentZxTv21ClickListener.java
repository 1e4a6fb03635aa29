/*
 * Stores the activity and its binder at construction; every tap the debouncing base accepts leads
 * to one call on the activity.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps to PinglunContentActivity.onClick(v), which must branch on the view. Rapid repeat
 * clicks are dropped by the debouncing base.
 */
final class PinglunContentZxTv21ClickListener extends DebouncingOnClickListener {
    final PinglunContentActivity$$ViewBinder binder;
    final PinglunContentActivity activity;

    PinglunContentZxTv21ClickListener(PinglunContentActivity$$ViewBinder pinglunContentActivity_$$ViewBinder,
                       PinglunContentActivity target) {
        this.binder = pinglunContentActivity_$$ViewBinder;
        this.activity = target;
    }

    public void doClick(View v) {
        // The view goes through untouched so onClick can decide by view what to do.
        this.activity.onClick(v);
    }
}
