/*
 * Runs the registration screen. A tap on the get-code button sends the phone number to
 * ApiUrls.SEND_CODE_URL. The submit button checks the form and posts it to ApiUrls.REGISTER_URL.
 * Both calls go through sendRequest, which passes a request type to RegiestCodeResponse so each
 * reply can be told apart. Task counts the resend delay down one second per tick on the code
 * button. It uses the shared fields time, intervalMs and defaultCodeText, and puts the original
 * label back when the count reaches zero.
 */
package com.telnoren.app;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.RequestHelper;
import com.bl.telnoren.util.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册页面
 */
public class RegiestActivity extends BaseActivty {
    /**
     * Request-type codes. sendRequest appends them to the url and also passes them to
     * RegiestCodeResponse.
     */
    private static final int NO_REQUEST = -1;
    private static final int REGISTER_REQUEST = 1;
    private static final int SMS_REQUEST = 2;
    /**
     * Holds the code button's label as read from the layout in initData. Task writes it back when
     * the countdown ends.
     */
    private String defaultCodeText = "";

    /**
     * Delay between countdown ticks. It also sets the step, intervalMs / 1000 seconds, so with
     * integer division a value under 1000 gives a step of zero.
     */
    private long intervalMs = 1000;

    Task task;

    /**
     * Seconds left before another code may be requested. Task sets it back to 60 when it reaches
     * zero.
     */
    private long time = 60;

    /**
     * Gets this activity through its constructor, so the handler can act on the screen.
     */
    Handler handler = new RegiestHandler(this);

    @Bind(R.id.zc_huoquyzm)
    TextView zcHuoquyzm;
    @Bind(R.id.zc_mima)
    EditText zcMima;
    @Bind(R.id.zc_qrmima)
    EditText zcQrmima;
    @Bind(R.id.zc_bt)
    Button zcBt;
    @Bind(R.id.head_left)
    TextView headLeft;
    @Bind(R.id.head_tv)
    TextView headTv;
    @Bind(R.id.head_iv)
    TextView headIv;
    @Bind(R.id.zc_tjm)
    EditText zcTjm;
    @Bind(R.id.zc_sjh)
    EditText zcSjh;
    @Bind(R.id.zc_yzm)
    EditText zcYzm;
    @Bind(R.id.zc_xieyi)
    TextView zcXieyi;

    @Override
    protected final void initData() {
        // Reads the label from the bound view, so views must already be bound when initData runs.
        defaultCodeText = zcHuoquyzm.getText().toString();

    }

    @Override
    protected final void initViews() {
        headLeft.setBackgroundResource(R.drawable.back);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_regiest;
    }

    @OnClick({R.id.head_left, R.id.zc_huoquyzm, R.id.zc_xieyi, R.id.zc_bt})
    public void onClick(View view) {
        // Only the get-code and submit branches fill this map. The other branches ignore it.
        Map<String, String> mapParams = new HashMap<String, String>();
        String phoneNo = "";
        switch (view.getId()) {
        case R.id.head_left:
            CommonUtils.finsh(this);
            break;
        case R.id.zc_huoquyzm:
            phoneNo = zcSjh.getText().toString();
            // With an empty phone field, only a toast is shown and no code request is sent.
            if (TextUtils.isEmpty(phoneNo)) {
                CommonUtils.showToast(this, R.string.null_num);
                break;
            }
            mapParams.put("tel", phoneNo);
            sendRequest(mapParams, ApiUrls.SEND_CODE_URL, SMS_REQUEST);
            break;
        case R.id.zc_xieyi:
            CommonUtils.startActivty(this, XieYiActivity.class);
            break;
        case R.id.zc_bt:
            String recommendCode = zcTjm.getText().toString() == null ? "" : zcTjm.getText().toString();
            phoneNo = zcSjh.getText().toString();
            String code = zcYzm.getText().toString();
            String pwd = zcMima.getText().toString();
            String pwd2 = zcQrmima.getText().toString();
            // The checks run in order: all four required fields present, then phone format, then
            // the two passwords match. The first one that fails shows its toast and stops the
            // branch, so at most one message appears.
            if (TextUtils.isEmpty(phoneNo) || TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd)
                    || TextUtils.isEmpty(pwd2)) {
                CommonUtils.showToast(this, R.string.mull_completemsg);
                break;
            }
            if (!CommonUtils.isMobile(phoneNo)) {
                CommonUtils.showToast(this, R.string.error_num);
                break;
            }
            if (!pwd.equals(pwd2)) {
                CommonUtils.showToast(this, R.string.error_mima_butong);
                break;
            }
            // The request uses the keys recUserNum, telephone, code and password. The recommend
            // code may be empty.
            mapParams.put("recUserNum", recommendCode);
            mapParams.put("telephone", phoneNo);
            mapParams.put("code", code);
            mapParams.put("password", pwd);
            sendRequest(mapParams, ApiUrls.REGISTER_URL, REGISTER_REQUEST);
            break;
        default:
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the countdown task to CommonUtils.removeTask when the screen is destroyed.
        // Task.run makes the same call when its count ends.
        CommonUtils.removeTask(task);
    }

    /**
     * The third argument joins the url and the type. For example, SMS_REQUEST gives the code url
     * followed by "2".
     */
    private void sendRequest(Map<String, String> map, String url, final int reqType) {
        RequestHelper.RequestPost(this, url, url + reqType, map, new RegiestCodeResponse(this, this,
                ResponseCallback.responseListener, ResponseCallback.errorListener, reqType));
    }

    /**
     * Counts down the resend delay of the verification code button.
     */
    final class Task implements Runnable {
        @Override
        public final void run() {
            // Each tick takes intervalMs / 1000 seconds off; with time at 60 and 1000 ms, time
            // becomes 59 and the label reads "59秒后重试".
            time -= intervalMs / 1000;
            String codeString = time + "秒";
            // With a step of 1 from 60, the count hits exactly 0 after 60 ticks. It then stops
            // rescheduling, re-enables the button, restores its label and resets time for the next
            // request.
            if (time != 0L) {
                zcHuoquyzm.setText(codeString + "后重试");
                // Schedules this same task again after intervalMs, so one tick follows another.
                CommonUtils.runInUiThread(this, intervalMs);
            } else {
                CommonUtils.removeTask(this);
                zcHuoquyzm.setEnabled(true);
                zcHuoquyzm.setText(defaultCodeText);
                time = 60L;
            }
        }
    }
}
