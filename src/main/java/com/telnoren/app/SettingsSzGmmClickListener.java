/*
 * Delegates each tap to SettingsActivity.onClick once the base class has let it through. The
 * debounce flag is static, so a tap on any other debounced view blocks this one too.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Rapid repeat taps are dropped. The rest go to the same onClick as the other settings listeners.
 */
class SettingsSzGmmClickListener extends DebouncingOnClickListener {
  final SettingsActivity$$ViewBinder binder;
  final SettingsActivity activity;

  SettingsSzGmmClickListener(SettingsActivity$$ViewBinder finder, SettingsActivity target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
