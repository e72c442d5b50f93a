/*
 * Drives the Strict shop screens through Robolectric against rows put into the test server. Each
 * test seeds categories and products, opens the main screen's shop tab or a Strict activity, and
 * waits for the lists to fill. It then taps items and checks the class of the next started
 * activity, the goods a list shows, or the row written to the server's yx_cart table. Robolectric
 * only records a started activity's Intent, so each step builds the next activity from that
 * Intent. Where the order of screens matters, the earlier controller is paused first. Helpers
 * build products and SKUs in the server's row shape, find the Strict fragment inside its page
 * fragment, and pick spec values in the pop-up by their text.
 */
package com.zalnetia.wuye.shop;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.MainActivity;
import com.zalnetia.wuye.view.activty.StrictRecommendGoodsActivity;
import com.zalnetia.wuye.view.activty.StrictSelectionCategoryActivity;
import com.zalnetia.wuye.view.activty.StrictSelectionDetailActivity;
import com.zalnetia.wuye.view.fragment.PageOptimizationFragment;
import com.zalnetia.wuye.view.fragment.StrictSelectionFragment;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Strict shop from the main screen's tab: recommended, hot and category goods, a category's page, the recommended list. */
public class StrictShopTest extends ShopCase {

    @Test
    public void listsTheServersGoodsByCategoryAndRecommendation() throws Exception {
        server.insert("cost_config", row("yanxuanSwitch", "0", "youxuanSwitch", "0"));
        // Only 10 (居家) and 20 (服饰) have superCategoryId 0, so they are the top categories; 11 (床品)
        // sits under 10.
        server.insert("yx_category", row("id", "10", "superCategoryId", "0", "name", "居家", "logo", "http://127.0.0.1/h.png"));
        server.insert("yx_category", row("id", "20", "superCategoryId", "0", "name", "服饰", "logo", "http://127.0.0.1/f.png"));
        server.insert("yx_category", row("id", "11", "superCategoryId", "10", "name", "床品"));
        // Arguments are id, name, category, super category, isBest and isHot. 3001 is best only,
        // 3002 is best and hot, and 3003 is hot only, so recommended should get 3001 and 3002 and
        // hot should get 3002 and 3003.
        product("3001", "棉被", "11", "10", "1", "0");
        product("3002", "枕头", "11", "10", "1", "1");
        product("3003", "衬衫", "21", "20", "0", "1");
        MainActivity main = openShopTab().get();
        waitFor(() -> strict(main) != null && strict(main).getView() != null);
        View shop = strict(main).getView();
        // Each list shows 2 items: recommended has 3001 and 3002, hot has 3002 and 3003, and the
        // goods row of the first tab, 居家, has its two products 3001 and 3002 through 床品.
        waitFor(() -> count(shop, R.id.xlist_recommond) == 2 && count(shop, R.id.xlist_hot) == 2 && count(shop, R.id.xlist_gome_goods) == 2);
        TabLayout cates = shop.findViewById(R.id.tab_home_goods);
        // There is one tab per top category; 床品 is a subcategory, so it gets no tab.
        assertEquals(2, cates.getTabCount());
        // The second tab is 服饰, whose only product is 3003, so its goods row drops to 1.
        cates.getTabAt(1).select();
        waitFor(() -> count(shop, R.id.xlist_gome_goods) == 1);

        ViewPager sorts = shop.findViewById(R.id.main_home_entrance_vp);
        // The entrance pager creates its pages only once its adapter is set, so the test waits for
        // both before it reads child 0.
        waitFor(() -> sorts.getAdapter() != null && sorts.getChildCount() > 0);
        RecyclerView firstPage = (RecyclerView) sorts.getChildAt(0);
        // Every RecyclerView here is passed through lay before getChildAt, so its item views are
        // present as children to tap.
        ShoppingCarTest.lay(firstPage);
        tap(firstPage.getChildAt(0));
        // The shadow holds the Intent the tap recorded; the category activity is then built from
        // that Intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(StrictSelectionCategoryActivity.class.getName(), next.getComponent().getClassName());
        StrictSelectionCategoryActivity category = Robolectric.buildActivity(StrictSelectionCategoryActivity.class, next).setup().get();
        RecyclerView goods = category.findViewById(R.id.recy_strict);
        // Category 10 lists two goods, 3001 and 3002, both held in its subcategory 11.
        waitFor(() -> goods.getAdapter().getItemCount() == 2);

        // The hot list's "more" link leads to the recommended-goods activity, which should list
        // the hot goods.
        tap(shop.findViewById(R.id.txt_hot_more));
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(StrictRecommendGoodsActivity.class.getName(), next.getComponent().getClassName());
        StrictRecommendGoodsActivity hot = Robolectric.buildActivity(StrictRecommendGoodsActivity.class, next).setup().get();
        RecyclerView list = hot.findViewById(R.id.recy_goods);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        ShoppingCarTest.lay(list);
        // Only the hot goods, 3002 and 3003, may appear here; 3001 is best but not hot. When the
        // assertion fails, its message shows the texts.
        assertTrue(texts(list), texts(list).contains("枕头") && texts(list).contains("衬衫") && !texts(list).contains("棉被"));
    }

