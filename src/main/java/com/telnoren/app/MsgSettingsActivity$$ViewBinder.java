package com.telnoren.app;

import android.view.View;

import butterknife.ButterKnife;

public class MsgSettingsActivity$$ViewBinder<T extends MsgSettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft' and method 'onClick'");
    target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
    view.setOnClickListener(new MsgSettingsClickListener(this, target));
    target.headTv = finder.castView(finder.findRequiredView(source, R.id.head_tv, "field 'headTv'"), R.id.head_tv, "field 'headTv'");
  }

  @Override public void unbind(T target) {
    target.headLeft = null;
    target.headTv = null;
  }
}
