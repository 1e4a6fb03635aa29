/*
 * Stores the binder and activity from construction; each tap the base class lets through turns
 * into exactly one call on the activity.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards this view's clicks to PinglunContentActivity.onClick(v), which must tell views apart.
 * Repeat taps in quick succession are discarded.
 */
final class PinglunContentPlPageTitle4ClickListener extends DebouncingOnClickListener {
    final PinglunContentActivity$$ViewBinder binder;
    final PinglunContentActivity activity;

    PinglunContentPlPageTitle4ClickListener(PinglunContentActivity$$ViewBinder pinglunContentActivity_$$ViewBinder,
                       PinglunContentActivity target) {
        this.binder = pinglunContentActivity_$$ViewBinder;
        this.activity = target;
    }

    public void doClick(View v) {
        // No logic of its own: the view passes straight through so onClick can identify the
        // source.
        this.activity.onClick(v);
    }
}
