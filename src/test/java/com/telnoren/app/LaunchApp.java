/*
 * Boots StandInServer and then the manifest's launcher activity under Robolectric with native
 * graphics on a 360x640dp xhdpi screen. It saves the whole window as a PNG and prints its visible
 * view tree. launch drives the flow: it resolves the launch intent, takes the activity through
 * setup, and then drains the main looper with idle so that posted work has run before shoot draws
 * and dump prints the same root. When launch.click is set, it clicks that view, idles and shoots
 * again. If a dialog is showing after the click, it shoots and dumps the dialog's own window as
 * well.
 */
package com.telnoren.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the stand-in backend, then the app the way the launcher would: the MAIN/LAUNCHER activity of AndroidManifest.xml,
 * through create/start/resume, then writes PNG screenshots and a text dump of the screen.
 * Not part of the normal test run (excluded in pom.xml); run it with
 *   mvn -q test -Dtest=LaunchApp            (output in target/screenshots/)
 * Optional: -Dlaunch.click=fab  clicks the view with that id name after start (and shoots again).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        com.telnoren.standin.StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity declares MAIN with the LAUNCHER
        // category, and the next line turns that into a readable failure.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        // asSubclass throws ClassCastException if the class named by the launch intent is not an
        // Activity.
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the decor view is attached
        // to a window before it is drawn.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        Activity activity = controller.get();
        File dir = new File(System.getProperty("launch.out", "target/screenshots"));
        dir.mkdirs();

        View root = activity.getWindow().getDecorView().getRootView();
        System.out.println("Launched " + cls.getName() + " (app " + app.getClass().getName() + ")");
        shoot(root, new File(dir, "1-" + cls.getSimpleName() + ".png"));
        dump(root, "");

        String click = System.getProperty("launch.click");
        if (click != null && !click.isEmpty()) {
            // getIdentifier returns 0 for an unknown name, so findViewById finds nothing and the
            // AssertionError names the id that was asked for.
            int id = app.getResources().getIdentifier(click, "id", app.getPackageName());
            View target = activity.findViewById(id);
            if (target == null) throw new AssertionError("no view with id " + click);
            target.performClick();
            idle();
            shoot(root, new File(dir, "2-after-click-" + click + ".png"));
            // A dialog has its own window, so the root shot above does not include it. isShowing
            // skips a latest dialog that has already been dismissed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View dv = dialog.getWindow().getDecorView();
                shoot(dv, new File(dir, "3-dialog.png"));
                dump(dv, "");
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * createBitmap throws IllegalArgumentException when the view's width or height is 0, as it is
     * for a view that has not been laid out. PNG is lossless, so the quality of 100 has no effect.
     */
    private static void shoot(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot " + file + " (" + view.getWidth() + "x" + view.getHeight() + ")");
    }

    /**
     * Prints depth-first, indenting two spaces per level. A view that is not VISIBLE is skipped
     * together with its whole subtree. Left and top are relative to the parent, so a child at
     * 16,16 inside a 360x640 root prints as [16,16 WxH].
     */
    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (v.getId() != View.NO_ID) {
            // getResourceEntryName throws for ids that have no resource name, such as generated
            // ids; the line is then printed without an id part.
            try { id = " #" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception ignored) { }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
