/*
 * Butter Knife debounced click listener that forwards each accepted click on the bound view to
 * AllZanActivity.onClick(), which takes no view argument.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AllZanClickListener extends DebouncingOnClickListener {
    final AllZanActivity$$ViewBinder binder;
    final AllZanActivity activity;
    AllZanClickListener(AllZanActivity$$ViewBinder binder,AllZanActivity activity){
        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        this.activity.onClick();
    }

}
