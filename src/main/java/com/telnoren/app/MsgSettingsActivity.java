package com.telnoren.app;

import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.util.CommonUtils;

/**
 * Message settings: each SlipButton keeps its own switch in the prefs.
 */
public class MsgSettingsActivity extends BaseActivty {

    @Bind(R.id.head_left)
    TextView headLeft;
    @Bind(R.id.head_tv)
    TextView headTv;

    @Override
    protected final void initData() {
    }

    @Override
    protected final void initViews() {
        headTv.setText("消息设置");
        headLeft.setBackgroundResource(R.drawable.back);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_msg_settings;
    }

    @OnClick(R.id.head_left)
    public void onClick() {
        CommonUtils.finsh(this);
    }
}
