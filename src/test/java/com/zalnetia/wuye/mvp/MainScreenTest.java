/*
 * Checks MainActivity with a signed-in user and a saved city. The home tab must fill its news
 * line, banners, menu pages and goods lists from seeded server tables, and tab 4 must show the
 * user's page. Further tests cover the mine page's profit text and phone row, and a banner that
 * belongs to another mall. They also cover the push popup on start, both when no mall is kept yet
 * and when a new push appears for the kept mall. Server rows are inserted before each activity is
 * built.
 */
package com.zalnetia.wuye.mvp;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zalnetia.wuye.popup.MsgDialog;
import com.zalnetia.wuye.view.activty.MainActivity;
import com.zalnetia.wuye.view.citylist.MeiTuanBean;
import com.zalnetia.wuye.view.fragment.MineFragment;
import com.zalnetia.wuye.weight.BannerM;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: the home tab shows the server's banners, menus, goods and news; the tabs switch pages. */
public class MainScreenTest extends MvpTestCase {

    /**
     * The mall row points domainUrl at the test server, so image URLs and later requests go to the
     * same server. The assertions below expect two of the coupons in the flash-sale list and one,
     * the row with groupCount, in the group list.
     */
    private void seedHome() {
        server.insert("shop_mall", row("id", 1, "mallName", "示例广场", "domainUrl", server.url()));
        server.insert("mvp_home_adv", row("imageUrl", server.url() + "adv/1.png", "linkType", 0));
        server.insert("mvp_home_adv", row("imageUrl", server.url() + "adv/2.png", "linkType", 0));
        for (int i = 1; i <= 6; i++) {
            server.insert("mvp_home_menu", row("menuName", "菜单" + i, "iconSrc", server.url() + "menu/" + i + ".png", "linkType", 0));
        }
        server.insert("home_coupon", row("name", "100元代金券", "newMoney", 80, "oldMoney", 100, "number", 20));
        server.insert("home_coupon", row("name", "洗车券", "newMoney", 15, "oldMoney", 30, "number", 5));
        server.insert("home_coupon", row("name", "三人团火锅", "newMoney", 99, "oldMoney", 199, "groupCount", 3));
        server.insert("mvp_head_news", row("title", "小区停水通知", "content", "明日停水"));
        server.insert("mvp_head_news", row("title", "新店开业", "content", "八折"));
    }

    @Test
    public void homeShowsTheServersContentAndTabsSwitchPages() throws Exception {
        signIn("13900001111", "老王");
        ShopMallsManager.getManager().saveMeiTuanBeanInfo(new MeiTuanBean("郑州市", "410100"));
        seedHome();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        TextView news = main.findViewById(R.id.txt_recruit_info);
        // Once the first news title shows, the later checks read the banner, menu and goods views;
        // the two goods lists are read once without waiting.
        waitFor(() -> "小区停水通知".equals(news.getText().toString()));
        BannerM banner = main.findViewById(R.id.banner_adversit);
        // The banner's first child is its ViewPager; its two pages match the two mvp_home_adv
        // rows.
        waitFor(() -> banner.getVisibility() == View.VISIBLE && ((ViewPager) banner.getChildAt(0)).getAdapter() != null);
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        ViewPager menus = main.findViewById(R.id.main_home_entrance_vp);
        waitFor(() -> menus.getAdapter() != null && menus.getChildCount() > 0);
        // All six menus fit on one page, so the entrance pager has a single page whose
        // RecyclerView holds all six.
        assertEquals(1, menus.getAdapter().getCount());
        assertEquals(6, ((RecyclerView) menus.getChildAt(0)).getAdapter().getItemCount());
        RecyclerView flash = main.findViewById(R.id.xlist_flash_sale);
        assertEquals(2, flash.getAdapter().getItemCount());
        RecyclerView group = main.findViewById(R.id.xlist_group);
        assertEquals(1, group.getAdapter().getItemCount());

        TabLayout tabs = main.findViewById(R.id.layout_tab);
        // Tab 4 is the mine page; the name it must show is the signed-in user's nickName, 老王.
        tabs.getTabAt(4).select();
        waitFor(() -> {
            TextView name = main.findViewById(R.id.txt_username);
            return name != null && "老王".equals(name.getText().toString());
        });
    }

