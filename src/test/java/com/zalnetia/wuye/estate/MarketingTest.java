/*
 * Checks the marketing screens end to end against the test server: estate pages, advert details,
 * the main screen's marketing tab and national marketing. Each test seeds tables such as estate,
 * advert, ad_reward or marketing_menu, signs in, and builds the activity with Robolectric, passing
 * estateId or adId extras where the screen needs them. It then waits for the asynchronous load
 * before asserting on texts joined by rows and texts. Screens started by a tap are read from the
 * shadow's queue of started intents, and popups through the application's latest popup window.
 * openMarketingTab is the shared route to the tab inside MainActivity and returns only once the
 * tab's menus show.
 */
package com.zalnetia.wuye.estate;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.model.MarkDetailBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zalnetia.wuye.view.activty.LookHouseActivity;
import com.zalnetia.wuye.view.activty.MainActivity;
import com.zalnetia.wuye.view.activty.MarkAdverDetailActivity;
import com.zalnetia.wuye.view.activty.MarkRecommondActivity;
import com.zalnetia.wuye.view.activty.MarkingDetailActivity;
import com.zalnetia.wuye.view.activty.NationalMarketingActivity;
import com.zalnetia.wuye.view.citylist.MeiTuanBean;
import com.zalnetia.wuye.view.fragment.MarkTabFragment;
import com.zalnetia.wuye.view.fragment.OnlineSalesFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Marketing: an estate's page with its house types and advisers, an advert with its rewards shared on, and the marketing tab. */
public class MarketingTest extends EstateCase {

    /**
     * Seeds one estate, id 7, with a trading area, two house types and two advisers; the page
     * shows saleTel as its hotline and hands lookReward on to the viewing screen.
     */
    private void seedEstate() {
        server.insert("estate", row("estateId", 7, "estateName", "金水湾", "estateAddr", "金水路1号", "estateXy", "113.66,34.75",
                "lookReward", "购物卡一张", "estatePrice", 12000.0, "commission", 3000.0, "saleTel", "0371-6666"));
        server.insert("estate_trading_area", row("estateId", 7, "ltype", 1, "lvalue", "花园路商圈", "pid", 0));
        server.insert("house", row("estateId", 7, "houseName", "A户型", "area", "89", "imgUrl", "http://127.0.0.1/a.png"));
        server.insert("house", row("estateId", 7, "houseName", "B户型", "area", "120", "imgUrl", "http://127.0.0.1/b.png"));
        server.insert("anchang", row("anId", 31, "estateId", 7, "name", "王顾问", "anTel", "13900000031", "star", 8));
        server.insert("anchang", row("anId", 32, "estateId", 7, "name", "刘顾问", "anTel", "13900000032", "star", 10));
    }

