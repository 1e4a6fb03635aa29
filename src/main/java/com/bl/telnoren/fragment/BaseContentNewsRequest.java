/*
 * Volley callback for a fragment's news list. The type string picks the bean the JSON body is
 * parsed into, and both branches pass the page's start time, end time, total and rows to the
 * fragment's dispatchTimedResult. A network error instead sends what code -1 to the fragment's
 * handler.
 */
package com.bl.telnoren.fragment;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.bean.CommentPage;
import com.bl.telnoren.bean.PageBean;
import com.bl.telnoren.util.ResponseCallback;

final class BaseContentNewsRequest
  extends ResponseCallback
{
  final BaseContentFragment fragment;
  final String type;

  BaseContentNewsRequest(BaseContentFragment fragment, Context context, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener, String type)
  {
    super(context, listener, errorListener);
    this.fragment = fragment;
    this.type = type;
  }

  @Override
  public final void onMyError(VolleyError error)
  {
    fragment.handler.sendEmptyMessage(-1);
  }

  @Override
  public final void onMySuccess(String response)
  {
    // Only followshop_news and comm_news are parsed; for any other type a successful response is
    // dropped.
    if ("followshop_news".equals(type)) {
      PageBean page = JSONObject.parseObject(response, PageBean.class);
      fragment.dispatchTimedResult(page.getStartTime(), page.getEndTime(), page.getTotal(), page.getRows());
    }
    else if ("comm_news".equals(type))
    {
      CommentPage page = JSONObject.parseObject(response, CommentPage.class);
      fragment.dispatchTimedResult(page.getStartTime(), page.getEndTime(), page.getTotal(), page.getRows());
    }
  }
}
