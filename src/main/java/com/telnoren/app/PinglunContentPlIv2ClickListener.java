/*
 * Stores the activity and its binder at construction and calls the activity once for each tap that
 * the debouncing base class accepts.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps to PinglunContentActivity.onClick(v), which must distinguish views itself. Quick
 * repeated taps are dropped by the debouncing base class.
 */
final class PinglunContentPlIv2ClickListener extends DebouncingOnClickListener {
    final PinglunContentActivity$$ViewBinder binder;
    final PinglunContentActivity activity;

    PinglunContentPlIv2ClickListener(PinglunContentActivity$$ViewBinder pinglunContentActivity_$$ViewBinder,
                       PinglunContentActivity target) {
        this.binder = pinglunContentActivity_$$ViewBinder;
        this.activity = target;
    }

    public void doClick(View v) {
        // Nothing is decided here; the tapped view goes on unchanged so the activity can tell it
        // apart.
        this.activity.onClick(v);
    }
}
