/*
 * Binds the feedback screen's header views and its text input by id, and releases them on unbind.
 * Every lookup is required, so a missing id fails during bind with the given description.
 * head_left and head_iv each receive their own click listener, built from this binder and the
 * target. These are the two ids that onClick handles.
 */
package com.telnoren.app;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class YJFKActivity$$ViewBinder<T extends YJFKActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft' and method 'onClick'");
    target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
    view.setOnClickListener(new YjfkHeadLeftClickListener(this, target));
    view = finder.findRequiredView(source, R.id.head_tv, "field 'headTv'");
    target.headTv = finder.castView(view, R.id.head_tv, "field 'headTv'");
    view = finder.findRequiredView(source, R.id.head_iv, "field 'headIv' and method 'onClick'");
    target.headIv = finder.castView(view, R.id.head_iv, "field 'headIv'");
    view.setOnClickListener(new YjfkHeadIvClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_yijian, "field 'tvYijian'");
    target.tvYijian = finder.castView(view, R.id.tv_yijian, "field 'tvYijian'");
  }

  @Override public void unbind(T target) {
    target.headLeft = null;
    target.headTv = null;
    target.headIv = null;
    target.tvYijian = null;
  }
}
