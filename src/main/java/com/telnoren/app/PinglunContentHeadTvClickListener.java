/*
 * Keeps the binder and activity from the constructor and calls the activity once per tap that the
 * debouncing base class lets through.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * All taps go to PinglunContentActivity.onClick(v), which tells views apart.
 * DebouncingOnClickListener drops quick repeat taps first.
 */
final class PinglunContentHeadTvClickListener extends DebouncingOnClickListener {
    final PinglunContentActivity$$ViewBinder binder;
    final PinglunContentActivity activity;

    PinglunContentHeadTvClickListener(PinglunContentActivity$$ViewBinder pinglunContentActivity_$$ViewBinder,
                       PinglunContentActivity target) {
        this.binder = pinglunContentActivity_$$ViewBinder;
        this.activity = target;
    }

    public void doClick(View v) {
        // The tapped view is passed on unchanged so the activity can identify which control fired.
        this.activity.onClick(v);
    }
}
