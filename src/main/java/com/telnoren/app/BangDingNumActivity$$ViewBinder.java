/*
 * Binds the number-binding screen's header, input field and two buttons to BangDingNumActivity and
 * routes three views' clicks to its onClick(View).
 */
package com.telnoren.app;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class BangDingNumActivity$$ViewBinder<T extends BangDingNumActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description names both field and method because this view also gets a listener; the text
    // appears in the error if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft' and method 'onClick'");
    target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
    // All three listeners forward the clicked view, so onClick must tell them apart by id;
    // debouncing drops a repeat tap arriving before the earlier one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.head_tv, "field 'headTv'");
    target.headTv = finder.castView(view, R.id.head_tv, "field 'headTv'");
    view = finder.findRequiredView(source, R.id.head_iv, "field 'headIv'");
    target.headIv = finder.castView(view, R.id.head_iv, "field 'headIv'");
    // et_confirm and every other view here is required; a layout lacking any of them stops bind
    // with an error before later fields are set.
    view = finder.findRequiredView(source, R.id.et_confirm, "field 'etConfirm'");
    target.etConfirm = finder.castView(view, R.id.et_confirm, "field 'etConfirm'");
    view = finder.findRequiredView(source, R.id.cxfs, "field 'cxfs' and method 'onClick'");
    target.cxfs = finder.castView(view, R.id.cxfs, "field 'cxfs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_verify, "field 'btVerify' and method 'onClick'");
    target.btVerify = finder.castView(view, R.id.bt_verify, "field 'btVerify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears each of the six fields set in bind, so the activity keeps no views once unbound.
    target.headLeft = null;
    target.headTv = null;
    target.headIv = null;
    target.etConfirm = null;
    target.cxfs = null;
    target.btVerify = null;
  }
}
