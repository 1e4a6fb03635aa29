/*
 * Checks the favourites screen reached from the me tab: a posts page and an articles page in one
 * ViewPager, where rows open their screens and are deleted after a confirm dialog. setUp logs in
 * U1, and favourite seeds the StandInServer directly. After each tap, the static helpers
 * fromMeTab, list, click and confirm run the main thread's queued work so the results can be read
 * at once.
 */
package com.telnoren.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.bl.telnoren.util.PrefsUtils;
import com.telnoren.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The me tab's favourites: a posts tab and an articles tab. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = Support.server();
        Context ctx = RuntimeEnvironment.getApplication();
        PrefsUtils.put(ctx, "userid", "U1");
        PrefsUtils.put(ctx, "uname", "小圈");
    }

    @After
    public void tearDown() throws Exception {
        Support.settle();
    }

    /** Opens the me tab and taps the given entry; returns what it starts. */
    static Intent fromMeTab(int id) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // main_gr switches to the me tab; the idle lets the fragment's view exist before it is
        // searched.
        main.findViewById(R.id.main_gr).performClick();
        Support.idle();
        main.meFragment.getView().findViewById(id).performClick();
        Support.idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The pager page's list once its first row is shown. */
    static RecyclerView list(ViewPager pager, int page) throws Exception {
        pager.setCurrentItem(page);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.list_content);
        // Waits for both data and a bound holder at position 0, so callers can read getChildAt(0)
        // right away.
        Support.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    static Intent click(android.app.Activity a, View v) {
        v.performClick();
        Support.idle();
        return shadowOf(a).getNextStartedActivity();
    }

    static void confirm(View v) {
        // The idle lets the dialog show before its positive button is pressed.
        v.performClick();
        Support.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private void favourite(String id, String target, String type) {
        JSONObject f = new JSONObject();
        f.put("CollectionId", id);
        f.put("UserId", "U1");
        f.put("TargetId", target);
        f.put("Type", type);
        // The current time plus the list's size gives each later call a strictly larger created
        // value, even within the same millisecond.
        f.put("created", System.currentTimeMillis() + server.favourites.size());
        server.favourites.add(f);
    }

    @Test
    public void postsAndArticlesOpenTheirScreensAndArticlesGoInAnyOrderAfterConfirmedDelete() throws Exception {
        favourite("F1", "D1", "dynamic");
        // i = 1 adds F2 for A3 and i = 3 adds F4 for A1, the newest, which the test expects as the
        // first article row.
        for (int i = 1; i <= 3; i++) favourite("F" + (i + 1), "A" + (4 - i), "article");
        ShouCangActiviy sc = Robolectric.buildActivity(ShouCangActiviy.class, fromMeTab(R.id.gr_gir_1)).setup().get();
        RecyclerView posts = list(sc.shoucangContanier, 0);
        assertEquals("D1", click(sc, posts.getChildAt(0).findViewById(R.id.zx_page_parent)).getStringExtra("DynamicNum"));

        sc.child2.performClick();
        RecyclerView articles = list(sc.shoucangContanier, 1);
        Intent news = click(sc, articles.getChildAt(0).findViewById(R.id.page_container));
        assertEquals(NewsContentActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("A1", news.getStringExtra("DynamicNum"));
        // Deleting row 0 (A1, F4) leaves A2 and A3; deleting row 1 then removes A3 (F2), so A2
        // (F3) remains.
        for (int position : new int[]{0, 1}) {
            // Waits until both the adapter and the laid-out children reflect the previous delete
            // before tapping the next row.
            Support.waitFor(() -> articles.getAdapter().getItemCount() == 3 - position && articles.getChildCount() == 3 - position);
            confirm(articles.getChildAt(position).findViewById(R.id.list_delete_xw_iv));
        }
        Support.waitFor(() -> articles.getAdapter().getItemCount() == 1 && server.favourites.size() == 2);
        // After both deletes the server holds F1 and F3, in that order.
        assertEquals("F3", server.favourites.get(1).getString("CollectionId"));
    }

    @Test
    public void noFavouritesToastsNoMore() throws Exception {
        // No favourites are seeded here, so the first load has nothing to show.
        Robolectric.buildActivity(ShouCangActiviy.class, fromMeTab(R.id.gr_gir_1)).setup();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.nodata_more), Support.waitForToast());
    }
}
