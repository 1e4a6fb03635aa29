/*
 * Keeps the binder and activity passed at construction and, for each tap the base class accepts,
 * calls the activity once with the tapped view.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands clicks to the shared PinglunContentActivity.onClick(v), which must tell views apart.
 * DebouncingOnClickListener ignores taps repeated in quick succession.
 */
final class PinglunContentGalleryClickListener extends DebouncingOnClickListener {
    final PinglunContentActivity$$ViewBinder binder;
    final PinglunContentActivity activity;

    PinglunContentGalleryClickListener(PinglunContentActivity$$ViewBinder pinglunContentActivity_$$ViewBinder,
                       PinglunContentActivity target) {
        this.binder = pinglunContentActivity_$$ViewBinder;
        this.activity = target;
    }

    public void doClick(View v) {
        // No branching here: the view goes through untouched so the activity can compare it with
        // its bound views.
        this.activity.onClick(v);
    }
}
