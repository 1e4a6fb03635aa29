/*
 * Butter Knife's DebouncingOnClickListener ignores quick repeat clicks and calls doClick, which
 * passes the clicked view on to MeFragment.onClick.
 */
package com.bl.telnoren.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MeGrGir1ClickListener extends DebouncingOnClickListener {
    final MeFragment$$ViewBinder binder;
    final MeFragment fragment;

    MeGrGir1ClickListener(MeFragment$$ViewBinder binder, MeFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
