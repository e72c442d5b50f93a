/*
 * Shows coupons in a popup list with one check box per row and reports a chosen row by event. The
 * checked row is decided only by selIdx at bind time, so the host must call setSelIdx and rebind
 * for the check to move. Rows report a new choice by sending an event with code 82 that carries
 * the row position.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SelectedCouponPopAdapter extends MyBaseAdapter<HomeCouponInfoBean> {
    /**
     * -1 matches no position, so no row starts checked.
     */
    private int selIdx = -1;

    public SelectedCouponPopAdapter( Context context, int layoutId, List<HomeCouponInfoBean> datas ) {
        super( context, layoutId, datas );
    }

    @Override
    protected void convert( final ViewHolder holder, final HomeCouponInfoBean homeCouponInfoBean, final int position ) {
        super.convert( holder, homeCouponInfoBean, position );
        holder.setText( R.id.txt_coupon_name, homeCouponInfoBean.getName() );
        StringBuilder couponDescSB = new StringBuilder();
        // The full-spend amount is divided by 100.00 before display, so 5000 shows as 50.0, while
        // the reduction amount is shown as stored.
        couponDescSB.append( "消费满" ).append( homeCouponInfoBean.getPointPayFullMoney() / 100.00 )
                .append( "元减" ).append( homeCouponInfoBean.getOldMoney() )
                .append( "元 （有效期至" )
                .append( MyStringUtils.transStrTimeToStr( homeCouponInfoBean.getValidityEndTime() ) ).append( ")" );
        holder.setText( R.id.txt_coupon_remark, couponDescSB.toString() );
        final CheckBox chk_sel = holder.getView( R.id.chk_sel );
        if (position == selIdx) {
            chk_sel.setChecked( true );
        }else{
            chk_sel.setChecked( false );
        }
        // Taps on the row and its texts toggle the box themselves and send the event only when the
        // result is checked, so unchecking sends nothing.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                chk_sel.setChecked( !chk_sel.isChecked() );
                if (chk_sel.isChecked()){
                    MyEventBus.sendEvent( new Event( 82, position ) );
                }
            }
        };
        holder.setOnClickListener( R.id.line_content, clickListener );
        holder.setOnClickListener( R.id.txt_coupon_name, clickListener);
        holder.setOnClickListener( R.id.txt_coupon_remark, clickListener);
        // A tap on the box itself has already flipped it when this runs, so only its new state is
        // tested.
        chk_sel.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                if (chk_sel.isChecked()){
                    MyEventBus.sendEvent( new Event( 82, position ) );
                }
            }
        } );
    }

    public void setSelIdx( int selIdx ) {
        this.selIdx = selIdx;
    }
}
