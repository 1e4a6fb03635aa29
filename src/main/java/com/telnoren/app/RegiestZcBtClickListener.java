/*
 * Keeps the activity and binder set in the constructor; every click let through by the debouncing
 * base becomes one call on RegiestActivity.onClick.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced binding. Dispatch depends on the view's id inside the activity's single onClick.
 */
class RegiestZcBtClickListener extends DebouncingOnClickListener {
  final RegiestActivity$$ViewBinder binder;
  final RegiestActivity activity;

  RegiestZcBtClickListener(RegiestActivity$$ViewBinder finder, RegiestActivity target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
