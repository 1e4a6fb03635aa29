/*
 * Drives the register and forgot-password screens under Robolectric against a StandInServer taken
 * from Support.server() before each test, and calls Support.settle() after each. Helpers type into
 * fields by id, click a view and return the toast it raises, request an SMS code and wait for the
 * button's countdown label, and log in through LoginActivity to prove that a new credential works.
 * Codes the app asks for are read back with server.codeFor, so the success paths submit the code
 * that was actually issued. The validation tests change one field at a time, so each asserted
 * toast belongs to that field's check.
 */
package com.telnoren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.bl.telnoren.constants.ApiUrls;
import com.telnoren.standin.StandInServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register with an SMS code, the agreement, and resetting a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Used as a number with no account; 13800000000 is the existing account, which the server
     * reports as registered and which logs in with 123456 until it is reset.
     */
    private static final String NEW_TEL = "13700000001";
    private StandInServer server;

    @Before
    public void setUp() {
        server = Support.server();
    }

    @After
    public void tearDown() throws Exception {
        Support.settle();
    }

    /**
     * Clears ShadowToast before the click, so waitForToast can only return a toast raised by this
     * click and not one left from an earlier step.
     */
    private static String clickForToast(Activity a, int id) throws Exception {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        return Support.waitForToast();
    }

    /**
     * Pairs ids and texts by index, so texts must have at least ids.length entries or the loop
     * throws ArrayIndexOutOfBoundsException; any extra texts are ignored.
     */
    private static void type(Activity a, int[] ids, String... texts) {
        for (int i = 0; i < ids.length; i++) ((EditText) a.findViewById(ids[i])).setText(texts[i]);
    }

    /** Logs in through the login screen; the toast it shows, or null when it opens MainActivity. */
    private static String login(String account, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, new int[]{R.id.ed_login_account, R.id.ed_login_psw}, account, password);
        ShadowToast.reset();
        login.findViewById(R.id.login_bt).performClick();
        // A one-element array lets the lambda store the intent it reads, because a lambda may only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept in started[0]. The
        // toast is only checked while no activity has started, and the wait ends at whichever
        // comes first.
        Support.waitFor(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null || ShadowToast.getLatestToast() != null);
        // No started activity means a toast ended the wait, so its text is returned as the reason
        // the login failed.
        if (started[0] == null) return ShadowToast.getTextOfLatestToast();
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        return null;
    }

    /** Taps the code button with the phone typed and waits for the countdown label. */
    private static void requestCode(Activity a, int phoneId, int buttonId, String tel) throws Exception {
        TextView button = a.findViewById(buttonId);
        type(a, new int[]{phoneId}, tel);
        button.performClick();
        // Matching the exact label confirms that the countdown has begun, and the next line checks
        // that the button stays disabled while it runs.
        Support.waitFor(() -> button.getText().toString().equals("59秒后重试"));
        assertFalse(button.isEnabled());
    }

    /** Runs the countdown for the given seconds, giving the stand-in's answers time to arrive. */
    private static void countDown(int seconds) throws Exception {
        // Each pass advances the simulated main-looper clock by one second, so countDown(30) moves
        // it 30 seconds while spending only about 300 ms of real time.
        for (int i = 0; i < seconds; i++) {
            // The short real sleep gives replies from background threads time to be posted before
            // the looper runs them.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /**
     * The order here is the order of the four values passed to type in the register tests: phone,
     * code, password and repeated password.
     */
    private static final int[] REG = {R.id.zc_sjh, R.id.zc_yzm, R.id.zc_mima, R.id.zc_qrmima};

    @Test
    public void codeRequestNeedsAPhoneThenCountsDown() throws Exception {
        RegiestActivity reg = Robolectric.buildActivity(RegiestActivity.class).setup().get();
        // With no phone typed, the code button shows null_num and sends nothing; requestCode then
        // types a number.
        assertEquals(reg.getString(R.string.null_num), clickForToast(reg, R.id.zc_huoquyzm));
        requestCode(reg, R.id.zc_sjh, R.id.zc_huoquyzm, NEW_TEL);
        // A non-null code shows that the request reached the server.
        assertNotNull(server.codeFor(NEW_TEL));
    }

    @Test
    public void twoCodeTapsBeforeTheReplyCountDownOnceAtOneSecondASecond() throws Exception {
        RegiestActivity reg = Robolectric.buildActivity(RegiestActivity.class).setup().get();
        String label = reg.zcHuoquyzm.getText().toString();
        type(reg, new int[]{R.id.zc_sjh}, NEW_TEL);
        reg.zcHuoquyzm.performClick();
        // Idling between the taps lets the first tap's handling run before the second tap, which
        // still comes before the server replies.
        Support.idle();
        reg.zcHuoquyzm.performClick();
        Support.waitFor(() -> !reg.zcHuoquyzm.isEnabled());
        // After 30 simulated seconds the button must still be disabled, so the countdown was not
        // started twice at double speed. After 60 seconds it must be enabled with its first label
        // again, so the countdown ran once at one tick per second.
        countDown(30);
        assertFalse(reg.zcHuoquyzm.isEnabled());
        countDown(30);
        assertTrue(reg.zcHuoquyzm.isEnabled());
        assertEquals(label, reg.zcHuoquyzm.getText().toString());
    }

    @Test
    public void registerChecksItsFieldsAndTheCode() throws Exception {
        RegiestActivity reg = Robolectric.buildActivity(RegiestActivity.class).setup().get();
        assertEquals(reg.getString(R.string.mull_completemsg), clickForToast(reg, R.id.zc_bt));
        // A five-digit phone is rejected locally with error_num before the passwords or the code
        // are looked at.
        type(reg, REG, "12345", "111111", "abcdef", "abcdef");
        assertEquals(reg.getString(R.string.error_num), clickForToast(reg, R.id.zc_bt));
        type(reg, REG, NEW_TEL, "111111", "abcdef", "abcdeg");
        assertEquals(reg.getString(R.string.error_mima_butong), clickForToast(reg, R.id.zc_bt));
        // The form is valid but 111111 was never issued, so the server rejects the code.
        type(reg, REG, NEW_TEL, "111111", "abcdef", "abcdef");
        assertEquals("验证码错误", clickForToast(reg, R.id.zc_bt));
        // This number is also sent with a code that was never issued, yet the server answers that
        // it is already registered, so that check comes before the code check.
        type(reg, REG, "13800000000", "111111", "abcdef", "abcdef");
        assertEquals("该手机号已注册", clickForToast(reg, R.id.zc_bt));
    }

    @Test
    public void registerWithTheSentCodeThenTheNewAccountLogsIn() throws Exception {
        RegiestActivity reg = Robolectric.buildActivity(RegiestActivity.class).setup().get();
        requestCode(reg, R.id.zc_sjh, R.id.zc_huoquyzm, NEW_TEL);
        type(reg, REG, NEW_TEL, server.codeFor(NEW_TEL), "abcdef", "abcdef");
        assertEquals("注册成功", clickForToast(reg, R.id.zc_bt));
        // Waits for the register screen to finish before the login screen is built, so the account
        // exists when the login runs.
        Support.waitFor(reg::isFinishing);
        // A null result means the login opened MainActivity and showed no toast.
        assertEquals(null, login(NEW_TEL, "abcdef"));
    }

    @Test
    public void agreementOpensFromRegisterAndLoadsItsPage() throws Exception {
        RegiestActivity reg = Robolectric.buildActivity(RegiestActivity.class).setup().get();
        reg.findViewById(R.id.zc_xieyi).performClick();
        Intent intent = Support.waitForStart(reg);
        assertEquals(XieYiActivity.class.getName(), intent.getComponent().getClassName());
        // Builds XieYiActivity from the intent that was captured, so it gets the same extras a
        // real start would give it.
        XieYiActivity xieyi = Robolectric.buildActivity(XieYiActivity.class, intent).setup().get();
        assertEquals(ApiUrls.AGREEMENT_URL, shadowOf(xieyi.webView).getLastLoadedUrl());
    }

    private static final int[] FGT = {R.id.fgt_ed1, R.id.fgt_ed2, R.id.fgt_ed3, R.id.fgt_ed4};

    @Test
    public void resetChecksItsFields() throws Exception {
        ForgetPswActivity fgt = Robolectric.buildActivity(ForgetPswActivity.class).setup().get();
        // fgt_tv is the code button on this screen; with no phone typed it shows null_num, as the
        // register screen does.
        assertEquals(fgt.getString(R.string.null_num), clickForToast(fgt, R.id.fgt_tv));
        assertEquals(fgt.getString(R.string.mull_completemsg), clickForToast(fgt, R.id.bt_verify));
        type(fgt, FGT, "12345", "111111", "abcdef", "abcdef");
        // A malformed phone on submit gives null_num here, whereas the register screen gives
        // error_num.
        assertEquals(fgt.getString(R.string.null_num), clickForToast(fgt, R.id.bt_verify));
        type(fgt, FGT, "13800000000", "111111", "abc", "abc");
        // Three-character passwords fail error_minlen before the passwords are compared.
        assertEquals(fgt.getString(R.string.error_minlen), clickForToast(fgt, R.id.bt_verify));
        type(fgt, FGT, "13800000000", "111111", "abcdef", "abcdeg");
        assertEquals(fgt.getString(R.string.error_mima_butong), clickForToast(fgt, R.id.bt_verify));
        type(fgt, FGT, "13800000000", "111111", "abcdef", "abcdef");
        // Every local check passes, so the server rejects the code that was never issued.
        assertEquals("验证码错误", clickForToast(fgt, R.id.bt_verify));
    }

    @Test
    public void resetWithTheSentCodeChangesThePassword() throws Exception {
        ForgetPswActivity fgt = Robolectric.buildActivity(ForgetPswActivity.class).setup().get();
        requestCode(fgt, R.id.fgt_ed1, R.id.fgt_tv, "13800000000");
        type(fgt, FGT, "13800000000", server.codeFor("13800000000"), "newpass", "newpass");
        assertEquals("密码重置成功", clickForToast(fgt, R.id.bt_verify));
        Support.waitFor(fgt::isFinishing);
        assertEquals(null, login("13800000000", "newpass"));
        // The old password 123456 is now refused, which shows that the reset replaced it.
        assertEquals("用户名或密码错误", login("13800000000", "123456"));
    }
}
