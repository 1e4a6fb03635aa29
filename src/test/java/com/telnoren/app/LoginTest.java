/*
 * Drives LoginActivity with typed text and clicks against StandInServer and checks the resulting
 * toasts, stored preferences and started activities. Each test gets the server from Support.server
 * and a freshly set-up LoginActivity, and tearDown calls Support.settle after every test. type
 * fills both the account and the password field. clickForToast clears earlier toasts before
 * clicking, so the toast it returns belongs to that one click.
 */
package com.telnoren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.bl.telnoren.util.PrefsUtils;
import com.telnoren.standin.StandInServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The login screen: account and password, guest browsing, and the QQ/Sina/WeChat buttons. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StandInServer server;
    private LoginActivity login;

    @Before
    public void setUp() {
        server = Support.server();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        Support.settle();
    }

    private String clickForToast(int id) throws Exception {
        ShadowToast.reset();
        login.findViewById(id).performClick();
        return Support.waitForToast();
    }

    private void type(String account, String password) {
        ((EditText) login.findViewById(R.id.ed_login_account)).setText(account);
        ((EditText) login.findViewById(R.id.ed_login_psw)).setText(password);
    }

    @Test
    public void emptyAccountThenEmptyPasswordToast() throws Exception {
        // Both fields start empty, so the first click fails on the account. Once an account is
        // typed, the same click reaches the password check, which shows that the account is
        // checked first.
        assertEquals(login.getString(R.string.error_acount), clickForToast(R.id.login_bt));
        type("13800000000", "");
        assertEquals(login.getString(R.string.error_password), clickForToast(R.id.login_bt));
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() throws Exception {
        type("13800000000", "000000");
        // The expected text is the server's reply rather than a string resource. userid stays
        // empty, so a failed login stores no user.
        assertEquals("用户名或密码错误", clickForToast(R.id.login_bt));
        assertEquals("", PrefsUtils.getString(login, "userid"));
    }

    @Test
    public void rightPasswordWithAutoLoginStoresTheUserAndSplashLogsInNextTime() throws Exception {
        type("13800000000", "123456");
        // The auto-login box is ticked before the login click, so the zdlogin flag is stored as
        // true when the login succeeds.
        login.findViewById(R.id.zd_login).performClick();
        login.findViewById(R.id.login_bt).performClick();
        assertEquals(MainActivity.class.getName(), Support.waitForStart(login).getComponent().getClassName());
        assertEquals("小圈", PrefsUtils.getString(login, "uname"));
        assertEquals("U1", PrefsUtils.getString(login, "userid"));
        assertTrue(PrefsUtils.getBoolean(login, "zdlogin", false));
        // zdlogin_currenttime only has to be positive, because the test does not fix the clock.
        assertTrue(PrefsUtils.getInt(login, "zdlogin_currenttime") > 0);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleFor moves the paused looper clock on by three seconds so SplashActivity's delayed
        // work runs. With the stored flag, the assertion expects MainActivity to start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), Support.waitForStart(splash).getComponent().getClassName());
    }

    @Test
    public void guestClearsPrefsButTheVersionUrlAndOpensMain() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        PrefsUtils.put(ctx, "userid", "U1");
        // version_url is set next to userid so the test can tell a full clear from one that keeps
        // that key.
        PrefsUtils.put(ctx, "version_url", "http://127.0.0.1/download/app.apk");
        login.findViewById(R.id.sb_kk).performClick();
        assertEquals(MainActivity.class.getName(), Support.waitForStart(login).getComponent().getClassName());
        assertEquals("", PrefsUtils.getString(ctx, "userid"));
        assertEquals("http://127.0.0.1/download/app.apk", PrefsUtils.getString(ctx, "version_url"));
        Support.waitFor(login::isFinishing);
    }

    @Test
    public void qqAndWeChatSignInsAreCancelledAndSinaIsNotSupported() throws Exception {
        // Comparing the user count before and after shows the QQ and WeChat clicks created no
        // account. No toast and no started activity mean both sign-ins ended silently.
        int users = server.users.size();
        login.findViewById(R.id.qq).performClick();
        Support.idle();
        login.findViewById(R.id.wx).performClick();
        Support.idle();
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(users, server.users.size());
        assertEquals("暂不支持，敬请期待！！！", clickForToast(R.id.xl));
    }
}
