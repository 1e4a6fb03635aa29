/*
 * Routes clicks on its bound AllPinLun view into the activity's shared onClick and does no work of
 * its own beyond that hand-off.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends clicks from bound views to AllPinLunActivity.onClick. The base class drops rapid repeat
 * clicks first.
 */
final class AllPinLunHeadLeftClickListener extends DebouncingOnClickListener {
    final AllPinLunActivity$$ViewBinder binder;
    final AllPinLunActivity activity;

    AllPinLunHeadLeftClickListener(AllPinLunActivity$$ViewBinder binder, AllPinLunActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // onClick must be at least package-visible for this call.
        this.activity.onClick(view);
    }
}
