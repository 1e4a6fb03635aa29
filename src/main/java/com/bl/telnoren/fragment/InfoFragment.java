/*
 * Shows a four-tab page with a header, a ViewPager of four child fragments, and a radio group kept
 * in step with the pager. A thin line sits under the checked tab. onViewCreated runs initViews,
 * which builds the header and the pager and then sizes the line from the screen width stored in
 * screenWidth. Checking a button moves the line and the pager. Swiping to a page checks the
 * matching button, which routes back through onCheckedChanged.
 */
package com.bl.telnoren.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.telnoren.app.R;
import com.telnoren.app.SearchActivity;
import com.bl.telnoren.adapter.MyFragmentPagerAdapter;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.ScreenUtils;

public class InfoFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {


    @Bind(R.id.head_left)
    TextView headLeft;
    @Bind(R.id.head_tv)
    TextView headTv;
    @Bind(R.id.head_iv)
    TextView headIv;
    @Bind(R.id.info_vpi)
    ViewPager infoVpi;
    @Bind(R.id.rg_content)
    RadioGroup rgContent;
    @Bind(R.id.line_tab)
    View lineTab;


    /**
     * Screen width in pixels, set in initViews and used by onCheckedChanged to place the line; it
     * is 0 until initViews runs.
     */
    private int screenWidth;

    @Override
    protected final int getLayoutId() {
        return R.layout.fg_infolayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();

    }


    private void initViews() {
//头
        initHeader();
//viewpager+ fragment
        initViewPager();
//线条宽度为屏幕宽度的四分之一
        screenWidth = ScreenUtils.getScreenWidth(getActivity());
        // The height is 4 pixels; on a 1080-pixel screen the line is 270 wide. These params
        // replace the layout's own, and the cast in onCheckedChanged relies on them being
        // LinearLayout.LayoutParams.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth / 4, 4);
        lineTab.setLayoutParams(layoutParams);
    }


    private void initHeader() {
        headTv.setText(R.string.jxyd);
        // Only the right-hand header view gets this listener, so onClick needs no id switch and
        // any click opens the search screen.
        headIv.setOnClickListener(this);
    }

    private void initViewPager() {
        BaseFragment[] fragments = {new YDGNFragment(), new YDKPFragment(), new YDXWFragment(), new YDHDFragment()};
        infoVpi.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, new boolean[]{false, false, false, false}));
        ((RadioButton) rgContent.getChildAt(0)).setChecked(true);
        rgContent.setOnCheckedChangeListener(this);
        infoVpi.setOnPageChangeListener(this);
    }


    /**
     * 当RadioButton被选中时,滑动线条到选中的位置
     *
     * @param group     RadioGroup
     * @param checkedId 选中的RadioButton的id
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        //手动滑动时,随着选择不同,设置线条位置
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lineTab.getLayoutParams();
        // The tab position is the button's index among the group's children, so the buttons must
        // be direct children in page order.
        int position = group.indexOfChild(group.findViewById(checkedId));
        // Example: with a width of 1080, position 2 gives a left margin of 540, the start of the
        // third quarter.
        params.leftMargin = screenWidth * position / 4;
        lineTab.setLayoutParams(params);
        // Changing the page calls onPageSelected, which checks the button that is already checked.
        // That fires no second change event, so the two listeners do not loop.
        infoVpi.setCurrentItem(position);
    }

    /**
     * Required by OnPageChangeListener but empty; only onPageSelected keeps the tabs in step.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    //当viewpager中页面改变的时候调用
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) rgContent.getChildAt(position)).setChecked(true);
    }

    //state滑动中的状态   有三种状态（0，1，2）
    // 1：手指正在滑动 2：手指滑动完毕  0：闲置状态
//viewpager正在滑动
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        // The value reaches SearchActivity under the key "SearchType".
        intent.putExtra("SearchType", 1);//教学园地
        CommonUtils.startActivty(getActivity(), intent);

    }
}
