package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on one bound view to the activity's single onClick, passing the
 * clicked view along.
 */
final class PageContentPlGr3ClickListener extends DebouncingOnClickListener {
    final PageContentActivity val$target;
    final PageContentActivity$$ViewBinder binder;

    PageContentPlGr3ClickListener(PageContentActivity$$ViewBinder paramPageContentActivity$$ViewBinder, PageContentActivity paramPageContentActivity) {
        this.binder = paramPageContentActivity$$ViewBinder;
        this.val$target = paramPageContentActivity;
    }

    @Override
    public final void doClick(View paramView) {
        this.val$target.onClick(paramView);
    }
}