    /** A colour chosen on a goods page (the category's page paused behind it) stays there: the category's "+" asks for the goods once and adds the colour chosen in its own pop-up. */
    @Test
    public void aSpecChosenOnAGoodsPageStaysThere() throws Exception {
        server.insert("yx_category", row("id", "10", "superCategoryId", "0", "name", "居家", "logo", "http://127.0.0.1/h.png"));
        server.insert("yx_category", row("id", "11", "superCategoryId", "10", "name", "床品"));
        // Both SKUs share this one spec, c1, so the pop-up has one row of two values: 米色 for 30011
        // and 灰色 for 30012.
        Map<String, Object> colour = row("id", "c1", "name", "颜色");
        server.insert("yx_product", row("id", "3001", "name", "棉被", "primaryPicUrl", "http://127.0.0.1/p.png", "listPicUrl", "http://127.0.0.1/p.png",
                "categoryId", "11", "superCategoryId", "10", "isBest", "1", "isHot", "0", "itemDetail", row("picUrl1", "http://127.0.0.1/1.png", "detailHtml", "<p>棉</p>"),
                "banners", list(), "skuList", list(
                        row("id", "30011", "price", 99.0, "displayString", "米色", "picUrl", "http://127.0.0.1/r.png",
                                "itemSkuSpecValueList", list(row("id", "v1", "skuSpec", colour, "skuSpecValue", row("id", "s1", "value", "米色")))),
                        row("id", "30012", "price", 109.0, "displayString", "灰色", "picUrl", "http://127.0.0.1/b.png",
                                "itemSkuSpecValueList", list(row("id", "v2", "skuSpec", colour, "skuSpecValue", row("id", "s2", "value", "灰色")))))));
        ActivityController<MainActivity> home = openShopTab();
        MainActivity main = home.get();
        waitFor(() -> strict(main) != null && strict(main).getView() != null);
        ViewPager sorts = strict(main).getView().findViewById(R.id.main_home_entrance_vp);
        waitFor(() -> sorts.getAdapter() != null && sorts.getChildCount() > 0);
        ShoppingCarTest.lay(sorts.getChildAt(0));
        tap(((RecyclerView) sorts.getChildAt(0)).getChildAt(0));
        // The main screen is paused before the category activity is built, as it is when one
        // activity covers another.
        home.pause();
        ActivityController<StrictSelectionCategoryActivity> category = Robolectric.buildActivity(StrictSelectionCategoryActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        RecyclerView goods = category.get().findViewById(R.id.recy_strict);
        waitFor(() -> goods.getAdapter().getItemCount() == 1);
        ShoppingCarTest.lay(goods);

        // Tapping the goods picture opens the detail page, and the category page is paused behind
        // it.
        tap(goods.getChildAt(0).findViewById(R.id.img_good));
        category.pause();
        ActivityController<StrictSelectionDetailActivity> detail = Robolectric.buildActivity(StrictSelectionDetailActivity.class, shadowOf(category.get()).getNextStartedActivity()).setup();
        waitFor(() -> "棉被".contentEquals(((TextView) detail.get().findViewById(R.id.txt_good_title)).getText()));
        tap(detail.get().findViewById(R.id.txt_add_car));
        // This chooses 米色, the first value, on the detail page; the checks below show the category
        // page does not carry that choice.
        tap(((TagFlowLayout) spec().findViewById(R.id.recy_attrb_values)).getChildAt(0));
        settle();
        // The detail page is destroyed before the category page resumes, so a leaked choice could
        // only come from state the two pages share.
        detail.pause().stop().destroy();
        category.resume();

        // These are the getBatchBySpuId requests already logged in _requests; the later assert
        // needs exactly one more request from the "+".
        int asked = server.where("_requests", "_path", "app/non/yanxuan/getBatchBySpuId").size();
        // A pop-up other than this one after the tap shows that the "+" opened its own.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(goods.getChildAt(0).findViewById(R.id.img_add));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        settle();
        assertEquals(asked + 1, server.where("_requests", "_path", "app/non/yanxuan/getBatchBySpuId").size());
        View popup = spec();
        // Index 1 is 灰色, so the cart must get 30012; 30011 would mean the detail page's 米色 came
        // through.
        tap(((TagFlowLayout) popup.findViewById(R.id.recy_attrb_values)).getChildAt(1));
        tap(popup.findViewById(R.id.txt_confirm));
        waitFor(() -> !server.table("yx_cart").isEmpty());
        assertEquals("30012", String.valueOf(server.table("yx_cart").get(0).get("skuId")));
    }

    /** A category without subcategories, opened from the Strict tab's grid or by its id, shows its empty page. */
    @Test
    public void aCategoryWithoutSubcategoriesShowsItsEmptyPage() throws Exception {
        server.insert("yx_category", row("id", "10", "superCategoryId", "0", "name", "居家", "logo", "http://127.0.0.1/h.png"));
        server.insert("yx_category", row("id", "20", "superCategoryId", "0", "name", "服饰", "logo", "http://127.0.0.1/f.png"));
        server.insert("yx_category", row("id", "11", "superCategoryId", "10", "name", "床品"));
        MainActivity main = openShopTab().get();
        waitFor(() -> strict(main) != null && strict(main).getView() != null);
        ViewPager sorts = strict(main).getView().findViewById(R.id.main_home_entrance_vp);
        waitFor(() -> sorts.getAdapter() != null && sorts.getChildCount() > 0);
        ShoppingCarTest.lay(sorts.getChildAt(0));
        // Grid item 1 is 服饰, the category that has no subcategory.
        tap(((RecyclerView) sorts.getChildAt(0)).getChildAt(1));
        Intent byBean = shadowOf(main).getNextStartedActivity();
        // The same category is opened by its id through the stictId extra, the key that
        // homeCategoryGoods also uses.
        Intent byId = new Intent(main, StrictSelectionCategoryActivity.class).putExtra("stictId", "20");
        for (Intent open : new Intent[]{byBean, byId}) {
            StrictSelectionCategoryActivity category = Robolectric.buildActivity(StrictSelectionCategoryActivity.class, open).setup().get();
            waitFor(() -> "服饰".contentEquals(((TextView) category.findViewById(R.id.tv_category_title)).getText()));
            // settle lets pending work run first, so a dialog that shows late is still caught by
            // the check below.
            settle();
            assertEquals(View.GONE, category.findViewById(R.id.recy_strict).getVisibility());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // crashes must print as an empty list, so neither way of opening left anything in it.
        assertEquals("[]", crashes.toString());
    }

    /** Goods with four specs: the category page's "+" shows and adds the SKU of the four values chosen. */
    @Test
    public void fourSpecsChosenOnTheCategoryPageAddThatSku() throws Exception {
        fourSpecProduct();
        RecyclerView goods = homeCategoryGoods();
        tap(goods.getChildAt(0).findViewById(R.id.img_add));
        // No pop-up exists before this tap in this test, so any pop-up at all is the one the "+"
        // opened.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = spec();
        addsBlueMLinenShort(popup);
    }

    /** Goods whose SKUs were taken away after the category page listed them: the "+" pop-up's 确定 adds nothing, and the page goes on. */
    @Test
    public void goodsLeftWithoutSkusAddNothingFromTheCategoryPage() throws Exception {
        product("3001", "棉被", "11", "10", "0", "0");
        RecyclerView goods = homeCategoryGoods();
        // The product's skuList is emptied on the server only after the page has listed it, so the
        // pop-up's request finds no SKU.
        server.first("yx_product", "id", "3001").put("skuList", list());
        tap(goods.getChildAt(0).findViewById(R.id.img_add));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        tap(spec().findViewById(R.id.txt_confirm));
        settle();
        assertTrue(server.table("yx_cart").isEmpty());
        assertEquals("[]", crashes.toString());
    }

    /** Goods with five specs, from the Strict tab's recommended row: its "+" pop-up shows and adds the SKU of the five values chosen. */
    @Test
    public void fiveSpecsChosenOnTheStrictTabAddThatSku() throws Exception {
        // The two SKUs share only M and 麻, so just the full choice of 蓝色, M, 麻, 短款 and 厚 names
        // 30012.
        server.insert("yx_product", row("id", "3001", "name", "棉被", "listPicUrl", "http://127.0.0.1/p.png", "categoryId", "11", "superCategoryId", "10",
                "isBest", "1", "isHot", "0", "skuList", list(sku("30011", 99.0, "红色", "M", "麻", "长款", "薄"), sku("30012", 119.0, "蓝色", "M", "麻", "短款", "厚"))));
        MainActivity main = openShopTab().get();
        // isBest "1" puts this product, alone, in the recommended row.
        waitFor(() -> strict(main) != null && strict(main).getView() != null && count(strict(main).getView(), R.id.xlist_recommond) == 1);
        RecyclerView best = strict(main).getView().findViewById(R.id.xlist_recommond);
        ShoppingCarTest.lay(best);
        tap(best.getChildAt(0).findViewById(R.id.img_add));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = spec();
        choose(popup, "蓝色", "M", "麻", "短款", "厚");
        // choose strips "|" from the texts, so "|" ends each text here; the match therefore covers
        // the whole displayString of 30012.
        assertTrue(texts(popup), texts(popup).contains("蓝色 M 麻 短款 厚|"));
        tap(popup.findViewById(R.id.txt_confirm));
        waitFor(() -> !server.table("yx_cart").isEmpty());
        assertEquals("30012", String.valueOf(server.table("yx_cart").get(0).get("skuId")));
    }

    /** Goods with four specs on their own page: 加入购物车 and 立即购买 take the SKU of the four values chosen, not one whose values only add up to them with an earlier SKU's. */
    @Test
    public void fourSpecsChosenOnAGoodsPageAddAndBuyThatSku() throws Exception {
        fourSpecProduct();
        signIn();
        // The detail page is opened directly with spuId 3001, starting SKU 30011 and type "1".
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StrictSelectionDetailActivity.class)
                .putExtra("spuId", "3001").putExtra("skuId", "30011").putExtra("type", "1");
        StrictSelectionDetailActivity detail = Robolectric.buildActivity(StrictSelectionDetailActivity.class, open).setup().get();
        waitFor(() -> "棉被".contentEquals(((TextView) detail.findViewById(R.id.txt_good_title)).getText()));
        tap(detail.findViewById(R.id.txt_add_car));
        View popup = spec();
        addsBlueMLinenShort(popup);

        // After the add, 立即购买 opens the pop-up again and 确定 alone confirms it. The result must be
        // a yx_cart row with nowBuy "1" for 30013, the SKU chosen before.
        tap(detail.findViewById(R.id.txt_buy));
        tap(spec().findViewById(R.id.txt_confirm));
        waitFor(() -> server.where("yx_cart", "nowBuy", "1").size() == 1);
        assertEquals("30013", String.valueOf(server.where("yx_cart", "nowBuy", "1").get(0).get("skuId")));
    }

    /** 棉被 in 床品, three SKUs of four specs; the second holds 蓝色, M, 麻 and 短款 only together with the first's values. */
    private void fourSpecProduct() {
        // 30013 is the only SKU that has all four of 蓝色, M, 麻 and 短款, so finding 30013 in the cart
        // shows the choice was matched within one SKU.
        server.insert("yx_product", row("id", "3001", "name", "棉被", "primaryPicUrl", "http://127.0.0.1/p.png", "listPicUrl", "http://127.0.0.1/p.png",
                "categoryId", "11", "superCategoryId", "10", "isBest", "0", "isHot", "0", "itemDetail", row("picUrl1", "http://127.0.0.1/1.png", "detailHtml", "<p>棉</p>"),
                "banners", list(), "skuList", list(
                        sku("30011", 99.0, "红色", "M", "麻", "长款"),
                        sku("30012", 109.0, "蓝色", "S", "棉", "短款"),
                        sku("30013", 119.0, "蓝色", "M", "麻", "短款"))));
    }

    /**
     * Value i gets entry id <id><i>, spec id c<i> named 规格<i> and spec-value id s<value>, so the
     * same position has the same spec id in every SKU. For example, sku("30013", 119.0, "蓝色", "M")
     * gives entries 300130 (c0, s蓝色) and 300131 (c1, sM), with displayString "蓝色 M".
     */
    private static Map<String, Object> sku(String id, double price, String... values) {
        Object[] specs = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            specs[i] = row("id", id + i, "skuSpec", row("id", "c" + i, "name", "规格" + i), "skuSpecValue", row("id", "s" + values[i], "value", values[i]));
        }
        return row("id", id, "price", price, "displayString", String.join(" ", values), "picUrl", "http://127.0.0.1/" + id + ".png", "itemSkuSpecValueList", list(specs));
    }

