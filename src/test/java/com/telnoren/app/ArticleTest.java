/*
 * Drives NewsContentActivity under Robolectric against the StandInServer that Support.server()
 * returns before each test. Each test then checks both the screen and what the server recorded in
 * its comments, likes and favourites collections. open writes the login prefs before building the
 * activity and returns only once the first comment page has rows, so every test starts from a
 * loaded article. send fills and taps the comment bar, and tearDown lets Support settle any
 * pending work.
 */
package com.telnoren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bl.telnoren.util.PrefsUtils;
import com.telnoren.standin.StandInServer;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reading an article (NewsContentActivity): body, likers, comments, commenting, likes, favourite, share. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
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
     * A null userId leaves the prefs as the test found them. Otherwise userid and uname are
     * written before the activity is built, so they are in place from its first lifecycle call.
     */
    private NewsContentActivity open(String id, String userId) throws Exception {
        if (userId != null) {
            PrefsUtils.put(RuntimeEnvironment.getApplication(), "userid", userId);
            PrefsUtils.put(RuntimeEnvironment.getApplication(), "uname", "小圈");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsContentActivity.class).putExtra("DynamicNum", id);
        NewsContentActivity a = Robolectric.buildActivity(NewsContentActivity.class, intent).setup().get();
        // Returns only once the first comment page has rendered at least one row, so callers can
        // assert on the list right away.
        Support.waitFor(() -> a.pinglunList.getChildCount() > 0);
        return a;
    }

    /**
     * There is no idle or wait here; callers wait on the list, a toast or the next started
     * activity themselves.
     */
    private void send(NewsContentActivity a, String text) {
        a.pinlunView.getPl_ed().setText(text);
        a.pinlunView.findViewById(R.id.pl_send).performClick();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheArticleAndLoadsMoreCommentsAtTheBottom() throws Exception {
        // The 11 added comments plus the one already held for A1 give the header's 12. The first
        // page shows 10, and reaching the bottom loads the other 2.
        for (int i = 0; i < 11; i++) {
            server.comments.add(JSONObject.parseObject("{\"Id\":\"X" + i + "\",\"Target\":\"A1\",\"UserId\":\"U1\",\"Content\":\"第" + i + "条\",\"created\":" + i + "}"));
        }
        NewsContentActivity a = open("A1", null);
        assertEquals("春季穿搭指南", a.newsTitle.getText().toString());
        assertEquals("全部评论(12)", a.zxTv21.getText().toString());
        assertEquals(1, ((LinearLayout) a.gallery.getChildAt(0)).getChildCount());
        assertEquals(10, a.pinglunList.getChildCount());
        assertEquals("很实用的文章", text(a.pinglunList.getChildAt(0), R.id.pl_text));
        a.zxScroll.scrollTo(0, 100000);
        Support.waitFor(() -> a.pinglunList.getChildCount() == 12);
    }

    @Test
    public void aNewCommentShowsFirst() throws Exception {
        NewsContentActivity a = open("A1", "U1");
        send(a, "写得好");
        Support.waitFor(() -> a.pinglunList.getChildCount() == 2);
        assertEquals("写得好", text(a.pinglunList.getChildAt(0), R.id.pl_text));
    }

    @Test
    public void anEmptyCommentSendsNothingAndAGuestIsSentToLogin() throws Exception {
        NewsContentActivity a = open("A1", "U1");
        send(a, "  ");
        // Runs queued main-thread work so the blank send has had every chance to start something.
        // It also re-enables the debounce before the second send.
        Support.idle();
        assertNull(shadowOf(a).getNextStartedActivity());
        PrefsUtils.put(a, "userid", "");
        send(a, "写得好");
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // 3 is the number of comments the server held before the test, so neither send added one.
        assertEquals(3, server.comments.size());
    }

    @Test
    public void aCommentTheServerRefusesShowsItsMessage() throws Exception {
        NewsContentActivity a = open("A1", "U9");
        send(a, "写得好");
        assertEquals("请先登录", Support.waitForToast());
        // The refused comment adds no row; the single row is the one loaded with the page.
        assertEquals(1, a.pinglunList.getChildCount());
    }

    @Test
    public void likesAndFavouritesTheArticle() throws Exception {
        NewsContentActivity a = open("A1", "U1");
        a.pinlunView.getPl_iv3().performClick();
        // The article's like count reaching 2 shows the tap went through. Server likes are stored
        // as userId|targetId strings.
        Support.waitFor(() -> "2".equals(a.newsZan.getText().toString()));
        assertTrue(server.likes.contains("U1|A1"));
        a.pinlunView.getPl_iv2().performClick();
        Support.waitFor(() -> server.favourites.size() == 1);
        assertEquals("A1", server.favourites.get(0).getString("TargetId"));
    }

    @Test
    public void likesAComment() throws Exception {
        NewsContentActivity a = open("A1", "U1");
        CheckBox box = a.pinglunList.getChildAt(0).findViewById(R.id.pl_zan_cb);
        box.performClick();
        Support.waitFor(() -> "1".equals(box.getText().toString()));
        // C3 is the id of the first comment row on A1.
        assertTrue(server.likes.contains("U1|C3"));
    }

    @Test
    public void sharesThroughTheUmengPanel() throws Exception {
        NewsContentActivity a = open("A1", null);
        a.pinlunView.getPl_iv4().performClick();
        assertEquals(a, UMServiceFactory.lastShareActivity);
        // List equality depends on order, so the panel must offer exactly these three platforms in
        // this order.
        assertEquals(Arrays.asList(SHARE_MEDIA.QZONE, SHARE_MEDIA.QQ, SHARE_MEDIA.SMS), UMServiceFactory.lastSharePlatforms);
    }
}
