/*
 * Another debounced MeFragment listener; the fragment's single onClick receives the view and
 * decides what the click means.
 */
package com.bl.telnoren.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on a bound view to MeFragment.onClick, passing that same view.
 */
final class MeGrGir5ClickListener
  extends DebouncingOnClickListener
{
  final MeFragment$$ViewBinder binder;
  final MeFragment fragment;

  MeGrGir5ClickListener(MeFragment$$ViewBinder binder, MeFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view)
  {
    // The same onClick serves all the MeGrGir listeners, so it must switch on the view passed in.
    fragment.onClick(view);
  }
}
