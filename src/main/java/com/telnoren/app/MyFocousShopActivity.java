package com.telnoren.app;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.fragment.ContentZxFragement;
import com.bl.telnoren.fragment.ZXC_ShopFragment;
import com.bl.telnoren.fragment.ZXH_ShopFragment;
import com.bl.telnoren.fragment.ZXJ_ShopFragment;
import com.bl.telnoren.fragment.ZXL_ShopFragment;
import com.bl.telnoren.fragment.ZXR_ShopFragment;
import com.bl.telnoren.util.RequestHelper;
import com.bl.telnoren.util.ResponseCallback;

/**
 * A shop's page: its name in the toolbar, one tab of the shop's posts per tag, and the follow
 * button. The shop code comes from the "Shopcode" extra.
 */
public class MyFocousShopActivity extends BaseActivty {

    /**
     * Created with this activity as its argument, when the activity object is constructed.
     */
    Handler handler = new FocusShopHandler(this);
    /**
     * Set from the intent in initData and copied into every page's arguments, so setupViewPager
     * relies on initData having run first.
     */
    String shopCode;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_my_focous_shop;
    }

    @Override
    protected final void initViews() {
    }

    @Override
    protected final void initData() {
        shopCode = getIntent().getStringExtra("Shopcode");
        // With a shop code of "A1" this gives SHOP_INFO_URL + "?scode=A1"; a missing extra gives
        // "?scode=null" through string concatenation.
        String url = ApiUrls.SHOP_INFO_URL + "?scode=" + shopCode;
        // The reply is handled by MyFocousShopRequest, which receives this activity as both its
        // target and its context.
        RequestHelper.RequestGet(this, url, url, new MyFocousShopRequest(this, this, ResponseCallback.responseListener, ResponseCallback.errorListener));
    }

    /**
     * Looks up the layout's Toolbar on each call and puts the shop's name in its title.
     */
    final void setupToolbar(String shopName) {
        ((Toolbar) findViewById(R.id.toolbar)).setTitle(shopName);
    }

    /**
     * One page per tag; tags other than the five categories are skipped.
     */
    final void setupViewPager(String[] tags) {
        // pages and titles are parallel lists: index i of one matches index i of the other, and
        // the adapter reads both by position.
        final java.util.List<Fragment> pages = new java.util.ArrayList<>();
        final java.util.List<String> titles = new java.util.ArrayList<>();
        for (String tag : tags) {
            // Trimming lets " hanfu " match "hanfu". For example, the tags {"lolita", " hanfu",
            // "x"} give two pages, titled "lolita" and the hanfu string resource.
            ContentZxFragement page = newPage(tag.trim());
            // An unknown tag is skipped before a title is added, which keeps the two lists the
            // same length.
            if (page == null) continue;
            Bundle args = new Bundle();
            // Every page gets the same shop code under "fragmentKeys". A repeated tag yields two
            // separate pages.
            args.putString("fragmentKeys", shopCode);
            page.setArguments(args);
            pages.add(page);
            titles.add(title(tag.trim()));
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.shop_vp);
        // The adapter returns fragments built up front rather than creating them in getItem. An
        // empty or all-unknown tag array leaves getCount at 0 and the pager empty.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }

    /**
     * The tab's name, as the followed-shops screen (GZDDActivty.TabPagerAdapter) gives it.
     */
    private String title(String tag) {
        // "lolita", "cosplay" and any other tag fall to the default and show the raw tag text.
        switch (tag) {
            case "hanfu":
                return getString(R.string.hanfu);
            case "jkzhifu":
                return getString(R.string.jk);
            case "richang":
                return getString(R.string.richang);
            default:
                return tag;
        }
    }

    /**
     * Matches exact, case-sensitive tag strings. A null result tells setupViewPager to skip the
     * tag.
     */
    private static ContentZxFragement newPage(String tag) {
        switch (tag) {
            case "lolita":
                return new ZXL_ShopFragment();
            case "hanfu":
                return new ZXH_ShopFragment();
            case "jkzhifu":
                return new ZXJ_ShopFragment();
            case "richang":
                return new ZXR_ShopFragment();
            case "cosplay":
                return new ZXC_ShopFragment();
            default:
                return null;
        }
    }
}
