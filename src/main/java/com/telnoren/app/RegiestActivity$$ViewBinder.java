/*
 * Connects the registration screen's views to RegiestActivity and routes their clicks to it. bind
 * looks up each view by id in source, casts it and stores it in the matching field of target. The
 * back button, the get-code button, the agreement link and the submit button each get a
 * DebouncingOnClickListener that forwards to target.onClick. unbind sets every one of those fields
 * back to null.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RegiestActivity$$ViewBinder<T extends RegiestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout has no view with this id, so each id listed here must
    // exist in the activity's layout. The description string is used only in that failure message.
    view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft' and method 'onClick'");
    target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
    // DebouncingOnClickListener drops rapid repeat taps. Only the first tap reaches onClick, which
    // matters for the buttons that send network requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This field and the other views without a click handler are looked up and cast in one step,
    // with no local view variable.
    target.headTv = finder.castView(finder.findRequiredView(source, R.id.head_tv, "field 'headTv'"), R.id.head_tv, "field 'headTv'");
    target.headIv = finder.castView(finder.findRequiredView(source, R.id.head_iv, "field 'headIv'"), R.id.head_iv, "field 'headIv'");
    target.zcTjm = finder.castView(finder.findRequiredView(source, R.id.zc_tjm, "field 'zcTjm'"), R.id.zc_tjm, "field 'zcTjm'");
    target.zcSjh = finder.castView(finder.findRequiredView(source, R.id.zc_sjh, "field 'zcSjh'"), R.id.zc_sjh, "field 'zcSjh'");
    view = finder.findRequiredView(source, R.id.zc_huoquyzm, "field 'zcHuoquyzm' and method 'onClick'");
    target.zcHuoquyzm = finder.castView(view, R.id.zc_huoquyzm, "field 'zcHuoquyzm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.zcYzm = finder.castView(finder.findRequiredView(source, R.id.zc_yzm, "field 'zcYzm'"), R.id.zc_yzm, "field 'zcYzm'");
    target.zcMima = finder.castView(finder.findRequiredView(source, R.id.zc_mima, "field 'zcMima'"), R.id.zc_mima, "field 'zcMima'");
    target.zcQrmima = finder.castView(finder.findRequiredView(source, R.id.zc_qrmima, "field 'zcQrmima'"), R.id.zc_qrmima, "field 'zcQrmima'");
    view = finder.findRequiredView(source, R.id.zc_xieyi, "field 'zcXieyi' and method 'onClick'");
    target.zcXieyi = finder.castView(view, R.id.zc_xieyi, "field 'zcXieyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.zc_bt, "field 'zcBt' and method 'onClick'");
    target.zcBt = finder.castView(view, R.id.zc_bt, "field 'zcBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields means the activity no longer holds its views once unbinding has run.
    target.headLeft = null;
    target.headTv = null;
    target.headIv = null;
    target.zcTjm = null;
    target.zcSjh = null;
    target.zcHuoquyzm = null;
    target.zcYzm = null;
    target.zcMima = null;
    target.zcQrmima = null;
    target.zcXieyi = null;
    target.zcBt = null;
  }
}
