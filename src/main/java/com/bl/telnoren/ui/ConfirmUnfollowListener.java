/*
 * Handles the confirm button of the unfollow dialog opened from a shop row. It puts the current
 * user's uid and the row's shop code into a form-parameter map, then hands the map and the row
 * position to the owning list's GuanZhu method, which posts the request.
 */
package com.bl.telnoren.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.util.CommonUtils;

import java.util.HashMap;

final class ConfirmUnfollowListener implements DialogInterface.OnClickListener {
	final FocusShopListView.ShopItemClickListener itemListener;

	ConfirmUnfollowListener(FocusShopListView.ShopItemClickListener itemListener) {
		this.itemListener = itemListener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		String requestUrl = ApiUrls.unfollowUrl;
		String uid = CommonUtils.getUid((Activity) itemListener.owner.context);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("uid", uid);
		params.put("scode", itemListener.shopCode);
		itemListener.owner.GuanZhu(requestUrl, params, itemListener.position);
	}
}
