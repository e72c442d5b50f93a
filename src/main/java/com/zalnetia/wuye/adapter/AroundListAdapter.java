/*
 * Shows Baidu map PoiInfo results as rows that hold only each place's name.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;

import com.baidu.mapapi.search.core.PoiInfo;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AroundListAdapter  extends MyBaseAdapter<PoiInfo> {

    public AroundListAdapter(Context context, int layoutId, List<PoiInfo> datas) {
        super(context, layoutId, datas);

    }
    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder , PoiInfo poiInfo, int i) {
        // The base convert runs first, so MyBaseAdapter's own binding happens before the name is
        // set.
        super.convert(holder, poiInfo, i);
        holder.setText(R.id.tv_poi_around, poiInfo.getName());
    }
}
