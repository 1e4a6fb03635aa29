/*
 * Handles the login reply for LoginActivity. On success it saves the user name and id to
 * preferences, records auto-login when that box is checked and posts message 1 so LoginHandler
 * opens the main screen. On a false result it shows the server message, and on a network error it
 * posts -1.
 */
package com.telnoren.app;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bl.telnoren.bean.CookieBean;
import com.bl.telnoren.bean.LoginResultBean;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.PrefsUtils;
import com.bl.telnoren.util.ResponseCallback;

final class LoginCallback extends ResponseCallback {
    final LoginActivity activity;

    LoginCallback(LoginActivity loginActivity, Context context, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(context, listener, errorListener);
        this.activity = loginActivity;
    }

    @Override
    public final void onMySuccess(String str) {
        LoginResultBean loginResultBean = JSONObject.parseObject(str, LoginResultBean.class);
        if (loginResultBean.isResult()) {
            CookieBean cookie = loginResultBean.getCookie();
            cookie.toString();
            // The auto-login flag and the time it was set are written only when the checkbox is
            // ticked, and otherwise the earlier stored values are left unchanged.
            if (this.activity.zdLogin.isChecked()) {
                PrefsUtils.put(this.activity, "zdlogin", true);
                PrefsUtils.put(this.activity, "zdlogin_currenttime", CommonUtils.getDateTime());
            }
            PrefsUtils.put(this.activity, "uname", cookie.getUserName());
            PrefsUtils.put(this.activity, "userid", cookie.getUserId());
            // Preferences are written before message 1 is sent, so the next screen can read uname
            // and userid.
            this.activity.handler.sendEmptyMessage(1);
            return;
        }
        CommonUtils.showToast(this.activity, loginResultBean.getMsg());
    }

    @Override
    public final void onMyError(VolleyError volleyError) {
        this.activity.handler.sendEmptyMessage(-1);
    }
}
