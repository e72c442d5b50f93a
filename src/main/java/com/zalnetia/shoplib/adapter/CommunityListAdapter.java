/*
 * Lists communities by name and distance, and turns a row tap into a CommunityChosenEvent on the
 * app's EventBus. Subscribers decide what choosing means. The adapter holds the caller's list and
 * never changes it.
 */
package com.zalnetia.shoplib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.shoplib.event.community.CommunityChosenEvent;

import java.util.List;

/**
 * Deliverable communities near the user; tapping one chooses it (CommunityChosenEvent).
 */
public class CommunityListAdapter extends BaseAdapter {
    private final Context context;
    private final List<AddressCommunityEntity> communities;

    public CommunityListAdapter(Context context, List<AddressCommunityEntity> communities) {
        this.context = context;
        this.communities = communities;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return communities == null ? 0 : communities.size();
    }

    @Override
    public Object getItem(int position) {
        return communities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are inflated only when no recycled view is offered.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_community, parent, false);
        }
        // Kept final so the click listener captures this row's community. The listener is set
        // again on every bind, so a recycled row never posts its old community.
        final AddressCommunityEntity community = communities.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(community.getName());
        TextView tvDistance = (TextView) convertView.findViewById(R.id.tv_distance);
        // A null distance leaves the text empty; otherwise metres are appended, e.g. 350 shows
        // "350m".
        tvDistance.setText(community.getDistanceMeter() == null ? "" : community.getDistanceMeter() + "m");
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not record the choice itself; subscribers to
                // CommunityChosenEvent handle it.
                EventBus.getInstance().post(new CommunityChosenEvent(community));
            }
        });
        return convertView;
    }
}
