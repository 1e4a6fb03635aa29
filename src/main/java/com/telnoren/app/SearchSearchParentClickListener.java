/*
 * Holds the SearchActivity and binder set once in the constructor and turns every click the
 * debouncing base allows into one call on onClick.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the tapped view to the activity's single onClick, which is shared by all four search
 * listeners.
 */
class SearchSearchParentClickListener extends DebouncingOnClickListener {
  final SearchActivity$$ViewBinder binder;
  final SearchActivity activity;

  SearchSearchParentClickListener(SearchActivity$$ViewBinder finder, SearchActivity target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
