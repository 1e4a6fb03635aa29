/*
 * Sets up a screen of five pages in a ViewPager, with a five-button RadioGroup above it and a thin
 * underline bar that slides under the checked button. Tapping a button moves the bar and switches
 * the page. Swiping to a page checks its button, which runs the same checked-change handler, so
 * both controls stay in step. The header shows a fixed title, and its right-hand view opens the
 * search screen.
 */
package com.bl.telnoren.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class ChoiceFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {




    @Bind(R.id.head_left)
    TextView headLeft;
    @Bind(R.id.head_tv)
    TextView headTv;
    @Bind(R.id.head_iv)
    TextView headIv;

    @Bind(R.id.cho_rg_content)
    RadioGroup rgContent;

    @Bind(R.id.cho_line_tab)
    LinearLayout lineTab;
    @Bind(R.id.cho_vpi)
    ViewPager infoVpi;




    private int screenWidth;


    @Override
    protected final int getLayoutId() {
        return R.layout.fg_choicelayout;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }




    private void initViews() {
        bindHeader();
        initPager();
        // The listener is attached before the first button is checked, so that check already runs
        // onCheckedChanged and selects page 0.
        rgContent.setOnCheckedChangeListener(this);
        ((RadioButton) rgContent.getChildAt(0)).setChecked(true);

        infoVpi.setOnPageChangeListener(this);
        screenWidth= ScreenUtils.getScreenWidth(getActivity());

        // The underline is one fifth of the screen wide, matching five tabs, and 4 pixels high.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(screenWidth/5, 4);
        lineTab.setLayoutParams(lp);
    }



    private void bindHeader() {
        headTv.setText(R.string.zx);
        headIv.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lineTab.getLayoutParams();
        int childIndex = group.indexOfChild(group.findViewById(checkedId));

        // Multiplying before dividing keeps integer precision: on a 1080-pixel screen, the third
        // button (index 2) gives 1080*2/5 = 432 pixels of left margin.
        params.leftMargin = (screenWidth * childIndex/5);
        lineTab.setLayoutParams(params);
        infoVpi.setCurrentItem(childIndex);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        ((RadioButton) rgContent.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    private void initPager() {

        // The order of these five pages must match the order of the five radio buttons, because
        // both sides use the same index.
        BaseFragment[] fragments = new BaseFragment[]{ new ZXLFragment(), new ZXHFragment(), new ZXJFragment(),new ZXRFragment(),new ZXCFragment()};
        boolean[] refresh = new boolean[]{false, false, false, false, false};
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, refresh);
        infoVpi.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // In this class only headIv gets this listener, so the default branch is what runs: it
        // opens the search screen with SearchType 0.
        switch (v.getId()){
            case R.id.head_tv:
                break;
            default:
                Intent intent = new Intent(getActivity(),SearchActivity.class);
                intent.putExtra("SearchType",0);
                CommonUtils.startActivty(getActivity(),intent);

        }
    }

}
