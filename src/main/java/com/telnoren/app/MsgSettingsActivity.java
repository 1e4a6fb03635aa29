/*
 * Message settings screen with a back header and four SlipButton toggles. initViews sets the
 * header title and icon and registers this activity with all four toggles. Every toggle change
 * then arrives at OnChanged, which picks a preference key from the toggle's id and stores the new
 * boolean under it. The header's back view ends the screen through CommonUtils.finsh.
 */
package com.telnoren.app;

import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.ui.SlipButton;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.PrefsUtils;

/**
 * Message settings: each SlipButton keeps its own switch in the prefs.
 */
public class MsgSettingsActivity extends BaseActivty implements SlipButton.OnChangedListener {

    @Bind(R.id.head_left)
    TextView headLeft;
    @Bind(R.id.head_tv)
    TextView headTv;
    @Bind(R.id.switch1)
    SlipButton switch1;
    @Bind(R.id.switch2)
    SlipButton switch2;
    @Bind(R.id.switch3)
    SlipButton switch3;
    @Bind(R.id.switch4)
    SlipButton switch4;

    @Override
    protected final void initData() {
    }

    @Override
    protected final void initViews() {
        headTv.setText("消息设置");
        headLeft.setBackgroundResource(R.drawable.back);
        // All four toggles share this one listener, so OnChanged can only tell them apart by the
        // id it receives.
        switch1.SetOnChangedListener(this);
        switch2.SetOnChangedListener(this);
        switch3.SetOnChangedListener(this);
        switch4.SetOnChangedListener(this);
    }

    @Override
    public void OnChanged(int id, boolean checkState) {
        // Ids other than the four switches fall through and write nothing.
        switch (id) {
            case R.id.switch1:
                // Each change overwrites the stored value under its key, so the last toggle state
                // wins. For example, on, off, on stores true.
                PrefsUtils.put(this, "settings_pinlun", checkState);
                break;
            case R.id.switch2:
                PrefsUtils.put(this, "settings_xintong", checkState);
                break;
            case R.id.switch3:
                PrefsUtils.put(this, "settings_dian", checkState);
                break;
            case R.id.switch4:
                PrefsUtils.put(this, "settings_qxall", checkState);
                break;
        }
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
