/*
 * Relays every tap that survives ButterKnife's debouncing to SearchActivity.onClick, passing the
 * view through unchanged. The base onClick skips doClick while its static enabled flag, which
 * every debounced listener shares, is off.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced binding. Dispatch depends on the view's id inside SearchActivity.onClick.
 */
class SearchTvQxSearchClickListener extends DebouncingOnClickListener {
  final SearchActivity$$ViewBinder binder;
  final SearchActivity activity;

  SearchTvQxSearchClickListener(SearchActivity$$ViewBinder finder, SearchActivity target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
