/*
 * Drives the shop's home screen in Robolectric against a test server whose tables each test fills
 * before the screen opens. Each test signs in, inserts the rows the screen will request, opens
 * HomeActivity on a tab, waits until the answers are drawn, then checks the shown text and the
 * intents that taps start. The last test adds goods from the goods tab and from a detail screen,
 * then edits, selects and orders them from the cart tab. Through that test the server's shop_cart
 * table is the state both tabs read. Goods seeded through goods() carry prices in thousandths, so
 * 12500 shows as 12.50.
 */
package com.zalnetia.shoplib.goods;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.SpecialOffersActivity;
import com.zalnetia.shoplib.activity.TimeBuyListActivity;
import com.zalnetia.shoplib.activity.haolinju.GoodDetailNewAcitvity;
import com.zalnetia.shoplib.activity.order.OrderCreateActivity;
import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;
import com.zalnetia.wuye.activity.other.WebActivity;
import com.zalnetia.wuye.activity.shop.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop's home: its home tab shows the areas and selections a back office laid out, its goods tab the community's goods. */
public class ShopHomeTest extends GoodsCase {

    /**
     * Builds one selection position whose nested commodity detail carries the id that a tap passes
     * on as commodityId. Every show flag is on, and positionType "2" is the half-width kind the
     * second test contrasts with "1". The price is a decimal string, so "9" shows as "9.00".
     */
    static Map<String, Object> position(String id, String name, String price) {
        return row("goodsName", name, "positionType", "2", "showName", "1", "showPrice", "1", "showBuy", "1", "type", "1", "typeId", id,
                "commodityDetailDto", row("commodityId", id, "name", name, "price", price, "inventory", "5"));
    }

