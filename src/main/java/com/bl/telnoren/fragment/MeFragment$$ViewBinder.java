/*
 * Connects a MeFragment's layout to its fields and to its click handling, in the ButterKnife
 * binder form. bind finds each required id in source and fails with the quoted description if a
 * view is missing. Seven views are cast into fields. The picture, sex, name and statement views,
 * plus five gr_gir entries, each get a click listener. Every listener forwards to the single
 * target.onClick, which tells the views apart by id. unbind nulls the seven fields but leaves the
 * listeners on the views.
 */
package com.bl.telnoren.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnoren.app.R;

public class MeFragment$$ViewBinder<T extends MeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft'");
    target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
    view = finder.findRequiredView(source, R.id.head_tv, "field 'headTv'");
    target.headTv = finder.castView(view, R.id.head_tv, "field 'headTv'");
    view = finder.findRequiredView(source, R.id.head_iv, "field 'headIv'");
    target.headIv = finder.castView(view, R.id.head_iv, "field 'headIv'");
    view = finder.findRequiredView(source, R.id.head_user, "field 'headUser' and method 'onClick'");
    target.headUser = finder.castView(view, R.id.head_user, "field 'headUser'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before its reset runs on the
    // main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.head_sex, "field 'headSex' and method 'onClick'");
    target.headSex = finder.castView(view, R.id.head_sex, "field 'headSex'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.head_name, "field 'headName' and method 'onClick'");
    target.headName = finder.castView(view, R.id.head_name, "field 'headName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.head_bianji, "field 'headBianji' and method 'onClick'");
    target.headBianji = finder.castView(view, R.id.head_bianji, "field 'headBianji'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    // The gr_gir views are bound for clicks only and have no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.gr_gir_1, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.gr_gir_2, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    // The gr_gir ids bound here are 1, 2, 4, 5 and 6, the same ones MeFragment.onClick has cases
    // for.
    view = finder.findRequiredView(source, R.id.gr_gir_4, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.gr_gir_5, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.gr_gir_6, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
  }

  /**
   * Only fields are nulled; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.headLeft = null;
    target.headTv = null;
    target.headIv = null;
    target.headUser = null;
    target.headSex = null;
    target.headName = null;
    target.headBianji = null;
  }
}
