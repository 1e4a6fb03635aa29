/*
 * Base for the app's activities: onCreate inflates the subclass layout from getLayoutId, draws a
 * red bar under a translucent status bar on KitKat and later, and binds annotated views with
 * ButterKnife. The first onResume of each instance fills the share service with intro text, title,
 * logo and link for several platforms, then calls initData and initViews in that order; onDestroy
 * unbinds. FenXiang opens the share panel and relies on that onResume setup. Subclasses supply
 * only the layout id and the two init hooks.
 */
package com.telnoren.app;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bl.telnoren.constants.ApiUrls;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.SmsHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

/**
 * 所有activty的基类
 */
public abstract class BaseActivty extends FragmentActivity
{
    /**
     * One share service per activity instance, fetched under a fixed descriptor; onResume
     * configures it and FenXiang opens it.
     */
    final UMSocialService umShareService = UMServiceFactory.getUMSocialService("com.umeng.share");
    /**
     * False until the first onResume finishes its setup; as an instance field it starts false
     * again when the activity is recreated, so a new instance configures again.
     */
    private boolean shareConfigured;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the status-bar work, which reads android.R.id.content's
        // first child, and before ButterKnife.bind, which finds views in it.
        setContentView(getLayoutId());//给当前的Activty添加布局文件

        // On API 19 and above the status bar turns translucent and content would draw under it, so
        // a colored view of the bar's height fills that strip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            // 沉浸式状态栏：在状态栏位置添加一个等高的着色View
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // getIdentifier returns 0 if the platform defines no status_bar_height dimen, and
            // getDimensionPixelSize then throws Resources.NotFoundException.
            int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = getResources().getDimensionPixelSize(resId);
            final View statusBarView = new View(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            statusBarView.setLayoutParams(layoutParams);
            statusBarView.setBackgroundColor(getResources().getColor(R.color.color_primary_red));
            ((ViewGroup) getWindow().getDecorView()).addView(statusBarView);
            // The content frame's first child is the root inflated from getLayoutId;
            // fitsSystemWindows pads it down by the status bar height so it sits below the added
            // bar.
            ViewGroup mContentView = (ViewGroup)findViewById(android.R.id.content);
            ViewGroup contentFrameLayout = (ViewGroup) mContentView.getChildAt(0);
            contentFrameLayout.setFitsSystemWindows(true);
            // Keeps children from drawing into that top padding.
            contentFrameLayout.setClipToPadding(true);

        }
        // Binding runs last so every @Bind field in the subclass is set before onResume calls
        // initData and initViews.
        ButterKnife.bind(this);//绑定ButterKnife注解
    }

    @Override
    protected void onStart()
    {

        super.onStart();

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on the first resume only; later resumes, such as returning from another screen,
        // skip both share setup and the init hooks.
        if (!shareConfigured)// shareConfigured确保配置只执行一次
        {
            // 设置分享内容
            umShareService.setShareContent(getString(R.string.quanuqnshuo_jieshao));
            // 设置分享图片
            umShareService.setShareMedia(new UMImage(BaseActivty.this, R.drawable.logo));
            // 添加QQ平台
            UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(this, "YOUR_QQ_APP_ID",
                    "YOUR_QQ_APP_KEY");
            // Registers the QQ handler; the QQShareContent below carries the same intro text plus
            // title, logo and SHARE_URL link.
            qqSsoHandler.addToSocialSDK();
            // 添加QQ的分享内容
            QQShareContent qqShareContent = new QQShareContent();
            qqShareContent.setShareContent(getString(R.string.quanuqnshuo_jieshao));//文字部分
            qqShareContent.setTitle(getString(R.string.quanquanshuo_title));
            qqShareContent.setShareImage(new UMImage(BaseActivty.this, R.drawable.logo));
            qqShareContent.setTargetUrl(ApiUrls.SHARE_URL);
            umShareService.setShareMedia(qqShareContent);

            // 添加qzone平台
            QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(this, "YOUR_QZONE_APP_ID",
                    "YOUR_QZONE_APP_KEY");
            qZoneSsoHandler.addToSocialSDK();

            // 添加QZone的分享内容
            QZoneShareContent qzone = new QZoneShareContent();
            qzone.setShareContent(getString(R.string.quanuqnshuo_jieshao));
            qzone.setTargetUrl(ApiUrls.SHARE_URL);
            qzone.setTitle(getString(R.string.quanquanshuo_title));
            qzone.setShareImage(new UMImage(BaseActivty.this, R.drawable.logo));
            umShareService.setShareMedia(qzone);

            // 添加新浪微博
            umShareService.getConfig().setSsoHandler(new SinaSsoHandler());

            // 添加微信
            UMWXHandler wxHandler = new UMWXHandler(BaseActivty.this, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
            wxHandler.addToSocialSDK();

            // 微信的内容
            WeiXinShareContent weixinContent = new WeiXinShareContent();
            weixinContent.setShareContent(getString(R.string.quanuqnshuo_jieshao));
            weixinContent.setTitle(getString(R.string.quanquanshuo_title));
            weixinContent.setTargetUrl(ApiUrls.SHARE_URL);
            // The WeChat and circle images use the application context, while the QQ and QZone
            // images use the activity.
            weixinContent.setShareImage(new UMImage(getApplicationContext(), R.drawable.logo));
            umShareService.setShareMedia(weixinContent);


            // ----Wxcircle（微信朋友圈的内容）-------
            // 添加微信平台(朋友圈)
            UMWXHandler wxCircleHandler =
                    new UMWXHandler(BaseActivty.this, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
            CircleShareContent circleMedia = new CircleShareContent();
            // 设置微信圈内容
            circleMedia.setShareContent(getString(R.string.quanuqnshuo_jieshao));
            circleMedia.setTitle(getString(R.string.quanquanshuo_title));
            circleMedia.setShareImage(new UMImage(getApplicationContext(), R.drawable.logo));
            circleMedia.setTargetUrl(ApiUrls.SHARE_URL);
            umShareService.setShareMedia(circleMedia);
            // setToCircle(true) is set before addToSocialSDK, so this handler is registered
            // already marked for moments.
            wxCircleHandler.setToCircle(true);
            wxCircleHandler.addToSocialSDK();

            // -----SmsHandler------
            SmsHandler smsHandler = new SmsHandler();//短信分享处理
            smsHandler.addToSocialSDK();

            // initData runs before initViews, so view setup can use loaded data.
            initData();// 调用子类的initData方法；
            initViews();// 调用子类的initViews方法；
            // The flag is set only after both hooks return, so an exception in them leaves setup
            // to repeat on the next resume.
            shareConfigured = true;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Unbinding after super.onDestroy nulls the subclass view fields through its binder's
        // unbind.
        ButterKnife.unbind(this);//解除ButterKnife的绑定
    }

    /**
     * 创建沉浸式的View
     */
    private static View createStatusBarView(Activity activity) {
        //获取手机系统的状态栏高度的id
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        //获取系统状态栏的高度
        int statusBarHeight = activity.getResources().getDimensionPixelSize(resId);

        // Builds the same full-width red bar as onCreate, sized to the height looked up above; the
        // caller must add it to a parent.
        View statusBarView = new View(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight);
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(activity.getResources().getColor(R.color.color_primary_red));
        return statusBarView;
    }



    /**
     * Limits the panel to QZone, QQ and SMS and opens it; the content shown comes from the
     * onResume setup, so call it only after the first resume.
     */
    public void FenXiang() {//分享
        // 设置分享平台
        umShareService.getConfig().setPlatforms(SHARE_MEDIA.QZONE, SHARE_MEDIA.QQ, SHARE_MEDIA.SMS);
        umShareService.openShare(this,false);
    }


    /**
     * Repeats the onResume share setup step for step, without the init hooks or the flag; each
     * call builds and registers new handlers.
     */
    private void configureShare()
    {
        // 设置分享内容
        umShareService.setShareContent(getString(R.string.quanuqnshuo_jieshao));
        // 设置分享图片
        umShareService.setShareMedia(new UMImage(BaseActivty.this, R.drawable.logo));
        // 添加QQ平台
        UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(this, "YOUR_QQ_APP_ID",
                "YOUR_QQ_APP_KEY");
        qqSsoHandler.addToSocialSDK();
        // 添加QQ的分享内容
        QQShareContent qqShareContent = new QQShareContent();
        qqShareContent.setShareContent(getString(R.string.quanuqnshuo_jieshao));//文字部分
        qqShareContent.setTitle(getString(R.string.quanquanshuo_title));
        qqShareContent.setShareImage(new UMImage(BaseActivty.this, R.drawable.logo));
        qqShareContent.setTargetUrl(ApiUrls.SHARE_URL);
        umShareService.setShareMedia(qqShareContent);

        // 添加qzone平台
        QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(this, "YOUR_QZONE_APP_ID",
                "YOUR_QZONE_APP_KEY");
        qZoneSsoHandler.addToSocialSDK();

        // 添加QZone的分享内容
        QZoneShareContent qzone = new QZoneShareContent();
        qzone.setShareContent(getString(R.string.quanuqnshuo_jieshao));
        qzone.setTargetUrl(ApiUrls.SHARE_URL);
        qzone.setTitle(getString(R.string.quanquanshuo_title));
        qzone.setShareImage(new UMImage(BaseActivty.this, R.drawable.logo));
        umShareService.setShareMedia(qzone);

        // 添加新浪微博
        umShareService.getConfig().setSsoHandler(new SinaSsoHandler());

        // 添加微信
        UMWXHandler wxHandler = new UMWXHandler(BaseActivty.this, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        wxHandler.addToSocialSDK();

        // 微信的内容
        WeiXinShareContent weixinContent = new WeiXinShareContent();
        weixinContent.setShareContent(getString(R.string.quanuqnshuo_jieshao));
        weixinContent.setTitle(getString(R.string.quanquanshuo_title));
        weixinContent.setTargetUrl(ApiUrls.SHARE_URL);
        weixinContent.setShareImage(new UMImage(getApplicationContext(), R.drawable.logo));
        umShareService.setShareMedia(weixinContent);


        // ----Wxcircle（微信朋友圈的内容）-------
        // 添加微信平台(朋友圈)
        UMWXHandler wxCircleHandler =
                new UMWXHandler(BaseActivty.this, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        CircleShareContent circleMedia = new CircleShareContent();
        // 设置微信圈内容
        circleMedia.setShareContent(getString(R.string.quanuqnshuo_jieshao));
        circleMedia.setTitle(getString(R.string.quanquanshuo_title));
        circleMedia.setShareImage(new UMImage(getApplicationContext(), R.drawable.logo));
        circleMedia.setTargetUrl(ApiUrls.SHARE_URL);
        umShareService.setShareMedia(circleMedia);
        wxCircleHandler.setToCircle(true);
        wxCircleHandler.addToSocialSDK();

        // -----SmsHandler------
        SmsHandler smsHandler = new SmsHandler();//短信分享处理
        smsHandler.addToSocialSDK();


    }

    /**
     * Called once from the first onResume, after views are bound and before initViews.
     */
    protected abstract void initData();

    /**
     * Called right after initData in that same first onResume.
     */
    protected abstract void initViews();

    /**
     * Read first in onCreate; must name a layout holding every id the subclass binds.
     */
    protected abstract int getLayoutId();

}
