/*
 * Fills each row with the bean's contact person, phone number, estate name and getYysj value, all
 * as plain text.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.MakeAppointedBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * @className MakeAppointListAdapter
 */

public class MakeAppointListAdapter extends MyBaseAdapter<MakeAppointedBean>{
    /**
     * The raw List goes straight to the base class, so element types are not checked at compile
     * time.
     */
    public MakeAppointListAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MakeAppointedBean bean,  int position) {
        super.convert(holder, bean, position);
        holder.setText(R.id.txt_name,bean.getLinkman());
        holder.setText(R.id.txt_phone,bean.getTelNo());
        holder.setText(R.id.txt_building,bean.getEstateName());
        holder.setText(R.id.txt_time,bean.getYysj());
    }
}
