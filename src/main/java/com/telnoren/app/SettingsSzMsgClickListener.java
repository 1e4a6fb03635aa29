/*
 * Calls SettingsActivity.onClick from doClick for each tap the inherited onClick accepts.
 * Acceptance is restored by a runnable posted to the view, so it returns on a later main-thread
 * turn.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Rapid repeat taps are dropped before the view reaches SettingsActivity.onClick, shared with the
 * other listeners.
 */
class SettingsSzMsgClickListener extends DebouncingOnClickListener {
  final SettingsActivity$$ViewBinder binder;
  final SettingsActivity activity;

  SettingsSzMsgClickListener(SettingsActivity$$ViewBinder finder, SettingsActivity target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
