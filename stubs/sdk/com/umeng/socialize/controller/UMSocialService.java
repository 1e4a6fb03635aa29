// Stand-in for the Umeng social SDK (share and sign-in): the service the app configures and calls.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMediaObject;

/**
 * Declares only the calls the app makes; the Umeng interface has many more.
 */
public interface UMSocialService {
	void setShareContent(String content);

	void setShareMedia(UMediaObject media);

	SocializeConfig getConfig();

	void openShare(Activity activity, boolean forceShowDialog);

	void doOauthVerify(Context context, SHARE_MEDIA platform, SocializeListeners.UMAuthListener listener);

	void getPlatformInfo(Context context, SHARE_MEDIA platform, SocializeListeners.UMDataListener listener);

	void deleteOauth(Context context, SHARE_MEDIA platform, SocializeListeners.SocializeClientListener listener);
}
