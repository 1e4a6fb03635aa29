/*
 * Drives the posts feed and the articles pager inside MainActivity, plus the favourites list,
 * against the StandInServer. list finds the current pager page's RecyclerView and waits for enough
 * items. row and text read a bound holder by adapter position after 100 ms of looper time.
 * scrollToEnd runs 3 s of looper time so a smooth scroll can finish and trigger the next page.
 * Refresh is driven by calling the page fragment's onRefresh directly.
 */
package com.telnoren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bl.telnoren.adapter.MyFragmentPagerAdapter;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The posts feed (资讯 tab) and the articles (阅读 tab): rows, refresh, paging, likes and favourites. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = Support.server();
    }

    @After
    public void tearDown() throws Exception {
        Support.settle();
    }

    private static void login() {
        PrefsUtils.put(RuntimeEnvironment.getApplication(), "userid", "U1");
        PrefsUtils.put(RuntimeEnvironment.getApplication(), "uname", "小圈");
    }

    /** The list of the pager's current page once it holds at least n rows. */
    static RecyclerView list(Activity main, int pagerId, int n) throws Exception {
        // page is the fragment at the pager's current item, so callers must select the page first.
        RecyclerView rv = page(main, pagerId).getView().findViewById(R.id.list_content);
        Support.waitFor(() -> rv.getAdapter().getItemCount() >= n);
        // The extra 100 ms of main-looper time lets layout bind rows after the items arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rv;
    }

    static Fragment page(Activity main, int pagerId) {
        ViewPager pager = main.findViewById(pagerId);
        return ((MyFragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** Clicks and lets ButterKnife's click debouncing re-enable itself. */
    static void click(View v) {
        v.performClick();
        Support.idle();
    }

    private static View row(RecyclerView rv, int position, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // callers scroll there first.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position, id)).getText().toString();
    }

    private static void scrollToEnd(RecyclerView rv) {
        // Index count - 1 is the last item; the 3 s of looper time lets the smooth scroll
        // animation finish.
        rv.smoothScrollToPosition(rv.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void feedShowsPagesRefreshesAndSaysWhenThereIsNoMore() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = list(main, R.id.cho_vpi, 10);
        assertEquals(10, rv.getAdapter().getItemCount());
        // Rows span the full width of the list.
        assertEquals(rv.getWidth(), rv.getChildAt(0).getWidth());
        assertEquals("草莓蛋糕JSK", text(rv, 0, R.id.title));
        assertEquals("甜心小铺", text(rv, 0, R.id.zx_page_title2));
        assertEquals("共4张", text(rv, 0, R.id.zx_page_picnum));

        scrollToEnd(rv);
        // The first page holds 10 items and the next brings 2, for 12.
        Support.waitFor(() -> rv.getAdapter().getItemCount() == 12);
        // Reset so the toast checked next can only come from this second scroll.
        ShadowToast.reset();
        scrollToEnd(rv);
        // With all 12 loaded, another scroll to the end finds no further page.
        assertEquals(main.getString(R.string.nodata_more), Support.waitForToast());

        JSONObject d = new JSONObject();
        // Copied from the second post so every other field is valid, then given a new id.
        d.putAll(server.dynamics.get(1));
        d.put("DynamicNum", "D99");
        d.put("ClothesName", "新品");
        d.put("PicPathUrl", ""); // no pictures, bound into a row that showed some
        // A created value one minute ahead is what lets the refresh report D99 as the 1 new item
        // shown at index 0.
        d.put("created", System.currentTimeMillis() + 60000);
        server.dynamics.add(d);
        // The page fragment is itself the refresh listener, so the refresh is triggered without a
        // swipe gesture.
        ShadowToast.reset();
        ((SwipeRefreshLayout.OnRefreshListener) page(main, R.id.cho_vpi)).onRefresh();
        assertEquals("努力为您成功加载1条", Support.waitForToast());
        // 12 + 1 = 13 items after the refresh.
        Support.waitFor(() -> rv.getAdapter().getItemCount() == 13);
        rv.scrollToPosition(0);
        // Row 0 is now D99, which has no pictures, so the picture group is hidden and the count
        // text is blank.
        assertEquals(View.INVISIBLE, row(rv, 0, R.id.zx_gr).getVisibility());
        assertEquals("", text(rv, 0, R.id.zx_page_picnum));
    }

    @Test
    public void rowLikesFavouritesAndOpensThePost() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = list(main, R.id.cho_vpi, 10);
        // zx_page_bottom4 is the row's like button, and zx_page_bottom2 its favourite button.
        click(row(rv, 0, R.id.zx_page_bottom4));
        assertEquals("点赞成功", Support.waitForToast());
        assertTrue(server.likes.contains("U1|D1"));
        ShadowToast.reset();
        click(row(rv, 0, R.id.zx_page_bottom4));
        // A second like of the same post is refused with this message.
        assertEquals("您已经赞过了", Support.waitForToast());
        ShadowToast.reset();
        click(row(rv, 0, R.id.zx_page_bottom2));
        assertEquals("收藏成功", Support.waitForToast());
        assertEquals("U1", server.favourites.get(0).getString("UserId"));
        click(row(rv, 0, R.id.title));
        // The title tap starts the post screen with D1 as DynamicNum.
        assertEquals("D1", shadowOf(main).getNextStartedActivity().getStringExtra("DynamicNum"));
    }

    @Test
    public void rowLikeWithoutLoginOpensLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = list(main, R.id.cho_vpi, 10);
        click(row(rv, 0, R.id.zx_page_bottom4));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请先登录", Support.waitForToast());
        // 3 is the server's like count before the test, so the guest's tap stored nothing.
        assertEquals(3, server.likes.size());
    }

    @Test
    public void articlesPageRefreshAndLikeFromTheList() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_jx));
        ViewPager pager = main.findViewById(R.id.info_vpi);
        // Switching to page 2 without a smooth scroll makes it current at once for list().
        pager.setCurrentItem(2, false);
        RecyclerView rv = list(main, R.id.info_vpi, 10);
        assertEquals("春季穿搭指南", text(rv, 0, R.id.page_title));
        assertEquals("如何保养蕾丝", text(rv, 1, R.id.page_son_title));
        scrollToEnd(rv);
        Support.waitFor(() -> rv.getAdapter().getItemCount() == 12);
        // Brings position 11 on screen so row() finds a bound holder; the next line checks its
        // like box directly, which triggers the like as a tap would.
        rv.scrollToPosition(11);
        ((CheckBox) row(rv, 11, R.id.page_son_zan)).setChecked(true);
        assertEquals("点赞成功", Support.waitForToast());
        // A12 is the article at position 11, the last of the 12.
        assertTrue(server.likes.contains("U1|A12"));
        ShadowToast.reset();
        ((SwipeRefreshLayout.OnRefreshListener) page(main, R.id.info_vpi)).onRefresh();
        // A refresh with no new articles shows nodata.
        assertEquals(main.getString(R.string.nodata), Support.waitForToast());
    }

    @Test
    @Config(qualifiers = "h1200dp") // all three rows bound at once
    public void favouriteRowsAreDeletedInAnyOrderAfterConfirming() throws Exception {
        login();
        for (int i = 2; i <= 4; i++) {
            JSONObject f = new JSONObject();
            f.put("CollectionId", "F" + i);
            f.put("UserId", "U1");
            f.put("TargetId", "D" + i);
            f.put("Type", "dynamic");
            // created = 10 - i gives F2 8, F3 7 and F4 6.
            f.put("created", 10 - i);
            server.favourites.add(f);
        }
        ShouCangActiviy activity = Robolectric.buildActivity(ShouCangActiviy.class).setup().get();
        RecyclerView rv = list(activity, R.id.shoucang_contanier, 3);
        assertEquals("星空OP", text(rv, 0, R.id.title));
        // Deleting row 0 (F2) leaves F3 and F4; deleting row 1 then removes F4, leaving F3 as the
        // only row and the first server entry.
        for (int position : new int[]{0, 1}) {
            // The tap opens the confirm dialog; the delete runs only after its positive button is
            // pressed.
            click(row(rv, position, R.id.list_delete_iv));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Support.waitFor(() -> rv.getAdapter().getItemCount() == 2 - position);
        }
        assertEquals("白兔SK", text(rv, 0, R.id.title));
        assertEquals("F3", server.favourites.get(0).getString("CollectionId"));
    }
}
