/*
 * Builds Volley requests, wires each one to a ResponseCallback's forwarding listeners, and adds it
 * to the app's shared queue. Each method first cancels queued requests with the same tag, so a new
 * call replaces any pending request with that tag.
 */
package com.bl.telnoren.util;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.net.MultipartRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RequestHelper {
	public static List<String> map = new ArrayList<String>();

	public static void RequestGet(Context context, String url, String tag,
			ResponseCallback requestCallback) {
		MyApplication.getRequestQueue().cancelAll(tag);
		StringRequest request = new StringRequest(
				Request.Method.GET, url, requestCallback.responseListener(),
				requestCallback.errorListener());
		request.setTag(tag);
		// The timeout is 200000 ms with 2 retries and a backoff multiplier of 1.0. The timeout
		// never grows, so a request can make up to three attempts of 200 s each.
		request.setRetryPolicy(new DefaultRetryPolicy(
				200000,
				2,
				1.0F));
		MyApplication.getRequestQueue().add(request);
	}

	public static void RequestPost(Context context, String url, String tag,
			Map<String, String> params, ResponseCallback requestCallback) {
		MyApplication.getRequestQueue().cancelAll(tag);
		StringRequest request = new FormPostRequest(url, requestCallback.responseListener(),
				requestCallback.errorListener(),params);
		// The timeout is 20000 ms with one retry, so there are at most two attempts.
		request.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0F));
		request.setTag(tag);
		MyApplication.getRequestQueue().add(request);
	}

	public static void doUploadImg(String url, String tag, File file, Map<String, String> params, ResponseCallback
			requestCallback) {
		MyApplication.getRequestQueue().cancelAll(tag);
		// The file is sent under the multipart field name f_file[] together with the text params.
		MultipartRequest request = new MultipartRequest(url, requestCallback.responseListener(), requestCallback
				.errorListener(), "f_file[]", file, params);
		request.setRetryPolicy(new DefaultRetryPolicy(20000, 2, 1.0F));
		request.setTag(tag);
		MyApplication.getRequestQueue().add(request);
	}
}