    @Test
    public void mineTabShowsAProfitUnderAYuanAndItsPhoneRowWaitsForANumber() throws Exception {
        signIn("13900001111", "老王");
        ShopMallsManager.getManager().saveMeiTuanBeanInfo(new MeiTuanBean("郑州市", "410100"));
        // A profit of 50 must show as 0.50, the amount divided by 100 with two decimals: 50 / 100
        // = 0.50.
        server.insert("rw_account", row("session", "s13900001111", "score", 0, "gold", 0, "profit", 50));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.layout_tab)).getTabAt(4).select();
        View[] mine = new View[1];
        waitFor(() -> {
            // The fragment's view exists only after the tab is selected and the fragment is
            // created, so it is looked up again on every check.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mine[0] = f.getView();
            return mine[0] != null && "0.50".equals(((TextView) mine[0].findViewById(R.id.txt_profit)).getText().toString());
        });
        // the user centre's answer brought no service number: the phone row offers none to call
        tap(mine[0].findViewById(R.id.txt_phone));
        // With no service number, the tap must not open a MsgDialog; the latest dialog may be some
        // other kind or none.
        assertFalse(ShadowDialog.getLatestDialog() instanceof MsgDialog);
    }

    @Test
    public void aBannerOfAnotherMallOffersTheSwitchAndTheHomeStays() throws Exception {
        signIn("13900001111", "老王");
        ShopMallsManager.getManager().saveMeiTuanBeanInfo(new MeiTuanBean("郑州市", "410100"));
        server.insert("shop_mall", row("id", 1, "mallName", "示例广场", "domainUrl", server.url()));
        // This banner, with linkType 1 and linkSourceType 2, is the one whose tap must raise the
        // mall-switch popup below.
        server.insert("mvp_home_adv", row("imageUrl", server.url() + "adv/1.png", "linkType", 1, "linkSourceType", 2));
        server.insert("mvp_head_news", row("title", "小区停水通知", "content", "明日停水"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TextView news = main.findViewById(R.id.txt_recruit_info);
        waitFor(() -> "小区停水通知".equals(news.getText().toString()));

        // the one banner, a parking ad of another mall
        click(main.findViewById(R.id.img_adversit));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // the popup is kept across screens, so it may still name the mall of the screen that built it
        String tip = ((TextView) popup.findViewById(R.id.txt_tip)).getText().toString();
        // Only the start and end of the tip are fixed, because its middle names the current mall;
        // the tip is passed as the failure message.
        assertTrue(tip, tip.startsWith("此信息来自乙商场，是否从") && tip.endsWith("切换到乙商场？"));
        assertFalse(main.isFinishing());
        click(popup.findViewById(R.id.txt_cencel));
    }

    @Test
    public void onTheFirstStartThePushWaitsForTheMallAndShows() throws Exception {
        server.insert("shop_mall", row("id", 1, "mallName", "示例广场", "domainUrl", server.url()));
        server.insert("mvp_app_push", row("id", 7, "imageUrl", server.url() + "push/7.png", "type", 1, "linkType", "999"));
        // no mall kept yet (an earlier start's stays in the store): the home's requests are held and answered in the order sent
        ShopMallsManager.getManager().clearInfo();
        List<Runnable> held = new ArrayList<>();
        // Every io-scheduler task is added to held instead of running, so the requests made during
        // setup all wait; the handler is reset right after the build so later work runs normally.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RxJavaPlugins.setIoSchedulerHandler(null);
        // Running one held request at a time and settling after each answers them in the order
        // they were made.
        for (Runnable request : held) {
            request.run();
            settle();
        }
        // Comparing string forms puts any recorded crash into the failure message.
        assertEquals("[]", crashes.toString());
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // The image_query view marks the latest popup as the push popup and not some other one.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.image_query) != null);
        assertFalse(main.isFinishing());
    }

    @Test
    public void aNewPushOfTheSameMallShowsOnTheNextStart() throws Exception {
        // Only mall id 1 is kept, parsed from JSON, so this run starts with a known mall already
        // saved.
        ShopMallsManager.getManager().saveShopMallInfo(new Gson().fromJson("{\"id\":1}", RespShopMalls.ShopMallInfo.class));
        server.insert("mvp_app_push", row("id", 7, "imageUrl", server.url() + "push/7.png", "type", 1, "linkType", "999"));
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow first = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        first.dismiss();

        // the back office publishes another push for the same mall
        server.insert("mvp_app_push", row("id", 8, "imageUrl", server.url() + "push/8.png", "type", 1, "linkType", "999"));
        Robolectric.buildActivity(MainActivity.class).setup();
        // A new popup object, not the dismissed first one, shows that the second push was offered
        // on the next start even though the mall is unchanged.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != first);
        PopupWindow second = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(second.isShowing() && second.getContentView().findViewById(R.id.image_query) != null);
    }
}
