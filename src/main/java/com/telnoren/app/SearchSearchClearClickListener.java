/*
 * Keeps the SearchActivity and its binder from construction and calls the activity's onClick with
 * the tapped view once per accepted click.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Rapid repeat taps are dropped. The rest go to the same onClick as the other search listeners.
 */
class SearchSearchClearClickListener extends DebouncingOnClickListener {
  final SearchActivity$$ViewBinder binder;
  final SearchActivity activity;

  SearchSearchClearClickListener(SearchActivity$$ViewBinder finder, SearchActivity target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
