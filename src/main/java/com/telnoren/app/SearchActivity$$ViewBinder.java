/*
 * Wires a SearchActivity's views to its fields after its layout is inflated, and clears those
 * fields again. bind looks up eight views by id in source, casts each one and stores it on the
 * target. Four of those views also get a click listener that forwards to the activity's single
 * onClick method. unbind sets all eight fields back to null.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when source has no view with this id, so every field is non-null
    // once bind returns; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    // The search, clear, parent and cancel views all call the same target.onClick, which tells
    // them apart by view id; the debouncing wrapper drops a click that comes too close after the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearchgoods = finder.castView(finder.findRequiredView(source, R.id.et_searchgoods, "field 'etSearchgoods'"), R.id.et_searchgoods, "field 'etSearchgoods'");
    view = finder.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onClick'");
    target.searchClear = finder.castView(view, R.id.search_clear, "field 'searchClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_parent, "field 'searchParent' and method 'onClick'");
    target.searchParent = finder.castView(view, R.id.search_parent, "field 'searchParent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qx_search, "field 'tvQxSearch' and method 'onClick'");
    target.tvQxSearch = finder.castView(view, R.id.tv_qx_search, "field 'tvQxSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.qbSoudao = finder.castView(finder.findRequiredView(source, R.id.qb_soudao, "field 'qbSoudao'"), R.id.qb_soudao, "field 'qbSoudao'");
    target.loading = finder.castView(finder.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'");
    target.lsss = finder.castView(finder.findRequiredView(source, R.id.lsss, "field 'lsss'"), R.id.lsss, "field 'lsss'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.search = null;
    target.etSearchgoods = null;
    target.searchClear = null;
    target.searchParent = null;
    target.tvQxSearch = null;
    target.qbSoudao = null;
    target.loading = null;
    target.lsss = null;
  }
}
