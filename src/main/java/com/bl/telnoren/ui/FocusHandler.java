/*
 * Reports a finished unfollow to the list's ShopNumChangeListener on the handler's thread, passing
 * the list tag and the row position taken from the message.
 */
package com.bl.telnoren.ui;

import android.os.Handler;
import android.os.Message;

final class FocusHandler extends Handler {
	final FocusShopListView owner;

	FocusHandler(FocusShopListView owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// When no listener has been set, the message is dropped.
		if (owner.listener != null) {
			// msg.what is the list position sent by UnfollowResponseHandler.
			int position=msg.what;
			owner.listener.FoucsShopNumChange(owner.tag,position);
		}
	}
}
