/*
 * Shows a list of rooms, parking spaces or storage units under a fixed name prefix and hands the
 * tapped one back by event. The host must call setRoomName before rows bind, because convert
 * prepends that name to every label. A tap sends the item in an event with code 119 and closes the
 * Activity the adapter was built with.
 */
package com.zalnetia.wuye.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.PropertyRoomsInfo;
import com.zalnetia.wuye.model.event.Event;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SelectRoomAdapter extends MyBaseAdapter<PropertyRoomsInfo> {
    /**
     * Null until setRoomName runs; StringBuffer then appends the text null.
     */
    private String mRoomName;

    public SelectRoomAdapter( Context context, int layoutId, List<PropertyRoomsInfo> datas ) {
        super( context, layoutId, datas );
    }

    @Override
    protected void convert( ViewHolder holder, final PropertyRoomsInfo propertyRoomsInfo, final int position ) {
        super.convert( holder, propertyRoomsInfo, position );
        // Label example: name A, unit 1, floor 3, room 301 gives 【A】【房间】1-3-301. A positive room
        // id wins over a car id, which wins over a goods id; if none is positive, only the name
        // prefix is shown.
        StringBuffer buffer = new StringBuffer();
        buffer.append( "【" );
        buffer.append( mRoomName );
        buffer.append( "】" );
        if (propertyRoomsInfo.getRoomId() != null && propertyRoomsInfo.getRoomId()>0) {//普通房间
            buffer.append( "【房间】" );
            buffer.append( propertyRoomsInfo.getRoomUnit() );
            buffer.append( "-" );
            buffer.append( propertyRoomsInfo.getFloorName() );
            buffer.append( "-" );
            buffer.append( propertyRoomsInfo.getRoomName() );
        }else if (propertyRoomsInfo.getCarId() != null && propertyRoomsInfo.getCarId()>0 ){//停车位
            buffer.append( "【停车位】" );
            buffer.append( propertyRoomsInfo.getFloorName() );
            buffer.append( "-" );
            buffer.append( propertyRoomsInfo.getCarName() );
        }else if ( propertyRoomsInfo.getGoodsId() != null && propertyRoomsInfo.getGoodsId()>0) {//储物间
            buffer.append( "【储物间】" );
            buffer.append( propertyRoomsInfo.getFloorName() );
            buffer.append( "-" );
            buffer.append( propertyRoomsInfo.getGoodsName() );
        }
        holder.setText( R.id.txt_center_name, buffer.toString() );
        holder.setOnClickListener( R.id.txt_center_name, new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                MyEventBus.sendEvent( new Event( 119, propertyRoomsInfo ) );
                ((Activity) mContext).finish();
            }
        } );
    }

    public void setRoomName( String roomName ) {
        this.mRoomName = roomName;
    }
}
