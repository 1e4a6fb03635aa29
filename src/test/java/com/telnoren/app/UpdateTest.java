package com.telnoren.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.bl.telnoren.service.DownloadService;
import com.bl.telnoren.util.PrefsUtils;
import com.telnoren.standin.StandInServer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

/** A newer version on the stand-in: both update dialogs start DownloadService, which fetches the APK and offers to install it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private StandInServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Registered for bindService below, so callbacks a test adds to it hear from the download the
     * app starts.
     */
    private DownloadService.DownloadBinder binder;

    @Before
    public void setUp() {
        server = Support.server();
        server.latestVersion = "9.9.9";
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        binder = (DownloadService.DownloadBinder) service.onBind(null);
        // Makes bindService for this component connect to this binder at once, without a real
        // service lifecycle.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), binder);
    }

    @After
    public void tearDown() throws Exception {
        Support.settle();
    }

    /** Presses "立即更新" and returns the install intent once the download is done. */
    private Intent updateNow() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the click's posted work so the start of DownloadService is recorded before it is
        // checked.
        Support.idle();
        assertEquals(DownloadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent[] install = new Intent[1];
        Support.waitFor(() -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            // Other activities may be started along the way; only a VIEW intent counts as the
            // install offer, and any other popped intent is dropped.
            if (i != null && Intent.ACTION_VIEW.equals(i.getAction())) install[0] = i;
            return install[0] != null;
        });
        // The APK MIME type, which hands the file to the package installer.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        return install[0];
    }

    @Test
    public void mainScreenUpdateDownloadsTheApkAndOffersToInstallIt() throws Exception {
        // Storing the URL before setup is what the test relies on for MainActivity to show the
        // update dialog that updateNow presses.
        PrefsUtils.put(app, "version_url", server.base() + "download/app.apk");
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent install = updateNow();
        assertArrayEquals(server.apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    @Test
    public void aFailedDownloadTakesItsNotificationAway() throws Exception {
        // A path no upload was stored under, so the download fails.
        PrefsUtils.put(app, "version_url", server.base() + "upload/none.apk");
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        synchronized (server) { // the stand-in answers /upload/ only after the notification is seen
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            Support.idle();
            assertEquals(1, notifications.size());
        }
        // Once the lock is released the request fails, and the notification must then be removed.
        Support.waitFor(() -> notifications.size() == 0);
    }

    @Test
    public void aboutCheckFindsTheNewVersionAndDownloadsWithProgress() throws Exception {
        // Copy-on-write because the download reports from another thread while the test thread
        // reads the list.
        List<Object> progress = new CopyOnWriteArrayList<>();
        binder.addCallback(progress::add);
        AboutXJYActivity about = Robolectric.buildActivity(AboutXJYActivity.class).setup().get();
        about.findViewById(R.id.check_xbb).performClick();
        Support.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The about screen's check stores the same URL that MainActivity reads.
        assertEquals(server.base() + "download/app.apk", PrefsUtils.getString(app, "version_url"));
        updateNow();
        assertTrue(about.isDownloading);
        // Progress values are integers that reach 100, and the last report is the string "finish".
        assertTrue(progress.contains(100));
        assertEquals("finish", progress.get(progress.size() - 1));
    }
}
