/*
 * Exercises the post comment page and the comment thread screen under Robolectric, with U1 logged
 * in for every test, checking both what is shown and what the StandInServer records. commentPage
 * opens D1 and waits for its two comment rows. thread goes a step further: it taps the first row
 * and builds AllPinLunActivity from the intent that tap started, so every thread test runs against
 * the first comment's replies. The helpers never assert; only the tests do.
 */
package com.telnoren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.bl.telnoren.Share_POP_Activity;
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

/** A post's comment page (PinglunContentActivity), a comment's thread and replies (AllPinLunActivity), likers, share panel. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = Support.server();
        // Written before any activity is built, so every screen here sees U1 as logged in.
        PrefsUtils.put(RuntimeEnvironment.getApplication(), "userid", "U1");
        PrefsUtils.put(RuntimeEnvironment.getApplication(), "uname", "小圈");
    }

    @After
    public void tearDown() throws Exception {
        Support.settle();
    }

    private PinglunContentActivity commentPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinglunContentActivity.class).putExtra("DynamicNum", "D1");
        PinglunContentActivity a = Robolectric.buildActivity(PinglunContentActivity.class, intent).setup().get();
        // D1 holds exactly two comments, so waiting for 2 rows means the first load has finished.
        Support.waitFor(() -> a.pinglunList.getChildCount() == 2);
        return a;
    }

    private AllPinLunActivity thread() throws Exception {
        PinglunContentActivity page = commentPage();
        page.pinglunList.getChildAt(0).performClick();
        // Under Robolectric the tap only records a start intent, so the thread screen has to be
        // built from that intent by hand.
        AllPinLunActivity a = Robolectric.buildActivity(AllPinLunActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        Support.waitFor(() -> a.pinglunList.getChildCount() > 0);
        return a;
    }

    private static void reply(AllPinLunActivity t, String text) {
        t.zxEd.setText(text);
        t.sendMessageTv.performClick();
        // Idling lets the send's queued work run and re-enables the debounce, so a second reply
        // call straight after is not dropped.
        Support.idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePostAndItsCommentsAndPostsAComment() throws Exception {
        PinglunContentActivity a = commentPage();
        assertEquals("草莓蛋糕JSK", a.title.getText().toString());
        // The post's 4 pictures are split across three picture groups, so only their sum is
        // checked.
        assertEquals(4, a.plGr.getChildCount() + a.plGr2.getChildCount() + a.plGr3.getChildCount());
        assertEquals("请问有几个尺码？", text(a.pinglunList.getChildAt(0), R.id.pl_text));
        a.pinlunView.getPl_ed().setText("好看");
        a.pinlunView.findViewById(R.id.pl_send).performClick();
        assertEquals("评论成功", Support.waitForToast());
        // The server held 3 comments before; the new one makes 4.
        assertEquals(4, server.comments.size());
    }

    @Test
    public void anUnknownPostShowsTheErrorToast() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinglunContentActivity.class).putExtra("DynamicNum", "D99");
        Robolectric.buildActivity(PinglunContentActivity.class, intent).setup();
        // D99 is not on the server, so the page shows the generic error string.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error), Support.waitForToast());
    }

    @Test
    public void favouritesLikesAndFollows() throws Exception {
        // Cleared so the follow check can pass only if this tap adds U1|SC1.
        server.follows.clear();
        PinglunContentActivity a = commentPage();
        a.pinlunView.getPl_iv2().performClick();
        a.pinlunView.getPl_iv3().performClick();
        a.plFocus.performClick();
        // One wait covers all three taps, because their requests may finish in any order.
        Support.waitFor(() -> server.favourites.size() == 1 && server.likes.contains("U1|D1") && server.follows.contains("U1|SC1"));
    }

    @Test
    public void likesAComment() throws Exception {
        PinglunContentActivity a = commentPage();
        a.pinglunList.getChildAt(0).findViewById(R.id.pl_zan_cb).performClick();
        Support.waitFor(() -> server.likes.contains("U1|C2"));
    }

    @Test
    public void externalLinksOpenWebPages() throws Exception {
        PinglunContentActivity a = commentPage();
        String[] pages = {"blog", "buy", "weibo"};
        View[] links = {a.plBottom1, a.plBottom2, a.plBottom3};
        for (int i = 0; i < 3; i++) {
            links[i].performClick();
            Support.idle();
            // getNextStartedActivity consumes one intent per call, so each link's intent is read
            // right after its own tap.
            Intent web = shadowOf(a).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            // For i = 1 this is base + page/buy.html?dynum=D1; each link appends the post's id as
            // dynum.
            assertEquals(server.base() + "page/" + pages[i] + ".html?dynum=D1", web.getStringExtra("loadUrl"));
        }
    }

    @Test
    public void showsWhoLiked() throws Exception {
        PinglunContentActivity a = commentPage();
        a.zxPageAllZan.performClick();
        Support.idle();
        Intent intent = shadowOf(a).getNextStartedActivity();
        AllZanActivity zan = Robolectric.buildActivity(AllZanActivity.class, intent).setup().get();
        ListView list = zan.allzanList;
        assertEquals(1, list.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row, so the name can be read without
        // laying out the list.
        assertEquals("阿桃", text(list.getAdapter().getView(0, null, list), R.id.tv_name));
    }

    @Test
    public void aThreadThatFailedToLoadSurvivesReachingTheBottom() throws Exception {
        PinglunContentActivity page = commentPage();
        page.pinglunList.getChildAt(0).performClick();
        server.comments.clear(); // the comment is gone when its thread asks for it
        AllPinLunActivity t = Robolectric.buildActivity(AllPinLunActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        // The failed first load shows the nodata toast before reaching the bottom is simulated.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.nodata), Support.waitForToast());
        t.onBottom(); // as the scroll view does
        // Reaching the bottom after a failed first load must neither throw nor add rows.
        assertEquals(0, t.pinglunList.getChildCount());
    }

    @Test
    public void aThreadShowsTheCommentAndItsRepliesAndANewReplyShowsFirst() throws Exception {
        AllPinLunActivity t = thread();
        assertEquals("请问有几个尺码？", t.plText.getText().toString());
        // The comment's one reply is shown in the list.
        assertEquals("有S、M、L三个码", text(t.pinglunList.getChildAt(0), R.id.pl_zi_huifu));
        reply(t, "谢谢");
        Support.waitFor(() -> t.pinglunList.getChildCount() == 2);
        assertEquals("谢谢", text(t.pinglunList.getChildAt(0), R.id.pl_zi_huifu));
    }

    @Test
    public void repliesToAReply() throws Exception {
        AllPinLunActivity t = thread();
        // Tapping reply row R1 makes it the target, so the new reply quotes R1's author and text.
        t.pinglunList.getChildAt(0).performClick();
        reply(t, "收到");
        Support.waitFor(() -> t.pinglunList.getChildCount() == 2);
        assertEquals("回复 阿桃：有S、M、L三个码", text(t.pinglunList.getChildAt(0), R.id.pl_huifu));
        // The last stored reply carries R1, the reply that was tapped, as its AnswerId.
        assertEquals("R1", server.replies.get(server.replies.size() - 1).getString("AnswerId"));
    }

    @Test
    public void likesAReply() throws Exception {
        AllPinLunActivity t = thread();
        CheckBox box = t.pinglunList.getChildAt(0).findViewById(R.id.pl_zan);
        box.performClick();
        Support.waitFor(() -> "1".equals(box.getText().toString()));
        // R1 is the id of the first reply row in the thread.
        assertTrue(server.likes.contains("U1|R1"));
    }

    @Test
    public void anEmptyReplySendsNothingAndAGuestIsSentToLogin() throws Exception {
        AllPinLunActivity t = thread();
        reply(t, " ");
        PrefsUtils.put(t, "userid", "");
        reply(t, "谢谢");
        assertEquals(LoginActivity.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName());
        // 2 is the server's reply count before the test, so neither the blank reply nor the
        // guest's reply was stored.
        assertEquals(2, server.replies.size());
    }

    @Test
    public void theSharePanelOpensFromShareActivity() throws Exception {
        Share_POP_Activity a = Robolectric.buildActivity(Share_POP_Activity.class).setup().get();
        a.findViewById(R.id.btn_share).performClick();
        // The button hands this activity to the share panel, and
        // UMServiceFactory.lastShareActivity then holds it.
        assertEquals(a, UMServiceFactory.lastShareActivity);
    }
}
