/*
 * Binds the editor's single text field by id and clears it on unbind.
 */
package com.telnoren.app;

import butterknife.ButterKnife;

public class EditActivity$$ViewBinder<T extends EditActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.grContent = finder.castView(finder.findRequiredView(source, R.id.gr_content, "field 'grContent'"), R.id.gr_content, "field 'grContent'");
  }

  @Override public void unbind(T target) {
    target.grContent = null;
  }
}
