/*
 * Tests that liked videos are stored per mobile number: the collection screen lists only the
 * signed-in user's likes, and liking or unliking in the player touches only that user's rows. Rows
 * for two users share video 12, so a filter by video alone would show up in the counts. The player
 * is opened from the collection's tap on Wi-Fi with frames paused, and the like state is read by
 * polling a helper that advances the main looper.
 */
package com.zalnetia.wuye.rewards;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.CollectionActivity;
import com.zalnetia.wuye.view.activty.SmallVideoDetailsActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Liked videos are kept per user: the list shows only the signed-in user's, and a like is stored under that user. */
public class VideoFollowTest extends RewardsCase {
    /**
     * ME is the mobile the assertions expect the signed-in user's likes under; OTHER owns rows
     * that must stay untouched.
     */
    static final String ME = "13800000601", OTHER = "13900000002";

    @Test
    public void likesAreKeptForTheSignedInUser() throws Exception {
        signIn();
        for (String id : new String[]{"11", "12", "13"})
            server.insert("rw_video", row("id", id, "title", "视频" + id, "image", "", "category", "1", "url", server.url() + "v/" + id + ".mp4"));
        // ME likes 12 and 13 while OTHER likes 11 and 12, so 12 is shared and 11 must not be
        // listed.
        server.insert("rw_follow", row("mobile", ME, "videoId", "12"));
        server.insert("rw_follow", row("mobile", ME, "videoId", "13"));
        server.insert("rw_follow", row("mobile", OTHER, "videoId", "11"));
        server.insert("rw_follow", row("mobile", OTHER, "videoId", "12"));
        CollectionActivity mine = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.list_marking);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String shown = rows(list);
        assertTrue(shown, shown.contains("视频12|") && shown.contains("视频13|") && !shown.contains("视频11|"));

        // The tapped row is expected to be video 12, the shared one, as the ownership check after
        // unliking shows.
        tap(list.getChildAt(0));
        Intent open = shadowOf(mine).getNextStartedActivity();
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is set to Wi-Fi before the player opens, so playback is not held
        // behind a mobile-data prompt.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // the reward's ring animates without end: frames come only as the clock is moved on
        ShadowChoreographer.setPaused(true);
        SmallVideoDetailsActivity video = Robolectric.buildActivity(SmallVideoDetailsActivity.class, open).setup().get();
        // Compared by identity: the boxed result of isSelected comes from Boolean.valueOf, which
        // returns the cached TRUE or FALSE.
        waitFor(() -> liked(video) == Boolean.TRUE);
        // taking the like back removes this user's row only
        tap(video.findViewById(R.id.item_small_video_details_tv_follow_number));
        waitFor(() -> liked(video) == Boolean.FALSE);
        // After unliking, ME keeps only the like for 13.
        assertEquals(1, server.where("rw_follow", "mobile", ME).size());
        // The remaining row for video 12 is OTHER's, so the delete was filtered by user as well as
        // by video.
        assertEquals(OTHER, server.first("rw_follow", "videoId", "12").get("mobile"));
        tap(video.findViewById(R.id.item_small_video_details_tv_follow_number));
        waitFor(() -> liked(video) == Boolean.TRUE);
        // Liking again brings ME back to two rows.
        assertEquals(2, server.where("rw_follow", "mobile", ME).size());
        // The new row is appended after OTHER's, so it sits at index 1 of the rows for video 12.
        assertEquals(ME, server.where("rw_follow", "videoId", "12").get(1).get("mobile"));
    }

    /** Whether the like mark of the video shown is on (null while none is laid out); moves the clock on for frames. */
    private static Boolean liked(SmallVideoDetailsActivity video) {
        // The choreographer is paused, so each poll moves the clock on 50 ms to let frames and
        // posted work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View like = video.findViewById(R.id.item_small_video_details_tv_follow_number);
        // Returns null rather than false while no page is laid out, so a wait for FALSE cannot
        // pass too early.
        return like == null ? null : like.isSelected();
    }
}
