/*
 * Seeds three goods, two of them with the search word in their names, and runs a search on the
 * search screen. The results list must hold those two, and the history list must hold the word
 * once.
 */
package com.zalnetia.shoplib.goods;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.HomeSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** Searching the shop's goods: the word goes into the history and the matching goods are listed. */
public class HomeSearchTest extends GoodsCase {

    /**
     * Searches only the descendants of the given group, depth-first, and returns the first
     * RecyclerView or null.
     */
    static RecyclerView list(ViewGroup v) {
        for (int i = 0; i < v.getChildCount(); i++) {
            View c = v.getChildAt(i);
            if (c instanceof RecyclerView) return (RecyclerView) c;
            if (c instanceof ViewGroup && list((ViewGroup) c) != null) return list((ViewGroup) c);
        }
        return null;
    }

    @Test
    public void searchRemembersTheWordAndListsTheMatchingGoods() throws Exception {
        signIn();
        goods("7", "红富士苹果", 12500, 5);
        goods("8", "青苹果", 9000, 5);
        goods("9", "香蕉", 6000, 5);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomeSearchActivity.launch(host);
        HomeSearchActivity screen = follow(host, HomeSearchActivity.class);

        // The search runs through the screen's own method instead of by typing.
        screen.onSearch("苹果");
        final RecyclerView results = list((ViewGroup) screen.findViewById(R.id.layout_root));
        waitFor(() -> results.getAdapter().getItemCount() == 2);
        ListView history = (ListView) screen.findViewById(R.id.lv_search_history);
        // A single search leaves one history entry, the word itself.
        assertEquals(1, history.getAdapter().getCount());
        assertEquals("苹果", history.getAdapter().getItem(0));
    }
}
