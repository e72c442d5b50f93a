/*
 * Drives the Opti shop inside the main screen, and the recommended list, against the test server's
 * tables. Tests seed categories, goods, attributes and config rows, open the main screen, wait for
 * the shop page fragment to show its shop tabs and select the Opti tab. They then read adapter
 * counts, tap item buttons and spec popups, and read results back from opti_cart. page and opti
 * find the fragments through the support fragment managers, opti inside page's child manager, so
 * opti is only called once page can return non-null. One test points ApiConfig.serverUrl at a
 * closed port and restores it in finally.
 */
package com.zalnetia.wuye.shop;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.api.ApiConfig;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.view.activty.GoodsDetailActivity;
import com.zalnetia.wuye.view.activty.MainActivity;
import com.zalnetia.wuye.view.activty.OptiRecoHotGoodsActivity;
import com.zalnetia.wuye.view.fragment.OptimizationFragment;
import com.zalnetia.wuye.view.fragment.PageOptimizationFragment;
import com.zalnetia.wuye.view.citylist.MeiTuanBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Opti shop from the main screen's tab: recommended, hot and all goods, categories, a quick add to the cart, and the recommended list. */
public class OptiShopTest extends ShopCase {

    @Test
    public void listsTheServersGoodsAndOpensTheRecommendedList() throws Exception {
        server.insert("cost_config", row("yanxuanIntegralProportion", "100"));
        server.insert("opti_cate", row("id", "1", "pid", "0", "cate_name", "粮油"));
        server.insert("opti_cate", row("id", "2", "pid", "0", "cate_name", "日用"));
        // Goods 41 and 42 are is_best, 42 and 43 is_hot, so the recommended and hot lists each
        // expect 2 and the all-goods list 3.
        server.insert("opti_goods", row("id", "41", "store_name", "大米", "price", "12.5", "sales", 9, "cate_id", "1", "is_best", "1", "is_hot", "0", "stock", 50, "image", "http://127.0.0.1/a.png"));
        server.insert("opti_goods", row("id", "42", "store_name", "菜油", "price", "30", "sales", 3, "cate_id", "1", "is_best", "1", "is_hot", "1", "image", "http://127.0.0.1/b.png"));
        server.insert("opti_goods", row("id", "43", "store_name", "毛巾", "price", "8", "sales", 20, "cate_id", "2", "is_best", "0", "is_hot", "1", "image", "http://127.0.0.1/c.png"));
        // openShopTab returns a controller, and get gives the main screen it built.
        MainActivity main = openShopTab().get();
        // page only returns a fragment with a view, so the TabLayout can be read once it is
        // non-null.
        waitFor(() -> page(main) != null && ((TabLayout) page(main).getView().findViewById(R.id.tab_orders)).getTabCount() == 2);
        assertEquals(View.GONE, page(main).getView().findViewById(R.id.rela_image_query).getVisibility()); // both shops open: 严选 has no search
        ((TabLayout) page(main).getView().findViewById(R.id.tab_orders)).getTabAt(1).select();
        // The Opti fragment may attach after the tab is selected, so the wait covers both it and
        // its view.
        waitFor(() -> opti(main) != null && opti(main).getView() != null);
        View shop = opti(main).getView();
        // count gives -1 until an adapter is set, so none of these counts can match early.
        waitFor(() -> count(shop, R.id.xlist_recommond) == 2 && count(shop, R.id.xlist_hot) == 2 && count(shop, R.id.xlist_gome_goods) == 3);
        TabLayout cates = shop.findViewById(R.id.tab_home_goods);
        // Three tabs: the two categories plus one more at index 0, since 粮油 sits at index 1.
        assertEquals(3, cates.getTabCount());
        assertEquals("粮油", cates.getTabAt(1).getText());
        // Tab 2 is 日用, category 2, which holds only 毛巾, so the all-goods list drops to one.
        cates.getTabAt(2).select();
        waitFor(() -> count(shop, R.id.xlist_gome_goods) == 1);

        // a recommended goods' "+" adds it through its spec pop-up
        RecyclerView recommended = shop.findViewById(R.id.xlist_recommond);
        // lay binds the rows so the first recommended row's img_add exists.
        ShoppingCarTest.lay(recommended);
        tap(recommended.getChildAt(0).findViewById(R.id.img_add));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // Goods 41 has no attribute rows in this test, so confirm goes through without a spec
        // choice.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txt_confirm));
        waitFor(() -> server.first("opti_cart", "product_id", "41") != null);

        tap(shop.findViewById(R.id.txt_recommend_more));
        // The tap only records the intent; the next activity is built by hand from it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OptiRecoHotGoodsActivity.class.getName(), next.getComponent().getClassName());
        OptiRecoHotGoodsActivity best = Robolectric.buildActivity(OptiRecoHotGoodsActivity.class, next).setup().get();
        RecyclerView list = best.findViewById(R.id.recy_goods);
        // The recommended list shows the is_best goods, 41 and 42, and not 43.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        ShoppingCarTest.lay(list);
        assertTrue(texts(list), texts(list).contains("大米") && texts(list).contains("菜油") && !texts(list).contains("毛巾"));
    }

