/*
 * Calls ShouCangActiviy.onClick with the tapped view for every tap the inherited debouncing lets
 * through. The activity reference is set once, in the constructor.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced tap handler. ShouCangActiviy.onClick tells the buttons apart by the view passed in.
 */
class ShouCangHeadLeftClickListener extends DebouncingOnClickListener {
  final ShouCangActiviy$$ViewBinder binder;
  final ShouCangActiviy activity;

  ShouCangHeadLeftClickListener(ShouCangActiviy$$ViewBinder finder, ShouCangActiviy target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
