/*
 * Stores the activity and binder passed in; each click that gets past the debouncing base is
 * forwarded, with its view, to one onClick call.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced tap handler. SearchActivity.onClick tells the buttons apart by the view passed in.
 */
class SearchSearchClickListener extends DebouncingOnClickListener {
  final SearchActivity$$ViewBinder binder;
  final SearchActivity activity;

  SearchSearchClickListener(SearchActivity$$ViewBinder finder, SearchActivity target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
