/*
 * Forwards each accepted tap to ShouCangActiviy.onClick. Because the base class's debounce flag is
 * static, a tap that arrives before the posted re-enable runs is ignored.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Rapid repeat taps are dropped. The rest go to the same onClick as the other listener.
 */
class ShouCangHeadIvClickListener extends DebouncingOnClickListener {
  final ShouCangActiviy$$ViewBinder binder;
  final ShouCangActiviy activity;

  ShouCangHeadIvClickListener(ShouCangActiviy$$ViewBinder finder, ShouCangActiviy target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
