/*
 * Shows a three-tab messages page with a header and a ViewPager of three child fragments. A radio
 * group is kept in step with the pager, and an underline a third of the screen wide sits under the
 * checked tab. onViewCreated sets the title, builds the pager, and only then measures the screen
 * and sizes the underline. Checking a button moves the underline and the pager, and selecting a
 * page checks the matching button. When the fragment is shown again and no user id is stored, a
 * dialog offers to open the login screen.
 */
package com.bl.telnoren.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnoren.app.LoginActivity;
import com.telnoren.app.R;
import com.bl.telnoren.adapter.MyFragmentPagerAdapter;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.PrefsUtils;
import com.bl.telnoren.util.ScreenUtils;

public class MsgFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {



    /**
     * Tab indexes that match the positions of the three pages built in initViewPager.
     */
    private static final int TAB_SHOP = 0;
    private static final int TAB_PL = 1;
    private static final int TAB_SYSTEM = 2;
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
    @Bind(R.id.child3)
    RadioButton child3;
    @Bind(R.id.cho_rg_content)
    RadioGroup choRgContent;
    @Bind(R.id.cho_line_tab)
    LinearLayout choLineTab;
    @Bind(R.id.msg_cho_vpi)
    ViewPager msgChoVpi;

    /**
     * Screen width in pixels; it is 0 until onViewCreated reaches the measuring step, which comes
     * after initViewPager.
     */
    private int screenWidth;

    @Override
    protected final int getLayoutId() {
        return R.layout.fg_msglayout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitle();

        initViewPager();

//线条宽度为屏幕宽度的三分之一
        screenWidth = ScreenUtils.getScreenWidth(getActivity());
        // The height is 5 pixels; on a 1080-pixel screen the width is 360. The new params also
        // reset leftMargin to 0.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth / 3, 5);
        choLineTab.setLayoutParams(layoutParams);

    }


    private void initTitle() {
        headTv.setText(R.string.xiaoxi);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when the fragment becomes visible; a stored id that is null or empty counts as
        // signed out.
        if (!hidden) {
//                显示
//            默认需要登录才显示的*********
            String userId = PrefsUtils.getString(getActivity(), "userid");
            if (TextUtils.isEmpty(userId)) {
//            未登录 弹窗提示立即登录
                showLoginDialog();
            }

        }
    }

    /**
     * Built the same way as MeFragment's prompt. Touching outside does not close it, and only the
     * negative button opens LoginActivity.
     */
    private void showLoginDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle("请先登录").setNegativeButton("立即登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonUtils.startActivty(getActivity(), LoginActivity.class);
            }
        }).setPositiveButton("稍后登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void initViewPager() {
        BaseFragment[] fragments = {new ContentMsgShopFragement(), new ContentMsgPlFragement(), new ContentMsgXtFragement()};
        msgChoVpi.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, new boolean[]{false, false, false}));
//点击事件
        choRgContent.setOnCheckedChangeListener(this);
        ((RadioButton) choRgContent.getChildAt(0)).setChecked(true);
        msgChoVpi.setOnPageChangeListener(this);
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
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) choLineTab.getLayoutParams();
        // The position is the checked button's index among the group's children, so the buttons
        // must be direct children in page order.
        int position = group.indexOfChild(group.findViewById(checkedId));
        // Example: with a width of 1080, position 1 gives 360, the start of the second third, and
        // position 2 gives 720.
        params.leftMargin = screenWidth * position / 3;
        choLineTab.setLayoutParams(params);
        // Selecting the page calls onPageSelected, which checks the button that is already
        // checked. That fires no new change, so the listeners do not loop.
        msgChoVpi.setCurrentItem(position);
    }

    /**
     * Required by OnPageChangeListener; scroll progress is not used, only the final selected page.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    //当viewpager中页面改变的时候调用
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) choRgContent.getChildAt(position)).setChecked(true);
    }

    //state滑动中的状态   有三种状态（0，1，2）
    // 1：手指正在滑动 2：手指滑动完毕  0：闲置状态
//viewpager正在滑动
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Each case only breaks, so clicks on the header views and the underline change nothing.
     */
    @Override
    @OnClick({R.id.head_left, R.id.head_tv, R.id.head_iv, R.id.cho_line_tab})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_left:
                break;
            case R.id.head_tv:
                break;
            case R.id.head_iv:
                break;
            case R.id.cho_line_tab:
                break;
        }
    }


}
