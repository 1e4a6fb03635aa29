/*
 * Applies shop details on the handler's thread. Message 1 carries a ShopInfo whose name titles the
 * toolbar and whose comma-separated tags feed the view pager, and the floating button then gets a
 * follow listener for that shop.
 */
package com.telnoren.app;

import android.os.Handler;
import android.os.Message;

import com.bl.telnoren.bean.ShopInfo;

final class FocusShopHandler extends Handler {
    final MyFocousShopActivity activity;

    FocusShopHandler(MyFocousShopActivity myFocousShopActivity) {
        this.activity = myFocousShopActivity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                ShopInfo shopInfo = (ShopInfo) msg.obj;
                String shopName = shopInfo.getShopName();
                // For example, tags "a,b,c" give three entries, while "a,b," gives two because
                // String.split drops trailing empty strings.
                String[] split = shopInfo.getTags().split(",");
                this.activity.setupToolbar(shopName);
                this.activity.setupViewPager(split);
                this.activity.findViewById(R.id.fabButton).setOnClickListener(new FocusShopClickListener(this, shopName));
                return;
            default:
                return;
        }
    }
}
