/*
 * Volley answers come back on worker threads and are posted to the main looper, which Robolectric
 * runs only when asked, so the waits here alternate running the looper with short real sleeps
 * until a condition holds.
 */
package com.telnoren.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bl.telnoren.common.MyApplication;
import com.telnoren.standin.StandInServer;

import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowToast;

/** Shared by the tests: the stand-in backend, and waiting for Volley's answers on the main looper. */
final class Support {
    private Support() {
    }

    /** The running stand-in, reseeded, so that each test starts from the same data. */
    static StandInServer server() {
        StandInServer server = StandInServer.start();
        server.reset();
        return server;
    }

    /**
     * Ends a test: requests still in flight are cancelled, and what the image loader still posts
     * runs now, so that none of it reaches the next test.
     */
    static void settle() throws Exception {
        // A predicate that accepts every request cancels all of them, whichever test queued them.
        MyApplication.requestQueue.cancelAll(request -> true);
        // Five rounds of 40 ms give worker threads about 200 ms to post, and each round runs what
        // they posted.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(40);
            idle();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            // The condition is checked right after each run of the looper, so one that already
            // holds returns without sleeping.
            if (done.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(10);
        }
    }

    /** Waits for the next activity that the given one starts. */
    static Intent waitForStart(final Activity activity) throws Exception {
        final Intent[] started = new Intent[1];
        // Each poll pops the activity's oldest recorded start, so an earlier start is returned
        // before a later one.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    static String waitForToast() throws Exception {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }
}
