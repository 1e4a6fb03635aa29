package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps to PinglunContentActivity.onClick(v), which must branch on the view. Rapid repeat
 * clicks are dropped by the debouncing base.
 */
final class CommentViewClick16 extends DebouncingOnClickListener {
    final PinglunContentActivity$$ViewBinder binder;
    final PinglunContentActivity activity;

    CommentViewClick16(PinglunContentActivity$$ViewBinder pinglunContentActivity_$$ViewBinder,
                       PinglunContentActivity target) {
        this.binder = pinglunContentActivity_$$ViewBinder;
        this.activity = target;
    }

    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
