/*
 * Turns the Sina profile map into a user-info map and posts it as message 2 to the login
 * activity's handler. LoginHandler then passes the map to requestLogin with the Sina login URL.
 */
package com.telnoren.app;

import android.os.Message;

import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class SinaUserInfoListener implements SocializeListeners.UMDataListener {
    final LoginHandler loginHandler;

    SinaUserInfoListener(LoginHandler loginHandler) {
        this.loginHandler = loginHandler;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onComplete(int i, Map<String, Object> map) {
        // With a null map nothing is posted, so no Sina login request follows.
        if (map != null) {
            Iterator it = map.entrySet().iterator();
            Map hashMap = new HashMap();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = entry.getKey().toString();
                String value = entry.getValue().toString();
                // Keeps uid under its own name, renames screen_name to uname and copies
                // profile_image_url, and skips any other key. For example, {uid=1,
                // screen_name=abc, location=x} becomes {uid=1, uname=abc}.
                if (!"uid".equals(key)) {
                    if ("screen_name".equals(key)) {
                        hashMap.put("uname", value);
                    } else if ("profile_image_url".equals(key)) {
                        hashMap.put("profile_image_url", value);
                    }
                } else {
                    hashMap.put("uid", value);
                }
            }
            Message obtainMessage = this.loginHandler.activity.handler.obtainMessage(2, hashMap);
            this.loginHandler.activity.handler.sendMessage(obtainMessage);
        }
    }
}
