/*
 * Helpers the order tests share. signIn stores the session that server rows are keyed to, list
 * finds a screen's RecyclerView, and rows lays that list out and reads the visible texts of each
 * child row.
 */
package com.zalnetia.shoplib.order;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.testing.AppTestCase;


import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the cart, order and coupon tests: a signed-in user, reading lists, taps. */
abstract class OrdersCase extends AppTestCase {
    /**
     * Rows inserted with this session belong to the signed-in user; tests use another session
     * string for orders that must not show.
     */
    static final String SESSION = "s-orders-1";

    void signIn() {
        AccountManager.getInstance().saveSession(SESSION, false, "k1");
    }

    static RecyclerView list(Activity a) {
        return find(a.getWindow().getDecorView());
    }

    /**
     * Searches depth-first in child order and returns the first RecyclerView met. It returns null
     * while the screen holds none yet, which is why callers check for null while waiting.
     */
    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The texts a list shows, row by row, after laying it out. */
    static String rows(RecyclerView list) {
        // An exact 1080 by 6000 measure and layout make the RecyclerView create its child rows;
        // before a layout pass getChildCount is zero.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) b.append(texts(list.getChildAt(i))).append('\n');
        return b.toString();
    }

    /**
     * Hides AppTestCase.texts for this class and its subclasses: a TextView that is not VISIBLE
     * adds nothing here, though a visible empty one still adds a lone |.
     */
    protected static String texts(View v) {
        if (v instanceof TextView) return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText() + "|" : "";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }
}
