/*
 * Connects one GrMsgActivity view to GrMsgActivity.onClick(View). Several listeners in this
 * package call that same method, so the view passed in is what tells their clicks apart.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the activity's onClick; the base class drops clicks that arrive in
 * quick succession.
 */
final class GrMsgGrWeiboClickListener extends DebouncingOnClickListener {
  final GrMsgActivity$$ViewBinder binder;
  final GrMsgActivity target;

  /**
   * Both references are stored without checks, so a null activity fails only when a click reaches
   * doClick.
   */
  GrMsgGrWeiboClickListener(GrMsgActivity$$ViewBinder grMsgActivity$$ViewBinder, GrMsgActivity grMsgActivity) {
    this.binder = grMsgActivity$$ViewBinder;
    this.target = grMsgActivity;
  }

  @Override
  public final void doClick(View view) {
    this.target.onClick(view);
  }
}
