/*
 * Click listener made by the web screen's ButterKnife view binder. DebouncingOnClickListener drops
 * rapid repeat taps, and each accepted tap calls WebActivity.onClick whatever the view.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebBackClickListener extends DebouncingOnClickListener {
  final WebActivity$$ViewBinder binder;
  final WebActivity activity;

  WebBackClickListener(WebActivity$$ViewBinder finder, WebActivity target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
