package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder: every accepted click goes to AboutXJYActivity.onClick with the
 * clicked view.
 */
final class AboutXJYClickListener extends DebouncingOnClickListener {
  final AboutXJYActivity$$ViewBinder viewBinder;
  final AboutXJYActivity aboutActivity;

  AboutXJYClickListener(AboutXJYActivity$$ViewBinder viewBinder, AboutXJYActivity aboutActivity) {
    this.viewBinder = viewBinder;
    this.aboutActivity = aboutActivity;
  }

  @Override public final void doClick(View view) {
    aboutActivity.onClick(view);
  }
}
