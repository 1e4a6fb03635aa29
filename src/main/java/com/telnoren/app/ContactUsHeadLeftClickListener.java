/*
 * Routes clicks on one ContactUs view into the activity's onClick, and its strong reference keeps
 * the activity reachable while the listener is.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends clicks on its bound view to ContactUsActivity.onClick; the debouncing base drops taps
 * arriving too fast.
 */
final class ContactUsHeadLeftClickListener extends DebouncingOnClickListener {
    final ContactUsActivity$$ViewBinder binder;
    final ContactUsActivity activity;
    ContactUsHeadLeftClickListener(ContactUsActivity$$ViewBinder binder,
                                    ContactUsActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Fails here, at click time, if the activity was null.
        this.activity.onClick(view);
    }
}
