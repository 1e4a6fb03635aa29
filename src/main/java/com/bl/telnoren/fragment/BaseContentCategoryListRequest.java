/*
 * Volley callback for an article category page. On success it parses the body into ArticlePageBean
 * and passes start time, end time, total and rows, in that order, to the fragment's
 * dispatchTimedResult. On failure it only posts -1 to the fragment's handler.
 */
package com.bl.telnoren.fragment;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.bean.ArticlePageBean;
import com.bl.telnoren.util.ResponseCallback;

/**
 * Parses an article page and passes its start time, end time, total and rows to the fragment;
 * errors become handler message -1, shown as a toast.
 */
final class BaseContentCategoryListRequest
  extends ResponseCallback
{
  final BaseContentFragment fragment;

  BaseContentCategoryListRequest(BaseContentFragment fragment, Context context, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener)
  {
    // The listener pair goes to ResponseCallback; this class only adds the two overrides.
    super(context, listener, errorListener);
    this.fragment = fragment;
  }

  @Override
  public final void onMyError(VolleyError error)
  {
    // Only the message code goes to the handler; the error's details are not passed on.
    fragment.handler.sendEmptyMessage(-1);
  }

  @Override
  public final void onMySuccess(String response)
  {
    // A body that is not valid JSON makes parseObject throw here; onMyError is not called for it.
    ArticlePageBean page = JSONObject.parseObject(response, ArticlePageBean.class);
    fragment.dispatchTimedResult(page.getStartTime(), page.getEndTime(), page.getTotal(), page.getRows());
  }
}
