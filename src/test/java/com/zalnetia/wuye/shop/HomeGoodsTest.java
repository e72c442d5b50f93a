/*
 * Seeds a mall whose domain is the test server, two coupon categories (5 and 6) and three coupons
 * of types 2, 2 and 1, then checks which coupons two screens list. The flash-sale screen is
 * reached from the home page's 更多 link. The category screen is started directly with typeId 5. A
 * third test adds an untyped category-5 coupon and checks the intent its row starts.
 */
package com.zalnetia.wuye.shop;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.view.activty.CouponDetailActivity;
import com.zalnetia.wuye.view.activty.FlashSaleActivity;
import com.zalnetia.wuye.view.activty.HomeTypeGoodsActivity;
import com.zalnetia.wuye.view.activty.MainActivity;
import com.zalnetia.wuye.view.citylist.MeiTuanBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page's goods: the flash sale list (from 更多) and the goods of one category. */
public class HomeGoodsTest extends ShopCase {

    @Test
    public void flashSaleListsOnlyFlashSaleGoods() throws Exception {
        seed();
        ShopMallsManager.getManager().saveMeiTuanBeanInfo(new MeiTuanBean("郑州市", "410100"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // Waits for the home flash-sale list to fill before tapping 更多.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.xlist_flash_sale)).getAdapter().getItemCount() > 0);
        tap(main.findViewById(R.id.txt_flash_sale_more));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FlashSaleActivity.class.getName(), next.getComponent().getClassName());
        FlashSaleActivity sale = Robolectric.buildActivity(FlashSaleActivity.class, next).setup().get();
        RecyclerView list = sale.findViewById(R.id.recy_goods);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        ShoppingCarTest.lay(list);
        // Only type-2 coupons are listed: 洗车券 and 保洁券 from both categories, but not 火锅, which is
        // type 1.
        assertTrue(texts(list), texts(list).contains("洗车券") && texts(list).contains("保洁券") && !texts(list).contains("火锅"));
    }

    @Test
    public void aCategoryShowsItsGoods() throws Exception {
        seed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeTypeGoodsActivity.class).putExtra("typeId", 5);
        HomeTypeGoodsActivity screen = Robolectric.buildActivity(HomeTypeGoodsActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.xlist_gome_goods);
        // Category 5 holds 洗车券 and 火锅, while 保洁券 is in category 6.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // no "全部" answer lands on top of the category's
        settle();
        // The count must still be 2 after `settle()`, so no later answer replaced the category's
        // list.
        assertEquals(2, list.getAdapter().getItemCount());
        // Three tabs for the two seeded categories.
        assertEquals(3, ((TabLayout) screen.findViewById(R.id.tab_home_goods)).getTabCount());
        ShoppingCarTest.lay(list);
        assertTrue(texts(list), texts(list).contains("洗车券") && texts(list).contains("火锅") && !texts(list).contains("保洁券"));
    }

    @Test
    public void aCategoryGoodWithoutATypeOpensAsGoods() throws Exception {
        seed();
        server.insert("home_coupon", row("id", "77", "name", "洗衣券", "categoryId", 5, "newMoney", 8, "oldMoney", 12, "number", 4));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeTypeGoodsActivity.class).putExtra("typeId", 5);
        HomeTypeGoodsActivity screen = Robolectric.buildActivity(HomeTypeGoodsActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.xlist_gome_goods);
        // The untyped coupon makes three in category 5.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        settle();
        ShoppingCarTest.lay(list);
        assertTrue(texts(list), texts(list).contains("洗衣券"));
        // Rows are found by title, because the test does not fix where the new coupon appears.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.txt_flash_sale_title);
            if ("洗衣券".contentEquals(title.getText())) tap(title);
        }
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CouponDetailActivity.class.getName(), next.getComponent().getClassName());
        // Although no type was stored, the intent carries `couponType` 2 and the coupon's own id,
        // 77.
        assertEquals(2, next.getIntExtra("couponType", -1));
        assertEquals(77, next.getIntExtra("id", -1));
    }

    private void seed() {
        // `domainUrl` is the test server's address, and it is stored for mall 1.
        server.insert("shop_mall", row("id", 1, "mallName", "示例广场", "domainUrl", server.url()));
        server.insert("mvp_coupon_category", row("id", 5, "categoryName", "生活"));
        server.insert("mvp_coupon_category", row("id", 6, "categoryName", "家政"));
        server.insert("home_coupon", row("name", "洗车券", "categoryId", 5, "type", 2, "newMoney", 15, "oldMoney", 30, "number", 5));
        server.insert("home_coupon", row("name", "保洁券", "categoryId", 6, "type", 2, "newMoney", 50, "oldMoney", 80, "number", 9));
        server.insert("home_coupon", row("name", "火锅", "categoryId", 5, "type", 1, "newMoney", 99, "oldMoney", 199, "number", 3));
        signIn();
    }
}
