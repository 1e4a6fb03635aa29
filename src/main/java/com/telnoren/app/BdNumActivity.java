/*
 * Number-binding entry screen: the header back view closes it, the clear icon empties the code
 * field, the submit button opens BangDingNumActivity and the agreement text opens XieYiActivity.
 */
package com.telnoren.app;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.util.CommonUtils;

/**
 *绑定号码
 *
 */
public class BdNumActivity extends BaseActivty {


    @Bind(R.id.head_left)
    TextView headLeft;
    @Bind(R.id.head_tv)
    TextView headTv;
    @Bind(R.id.head_iv)
    TextView headIv;
    @Bind(R.id.et_verify)
    EditText etVerify;
    @Bind(R.id.delete)
    ImageView delete;
    @Bind(R.id.bt_verify)
    Button btVerify;
    @Bind(R.id.verify_rd)
    CheckBox verifyRd;
    @Bind(R.id.xieyi)
    TextView xieyi;

    @Override
    protected final void initData() {

    }

    @Override
    protected final void initViews() {
        // Runs once from BaseActivty.onResume, after headLeft has been bound.
        headLeft.setBackgroundResource(R.drawable.back);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_verify;
    }

    @OnClick({R.id.head_left, R.id.delete, R.id.bt_verify, R.id.xieyi})
    public void onClick(View view) {
        // Dispatches by id; each case matches one id in the @OnClick list and one listener in the
        // binder.
        switch (view.getId()) {
            case R.id.head_left:
                CommonUtils.finsh(this);
                break;
            case R.id.delete:
                // Only the text is cleared; the checkbox state is left as it was.
                etVerify.setText("");
                break;
            case R.id.bt_verify:
                // Only the target class is given to startActivty, so neither the entered code nor
                // the checkbox state goes with it.
                CommonUtils.startActivty(this, BangDingNumActivity.class);
                break;
            case R.id.xieyi:
                CommonUtils.startActivty(this, XieYiActivity.class);
                break;
        }
    }


    private static void configureShare() {

    }
}
