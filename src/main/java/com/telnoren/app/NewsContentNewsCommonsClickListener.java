package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on one bound view to the activity's single onClick, passing the
 * clicked view along.
 */
final class NewsContentNewsCommonsClickListener extends DebouncingOnClickListener {
    final NewsContentActivity val$target;
    final NewsContentActivity$$ViewBinder binder;

    NewsContentNewsCommonsClickListener(NewsContentActivity$$ViewBinder paramNewsContentActivity$$ViewBinder, NewsContentActivity paramNewsContentActivity) {
        this.binder = paramNewsContentActivity$$ViewBinder;
        this.val$target = paramNewsContentActivity;
    }

    @Override
    public final void doClick(View paramView) {
        this.val$target.onClick(paramView);
    }
}
