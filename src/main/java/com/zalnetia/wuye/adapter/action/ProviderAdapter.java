/*
 * Shows the activity types a user added himself as a grid with every cell marked selected, using
 * the same cell layout as the system type grid.
 */
package com.zalnetia.wuye.adapter.action;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.entity.action.ActionProvidersTypeEntity;

import java.util.List;

/**
 * The grid of activity types the user named himself; all of them are chosen.
 */
public class ProviderAdapter extends BaseAdapter {
    private List<ActionProvidersTypeEntity> providers;
    private Context context;

    public ProviderAdapter(List<ActionProvidersTypeEntity> providers, Context context) {
        this.providers = providers;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return providers == null ? 0 : providers.size();
    }

    @Override
    public Object getItem(int position) {
        return providers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Cells are recycled, so both the text and the selected state are reset below.
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item_action_type, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_name);
        name.setText(providers.get(position).getActionName());
        // Selected is set true on every bind, so each cell looks chosen whatever it showed before;
        // unlike TypeAdapter, no per-item flag is read.
        name.setSelected(true);
        return convertView;
    }
}
