/*
 * Hands the clicked view to SettingsActivity.onClick from doClick. The inherited onClick calls
 * doClick only while no other debounced tap is still waiting for its re-enable to run.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the tapped view to the settings onClick. The view's id decides what runs.
 */
class SettingsSzHuancunClickListener extends DebouncingOnClickListener {
  final SettingsActivity$$ViewBinder binder;
  final SettingsActivity activity;

  SettingsSzHuancunClickListener(SettingsActivity$$ViewBinder finder, SettingsActivity target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
