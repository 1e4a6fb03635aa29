/*
 * Holds the RegiestActivity and its binder from construction and calls the activity's onClick with
 * the tapped view whenever the debouncing base accepts a click.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced tap handler. The activity's shared onClick must tell the buttons apart by the view
 * passed in.
 */
class RegiestHeadLeftClickListener extends DebouncingOnClickListener {
  final RegiestActivity$$ViewBinder binder;
  final RegiestActivity activity;

  RegiestHeadLeftClickListener(RegiestActivity$$ViewBinder finder, RegiestActivity target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
