/*
 * Binds one parked car per row with a check box, tracking a single selected row through mSelIndex.
 * Ticking the box or tapping the plate sends event code 64 with the box's checked state, the plate
 * and the position. The delete label sends event code 69 with the position.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.CheckParkCarEvent;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespParkCarsList;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ParkingPayAdapter extends MyBaseAdapter<RespParkCarsList.ParkCarInfo> {
    /**
     * Position of the selected row; the default of -1 selects none.
     */
    private int mSelIndex = -1;
    public ParkingPayAdapter(Context context, int wLayoutResId, List<RespParkCarsList.ParkCarInfo> data) {
        super(context, wLayoutResId, data);
    }

    @Override
    protected void convert(ViewHolder holder, RespParkCarsList.ParkCarInfo parkingCarBean, int position) {
        super.convert(holder, parkingCarBean, position);
        holder.setText(R.id.txt_car_num, parkingCarBean.getPlateNo());
        holder.setChecked(R.id.chk_car, parkingCarBean.isChecked());
        CheckBox view = holder.getView(R.id.chk_car);
        // The box's checked state comes from mSelIndex alone and overrides the bean's isChecked
        // set just before it, so with mSelIndex 2 only row 2 shows ticked.
        if(position==mSelIndex){
            view.setChecked(true);
        }else{
            view.setChecked(false);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyEventBus.sendEvent(new Event<>(64,new CheckParkCarEvent(view.isChecked(),parkingCarBean.getPlateNo(),position)));
            }
        });
        holder.setOnClickListener(R.id.txt_car_num, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the plate flips the box first, so the event carries the new state.
                view.setChecked(!view.isChecked());
                MyEventBus.sendEvent(new Event<>(64,new CheckParkCarEvent(view.isChecked(),parkingCarBean.getPlateNo(),position)));
            }
        });
        holder.setOnClickListener(R.id.txt_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyEventBus.sendEvent(new Event<>(69,position));
            }
        });
    }
    /**
     * Redraws every row so the previous selection clears; an idx of -1 unticks them all.
     */
    public void setSelectedIdx(int idx){
        mSelIndex = idx;
        notifyDataSetChanged();
    }
}
