/*
 * Lets XieYiActivity's WebView decide how each link is loaded by comparing the link's host with
 * XieYiActivity.agreementUrl.
 */
package com.telnoren.app;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ExternalLinkClient extends WebViewClient {
    final XieYiActivity activity;

    ExternalLinkClient(XieYiActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        // The progress bar is hidden as soon as any navigation starts.
        activity.pb.setVisibility(View.GONE);
        // A host that differs, or is missing, is loaded through loadUrl and reported as handled; a
        // matching host returns false, so the WebView loads it itself.
        if (!XieYiActivity.agreementUrl.equals(host)) {
            view.loadUrl(url);
            return true;
        }
        return false;
    }
}
