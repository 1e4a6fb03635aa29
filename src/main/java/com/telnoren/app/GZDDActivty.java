/*
 * Shows the user's followed shops in tabs. initData posts the user id to the followed-shop list
 * URL, and TabPagerAdapter turns a list of ShopPageBean pages into ViewPager pages, each backed by
 * a FocusShopListView held in tabFragments. When a list reports a changed shop count,
 * FoucsShopNumChange clears tabFragments and repeats initData to reload.
 */
package com.telnoren.app;

import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.bean.ShopBean;
import com.bl.telnoren.bean.ShopPageBean;
import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.dao.ShopNumChangeListener;
import com.bl.telnoren.ui.FocusShopListView;
import com.bl.telnoren.ui.ShopListBase;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.RequestHelper;
import com.bl.telnoren.util.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GZDDActivty extends BaseActivty implements ShopNumChangeListener {

    private static final int STATE_NONE = -1;
    private static final int STATE_LOADED = 1;
    @Bind(R.id.head_left)
    TextView headLeft;
    @Bind(R.id.head_tv)
    TextView headTv;
    @Bind(R.id.head_iv)
    TextView headIv;
    @Bind(R.id.gzdd_vpi)
    ViewPager gzddVpi;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;

    Handler handler = new GZDDActivityHandler(this);

    Map<String, ShopListBase> tabFragments = new HashMap<>();

    @Override
    protected final void initData() {
        String url = ApiUrls.FOCUS_SHOP_LIST;
        Map<String, String> params = new HashMap<>();
        params.put("uid", CommonUtils.getUid(this));

        // The request tag is the URL itself, and GZDDRequestCallback receives this activity to
        // handle the reply.
        RequestHelper.RequestPost(this, url, url, params, new GZDDRequestCallback(this, this, ResponseCallback.responseListener, ResponseCallback.errorListener));
    }

    @Override
    protected final void initViews() {

        headTv.setText(R.string.sz_wodd);
        headLeft.setBackgroundResource(R.drawable.back);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_gzdd;
    }

    final class TabPagerAdapter extends PagerAdapter {

        private List<ShopPageBean> pages;

        public TabPagerAdapter(List<ShopPageBean> pages) {
            this.pages = pages;
        }

        /**
         * Trims and lowercases the name, then compares it without case against each key string
         * resource in turn. The first match returns its display string, which for lolita and cos
         * is that same resource. A name that matches none is returned in its lowercased form.
         */
        @Override
        public final CharSequence getPageTitle(int position) {
            String title = pages.get(position).getName().trim().toLowerCase();
            if(getString(R.string.sum_py).compareToIgnoreCase(title) == 0){
                title = getString(R.string.sum_z);
            }else if(getString(R.string.lolita).compareToIgnoreCase(title) == 0){
                title = getString(R.string.lolita);
            }else if(getString(R.string.cos).compareToIgnoreCase(title) == 0){
                title = getString(R.string.cos);
            }else if(getString(R.string.hanfu_py).compareToIgnoreCase(title) == 0) {
                title = getString(R.string.hanfu);
            }else if(getString(R.string.richang_py).compareToIgnoreCase(title) == 0) {
                title = getString(R.string.richang);
            }else if(getString(R.string.jk_py).compareToIgnoreCase(title) == 0){
                title = getString(R.string.jk);
            }

            return title ;
        }

        @Override
        public final int getCount() {
            // A null list gives zero pages rather than failing.
            return pages == null ? 0 : pages.size();
        }

        @Override
        public final boolean isViewFromObject(View view, Object obj) {
            // instantiateItem returns the root view itself, so a page object matches its view by
            // identity.
            return view == obj;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            ShopPageBean page = pages.get(position);
            List<ShopBean> rows = page.getRows();
            String key = page.getName();

            // A FocusShopListView is built only while the map is empty, keyed by page name, and
            // remove takes it out again at once. After a call with a matching key, the map is
            // empty again.
            if (tabFragments.isEmpty()) {
                ShopListBase fragment = new FocusShopListView(GZDDActivty.this, rows, key);
                tabFragments.put(key, fragment);
            }

            ShopListBase fragment = tabFragments.remove(key);
            fragment.setFoucsShopNumChangeListener(GZDDActivty.this);
            View view = fragment.getRootView();

            container.addView(view);
            return view;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

    @OnClick(R.id.head_left)
    public void onClick() {
        CommonUtils.finsh(this);
    }

    @Override
    public void FoucsShopNumChange(String key, int num) {
        // Both arguments are ignored. Clearing the map means the next instantiateItem builds a
        // fresh list, and initData posts the list request again.
        tabFragments.clear();
        initData();
    }
}
