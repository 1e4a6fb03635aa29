/*
 * Passes the tapped view straight to SettingsActivity.onClick. doClick adds no logic of its own,
 * so any change in how this button behaves belongs in that onClick.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the tapped view to the activity's single onClick, which all nine settings listeners
 * share.
 */
class SettingsSzSjhClickListener extends DebouncingOnClickListener {
  final SettingsActivity$$ViewBinder binder;
  final SettingsActivity activity;

  SettingsSzSjhClickListener(SettingsActivity$$ViewBinder finder, SettingsActivity target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
