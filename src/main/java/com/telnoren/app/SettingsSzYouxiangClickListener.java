/*
 * Relays taps that pass the base class's static enabled check to SettingsActivity.onClick. It
 * hands over the view so the activity can tell this button apart from the others.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced binding. Dispatch depends on the view's id inside SettingsActivity.onClick.
 */
class SettingsSzYouxiangClickListener extends DebouncingOnClickListener {
  final SettingsActivity$$ViewBinder binder;
  final SettingsActivity activity;

  SettingsSzYouxiangClickListener(SettingsActivity$$ViewBinder finder, SettingsActivity target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
