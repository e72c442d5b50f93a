/*
 * Shows each city's name in the tvCity view and makes the whole row clickable. A click first saves
 * the city with ShopMallsManager, then sends its events in a fixed order. Last, it finishes the
 * screen if the adapter's context is an activity.
 */
package com.zalnetia.wuye.view.citylist;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.model.event.Event;

import java.util.List;

/**
 * 城市列表: 点击一个城市即保存为选中城市 (事件340), 选择方式不是1时再发113, 然后关闭选择页 (事件324).
 */
public class MeituanAdapter extends CommonAdapter<MeiTuanBean> {

    public MeituanAdapter(Context context, int layoutId, List<MeiTuanBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, final MeiTuanBean cityBean) {
        holder.setText(R.id.tvCity, cityBean.getCity());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopMallsManager.getManager().saveMeiTuanBeanInfo(cityBean);//保存用户选择的城市
                MyEventBus.sendEvent(new Event<>(340, cityBean));
                if (cityBean.getSelectCityTpye() != 1) {
                    MyEventBus.sendEvent(new Event<>(113));
                }
                MyEventBus.sendEvent(new Event<>(324));
                // With a context that is not an activity, the events still go out but nothing is
                // closed.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
            }
        });
    }
}
