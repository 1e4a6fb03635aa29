/*
 * Forwards accepted clicks to the row holder given at construction. Repeats that arrive while the
 * DebouncingOnClickListener base has clicks disabled never reach doClick, so they never reach
 * holder.onClick.
 */
package com.bl.telnoren.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MsgPageTitleClickListener extends DebouncingOnClickListener {
    final    ContentMsgShopFragement.MyVH holder;
    final ContentMsgShopFragement$MyVH$$ViewBinder binder;

    MsgPageTitleClickListener(ContentMsgShopFragement$MyVH$$ViewBinder binder, ContentMsgShopFragement.MyVH holder) {
        this.binder=binder;
        this.holder=holder;
    }

    @Override
    public final void doClick(View view) {
        holder.onClick(view);
    }
}
