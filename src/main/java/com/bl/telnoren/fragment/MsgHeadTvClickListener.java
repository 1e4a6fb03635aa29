/*
 * Debounced listener bound for MsgFragment; it sends each accepted click's view to the fragment's
 * shared onClick.
 */
package com.bl.telnoren.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on a bound view to MsgFragment.onClick, passing the same view along.
 */
final class MsgHeadTvClickListener
  extends DebouncingOnClickListener
{
  final MsgFragment$$ViewBinder binder;
  final MsgFragment fragment;

  MsgHeadTvClickListener(MsgFragment$$ViewBinder binder, MsgFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view)
  {
    // Several listeners call this same onClick, so the view argument is what tells them apart.
    fragment.onClick(view);
  }
}