    /**
     * The tab index travels in the "tab" extra. settle() runs after setup so that work queued
     * while the screen starts can run before the caller looks, though later loads still need
     * waitFor.
     */
    HomeActivity openHome(int tab) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tab", tab);
        HomeActivity screen = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        settle();
        return screen;
    }

    @Test
    public void homeTabShowsTheAreasAndTheSelectedGoods() throws Exception {
        signIn();
        // hasStore "1" gives the community a shop; the fourth test sets "0" and gets the no-shop
        // notice instead.
        server.insert("community", row("communityId", "11", "communityName", "金水花园", "hasStore", "1"));
        // Two areas share a title: the first (type "3") is reached through iv_left_one and opens
        // the flash-sale list, and the second (type "6", link "8") through iv_left_two opens
        // commodity 8's detail.
        server.insert("home_category_area", row("communityId", "11", "title", "限时抢购", "styleCode", "2", "type", "3", "imageUrl", "a.png"));
        server.insert("home_category_area", row("communityId", "11", "title", "限时抢购", "styleCode", "2", "type", "6", "link", "8", "imageUrl", "b.png"));
        // moreType "4" with moreTypeId "A1" makes the section's more button open the special
        // offers screen with A1 as activityId.
        server.insert("store_selection", row("communityId", "11", "title", "精选水果", "showName", "1", "showMore", "1", "moreType", "4", "moreTypeId", "A1", "moreTitle", "鲜果特惠",
                "appStorePositionImageDtoList", Arrays.asList(position("7", "红富士苹果", "12.5"), position("8", "青苹果", "9"))));
        HomeActivity screen = openHome(0);
        // Waits for the selection's last goods, so both positions are drawn before the checks run.
        waitFor(() -> shows(screen, "青苹果"));

        assertEquals("限时抢购", text(screen, R.id.title_special_recommend));
        assertNotNull(findText(screen.getWindow().getDecorView(), "红富士苹果"));
        // The price is looked up inside the name's parent, the position's own cell, so it is this
        // goods' price and not a neighbour's.
        View green = (View) findText(screen.getWindow().getDecorView(), "青苹果").getParent();
        assertEquals("9.00", text(green, R.id.tv_price));
        // Each tap is followed at once by next() for the class it should start, so each check
        // pairs one tap with one intent.
        green.performClick();
        assertEquals("8", next(screen, GoodDetailNewAcitvity.class).getStringExtra("commodityId"));
        screen.findViewById(R.id.iv_left_two).performClick();
        assertEquals("8", next(screen, GoodDetailNewAcitvity.class).getStringExtra("commodityId"));
        screen.findViewById(R.id.iv_left_one).performClick();
        next(screen, TimeBuyListActivity.class);
        screen.findViewById(R.id.layout_more_bottom).performClick();
        assertEquals("A1", next(screen, SpecialOffersActivity.class).getStringExtra("activityId"));
    }

    @Test
    public void aFullWidthGoodsKeepsItsPlaceBetweenHalfWidthOnes() throws Exception {
        signIn();
        server.insert("community", row("communityId", "11", "communityName", "金水花园", "hasStore", "1"));
        Map<String, Object> wide = position("8", "青苹果", "9");
        // The middle of three positions is made full width; the check below is that it still sits
        // between the two half-width ones rather than moving before or after them.
        wide.put("positionType", "1");
        server.insert("store_selection", row("communityId", "11", "title", "精选水果", "showName", "1",
                "appStorePositionImageDtoList", Arrays.asList(position("7", "红富士苹果", "12.5"), wide, position("9", "香蕉", "6"))));
        HomeActivity screen = openHome(0);
        waitFor(() -> shows(screen, "香蕉"));

        // The window's texts are collected into one string; comparing the indexOf of the three
        // names checks their order, and the string doubles as the failure message.
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.indexOf("红富士苹果") < shown.indexOf("青苹果") && shown.indexOf("青苹果") < shown.indexOf("香蕉"));
    }

    @Test
    public void anAreaWithALinkOpensTheWebScreen() throws Exception {
        signIn();
        server.insert("community", row("communityId", "11", "communityName", "金水花园", "hasStore", "1"));
        // The link points back at the test server, so the address the web screen loads can be
        // compared exactly.
        server.insert("home_category_area", row("communityId", "11", "title", "社区资讯", "styleCode", "1", "type", "1", "link", server.url() + "zone/1", "imageUrl", "a.png"));
        HomeActivity screen = openHome(0);
        waitFor(() -> "社区资讯".equals(text(screen, R.id.title_special_recommend)));

        tap(screen.findViewById(R.id.iv_left_one));
        Intent web = shadowOf(screen).getNextStartedActivity();
        // The tap starts the web screen by action, not class, so the intent is checked to resolve
        // to WebActivity through the package manager before it is given an explicit class and
        // built.
        assertEquals("com.zalnetia.app.action.web", web.getAction());
        assertEquals(WebActivity.class.getName(), screen.getPackageManager().resolveActivity(web, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web.setClass(screen, WebActivity.class)).setup().get();
        WebView view = page.findViewById(R.id.webView);
        assertEquals(server.url() + "zone/1", shadowOf(view).getLastLoadedUrl());
        // Robolectric's WebView loads nothing, so onPageFinished is called by hand on the
        // installed client to run what the screen does after a load.
        shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
        assertTrue(shows(page, "内容专区"));
    }

    @Test
    public void homeTabOfACommunityWithoutAShopShowsSo() throws Exception {
        signIn();
        server.insert("community", row("communityId", "11", "communityName", "金水花园", "hasStore", "0"));
        HomeActivity screen = openHome(0);
        waitFor(() -> shows(screen, "本小区暂未开通商城"));
        // isShown is false when the view or any parent is not visible, so the shop area is hidden,
        // not merely empty.
        assertEquals(false, screen.findViewById(R.id.area_has_shop).isShown());
    }

    @Test
    public void goodsTabListsTheCommunitysGoods() throws Exception {
        signIn();
        goods("7", "红富士苹果", 12500, 5);
        goods("8", "青苹果", 9000, 5);
        HomeActivity screen = openHome(1);
        ListView page = (ListView) screen.findViewById(R.id.lv_goods_page);
        // The goods list fills asynchronously, so the wait is for the adapter to exist and to hold
        // both goods.
        waitFor(() -> page.getAdapter() != null && page.getAdapter().getCount() == 2);
        ListView left = (ListView) screen.findViewById(R.id.lv_Left);
        // Rows are built straight from the adapters with getView, which does not need the lists to
        // be laid out.
        assertEquals("水果", text(left.getAdapter().getView(0, null, left), R.id.tv_category_name));
        assertEquals("青苹果", text(page.getAdapter().getView(1, null, page), R.id.tv_goods_name));
    }

    /** The goods tab's bar (total and count), read on that tab; the cart tab is shown again after. */
    private String goodsBar(HomeActivity screen) throws Exception {
        // Child 1 is the goods tab and child 2 the cart tab. settle() after each tap lets that tab
        // load before it is read, and ending on the cart tab keeps the caller's cart views
        // current.
        ViewGroup tabs = (ViewGroup) screen.findViewById(R.id.main_bottom_tablayout);
        tap(tabs.getChildAt(1));
        settle();
        String bar = text(screen, R.id.tv_total_price) + " " + text(screen, R.id.tv_total_unit);
        tap(tabs.getChildAt(2));
        settle();
        return bar;
    }

    @Test
    public void goodsAddedInTheGoodsTabAreCountedSelectedAndOrderedFromTheCartTab() throws Exception {
        signIn();
        goods("7", "红富士苹果", 12500, 5);
        goods("8", "青苹果", 9000, 5);
        goods("9", "香蕉", 22600, 5);
        // A store that delivers to community 11 all day is needed so the order screen later has a
        // delivery time to take.
        server.insert("shop_store", row("distributionCommunityId", "11", "distributionStartTime", "00:00", "distributionEndTime", "23:59", "distributionDay", "2"));
        HomeActivity screen = openHome(1);
        ListView page = (ListView) screen.findViewById(R.id.lv_goods_page);
        waitFor(() -> page.getAdapter() != null && page.getAdapter().getCount() == 3);
        // The first two goods are added from their rows; each pass waits for the server's cart to
        // grow by exactly one before the next tap.
        for (int i = 0; i < 2; i++) {
            int added = i + 1;
            tap(page.getAdapter().getView(i, null, page).findViewById(R.id.iv_add)); // a ball flies to the cart, then the goods are added
            // Two seconds of main-looper time let the fly-to-cart animation finish so the add is
            // sent.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            waitFor(() -> server.table("shop_cart").size() == added);
        }
        // The third goods is added through its detail screen instead, so the cart mixes both ways
        // of adding.
        GoodDetailNewAcitvity.launch(screen, "9");
        GoodDetailNewAcitvity detail = follow(screen, GoodDetailNewAcitvity.class);
        waitFor(() -> "香蕉".equals(text(detail, R.id.tv_menu_name)));
        tap(detail.findViewById(R.id.btn_next_step));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        waitFor(() -> server.table("shop_cart").size() == 3);

        tap(((ViewGroup) screen.findViewById(R.id.main_bottom_tablayout)).getChildAt(2));
        TextView pay = (TextView) screen.findViewById(R.id.tv_pay_btn);
        ViewGroup cart = (ViewGroup) pay.getParent();
        // Three rows are selected, and 12.50 + 9.00 + 22.60 = 44.10.
        waitFor(() -> "去结算(3)".equals(pay.getText().toString()) && "44.10".equals(text(cart, R.id.tv_pay_payments)));
        // Measuring and laying the cart out at a fixed size makes its list build rows, so
        // cart.findViewById can reach the first row's button.
        cart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        cart.layout(0, 0, 1080, 6000);
        tap(cart.findViewById(R.id.fl_car)); // "+" on the first row, the apples
        // A second apple adds 12.50, so 44.10 + 12.50 = 56.60.
        waitFor(() -> "56.60".equals(text(cart, R.id.tv_pay_payments)));
        View all = null; // the bar's select-all (each row has a box of the same id)
        // Only a direct child of the bar area is taken, because the rows hold views with the same
        // id that findViewById could return first.
        for (int i = 0; i < cart.getChildCount(); i++) if (cart.getChildAt(i).getId() == R.id.layout_item_shoppingtrolley) all = cart.getChildAt(i);
        tap(all);
        // Clearing select-all brings the count and the payment to zero, and the goods tab's bar
        // follows the cart's selection.
        waitFor(() -> "去结算(0)".equals(pay.getText().toString()) && "0.00".equals(text(cart, R.id.tv_pay_payments)));
        assertEquals("¥0.00 (已选0件)", goodsBar(screen));
        tap(all);
        // Selecting all again restores three rows, and the sum still includes the second apple.
        waitFor(() -> "去结算(3)".equals(pay.getText().toString()) && "56.60".equals(text(cart, R.id.tv_pay_payments)));
        // the goods tab's bar shows the cart's selection too: 2 apples, a green apple and a banana
        assertEquals("¥56.60 (已选4件)", goodsBar(screen));

        tap(pay);
        // A one-element array lets the polling lambda keep the intent it found.
        Intent[] order = new Intent[1];
        // Other activities may be started first, so intents are polled until one targets the order
        // screen.
        waitFor(() -> (order[0] = shadowOf(screen).getNextStartedActivity()) != null && order[0].getComponent() != null
                && OrderCreateActivity.class.getName().equals(order[0].getComponent().getClassName()));
        List<?> ordered = (List<?>) order[0].getSerializableExtra("EXTRA_ORDER_GOODS_LIST");
        assertEquals(3, ordered.size());
        assertEquals("7", ((GoodsItemEntity) ordered.get(0)).getCommodityId());
        // The apples come first, with the two pieces counted in the cart.
        assertEquals(2, ((GoodsItemEntity) ordered.get(0)).getCart_nums());

        // ordered: the cart is empty, and so is the goods tab's bar and rows
        OrderCreateActivity create = Robolectric.buildActivity(OrderCreateActivity.class, order[0]).setup().get();
        settle();
        // ll_self_container is clicked before submitting, the same step the order screen tests
        // take.
        tap(create.findViewById(R.id.ll_self_container));
        tap(create.findViewById(R.id.btn_pay_submit));
        // Placing the order empties the server's cart table.
        waitFor(() -> server.table("shop_cart").isEmpty());
        goodsBar(screen); // and back to the cart tab, which loads the cart again
        waitFor(() -> "去结算(0)".equals(pay.getText().toString()));
        assertEquals("¥0.00 (已选0件)", goodsBar(screen));
        // The goods tab's first row shows 0 once the cart is gone.
        assertEquals("0", text(page.getAdapter().getView(0, null, page), R.id.tv_buy_nums));
    }
}
