/*
 * Opens the detail of goods whose only image row carries a video link on the test server, then
 * taps the image. No screen may start until the confirm dialog's positive button is pressed. The
 * full-screen player must then play that link, show its title text and finish on back.
 */
package com.zalnetia.shoplib.goods;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.VideoView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.IjkFullscreenActivity;
import com.zalnetia.shoplib.activity.haolinju.GoodDetailNewAcitvity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A goods' video plays full screen from its detail (on the player stand-in), after a confirm on a data network. */
public class GoodsVideoTest extends GoodsCase {

    @Test
    public void videoOfTheDetailPlaysFullScreen() throws Exception {
        signIn();
        // The image row pairs a picture with a video link served by the test server.
        goods("7", "红富士苹果", 12500, 5).put("images", Arrays.asList(row("img", "http://img.example/pic_750x1000.jpg", "video", server.url() + "v7.mp4")));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GoodDetailNewAcitvity.launch(host, "7");
        GoodDetailNewAcitvity detail = follow(host, GoodDetailNewAcitvity.class);
        ListView images = (ListView) detail.findViewById(R.id.lv_img);
        waitFor(() -> images.getAdapter() != null);
        // Builds the first image row straight from the adapter and clicks its picture.
        images.getAdapter().getView(0, null, images).findViewById(R.id.goods_img).performClick();
        settle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Before the confirm, the detail must not have started any screen.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        IjkFullscreenActivity player = follow(detail, IjkFullscreenActivity.class);
        // The player's video view is found by searching the window's views, and its URI is read
        // through its Robolectric shadow.
        assertEquals(server.url() + "v7.mp4", shadowOf(find(player.getWindow().getDecorView())).getVideoURIString());
        assertTrue(shows(player, "视频播放"));
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    /**
     * Pre-order search for the first VideoView, or null.
     */
    static VideoView find(android.view.View v) {
        if (v instanceof VideoView) return (VideoView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            VideoView f = find(((android.view.ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }
}
