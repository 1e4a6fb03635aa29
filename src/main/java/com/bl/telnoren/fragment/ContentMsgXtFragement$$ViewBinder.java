/*
 * Fills the fragment's list view field from the required fg_msgtv_lv view in bind and nulls it in
 * unbind, so the layout must contain that id.
 */
package com.bl.telnoren.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telnoren.app.R;

public class ContentMsgXtFragement$$ViewBinder<T extends com.bl.telnoren.fragment.ContentMsgXtFragement> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.fgMsgtvLv = finder.castView(
                (View) finder.findRequiredView(source, R.id.fg_msgtv_lv, "field 'fgMsgtvLv'"), R.id.fg_msgtv_lv, "field 'fgMsgtvLv'");
    }

    @Override
    public void unbind(T target) {
        target.fgMsgtvLv = null;
    }
}
