/*
 * Sets up a social share screen on the Umeng SDK. onCreate shows the layout and then calls
 * configureShare, which gives the shared service a default text and logo image, registers handlers
 * for QQ, QZone, Sina Weibo, Tencent Weibo, WeChat, WeChat Moments and SMS, and attaches
 * per-platform content that links to ApiUrls.SHARE_URL. The share button is wired up last, so a
 * click can only reach onClick after every platform is set up. onClick then removes Renren and
 * Douban from the service config and opens the share panel.
 */
package com.bl.telnoren;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.bl.telnoren.constants.ApiUrls;
import com.telnoren.app.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.SmsHandler;
import com.umeng.socialize.sso.TencentWBSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

public class Share_POP_Activity extends Activity implements View.OnClickListener {

	private FrameLayout shareButton;
		/**
		 * One service, looked up by a fixed descriptor string, is shared by configureShare and
		 * onClick, so the content and platforms set during onCreate are what the panel later
		 * shows.
		 */
		final UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		// Runs after setContentView because configureShare ends by looking up the share button in
		// the inflated layout.
		configureShare();
	}
	/**
	 * Builds all share content before the click listener is attached. The WeChat, WeChat Moments,
	 * QQ and QZone content objects repeat the same intro text, title, logo and target link, so a
	 * change to one usually belongs in all four.
	 */
	private void configureShare() {
		//设置分享内容
		shareService.setShareContent(getString(R.string.quanuqnshuo_jieshao));
		//设置友盟社会化分享图文并茂的分享内容
		shareService.setShareMedia(new UMImage(this, R.drawable.logo));

		
		// 添加QQ平台
        UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(Share_POP_Activity.this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        // addToSocialSDK registers the QQ handler with the SDK so QQ can appear as a share target.
        qqSsoHandler.addToSocialSDK();
        
        //qq单向分享
        QQShareContent qqShareContent = new QQShareContent();
        qqShareContent.setShareContent(getString(R.string.quanuqnshuo_jieshao));
        qqShareContent.setTitle(getString(R.string.quanquanshuo_title));
        qqShareContent.setShareImage(new UMImage(this,R.drawable.logo));
	qqShareContent.setTargetUrl(ApiUrls.SHARE_URL);
        // The QQ content is added alongside the general text and image, so QQ gets its own title
        // and link.
        shareService.setShareMedia(qqShareContent);
        
        
        // 添加QZone平台
        QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(Share_POP_Activity.this,"YOUR_QZONE_APP_ID","YOUR_QZONE_APP_KEY");
        qZoneSsoHandler.addToSocialSDK();
        
        //qq空间单向分享
        QZoneShareContent qzone = new QZoneShareContent();
        //设置分享文字
        qzone.setShareContent(getString(R.string.quanuqnshuo_jieshao));
        //设置点击消息的跳转URL
        qzone.setTargetUrl(ApiUrls.SHARE_URL);
        qzone.setTitle(getString(R.string.quanquanshuo_title));
        //设置分享图片
        qzone.setShareImage(new UMImage(this,R.drawable.logo));
        shareService.setShareMedia(qzone);
        // Sina Weibo and Tencent Weibo are registered through the service config instead of
        // addToSocialSDK, and get no platform-specific content here.
        shareService.getConfig().setSsoHandler(new SinaSsoHandler());
        shareService.getConfig().setSsoHandler(new TencentWBSsoHandler());
        
        // 添加微信平台
        UMWXHandler wxHandler = new UMWXHandler(this,"YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET");
        wxHandler.addToSocialSDK();
        //微信双向分享
		
        WeiXinShareContent weixinContent = new WeiXinShareContent();
        weixinContent.setShareContent(getString(R.string.quanuqnshuo_jieshao));
        weixinContent.setTitle(getString(R.string.quanquanshuo_title));
        weixinContent.setTargetUrl(ApiUrls.SHARE_URL);
        weixinContent.setShareImage(new UMImage(getApplicationContext(), R.drawable.logo));
        shareService.setShareMedia(weixinContent);
        
        
        //支持微信朋友圈
        UMWXHandler wxCircleHandler = new UMWXHandler(Share_POP_Activity.this, "YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET");
		
        CircleShareContent circleMedia = new CircleShareContent();
        circleMedia.setShareContent(getString(R.string.quanuqnshuo_jieshao));
        circleMedia.setTitle(getString(R.string.quanquanshuo_title));
        circleMedia.setShareImage(new UMImage(getApplicationContext(), R.drawable.logo));
        circleMedia.setTargetUrl(ApiUrls.SHARE_URL);
        shareService.setShareMedia(circleMedia);
        // The Moments handler is marked as circle before it is registered, which keeps it apart
        // from the plain WeChat handler that uses the same credentials.
        wxCircleHandler.setToCircle(true);
        wxCircleHandler.addToSocialSDK();

        //添加短信
		SmsHandler smsHandler = new SmsHandler();
		smsHandler.addToSocialSDK();
	    
        // The listener is attached only at the end of setup, after every platform has been
        // configured.
        shareButton = (FrameLayout) findViewById(R.id.btn_share);
		shareButton.setOnClickListener(this);

	}

	/**
	 * Removes Renren and Douban on each click, then opens the panel with the platforms that
	 * remain.
	 */
	@Override
	public void onClick(View v) {
		// 移除人人、豆瓣平台后打开分享面板
	        shareService.getConfig().removePlatform(SHARE_MEDIA.RENREN, SHARE_MEDIA.DOUBAN);
			shareService.openShare(Share_POP_Activity.this, false);
	}

}
