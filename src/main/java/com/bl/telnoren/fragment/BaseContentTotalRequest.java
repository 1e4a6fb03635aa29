/*
 * Volley callback for a fragment's paged list. Article responses are parsed as ArticlePageBean and
 * dynamic ones as PageBean, and either way only the total and rows reach the fragment's
 * dispatchPageResult. A network error sends what code -1 to the fragment's handler.
 */
package com.bl.telnoren.fragment;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.bean.ArticlePageBean;
import com.bl.telnoren.bean.PageBean;
import com.bl.telnoren.util.ResponseCallback;

final class BaseContentTotalRequest
  extends ResponseCallback
{
  final BaseContentFragment fragment;
  final Object type;

  BaseContentTotalRequest(BaseContentFragment fragment, Context context, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener, Object type)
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
    // type is an Object compared with String.equals, so only the strings article or dynamic match;
    // any other value, null included, leaves the response unused.
    boolean isDynamic = "dynamic".equals(type);
    if ("article".equals(type))
    {
      ArticlePageBean page = JSONObject.parseObject(response, ArticlePageBean.class);
      fragment.dispatchPageResult(page.getTotal(), page.getRows());
    }
    else if (isDynamic)
    {
      PageBean page = JSONObject.parseObject(response, PageBean.class);
      fragment.dispatchPageResult(page.getTotal(), page.getRows());
    }
  }
}
