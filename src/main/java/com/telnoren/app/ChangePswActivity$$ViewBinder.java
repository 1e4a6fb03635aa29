/*
 * Wires the password screen's views and its two clickable controls by resource id, and clears the
 * fields on unbind.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.ButterKnife;

public class ChangePswActivity$$ViewBinder<T extends ChangePswActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft' and method 'onClick'");
    target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
    view.setOnClickListener(new ChangePswHeadLeftClickListener(this, target));
    target.headTv = finder.castView(finder.findRequiredView(source, R.id.head_tv, "field 'headTv'"), R.id.head_tv, "field 'headTv'");
    target.headIv = finder.castView(finder.findRequiredView(source, R.id.head_iv, "field 'headIv'"), R.id.head_iv, "field 'headIv'");
    target.changeEd1 = finder.castView(finder.findRequiredView(source, R.id.change_ed1, "field 'changeEd1'"), R.id.change_ed1, "field 'changeEd1'");
    target.changeEd2 = finder.castView(finder.findRequiredView(source, R.id.change_ed2, "field 'changeEd2'"), R.id.change_ed2, "field 'changeEd2'");
    target.changeEd3 = finder.castView(finder.findRequiredView(source, R.id.change_ed3, "field 'changeEd3'"), R.id.change_ed3, "field 'changeEd3'");
    view = finder.findRequiredView(source, R.id.xg_bt, "field 'xgBt' and method 'onClick'");
    target.xgBt = finder.castView(view, R.id.xg_bt, "field 'xgBt'");
    // The submit button's listener is attached to the same view object stored in xgBt.
    view.setOnClickListener(new ChangePswXgBtClickListener(this, target));
  }

  /**
   * Drops the activity's view references. The listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.headLeft = null;
    target.headTv = null;
    target.headIv = null;
    target.changeEd1 = null;
    target.changeEd2 = null;
    target.changeEd3 = null;
    target.xgBt = null;
  }
}
