/*
 * Fills the article row holder's PageContainer from the required page_container view in bind and
 * nulls it in unbind, so every row layout must contain that id.
 */
package com.bl.telnoren.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telnoren.app.R;

public class ContentXwFragement$MyVH$$ViewBinder<T extends com.bl.telnoren.fragment.ContentXwFragement.MyVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.PageContainer = finder.castView(
                (View) finder.findRequiredView(source, R.id.page_container, "field 'PageContainer'"),
                R.id.page_container, "field 'PageContainer'");
    }

    @Override
    public void unbind(T target) {
        target.PageContainer = null;
    }
}
