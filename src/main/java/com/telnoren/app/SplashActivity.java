/*
 * Splash screen that plays an animation on its image and then asks the server's version check,
 * passing the app's current version name. The animation's end is what starts the check, so
 * onDestroy detaches the listener before it clears the animation. Two package-level helpers use
 * stored preferences. One decides whether a saved login is still usable, and the other posts the
 * stored user id to fetch user info. Both requests report through response objects built with the
 * shared ResponseCallback listeners.
 */
package com.telnoren.app;

import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.Bind;

import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.util.AppUtil;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.PrefsUtils;
import com.bl.telnoren.util.RequestHelper;
import com.bl.telnoren.util.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends BaseActivty implements Animation.AnimationListener {
	private static final int FLAG_NONE = -1;
	private static final int FLAG_IDLE = 0;
	private static final int FLAG_SUCCESS = 1;
	private static final int FLAG_ERROR = 2;

	@Bind(R.id.sp)
	ImageView sp;
	private Animation splashAnimation;
	
	Handler splashHandler = new SplashHandler(this);
	
	@Override
	protected final void initViews() {
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_splash;
	}

	@Override
	protected final void initData() {
		// sp must already be bound here. The listener is set before the animation starts so that
		// onAnimationEnd reaches checkNewVersion.
		splashAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_splash);
		splashAnimation.setAnimationListener(this);
		sp.startAnimation(splashAnimation);
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		checkNewVersion();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
	
	public void checkNewVersion() {
		String currentAkVersion = AppUtil.getVersionName(MyApplication.appContext);
		// The version name is appended as-is to CHECK_VERSION_URL, and the resulting string is
		// passed twice to RequestGet.
		String url = ApiUrls.CHECK_VERSION_URL + currentAkVersion;
		RequestHelper.RequestGet(MyApplication.appContext, url, url, new SplashVersionResponse(this, MyApplication.appContext, ResponseCallback.responseListener, ResponseCallback.errorListener));
	}
	
	@Override
	protected void onDestroy() {
		// Before super, which unbinds sp. Without its listener, the cleared animation's end does
		// not start the version check.
		if(splashAnimation != null){
			splashAnimation.setAnimationListener(null);
			sp.clearAnimation();
		}
		super.onDestroy();
	}
	
	boolean canAutoLogin() {
		boolean isLogin = false;
		String uname = PrefsUtils.getString(SplashActivity.this, "uname");
		int oldtime = PrefsUtils.getInt(SplashActivity.this, "zdlogin_currenttime");
		boolean  zdlogin = PrefsUtils.getBoolean(SplashActivity.this, "zdlogin", true);
		long elapsed = CommonUtils.getDateTime()-oldtime;
		// Whole days since the stored login time (both in seconds)
		long days = elapsed / (24 * 60 * 60);
		
		
		// A login is kept only when the stored uname is non-empty and zdlogin is not switched off
		// (it defaults to true). For example, 7,862,400 s elapsed gives 91 days, which is over 90,
		// so every preference is cleared and false is returned. Exactly 90 days still returns
		// true.
		if(!TextUtils.isEmpty(uname) && zdlogin){
			if(days>90){
				PrefsUtils.clear(SplashActivity.this);
			}else{
				isLogin = true;
			}
		} 
		return isLogin;
	}
	
	void autoLogin() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", CommonUtils.getUid(this));
		RequestHelper.RequestPost(this, ApiUrls.USER_INFO_URL, ApiUrls.USER_INFO_URL, params, new SplashLoginResponse(this, SplashActivity.this, ResponseCallback.responseListener, ResponseCallback.errorListener));
	}
}
