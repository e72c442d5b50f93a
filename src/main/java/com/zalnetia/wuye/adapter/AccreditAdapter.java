/*
 * List adapter for the people accredited to a house, one row each with name, telephone and a
 * relation label. A null list shows as empty, and rows are recycled through convertView.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.entity.other.MyAccreditEntity;

import java.util.List;

/**
 * The people accredited to a house: name, phone and relation (1 family, else tenant).
 */
public class AccreditAdapter extends BaseAdapter {
    private final Context context;
    private final List<MyAccreditEntity> accredits;

    public AccreditAdapter(Context context, List<MyAccreditEntity> accredits) {
        this.context = context;
        this.accredits = accredits;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are never called for it.
        return accredits == null ? 0 : accredits.size();
    }

    @Override
    public MyAccreditEntity getItem(int position) {
        return accredits.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing row is inflated; a recycled one is refilled below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_accredit, parent, false);
        }
        // Only the exact string "1" labels the person as family; any other value, null included,
        // shows as tenant.
        MyAccreditEntity accredit = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_accredit_name)).setText(accredit.getHousePersonName());
        ((TextView) convertView.findViewById(R.id.tv_accredit_phone)).setText(accredit.getTelephone());
        ((TextView) convertView.findViewById(R.id.tv_accredit_relation)).setText("1".equals(accredit.getRelationType()) ? "家属" : "租客");
        return convertView;
    }
}
