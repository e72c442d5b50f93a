/*
 * Shows past search words one per row, in whatever order the list holds them; getItem returns the
 * word itself.
 */
package com.zalnetia.wuye.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.wuye.R;

import java.util.List;

/**
 * The words searched before, newest first as the list holds them.
 */
public class SearchHistoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> history;

    public SearchHistoryAdapter(Context context, List<String> history) {
        this.context = context;
        this.history = history;
    }

    @Override
    public int getCount() {
        // There is no null check here, so the list must exist, though it may be empty.
        return history.size();
    }

    @Override
    public String getItem(int position) {
        // Typed as String, so callers and getView read the word without a cast.
        return history.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused, and only its keyword text is replaced.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_history_keyword)).setText(getItem(position));
        return convertView;
    }
}
