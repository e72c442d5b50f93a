/*
 * Butter Knife binding for a search history row holder: the constructor finds the required
 * history_key TextView in the row view and stores it in historyKey; unbind clears the field and
 * throws if called a second time.
 */
package com.zalnetia.shoplib.activity.community;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class CommunitySearchActivity$SearchHistoryAdapter$HistorySearchViewHolder_ViewBinding<T extends CommunitySearchActivity.SearchHistoryAdapter.HistorySearchViewHolder> implements Unbinder {
    protected T target;

    public CommunitySearchActivity$SearchHistoryAdapter$HistorySearchViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.historyKey = Utils.findRequiredViewAsType(source, R.id.history_key, "field 'historyKey'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.historyKey = null;
    }
}
