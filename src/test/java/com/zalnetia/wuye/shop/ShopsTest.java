/*
 * Tests a set of listing screens and two points features against rows seeded on the server.
 * shownIn opens a screen, finds its list by adapter type through listOf, waits for a set row
 * count, lays the list out and returns its texts. Most checks are built on that. The gift-card
 * test goes through query, exchange and confirm. It then checks that the card balance has moved
 * into the account's points and that the payment-result screen has been started.
 */
package com.zalnetia.wuye.shop;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.BrandUnitShopAdapter;
import com.zalnetia.wuye.adapter.BusinessAdapter;
import com.zalnetia.wuye.adapter.CouponShopAdapter;
import com.zalnetia.wuye.adapter.HomeFlashSaleAdapter;
import com.zalnetia.wuye.adapter.MyVideoListAdapter;
import com.zalnetia.wuye.adapter.ShopCenterAdapter;
import com.zalnetia.wuye.view.activty.BrandActivity;
import com.zalnetia.wuye.view.activty.BusinessActivity;
import com.zalnetia.wuye.view.activty.CollectionActivity;
import com.zalnetia.wuye.view.activty.GiftCardExchangeActivity;
import com.zalnetia.wuye.view.activty.HomeVipExchangeActivity;
import com.zalnetia.wuye.view.activty.PayResultActivity;
import com.zalnetia.wuye.view.activty.SelectShopCenterActivity;
import com.zalnetia.wuye.view.activty.ShopsNumMoreActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Brands, merchants' activities, shopping centres, a coupon's shops, the VIP exchange and gift cards. */
public class ShopsTest extends ShopCase {

    @Test
    public void listsBrandsActivitiesCentresAndACouponsShops() throws Exception {
        // Both activities share one createAt value in milliseconds. The check below expects it
        // shown as a formatted day.
        server.insert("dm_photo", row("merchantName", "星巴克", "dmText", "买一送一", "createAt", 1714521600000L, "dmImg", ""));
        server.insert("dm_photo", row("merchantName", "酒便利", "dmText", "满100减20", "createAt", 1714521600000L, "dmImg", ""));
        server.insert("shop_mall", row("id", 1, "mallName", "中原锦艺城"));
        server.insert("shop_mall", row("id", 2, "mallName", "龙湖锦艺城"));
        // The coupon's unionList holds the shops shown for coupon 61, each with the address the
        // list shows.
        server.insert("home_coupon", row("id", "61", "name", "10元券", "unionList",
                list(row("merchantName", "星巴克", "giftReceiveAddress", "A区1层"), row("merchantName", "酒便利", "giftReceiveAddress", "B区2层"))));
        signIn();

        BrandActivity brands = Robolectric.buildActivity(BrandActivity.class).setup().get();
        // The brand list is found by its adapter's type rather than by a view id.
        RecyclerView units = listOf(brands.getWindow().getDecorView(), BrandUnitShopAdapter.class);
        // listOf does not wait, so the brand rows must already exist when the screen is set up.
        layout(units);
        // No inserted row holds this brand text; it comes from whatever the brand screen loads by
        // itself.
        assertTrue(texts(units), texts(units).contains("麦当劳甜品站|[锦艺城] C区-F3:C3-01A|221进过此店|"));

        assertTrue(shownIn(BusinessActivity.class, null, BusinessAdapter.class, 2).contains("星巴克|买一送一|2024年05月01日|"));
        // The extra is the int 61, while the row's id is the string "61". The coupon is still
        // expected to be found.
        Intent shops = new Intent(RuntimeEnvironment.application, ShopsNumMoreActivity.class).putExtra("couponId", 61);
        assertTrue(shownIn(ShopsNumMoreActivity.class, shops, CouponShopAdapter.class, 2).contains("酒便利|B区2层|"));

        SelectShopCenterActivity centres = Robolectric.buildActivity(SelectShopCenterActivity.class).setup().get();
        RecyclerView malls = listOf(centres.getWindow().getDecorView(), ShopCenterAdapter.class);
        // The centres arrive asynchronously; rows are read only after both are in the adapter.
        waitFor(() -> malls.getAdapter().getItemCount() == 2);
        layout(malls);
        assertEquals("中原锦艺城|龙湖锦艺城|", texts(malls));
        // Picking a centre, here the second one, finishes the chooser.
        tap(malls.getChildAt(1).findViewById(R.id.txt_center_name));
        assertTrue(centres.isFinishing());
    }

