/*
 * Binds each ProjectEntity to a one-line row showing its project name, for the city popup's list.
 * The caller's list is held directly.
 */
package com.zalnetia.shoplib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.entity.common.ProjectEntity;

import java.util.List;

/**
 * The cities of the community pickers' city popup.
 */
public class ProjectListAdapter extends BaseAdapter {
    private final Context context;
    private final List<ProjectEntity> projects;

    public ProjectListAdapter(Context context, List<ProjectEntity> projects) {
        this.context = context;
        this.projects = projects;
    }

    @Override
    public int getCount() {
        // A null list shows as empty instead of throwing.
        return projects == null ? 0 : projects.size();
    }

    @Override
    public Object getItem(int position) {
        return projects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are inflated only when the ListView has no recycled view to offer.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_shop_project, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(projects.get(position).getProjectName());
        return convertView;
    }
}