    /** A colour chosen on a goods page (the list behind it, paused) is not the list's: its "+" adds the colour chosen in its own pop-up. */
    @Test
    public void aSpecChosenOnAGoodsPageStaysThere() throws Exception {
        server.insert("opti_goods", row("id", "41", "store_name", "大米", "price", "12.5", "cate_id", "1", "is_best", "1", "is_hot", "0", "stock", 50,
                "image", "http://127.0.0.1/a.png", "description", "<p>米</p>", "banners", list()));
        // Index 0 is 灰 (u-grey, stock 9) and index 1 is 黑 (u-black, stock 7).
        server.insert("opti_attr", row("product_id", "41", "attr_name", "颜色", "attr_values", "灰,黑"));
        server.insert("opti_attr_value", row("product_id", "41", "suk", "灰", "unique", "u-grey", "price", "12.5", "stock", "9", "image", "http://127.0.0.1/g.png"));
        server.insert("opti_attr_value", row("product_id", "41", "suk", "黑", "unique", "u-black", "price", "13", "stock", "7", "image", "http://127.0.0.1/k.png"));
        ActivityController<MainActivity> home = openShopTab();
        MainActivity main = home.get();
        waitFor(() -> page(main) != null && ((TabLayout) page(main).getView().findViewById(R.id.tab_orders)).getTabCount() == 2);
        ((TabLayout) page(main).getView().findViewById(R.id.tab_orders)).getTabAt(1).select();
        // Waits for the single recommended goods, so its row can be tapped after the goods page
        // closes.
        waitFor(() -> opti(main) != null && opti(main).getView() != null && count(opti(main).getView(), R.id.xlist_recommond) == 1);
        View shop = opti(main).getView();

        // The home is paused before the goods page starts, in the order lifecycle calls take when
        // one activity covers another.
        home.pause();
        Intent intent = new Intent(RuntimeEnvironment.application, GoodsDetailActivity.class).putExtra("id", "41");
        ActivityController<GoodsDetailActivity> goods = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup();
        waitFor(() -> "大米".contentEquals(((TextView) goods.get().findViewById(R.id.txt_good_title)).getText()));
        tap(goods.get().findViewById(R.id.txt_add_car));
        // Chooses 灰 on the goods page; the list's own popup must not take this choice.
        tap(((TagFlowLayout) spec().findViewById(R.id.recy_attrb_values)).getChildAt(0));
        settle();
        // The goods page is torn down completely before the home resumes.
        goods.pause().stop().destroy();
        home.resume();

        RecyclerView recommended = shop.findViewById(R.id.xlist_recommond);
        ShoppingCarTest.lay(recommended);
        // Kept so the wait below can tell when the list's tap has shown a new popup.
        android.widget.PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(recommended.getChildAt(0).findViewById(R.id.img_add));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        View popup = spec();
        // Chooses 黑; its stock of 7 shows the choice is applied before confirming.
        tap(((TagFlowLayout) popup.findViewById(R.id.recy_attrb_values)).getChildAt(1));
        waitFor(() -> "库存7件".contentEquals(((TextView) popup.findViewById(R.id.txt_stock)).getText()));
        tap(popup.findViewById(R.id.txt_confirm));
        waitFor(() -> server.first("opti_cart", "product_id", "41") != null);
        // u-black shows the add used the list popup's choice, not the goods page's 灰.
        assertEquals("u-black", server.first("opti_cart", "product_id", "41").get("product_attr_unique"));
    }

