/*
 * Passes clicks on its BangDingNum view through to the activity, which it holds so the activity
 * stays reachable while this listener is.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks from bound views to BangDingNumActivity.onClick, which tells them apart
 * by the view passed in.
 */
final class BangDingNumHeadLeftClickListener extends DebouncingOnClickListener {
    final BangDingNumActivity$$ViewBinder binder;
    final BangDingNumActivity activity;

    BangDingNumHeadLeftClickListener(BangDingNumActivity$$ViewBinder binder,BangDingNumActivity activity){
        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        // onClick must not be private for this call to compile.
        this.activity.onClick(view);
    }

}
