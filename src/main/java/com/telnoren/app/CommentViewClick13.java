package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends this view's taps to the shared PinglunContentActivity.onClick(v), which branches by view.
 * Rapid duplicate taps are debounced away.
 */
final class CommentViewClick13 extends DebouncingOnClickListener {
    final PinglunContentActivity$$ViewBinder binder;
    final PinglunContentActivity activity;

    CommentViewClick13(PinglunContentActivity$$ViewBinder pinglunContentActivity_$$ViewBinder,
                       PinglunContentActivity target) {
        this.binder = pinglunContentActivity_$$ViewBinder;
        this.activity = target;
    }

    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
