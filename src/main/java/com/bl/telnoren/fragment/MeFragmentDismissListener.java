/*
 * Whenever its dialog is dismissed, by any means, the host MainActivity switches back to the tab
 * at index 0.
 */
package com.bl.telnoren.fragment;

import android.content.DialogInterface;

import com.telnoren.app.MainActivity;

final class MeFragmentDismissListener
  implements DialogInterface.OnDismissListener
{
  final MeFragment fragment;

  MeFragmentDismissListener(MeFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onDismiss(DialogInterface dialog)
  {
    ((MainActivity)fragment.getActivity()).setSelect(0);
  }
}
