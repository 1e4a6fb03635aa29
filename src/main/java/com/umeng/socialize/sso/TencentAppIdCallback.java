package com.umeng.socialize.sso;

final class TencentAppIdCallback implements UMTencentSsoHandler.ObtainAppIdListener {

    final b handler;
    TencentAppIdCallback(b tCS) {
        handler = tCS;
    }

    /**
     * Only relays completion to the handler's k(); no app id is passed along here.
     */
    @Override
    public final void onComplete() {
        handler.k();
    }
}
