/*
 * Connects the followed-shops layout to a GZDDActivty. bind casts five required views into the
 * target's fields and attaches a click listener, built with this binder and the target, only to
 * head_left. unbind nulls the same five fields.
 */
package com.telnoren.app;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class GZDDActivty$$ViewBinder<T extends GZDDActivty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // head_left is the only view here whose description names onClick, and it is cast into the
    // field before its listener is set.
    view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft' and method 'onClick'");
    target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
    view.setOnClickListener(new GZDDActivityClickListener(this, target));
    target.headTv = finder.castView(finder.findRequiredView(source, R.id.head_tv, "field 'headTv'"), R.id.head_tv, "field 'headTv'");
    target.headIv = finder.castView(finder.findRequiredView(source, R.id.head_iv, "field 'headIv'"), R.id.head_iv, "field 'headIv'");
    target.gzddVpi = finder.castView(finder.findRequiredView(source, R.id.gzdd_vpi, "field 'gzddVpi'"), R.id.gzdd_vpi, "field 'gzddVpi'");
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
  }

  @Override public void unbind(T target) {
    target.headLeft = null;
    target.headTv = null;
    target.headIv = null;
    target.gzddVpi = null;
    target.tabLayout = null;
  }
}
