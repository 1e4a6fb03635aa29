/*
 * A Volley POST string request whose form body comes from the map given at construction. Volley
 * reads getParams when it builds the body and URL-encodes the entries.
 */
package com.bl.telnoren.util;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

final class FormPostRequest extends StringRequest {
	final Map params;

	FormPostRequest(String requestUrl, Response.Listener<String> listener,
			Response.ErrorListener errorListener, Map params) {
		super(Method.POST, requestUrl, listener, errorListener);
		this.params = params;
	}

	@Override
	protected final Map<String, String> getParams() throws AuthFailureError {
		return params;
	}
}
