/*
 * Links a ContentZxFragement row control to the holder passed as myVH. The final field keeps that
 * one holder as the target.
 */
package com.bl.telnoren.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the holder's onClick. The binder is stored but not read here.
 */
final class ZxPageTitle2ClickListener extends DebouncingOnClickListener {
    final ContentZxFragement$MyVH$$ViewBinder binder;
    final ContentZxFragement.MyVH holder;

    ZxPageTitle2ClickListener(ContentZxFragement$MyVH$$ViewBinder binder, ContentZxFragement.MyVH myVH) {
        this.binder = binder;
        holder = myVH;
    }

    @Override
    public final void doClick(View view) {
        // Accepted clicks go straight to the holder's shared onClick, and the view tells it which
        // control fired.
        holder.onClick(view);
    }
}
