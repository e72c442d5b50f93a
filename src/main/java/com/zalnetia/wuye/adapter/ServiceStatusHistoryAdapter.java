/*
 * Lists the status steps of a repair order in the order the list holds them, each row showing the
 * step's text and its time as given.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.entity.RepairInfoEntity;

import java.util.List;

/**
 * The steps a repair order went through, each with its time.
 */
public class ServiceStatusHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<RepairInfoEntity.ServiceStatus> statuses;

    public ServiceStatusHistoryAdapter(Context context, List<RepairInfoEntity.ServiceStatus> statuses) {
        this.context = context;
        this.statuses = statuses;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of failing.
        return statuses == null ? 0 : statuses.size();
    }

    @Override
    public Object getItem(int position) {
        return statuses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Uses the same status row layout as the complaint flow list. A recycled row is reused as
        // it is, and both of its texts are overwritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_service_status, parent, false);
        }
        // The time is shown as the entity's text, with no formatting.
        RepairInfoEntity.ServiceStatus status = statuses.get(position);
        ((TextView) convertView.findViewById(R.id.tv_status)).setText(status.getStatusContent());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(status.getTime());
        return convertView;
    }
}
