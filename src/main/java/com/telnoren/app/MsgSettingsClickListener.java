/*
 * Click listener that the view binder creates for MsgSettingsActivity. DebouncingOnClickListener
 * drops rapid repeat clicks and calls doClick, which forwards to the target's no-argument onClick.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MsgSettingsClickListener extends DebouncingOnClickListener {
  final MsgSettingsActivity$$ViewBinder binder;
  final MsgSettingsActivity target;

  MsgSettingsClickListener(MsgSettingsActivity$$ViewBinder msgSettingsActivity$$ViewBinder, MsgSettingsActivity msgSettingsActivity) {
    this.binder = msgSettingsActivity$$ViewBinder;
    this.target = msgSettingsActivity;
  }

  @Override
  public final void doClick(View view) {
    this.target.onClick();
  }
}