    /** Taps each value in the spec pop-up's rows. */
    private static void choose(View popup, String... values) throws Exception {
        // Every tag whose text, without "|", is among the values gets one tap, so a value found in
        // two rows is tapped in both. The callers' values each sit in one row.
        RecyclerView rows = popup.findViewById(R.id.recy_attr);
        for (int r = 0; r < rows.getChildCount(); r++) {
            TagFlowLayout tags = rows.getChildAt(r).findViewById(R.id.recy_attrb_values);
            for (int t = 0; t < tags.getChildCount(); t++) {
                if (Arrays.asList(values).contains(texts(tags.getChildAt(t)).replace("|", ""))) tap(tags.getChildAt(t));
            }
        }
    }

    /** The latest spec pop-up's view, its values laid out. */
    private static View spec() {
        // Needs a pop-up to have been shown; the newest one is the one read.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The spec rows are laid out so that choose and the callers can reach their tags.
        ShoppingCarTest.lay(content.findViewById(R.id.recy_attr));
        return content;
    }

    /**
     * The product gets one SKU whose id is the product id plus "1" (3001 gives 30011), priced 99.0
     * and shown as 默认.
     */
    private void product(String id, String name, String cate, String superCate, String best, String hot) {
        server.insert("yx_product", row("id", id, "name", name, "listPicUrl", "http://127.0.0.1/" + id + ".png", "primaryPicUrl", "http://127.0.0.1/" + id + ".png",
                "categoryId", cate, "superCategoryId", superCate, "isBest", best, "isHot", hot,
                "skuList", list(row("id", id + "1", "price", 99.0, "displayString", "默认"))));
    }