    /** On the recommended list, goods without specs added after goods with a chosen colour go to the cart without that colour. */
    @Test
    public void goodsWithoutSpecsAfterAChosenColourHaveNone() throws Exception {
        // Goods 41 has one colour, 灰, and 42 has none; both are is_best, so both appear in the
        // list.
        server.insert("opti_goods", row("id", "41", "store_name", "大米", "price", "12.5", "is_best", "1", "stock", 50, "image", "http://127.0.0.1/a.png"));
        server.insert("opti_goods", row("id", "42", "store_name", "菜油", "price", "30", "is_best", "1", "stock", 50, "image", "http://127.0.0.1/b.png"));
        server.insert("opti_attr", row("product_id", "41", "attr_name", "颜色", "attr_values", "灰"));
        server.insert("opti_attr_value", row("product_id", "41", "suk", "灰", "unique", "u-grey", "price", "12.5", "stock", "9", "image", "http://127.0.0.1/g.png"));
        signIn();
        // Built without extras; the list still has to load the recommended goods.
        OptiRecoHotGoodsActivity best = Robolectric.buildActivity(OptiRecoHotGoodsActivity.class).setup().get();
        RecyclerView list = best.findViewById(R.id.recy_goods);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        ShoppingCarTest.lay(list);
        // Row 0 is 大米, goods 41, as the cart check below expects.
        tap(list.getChildAt(0).findViewById(R.id.img_add));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = spec();
        tap(((TagFlowLayout) popup.findViewById(R.id.recy_attrb_values)).getChildAt(0));
        waitFor(() -> "库存9件".contentEquals(((TextView) popup.findViewById(R.id.txt_stock)).getText()));
        // txt_add raises the quantity before confirming.
        tap(popup.findViewById(R.id.txt_add));
        tap(popup.findViewById(R.id.txt_confirm));
        waitFor(() -> server.first("opti_cart", "product_id", "41") != null);
        assertEquals("u-grey", server.first("opti_cart", "product_id", "41").get("product_attr_unique"));

        android.widget.PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Laid out again so row 1's img_add is bound after the first add.
        ShoppingCarTest.lay(list);
        tap(list.getChildAt(1).findViewById(R.id.img_add));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        tap(spec().findViewById(R.id.txt_confirm));
        waitFor(() -> server.first("opti_cart", "product_id", "42") != null);
        // An empty unique shows the 灰 chosen for goods 41 did not carry over to goods 42.
        assertEquals("", server.first("opti_cart", "product_id", "42").get("product_attr_unique"));
    }

    /** An ad for one of the Opti shop's categories (its second) opens the shop on that category's tab. */
    @Test
    public void aCategoryAdOpensTheShopOnThatCategory() throws Exception {
        server.insert("opti_cate", row("id", "1", "pid", "0", "cate_name", "粮油"));
        server.insert("opti_cate", row("id", "2", "pid", "0", "cate_name", "日用"));
        server.insert("opti_goods", row("id", "41", "store_name", "大米", "price", "12.5", "cate_id", "1", "is_best", "1", "is_hot", "0", "image", "http://127.0.0.1/a.png"));
        server.insert("opti_goods", row("id", "43", "store_name", "毛巾", "price", "8", "cate_id", "2", "is_best", "0", "is_hot", "1", "image", "http://127.0.0.1/c.png"));
        MainActivity main = openHome();
        MyEventBus.sendEvent(new Event<>(112, 2)); // what a tapped ad for category 2 sends (AdJumpUtil, 20003)
        // The event alone brings up the shop page, so the wait covers the page, the Opti fragment
        // and its view.
        waitFor(() -> page(main) != null && opti(main) != null && opti(main).getView() != null);
        TabLayout cates = opti(main).getView().findViewById(R.id.tab_home_goods);
        // Index 2 is category id 2, because index 0 is the extra tab before the categories.
        waitFor(() -> cates.getTabCount() == 3 && cates.getSelectedTabPosition() == 2);
        assertEquals("日用", cates.getTabAt(2).getText());
    }

