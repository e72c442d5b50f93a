/*
 * Binds union merchants into checkbox rows. In single mode the row at adapter index selecteIdx is
 * checked, and a tap posts event 336 with that index, or -1 when unchecked. Rows with thirdType 2
 * get a different tap handler in either mode.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.bean.GetUnionListBean;
import com.zalnetia.wuye.model.event.Event;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * description: 消费者联盟
 */
public class ConsumerListAdapter extends MyBaseAdapter<GetUnionListBean.ListBean> {


    /**
     * A value of -1 leaves every row unchecked. It is changed through setSingleIdx.
     */
    private  int selecteIdx=-1;
    private  boolean isSingle;

    public ConsumerListAdapter(Context context, int layoutId, List<GetUnionListBean.ListBean> datas, boolean type) {
        super(context, layoutId, datas);
        isSingle = type;
    }

    @Override
    protected void convert(final ViewHolder holder, final GetUnionListBean.ListBean consumerData, int i) {
        super.convert(holder, consumerData, i);
        final int finalPosition = i;
        holder.setText(R.id.txt_name, consumerData.getMerchantName());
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
                        MyEventBus.sendEvent(new Event<Integer>(336, finalPosition));
                    }else{
                        MyEventBus.sendEvent(new Event<Integer>(336, -1));
                    }

                }
            });
        }

            // A view keeps only one click listener, so for thirdType 2 rows this replaces the 336
            // handler. The tap then posts 339 with the whole bean, followed by 324.
            if (consumerData.getThirdType() == 2)
                holder.setOnClickListener(R.id.chk_sel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyEventBus.sendEvent(new Event<GetUnionListBean.ListBean>(339, consumerData));

                        MyEventBus.sendEvent(new Event<Object>(324));
                    }
                });

    }
    /**
     * Does not redraw. Rows pick up the new index on their next bind.
     */
    public void setSingleIdx(int selecteIdx) {
        this.selecteIdx=selecteIdx;
    }
}
