/*
 * Opens PageContentActivity for a post id served by StandInServer and checks what the screen shows
 * and what its buttons send back. open stores userid and uname when a user is given, starts the
 * activity with the DynamicNum extra, and waits until the title has text, which marks the post's
 * details as loaded. Tests then read the activity's view fields directly. They check the server's
 * likes, favourites, follows and clothesFollows collections, whose entries join a user id and
 * targets with a bar, as in U1|D1.
 */
package com.telnoren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.telnoren.util.PrefsUtils;
import com.telnoren.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A post's detail (PageContentActivity): info, pictures, likers, comments, commenting, likes, favourite, follows, buy link. */
@RunWith(RobolectricTestRunner.class)
public class PostTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = Support.server();
    }

    @After
    public void tearDown() throws Exception {
        Support.settle();
    }

    private PageContentActivity open(String id, String userId) throws Exception {
        if (userId != null) {
            PrefsUtils.put(RuntimeEnvironment.getApplication(), "userid", userId);
            PrefsUtils.put(RuntimeEnvironment.getApplication(), "uname", "小圈");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageContentActivity.class).putExtra("DynamicNum", id);
        PageContentActivity a = Robolectric.buildActivity(PageContentActivity.class, intent).setup().get();
        // The post's details arrive from the server after setup, so the title is polled rather
        // than read straight away.
        Support.waitFor(() -> a.title.getText().length() > 0);
        return a;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheHeaderPriceAttributesPicturesLikersAndComments() throws Exception {
        PageContentActivity a = open("D1", null);
        // Comments load separately from the post's details, so the test waits for both comment
        // rows before reading anything.
        Support.waitFor(() -> a.pinglunList.getChildCount() == 2);
        assertEquals("草莓蛋糕JSK", a.headTv.getText().toString());
        assertEquals("甜心小铺", a.plPageTitle2.getText().toString());
        assertEquals("399", a.zxPagePrice.getText().toString());
        assertEquals("是，数量 50", a.zxPageXianliang.getText().toString());
        assertEquals(4, a.ivContainer.getChildCount());
        // The gallery's first child is a LinearLayout row, and it holds a single entry for this
        // post.
        assertEquals(1, ((LinearLayout) a.gallery.getChildAt(0)).getChildCount());
        assertEquals("请问有几个尺码？", text(a.pinglunList.getChildAt(0), R.id.pl_text));
    }

    @Test
    public void aNewCommentShowsFirst() throws Exception {
        PageContentActivity a = open("D1", "U1");
        Support.waitFor(() -> a.pinglunList.getChildCount() == 2);
        a.pinlunView.getPl_ed().setText("想要粉色");
        a.pinlunView.findViewById(R.id.pl_send).performClick();
        // The new comment is placed at position 0: the count rises from 2 to 3 and the first row
        // carries the typed text.
        Support.waitFor(() -> a.pinglunList.getChildCount() == 3);
        assertEquals("想要粉色", text(a.pinglunList.getChildAt(0), R.id.pl_text));
    }

    @Test
    public void likesAndFavouritesThePostAndLikesAComment() throws Exception {
        PageContentActivity a = open("D1", "U1");
        Support.waitFor(() -> a.pinglunList.getChildCount() == 2);
        // pl_iv3 and pl_iv2 send the post's like and favourite. Clicking the first comment's box
        // adds a comment like, which the server records as U1|C2.
        a.pinlunView.getPl_iv3().performClick();
        a.pinlunView.getPl_iv2().performClick();
        CheckBox box = a.pinglunList.getChildAt(0).findViewById(R.id.pl_zan_cb);
        box.performClick();
        // The box's text is the comment's like count, and it becomes "1" once the server accepts
        // the like.
        Support.waitFor(() -> "1".equals(box.getText().toString()));
        Support.waitFor(() -> server.likes.contains("U1|D1") && server.favourites.size() == 1);
        assertTrue(server.likes.contains("U1|C2"));
    }

    @Test
    public void aSecondLikeOfACommentIsRefused() throws Exception {
        PageContentActivity a = open("D1", "U1");
        Support.waitFor(() -> a.pinglunList.getChildCount() == 2);
        // The second comment is already liked by U1 on the server. The click is refused with the
        // server's message, and the count stays at 1.
        CheckBox box = a.pinglunList.getChildAt(1).findViewById(R.id.pl_zan_cb);
        box.performClick();
        assertEquals("您已经赞过了", Support.waitForToast());
        assertEquals("1", box.getText().toString());
    }

    @Test
    public void followsTheShopAndTheClothes() throws Exception {
        PageContentActivity a = open("D3", "U1");
        a.plFocus.performClick();
        Support.waitFor(() -> server.follows.contains("U1|SC2"));
        a.pl_focus_clothes.performClick();
        // A clothes follow is keyed by user, post and clothes name, unlike the two-part shop
        // follow.
        Support.waitFor(() -> server.clothesFollows.contains("U1|D3|白兔SK"));
    }

    @Test
    public void anotherPostOpenedOnTopLeavesThisOneItsOwn() throws Exception {
        PageContentActivity a = open("D1", "U1");
        // A second PageContentActivity for D3 is opened on top. The like sent from the first
        // screen must still name D1, so each screen keeps its own post id.
        open("D3", "U1");
        a.pinlunView.getPl_iv3().performClick();
        Support.waitFor(() -> server.likes.contains("U1|D1"));
    }

    @Test
    public void theBuyLinkOpensTheShopPage() throws Exception {
        PageContentActivity a = open("D4", null);
        a.zxIv6.performClick();
        Support.idle();
        // The buy click records a WebActivity intent. Building WebActivity from that intent shows
        // which URL its WebView loads: the server's base followed by the buy page and the post id.
        Intent web = shadowOf(a).getNextStartedActivity();
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals(server.base() + "page/buy.html?dynum=D4", shadowOf(page.webView).getLastLoadedUrl());
    }
}
