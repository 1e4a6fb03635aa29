/*
 * Binds a ContentZxFragement row view to its MyVH; the constructor's holder parameter is stored in
 * the final field of the same name.
 */
package com.bl.telnoren.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the holder's onClick. The binder is stored but not read here.
 */
final class ZxIv1ClickListener extends DebouncingOnClickListener {
    final ContentZxFragement$MyVH$$ViewBinder binder;
    final ContentZxFragement.MyVH holder;

    ZxIv1ClickListener(ContentZxFragement$MyVH$$ViewBinder binder, ContentZxFragement.MyVH holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        // Once the base class has debounced it, the click reaches the holder with the view, so its
        // onClick can branch on it.
        holder.onClick(view);
    }
}
