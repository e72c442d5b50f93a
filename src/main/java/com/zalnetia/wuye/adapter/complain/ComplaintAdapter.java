/*
 * Shows complaint types as a grid of cells, marking at most one of them as selected by its
 * position, which the caller sets.
 */
package com.zalnetia.wuye.adapter.complain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.entity.complaint.ComplaintTypeEntity;

import java.util.List;

/**
 * The grid of complaint types; the chosen one is shown selected.
 */
public class ComplaintAdapter extends BaseAdapter {
    private Context context;
    private List<ComplaintTypeEntity> types;
    /**
     * -1 means nothing is chosen; no position matches it, so every cell shows unselected.
     */
    private int selectedPosition = -1;

    public ComplaintAdapter(Context context, List<ComplaintTypeEntity> types) {
        this.context = context;
        this.types = types;
    }

    /**
     * Only stores the position, so the caller has to refresh the grid, for example with
     * notifyDataSetChanged, before the change shows.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return types == null ? 0 : types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item_action_type, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_name);
        name.setText(types.get(position).getTypeName());
        // Compared on every bind, so a recycled cell loses a selection it had at another position.
        name.setSelected(position == selectedPosition);
        return convertView;
    }
}
