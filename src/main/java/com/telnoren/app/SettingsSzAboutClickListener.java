/*
 * Keeps the binder and activity given to the constructor. For each tap the base class lets
 * through, it calls SettingsActivity.onClick on the main thread with the tapped view.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced binding, one of nine that all end in the same SettingsActivity.onClick.
 */
class SettingsSzAboutClickListener extends DebouncingOnClickListener {
  final SettingsActivity$$ViewBinder binder;
  final SettingsActivity activity;

  SettingsSzAboutClickListener(SettingsActivity$$ViewBinder finder, SettingsActivity target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
