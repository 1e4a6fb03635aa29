/*
 * Covers SettingsActivity and the screens it opens. Where a screen is opened by a click, the test
 * first asserts the started intent and then builds the screen directly with open(). setUp writes
 * prefs for user U1, so server actions run as that user; some tests clear the prefs to reach the
 * logged-out branches. click() resets toasts, clicks, idles the main looper and returns the latest
 * toast or null, which suits checks that answer at once. Server replies are awaited with
 * Support.waitForToast instead. The server keeps the feedback it receives, and a password change
 * is checked by logging in again.
 */
package com.telnoren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bl.telnoren.util.PrefsUtils;
import com.telnoren.standin.StandInServer;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings and what hangs off them: password, feedback, cache, message settings, about, log out, the leftover screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private StandInServer server;
    /**
     * Every test and every PrefsUtils call here uses the Robolectric application as its context.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = Support.server();
        // U1 is the id the server gives the account 13800000000, as changedPasswordLogsIn shows by
        // logging in with that phone and waiting for userid U1.
        PrefsUtils.put(ctx, "userid", "U1");
        PrefsUtils.put(ctx, "uname", "小圈");
    }

    @After
    public void tearDown() throws Exception {
        Support.settle();
    }

    private static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    private static String click(Activity a, int id) throws Exception {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        // Idling only runs work already posted to the main looper, so a toast that waits on a
        // server reply is usually not seen here.
        Support.idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String changePsw(ChangePswActivity a, String old, String pw, String again) throws Exception {
        a.changeEd1.setText(old);
        a.changeEd2.setText(pw);
        a.changeEd3.setText(again);
        return click(a, R.id.xg_bt);
    }

    @Test
    public void changedPasswordLogsIn() throws Exception {
        ChangePswActivity a = open(ChangePswActivity.class);
        // 123456 is the password the server holds for U1 before this test changes it.
        changePsw(a, "123456", "654321", "654321");
        assertEquals("密码修改成功", Support.waitForToast());
        assertTrue(a.isFinishing());

        // Prefs are cleared so that the login has to write userid U1 itself, which proves that the
        // new password was accepted.
        PrefsUtils.clear(ctx);
        LoginActivity login = open(LoginActivity.class);
        login.edLoginAccount.setText("13800000000");
        login.edLoginPsw.setText("654321");
        login.findViewById(R.id.login_bt).performClick();
        Support.waitFor(() -> "U1".equals(PrefsUtils.getString(ctx, "userid")));
    }

    @Test
    public void changePasswordChecksEachFieldThenTheServer() throws Exception {
        ChangePswActivity a = open(ChangePswActivity.class);
        // An empty new password gives mull_completemsg before the length is checked.
        assertEquals(ctx.getString(R.string.mull_completemsg), changePsw(a, "123456", "", "654321"));
        // Five characters fail error_minlen, while the six-character 654321 passes that check in
        // the calls that follow.
        assertEquals(ctx.getString(R.string.error_minlen), changePsw(a, "123456", "65432", "65432"));
        assertEquals(ctx.getString(R.string.error_mima_butong), changePsw(a, "123456", "654321", "654320"));
        // A new password equal to the old one is refused locally, with no request sent.
        assertEquals(ctx.getString(R.string.error_mima_xiangtong), changePsw(a, "123456", "123456", "123456"));
        // A wrong old password passes every local check, so only the server rejects it, and the
        // screen stays open.
        changePsw(a, "000000", "654321", "654321");
        assertEquals("原密码错误", Support.waitForToast());
        assertFalse(a.isFinishing());
        PrefsUtils.clear(ctx);
        // With the userid cleared the screen shows diaoxian at once, so click() returns it without
        // waiting for the server.
        assertEquals(ctx.getString(R.string.diaoxian), changePsw(a, "123456", "654321", "654321"));
    }

    @Test
    public void feedbackIsSentAndItsMessageShows() throws Exception {
        YJFKActivity a = open(YJFKActivity.class);
        // Whitespace-only text counts as empty and shows nofk without sending anything.
        a.tvYijian.setText("  ");
        assertEquals(ctx.getString(R.string.nofk), click(a, R.id.head_iv));
        a.tvYijian.setText("希望多些汉服资讯");
        click(a, R.id.head_iv);
        // The screen finishes right after sending, yet the thank-you toast still appears once the
        // server replies.
        assertTrue(a.isFinishing());
        assertEquals("感谢您的反馈", Support.waitForToast());
        assertEquals("希望多些汉服资讯", server.feedback.get(0).getString("content"));
        assertEquals("U1", server.feedback.get(0).getString("createUserId"));
    }

    @Test
    public void clearCacheShowsTheSizeAndClearsAfterConfirming() throws Exception {
        File cached = new File(ctx.getCacheDir(), "img.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 2048 bytes in the cache directory should show as 2048 / 1024 = 2.00KB, with two
            // decimals.
            out.write(new byte[2048]);
        }
        SettingsActivity a = open(SettingsActivity.class);
        assertEquals("2.00KB", a.szHuancunTv.getText().toString());
        click(a, R.id.sz_huancun);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Support.idle();
        assertFalse(cached.exists());
        // Once the cache is cleared, the size label is set to an empty string and not to 0.00KB.
        assertEquals("", a.szHuancunTv.getText().toString());
    }

    @Test
    public void messageSettingsSwitchesKeepTheirPrefs() throws Exception {
        SettingsActivity settings = open(SettingsActivity.class);
        click(settings, R.id.sz_msg);
        assertEquals(MsgSettingsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        MsgSettingsActivity a = open(MsgSettingsActivity.class);
        int[] ids = {R.id.switch1, R.id.switch2, R.id.switch3, R.id.switch4};
        // ids and keys pair by index, so switch1 writes settings_pinlun and so on.
        String[] keys = {"settings_pinlun", "settings_xintong", "settings_dian", "settings_qxall"};
        for (int i = 0; i < ids.length; i++) {
            View sw = a.findViewById(ids[i]);
            slide(sw, sw.getWidth() - 1);
            // The default of false makes a missing key fail this check, and the default of true
            // below does the same for the off state.
            assertTrue(keys[i], PrefsUtils.getBoolean(ctx, keys[i], false));
            slide(sw, 0);
            assertFalse(keys[i], PrefsUtils.getBoolean(ctx, keys[i], true));
        }
    }

    /**
     * Sends a DOWN at (1, 1) and an UP at upX with the same timestamp and no MOVE in between;
     * width - 1 lands the UP at the right edge, which switches on, and 0 lands it at the left
     * edge, which switches off.
     */
    private static void slide(View v, float upX) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, upX, 1, 0));
    }

    @Test
    public void aboutShowsTheVersionContactAndUpToDateCheck() throws Exception {
        SettingsActivity settings = open(SettingsActivity.class);
        click(settings, R.id.sz_about);
        assertEquals(AboutXJYActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        AboutXJYActivity a = open(AboutXJYActivity.class);
        assertEquals("1.0.1版本", a.banbenhao.getText().toString());
        click(a, R.id.check_conn);
        assertEquals(ContactUsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // A stored version_url must be cleared to an empty string when the check reports that the
        // app is up to date.
        PrefsUtils.put(ctx, "version_url", "http://old/app.apk");
        click(a, R.id.check_xbb);
        assertEquals("已是最新版本", Support.waitForToast());
        assertEquals("", PrefsUtils.getString(ctx, "version_url"));
    }

    @Test
    public void logOutBroadcastsClearsPrefsDropsSinaAndOpensLogin() throws Exception {
        SettingsActivity a = open(SettingsActivity.class);
        click(a, R.id.sz_tuichu);
        // The changeUserId broadcast is the first one sent, and by then the userid pref is empty.
        assertEquals("changeUserId", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertEquals("", PrefsUtils.getString(ctx, "userid"));
        assertEquals(SHARE_MEDIA.SINA, UMServiceFactory.lastDeletedOauth);
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is started with TUICHU set to true, and settings finishes behind it.
        assertTrue(login.getBooleanExtra("TUICHU", false));
        assertTrue(a.isFinishing());
    }

    @Test
    public void remainingScreensOpen() throws Exception {
        assertTrue(((TextView) open(ContactUsActivity.class).findViewById(R.id.contact_tv)).getText().toString().contains("客服QQ"));
        // The page is served by the running server, so WebActivity loads a URL the test controls
        // through its loadUrl extra.
        String page = server.base() + "page/agreement.html";
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent(ctx, WebActivity.class).putExtra("loadUrl", page)).setup().get();
        assertEquals(page, shadowOf((WebView) web.findViewById(R.id.wb)).getLastLoadedUrl());
        BdNumActivity bd = open(BdNumActivity.class);
        click(bd, R.id.bt_verify);
        assertEquals(BangDingNumActivity.class.getName(), shadowOf(bd).getNextStartedActivity().getComponent().getClassName());
        // These screens are only checked to build and reach the resumed state without throwing.
        open(BangDingNumActivity.class);
        open(GrZxActivity.class);
        open(ZGDDActivity.class);
        open(WXEntryActivity.class);
    }
}
