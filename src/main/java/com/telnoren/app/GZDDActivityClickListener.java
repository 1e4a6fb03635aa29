/*
 * Butter Knife debounced click listener that forwards a bound view's click to GZDDActivty.onClick;
 * the debouncing base class drops a second click that comes in quick succession before doClick
 * runs.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GZDDActivityClickListener extends DebouncingOnClickListener {
    final GZDDActivty$$ViewBinder binder;
    final GZDDActivty activity;
    GZDDActivityClickListener(GZDDActivty$$ViewBinder binder, GZDDActivty activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick();
    }
}
