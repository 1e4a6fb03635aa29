/*
 * Holds the activity and binder set once in the constructor and passes each tap accepted by the
 * debouncing base to the activity a single time.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Clicks end in PinglunContentActivity.onClick(v), which must branch by view.
 * DebouncingOnClickListener drops quick duplicate taps before forwarding.
 */
final class PinglunContentPlPageTitle3ClickListener extends DebouncingOnClickListener {
    final PinglunContentActivity$$ViewBinder binder;
    final PinglunContentActivity activity;

    PinglunContentPlPageTitle3ClickListener(PinglunContentActivity$$ViewBinder pinglunContentActivity_$$ViewBinder,
                       PinglunContentActivity target) {
        this.binder = pinglunContentActivity_$$ViewBinder;
        this.activity = target;
    }

    public void doClick(View v) {
        // The tapped view is forwarded unchanged, leaving the activity to branch on it.
        this.activity.onClick(v);
    }
}
