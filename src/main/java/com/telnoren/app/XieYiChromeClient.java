/*
 * Hides XieYiActivity's progress bar once a page reports 95 percent or more. Nothing here shows
 * the bar again.
 */
package com.telnoren.app;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class XieYiChromeClient extends WebChromeClient {

	final XieYiActivity activity;

	XieYiChromeClient(XieYiActivity xieYiActivity) {
		activity = xieYiActivity;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		if (newProgress >= 95) {
			activity.pb.setVisibility(View.GONE);
		}
	}

}
