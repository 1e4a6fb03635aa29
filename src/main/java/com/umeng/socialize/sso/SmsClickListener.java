/*
 * Handles a click on the SMS platform entry. It stores the click's context and entity on the
 * SmsSharePlatform, then runs that platform's handleOnClick with its H, so the share reads the new
 * values.
 */
package com.umeng.socialize.sso;

import android.content.Context;

import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

final class SmsClickListener implements SocializeListeners.OnSnsPlatformClickListener {


    final SmsSharePlatform platform;
    SmsClickListener(SmsSharePlatform instance) {
        platform = instance;
    }

    @Override
    public final void onClick(Context context, SocializeEntity entity, SocializeListeners.SnsPostListener snsPostListener) {
      platform.E = context;
      platform.shareContent = entity;
      platform.handleOnClick(platform.H,entity, snsPostListener);
    }

}
