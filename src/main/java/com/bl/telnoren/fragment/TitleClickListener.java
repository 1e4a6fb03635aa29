/*
 * Ties one view of a ContentZxFragement row to its MyVH; the constructor receives the holder as
 * myVH and keeps it in the final holder field.
 */
package com.bl.telnoren.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the holder's onClick. The binder is stored but not read here.
 */
final class TitleClickListener extends DebouncingOnClickListener {
    final ContentZxFragement$MyVH$$ViewBinder binder;
    final ContentZxFragement.MyVH holder;

    TitleClickListener(ContentZxFragement$MyVH$$ViewBinder binder, ContentZxFragement.MyVH myVH) {
        this.binder = binder;
        holder = myVH;
    }

    @Override
    public final void doClick(View view) {
        // Passing the view lets the holder's single onClick tell this click apart from those of
        // the other ContentZxFragement listeners.
        holder.onClick(view);
    }
}
