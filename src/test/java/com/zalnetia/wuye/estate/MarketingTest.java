package com.zalnetia.wuye.estate;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.LookHouseActivity;
import com.zalnetia.wuye.view.activty.MarkAdverDetailActivity;
import com.zalnetia.wuye.view.activty.MarkRecommondActivity;
import com.zalnetia.wuye.view.activty.MarkingDetailActivity;
import com.zalnetia.wuye.view.activty.NationalMarketingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Marketing: an estate's page with its house types and advisers, and an advert shared on. */
public class MarketingTest extends EstateCase {

    private void seedEstate() {
        server.insert("estate", row("estateId", 7, "estateName", "金水湾", "estateAddr", "金水路1号", "estateXy", "113.66,34.75",
                "lookReward", "购物卡一张", "estatePrice", 12000.0, "commission", 3000.0));
        server.insert("house", row("estateId", 7, "houseName", "A户型", "area", "89", "imgUrl", "http://127.0.0.1/a.png"));
        server.insert("house", row("estateId", 7, "houseName", "B户型", "area", "120", "imgUrl", "http://127.0.0.1/b.png"));
        server.insert("anchang", row("anId", 31, "estateId", 7, "name", "王顾问", "anTel", "13900000031", "star", 8));
        server.insert("anchang", row("anId", 32, "estateId", 7, "name", "刘顾问", "anTel", "13900000032", "star", 10));
    }

    @Test
    public void theEstatePageShowsItsHousesAndAdvisersAndLeadsToAViewingAndARecommendation() throws Exception {
        seedEstate();
        server.insert("agent", row("session", SESSION, "telno", PHONE, "name", "张三", "agenttype", "1"));
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.application, MarkingDetailActivity.class).putExtra("estateId", 7);
        MarkingDetailActivity screen = Robolectric.buildActivity(MarkingDetailActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.txt_detail_title);
        waitFor(() -> "金水湾".contentEquals(title.getText()));
        RecyclerView houses = screen.findViewById(R.id.recy_apartment);
        RecyclerView advisers = screen.findViewById(R.id.rv_property_consultant_list);
        waitFor(() -> advisers.getAdapter().getItemCount() == 2);
        assertEquals(2, houses.getAdapter().getItemCount());
        String shown = rows(advisers);
        assertTrue(shown, shown.contains("王顾问|") && shown.contains("刘顾问|"));

        tap(screen.findViewById(R.id.txt_make_appointment_one));
        Intent viewing = shadowOf(screen).getNextStartedActivity();
        assertEquals(LookHouseActivity.class.getName(), viewing.getComponent().getClassName());
        assertEquals(7, viewing.getIntExtra("estateId", 0));
        assertEquals("购物卡一张", viewing.getStringExtra("remark"));

        tap(screen.findViewById(R.id.txt_recommomd));
        Intent recommend = shadowOf(screen).getNextStartedActivity();
        assertEquals(MarkRecommondActivity.class.getName(), recommend.getComponent().getClassName());
        assertEquals(7, recommend.getIntExtra("estateId", 0));
    }

    @Test
    public void anAdvertIsSharedWithItsLink() throws Exception {
        server.insert("advert", row("adInfoId", 41, "infoTitle", "金水湾开盘", "infoAbstract", "首付20万起", "shareUrl", "http://127.0.0.1:18089/ad/41",
                "adBonusShare", row("bonusAmount", 2, "bonusBalance1", 100, "bonusType", 2)));
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.application, MarkAdverDetailActivity.class).putExtra("adId", 41);
        MarkAdverDetailActivity screen = Robolectric.buildActivity(MarkAdverDetailActivity.class, intent).setup().get();
        settle();
        waitFor(() -> {
            tap(screen.findViewById(R.id.txt_share));
            return shadowOf(RuntimeEnvironment.application).peekNextStartedActivity() != null;
        });
        Intent chooser = shadowOf(RuntimeEnvironment.application).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("金水湾开盘", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://127.0.0.1:18089/ad/41"));
    }

    @Test
    public void nationalMarketingListsTheEstatesWithTheirCommission() throws Exception {
        server.insert("estate", row("estateId", 7, "estateName", "金水湾", "estatePrice", 12000.0, "commission", 3000.0, "commissionContent", "成交奖3000元"));
        server.insert("estate", row("estateId", 8, "estateName", "锦绣城", "estatePrice", 9000.0, "commission", 2000.0, "commissionContent", "成交奖2000元"));
        signIn();
        NationalMarketingActivity screen = Robolectric.buildActivity(NationalMarketingActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.xlist_gome_goods);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String shown = rows(list);
        assertTrue(shown, shown.contains("金水湾|") && shown.contains("锦绣城|"));
    }
}
