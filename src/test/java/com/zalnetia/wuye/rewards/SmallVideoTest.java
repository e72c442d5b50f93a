package com.zalnetia.wuye.rewards;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.api.ApiConfig;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.view.activty.MainActivity;
import com.zalnetia.wuye.view.activty.SmallVideoDetailsActivity;
import com.zalnetia.wuye.view.citylist.MeiTuanBean;
import com.zalnetia.wuye.view.fragment.MessageFragment;
import com.zalnetia.wuye.view.fragment.MyVideoListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Short videos: the video tab lists a category's videos; watching one for the reward's half minute earns gold. */
public class SmallVideoTest extends RewardsCase {

    @Test
    public void watchingHalfAMinuteEarnsAGoldCoin() throws Exception {
        Fragment page = videoTab();
        RecyclerView list = page.getView().findViewById(R.id.list_marking);
        String shown = rows(list);
        assertTrue(shown, shown.contains("广场舞教学|") && shown.contains("家常菜|") && !shown.contains("别的分类"));
        tap(list.getChildAt(1));
        Intent open = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(SmallVideoDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("position", -1));

        // on Wi-Fi, so that the player doesn't first ask about mobile data
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // the reward's ring runs in cycles of half a minute: frames come only as the clock is moved on
        ShadowChoreographer.setPaused(true);
        SmallVideoDetailsActivity video = Robolectric.buildActivity(SmallVideoDetailsActivity.class, open).setup().get();
        for (int second = 0; second < 40 && server.table("rw_gold_bill").isEmpty(); second++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView coins = video.findViewById(R.id.tv_profit_number);
        waitFor(() -> "+1".equals(coins.getText().toString()));
        Map<String, Object> bill = server.table("rw_gold_bill").get(0);
        assertEquals(1, ((Number) bill.get("tradeAmount")).intValue());
        assertEquals(1, ((Number) server.table("rw_account").get(0).get("gold")).intValue());
    }

    @Test
    public void pullingTheVideoListDownShowsItsFirstPageAgain() throws Exception {
        View page = videoTab().getView();
        // a video uploaded since: pulling down starts the list again from its first page
        server.insert("rw_video", row("id", "14", "title", "新上传", "image", "", "category", "1", "url", server.url() + "v/14.mp4"));
        pullDown(page.findViewById(R.id.refresh_content));
        String shown = rows(page.findViewById(R.id.list_marking));
        assertTrue(shown, shown.contains("广场舞教学|") && shown.contains("家常菜|") && shown.contains("新上传|"));
    }

    @Test
    public void refreshingThePlayerWhenItsVideosAreGoneShowsItEmpty() throws Exception {
        SmallVideoDetailsActivity video = player(firstVideoOnWifi());
        // the videos are taken down meanwhile: pulling the player down finds none
        server.table("rw_video").clear();
        pullDown(video.findViewById(R.id.refresh_view));
        settle();
        assertEquals("[]", crashes.toString());
        assertEquals(0, ((RecyclerView) video.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, video.findViewById(R.id.ll_empty_view).getVisibility());
    }

    @Test
    public void videosThatFailedToLoadAreAskedForAgainOnTheNextSwipe() throws Exception {
        Intent open = firstVideoOnWifi();
        // the server can't be reached: the player's ask for more videos as it opens, and a pull down, both fail
        String serverUrl = ApiConfig.serverUrl;
        ApiConfig.serverUrl = "http://127.0.0.1:" + closedPort() + "/";
        RecyclerView player;
        try {
            SmallVideoDetailsActivity video = player(open);
            player = video.findViewById(R.id.recycler);
            pullDown(video.findViewById(R.id.refresh_view));
        } finally {
            ApiConfig.serverUrl = serverUrl;
        }
        // back online, with ten more videos: swiping on to the next one asks again, and the next page comes
        for (int id = 21; id <= 30; id++) server.insert("rw_video", row("id", String.valueOf(id), "title", "视频" + id, "image", "", "category", "1", "url", server.url() + "v/" + id + ".mp4"));
        long t = SystemClock.uptimeMillis();
        player.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 350, 0));
        for (int k = 1; k <= 5; k++) player.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * k, MotionEvent.ACTION_MOVE, 100, 350 - 60 * k, 0));
        player.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 50, 0));
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return player.getAdapter().getItemCount() == 4;
        });
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void theAdEntryWithNoAdToShowLeavesNoLoadingUp() throws Exception {
        signIn();
        ShopMallsManager.getManager().saveMeiTuanBeanInfo(new MeiTuanBean("郑州市", "410100"));
        server.insert("shop_mall", row("id", 1, "mallName", "示例广场", "domainUrl", server.url()));
        server.insert("rw_video_switch", row("offOnType", 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((TabLayout) main.findViewById(R.id.layout_tab)).getTabAt(3).select();
        View[] ad = new View[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof MessageFragment && f.getView() != null) ad[0] = f.getView().findViewById(R.id.line_image_ad);
            return ad[0] != null && ad[0].hasOnClickListeners();
        });
        // the ad service has no ad: it says so, and the screen is not left behind a loading dialog
        tap(ad[0]);
        waitFor(() -> "请先加载广告".equals(lastToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the video tab of the newer main screen on category 1's two videos (a third is in category 2); its page, once it lists them. */
    private Fragment videoTab() throws Exception {
        signIn();
        ShopMallsManager.getManager().saveMeiTuanBeanInfo(new MeiTuanBean("郑州市", "410100"));
        server.insert("shop_mall", row("id", 1, "mallName", "示例广场", "domainUrl", server.url()));
        server.insert("mvp_video_category", row("id", 1, "title", "推荐"));
        server.insert("rw_video", row("id", "11", "title", "广场舞教学", "image", "", "category", "1", "url", server.url() + "v/11.mp4"));
        server.insert("rw_video", row("id", "12", "title", "家常菜", "image", "", "category", "1", "url", server.url() + "v/12.mp4"));
        server.insert("rw_video", row("id", "13", "title", "别的分类", "image", "", "category", "2", "url", server.url() + "v/13.mp4"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((TabLayout) main.findViewById(R.id.layout_tab)).getTabAt(3).select();
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof MessageFragment)) continue;
                for (Fragment page : f.getChildFragmentManager().getFragments())
                    if (page instanceof MyVideoListFragment && page.getView() != null) found[0] = page;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return found[0] != null && ((RecyclerView) found[0].getView().findViewById(R.id.list_marking)).getAdapter().getItemCount() == 2;
        });
        return found[0];
    }

    /**
     * Pulls down from the top of a list, as a finger does to refresh it. The layout asks for the refresh when its
     * spinner's animation ends, which Robolectric's view animations never tell the view: that end is called here.
     * It then waits until the refresh it started has ended.
     */
    private void pullDown(SwipeRefreshLayout refresh) throws Exception {
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 600, 0));
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        for (int i = 0; i < refresh.getChildCount(); i++)
            if (refresh.getChildAt(i).getClass().getName().endsWith("CircleImageView")) animationEnd.invoke(refresh.getChildAt(i));
        assertTrue(refresh.isRefreshing());
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return !refresh.isRefreshing();
        });
    }

    /** Taps the video tab's first video on Wi-Fi and returns the Intent that opens its player. */
    private Intent firstVideoOnWifi() throws Exception {
        Fragment page = videoTab();
        RecyclerView list = page.getView().findViewById(R.id.list_marking);
        rows(list);
        tap(list.getChildAt(0));
        Intent open = shadowOf(page.getActivity()).getNextStartedActivity();
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // the reward's ring animates without end: frames come only as the clock is moved on
        ShadowChoreographer.setPaused(true);
        return open;
    }

    /** Opens the player and waits for its first video's page. */
    private SmallVideoDetailsActivity player(Intent open) throws Exception {
        SmallVideoDetailsActivity video = Robolectric.buildActivity(SmallVideoDetailsActivity.class, open).setup().get();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return video.findViewById(R.id.item_small_video_details_rl_root_view) != null;
        });
        settle();
        return video;
    }
}
