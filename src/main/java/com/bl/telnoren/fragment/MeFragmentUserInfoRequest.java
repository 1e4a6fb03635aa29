/*
 * Volley callback for the user info request. It parses the body as UserResultBean and posts to the
 * fragment's handler: what 1 carrying the UserBean on a true result, what 0 otherwise, and what -1
 * on a network error.
 */
package com.bl.telnoren.fragment;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.bean.UserBean;
import com.bl.telnoren.bean.UserResultBean;
import com.bl.telnoren.util.ResponseCallback;

final class MeFragmentUserInfoRequest
  extends ResponseCallback
{
  final MeFragment fragment;

  MeFragmentUserInfoRequest(MeFragment fragment, Context context, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener)
  {
    super(context, listener, errorListener);
    this.fragment = fragment;
  }

  @Override
  public final void onMyError(VolleyError error)
  {
    fragment.handler.sendEmptyMessage(-1);
  }

  @Override
  public final void onMySuccess(String response)
  {
    UserResultBean result = JSONObject.parseObject(response, UserResultBean.class);
    UserBean info = result.getInfo();
    Message message;
    // getResult is unboxed with booleanValue; info is read before this check but is sent only when
    // the result is true.
    if (result.getResult().booleanValue()) {
      message = fragment.handler.obtainMessage(1, info);
    } else {
      message = fragment.handler.obtainMessage(0);
    }
    fragment.handler.sendMessage(message);
  }
}
