// Stand-in for the Umeng social SDK (share and sign-in): per-service platform list (all platforms until set) and SSO handlers.
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SocializeConfig {
	private final List<SHARE_MEDIA> platforms = new ArrayList<SHARE_MEDIA>(Arrays.asList(SHARE_MEDIA.values()));
	private final Map<Class<?>, UMSsoHandler> ssoHandlers = new HashMap<Class<?>, UMSsoHandler>();

	/**
	 * Only keeps the handler, one per class; unlike the Umeng SDK, no sign-in uses it.
	 */
	public void setSsoHandler(UMSsoHandler handler) {
		ssoHandlers.put(handler.getClass(), handler);
	}

	public void setPlatforms(SHARE_MEDIA... media) {
		platforms.clear();
		platforms.addAll(Arrays.asList(media));
	}

	public void removePlatform(SHARE_MEDIA... media) {
		platforms.removeAll(Arrays.asList(media));
	}

	public List<SHARE_MEDIA> getPlatforms() {
		return platforms;
	}
}
