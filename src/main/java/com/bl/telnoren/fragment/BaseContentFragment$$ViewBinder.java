/*
 * ButterKnife binder for BaseContentFragment. bind looks up the list, the loading text and the
 * swipe-refresh layout by id in the source and assigns them to the fragment's fields;
 * findRequiredView fails if any of them is absent. unbind nulls the same three fields so the
 * fragment keeps no view references.
 */
package com.bl.telnoren.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telnoren.app.R;

public class BaseContentFragment$$ViewBinder<T extends BaseContentFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list_content, "field 'listContent'");
        target.listContent = finder.castView(view, R.id.list_content, "field 'listContent'");
        view = finder.findRequiredView(source, R.id.Loading, "field 'loading'");
        target.loading = finder.castView(view, R.id.Loading, "field 'loading'");
        view = finder.findRequiredView(source, R.id.content_swiperefreshlayout, "field 'ContentSwiperefreshlayout'");
        target.ContentSwiperefreshlayout = finder.castView(view, R.id.content_swiperefreshlayout, "field 'ContentSwiperefreshlayout'");
    }

    @Override public void unbind(T target) {
        target.listContent = null;
        target.loading = null;
        target.ContentSwiperefreshlayout = null;
    }
}
