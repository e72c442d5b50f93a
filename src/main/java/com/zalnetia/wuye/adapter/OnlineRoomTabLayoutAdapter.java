/*
 * Binds one floor group per row: each row's data is a list of room beans, the row header shows a
 * floor number taken from that list, and a horizontal nested list shows the rooms through
 * TabFloorListAdapter. The outer list passed to the constructor goes to the base adapter and is
 * also kept in a field.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.bean.ProjectRoomListBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OnlineRoomTabLayoutAdapter extends MyBaseAdapter<List<ProjectRoomListBean.VBean>> {
    private Context mContext;
    private TabFloorListAdapter tabFloorListAdapter;
    private List<List<ProjectRoomListBean.VBean>> estateSuiteBeanList;

    public OnlineRoomTabLayoutAdapter(Context context, int layoutId, List<List<ProjectRoomListBean.VBean>> estateSuiteBeanList) {
        super(context, layoutId, estateSuiteBeanList);
        mContext = context;
        this.estateSuiteBeanList = estateSuiteBeanList;
    }

    @Override
    protected void convert(ViewHolder holder, List<ProjectRoomListBean.VBean> stringList, int position) {
        super.convert(holder, stringList, position);
        TextView tvFloor = holder.getView(R.id.tv_item_online_room_floor);
        RecyclerView rvFloorList = holder.getView(R.id.rv_item_floor_list);

        List<ProjectRoomListBean.VBean> myFloorList = stringList;
        // Every bean overwrites the header, so the last bean's floor is what shows; for example,
        // beans on floor 3 give "3层". An empty list leaves whatever text the recycled view already
        // had.
        for (ProjectRoomListBean.VBean bean : myFloorList) {
            tvFloor.setText(bean.getFloor() + "层");
        }
        //设置数据
        tabFloorListAdapter = new TabFloorListAdapter(mContext, R.layout.item_tab_floor_list, new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFloorList.setLayoutManager(linearLayoutManager);
        rvFloorList.setAdapter(tabFloorListAdapter);
        // The inner adapter is made fresh on each bind and kept in the shared field, so that field
        // always refers to the most recently bound row's adapter. It receives this row's beans
        // only after it is attached to the RecyclerView.
        tabFloorListAdapter.setData(stringList);
    }

}
