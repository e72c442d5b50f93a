/*
 * Shows agent types as checkbox rows in which at most one is meant to be checked, driven by the
 * list1 flags rather than by the checkbox views. setDataType picks the starting index and setList
 * rebuilds the flags. Each tap updates the flags, posts event 361 with the tapped position and
 * rebinds every row.
 */
package com.zalnetia.wuye.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.bean.AgentTypeBean;
import com.zalnetia.wuye.model.event.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 类型认证（经纪人）
 */
public class BrokerTypeAdapter extends BaseQuickAdapter<AgentTypeBean, BaseViewHolder> {


    private List<AgentTypeBean> list;
    /**
     * Selection flags indexed by adapter position. convert reads them, so setList must run before
     * rows bind, or the lookup goes out of range.
     */
    private List<Boolean> list1 = new ArrayList<>();
    /**
     * Index of the row that starts selected. It stays 0 until setDataType is called, so row 0 is
     * picked by default.
     */
    private int type;


    public BrokerTypeAdapter(int layoutResId, List<AgentTypeBean> data) {
        super(layoutResId, data);
    }

    public void setDataType(int type) {

        this.type = type;
    }

    /**
     * Appends one flag per item to list1 and sets the flag whose index equals type. setDataType
     * must run first for that row to start selected. Flags are cleared and rebuilt on each call.
     */
    public void setList(List<AgentTypeBean> list) {
        this.list = list;
        list1.clear();
        for (int i = 0; i < list.size(); i++) {
            list1.add(false);
            if (i == type) {
                list1.set(type, true);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentTypeBean item) {

        TextView tv = helper.getView(R.id.txt_name);
        tv.setText(item.getAgentName());

        final CheckBox check = helper.getView(R.id.chk_sel);

        final Boolean aBoolean = list1.get(helper.getAdapterPosition());
        check.setChecked(aBoolean);

        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // aBoolean is the flag captured at bind time. An unselected row becomes the only
                // selected one, while tapping a selected row leaves it selected, so a tap never
                // clears the choice.
                if (!aBoolean) {
                    list1.set(helper.getAdapterPosition(), true);
                    MyEventBus.sendEvent(new Event<Integer>(361, helper.getAdapterPosition()));

                    for (int i = 0; i < list1.size(); i++) {
                        if (i != helper.getAdapterPosition()) {
                            list1.set(i, false);
                            Boolean aBoolean = list1.get(helper.getAdapterPosition());
                            check.setChecked(aBoolean);
                        }
                    }

                } else {
                    list1.set(helper.getAdapterPosition(), true);
                }

                // Rebinding every row makes each checkbox show list1 again.
                notifyDataSetChanged();
            }
        });
    }
}
