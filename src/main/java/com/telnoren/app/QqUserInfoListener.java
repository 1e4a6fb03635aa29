/*
 * Turns the QQ profile map from the social service into a user-info map and posts it to the login
 * activity's handler as message 3. LoginHandler then adds the openId and requests login.
 */
package com.telnoren.app;

import android.os.Message;

import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class QqUserInfoListener implements SocializeListeners.UMDataListener {
    final LoginHandler loginHandler;

    QqUserInfoListener(LoginHandler loginHandler) {
        this.loginHandler = loginHandler;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onComplete(int i, Map<String, Object> map) {
        // With a null map nothing is posted, so no QQ login request follows.
        if (map != null) {
            new StringBuilder("HashMap<String, String> hashMap = (HashMap<String, String>) msg.obj;===")
                    .append(map.toString());
            // Only screen_name, stored as uname, and profile_image_url are copied, and any other
            // key is dropped. For example, {screen_name=abc, gender=m} yields {uname=abc}.
            Iterator it = map.entrySet().iterator();
            Map hashMap = new HashMap();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = entry.getKey().toString();
                String value = entry.getValue().toString();
                if ("screen_name".equals(key)) {
                    hashMap.put("uname", value);
                } else if ("profile_image_url".equals(key)) {
                    hashMap.put("profile_image_url", value);
                }
            }
            Message obtainMessage = this.loginHandler.activity.handler.obtainMessage(3, hashMap);
            this.loginHandler.activity.handler.sendMessage(obtainMessage);
        }
    }
}
