/*
 * Fills GZDDActivty's tabbed pager once the page list arrives. What 1 carries a List of
 * ShopPageBean, which becomes a new TabPagerAdapter on gzddVpi, and tabLayout is then linked to
 * that pager; other codes do nothing.
 */
package com.telnoren.app;

import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.bl.telnoren.bean.ShopPageBean;

import java.util.List;

final class GZDDActivityHandler extends Handler {
    final GZDDActivty activity;
    GZDDActivityHandler(GZDDActivty activity){
            this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch(msg.what) {
            case 1:
                List<ShopPageBean> list = (List<ShopPageBean>)msg.obj;
                new StringBuilder(" list.size()").append(list.size());
                ViewPager vp = activity.gzddVpi;
                GZDDActivty.TabPagerAdapter adapter = activity.new TabPagerAdapter(list);
                vp.setAdapter(adapter);
                TabLayout tabLayout = activity.tabLayout;
                // setupWithViewPager builds the tabs from the adapter's pages, so it has to run
                // after setAdapter; each new list rebuilds them.
                tabLayout.setupWithViewPager(vp);
            default:
        }
    }
}
