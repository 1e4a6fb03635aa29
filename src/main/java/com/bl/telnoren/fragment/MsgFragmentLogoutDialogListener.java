/*
 * Dialog button handler for the message fragment that ignores which button was pressed and
 * switches the host MainActivity to tab 0.
 */
package com.bl.telnoren.fragment;

import android.content.DialogInterface;

import com.telnoren.app.MainActivity;

final class MsgFragmentLogoutDialogListener
  implements DialogInterface.OnClickListener
{
  final MsgFragment fragment;

  MsgFragmentLogoutDialogListener(MsgFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    ((MainActivity)fragment.getActivity()).setSelect(0);
  }
}
