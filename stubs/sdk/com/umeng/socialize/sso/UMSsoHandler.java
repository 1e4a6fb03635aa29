// Stand-in for the Umeng social SDK (share and sign-in): base of the platform handlers; no client is ever contacted.
package com.umeng.socialize.sso;

public abstract class UMSsoHandler {
	/**
	 * Does nothing, where the Umeng method registers the handler with the SDK.
	 */
	public void addToSocialSDK() {
	}
}
