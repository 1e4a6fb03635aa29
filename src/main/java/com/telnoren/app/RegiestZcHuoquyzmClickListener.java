/*
 * Stores the register activity and its binder at construction and forwards each accepted click,
 * with its view, to a single onClick call.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Rapid repeat taps are dropped. The rest go to the same onClick as the other register listeners.
 */
class RegiestZcHuoquyzmClickListener extends DebouncingOnClickListener {
  final RegiestActivity$$ViewBinder binder;
  final RegiestActivity activity;

  RegiestZcHuoquyzmClickListener(RegiestActivity$$ViewBinder finder, RegiestActivity target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
