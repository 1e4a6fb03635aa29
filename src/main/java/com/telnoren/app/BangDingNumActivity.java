/*
 * Screen for confirming a bound number: it shows an input and two buttons, puts the back icon on
 * the header, and closes when the back view is clicked.
 */
package com.telnoren.app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.util.CommonUtils;

/**
 * 绑定号码界面
 */
public class BangDingNumActivity extends BaseActivty {

    @Bind(R.id.head_left)
    TextView headLeft;
    @Bind(R.id.head_tv)
    TextView headTv;
    @Bind(R.id.head_iv)
    TextView headIv;
    @Bind(R.id.et_confirm)
    EditText etConfirm;
    @Bind(R.id.cxfs)
    TextView cxfs;
    @Bind(R.id.bt_verify)
    Button btVerify;


    @Override
    protected final void initData() {

    }

    @Override
    protected final void initViews() {
        // Runs once, from BaseActivty.onResume after binding, so headLeft is already set here.
        headLeft.setBackgroundResource(R.drawable.back);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_confirm;
    }


    @OnClick({R.id.head_left, R.id.cxfs, R.id.bt_verify})
    public void onClick(View view) {
        // Clicks on cxfs and btVerify also reach this method but have no case, so only head_left
        // acts.
        switch (view.getId()) {
            case R.id.head_left:
                CommonUtils.finsh(this);
                break;
        }
    }

    private static void configureShare() {

    }

    private static void configureVerify() {

    }
}
