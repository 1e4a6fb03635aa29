/*
 * Sends a follow request for one shop when the button is clicked. The request is built from the
 * activity's shop code, the shop name captured when the listener was created, and the stored user
 * id and name.
 */
package com.telnoren.app;

import android.view.View;

import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.PrefsUtils;

import java.util.HashMap;

final class FocusShopClickListener implements View.OnClickListener {
    final FocusShopHandler handler;
    final String shopName;

    FocusShopClickListener(FocusShopHandler focusShopHandler, String shopName) {
        this.handler = focusShopHandler;
        this.shopName = shopName;
    }

    @Override
    public final void onClick(View view) {
        // Nothing is sent unless CommonUtils.checkLogin returns true for the activity.
        if (CommonUtils.checkLogin(this.handler.activity)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("scode", this.handler.activity.shopCode);
            hashMap.put("sname", this.shopName);
            hashMap.put("uid", CommonUtils.getUid(this.handler.activity));
            // uname is the value LoginCallback stores under the same key after a successful login.
            hashMap.put("uname", PrefsUtils.getString(this.handler.activity, "uname"));
            CommonUtils.GuanZhu(ApiUrls.GUAN_ZHU_URL, hashMap);
        }
    }
}
