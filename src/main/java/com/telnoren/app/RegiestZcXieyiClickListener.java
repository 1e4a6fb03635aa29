/*
 * Holds the activity and binder given to the constructor; each click that passes debouncing
 * results in exactly one call on the activity.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the tapped view to RegiestActivity.onClick, which is shared by all four register
 * listeners.
 */
class RegiestZcXieyiClickListener extends DebouncingOnClickListener {
  final RegiestActivity$$ViewBinder binder;
  final RegiestActivity activity;

  RegiestZcXieyiClickListener(RegiestActivity$$ViewBinder finder, RegiestActivity target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
