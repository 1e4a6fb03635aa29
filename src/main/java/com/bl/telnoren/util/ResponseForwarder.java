/*
 * A Volley success listener that hands each response string to its ResponseCallback's onMySuccess.
 */
package com.bl.telnoren.util;

import com.android.volley.Response;

final class ResponseForwarder implements Response.Listener<String> {
	final ResponseCallback owner;

	ResponseForwarder(ResponseCallback owner) {
		this.owner = owner;
	}

	@Override
	public final void onResponse(String response) {
		owner.onMySuccess(response);
	}
}
