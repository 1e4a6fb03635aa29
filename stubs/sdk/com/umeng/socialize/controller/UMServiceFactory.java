// Stand-in for the Umeng social SDK (share and sign-in): one in-memory service per descriptor; openShare and deleteOauth only record the request.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMediaObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UMServiceFactory {

	public static Activity lastShareActivity;
	public static List<SHARE_MEDIA> lastSharePlatforms;
	public static SHARE_MEDIA lastDeletedOauth;

	private static final Map<String, UMSocialService> services = new HashMap<String, UMSocialService>();

	public static synchronized UMSocialService getUMSocialService(String descriptor) {
		UMSocialService service = services.get(descriptor);
		if (service == null) {
			service = new Service();
			services.put(descriptor, service);
		}
		return service;
	}

	private static final class Service implements UMSocialService {
		private final SocializeConfig config = new SocializeConfig();
		private String shareContent;
		private UMediaObject shareMedia;

		@Override
		public void setShareContent(String content) {
			shareContent = content;
		}

		@Override
		public void setShareMedia(UMediaObject media) {
			shareMedia = media;
		}

		@Override
		public SocializeConfig getConfig() {
			return config;
		}

		@Override
		public void openShare(Activity activity, boolean forceShowDialog) {
			lastShareActivity = activity;
			lastSharePlatforms = new ArrayList<SHARE_MEDIA>(config.getPlatforms());
		}

		@Override
		public void doOauthVerify(Context context, SHARE_MEDIA platform, SocializeListeners.UMAuthListener listener) {
			// Always ends in onCancel, where the Umeng SDK opens the platform's authorisation and
			// reports onComplete with the token bundle.
			listener.onStart(platform);
			listener.onCancel(platform);
		}

		@Override
		public void getPlatformInfo(Context context, SHARE_MEDIA platform, SocializeListeners.UMDataListener listener) {
			// Always reports the same fixed status with null info, where the Umeng SDK fetches the
			// signed-in user's profile.
			listener.onStart();
			listener.onComplete(-101, null);
		}

		@Override
		public void deleteOauth(Context context, SHARE_MEDIA platform, SocializeListeners.SocializeClientListener listener) {
			lastDeletedOauth = platform;
			listener.onStart();
			listener.onComplete(200, new SocializeEntity());
		}
	}
}
