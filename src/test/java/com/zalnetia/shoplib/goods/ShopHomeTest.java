package com.zalnetia.shoplib.goods;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.SpecialOffersActivity;
import com.zalnetia.shoplib.activity.TimeBuyListActivity;
import com.zalnetia.shoplib.activity.haolinju.GoodDetailNewAcitvity;
import com.zalnetia.wuye.activity.shop.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The shop's home: its home tab shows the areas and selections a back office laid out, its goods tab the community's goods. */
public class ShopHomeTest extends GoodsCase {

    static Map<String, Object> position(String id, String name, String price) {
        return row("goodsName", name, "positionType", "2", "showName", "1", "showPrice", "1", "showBuy", "1", "type", "1", "typeId", id,
                "commodityDetailDto", row("commodityId", id, "name", name, "price", price, "inventory", "5"));
    }

    HomeActivity openHome(int tab) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tab", tab);
        HomeActivity screen = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        settle();
        return screen;
    }

    @Test
    public void homeTabShowsTheAreasAndTheSelectedGoods() throws Exception {
        signIn();
        server.insert("community", row("communityId", "11", "communityName", "金水花园", "hasStore", "1"));
        server.insert("home_category_area", row("communityId", "11", "title", "限时抢购", "styleCode", "2", "type", "3", "imageUrl", "a.png"));
        server.insert("home_category_area", row("communityId", "11", "title", "限时抢购", "styleCode", "2", "type", "6", "link", "8", "imageUrl", "b.png"));
        server.insert("store_selection", row("communityId", "11", "title", "精选水果", "showName", "1", "showMore", "1", "moreType", "4", "moreTypeId", "A1", "moreTitle", "鲜果特惠",
                "appStorePositionImageDtoList", Arrays.asList(position("7", "红富士苹果", "12.5"), position("8", "青苹果", "9"))));
        HomeActivity screen = openHome(0);
        waitFor(() -> shows(screen, "青苹果"));

        assertEquals("限时抢购", text(screen, R.id.title_special_recommend));
        assertNotNull(findText(screen.getWindow().getDecorView(), "红富士苹果"));
        View green = (View) findText(screen.getWindow().getDecorView(), "青苹果").getParent();
        assertEquals("9.00", text(green, R.id.tv_price));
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
    public void homeTabOfACommunityWithoutAShopShowsSo() throws Exception {
        signIn();
        server.insert("community", row("communityId", "11", "communityName", "金水花园", "hasStore", "0"));
        HomeActivity screen = openHome(0);
        waitFor(() -> shows(screen, "本小区暂未开通商城"));
        assertEquals(false, screen.findViewById(R.id.area_has_shop).isShown());
    }

    @Test
    public void goodsTabListsTheCommunitysGoods() throws Exception {
        signIn();
        goods("7", "红富士苹果", 12500, 5);
        goods("8", "青苹果", 9000, 5);
        HomeActivity screen = openHome(1);
        ListView page = (ListView) screen.findViewById(R.id.lv_goods_page);
        waitFor(() -> page.getAdapter() != null && page.getAdapter().getCount() == 2);
        ListView left = (ListView) screen.findViewById(R.id.lv_Left);
        assertEquals("水果", text(left.getAdapter().getView(0, null, left), R.id.tv_category_name));
        assertEquals("青苹果", text(page.getAdapter().getView(1, null, page), R.id.tv_goods_name));
    }
}
