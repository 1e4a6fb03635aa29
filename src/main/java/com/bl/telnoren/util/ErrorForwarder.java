/*
 * A Volley error listener that passes each error to its ResponseCallback's onMyError.
 */
package com.bl.telnoren.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ErrorForwarder implements Response.ErrorListener {
	final ResponseCallback owner;

	ErrorForwarder(ResponseCallback owner) {
		this.owner = owner;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		owner.onMyError(error);
	}
}
