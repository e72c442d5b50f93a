package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.View;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.bean.ProjectRoomListBean;
import com.zalnetia.wuye.model.event.Event;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * The rooms of one floor in the online room choice. Tapping a room posts event 352 with it, which
 * the room choice page answers by checking the choice and opening the room's details.
 */
public class TabFloorListAdapter extends MyBaseAdapter<ProjectRoomListBean.VBean> {

    public TabFloorListAdapter(Context context, int layoutId, List<ProjectRoomListBean.VBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final ProjectRoomListBean.VBean bean, int position) {
        super.convert(holder, bean, position);
        holder.setText(R.id.tv_room_num, bean.getRoomNum());
        holder.setOnClickListener(R.id.tv_room_num, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyEventBus.sendEvent(new Event<ProjectRoomListBean.VBean>(352, bean));
            }
        });
    }
}
