/*
 * Stores the activity and binder given at construction; each click that the debouncing base lets
 * through becomes one call on the activity.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on one bound view to the activity's single onClick, passing the
 * clicked view along.
 */
final class PageContentPlPageTitle4ClickListener extends DebouncingOnClickListener {
    final PageContentActivity target;
    final PageContentActivity$$ViewBinder binder;

    PageContentPlPageTitle4ClickListener(PageContentActivity$$ViewBinder binder, PageContentActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        // The view is passed on unchanged, so onClick can branch on which bound view was tapped.
        this.target.onClick(view);
    }
}
