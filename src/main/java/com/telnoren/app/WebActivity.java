/*
 * Shows the web page whose address arrives in the launching intent's 'loadUrl' extra, using the
 * header-and-web-view layout that XieYiActivity also uses. initData configures the web view, loads
 * the page and attaches WebInterceptClient, but only when that extra is present and non-empty;
 * otherwise the view stays blank. The header's back control finishes the activity, while the
 * hardware back key first walks the page history.
 */
package com.telnoren.app;

import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.util.CommonUtils;

public class WebActivity extends BaseActivty {

	private static final String injectionMarker = "**injection**";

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
    
    private WebViewClient webViewClient = new WebInterceptClient(this);
	
	
	@Override
	protected final void initViews() {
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
		String loadUrl=getIntent().getStringExtra("loadUrl");
		if(loadUrl!=null&&!loadUrl.isEmpty()){				
			WebSettings webSettings = webView.getSettings();  
			webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
			webSettings.setJavaScriptEnabled(true); 
			webSettings.setSupportZoom(true);   
			webSettings.setBuiltInZoomControls(true); //设置使支持缩放
	        webSettings.setUseWideViewPort(true);   
	        webSettings.setLoadWithOverviewMode(true);
			webSettings.setAppCacheEnabled(true);
			webSettings.setDomStorageEnabled(true);
			// Local file access stays on, but pages loaded from file URLs may not read other files
			// or cross-origin content.
			webSettings.setAllowFileAccess(true); 
			webSettings.setAllowFileAccessFromFileURLs(false);
			webSettings.setAllowUniversalAccessFromFileURLs(false);
			// Cached copies are used whenever they exist, even if stale, and the network is tried
			// only when nothing is cached.
			webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

			webView.loadUrl(loadUrl);
			webView.setWebViewClient(webViewClient);
		}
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
