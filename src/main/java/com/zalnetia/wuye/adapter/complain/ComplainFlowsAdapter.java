/*
 * Lists the steps of a complaint in list order, each row showing the step's text and time, in the
 * same row layout the repair status history uses.
 */
package com.zalnetia.wuye.adapter.complain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.entity.complaint.ComplaintDetailFlowsEntity;

import java.util.List;

/**
 * The steps a complaint went through, each with its time.
 */
public class ComplainFlowsAdapter extends BaseAdapter {
    private Context context;
    private List<ComplaintDetailFlowsEntity> flows;

    public ComplainFlowsAdapter(Context context, List<ComplaintDetailFlowsEntity> flows) {
        this.context = context;
        this.flows = flows;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return flows == null ? 0 : flows.size();
    }

    @Override
    public Object getItem(int position) {
        return flows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled rows are reused and both texts are overwritten, so no earlier step shows
            // through.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_service_status, parent, false);
        }
        // The text and time are shown as the entity returns them, with no formatting.
        ComplaintDetailFlowsEntity flow = flows.get(position);
        ((TextView) convertView.findViewById(R.id.tv_status)).setText(flow.getStatusContent());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(flow.getTime());
        return convertView;
    }
}
