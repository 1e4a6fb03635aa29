/*
 * Connects the forgot-password layout to a ForgetPswActivity. bind looks up nine required views in
 * source and casts each into the matching target field. The head_left, fgt_tv and bt_verify views
 * also get their own click listener, each built with this binder and the target. unbind sets the
 * same nine fields back to null.
 */
package com.telnoren.app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ForgetPswActivity$$ViewBinder<T extends ForgetPswActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and onClick, so a failed lookup on this id reports both
    // uses. The same view is cast into the field and then gets the listener.
    view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft' and method 'onClick'");
    target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
    view.setOnClickListener(new ForgetPswHeadLeftClickListener(this, target));
    target.headTv = finder.castView(finder.findRequiredView(source, R.id.head_tv, "field 'headTv'"), R.id.head_tv, "field 'headTv'");
    target.headIv = finder.castView(finder.findRequiredView(source, R.id.head_iv, "field 'headIv'"), R.id.head_iv, "field 'headIv'");
    target.fgtEd1 = finder.castView(finder.findRequiredView(source, R.id.fgt_ed1, "field 'fgtEd1'"), R.id.fgt_ed1, "field 'fgtEd1'");
    target.fgtEd2 = finder.castView(finder.findRequiredView(source, R.id.fgt_ed2, "field 'fgtEd2'"), R.id.fgt_ed2, "field 'fgtEd2'");
    view = finder.findRequiredView(source, R.id.fgt_tv, "field 'fgtTv' and method 'onClick'");
    target.fgtTv = finder.castView(view, R.id.fgt_tv, "field 'fgtTv'");
    view.setOnClickListener(new ForgetPswFgtTvClickListener(this, target));
    target.fgtEd3 = finder.castView(finder.findRequiredView(source, R.id.fgt_ed3, "field 'fgtEd3'"), R.id.fgt_ed3, "field 'fgtEd3'");
    target.fgtEd4 = finder.castView(finder.findRequiredView(source, R.id.fgt_ed4, "field 'fgtEd4'"), R.id.fgt_ed4, "field 'fgtEd4'");
    view = finder.findRequiredView(source, R.id.bt_verify, "field 'btVerify' and method 'onClick'");
    target.btVerify = finder.castView(view, R.id.bt_verify, "field 'btVerify'");
    view.setOnClickListener(new ForgetPswBtVerifyClickListener(this, target));
  }

  /**
   * This clears only the field references; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.headLeft = null;
    target.headTv = null;
    target.headIv = null;
    target.fgtEd1 = null;
    target.fgtEd2 = null;
    target.fgtTv = null;
    target.fgtEd3 = null;
    target.fgtEd4 = null;
    target.btVerify = null;
  }
}
