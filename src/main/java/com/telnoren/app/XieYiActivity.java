/*
 * Shows the user agreement from ApiUrls.AGREEMENT_URL in a web view, under a header whose title
 * comes from a string resource and whose back control finishes the activity. initData stores that
 * address in the static agreementUrl, enables JavaScript, attaches XieYiChromeClient and loads the
 * page. The hardware back key walks the page history before leaving the screen.
 */
package com.telnoren.app;

import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.util.CommonUtils;

public class XieYiActivity extends BaseActivty {

	@Bind(R.id.head_left)
	TextView headLeft;
	@Bind(R.id.head_tv)
	TextView headTv;
	@Bind(R.id.head_iv)
	TextView headIv;
	@Bind(R.id.wb)
	WebView webView;
	@Bind(R.id.pb)
	ProgressBar pb;

	Handler handler = new Handler();
	private WebChromeClient webChromeClient = new XieYiChromeClient(this);
	private WebViewClient agreementWebViewClient = new ExternalLinkClient(this);

	static String agreementUrl;
	private WebSettings webSettings;

	@Override
	protected final void initViews() {
		headTv.setText(R.string.yhxy);
		headLeft.setBackgroundResource(R.drawable.back);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_yonghuxy;
	}

	@OnClick(R.id.head_left)
	public void onClick() {
		CommonUtils.finsh(this);
	}

	@Override
	protected final void initData() {
		agreementUrl = ApiUrls.AGREEMENT_URL;
		webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webView.setWebChromeClient(webChromeClient);
		// Keeps the web view from offering to save form passwords. Text is drawn one step smaller,
		// and cached copies are preferred over the network.
		webSettings.setSavePassword(false);
		webSettings.setTextSize(WebSettings.TextSize.SMALLER);
		webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webView.loadUrl(agreementUrl);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
