/*
 * Parses a search reply into the bean type that SearchActivity.searchType selects. It then hands
 * the bean's total and rows to sendResultMessage.
 */
package com.telnoren.app;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bl.telnoren.bean.ArticlePageBean;
import com.bl.telnoren.bean.PageBean;
import com.bl.telnoren.util.ResponseCallback;

final class SearchResultResponse extends ResponseCallback {

	final SearchActivity activity;

	SearchResultResponse(final SearchActivity searchActivity, Context ctx,
			com.android.volley.Response.Listener<String> listener,
			com.android.volley.Response.ErrorListener errorListener) {
		super(ctx, listener, errorListener);
		activity = searchActivity;
	}

	@Override
	public final void onMySuccess(String json) {
		// searchType picks the bean: 1 parses an ArticlePageBean and 0 a PageBean. Both feed total
		// and rows to sendResultMessage.
		if (1 == activity.searchType) {
			ArticlePageBean data = JSONObject.parseObject(json,
					ArticlePageBean.class);
			activity.sendResultMessage(data.getTotal(), data.getRows());
		} else if (activity.searchType == 0) {
			PageBean data = JSONObject.parseObject(json, PageBean.class);
			activity.sendResultMessage(data.getTotal(), data.getRows());
		}
	}

	@Override
	public final void onMyError(VolleyError error) {
		// In SearchHandler, -1 shows the error string and then restores the list and loading views
		// like any other code.
		activity.handler.sendEmptyMessage(-1);
	}
}
