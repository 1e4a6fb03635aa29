/*
 * Applies request results to the Me screen: a failure toast, a switch back to the first tab, or a
 * new user record that the fragment then redraws.
 */
package com.bl.telnoren.fragment;

import android.os.Handler;
import android.os.Message;

import com.telnoren.app.MainActivity;
import com.telnoren.app.R;
import com.bl.telnoren.bean.UserBean;
import com.bl.telnoren.util.CommonUtils;

final class MeFragmentHandler
  extends Handler
{
  final MeFragment fragment;

  MeFragmentHandler(MeFragment fragment)
  {
    this.fragment = fragment;
  }

  // -1: request failed, 0: back to the first tab, 1: user info loaded
  @Override
  public final void handleMessage(Message message)
  {
    super.handleMessage(message);
    switch (message.what)
    {
    case -1:
      CommonUtils.showToast(fragment.getContext(), CommonUtils.getString(fragment.getContext(), R.string.error));
      break;
    case 0:
    {
      MainActivity activity = (MainActivity)fragment.getActivity();
      // getActivity returns null once the fragment is detached, so the tab switch is skipped then.
      if (activity != null)
      {
        activity.setSelect(0);
      }
      break;
    }
    case 1:
    {
      UserBean user = (UserBean)message.obj;
      // A null user leaves the fragment's current user and display unchanged.
      if (user != null)
      {
        fragment.user = user;
        fragment.refreshUserInfo();
      }
      break;
    }
    default:
      break;
    }
  }
}
