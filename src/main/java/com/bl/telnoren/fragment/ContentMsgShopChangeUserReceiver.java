package com.bl.telnoren.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bl.telnoren.util.PrefsUtils;

final class ContentMsgShopChangeUserReceiver
  extends BroadcastReceiver
{
  final ContentMsgShopFragement fragment;

  ContentMsgShopChangeUserReceiver(ContentMsgShopFragement fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onReceive(Context context, Intent intent)
  {
    // On a user switch, the time window is cleared and the followshop_news list restarts at page 1
    // for the new userid; MODE_LOAD_MORE selects the nodata_more toast.
    if ("changeUserId".equals(intent.getAction()))
    {
      String userId = PrefsUtils.getString(fragment.getContext(), "userid");
      fragment.startTime = "";
      fragment.endTime = "";
      fragment.pageIndex = 1;
      fragment.loadMode = BaseContentFragment.MODE_LOAD_MORE;
      fragment.requestList(userId, "followshop_news", fragment.pageIndex);
    }
  }
}
