/*
 * Calls k() on its b handler once the app id has been obtained.
 */
package com.umeng.socialize.sso;

final class TencentAppIdCallback implements UMTencentSsoHandler.ObtainAppIdListener {

    final b handler;
    TencentAppIdCallback(b ssoHandler) {
        handler = ssoHandler;
    }

    @Override
    public final void onComplete() {
        handler.k();
    }
}
