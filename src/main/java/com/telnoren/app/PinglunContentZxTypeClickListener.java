/*
 * Keeps the binder and activity given to the constructor and calls the activity once for each tap
 * the base class lets through.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends clicks to the shared PinglunContentActivity.onClick(v), which must branch on the view.
 * DebouncingOnClickListener filters rapid repeats.
 */
final class PinglunContentZxTypeClickListener extends DebouncingOnClickListener {
    final PinglunContentActivity$$ViewBinder binder;
    final PinglunContentActivity activity;

    PinglunContentZxTypeClickListener(PinglunContentActivity$$ViewBinder pinglunContentActivity_$$ViewBinder,
                       PinglunContentActivity target) {
        this.binder = pinglunContentActivity_$$ViewBinder;
        this.activity = target;
    }

    public void doClick(View v) {
        // Nothing is filtered here; the tapped view reaches the activity unchanged for it to
        // branch on.
        this.activity.onClick(v);
    }
}
