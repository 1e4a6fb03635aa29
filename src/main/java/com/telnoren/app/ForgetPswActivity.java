/*
 * Drives a password reset screen. onClick either checks the phone number and asks the server for a
 * verification code, or checks all four inputs and posts the telephone, code and new password.
 * Both requests go through postRequest, tagged with a request constant. CountdownTask updates the
 * code button's label once per interval from remainingSeconds, and initData saves the button's
 * first label so the task can restore it at zero.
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

public class ForgetPswActivity extends BaseActivty {

    private static final int STATE_NONE = -1;
    private static final int REQUEST_RESET_PSW = 1;
    private static final int REQUEST_SEND_CODE = 2;

    @Bind(R.id.head_left)
    TextView headLeft;
    @Bind(R.id.head_tv)
    TextView headTv;
    @Bind(R.id.head_iv)
    TextView headIv;
    @Bind(R.id.fgt_ed1)
    EditText fgtEd1;
    @Bind(R.id.fgt_ed2)
    EditText fgtEd2;
    @Bind(R.id.fgt_tv)
    TextView fgtTv;
    @Bind(R.id.fgt_ed3)
    EditText fgtEd3;
    @Bind(R.id.fgt_ed4)
    EditText fgtEd4;
    @Bind(R.id.bt_verify)
    Button btVerify;

    /**
     * With these values each CountdownTask run subtracts 1000 / 1000 = 1 second and reschedules
     * after 1000 ms, so a full count takes 60 runs.
     */
    private long intervalMillis = 1000;
    private long remainingSeconds = 60;

    private String defaultButtonText = "";

    Handler handler = new ForgetPswActivityHandler(this);

    CountdownTask countdown;

    @Override
    protected final void initData() {
        // This reads fgtTv, so it relies on the view fields already being bound; CountdownTask
        // writes this text back when the count ends.
        defaultButtonText = fgtTv.getText().toString();
    }

    @Override
    protected final void initViews() {
        headLeft.setBackgroundResource(R.drawable.back);
        headTv.setText(R.string.zhmm);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_forgetpsw;
    }

    @OnClick({R.id.fgt_tv, R.id.bt_verify, R.id.head_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fgt_tv:
                String num = fgtEd1.getText().toString();
                // An invalid number shows a toast and breaks out of the switch, so no code request
                // is sent.
                if (!CommonUtils.isMobile(num)) {
                    CommonUtils.showToast(this, R.string.null_num);
                    break;
                }

                Map<String, String> params = new HashMap<>();
                params.put("tel", num);
                postRequest(params, ApiUrls.SEND_VERIFY_CODE, REQUEST_SEND_CODE);
                break;
            case R.id.bt_verify:

                String telephone = fgtEd1.getText().toString();
                String code = fgtEd2.getText().toString();
                String newpwd = fgtEd3.getText().toString();
                String rennewpwd = fgtEd4.getText().toString();

                // The checks run in order, and the first failure shows its toast and stops: any
                // empty field, then an invalid number, then a password under 6 characters (5
                // fails, 6 passes), then a mismatch.
                if (TextUtils.isEmpty(telephone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(newpwd) || TextUtils.isEmpty(rennewpwd)) {
                    CommonUtils.showToast(this, R.string.mull_completemsg);
                    break;
                }

                if (!CommonUtils.isMobile(telephone)) {
                    CommonUtils.showToast(this, R.string.null_num);
                    break;
                }

                if (newpwd.length() < 6) {
                    CommonUtils.showToast(this, R.string.error_minlen);
                    break;
                }

                if (!newpwd.equals(rennewpwd)) {
                    CommonUtils.showToast(this, R.string.error_mima_butong);
                    break;
                }
                Map<String, String> paramss = new HashMap<>();
                paramss.put("telephone", telephone);
                paramss.put("code", code);
                // rennewpwd is sent as the password; after the equals check it holds the same text
                // as newpwd.
                paramss.put("password", rennewpwd);
                postRequest(paramss, ApiUrls.RESET_PASSWORD, REQUEST_RESET_PSW);
                break;

            case R.id.head_left:
                CommonUtils.finsh(this);
                break;
        }
    }

    final class CountdownTask implements Runnable {

        @Override
        public final void run() {
            remainingSeconds -= intervalMillis / 1000;
            // Starting from 60, the first run leaves 59 and shows "59秒". The label follows the
            // remaining count until the final run shows nothing and restores the label.
            String seconds = remainingSeconds + "秒";
            // Resetting remainingSeconds to 60 in the zero branch lets a later start count a full
            // minute again; any other value reschedules this same task.
            if (remainingSeconds != 0) {
                fgtTv.setText(seconds + "后重试");
                CommonUtils.runInUiThread(this, intervalMillis);
            } else {
                CommonUtils.removeTask(this);
                fgtTv.setEnabled(true);
                fgtTv.setText(defaultButtonText);
                remainingSeconds = 60;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This hands the countdown task to CommonUtils.removeTask, the same call the task makes on
        // itself when it reaches zero.
        CommonUtils.removeTask(countdown);
    }

    private void postRequest(Map<String, String> params, String url, int requestMark) {
        // The request tag is url plus the mark, for example ApiUrls.SEND_VERIFY_CODE followed by
        // "2". The callback also receives requestMark, which tells a code request from a reset
        // request.
        RequestHelper.RequestPost(this, url, url + requestMark, params, new ForgetPswRequestCallback(this, this, ResponseCallback.responseListener, ResponseCallback.errorListener, requestMark));
    }
}
