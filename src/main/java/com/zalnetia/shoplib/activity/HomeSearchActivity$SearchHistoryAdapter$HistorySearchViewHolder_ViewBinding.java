/*
 * Finds the required history_key TextView in a history row and stores it in
 * HistorySearchViewHolder.historyKey, failing if the view is missing or has the wrong type. unbind
 * clears that field and the target; a second unbind throws IllegalStateException.
 */
package com.zalnetia.shoplib.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class HomeSearchActivity$SearchHistoryAdapter$HistorySearchViewHolder_ViewBinding<T extends HomeSearchActivity.SearchHistoryAdapter.HistorySearchViewHolder> implements Unbinder {
  protected T target;

  public HomeSearchActivity$SearchHistoryAdapter$HistorySearchViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.historyKey = Utils.findRequiredViewAsType(source, R.id.history_key, "field 'historyKey'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.historyKey = null;

    this.target = null;
  }
}
