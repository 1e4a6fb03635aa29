/*
 * Static contact-information screen. initData fills the text view with fixed contact lines,
 * initViews sets the title and back icon, and only the back control has a click action.
 */
package com.telnoren.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.util.CommonUtils;

public class ContactUsActivity extends BaseActivty{


    @Bind(R.id.head_left)
    TextView headLeft;
    @Bind(R.id.head_tv)
    TextView headTv;
    @Bind(R.id.contact_tv)
    TextView contactTv;

    @Override
    protected final void initData() {
        // The text starts with a newline and puts a blank line between entries. It is set once, on
        // every creation of the screen.
        contactTv.setText("\n" +
                "新浪微博：@示例科技\n\n" +
                "示例科技网址：http://www.demo-company.example\n\n" +
                "客服QQ：示例科技10000000\n\n" +
                "邮箱：service@demo-company.example\n\n" +
                "邮编：100000\n\n" +
                "联系地址：示例省示例市示例区示例路1号");
    }

    @Override
    protected final void initViews() {
        headTv.setText(R.string.lxwm);
        headLeft.setBackgroundResource(R.drawable.back);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_contact_us;
    }


    @OnClick({R.id.head_left, R.id.contact_tv})
    public void onClick(View v) {
        // contact_tv reaches this method too, but no case matches its id, so tapping the text does
        // nothing.
        switch (v.getId()) {
            case R.id.head_left:
                CommonUtils.finsh(this);
                break;
        }
    }
}
