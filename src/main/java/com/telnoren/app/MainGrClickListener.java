/*
 * Debounced click listener that hands the clicked view to MainActivity.onClick(View). The base
 * class filters rapid repeat taps before doClick runs, and the sibling Main listeners share the
 * same target method.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MainGrClickListener extends DebouncingOnClickListener {
  final MainActivity$$ViewBinder binder;
  final MainActivity target;

  MainGrClickListener(MainActivity$$ViewBinder mainActivity$$ViewBinder, MainActivity mainActivity) {
    this.binder = mainActivity$$ViewBinder;
    this.target = mainActivity;
  }

  @Override
  public final void doClick(View view) {
    this.target.onClick(view);
  }
}
