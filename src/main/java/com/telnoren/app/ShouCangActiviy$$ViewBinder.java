/*
 * Connects the favourites screen's views to ShouCangActiviy. bind looks up and casts the header
 * views, the two radio tabs, their group, the indicator bar and the ViewPager. The back button and
 * the header icon get debounced listeners that call target.onClick. unbind sets all eight fields
 * to null.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ShouCangActiviy$$ViewBinder<T extends ShouCangActiviy> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft' and method 'onClick'");
    target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.headTv = finder.castView(finder.findRequiredView(source, R.id.head_tv, "field 'headTv'"), R.id.head_tv, "field 'headTv'");
    // The header icon is wired to onClick the same way as the back button.
    // ShouCangActiviy.onClick's switch decides what, if anything, a tap does.
    view = finder.findRequiredView(source, R.id.head_iv, "field 'headIv' and method 'onClick'");
    target.headIv = finder.castView(view, R.id.head_iv, "field 'headIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The tab group, indicator and pager bound here are the views that initData and
    // onCheckedChanged work on.
    target.child1 = finder.castView(finder.findRequiredView(source, R.id.child1, "field 'child1'"), R.id.child1, "field 'child1'");
    target.child2 = finder.castView(finder.findRequiredView(source, R.id.child2, "field 'child2'"), R.id.child2, "field 'child2'");
    target.choRgContent = finder.castView(finder.findRequiredView(source, R.id.cho_rg_content, "field 'choRgContent'"), R.id.cho_rg_content, "field 'choRgContent'");
    target.choLineTab = finder.castView(finder.findRequiredView(source, R.id.cho_line_tab, "field 'choLineTab'"), R.id.cho_line_tab, "field 'choLineTab'");
    target.shoucangContanier = finder.castView(finder.findRequiredView(source, R.id.shoucang_contanier, "field 'shoucangContanier'"), R.id.shoucang_contanier, "field 'shoucangContanier'");
  }

  @Override
  public void unbind(T target) {
    // After unbinding, the activity keeps no views, and calls into its listeners would find null
    // fields.
    target.headLeft = null;
    target.headTv = null;
    target.headIv = null;
    target.child1 = null;
    target.child2 = null;
    target.choRgContent = null;
    target.choLineTab = null;
    target.shoucangContanier = null;
  }
}
