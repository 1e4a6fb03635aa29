/*
 * Dialog button handler that opens LoginActivity from the message fragment's activity; the which
 * argument is ignored, so any button it is attached to does this.
 */
package com.bl.telnoren.fragment;

import android.content.DialogInterface;

import com.telnoren.app.LoginActivity;
import com.bl.telnoren.util.CommonUtils;

final class MsgFragmentLoginDialogListener
  implements DialogInterface.OnClickListener
{
  final MsgFragment fragment;

  MsgFragmentLoginDialogListener(MsgFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    CommonUtils.startActivty(fragment.getActivity(), LoginActivity.class);
  }
}
