/*
 * Adds header and footer views to a RecyclerView through a HeaderAndFooterRecyclerViewAdapter; the
 * first call wraps the current adapter and installs the wrapper, and later calls reuse that
 * wrapper.
 */
package com.zalnetia.core.util.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Header and footer views of a RecyclerView whose adapter is (or gets wrapped in) a
 * {@link HeaderAndFooterRecyclerViewAdapter}.
 */
public class RecyclerViewUtils {
    public static void addHeaderView(RecyclerView recyclerView, View view) {
        wrapped(recyclerView).addHeaderView(view);
    }

    public static void addFooterView(RecyclerView recyclerView, View view) {
        wrapped(recyclerView).addFooterView(view);
    }

    private static HeaderAndFooterRecyclerViewAdapter wrapped(RecyclerView recyclerView) {
        RecyclerView.Adapter a = recyclerView.getAdapter();
        // An adapter that is already the wrapper is reused, so repeated calls don't nest wrappers
        // around each other.
        if (a instanceof HeaderAndFooterRecyclerViewAdapter) return (HeaderAndFooterRecyclerViewAdapter) a;
        HeaderAndFooterRecyclerViewAdapter w = new HeaderAndFooterRecyclerViewAdapter(a);
        recyclerView.setAdapter(w);
        return w;
    }
}
