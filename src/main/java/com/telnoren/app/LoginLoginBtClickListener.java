/*
 * Connects one LoginActivity view to LoginActivity.onClick(View). Every Login listener in this
 * package calls that same method, so the view passed in identifies the source.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the activity's onClick; the base class drops clicks that arrive in
 * quick succession.
 */
final class LoginLoginBtClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity target;

  /**
   * Both references are stored without checks, so a null activity fails only when a click reaches
   * doClick.
   */
  LoginLoginBtClickListener(LoginActivity$$ViewBinder loginActivity$$ViewBinder, LoginActivity loginActivity) {
    this.binder = loginActivity$$ViewBinder;
    this.target = loginActivity;
  }

  @Override
  public final void doClick(View view) {
    this.target.onClick(view);
  }
}