    @Test
    public void exchangesAGiftCardForPoints() throws Exception {
        // cardBalance 5000 is the amount the exchange must move into the account's points.
        server.insert("gift_card", row("cardNo", "GC100", "cardBalance", 5000));
        signIn();
        GiftCardExchangeActivity screen = Robolectric.buildActivity(GiftCardExchangeActivity.class).setup().get();
        EditText card = screen.findViewById(R.id.edit_card_num);
        View query = screen.findViewById(R.id.txt_query);
        // With the card field empty, the query button starts out disabled.
        assertTrue(!query.isEnabled());

        card.setText("GC999");
        tap(query);
        // An unknown number shows its message inside frame_detail rather than in a toast.
        waitFor(() -> texts(screen.findViewById(R.id.frame_detail)).contains("兑换码不存在"));

        card.setText("GC100");
        tap(query);
        TextView money = screen.findViewById(R.id.txt_card_money);
        // A balance of 5000 is shown as 50.0 yuan next to 5000 points, that is 100 points to one
        // yuan.
        waitFor(() -> "可充值金额：50.0元（5000积分）".contentEquals(money.getText()));
        tap(screen.findViewById(R.id.txt_exchange));
        // The exchange asks first, and the popup's txt_center confirms it.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txt_center));
        waitFor(screen::isFinishing);
        assertEquals(PayResultActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The card is emptied, and the same 5000 appears as score in the account tied to signIn's
        // session s-shop-1.
        assertEquals(0, ((Number) server.first("gift_card", "cardNo", "GC100").get("cardBalance")).intValue());
        assertEquals(5000, ((Number) server.first("rw_account", "session", "s-shop-1").get("score")).intValue());
    }

    @Test
    public void vipExchangeListsThePointsCoupons() throws Exception {
        // The grant window runs from one second before the current time to one day after it
        // (86400000 ms), so both points coupons are open while the test runs.
        long now = System.currentTimeMillis();
        server.insert("home_coupon", row("id", "91", "name", "积分咖啡券", "type", 0, "isOpenIntegral", 1, "integralPrice", 9.9, "newMoney", 15, "oldMoney", 20,
                "grantStartTime", now - 1000, "grantEndTime", now + 86400000L, "number", 10));
        server.insert("home_coupon", row("id", "92", "name", "积分洗车券", "type", 0, "isOpenIntegral", 1, "integralPrice", 19.9, "newMoney", 25, "oldMoney", 30,
                "grantStartTime", now - 1000, "grantEndTime", now + 86400000L, "number", 5));
        // This coupon has isOpenIntegral 0, and it must stay off the list of two rows.
        server.insert("home_coupon", row("id", "93", "name", "现金券", "type", 0, "isOpenIntegral", 0, "newMoney", 5, "oldMoney", 10));
        signIn();
        String shown = shownIn(HomeVipExchangeActivity.class, null, HomeFlashSaleAdapter.class, 2);
        // 纯积分价9.9 is the first coupon's integralPrice shown as its points-only price.
        assertTrue(shown, shown.contains("积分咖啡券") && shown.contains("纯积分价9.9") && shown.contains("积分洗车券") && !shown.contains("现金券"));
    }

    @Test
    public void listsTheCollectedVideos() throws Exception {
        server.insert("rw_video", row("id", "11", "title", "广场舞教学", "image", "", "category", "1", "url", server.url() + "v/11.mp4"));
        server.insert("rw_video", row("id", "12", "title", "家常菜", "image", "", "category", "1", "url", server.url() + "v/12.mp4"));
        server.insert("rw_video", row("id", "13", "title", "没收藏的", "image", "", "category", "1", "url", server.url() + "v/13.mp4"));
        // The follow rows are keyed by the same phone that signIn sets, so only videos 11 and 12
        // count as collected.
        server.insert("rw_follow", row("mobile", PHONE, "videoId", "11"));
        server.insert("rw_follow", row("mobile", PHONE, "videoId", "12"));
        signIn();
        String shown = shownIn(CollectionActivity.class, null, MyVideoListAdapter.class, 2);
        // The unfollowed video 13 must not appear even though it exists.
        assertTrue(shown, shown.contains("广场舞教学|") && shown.contains("家常菜|") && !shown.contains("没收藏的"));
    }

    /** Opens the screen, waits for its list to hold that many rows and gives the texts they show. */
    private <T extends android.app.Activity> String shownIn(Class<T> screen, Intent intent, Class<?> adapter, int rows) throws Exception {
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        // The list is searched again on every poll, since it may not exist until the screen loads
        // its content. The null check keeps the poll from failing before then.
        waitFor(() -> { RecyclerView l = listOf(a.getWindow().getDecorView(), adapter); return l != null && l.getAdapter().getItemCount() == rows; });
        // The search is repeated here because the list found inside the lambda cannot be seen
        // outside it.
        RecyclerView l = listOf(a.getWindow().getDecorView(), adapter);
        layout(l);
        return texts(l);
    }
}
