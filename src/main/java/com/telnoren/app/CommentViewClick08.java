package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards this view's clicks to PinglunContentActivity.onClick(v), which must tell views apart.
 * Repeat taps in quick succession are discarded.
 */
final class CommentViewClick08 extends DebouncingOnClickListener {
    final PinglunContentActivity$$ViewBinder binder;
    final PinglunContentActivity activity;

    CommentViewClick08(PinglunContentActivity$$ViewBinder pinglunContentActivity_$$ViewBinder,
                       PinglunContentActivity target) {
        this.binder = pinglunContentActivity_$$ViewBinder;
        this.activity = target;
    }

    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
