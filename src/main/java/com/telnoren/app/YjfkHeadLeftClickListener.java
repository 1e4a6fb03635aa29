/*
 * Calls YJFKActivity.onClick for each accepted tap on the bound view. Since the debounce flag is
 * static, a tap here right after any other debounced tap is discarded.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends clicks from bound views in YJFKActivity to its onClick. The base class drops rapid repeat
 * clicks first.
 */
final class YjfkHeadLeftClickListener extends DebouncingOnClickListener {
    final YJFKActivity$$ViewBinder binder;
    final YJFKActivity activity;

    YjfkHeadLeftClickListener(YJFKActivity$$ViewBinder binder, YJFKActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