    /** With only the Strict shop open, an ad for the Opti shop's goods opens the shop page on the one shop there is. */
    @Test
    public void aShopAdWithOnlyTheStrictShopOpen() throws Exception {
        // Only these two switch values are set; the shop page must then show a single tab.
        server.insert("cost_config", row("yanxuanSwitch", "0", "youxuanSwitch", "1"));
        MainActivity main = openHome();
        MyEventBus.sendEvent(new Event<>(112, 0)); // what a tapped ad for the Opti goods sends (AdJumpUtil, 20002)
        waitFor(() -> page(main) != null && ((TabLayout) page(main).getView().findViewById(R.id.tab_orders)).getTabCount() == 1);
        // Settles first so a crash on a later message is recorded before crashes must print as
        // empty.
        settle();
        assertEquals("[]", crashes.toString());
        // The tab's label sits in its custom view's txt_tab, not in the tab's own text.
        assertEquals("严选", ((TextView) ((TabLayout) page(main).getView().findViewById(R.id.tab_orders)).getTabAt(0).getCustomView().findViewById(R.id.txt_tab)).getText().toString());
    }

    /** The shop tab's settings can't be had (no network): the page says why instead of staying blank without a word. */
    @Test
    public void aShopTabWhoseSettingsFailSaysWhy() throws Exception {
        MainActivity main = openHome();
        settle();
        // Kept so the finally block can put the real address back.
        String serverUrl = ApiConfig.serverUrl;
        int closedPort = closedPort();
        // Requests from here on go to a port with no listener, so the tab's settings request fails
        // in transport.
        ApiConfig.serverUrl = "http://127.0.0.1:" + closedPort + "/";
        try {
            ((TabLayout) main.findViewById(R.id.layout_tab)).getTabAt(1).select();
            // the transport's message, as the request got it
            waitFor(() -> toast() != null && toast().endsWith("127.0.0.1:" + closedPort));
        } finally {
            // Restored even when the wait fails, since serverUrl is a static every later test
            // uses.
            ApiConfig.serverUrl = serverUrl;
        }
    }

    /** The home, signed in with a shopping centre, its shop tab not yet opened. */
    private MainActivity openHome() {
        // The mall's domainUrl is the test server's url, so the mall points at the seeded tables.
        server.insert("shop_mall", row("id", 1, "mallName", "示例广场", "domainUrl", server.url()));
        signIn();
        // A city choice is saved before the activity is built.
        ShopMallsManager.getManager().saveMeiTuanBeanInfo(new MeiTuanBean("郑州市", "410100"));
        return Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    /** The latest spec pop-up's view, its values laid out. */
    private static View spec() {
        // Reads whichever popup was shown last, so callers first wait for a new one to appear.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ShoppingCarTest.lay(content.findViewById(R.id.recy_attr));
        return content;
    }

    private static int count(View root, int id) {
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(id)).getAdapter();
        // -1 stands for no adapter yet, which none of the awaited counts equals.
        return a == null ? -1 : a.getItemCount();
    }

    private static PageOptimizationFragment page(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only a fragment with a view counts, so waiting on page(main) also waits for its
            // view.
            if (f instanceof PageOptimizationFragment && f.getView() != null) return (PageOptimizationFragment) f;
        }
        return null;
    }

    private static OptimizationFragment opti(MainActivity main) {
        // Calls page without a null check, so callers reach it only after page(main) is non-null.
        for (Fragment f : page(main).getChildFragmentManager().getFragments()) {
            if (f instanceof OptimizationFragment) return (OptimizationFragment) f;
        }
        return null;
    }
}
