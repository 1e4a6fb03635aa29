/*
 * Keeps the About activity and its view binder, and turns each click the debouncing base accepts
 * into a call to the activity's onClick with the same view.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the About screen's onClick; the base class drops clicks that
 * arrive in quick succession.
 */
final class AboutXJYCheckConnClickListener extends DebouncingOnClickListener {
  final AboutXJYActivity$$ViewBinder binder;
  final AboutXJYActivity target;

  AboutXJYCheckConnClickListener(AboutXJYActivity$$ViewBinder aboutXJYActivity$$ViewBinder, AboutXJYActivity aboutXJYActivity) {
    this.binder = aboutXJYActivity$$ViewBinder;
    this.target = aboutXJYActivity;
  }

  @Override
  public final void doClick(View view) {
    // Runs on the main thread, where Android delivers clicks.
    this.target.onClick(view);
  }
}
