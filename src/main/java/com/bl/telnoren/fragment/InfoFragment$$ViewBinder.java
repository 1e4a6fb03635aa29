/*
 * Binds the views of an InfoFragment layout to its fields, and clears them again, in the
 * ButterKnife binder form. bind looks up each required id in source and casts it to the field's
 * type. It fails with the quoted field description when a view is absent. unbind nulls the same
 * six fields, so the fragment holds no views after its layout is gone.
 */
package com.bl.telnoren.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telnoren.app.R;

public class InfoFragment$$ViewBinder<T extends InfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft'");
    target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
    view = finder.findRequiredView(source, R.id.head_tv, "field 'headTv'");
    target.headTv = finder.castView(view, R.id.head_tv, "field 'headTv'");
    view = finder.findRequiredView(source, R.id.head_iv, "field 'headIv'");
    target.headIv = finder.castView(view, R.id.head_iv, "field 'headIv'");
    view = finder.findRequiredView(source, R.id.info_vpi, "field 'infoVpi'");
    target.infoVpi = finder.castView(view, R.id.info_vpi, "field 'infoVpi'");
    view = finder.findRequiredView(source, R.id.rg_content, "field 'rgContent'");
    target.rgContent = finder.castView(view, R.id.rg_content, "field 'rgContent'");
    view = finder.findRequiredView(source, R.id.line_tab, "field 'lineTab'");
    // lineTab is declared as a plain View, so it needs no cast step.
    target.lineTab = view;
  }

  @Override public void unbind(T target) {
    target.headLeft = null;
    target.headTv = null;
    target.headIv = null;
    target.infoVpi = null;
    target.rgContent = null;
    target.lineTab = null;
  }
}
