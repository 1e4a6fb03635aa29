/*
 * Serves local scripts to a WebView. A requested URL that contains the **injection** marker is
 * answered with the asset at the path after the marker, sent as UTF-8 JavaScript. Other URLs, and
 * assets that fail to open, keep the default response.
 */
package com.telnoren.app;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;

final class WebInterceptClient extends WebViewClient {

	final WebActivity activity;

	WebInterceptClient(WebActivity webActivity) {
		activity = webActivity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		return super.shouldOverrideUrlLoading(view, url);
	}

	@SuppressWarnings("deprecation")
	@Override
	public final WebResourceResponse shouldInterceptRequest(WebView view,
			String url) {
		WebResourceResponse response = super.shouldInterceptRequest(view, url);
		if (url != null && url.contains("**injection**")) {
			// The first marker is used, so a URL ending in **injection**js/a.js opens the asset
			// js/a.js.
			String path = url.substring(url.indexOf("**injection**")
					+ "**injection**".length(), url.length());
			try {
				InputStream injectionsStream = activity.getAssets().open(path);
				response = new WebResourceResponse("application/javascript",
						"UTF-8", injectionsStream);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return response;
	}
}
