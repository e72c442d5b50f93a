/*
 * Binds certification types into checkbox rows, in one of two modes chosen at construction. In
 * single mode the checked row is the one whose bean position equals selecteIdx, and a tap posts
 * event 80 with that position, or -1 when unchecked. In multi mode, toggling a row posts 80 when
 * it is checked and 81 when it is unchecked. Some thirdType values swap the tap handler for one
 * that posts other event codes.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.bean.TypesBean;
import com.zalnetia.wuye.model.event.Event;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 类型认证
 */
public class CertifiedTypeAdapter extends MyBaseAdapter<TypesBean> {


    /**
     * Compared with TypesBean.getPosition, not with the adapter index. A value of -1 means nothing
     * is selected.
     */
    private  int selecteIdx=-1;
    private  boolean isSingle;
    private List<Integer> mutiIdx = new ArrayList<>();
    public CertifiedTypeAdapter(Context context, int layoutId, List<TypesBean> datas,boolean type) {
        super(context, layoutId, datas);
        isSingle = type;
    }

    @Override
    protected void convert(final ViewHolder holder, final TypesBean s, int i) {
        super.convert(holder, s, i);
        final int finalPosition = s.getPosition();
        holder.setText(R.id.txt_name, s.getTypes());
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
                        MyEventBus.sendEvent(new Event<Integer>(80, finalPosition));
                    }else{
                        MyEventBus.sendEvent(new Event<Integer>(80, -1));
                    }

                }
            });
            // A view keeps only one click listener, so for thirdType 4 this replaces the one
            // above. The tap then posts 360 and then 71 with the position, instead of 80.
            if (s.getThirdType() == 4)
                holder.setOnClickListener(R.id.chk_sel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyEventBus.sendEvent(new Event<Object>(360));

                        MyEventBus.sendEvent(new Event<Integer>(71, finalPosition));
                    }
                });
        }else{
            // Positions found in mutiIdx are checked. Other rows are unchecked.
            checkBox.setOnCheckedChangeListener(null);
            // The listener was cleared just before this, so the reset and the loop below do not
            // fire a listener left from an earlier bind of a recycled view.
            checkBox.setChecked(false);
            for (int j = 0; j < mutiIdx.size(); j++) {
                if(mutiIdx.get(j) == finalPosition){
                    checkBox.setChecked(true);
                }

            }
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                         if(isChecked){
                             MyEventBus.sendEvent(new Event<Integer>(80, finalPosition));
                         }else{
                             MyEventBus.sendEvent(new Event<Integer>(81, finalPosition));
                         }

                }
            });
        }
        // Applies in both modes. In single mode it replaces the click listener, so the tap posts
        // 324 and then 375 with the type text instead of 80. In multi mode the checked-change
        // events still fire as well.
        if (s.getThirdType() == 3)
            holder.setOnClickListener(R.id.chk_sel, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyEventBus.sendEvent(new Event<Object>(324));

                    MyEventBus.sendEvent(new Event<String>(375, s.getTypes()));
                }
            });

    }

    /**
     * Only stores the index. The caller must refresh the list for the rows to redraw.
     */
    public void setSingleIdx(int selecteIdx) {
      this.selecteIdx=selecteIdx;
    }
    public void setMutiIdx(List<Integer> mutiIdx) {
     this.mutiIdx=mutiIdx;
    }

}
