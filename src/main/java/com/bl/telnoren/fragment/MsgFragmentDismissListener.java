/*
 * Whenever its dialog is dismissed, by any means, the host MainActivity of the message fragment
 * switches back to the tab at index 0.
 */
package com.bl.telnoren.fragment;

import android.content.DialogInterface;

import com.telnoren.app.MainActivity;

final class MsgFragmentDismissListener
  implements DialogInterface.OnDismissListener
{
  final MsgFragment fragment;

  MsgFragmentDismissListener(MsgFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onDismiss(DialogInterface dialog)
  {
    ((MainActivity)fragment.getActivity()).setSelect(0);
  }
}
