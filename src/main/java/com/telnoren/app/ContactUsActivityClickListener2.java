package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second ContactUsActivity click source; shares onClick with the first, which tells them apart by
 * view.
 */
final class ContactUsActivityClickListener2 extends DebouncingOnClickListener {
    final ContactUsActivity$$ViewBinder binder;
    final ContactUsActivity activity;
    ContactUsActivityClickListener2(ContactUsActivity$$ViewBinder binder,
                                    ContactUsActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
