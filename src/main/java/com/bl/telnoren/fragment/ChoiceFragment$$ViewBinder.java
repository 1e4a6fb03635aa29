/*
 * Copies six views from the source into ChoiceFragment's fields by id: the three header texts, the
 * tab radio group, the tab underline layout and the pager. Each lookup goes through the finder's
 * required-view and cast calls, with a description naming the target field, and unbind sets the
 * same six fields back to null so the fragment no longer refers to those views.
 */
package com.bl.telnoren.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnoren.app.R;

public class ChoiceFragment$$ViewBinder<T extends ChoiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft'");
    target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
    view = finder.findRequiredView(source, R.id.head_tv, "field 'headTv'");
    target.headTv = finder.castView(view, R.id.head_tv, "field 'headTv'");
    view = finder.findRequiredView(source, R.id.head_iv, "field 'headIv'");
    target.headIv = finder.castView(view, R.id.head_iv, "field 'headIv'");
    view = finder.findRequiredView(source, R.id.cho_rg_content, "field 'rgContent'");
    target.rgContent = finder.castView(view, R.id.cho_rg_content, "field 'rgContent'");
    view = finder.findRequiredView(source, R.id.cho_line_tab, "field 'lineTab'");
    target.lineTab = finder.castView(view, R.id.cho_line_tab, "field 'lineTab'");
    view = finder.findRequiredView(source, R.id.cho_vpi, "field 'infoVpi'");
    target.infoVpi = finder.castView(view, R.id.cho_vpi, "field 'infoVpi'");
  }

  /**
   * Must clear exactly the fields that bind assigns, so a field added to bind needs a matching
   * null here.
   */
  @Override public void unbind(T target) {
    target.headLeft = null;
    target.headTv = null;
    target.headIv = null;
    target.rgContent = null;
    target.lineTab = null;
    target.infoVpi = null;
  }
}
