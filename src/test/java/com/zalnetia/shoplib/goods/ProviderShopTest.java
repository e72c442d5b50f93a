/*
 * Reaches a provider's shop through its category menu. The menu screen is built with one category,
 * the provider id and a shop name, and a tap on its first grid cell starts the shop screen. The
 * tests seed a provider and goods, then check the shop's header, its category and goods lists, and
 * what is still missing to the minimum order. An unknown provider must be refused with a toast and
 * no goods.
 */
package com.zalnetia.shoplib.goods;

import android.content.Intent;
import android.widget.ListView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.MoreProvidersMenuCategoryActivity;
import com.zalnetia.shoplib.activity.haolinju.ShopActivity;
import com.zalnetia.shoplib.entity.haolinju.ProvidersMenuCategory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

/** A provider's shop: its goods by category, with what is still missing to the minimum order. */
public class ProviderShopTest extends GoodsCase {

    ShopActivity openShop(String providersId) throws Exception {
        // The menu gets one category, fruit with id 3, which matches the default category of
        // seeded goods.
        ProvidersMenuCategory fruit = new ProvidersMenuCategory();
        fruit.setCategoryId("3");
        fruit.setCategoryName("水果");
        ArrayList<ProvidersMenuCategory> categories = new ArrayList<>();
        categories.add(fruit);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreProvidersMenuCategoryActivity.class)
                .putExtra("providersMenuCategories", categories).putExtra("providersId", providersId).putExtra("shopName", "鲜果店");
        MoreProvidersMenuCategoryActivity menu = Robolectric.buildActivity(MoreProvidersMenuCategoryActivity.class, intent).setup().get();
        android.widget.GridView grid = (android.widget.GridView) menu.findViewById(R.id.gv_moreclassify);
        // Builds the first cell straight from the adapter and clicks it, which starts the shop
        // screen.
        grid.getAdapter().getView(0, null, grid).performClick();
        ShopActivity screen = follow(menu, ShopActivity.class);
        settle();
        return screen;
    }

    /**
     * Counts only goods rows, leaving out the list's header and footer views.
     */
    static int goodsShown(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void providersShopListsItsGoodsByCategory() throws Exception {
        signIn();
        // The provider asks for a minimum of 20. With the cart emptied by signIn, the whole 20 is
        // still missing.
        server.insert("shop_provider", row("providersId", "P1", "providersName", "鲜果店", "title", "新鲜直达", "enable", "1", "minimumAmount", 20));
        goods("7", "红富士苹果", 12500, 5);
        goods("8", "青苹果", 9000, 5);
        // Goods 9 is moved to category 4, a second category, and goods 10 goes to provider P2, so
        // the shop lists three goods in two categories.
        goods("9", "牛奶", 5000, 5).put("categoryName", "乳品");
        server.first("shop_goods", "id", "9").put("categoryId", "4");
        goods("10", "别家的梨", 3000, 5).put("providersId", "P2");
        ShopActivity screen = openShop("P1");

        ListView right = (ListView) screen.findViewById(R.id.lv_right);
        waitFor(() -> goodsShown(right) == 3);
        assertEquals("鲜果店", text(screen, R.id.tv_providersName));
        assertEquals("新鲜直达", text(screen, R.id.btn_about));
        ListView left = (ListView) screen.findViewById(R.id.lv_Left);
        // Past the header views, the second category row is the dairy one and the third goods row
        // is the milk, after the two fruits.
        assertEquals("乳品", text(left.getAdapter().getView(left.getHeaderViewsCount() + 1, null, left), R.id.tv_category_name));
        assertEquals("牛奶", text(right.getAdapter().getView(right.getHeaderViewsCount() + 2, null, right), R.id.tv_goods_name));
        assertEquals("还差¥20.00", text(screen, R.id.tv_to_send_price));
    }

    @Test
    public void unknownProviderIsRefused() throws Exception {
        signIn();
        // No provider P404 is seeded.
        ShopActivity screen = openShop("P404");
        waitFor(() -> "商家不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, goodsShown((ListView) screen.findViewById(R.id.lv_right)));
    }
}
