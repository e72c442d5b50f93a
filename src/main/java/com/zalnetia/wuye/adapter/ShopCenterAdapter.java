/*
 * Lists shopping malls by name. Tapping a name sends the mall in two events, with codes 24 and
 * then 4120, and then finishes the hosting screen. The context passed to the constructor must be
 * an Activity, since the click casts it to one.
 */
package com.zalnetia.wuye.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ShopCenterAdapter extends MyBaseAdapter<RespShopMalls.ShopMallInfo> {
    public ShopCenterAdapter( Context context, int layoutId, List<RespShopMalls.ShopMallInfo> datas ) {
        super( context, layoutId, datas );
    }

    @Override
    protected void convert( ViewHolder holder, final RespShopMalls.ShopMallInfo shopMallInfo, final int position ) {
        super.convert( holder, shopMallInfo, position );
        holder.setText( R.id.txt_center_name, shopMallInfo.getMallName() );
        holder.setOnClickListener( R.id.txt_center_name, new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                // Both events carry the same mall object and are sent in this order before the
                // screen closes.
                MyEventBus.sendEvent( new Event( 24, shopMallInfo ) );
                MyEventBus.sendEvent( new Event( 4120, shopMallInfo ) );
                ((Activity) mContext).finish();
            }
        } );
    }
}
