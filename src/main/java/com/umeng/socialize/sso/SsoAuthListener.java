/*
 * Waits for authorization on handler b. On success, it passes the returned uid to getBitmapUrl for
 * the original image, with an ImageUrlCallback that writes the URL into the saved bundle. Start,
 * error and cancel events are ignored.
 */
package com.umeng.socialize.sso;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.media.UMImage;

final class SsoAuthListener implements SocializeListeners.UMAuthListener {

    private final UMImage image;
    private final Bundle extras;
    final b handler;


    /**
     * image是最开始传入的图片对象、可能还没有上传到服务器
     */
    SsoAuthListener(b ssoHandler, UMImage umImage, Bundle bundle) {
        handler = ssoHandler;
        image = umImage;
        extras = bundle;
    }

    @Override
    public final void onStart(SHARE_MEDIA platform) {}

    @Override
    public final void onError(SocializeException eMsg, SHARE_MEDIA platform) {}

    @Override
    public final void onComplete(Bundle value, SHARE_MEDIA platform) {
        // Without a bundle or a uid key, nothing happens, so this listener never passes the share
        // bundle on.
        if (value != null && value.containsKey("uid")) {
            String openId = value.getString("uid");
            handler.getBitmapUrl(image, openId, new ImageUrlCallback(this, extras));
        }
    }

    @Override
    public final void onCancel(SHARE_MEDIA platform) {
    }

}
