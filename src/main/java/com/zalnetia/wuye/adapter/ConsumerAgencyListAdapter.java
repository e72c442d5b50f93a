/*
 * Binds shop malls into rows with a name and a checkbox. In single mode the row whose adapter
 * index equals selecteIdx is checked, and a tap posts event 373 with that index, or -1 when
 * unchecked. With isSingle false, only the name is bound.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * description: 消费者社区合作
 */
public class ConsumerAgencyListAdapter extends MyBaseAdapter<RespShopMalls.ShopMallInfo> {



    /**
     * A value of -1 leaves every row unchecked.
     */
    private  int selecteIdx=-1;
    private  boolean isSingle;

    public ConsumerAgencyListAdapter(Context context, int layoutId, List<RespShopMalls.ShopMallInfo> datas,boolean type) {
        super(context, layoutId, datas);
        isSingle = type;
    }

    @Override
    protected void convert(final ViewHolder holder, final RespShopMalls.ShopMallInfo s, int i) {
        super.convert(holder, s, i);
        // Selection is keyed by adapter index, so reordering the data changes which row selecteIdx
        // marks.
        final int finalPosition = i;
        holder.setText(R.id.txt_name, s.getMallName());
        final CheckBox checkBox=(CheckBox)holder.getView(R.id.chk_sel);
        if(isSingle){
            if(selecteIdx==finalPosition){
                checkBox.setChecked(true);
            }else{
                checkBox.setChecked(false);
            }

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (checkBox.isChecked()) {
                        MyEventBus.sendEvent(new Event<Integer>(373, finalPosition));
                    }else{
                        MyEventBus.sendEvent(new Event<Integer>(373, -1));
                    }

                }
            });
        }
    }
    /**
     * Stores the index without redrawing. Rows pick it up on their next bind.
     */
    public void setSingleIdx(int selecteIdx) {
        this.selecteIdx=selecteIdx;
    }
}