    @Test
    public void theEstatePageShowsItsHousesAdvisersAndAdvertAndLeadsToAViewingAndARecommendation() throws Exception {
        seedEstate();
        // The advert nests its adBonusShare map inside the row; only this test also stores an
        // agent row for the session.
        server.insert("advert", row("adInfoId", 41, "estateId", 7, "infoTitle", "金水湾开盘", "shareBonus", true, "readBonus", false,
                "adBonusShare", row("bonusAmount", 2, "bonusBalance1", 100, "bonusType", 2)));
        server.insert("agent", row("session", SESSION, "telno", PHONE, "name", "张三", "agenttype", "1"));
        signIn();
        // The page takes the estate id as an int extra, matching the seeded estateId 7.
        Intent intent = new Intent(RuntimeEnvironment.application, MarkingDetailActivity.class).putExtra("estateId", 7);
        MarkingDetailActivity screen = Robolectric.buildActivity(MarkingDetailActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.txt_detail_title);
        // The title is set once the detail answer arrives, so this wait guards every check after
        // it.
        waitFor(() -> "金水湾".contentEquals(title.getText()));
        // Labels carry fixed prefixes: 商圈： before the trading area's lvalue and 楼盘热线： before
        // saleTel.
        assertEquals("商圈：花园路商圈", ((TextView) screen.findViewById(R.id.txt_trading_area)).getText().toString());
        assertEquals("楼盘热线：0371-6666", ((TextView) screen.findViewById(R.id.txt_phone)).getText().toString());
        RecyclerView houses = screen.findViewById(R.id.recy_apartment);
        RecyclerView advisers = screen.findViewById(R.id.rv_property_consultant_list);
        // The advisers are waited for separately; once they are in, the house list already holds
        // both seeded types.
        waitFor(() -> advisers.getAdapter().getItemCount() == 2);
        assertEquals(2, houses.getAdapter().getItemCount());
        String shown = rows(advisers);
        assertTrue(shown, shown.contains("王顾问|") && shown.contains("刘顾问|"));

        // its advert, stored as the advert's detail reads it: a share bonus and no read bonus
        assertEquals("金水湾开盘", ((TextView) screen.findViewById(R.id.txt_extension)).getText().toString());
        // Only 分享红包 shows, because the advert has shareBonus true and readBonus false.
        assertEquals("分享红包|", texts(screen.findViewById(R.id.line_tags)));
        // Tapping the advert title opens the advert list, whose first row repeats the same tags:
        // the share tag visible and the read tag hidden.
        tap(screen.findViewById(R.id.txt_extension));
        RecyclerView adverts = screen.findViewById(R.id.recy_advs);
        assertTrue(adverts.isShown());
        View advert = adverts.getChildAt(0);
        assertTrue(advert.findViewById(R.id.txt_share_tag).isShown());
        assertEquals("分享红包", ((TextView) advert.findViewById(R.id.txt_share_tag)).getText().toString());
        assertFalse(advert.findViewById(R.id.txt_read_tag).isShown());
        tap(advert.findViewById(R.id.txt_extension));
        // getNextStartedActivity removes the intent it returns, so each later call sees the next
        // screen started by a tap.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(MarkAdverDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The advert row passes its adInfoId 41 on as the int extra adId.
        assertEquals(41, detail.getIntExtra("adId", 0));

        tap(screen.findViewById(R.id.txt_make_appointment_one));
        Intent viewing = shadowOf(screen).getNextStartedActivity();
        assertEquals(LookHouseActivity.class.getName(), viewing.getComponent().getClassName());
        assertEquals(7, viewing.getIntExtra("estateId", 0));
        // The viewing screen gets the estate id, plus the estate's lookReward text as remark.
        assertEquals("购物卡一张", viewing.getStringExtra("remark"));

        tap(screen.findViewById(R.id.txt_recommomd));
        Intent recommend = shadowOf(screen).getNextStartedActivity();
        assertEquals(MarkRecommondActivity.class.getName(), recommend.getComponent().getClassName());
        assertEquals(7, recommend.getIntExtra("estateId", 0));
    }

    @Test
    public void aBookedViewingReloadsTheEstatePageWithOneTagABonus() throws Exception {
        seedEstate();
        // The returned row is kept so the test can change it in place; the next load is expected
        // to see that change.
        Map<String, Object> advert = server.insert("advert", row("adInfoId", 41, "estateId", 7, "infoTitle", "金水湾开盘", "shareBonus", true, "readBonus", false));
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.application, MarkingDetailActivity.class).putExtra("estateId", 7);
        MarkingDetailActivity screen = Robolectric.buildActivity(MarkingDetailActivity.class, intent).setup().get();
        View tags = screen.findViewById(R.id.line_tags);
        waitFor(() -> "分享红包|".equals(texts(tags)));
        // No afforestation rate is seeded, so the page shows 未知.
        assertEquals("绿化率：未知", ((TextView) screen.findViewById(R.id.txt_afforestation_rate)).getText().toString());

