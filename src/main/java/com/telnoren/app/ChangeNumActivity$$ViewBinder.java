/*
 * Wires the phone-number screen's views and clicks by resource id, and clears the view fields
 * again on unbind.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.ButterKnife;

public class ChangeNumActivity$$ViewBinder<T extends ChangeNumActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft' and method 'onClick'");
    target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
    view.setOnClickListener(new ChangeNumHeadLeftClickListener(this, target));
    target.headTv = finder.castView(finder.findRequiredView(source, R.id.head_tv, "field 'headTv'"), R.id.head_tv, "field 'headTv'");
    target.headIv = finder.castView(finder.findRequiredView(source, R.id.head_iv, "field 'headIv'"), R.id.head_iv, "field 'headIv'");
    target.fgtEd1 = finder.castView(finder.findRequiredView(source, R.id.fgt_ed1, "field 'fgtEd1'"), R.id.fgt_ed1, "field 'fgtEd1'");
    target.fgtEd2 = finder.castView(finder.findRequiredView(source, R.id.fgt_ed2, "field 'fgtEd2'"), R.id.fgt_ed2, "field 'fgtEd2'");
    view = finder.findRequiredView(source, R.id.fgt_tv, "field 'fgtTv' and method 'onClick'");
    target.fgtTv = finder.castView(view, R.id.fgt_tv, "field 'fgtTv'");
    view.setOnClickListener(new ChangeNumFgtTvClickListener(this, target));
    target.fgtEd3 = finder.castView(finder.findRequiredView(source, R.id.fgt_ed3, "field 'fgtEd3'"), R.id.fgt_ed3, "field 'fgtEd3'");
    // bt_verify gets a listener but has no field, so nothing of it is stored on the target.
    view = finder.findRequiredView(source, R.id.bt_verify, "method 'onClick'");
    view.setOnClickListener(new ChangeNumBtVerifyClickListener(this, target));
  }

  /**
   * Only the fields are cleared here; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.headLeft = null;
    target.headTv = null;
    target.headIv = null;
    target.fgtEd1 = null;
    target.fgtEd2 = null;
    target.fgtTv = null;
    target.fgtEd3 = null;
  }
}
