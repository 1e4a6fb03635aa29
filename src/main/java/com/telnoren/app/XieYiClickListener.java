/*
 * Click listener made by the agreement screen's ButterKnife view binder. DebouncingOnClickListener
 * drops rapid repeat taps, and each accepted tap calls XieYiActivity.onClick whatever the view.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class XieYiClickListener extends DebouncingOnClickListener {
  final XieYiActivity$$ViewBinder binder;
  final XieYiActivity activity;

  XieYiClickListener(XieYiActivity$$ViewBinder finder, XieYiActivity target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
