/*
 * Forwards taps that the base class accepts to SettingsActivity.onClick. The activity reference is
 * fixed at construction, so the listener always acts on that one activity instance.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced tap handler. SettingsActivity.onClick tells this button apart by the view passed in.
 */
class SettingsSzTuichuClickListener extends DebouncingOnClickListener {
  final SettingsActivity$$ViewBinder binder;
  final SettingsActivity activity;

  SettingsSzTuichuClickListener(SettingsActivity$$ViewBinder finder, SettingsActivity target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
