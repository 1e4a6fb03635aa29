/*
 * Binds BdNumActivity's header, code field, clear icon, submit button, agreement checkbox and
 * agreement link, and sends the four clickable views' taps to its onClick(View).
 */
package com.telnoren.app;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class BdNumActivity$$ViewBinder<T extends BdNumActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Any of these ids missing from the layout makes findRequiredView fail with the quoted
    // description, stopping the bind.
    view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft' and method 'onClick'");
    target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
    // Each listener passes the clicked view through, so onClick chooses the action by id;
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
    view = finder.findRequiredView(source, R.id.et_verify, "field 'etVerify'");
    target.etVerify = finder.castView(view, R.id.et_verify, "field 'etVerify'");
    view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'");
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
    // verify_rd is bound as a field only; it gets no listener, so checking it alone triggers
    // nothing here.
    view = finder.findRequiredView(source, R.id.verify_rd, "field 'verifyRd'");
    target.verifyRd = finder.castView(view, R.id.verify_rd, "field 'verifyRd'");
    // xieyi gets its own listener too, making four click routes in all: head_left, delete,
    // bt_verify and xieyi.
    view = finder.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onClick'");
    target.xieyi = finder.castView(view, R.id.xieyi, "field 'xieyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears all eight fields set in bind so the activity keeps no views once unbound.
    target.headLeft = null;
    target.headTv = null;
    target.headIv = null;
    target.etVerify = null;
    target.delete = null;
    target.btVerify = null;
    target.verifyRd = null;
    target.xieyi = null;
  }
}
