/*
 * Binds AllZanActivity's list, header views and back-button listener onto a target activity, and
 * clears those fields again on unbind.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class AllZanActivity$$ViewBinder<T extends AllZanActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so every id
    // bound here must exist in the target's layout.
    view = finder.findRequiredView(source, R.id.allzan_list, "field 'allzanList'");
    target.allzanList = finder.castView(view, R.id.allzan_list, "field 'allzanList'");
    view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft' and method 'onClick'");
    target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
    // The debouncing listener drops a repeat tap that arrives before the earlier one is handled,
    // then calls the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.head_tv, "field 'headTv'");
    target.headTv = finder.castView(view, R.id.head_tv, "field 'headTv'");
    view = finder.findRequiredView(source, R.id.head_iv, "field 'headIv'");
    target.headIv = finder.castView(view, R.id.head_iv, "field 'headIv'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every bound field so the activity holds no views after unbinding.
    target.allzanList = null;
    target.headLeft = null;
    target.headTv = null;
    target.headIv = null;
  }
}
