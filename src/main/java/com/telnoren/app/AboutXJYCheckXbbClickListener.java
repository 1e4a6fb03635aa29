/*
 * Carries clicks from one bound About view into AboutXJYActivity.onClick, holding the binder and
 * activity in final fields set once at construction.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder: every accepted click goes to AboutXJYActivity.onClick with the
 * clicked view.
 */
final class AboutXJYCheckXbbClickListener extends DebouncingOnClickListener {
  final AboutXJYActivity$$ViewBinder viewBinder;
  final AboutXJYActivity aboutActivity;

  AboutXJYCheckXbbClickListener(AboutXJYActivity$$ViewBinder viewBinder, AboutXJYActivity aboutActivity) {
    this.viewBinder = viewBinder;
    this.aboutActivity = aboutActivity;
  }

  @Override public final void doClick(View view) {
    // onClick must not be private, since it is called from another class in the package.
    aboutActivity.onClick(view);
  }
}
