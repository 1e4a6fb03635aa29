/*
 * Keeps the activity and binder fixed at construction and turns each tap the base class lets
 * through into one call on the activity.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends this view's taps to the shared PinglunContentActivity.onClick(v), which branches by view.
 * Rapid duplicate taps are debounced away.
 */
final class PinglunContentPlBottom3ClickListener extends DebouncingOnClickListener {
    final PinglunContentActivity$$ViewBinder binder;
    final PinglunContentActivity activity;

    PinglunContentPlBottom3ClickListener(PinglunContentActivity$$ViewBinder pinglunContentActivity_$$ViewBinder,
                       PinglunContentActivity target) {
        this.binder = pinglunContentActivity_$$ViewBinder;
        this.activity = target;
    }

    public void doClick(View v) {
        // Forwards the exact tapped view so onClick can decide by view what to do.
        this.activity.onClick(v);
    }
}
