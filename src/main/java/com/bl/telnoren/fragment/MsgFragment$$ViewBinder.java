/*
 * Connects a MsgFragment's layout to its fields, in the ButterKnife binder form. bind looks up
 * each required id in source, casts it into its field, and fails with the quoted description if a
 * view is absent. The three header views and cho_line_tab also get click listeners that all
 * forward to target.onClick. The three radio buttons, their group and the pager are bound as
 * fields only. unbind clears all nine fields but leaves the listeners on the views.
 */
package com.bl.telnoren.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnoren.app.R;

public class MsgFragment$$ViewBinder<T extends MsgFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft' and method 'onClick'");
    target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.head_tv, "field 'headTv' and method 'onClick'");
    target.headTv = finder.castView(view, R.id.head_tv, "field 'headTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.head_iv, "field 'headIv' and method 'onClick'");
    target.headIv = finder.castView(view, R.id.head_iv, "field 'headIv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.child1, "field 'child1'");
    target.child1 = finder.castView(view, R.id.child1, "field 'child1'");
    view = finder.findRequiredView(source, R.id.child2, "field 'child2'");
    target.child2 = finder.castView(view, R.id.child2, "field 'child2'");
    view = finder.findRequiredView(source, R.id.child3, "field 'child3'");
    target.child3 = finder.castView(view, R.id.child3, "field 'child3'");
    view = finder.findRequiredView(source, R.id.cho_rg_content, "field 'choRgContent'");
    target.choRgContent = finder.castView(view, R.id.cho_rg_content, "field 'choRgContent'");
    // castView checks that cho_line_tab is the LinearLayout the field declares; the view also gets
    // a click listener.
    view = finder.findRequiredView(source, R.id.cho_line_tab, "field 'choLineTab' and method 'onClick'");
    target.choLineTab = finder.castView(view, R.id.cho_line_tab, "field 'choLineTab'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.msg_cho_vpi, "field 'msgChoVpi'");
    target.msgChoVpi = finder.castView(view, R.id.msg_cho_vpi, "field 'msgChoVpi'");
  }

  @Override public void unbind(T target) {
    target.headLeft = null;
    target.headTv = null;
    target.headIv = null;
    target.child1 = null;
    target.child2 = null;
    target.child3 = null;
    target.choRgContent = null;
    target.choLineTab = null;
    target.msgChoVpi = null;
  }
}
