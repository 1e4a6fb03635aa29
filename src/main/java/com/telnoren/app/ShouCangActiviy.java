/*
 * Runs the favourites screen, where two fragment pages in a ViewPager are picked with two radio
 * tabs. A bar under the tabs shows which one is active. Choosing a tab moves the bar by half a
 * screen width per index and switches the page. Swiping a page checks the matching tab, which in
 * turn moves the bar. initData sets the adapter and both listeners, then checks the first tab, and
 * sizes the bar to half the screen width.
 */
package com.telnoren.app;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.adapter.MyFragmentPagerAdapter;
import com.bl.telnoren.fragment.BaseFragment;
import com.bl.telnoren.fragment.XWSCFragment;
import com.bl.telnoren.fragment.ZXSCFragment;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.ScreenUtils;

/**
 * 我的收藏管理
 */
public class ShouCangActiviy extends BaseActivty implements ViewPager.OnPageChangeListener,
        RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.head_left)
    TextView headLeft;
    @Bind(R.id.head_tv)
    TextView headTv;
    @Bind(R.id.head_iv)
    TextView headIv;
    @Bind(R.id.child1)
    RadioButton child1;
    @Bind(R.id.child2)
    RadioButton child2;
    @Bind(R.id.cho_rg_content)
    RadioGroup choRgContent;
    @Bind(R.id.cho_line_tab)
    LinearLayout choLineTab;
    @Bind(R.id.shoucang_contanier)
    ViewPager shoucangContanier;

    /**
     * Screen width in pixels. It is set in initData and used to size and place the indicator bar.
     */
    private int screenWidth;

    @Override
    protected final void initData() {
        // Page 0 is ZXSCFragment and page 1 is XWSCFragment, matching the order of the radio
        // buttons in the group. The boolean array has one entry per page.
        BaseFragment[] fragments = new BaseFragment[] { new ZXSCFragment(), new XWSCFragment() };
        shoucangContanier.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, new boolean[] {
                false, false }));
        choRgContent.setOnCheckedChangeListener(this);
        ((RadioButton) choRgContent.getChildAt(0)).setChecked(true);
        shoucangContanier.setOnPageChangeListener(this);
        initViews();
        screenWidth = ScreenUtils.getScreenWidth(this);
        // The bar is half the screen wide and 5 pixels tall, so it covers exactly one of the two
        // tabs.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth / 2, 5);
        choLineTab.setLayoutParams(params);
    }

    @Override
    protected final void initViews() {
        headTv.setText(R.string.shoucang);
        headLeft.setBackgroundResource(R.drawable.back);
    }

    private void initPager() {
        BaseFragment[] fragments = new BaseFragment[] { new ZXSCFragment(), new XWSCFragment() };
        shoucangContanier.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, new boolean[] {
                false, false }));
        choRgContent.setOnCheckedChangeListener(this);
        ((RadioButton) choRgContent.getChildAt(0)).setChecked(true);
        shoucangContanier.setOnPageChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) choLineTab.getLayoutParams();
        // The position is the checked button's index among the group's children, so the child
        // order must match the page order.
        int position = group.indexOfChild(group.findViewById(checkedId));
        // For a 1080-pixel screen, tab index 1 gives 1080 * 1 / 2 = 540. That shifts the 540-wide
        // bar under the right-hand tab.
        lp.leftMargin = screenWidth * position / 2;
        choLineTab.setLayoutParams(lp);
        shoucangContanier.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Checking the tab for a swiped page runs onCheckedChanged, which moves the bar and asks the
     * pager for the same page, so taps and swipes stay in step.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) choRgContent.getChildAt(position)).setChecked(true);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_shoucang;
    }

    @OnClick({ R.id.head_left, R.id.head_iv })
    public void onClick(View view) {
        // Only the back button has a case. Any other id, including the header icon, falls to
        // default and nothing happens.
        switch (view.getId()) {
        case R.id.head_left:
            CommonUtils.finsh(this);
            break;
        default:
            break;
        }
    }
}
