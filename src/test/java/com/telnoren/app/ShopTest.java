/*
 * Checks the followed-shops list opened from the me tab, and a single shop's page, against a
 * StandInServer from Support.server(). The server's follows collection holds "user|shopcode" keys.
 * login() writes userid and uname prefs as a logged-in user has them; tests that skip it run
 * logged out. Helpers from FavouritesTest supply the me-tab intent, a click that returns the
 * started intent, confirmation of a guarded action and access to a pager's list. tabs() joins the
 * tab titles so that whole tab sets compare as one string.
 */
package com.telnoren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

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

/** Followed shops from the me tab, and a shop's page. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private StandInServer server;
    private Context ctx;

    @Before
    public void setUp() {
        server = Support.server();
        ctx = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        Support.settle();
    }

    private void login(String uid) {
        PrefsUtils.put(ctx, "userid", uid);
        // The uname is "u" followed by the id, for example "uU1".
        PrefsUtils.put(ctx, "uname", "u" + uid);
    }

    private static GZDDActivty followedShops() throws Exception {
        GZDDActivty g = Robolectric.buildActivity(GZDDActivty.class, FavouritesTest.fromMeTab(R.id.gr_gir_2)).setup().get();
        // An adapter on the pager marks that the followed-shops reply has arrived and been
        // applied.
        Support.waitFor(() -> g.gzddVpi.getAdapter() != null);
        return g;
    }

    private static String tabs(TabLayout t) {
        StringBuilder b = new StringBuilder();
        // Tabs A, B and C give "A,B,C"; no tabs give an empty string.
        for (int i = 0; i < t.getTabCount(); i++) b.append(i == 0 ? "" : ",").append(t.getTabAt(i).getText());
        return b.toString();
    }

    private static View shopRow(GZDDActivty g, int i) {
        // Child 0 is the ListView of the first page, and a null convertView builds a fresh row
        // each time.
        ListView list = (ListView) g.gzddVpi.getChildAt(0);
        return list.getAdapter().getView(i, null, list);
    }

    @Test
    public void followedShopsInCategoryTabsUnfollowReloadsAndAShopOpensItsPage() throws Exception {
        login("U1");
        // Adds SC3 to U1's follows; SC1 is already followed, as the remaining "[U1|SC1]" shows,
        // and the JK tab is present while SC3 is followed.
        server.follows.add("U1|SC3");
        GZDDActivty g = followedShops();
        assertEquals("全部,lolita,cosplay,JK制服", tabs(g.tabLayout));
        Intent shop = FavouritesTest.click(g, shopRow(g, 0));
        assertEquals(MyFocousShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("SC1", shop.getStringExtra("Shopcode"));
        // Row 1 is SC3. Confirming the unfollow reloads the list, which drops the JK tab and
        // leaves only SC1 on the server.
        FavouritesTest.confirm(shopRow(g, 1).findViewById(R.id.shop_focus));
        Support.waitFor(() -> "全部,lolita,cosplay".equals(tabs(g.tabLayout)));
        assertEquals("[U1|SC1]", server.follows.toString());
    }

    @Test
    public void unfollowRefusedToastsTheServerMessage() throws Exception {
        login("U1");
        GZDDActivty g = followedShops();
        // The follows are emptied after the list has loaded, so the unfollow reaches a server that
        // no longer has the follow, and its refusal message is shown as a toast.
        server.follows.clear();
        FavouritesTest.confirm(shopRow(g, 0).findViewById(R.id.shop_focus));
        assertEquals("您还未关注该店铺", Support.waitForToast());
    }

    private static MyFocousShopActivity shopPage(String code) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyFocousShopActivity.class).putExtra("Shopcode", code);
        MyFocousShopActivity a = Robolectric.buildActivity(MyFocousShopActivity.class, i).setup().get();
        // Tabs appear only after the shop reply is applied, so a count above zero marks the page
        // as loaded.
        Support.waitFor(() -> ((TabLayout) a.findViewById(R.id.tabLayout)).getTabCount() > 0);
        return a;
    }

    @Test
    public void shopPageShowsNameAndTagTabsSharesAndFollows() throws Exception {
        login("U2");
        MyFocousShopActivity a = shopPage("SC2");
        assertEquals("汉风阁", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle());
        assertEquals("lolita,汉服", tabs((TabLayout) a.findViewById(R.id.tabLayout)));
        RecyclerView posts = FavouritesTest.list((ViewPager) a.findViewById(R.id.shop_vp), 0);
        // The first tab of SC2 lists two posts.
        assertEquals(2, posts.getAdapter().getItemCount());
        posts.getChildAt(0).findViewById(R.id.zx_page_bottom1).performClick();
        assertEquals(a, UMServiceFactory.lastShareActivity);
        a.findViewById(R.id.fabButton).performClick();
        // The follow runs as U2 and is stored on the server as "U2|SC2".
        assertEquals("关注成功", Support.waitForToast());
        assertTrue(server.follows.contains("U2|SC2"));
    }

    @Test
    public void followWithoutLoginOpensLogin() throws Exception {
        // No login() call here, so no userid is written and the follow button opens LoginActivity.
        MyFocousShopActivity a = shopPage("SC1");
        Intent login = FavouritesTest.click(a, a.findViewById(R.id.fabButton));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
