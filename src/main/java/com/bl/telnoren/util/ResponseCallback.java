/*
 * Base class for request callbacks. Subclasses implement onMySuccess and onMyError.
 * responseListener and errorListener wrap the instance in forwarders that Volley calls. Each of
 * those two calls also stores the new forwarder in the static field of the same name, which the
 * constructor first sets from its arguments.
 */
package com.bl.telnoren.util;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public abstract class ResponseCallback {
	public static Response.Listener<String> responseListener;
	public static Response.ErrorListener errorListener;

	public ResponseCallback(Context context,
			Response.Listener<String> listener, Response.ErrorListener errorListener) {
		this.context = context;
		ResponseCallback.errorListener = errorListener;
		ResponseCallback.responseListener = listener;
	}

	public Context context;

	public Response.Listener<String> responseListener() {
		return ResponseCallback.responseListener = new ResponseForwarder(this);
	}

	public Response.ErrorListener errorListener() {
		return ResponseCallback.errorListener = new ErrorForwarder(this);
	}

	public abstract void onMySuccess(String response);

	public abstract void onMyError(VolleyError volleyError);
}
