/*
 * Login screen: the login button reads account and password, rejects an empty one with a toast,
 * and otherwise posts them as uname and upass to the login URL, handing the reply to
 * LoginCallback. Other buttons focus the input fields, open the forgot-password or registration
 * screens, start QQ authorization through the Umeng service, or clear stored preferences and jump
 * to MainActivity. A successful QQ authorization stores its openid in openId and posts
 * MSG_QQ_LOGIN to handler, which carries the flow on from there.
 */
package com.telnoren.app;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.PrefsUtils;
import com.bl.telnoren.util.RequestHelper;
import com.bl.telnoren.util.ResponseCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivty {

    public static final int LOGIN_TYPE = 1;
    /**
     * handler receives MSG_QQ_LOGIN after a QQ authorization that returned an openid, and
     * MSG_SINA_LOGIN after any Sina authorization completes.
     */
    private static final int MSG_QQ_LOGIN = 8;
    private static final int MSG_SINA_LOGIN = 9;
    private static final int MSG_LOGIN_FAILED = 3;
    private static final int INVALID_VALUE = -1;
    private static final int STATE_LOGGED_OUT = 2;
    private String password;
    private String account;
    /**
     * Overwritten on every completed QQ authorization, with null or empty when the returned bundle
     * lacks openid.
     */
    String openId;
    @Bind(R.id.ed_login_account)
    EditText edLoginAccount;
    @Bind(R.id.ed_login_psw)
    EditText edLoginPsw;
    @Bind(R.id.zd_login)
    CheckBox zdLogin;
    /**
     * Umeng service under the key com.umeng.login; the QQ button starts OAuth through it.
     */
    final UMSocialService umSocialService = UMServiceFactory.getUMSocialService("com.umeng.login");
    Handler handler = new LoginHandler(this);

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected final void initData() {

    }

    @Override
    protected final void initViews() {

    }

    @OnClick({R.id.ed_login_account_ll, R.id.ed_login_psw_ll, R.id.wj_ma, R.id.login_bt, R.id.sb_kk, R.id.zc, R.id.qq, R.id.wx, R.id.xl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ed_login_account_ll://登录账户
                edLoginAccount.requestFocus();
                break;
            case R.id.ed_login_psw_ll://登录密码
                edLoginPsw.requestFocus();
                break;
            case R.id.wj_ma://忘记密码
                CommonUtils.startActivty(this, ForgetPswActivity.class);
                break;
            case R.id.login_bt://登录
                // Account is checked before password and the checks are exclusive, so with both
                // empty only the account error is shown and no request is sent. The same checks
                // exist in checkInput.
                account = edLoginAccount.getText().toString();
                password = edLoginPsw.getText().toString();
                Boolean isSuccess = true;
                if (TextUtils.isEmpty(account)) {
                    CommonUtils.showToast(this, CommonUtils.getString(this, R.string.error_acount));
                    isSuccess = false;
                } else if (TextUtils.isEmpty(password)) {
                    CommonUtils.showToast(this, CommonUtils.getString(this, R.string.error_password));
                    isSuccess = false;
                }
                if (isSuccess) {
                    Map<String, String> map = new HashMap<>();
                    map.put("uname", account);
                    map.put("upass", password);
                    requestLogin(map, ApiUrls.LOGIN_URL);
                }
                break;
            case R.id.sb_kk:
                // 清空本地数据，仅保留待更新的版本地址
                String url = PrefsUtils.getString(this, "version_url");
                PrefsUtils.clear(this);
                if (!TextUtils.isEmpty(url)) {
                    PrefsUtils.put(this, "version_url", url);
                    PrefsUtils.put(this, "tinstallagain", true);
                }
                CommonUtils.startActivty(this, MainActivity.class);
                CommonUtils.finsh(this);
                break;
            case R.id.zc://注册
                CommonUtils.startActivty(this, RegiestActivity.class);
                break;
            case R.id.qq://QQ登录
                // Authorization runs asynchronously; its outcome arrives in
                // ThirdPartyAuthListener.onComplete, not here.
                umSocialService.doOauthVerify(this, SHARE_MEDIA.QQ, new ThirdPartyAuthListener());
                break;
            case R.id.xl://新浪登录
                CommonUtils.showToast(this, "暂不支持，敬请期待！！！");
                break;
            default:
                break;
        }
    }

    /**
     * Receives the Umeng OAuth result; only onComplete has a body, so start, error and cancel
     * callbacks leave the screen unchanged.
     */
    private final class ThirdPartyAuthListener implements SocializeListeners.UMAuthListener {
        @Override
        public final void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public final void onComplete(Bundle value, SHARE_MEDIA platform) {
            // compareTo returning 0 means the same enum constant. Only the QQ branch requires a
            // non-empty openid before posting its message; the Sina branch posts unconditionally.
            if (platform.compareTo(SHARE_MEDIA.QQ) == 0) {
                openId = value.getString("openid");
                if (TextUtils.isEmpty(openId)) {
                    CommonUtils.showToast(LoginActivity.this, "授权失败");
                } else {
                    handler.sendEmptyMessage(MSG_QQ_LOGIN);
                    CommonUtils.showToast(LoginActivity.this, "QQ验证成功");
                }
            } else if (platform.compareTo(SHARE_MEDIA.SINA) == 0) {
                handler.sendEmptyMessage(MSG_SINA_LOGIN);
                CommonUtils.showToast(LoginActivity.this, "新浪验证成功");
            }
            value.toString();
        }

        @Override
        public final void onError(SocializeException e,
                            SHARE_MEDIA platform) {
        }

        @Override
        public final void onCancel(SHARE_MEDIA platform) {

        }
    }


    /**
     * Returns false after a toast for the first empty field, account before password, and true
     * when both hold text; it also stores both values into account and password.
     */
    private Boolean checkInput() {
        account = edLoginAccount.getText().toString();
        password = edLoginPsw.getText().toString();
        Boolean isSuccess = true;
        if (TextUtils.isEmpty(account)) {
            CommonUtils.showToast(LoginActivity.this, CommonUtils.getString(LoginActivity.this, R.string.error_acount));
            isSuccess = false;
        } else if (TextUtils.isEmpty(password)) {
            CommonUtils.showToast(LoginActivity.this, CommonUtils.getString(LoginActivity.this, R.string.error_password));
            isSuccess = false;
        }
        return isSuccess;
    }

    /**
     * 登录
     *
     * @param map 参数
     * @param url 地址
     */
    final void requestLogin(final Map<String, String> map, String url) {
        // POSTs map to url through RequestHelper; the reply goes to LoginCallback, which is built
        // from this activity and the shared listeners in ResponseCallback.
        RequestHelper.RequestPost(this, url, url, map, new LoginCallback(this, this, ResponseCallback.responseListener, ResponseCallback.errorListener));
    }
}
