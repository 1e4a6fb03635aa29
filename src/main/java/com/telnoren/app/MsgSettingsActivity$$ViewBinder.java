/*
 * Binds MsgSettingsActivity's header views and four toggles from a layout source, and clears them
 * again in unbind. bind has to run before the activity touches those fields, and after unbind each
 * field is null again.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.ButterKnife;

public class MsgSettingsActivity$$ViewBinder<T extends MsgSettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // When head_left is absent, findRequiredView fails with this description, which names both the
    // field and the click method. The same view is then cast into the field and given its
    // listener.
    view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft' and method 'onClick'");
    target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
    view.setOnClickListener(new MsgSettingsClickListener(this, target));
    target.headTv = finder.castView(finder.findRequiredView(source, R.id.head_tv, "field 'headTv'"), R.id.head_tv, "field 'headTv'");
    // Each toggle is looked up and cast in one step. A missing id fails the whole bind, so no
    // later field gets set.
    target.switch1 = finder.castView(finder.findRequiredView(source, R.id.switch1, "field 'switch1'"), R.id.switch1, "field 'switch1'");
    target.switch2 = finder.castView(finder.findRequiredView(source, R.id.switch2, "field 'switch2'"), R.id.switch2, "field 'switch2'");
    target.switch3 = finder.castView(finder.findRequiredView(source, R.id.switch3, "field 'switch3'"), R.id.switch3, "field 'switch3'");
    target.switch4 = finder.castView(finder.findRequiredView(source, R.id.switch4, "field 'switch4'"), R.id.switch4, "field 'switch4'");
  }

  /**
   * Only the fields are cleared here; the listener that bind set on head_left is not removed.
   */
  @Override public void unbind(T target) {
    target.headLeft = null;
    target.headTv = null;
    target.switch1 = null;
    target.switch2 = null;
    target.switch3 = null;
    target.switch4 = null;
  }
}
