/*
 * Error listener for image requests that takes no action, so a failed load leaves the view as it
 * was.
 */
package com.bl.telnoren.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ImageErrorListener implements Response.ErrorListener {
	@Override
	public final void onErrorResponse(VolleyError error) {
	}

}
