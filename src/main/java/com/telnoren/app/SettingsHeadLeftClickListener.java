/*
 * Passes accepted taps on to SettingsActivity.onClick. On each tap the base class clears a static
 * flag and posts its reset to the view, so any tap that comes before that reset runs is dropped.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced tap handler. SettingsActivity.onClick tells the buttons apart by the view passed in.
 */
class SettingsHeadLeftClickListener extends DebouncingOnClickListener {
  final SettingsActivity$$ViewBinder binder;
  final SettingsActivity activity;

  SettingsHeadLeftClickListener(SettingsActivity$$ViewBinder finder, SettingsActivity target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
