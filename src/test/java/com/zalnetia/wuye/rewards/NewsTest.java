/*
 * Tests the news path from the home page. The first seeded headline must appear on the main
 * screen, and tapping it must start the news list. The list shows both headlines, and tapping a
 * title must open the web screen with that item's content. The city and a shop mall pointing at
 * the test server are stored first so the main screen can load.
 */
package com.zalnetia.wuye.rewards;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.WebActivity;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.view.activty.MainActivity;
import com.zalnetia.wuye.view.activty.NewsActivity;
import com.zalnetia.wuye.view.citylist.MeiTuanBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** News: the home page's headline opens the list of all headlines, and one of them opens its text. */
public class NewsTest extends RewardsCase {

    @Test
    public void theHeadlineOpensTheNewsAndANewsItsText() throws Exception {
        signIn();
        // The main screen expects a city to be saved before it loads.
        ShopMallsManager.getManager().saveMeiTuanBeanInfo(new MeiTuanBean("郑州市", "410100"));
        // The mall's domainUrl is the test server, so requests made through the mall go to the
        // seeded tables.
        server.insert("shop_mall", row("id", 1, "mallName", "示例广场", "domainUrl", server.url()));
        server.insert("mvp_head_news", row("title", "小区停水通知", "content", "明日8点至12点停水", "editTime", 1714521600000L));
        server.insert("mvp_head_news", row("title", "新店开业", "content", "全场八折", "editTime", 1714608000000L));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView headline = main.findViewById(R.id.txt_recruit_info);
        // The home headline must be the first seeded row's title.
        waitFor(() -> "小区停水通知".equals(headline.getText().toString()));
        tap(headline);
        // The one-element array lets the lambda keep the Intent it found, for use after waitFor
        // returns.
        Intent[] next = new Intent[1];
        // The main screen may start other activities first. Each check pulls one started Intent
        // and the wait goes on until it is the news screen's.
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null && next[0].getComponent() != null
                && NewsActivity.class.getName().equals(next[0].getComponent().getClassName()));

        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, next[0]).setup().get();
        RecyclerView list = news.findViewById(R.id.xlist_news);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String shown = rows(list);
        assertTrue(shown, shown.contains("小区停水通知|") && shown.contains("新店开业|"));
        // Tapping the second row's title must open WebActivity carrying that item's content as the
        // content extra, not its title.
        tap(list.getChildAt(1).findViewById(R.id.txt_title));
        Intent open = shadowOf(news).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("全场八折", open.getStringExtra("content"));
    }
}
