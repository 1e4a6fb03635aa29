/*
 * Forwards clicks on its ContactUs view to ContactUsActivity.onClick, holding the binder and
 * activity in final fields set once.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second ContactUsActivity click source; shares onClick with the first, which tells them apart by
 * view.
 */
final class ContactUsContactTvClickListener extends DebouncingOnClickListener {
    final ContactUsActivity$$ViewBinder binder;
    final ContactUsActivity activity;
    ContactUsContactTvClickListener(ContactUsActivity$$ViewBinder binder,
                                    ContactUsActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Reached on the main thread, and only after the base accepts the click.
        this.activity.onClick(view);
    }
}
