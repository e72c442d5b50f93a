/*
 * Butter Knife binding for CommunitySearchActivity: the constructor finds each required view by id
 * in the source view and assigns it to the matching field, and unbind sets every one of those
 * fields back to null. The CommunitySearchActivity fields recyclerView, popupView and the others
 * are not touched here.
 */
package com.zalnetia.shoplib.activity.community;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.view.SearchView;
import com.zalnetia.shoplib.view.haolinju.MyGridView;
import com.zalnetia.shoplib.view.haolinju.MyListView;

public class CommunitySearchActivity_ViewBinding<T extends CommunitySearchActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required and checked against its type, so a view missing from the layout, or
     * one of another class, stops binding at that field.
     */
    public CommunitySearchActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", MyGridView.class);
        target.lvSearchHistory = Utils.findRequiredViewAsType(source, R.id.lv_search_history, "field 'lvSearchHistory'", MyListView.class);
        target.tvCleanHistory = Utils.findRequiredViewAsType(source, R.id.tv_clean_history, "field 'tvCleanHistory'", TextView.class);
        target.llSearchhistory = Utils.findRequiredViewAsType(source, R.id.ll_searchhistory, "field 'llSearchhistory'", LinearLayout.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchView'", SearchView.class);
        target.topPanel = Utils.findRequiredViewAsType(source, R.id.topPanel, "field 'topPanel'", LinearLayout.class);
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
        target.scSearchHistory = Utils.findRequiredViewAsType(source, R.id.sc_search_history, "field 'scSearchHistory'", ScrollView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second call, because the first call clears target before it clears the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCity = null;
        target.grid = null;
        target.lvSearchHistory = null;
        target.tvCleanHistory = null;
        target.llSearchhistory = null;
        target.searchView = null;
        target.topPanel = null;
        target.layoutRoot = null;
        target.scSearchHistory = null;
    }
}
