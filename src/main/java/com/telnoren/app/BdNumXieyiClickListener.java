/*
 * Relays clicks from its BdNum view into BdNumActivity.onClick, using the binder and activity kept
 * from the constructor.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends clicks from bound views in BdNumActivity to its onClick. The base class drops rapid repeat
 * clicks first.
 */
final class BdNumXieyiClickListener extends DebouncingOnClickListener {
    final BdNumActivity$$ViewBinder binder;
    final BdNumActivity activity;
    BdNumXieyiClickListener(BdNumActivity$$ViewBinder binder, BdNumActivity activity){
        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        // onClick has to be visible within the package for this call.
        this.activity.onClick(view);
    }
}
