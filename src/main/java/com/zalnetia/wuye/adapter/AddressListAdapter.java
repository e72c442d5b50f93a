/*
 * Binds saved addresses into list rows showing receiver name, phone and the joined province, city,
 * area and detail text. Binding a default address also stores it in UserAddrManager, so that
 * manager ends up holding whichever default row was bound last. Tapping a row posts the address on
 * MyEventBus, and the edit icon opens EditAddressActivity for that address.
 */
package com.zalnetia.wuye.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserAddrManager;
import com.zalnetia.wuye.model.AddressInfo;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.view.activty.EditAddressActivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AddressListAdapter  extends MyBaseAdapter<AddressInfo>{

    public AddressListAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder , final AddressInfo addressInfo, int i) {
        super.convert(holder, addressInfo, i);
        // Name and phone are separated by two spaces, e.g. A and B become "A  B".
        holder.setText(R.id.txt_name_phone,  new StringBuffer(addressInfo.getReceiverName()).append("  ").append(addressInfo.getReceiverPhone()).toString());
        // A value of 1 marks the default address. It gets the visible tag and a two-tab indent
        // before the address text, and binding it writes it to UserAddrManager as a side effect.
        if(addressInfo.getIfDefault()==1){
            UserAddrManager.getManager ().setUserInfo(addressInfo);
            holder.setVisible(R.id.txt_tag, true);
            holder.setText(R.id.txt_addr,  new StringBuffer("\t\t").append(addressInfo.getRegionProvinceName())
                    .append(addressInfo.getRegionCityName())
                    .append(addressInfo.getRegionAreaName())
                    .append(addressInfo.getReceiverDetailedAddress()).toString());
        }else{
            holder.setVisible(R.id.txt_tag, false);
            holder.setText(R.id.txt_addr,  new StringBuffer( addressInfo.getRegionProvinceName())
                    .append(addressInfo.getRegionCityName())
                    .append(addressInfo.getRegionAreaName())
                    .append(addressInfo.getReceiverDetailedAddress()).toString());
        }
        holder.setOnClickListener(R.id.line_item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // Event code 39 carries this row's address to whichever subscriber handles a pick.
            MyEventBus.sendEvent(new Event<AddressInfo>(39,addressInfo));
            }
        });
        holder.setOnClickListener(R.id.img_edit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext must be an Activity, because the start call casts it. Type 1 and the
                // row's address go along as extras.
                Intent intent = new Intent(mContext, EditAddressActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("address",addressInfo);
                ((Activity) mContext).startActivity(intent);
            }
        });
    }
}
