/*
 * Binds the contact screen's title and text views and attaches click listeners to the back control
 * and the contact text.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.ButterKnife;

public class ContactUsActivity$$ViewBinder<T extends ContactUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft' and method 'onClick'");
    target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
    view.setOnClickListener(new ContactUsHeadLeftClickListener(this, target));
    target.headTv = finder.castView(finder.findRequiredView(source, R.id.head_tv, "field 'headTv'"), R.id.head_tv, "field 'headTv'");
    view = finder.findRequiredView(source, R.id.contact_tv, "field 'contactTv' and method 'onClick'");
    target.contactTv = finder.castView(view, R.id.contact_tv, "field 'contactTv'");
    view.setOnClickListener(new ContactUsContactTvClickListener(this, target));
  }

  /**
   * Clears the three view fields; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.headLeft = null;
    target.headTv = null;
    target.contactTv = null;
  }
}
