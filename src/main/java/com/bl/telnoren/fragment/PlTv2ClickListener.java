/*
 * Routes accepted clicks from one ContentMsgPlFragement row view to the MyVH passed in at
 * construction, which never changes afterwards.
 */
package com.bl.telnoren.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the bound MyVH, which handles it in its own onClick with this
 * view.
 */
final class PlTv2ClickListener
  extends DebouncingOnClickListener
{
  final ContentMsgPlFragement$MyVH$$ViewBinder binder;
  final ContentMsgPlFragement.MyVH holder;

  PlTv2ClickListener(ContentMsgPlFragement$MyVH$$ViewBinder binder, ContentMsgPlFragement.MyVH holder)
  {
    this.binder = binder;
    this.holder = holder;
  }

  @Override
  public final void doClick(View view)
  {
    // The holder's onClick gets the real view, which is the only thing that separates this click
    // from the other listeners' clicks.
    holder.onClick(view);
  }
}
