/*
 * Volley callback for search list pages. It parses each response into PageBean and hands the four
 * page values to dispatchTimedResult. Failures reach the fragment only as message -1 on its
 * handler.
 */
package com.bl.telnoren.fragment;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.bean.PageBean;
import com.bl.telnoren.util.ResponseCallback;

/**
 * Parses a PageBean and passes its start time, end time, total and rows to the fragment; errors
 * become handler message -1, shown as a toast.
 */
final class BaseContentSearchListRequest
  extends ResponseCallback
{
  final BaseContentFragment fragment;

  BaseContentSearchListRequest(BaseContentFragment fragment, Context context, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener)
  {
    // ResponseCallback receives both listeners; this class adds only the success and error
    // handling.
    super(context, listener, errorListener);
    this.fragment = fragment;
  }

  @Override
  public final void onMyError(VolleyError error)
  {
    // The VolleyError is dropped; the fragment learns only that the request failed.
    fragment.handler.sendEmptyMessage(-1);
  }

  @Override
  public final void onMySuccess(String response)
  {
    // A body that is not valid JSON makes parseObject throw here rather than reach onMyError.
    PageBean page = JSONObject.parseObject(response, PageBean.class);
    fragment.dispatchTimedResult(page.getStartTime(), page.getEndTime(), page.getTotal(), page.getRows());
  }
}
