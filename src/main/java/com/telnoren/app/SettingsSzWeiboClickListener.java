/*
 * Delegates to SettingsActivity.onClick for each accepted tap. Before doClick runs, the base
 * onClick has already turned off further debounced taps until its posted re-enable runs.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced tap handler. The shared settings onClick has to branch on the view it receives.
 */
class SettingsSzWeiboClickListener extends DebouncingOnClickListener {
  final SettingsActivity$$ViewBinder binder;
  final SettingsActivity activity;

  SettingsSzWeiboClickListener(SettingsActivity$$ViewBinder finder, SettingsActivity target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
