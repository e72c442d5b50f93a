/*
 * Adapter listing the user's houses as checkable rows labelled with community name and location;
 * the row whose house id equals selectedId is checked. setSelectedId only stores the id, so the
 * caller must refresh the list, for example with notifyDataSetChanged, before the checks change.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.zalnetia.wuye.entity.common.HouseEntity;
import com.zalnetia.wuye.R;

import java.util.List;

/**
 * The user's houses to choose one from, the chosen one checked.
 */
public class CommunityAdapter extends BaseAdapter {
    private final Context context;
    private final List<HouseEntity> houses;
    private String selectedId;

    public CommunityAdapter(Context context, List<HouseEntity> houses) {
        this.context = context;
        this.houses = houses;
    }

    /**
     * A null id leaves every row unchecked.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return houses == null ? 0 : houses.size();
    }

    @Override
    public HouseEntity getItem(int position) {
        return houses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_community_select, parent, false);
        }
        HouseEntity house = getItem(position);
        CheckedTextView name = (CheckedTextView) convertView.findViewById(R.id.tv_community_select);
        // The two parts are joined with no separator between them.
        name.setText(house.getCommunityName() + house.getLocation());
        // Set on every bind, so a recycled row loses an old check. A house with a null id is never
        // checked; if two houses share the selected id, both are checked.
        name.setChecked(house.getHouseId() != null && house.getHouseId().equals(selectedId));
        return convertView;
    }
}
