/*
 * Backs a ListView with the given addresses, one row each: contact name and mobile, then the
 * formatted full address. The list is held, not copied, so a caller that changes it must call
 * notifyDataSetChanged.
 */
package com.zalnetia.shoplib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.entity.mime.UserAddressEntity;

import java.util.List;

/**
 * The user's delivery addresses in the community switcher (the screen handles the taps).
 */
public class AddressListAdapter2 extends BaseAdapter {
    private final Context context;
    private final List<UserAddressEntity> addresses;

    public AddressListAdapter2(Context context, List<UserAddressEntity> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    @Override
    public int getCount() {
        // A null list shows as empty instead of throwing.
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when the ListView has none to recycle; recycled rows are just
        // refilled.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_shop_address_simple, parent, false);
        }
        // Name and mobile are joined by two spaces.
        UserAddressEntity address = addresses.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(address.getContactName() + "  " + address.getMobile());
        ((TextView) convertView.findViewById(R.id.tv_address)).setText(address.getFullAddressFormatter());
        return convertView;
    }
}
