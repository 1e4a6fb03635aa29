package com.telnoren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.util.CommonUtils;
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

/** The app's start: the first-run guide, then the splash's version check and auto-login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Kept so a test can raise latestVersion, or stop and restart the backend partway through.
     */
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
     * Builds the splash, then advances the main looper's virtual clock by 3 s, running every task
     * posted within that span, so the splash's timed steps have run before the caller waits for
     * what it starts.
     */
    private SplashActivity splashAfterAnimation() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash;
    }

    @Test
    public void firstRunShowsTheGuideAndItsLastPageOpensSplash() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = welcome.findViewById(R.id.vp_picture);
        assertEquals(3, pager.getAdapter().getCount());
        // Jumps straight to the last of the three pages (index 2) without smooth scrolling; the
        // idle that follows lets the pager lay that page out before its view is clicked.
        pager.setCurrentItem(2, false);
        Support.idle();
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        // A second launch in the same test no longer shows the guide: it forwards to the splash at
        // once and finishes itself.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(SplashActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void splashStoresANewerVersionAndOpensLogin() throws Exception {
        // A version above the app's own makes the splash's check store the download URL before it
        // moves on.
        server.latestVersion = "9.9.9";
        SplashActivity splash = splashAfterAnimation();
        assertEquals(LoginActivity.class.getName(), Support.waitForStart(splash).getComponent().getClassName());
        assertTrue(PrefsUtils.getString(splash, "version_url").endsWith("download/app.apk"));
    }

    private static void storeRecentLogin() {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        PrefsUtils.put(ctx, "uname", "小圈");
        PrefsUtils.put(ctx, "userid", "U1");
        // "zdlogin" unset: auto-login is on by default
        PrefsUtils.put(ctx, "zdlogin_currenttime", CommonUtils.getDateTime());
    }

    @Test
    public void splashLogsInByItselfWithARecentStoredLogin() throws Exception {
        storeRecentLogin();
        SplashActivity splash = splashAfterAnimation();
        assertEquals(MainActivity.class.getName(), Support.waitForStart(splash).getComponent().getClassName());
        assertEquals("", PrefsUtils.getString(splash, "version_url"));
    }

    @Test
    public void splashWhoseAutoLoginFindsTheServerDownToastsAndOpensMain() throws Exception {
        storeRecentLogin();
        server.latestVersion = "9.9.9";
        MyApplication.requestQueue.stop(); // the version check waits until the splash is up
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (splash.sp.getAnimation() != null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        // Only now may the version check go out; the loop above stepped the looper in 16 ms frames
        // until splash.sp had no animation left.
        MyApplication.requestQueue.start();
        // the stand-in stops once the check's answer waits on the main looper, before the login
        for (int i = 0; i < 1000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(5);
        // The poll above gives up after 1000 rounds of 5 ms, about 5 s; stopping here makes the
        // auto-login request fail while the version answer is already waiting to run.
        server.stop();
        try {
            assertEquals(MainActivity.class.getName(), Support.waitForStart(splash).getComponent().getClassName());
            assertEquals(ctxString(R.string.error), Support.waitForToast());
            // The version answer arrived before the stop, so its URL is stored even though the
            // login failed.
            assertTrue(PrefsUtils.getString(splash, "version_url").endsWith("download/app.apk"));
        } finally {
            server.restart();
        }
    }

    @Test
    public void splashWithTheServerDownToastsAndOpensMain() throws Exception {
        // Down from the start, so the version check and any login both fail; the splash must still
        // move on to MainActivity and show the error text.
        server.stop();
        try {
            SplashActivity splash = splashAfterAnimation();
            assertEquals(MainActivity.class.getName(), Support.waitForStart(splash).getComponent().getClassName());
            assertEquals(ctxString(R.string.error), Support.waitForToast());
        } finally {
            server.restart();
        }
    }

    /**
     * Resolves the resource through the application, so the expected text follows the app's own
     * strings.
     */
    private static String ctxString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
