/*
 * Binds one parking payment record per row: the plate number, the duration value from getWhenLong
 * as text, the cost, and the creation time formatted by transStrTimeToStr4.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.response.RespParkPayList;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ParkPayListAdapter extends MyBaseAdapter<RespParkPayList.ParkPayListInfo> {
    public ParkPayListAdapter(Context context, int wLayoutResId, List<RespParkPayList.ParkPayListInfo> data) {
        super(context, wLayoutResId, data);
    }

    @Override
    protected void convert(ViewHolder holder, RespParkPayList.ParkPayListInfo parkPayListInfo, int position) {
        super.convert(holder, parkPayListInfo, position);
        holder.setText(R.id.txt_carno, parkPayListInfo.getPlateNo());
        holder.setText(R.id.txt_time,String.valueOf(parkPayListInfo.getWhenLong()));
        // The cost is divided by the double 100., so fractions survive: 1250 shows as "12.5" and
        // 300 as "3.0".
        holder.setText(R.id.txt_cost,String.valueOf(parkPayListInfo.getParkingCost()/100.));
        holder.setText(R.id.txt_pay_time, MyStringUtils.transStrTimeToStr4(parkPayListInfo.getCreateTime()));
    }
}
