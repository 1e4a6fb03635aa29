/*
 * Binds and releases the splash image. bind looks up the required view R.id.sp and stores it in
 * target.sp, and unbind clears that field again.
 */
package com.telnoren.app;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sp, "field 'sp'");
    target.sp = finder.castView(view, R.id.sp, "field 'sp'");
  }

  @Override public void unbind(T target) {
    target.sp = null;
  }
}
