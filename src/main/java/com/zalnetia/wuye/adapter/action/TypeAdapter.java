/*
 * Shows the system's activity types as a grid of cells, each cell's selected state following its
 * entity's check flag.
 */
package com.zalnetia.wuye.adapter.action;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.entity.action.ActionTypeEntity;

import java.util.List;

/**
 * The grid of system activity types; a checked type is shown selected.
 */
public class TypeAdapter extends BaseAdapter {
    private List<ActionTypeEntity> types;
    private Context context;

    public TypeAdapter(List<ActionTypeEntity> types, Context context) {
        this.types = types;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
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
            // Shares its cell layout with the user-type and complaint-type grids.
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item_action_type, parent, false);
        }
        // The check flag is read only here, so a changed flag shows once the grid redraws its
        // cells.
        ActionTypeEntity type = types.get(position);
        TextView name = (TextView) convertView.findViewById(R.id.tv_name);
        name.setText(type.getTypeName());
        // Set both ways on every bind, since a recycled cell may still be selected from an earlier
        // type.
        name.setSelected(type.isCheck());
        return convertView;
    }
}
