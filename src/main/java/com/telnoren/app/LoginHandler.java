/*
 * Routes login events by message code on the handler's thread. Codes 8 and 9 fetch QQ or Sina
 * profile data through the social service, and those listeners post back 3 or 2 with a user-info
 * map. Each map goes to requestLogin with the matching URL, and LoginCallback then posts 1 on
 * success or -1 on error.
 */
package com.telnoren.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.util.CommonUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

final class LoginHandler extends Handler {
    final LoginActivity activity;

    LoginHandler(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case -1:
                CommonUtils.showToast(this.activity, CommonUtils.getString(this.activity, R.string.error));
                return;
            case 1:
                // When the screen was opened with the TUICHU extra set to true, a changeUserId
                // broadcast goes out before the main activity starts.
                if (this.activity.getIntent().getBooleanExtra("TUICHU", false)) {
                    this.activity.sendBroadcast(new Intent("changeUserId"));
                }
                CommonUtils.startActivty(this.activity, MainActivity.class);
                CommonUtils.finsh(this.activity);
                return;
            case 2:
                HashMap sinaUserInfo = (HashMap) msg.obj;
                this.activity.requestLogin(sinaUserInfo, ApiUrls.SINA_LOGIN_URL);
                return;
            case 3:
                // QQ login goes ahead only when the activity already holds a non-empty openId, and
                // otherwise the message is dropped.
                if (!TextUtils.isEmpty(this.activity.openId)) {
                    HashMap qqUserInfo = (HashMap) msg.obj;
                    // The openId is added to the map from QqUserInfoListener, which holds only
                    // uname and profile_image_url.
                    qqUserInfo.put("openId", this.activity.openId);
                    this.activity.requestLogin(qqUserInfo, ApiUrls.QQ_LOGIN_URL);
                    return;
                }
                return;
            case 8:
                this.activity.umSocialService.getPlatformInfo(this.activity, SHARE_MEDIA.QQ, new QqUserInfoListener(this));
                return;
            case 9:
                this.activity.umSocialService.getPlatformInfo(this.activity, SHARE_MEDIA.SINA, new SinaUserInfoListener(this));
                return;
            default:
                return;
        }
    }
}