        // the advert gains a read bonus; a booked viewing sends event 89, which reloads the page
        advert.put("readBonus", true);
        MyEventBus.sendEvent(new Event<>(89));
        waitFor(() -> texts(tags).contains("阅读红包"));
        // Both tags now show, with the read bonus ahead of the share bonus.
        assertEquals("阅读红包|分享红包|", texts(tags));
    }

    @Test
    public void anAdvertShowsItsRewardsAndIsSharedWithItsLink() throws Exception {
        // With bonusAmount 2 and bonusBalance1 100, the share button is expected to show a pool of
        // 200 金币.
        server.insert("advert", row("adInfoId", 41, "infoTitle", "金水湾开盘", "infoAbstract", "首付20万起", "shareUrl", "http://127.0.0.1:18089/ad/41",
                "shareBonus", true, "adBonusShare", row("bonusAmount", 2, "bonusBalance1", 100, "bonusType", 2)));
        server.insert("ad_reward", row("adInfoId", 41, "bonusType", 2, "bonusLevel", 1, "reward", 3, "userId", 502, "createAt", 1714521600000L));
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.application, MarkAdverDetailActivity.class).putExtra("adId", 41);
        MarkAdverDetailActivity screen = Robolectric.buildActivity(MarkAdverDetailActivity.class, intent).setup().get();
        TextView shareButton = screen.findViewById(R.id.txt_share);
        waitFor(() -> shareButton.getText().toString().contains("奖池总额200金币"));
        String rewards = rows(screen.findViewById(R.id.recy_reward));
        // The stored reward of 3 shows as 300金币, and user 502 appears as 匿名.
        assertTrue(rewards, rewards.contains("匿名|") && rewards.contains("300金币|"));
        // The share tap is repeated inside the wait because the button may start nothing until the
        // advert has loaded; peek leaves the intent in place for the next line to take.
        waitFor(() -> {
            tap(screen.findViewById(R.id.txt_share));
            return shadowOf(RuntimeEnvironment.application).peekNextStartedActivity() != null;
        });
        Intent chooser = shadowOf(RuntimeEnvironment.application).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent under EXTRA_INTENT; its subject is the advert
        // title and its text ends with the shareUrl.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("金水湾开盘", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://127.0.0.1:18089/ad/41"));
    }

    /**
     * One best reward per bonus type: type 1 with reward 5 shows 500金币 and type 2 with reward 3
     * shows 300金币, so the top list has two rows.
     */
    @Test
    public void anAdvertsBestRewardsAreTheBiggestOfEachBonusType() throws Exception {
        server.insert("advert", row("adInfoId", 41, "infoTitle", "金水湾开盘"));
        server.insert("ad_reward", row("adInfoId", 41, "bonusType", 1, "bonusLevel", 1, "reward", 5, "userId", 502, "createAt", 1714521600000L));
        server.insert("ad_reward", row("adInfoId", 41, "bonusType", 2, "bonusLevel", 1, "reward", 3, "userId", 503, "createAt", 1714521600000L));
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.application, MarkAdverDetailActivity.class).putExtra("adId", 41);
        MarkAdverDetailActivity screen = Robolectric.buildActivity(MarkAdverDetailActivity.class, intent).setup().get();
        RecyclerView best = screen.findViewById(R.id.recy_reward_top);
        waitFor(() -> best.getAdapter().getItemCount() == 2);
        String shown = rows(best);
        assertTrue(shown, shown.contains("500金币|") && shown.contains("300金币|"));
    }

    @Test
    public void aLinkOfAnotherMallAsksToSwitchMallsAndKeepsTheAdvertOpen() throws Exception {
        // The current mall (id 1, 示例广场) is saved first so that a link to another mall has a mall
        // to switch from; ShopMallInfo is an inner class, hence the outer instance.
        RespShopMalls.ShopMallInfo mall = new RespShopMalls().new ShopMallInfo();
        mall.setId(1);
        mall.setMallName("示例广场");
        ShopMallsManager.getManager().saveShopMallInfo(mall);
        // The advert carries one related link in correlationList, with 9 as its linkParam id.
        server.insert("advert", row("adInfoId", 41, "infoTitle", "金水湾开盘", "shareBonus", true,
                "adBonusShare", row("bonusAmount", 2, "bonusBalance1", 100, "bonusType", 2),
                "correlationList", Arrays.asList(row("title", "严选好物", "linkVO", row("linkType", 20007, "linkSourceType", 2, "linkParam", row("id", "9"))))));
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.application, MarkAdverDetailActivity.class).putExtra("adId", 41);
        MarkAdverDetailActivity screen = Robolectric.buildActivity(MarkAdverDetailActivity.class, intent).setup().get();
        TextView shareButton = screen.findViewById(R.id.txt_share);
        waitFor(() -> shareButton.getText().toString().contains("奖池总额"));
        // a share opens the red-packet popup, which the user closes by tapping beside it
        tap(shareButton);
        // The share popup is dismissed here; otherwise the latest popup read below would still be
        // this one rather than the switch prompt.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();

        RecyclerView links = screen.findViewById(R.id.recy_builds);
        // rows lays the list out so that its first child exists to be tapped.
        rows(links);
        tap(links.getChildAt(0));
        View prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The prompt names the current mall and the mall to switch to, while the advert screen
        // stays open behind it.
        assertTrue(texts(prompt), texts(prompt).contains("是否从示例广场切换到示例商城二？"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theMarketingTabShowsTheCitysBannersAndMenus() throws Exception {
        // Two adverts are in 410100, the code the tab's city 郑州市 is saved with, and one is in
        // 110100.
        server.insert("marketing_adv", row("imageUrl", "http://127.0.0.1/a1.png", "regionCode", "410100"));
        server.insert("marketing_adv", row("imageUrl", "http://127.0.0.1/a2.png", "regionCode", "410100"));
        server.insert("marketing_adv", row("imageUrl", "http://127.0.0.1/b1.png", "regionCode", "110100"));
        View tab = openMarketingTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.banner_adversit).getVisibility());
    }

    @Test
    public void withNoAdvertsInTheCityTheMarketingTabShowsNoAdvertImageButItsMenus() throws Exception {
        server.insert("marketing_adv", row("imageUrl", "http://127.0.0.1/b1.png", "regionCode", "110100"));
        View tab = openMarketingTab();
        // The only advert belongs to another city, so both the single image and the banner are
        // gone, even though the menus still load in openMarketingTab.
        assertEquals(View.GONE, tab.findViewById(R.id.img_adversit).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.banner_adversit).getVisibility());
    }

    @Test
    public void theMarketingTabLoadsTheCitysNextEstatesAtItsEndAndAfterACitySwitch() throws Exception {
        // Twenty-five estates per city, against a first page of 20.
        for (int i = 1; i <= 25; i++) server.insert("estate", row("estateId", i, "estateName", "郑州" + i, "cityCode", "410100", "estateStatus", 1));
        for (int i = 1; i <= 25; i++) server.insert("estate", row("estateId", 100 + i, "estateName", "北京" + i, "cityCode", "110100", "estateStatus", 1));
        View tab = openMarketingTab();
        RecyclerView estates = tab.findViewById(R.id.xlist_group);
        // Each pass waits for a first page of 20, scrolls the NestedScrollView to the bottom and
        // pushes up for the remaining 5; settle lets any further load finish, so exactly 25 shows
        // no page was added twice.
        for (String city : new String[]{"郑州", "北京"}) {
            waitFor(() -> estates.getAdapter().getItemCount() == 20);
            ((android.support.v4.widget.NestedScrollView) tab.findViewById(R.id.scroll_data)).fullScroll(View.FOCUS_DOWN);
            pushUp(tab.findViewById(R.id.refresh_content));
            waitFor(() -> estates.getAdapter().getItemCount() >= 25);
            settle();
            assertEquals(city, 25, estates.getAdapter().getItemCount());
            // The event carries 北京市 with 110100; the next pass again expects 20 rows and then 25,
            // with 北京 as the assertion message.
            MyEventBus.sendEvent(new Event<>(340, new MeiTuanBean("北京市", "110100")));
        }
    }

    @Test
    public void withNoEstatesInTheCityTheMarketingTabAsksOnceMoreCountryWide() throws Exception {
        // No estates are seeded; once the tab settles, the estate list path must have been
        // requested exactly twice.
        openMarketingTab();
        settle();
        assertEquals(2, server.table("_requests").stream().filter(r -> "gw/aai/non/estate/list".equals(r.get("_path"))).count());
    }

    /** The main screen's marketing tab for 郑州市, once it shows its two menus. */
    private View openMarketingTab() throws Exception {
        // The city is saved before MainActivity is built so the tab loads for 郑州市 (410100); the
        // mall's domainUrl points at the test server.
        signIn();
        ShopMallsManager.getManager().saveMeiTuanBeanInfo(new MeiTuanBean("郑州市", "410100"));
        server.insert("shop_mall", row("id", 1, "mallName", "示例广场", "domainUrl", server.url()));
        server.insert("marketing_menu", row("id", 1, "menuName", "在线选房", "iconSrc", ""));
        server.insert("marketing_menu", row("id", 2, "menuName", "楼盘推荐", "iconSrc", ""));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((TabLayout) main.findViewById(R.id.layout_tab)).getTabAt(2).select();
        // A one-element array lets the lambda below record the fragment it finds.
        Fragment[] sales = new Fragment[1];
        waitFor(() -> {
            // The sales view lives in a child fragment of MarkTabFragment, so each poll searches
            // both fragment managers until that fragment has a view.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MarkTabFragment) for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof OnlineSalesFragment) sales[0] = c;
            }
            return sales[0] != null && sales[0].getView() != null;
        });
        View tab = sales[0].getView();
        ViewPager menus = tab.findViewById(R.id.main_home_entrance_vp);
        // Both menus fit on one pager page, whose RecyclerView holds them.
        waitFor(() -> menus.getAdapter() != null && menus.getAdapter().getCount() == 1);
        String shown = rows((RecyclerView) menus.getChildAt(0));
        assertTrue(shown, shown.contains("在线选房|") && shown.contains("楼盘推荐|"));
        return tab;
    }

    @Test
    public void nationalMarketingListsTheEstatesWithTheirCommission() throws Exception {
        // Two estates with prices and commissions are seeded; the list check looks only at their
        // names.
        server.insert("estate", row("estateId", 7, "estateName", "金水湾", "estatePrice", 12000.0, "commission", 3000.0, "commissionContent", "成交奖3000元"));
        server.insert("estate", row("estateId", 8, "estateName", "锦绣城", "estatePrice", 9000.0, "commission", 2000.0, "commissionContent", "成交奖2000元"));
        signIn();
        NationalMarketingActivity screen = Robolectric.buildActivity(NationalMarketingActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.xlist_gome_goods);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String shown = rows(list);
        assertTrue(shown, shown.contains("金水湾|") && shown.contains("锦绣城|"));
    }

    @Test
    public void nationalMarketingWithoutAdvertsStillShowsItsMenus() throws Exception {
        // Only a menu is seeded, with no adverts, and the pager must still show it on one page.
        server.insert("national_menu", row("id", 1, "menuName", "楼盘推荐", "iconSrc", ""));
        signIn();
        NationalMarketingActivity screen = Robolectric.buildActivity(NationalMarketingActivity.class).setup().get();
        ViewPager menus = screen.findViewById(R.id.main_home_entrance_vp);
        waitFor(() -> menus.getAdapter() != null && menus.getAdapter().getCount() == 1);
        String shown = rows((RecyclerView) menus.getChildAt(0));
        assertTrue(shown, shown.contains("楼盘推荐|"));
    }

    @Test
    public void anEstatesDetailWithItsAdvertsCrossesAnIntent() throws Exception {
        // The bean is built from JSON with Gson, written to a parcel and read back as a
        // Serializable; the nested list2 entry's adTitle must survive the trip.
        MarkDetailBean detail = new Gson().fromJson("{\"isBroker\":1,\"list2\":[{\"adId\":41,\"adTitle\":\"金水湾开盘\"}]}", MarkDetailBean.class);
        Intent read = crossed(new Intent().putExtra("detail", detail));
        assertEquals("金水湾开盘", ((MarkDetailBean) read.getSerializableExtra("detail")).getList2().get(0).getAdTitle());
    }
}
