/*
 * Builds MainActivity with or without a stored userid and checks tab switching, the double-back
 * exit dialog, the me tab's header and the messages tab's lists. main writes userid to preferences
 * before setup, so the activity sees that user from its first lifecycle call. Clicks go through
 * FeedTest.click, and FeedTest.list is given the tab's RecyclerView id and the row count the test
 * expects. The messages test also swaps userid and sends the changeUserId broadcast, then waits
 * for the open lists to show the new user's data.
 */
package com.telnoren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bl.telnoren.common.MyApplication;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen: its four tabs, the exit dialog, the messages tab and the me tab's header. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = Support.server();
    }

    @After
    public void tearDown() throws Exception {
        Support.settle();
    }

    private static MainActivity main(String userId) {
        // null skips the write. Robolectric gives each test empty preferences, so there is then no
        // user at all.
        if (userId != null) PrefsUtils.put(RuntimeEnvironment.getApplication(), "userid", userId);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tabsSwitchAndMessagesAndMeAskForLoginWithoutAUser() throws Exception {
        MainActivity main = main(null);
        assertTrue(main.choiceFragment.isVisible());
        TextView search = main.choiceFragment.getView().findViewById(R.id.head_iv);
        assertEquals("搜索", search.getText().toString());
        FeedTest.click(search);
        // The default of -1 makes a missing SearchType extra fail the assertion. The feed header's
        // search is expected to pass 0.
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("SearchType", -1));
        FeedTest.click(main.findViewById(R.id.main_jx));
        assertTrue(main.infoFragment.isVisible());
        assertFalse(main.choiceFragment.isVisible());
        FeedTest.click(main.findViewById(R.id.main_xx));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        FeedTest.click(main.findViewById(R.id.main_gr));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Both stay null, so without a user the messages and me tabs only redirect to
        // LoginActivity and their fragments are never built.
        assertEquals(null, main.msgFragment);
        assertEquals(null, main.meFragment);
    }

    @Test
    public void doubleBackAsksBeforeExiting() throws Exception {
        MainActivity main = main(null);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Two back presses open the confirmation dialog. The first round clicks the positive
        // button and the activity keeps running; the second round clicks the negative button and
        // the activity finishes.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's click handling run before isFinishing is read.
        Support.idle();
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Support.idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void meTabShowsTheUsersHeader() throws Exception {
        MainActivity main = main("U1");
        FeedTest.click(main.findViewById(R.id.main_gr));
        TextView name = main.findViewById(R.id.head_name);
        // The header is filled once the server answers, so the name is polled rather than read at
        // once.
        Support.waitFor(() -> "小圈".equals(name.getText().toString()));
        assertEquals("简介：喜欢裙子和下午茶", ((TextView) main.findViewById(R.id.head_bianji)).getText().toString());
        // getCreatedFromResId reports which drawable resource the sex icon was loaded from.
        assertEquals(R.drawable.icon_nv, shadowOf(((ImageView) main.findViewById(R.id.head_sex)).getDrawable()).getCreatedFromResId());
        FeedTest.click(main.findViewById(R.id.gr_gir_4));
        assertEquals(GrMsgActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void meTabWithAnUnknownUserGoesBackToTheFeed() throws Exception {
        MainActivity main = main("U9");
        FeedTest.click(main.findViewById(R.id.main_gr));
        // U9 is unknown to the server, so the me tab hides itself and the feed tab returns. Both
        // conditions are polled because the switch follows the server's reply.
        Support.waitFor(() -> main.meFragment.isHidden() && main.choiceFragment.isVisible());
    }

    @Test
    public void messagesTabListsShopUpdatesRepliesAndReloadsForANewUser() throws Exception {
        MainActivity main = main("U1");
        FeedTest.click(main.findViewById(R.id.main_xx));
        RecyclerView shops = FeedTest.list(main, R.id.msg_cho_vpi, 9);
        assertEquals(9, shops.getAdapter().getItemCount());
        View row = shops.findViewHolderForAdapterPosition(0).itemView;
        // The row's width equal to the list's width shows rows are laid out across the full width.
        assertEquals(shops.getWidth(), row.getWidth());
        assertEquals("草莓蛋糕JSK", ((TextView) row.findViewById(R.id.msg_page_title)).getText().toString());
        FeedTest.click(row.findViewById(R.id.msg_page_title));
        assertEquals("D1", shadowOf(main).getNextStartedActivity().getStringExtra("DynamicNum"));
        for (int position : new int[]{8, 0}) { // the 3-day-old update shows its date; its row comes back for recent ones
            shops.smoothScrollToPosition(position);
            // Each smooth scroll gets three seconds of looper time, so it has settled before the
            // next scroll or the timeline check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        // After scrolling back to position 0, every row on screen must have its timeline hidden,
        // including rows that were recycled from the older update.
        for (int i = 0; i < shops.getChildCount(); i++)
            assertEquals(View.GONE, shops.getChildAt(i).findViewById(R.id.msg_page_timeline).getVisibility());

        FeedTest.click(main.findViewById(R.id.child2));
        RecyclerView replies = FeedTest.list(main, R.id.msg_cho_vpi, 1);
        assertEquals("有S、M、L三个码", ((TextView) replies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pl_tv3)).getText().toString());
        assertEquals("回复 小圈：请问有几个尺码？", ((TextView) replies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pl_tv4)).getText().toString());

        PrefsUtils.put(main, "userid", "U2"); // follows no shop
        // After the broadcast, the test waits for the shop list to empty and for the reply list's
        // first row to show U2's reply. This shows the open tabs reload for the new user.
        main.sendBroadcast(new Intent("changeUserId"));
        Support.waitFor(() -> shops.getAdapter().getItemCount() == 0 && shops.getChildCount() == 0);
        Support.waitFor(() -> "我也交了".equals(((TextView) replies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pl_tv3)).getText().toString()));

        ShadowToast.reset();
        PrefsUtils.put(main, "userid", "U1"); // answered while a pull-to-refresh is under way
        // Stopping the shared request queue holds back the requests, so the reload from the
        // broadcast and the pull-to-refresh below are both pending when the queue starts again.
        // The single toast then shows one result of one row.
        MyApplication.requestQueue.stop();
        main.sendBroadcast(new Intent("changeUserId"));
        Support.idle();
        ((SwipeRefreshLayout.OnRefreshListener) FeedTest.page(main, R.id.msg_cho_vpi)).onRefresh();
        MyApplication.requestQueue.start();
        assertEquals("努力为您成功加载1条", Support.waitForToast());

        FeedTest.click(main.findViewById(R.id.child3));
        // The third child tab's list is checked to be empty for U1.
        assertEquals(0, ((ListView) main.findViewById(R.id.fg_msgtv_lv)).getAdapter().getCount());
    }
}
