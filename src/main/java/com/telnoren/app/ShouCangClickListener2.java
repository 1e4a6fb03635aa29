package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Rapid repeat taps are dropped. The rest go to the same onClick as the other listener.
 */
class ShouCangClickListener2 extends DebouncingOnClickListener {
  final ShouCangActiviy$$ViewBinder binder;
  final ShouCangActiviy activity;

  ShouCangClickListener2(ShouCangActiviy$$ViewBinder finder, ShouCangActiviy target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