    private static int count(View root, int id) {
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(id)).getAdapter();
        // Gives -1 while the list has no adapter, so waits that compare it to a count keep waiting
        // instead of failing on null.
        return a == null ? -1 : a.getItemCount();
    }

    /**
     * Returns the Strict fragment found among the children of a PageOptimizationFragment whose
     * view exists. It is null until the tab has built that fragment, which callers wait out.
     */
    private static StrictSelectionFragment strict(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof PageOptimizationFragment) || f.getView() == null) continue;
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof StrictSelectionFragment) return (StrictSelectionFragment) c;
            }
        }
        return null;
    }

    /** Chooses 蓝色 M 麻 短款 in the spec popup and confirms: the cart gets that SKU, 30013. */
    private void addsBlueMLinenShort(View popup) throws Exception {
        choose(popup, "蓝色", "M", "麻", "短款");
        assertTrue(texts(popup), texts(popup).contains("蓝色 M 麻 短款|"));
        tap(popup.findViewById(R.id.txt_confirm));
        // The check reads the first yx_cart row, so the cart must be empty before this call.
        waitFor(() -> !server.table("yx_cart").isEmpty());
        assertEquals("30013", String.valueOf(server.table("yx_cart").get(0).get("skuId")));
    }

    /** The category page of 居家 (with its 床品), opened for a signed-in user once it lists the one product stored there. */
    private RecyclerView homeCategoryGoods() throws Exception {
        // Category 10 is opened directly by the stictId extra, not through the tab; the caller
        // must already have stored one product in 11.
        server.insert("yx_category", row("id", "10", "superCategoryId", "0", "name", "居家", "logo", "http://127.0.0.1/h.png"));
        server.insert("yx_category", row("id", "11", "superCategoryId", "10", "name", "床品"));
        signIn();
        StrictSelectionCategoryActivity category = Robolectric.buildActivity(StrictSelectionCategoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StrictSelectionCategoryActivity.class).putExtra("stictId", "10")).setup().get();
        RecyclerView goods = category.findViewById(R.id.recy_strict);
        waitFor(() -> goods.getAdapter().getItemCount() == 1);
        ShoppingCarTest.lay(goods);
        return goods;
    }
}
