/*
 * Puts the image URL found for a share into the saved share bundle, then passes the bundle to
 * handler.k. If there is no URL, it passes the bundle on unchanged and may log a warning about the
 * failed image upload.
 */
package com.umeng.socialize.sso;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.media.UMediaObject;

import java.util.ArrayList;

final class ImageUrlCallback implements UMTencentSsoHandler.ObtainImageUrlListener {

    private final Bundle bundle;
    final SsoAuthListener parent;

    ImageUrlCallback(SsoAuthListener authListener, Bundle extras) {
        parent = authListener;
        bundle=extras;
    }

    @Override
    public final void onComplete(String uri) {
        // A non-empty URL first removes any old imageUrl entry, then stores a one-element list.
        // For example, a URL u becomes the list [u].
        if (!TextUtils.isEmpty(uri)) {
            ArrayList<String> imageUrl = new ArrayList<String>();
            bundle.remove("imageUrl");
            imageUrl.add(uri);
            bundle.putStringArrayList("imageUrl", imageUrl);
            parent.handler.k(bundle);
        } else {
            parent.handler.k(bundle);
            UMediaObject mediaContent = b.j().getMedia();
            int shareType = bundle.getInt("req_type");
            // The warning is logged only when no client is installed and a media object exists
            // that is video or music, or when req_type is 1.
            if (!parent.handler.isClientInstalled() && mediaContent != null && (mediaContent.getMediaType() == UMediaObject.MediaType.VEDIO || mediaContent.getMediaType() == UMediaObject.MediaType.MUSIC || shareType == 1)) {
                com.umeng.socialize.utils.h.e(b.n, "QQ空间上传图片失败将导致无客户端分享失败，请设置缩略图为url类型或者较小的本地图片...");
            }
        }
    }

}
