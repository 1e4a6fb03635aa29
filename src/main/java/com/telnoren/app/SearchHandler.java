/*
 * Applies the search results that SearchActivity posts. Code 1 shows the total and builds a new
 * adapter for the first page, with the row layout chosen by searchType. Code 2 appends a later
 * page, 0 means no data, and -1 is an error. Whatever the code, the loading view is then hidden,
 * the list is shown and any load-more in progress is ended.
 */
package com.telnoren.app;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bl.telnoren.util.CommonUtils;

import java.util.List;

final class SearchHandler extends Handler {

	final SearchActivity activity;

	SearchHandler(SearchActivity searchActivity) {
		activity = searchActivity;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
		case -1:
			CommonUtils.showToast(activity, R.string.error);
			break;
		case 1:
			// Every letter n in the summary string becomes the total from arg1 padded with spaces,
			// so a total of 12 puts " 12 " in its place.
			activity.qbSoudao.setText(CommonUtils.getString(activity, R.string.search_miaoshu).replace("n", " "
							+ message.arg1 + " "));
			List list = (List) message.obj;
			if (list != null && list.size() > 0) {
				if (activity.searchType == 0) {
					activity.adapter = activity.new SearchListAdapter(
							list, R.layout.zx_page_content);
				} else if (1 == activity.searchType) {
					activity.adapter = activity.new SearchListAdapter(
							list, R.layout.page_son_item);
				}
				activity.lsss.setAdapter(activity.adapter);
			}
			break;
		case 2:
			if (activity.adapter != null) {
				activity.adapter.addMoreItem((List) message.obj);
			}
			break;
		case 0:
			// pageIndex never drops below 1 here.
			if (activity.pageIndex > 1) {
				activity.pageIndex--;
			}
			CommonUtils.showToast(activity, R.string.search_nodata);
			break;
		}
		if (activity.loading != null && activity.loading.getVisibility() == View.VISIBLE) {
			activity.loading.setVisibility(View.INVISIBLE);
		}
		if (activity.lsss != null && activity.lsss.getVisibility() == View.INVISIBLE) {
			activity.lsss.setVisibility(View.VISIBLE);
		}

		if (activity.loadingMore) {
			activity.onLoadMiss();
		}
	}
}
