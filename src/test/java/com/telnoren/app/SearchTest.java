/*
 * Opens SearchActivity the way a user does, from the header icon of MainActivity's choice or info
 * fragment, and checks the keyword search it runs. search() starts a query by typing or by tapping
 * the icon, then waits for the loading view to become invisible. row() builds rows from the list
 * adapter so they can be read and clicked. A StandInServer from Support.server() holds the data
 * for each test and records likes and favourites, so row actions can be checked.
 * CommonUtils.isFastRequest drops a request made within 150 ms of the one before it, so searches
 * are spaced with 160 ms sleeps.
 */
package com.telnoren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;

import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.PrefsUtils;
import com.telnoren.standin.StandInServer;
import com.umeng.socialize.controller.UMServiceFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Search from the feed's and the articles' header icons. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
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
     * Tab 0 uses the choice fragment on the default tab; tab 1 first taps main_jx to switch. Any
     * other non-zero value picks infoFragment without tapping.
     */
    private static SearchActivity searchFrom(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (tab == 1) main.findViewById(R.id.main_jx).performClick();
        // Idling lets the fragment transaction finish, so getView() returns the fragment's views
        // before the header icon is clicked.
        Support.idle();
        Fragment f = tab == 0 ? main.choiceFragment : main.infoFragment;
        f.getView().findViewById(R.id.head_iv).performClick();
        // SearchActivity is built from the intent the icon fired, so it receives the extras that
        // icon set.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /** Types (or taps the icon when key is null) and waits for the answer; 150 ms apart, as isFastRequest wants. */
    private static void search(SearchActivity a, String key) throws Exception {
        Thread.sleep(160);
        // Setting the text alone starts a search, so only a null key taps the icon.
        if (key == null) a.search.performClick();
        else a.etSearchgoods.setText(key);
        Support.waitFor(() -> a.loading.getVisibility() == View.INVISIBLE);
    }

    private static View row(SearchActivity a, int i) {
        // Passing a null convertView makes a fresh row on each call, separate from the rows the
        // ListView itself shows.
        return a.lsss.getAdapter().getView(i, null, a.lsss);
    }

    private static Intent started(SearchActivity a, View v) {
        v.performClick();
        // Returns the next started intent, or null when the click started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void postsFromTheFeedIconAsYouTypeAndTheirRowActions() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // With a userid and uname in prefs, the row actions act as U2 instead of opening
        // LoginActivity, as they do in aPostActionWithoutLoginOpensLogin.
        PrefsUtils.put(ctx, "userid", "U2");
        PrefsUtils.put(ctx, "uname", "阿桃");
        SearchActivity a = searchFrom(0);
        search(a, "JSK");
        assertEquals("共搜到 3 条结果", a.qbSoudao.getText().toString());
        assertEquals(3, a.lsss.getAdapter().getCount());
        View row = row(a, 0);
        // Tapping the row itself opens a screen whose DynamicNum extra is the post id D1.
        assertEquals("D1", started(a, row).getStringExtra("DynamicNum"));
        Intent comment = started(a, row.findViewById(R.id.zx_page_bottom3));
        assertEquals(PinglunContentActivity.class.getName(), comment.getComponent().getClassName());
        row.findViewById(R.id.zx_page_bottom1).performClick();
        assertEquals(a, UMServiceFactory.lastShareActivity);
        row.findViewById(R.id.zx_page_bottom2).performClick();
        row.findViewById(R.id.zx_page_bottom4).performClick();
        // Likes are keyed as user|post, so U2 acting on D1 is stored as "U2|D1". The wait also
        // checks that the screen is still open afterwards.
        Support.waitFor(() -> server.favourites.size() == 1 && server.likes.contains("U2|D1") && !a.isFinishing());
        assertEquals("D1", server.favourites.get(0).getString("TargetId"));
    }

    @Test
    public void articlesFromTheArticlesIconPageOnScrollAndOpen() throws Exception {
        SearchActivity a = searchFrom(1);
        search(a, "。"); // every article's text has a full stop
        assertEquals("共搜到 16 条结果", a.qbSoudao.getText().toString());
        // The 16 matches arrive 10 per page, so only the first page is listed at first.
        assertEquals(10, a.lsss.getAdapter().getCount());
        // The sleep keeps the page-2 request outside the 150 ms window after the first search, so
        // isFastRequest does not drop it.
        Thread.sleep(160);
        // Selecting the last loaded row and reporting an idle scroll is what makes the list ask
        // for the next page; 10 + 6 gives the 16 that the wait expects.
        a.lsss.setSelection(9);
        Support.idle();
        a.onScrollStateChanged(a.lsss, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        Support.waitFor(() -> a.lsss.getAdapter().getCount() == 16);
        Intent news = started(a, row(a, 15));
        assertEquals(NewsContentActivity.class.getName(), news.getComponent().getClassName());
        // The last row opens NewsContentActivity with that row's article id as DynamicNum.
        assertEquals("A14", news.getStringExtra("DynamicNum"));
        search(a, null); // the icon searches again from page 1
        assertEquals(10, a.lsss.getAdapter().getCount());
    }

    @Test
    public void aRecycledRowShowsOnlyItsOwnSummaryAndPictures() throws Exception {
        SearchActivity a = searchFrom(0);
        search(a, "日常衣橱"); // D4, D17, D7 (no summary, no pictures), D10
        View v = row(a, 0);
        // Reuses the row built for D4 to show D7, which has no summary and no pictures, so zx_gr
        // must be set to GONE and not left as D4 had it.
        a.lsss.getAdapter().getView(2, v, a.lsss);
        assertEquals(View.GONE, v.findViewById(R.id.zx_gr).getVisibility());
        // Binding D4 into the same view again must make the hidden views visible, so the adapter
        // sets visibility both ways.
        a.lsss.getAdapter().getView(0, v, a.lsss);
        assertEquals(View.VISIBLE, v.findViewById(R.id.zx_page_title3).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.zx_gr).getVisibility());
    }

    @Test
    public void emptyKeywordDoesNothingAndNoResultsToast() throws Exception {
        SearchActivity a = searchFrom(0);
        // With an empty keyword the icon sends nothing, so the loading view never appears.
        a.search.performClick();
        assertEquals(View.INVISIBLE, a.loading.getVisibility());
        search(a, "没有这个");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.search_nodata), Support.waitForToast());
        ShadowToast.reset();
        search(a, null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.search_nodata), Support.waitForToast());
        // No adapter is ever attached, because both searches returned no results.
        assertNull(a.lsss.getAdapter());
    }

    @Test
    public void aRequestDroppedAsTooFastLetsTheScreenSearchAgain() throws Exception {
        SearchActivity a = searchFrom(0);
        search(a, "JSK");
        // existing comment kept; the next request is dropped for coming too soon.
        CommonUtils.isFastRequest(); // a request now, so the next one comes within 150 ms (and not in the same one)
        Thread.sleep(5);
        a.etSearchgoods.setText("星空");
        // Even though the request was dropped, the loading view must return to invisible, or the
        // screen could not search again.
        Support.waitFor(() -> a.loading.getVisibility() == View.INVISIBLE);
        search(a, null);
        // The icon search repeats the typed text outside the 150 ms window, and this time it runs.
        assertEquals("共搜到 1 条结果", a.qbSoudao.getText().toString());
    }

    @Test
    public void serverDownToastsError() throws Exception {
        SearchActivity a = searchFrom(1);
        // With the server stopped, the search fails and shows the generic error string. The
        // finally block restarts the server so that settle() and later tests reach it.
        server.stop();
        try {
            search(a, "茶会");
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error), Support.waitForToast());
        } finally {
            server.restart();
        }
    }

    @Test
    public void aPostActionWithoutLoginOpensLogin() throws Exception {
        SearchActivity a = searchFrom(0);
        search(a, "JSK");
        // This test puts no userid in prefs, so the row action opens LoginActivity instead of
        // calling the server.
        Intent login = started(a, row(a, 0).findViewById(R.id.zx_page_bottom4));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
