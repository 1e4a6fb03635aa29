package com.bl.telnoren.fragment;

import android.os.Handler;
import android.os.Message;

import com.telnoren.app.R;
import com.bl.telnoren.util.CommonUtils;

import java.util.List;

final class BaseContentFragmentHandler
  extends Handler
{
  final BaseContentFragment fragment;

  BaseContentFragmentHandler(BaseContentFragment fragment)
  {
    this.fragment = fragment;
  }

  // -1: request failed, 0: no data, 1: first page loaded, 2: next page loaded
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
      // With no data, MODE_REFRESH shows the nodata toast and MODE_LOAD_MORE the nodata_more toast; any
      // other mode stays silent.
      if (fragment.loadMode == BaseContentFragment.MODE_REFRESH)
      {
        CommonUtils.showToast(fragment.getContext(), CommonUtils.getString(fragment.getContext(), R.string.nodata));
        break;
      }
      if (fragment.loadMode == BaseContentFragment.MODE_LOAD_MORE)
      {
        CommonUtils.showToast(fragment.getContext(), CommonUtils.getString(fragment.getContext(), R.string.nodata_more));
      }
      break;
    case 1:
      fragment.dataList = ((List)message.obj);
      // The adapter is only rebuilt when both the list and the list view exist.
      if ((fragment.dataList != null) && (fragment.listContent != null))
      {
        fragment.adapter = fragment.new ContentAdapter();
        fragment.listContent.setAdapter(fragment.adapter);
        // The search list gets a header view, added after the adapter is attached.
        if (BaseContentFragment.CATEGORY_SEARCH == fragment.getCategoryType()) {
          fragment.adapter.setHeaderView();
        }
      }
      break;
    case 2:
      // Appends to the adapter that message 1 built.
      fragment.adapter.addMoreItem((List)message.obj);
      break;
    default:
      break;
    }
    // This runs for every message, failures included, so the spinner and the static refreshing
    // flag are always cleared.
    if ((fragment.ContentSwiperefreshlayout != null) && (fragment.ContentSwiperefreshlayout.isRefreshing()))
    {
      fragment.ContentSwiperefreshlayout.setRefreshing(false);
    }
    if (BaseContentFragment.refreshing)
    {
      BaseContentFragment.refreshing = false;
    }
  }
}
