/*
 * Binds a HomeConsumeInfo row in one of two shapes. When a send order exists, the row shows the
 * purchase time and the delivery status. Otherwise it shows a coupon consumption with its validity
 * date, a status badge, and either a use button for parking type 1 or a QR code for any other
 * parking type. Both paths set couponInfo, which then supplies the price, the title and the click
 * targets. setScanUrl provides the base used to build the QR content.
 */
package com.zalnetia.wuye.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.BusinessInfoBean;
import com.zalnetia.wuye.model.HomeConsumeInfo;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.HomeSendOrderInfo;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.activty.HomeCouponBagDetailActivity;
import com.zalnetia.wuye.view.activty.ParkingCarsActivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MyHomeCouponBgAdapter extends MyBaseAdapter<HomeConsumeInfo> {
    public MyHomeCouponBgAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }
    /**
     * convert reads this each time it draws a QR code, so a later setScanUrl only affects rows
     * bound after the call.
     */
    private String scanBaseUrl="";


    @Override
    protected void convert(ViewHolder holder, final HomeConsumeInfo homeSendConsumeInfo, int position) {
        super.convert(holder, homeSendConsumeInfo, position);
        // Assigned from getCoupon or getCouponConsume below. The shared code after the branch
        // dereferences it, so each path needs a non-null coupon.
        HomeCouponInfoBean couponInfo=null;
        if(homeSendConsumeInfo.getSendOrder()!=null){
            holder.setVisible(R.id.line_status,true);
            holder.setVisible(R.id.rela_scan,false);
             couponInfo=homeSendConsumeInfo.getCoupon();
            HomeSendOrderInfo homeSendOrderInfo=homeSendConsumeInfo.getSendOrder();
            String status="";
            holder.setText(R.id.txt_time,new StringBuffer("购买时间：").append(MyStringUtils.transStrTimeToStr(homeSendOrderInfo.getCreateTime())).toString());

            // Only statuses 1, 2 and 3 are handled. Any other value leaves status empty and keeps
            // the colour and logistics visibility the view already had.
            switch (homeSendOrderInfo.getDeliveryStatus()){
                case 1:
                    status="待发货";
                    holder.setTextColor(R.id.txt_status,mContext.getResources().getColor(R.color.mainColor));
                    holder.setVisible(R.id.txt_logistics,false);
                    break;
                case 2:
                    status="已发货";
                    holder.setTextColor(R.id.txt_status,mContext.getResources().getColor(R.color.titleColor_33));
                    holder.setVisible(R.id.txt_logistics,true);
                    break;
                case 3:
                    status="已退款";
                    holder.setTextColor(R.id.txt_status,mContext.getResources().getColor(R.color.titleColor_33));
                    holder.setVisible(R.id.txt_logistics,false);
                    break;
            }
            holder.setText(R.id.txt_status,status);
        }else {
            holder.setVisible(R.id.rela_scan,true);
            holder.setVisible(R.id.line_status,false);
            couponInfo = homeSendConsumeInfo.getCouponConsume();
            holder.setText(R.id.txt_invilid_date, MyStringUtils.transStrTimeToStr(couponInfo.getValidityEndTime()));
            holder.setText(R.id.txt_time,new StringBuffer("购买时间：").append(MyStringUtils.transStrTimeToStr(couponInfo.getPayTime())).toString());

            // The background and badge are reset first because views are recycled. Status 2 (used)
            // or 3 (invalid) then overrides them.
            holder.setBackgroundRes(R.id.line_coupon, R.mipmap.icon_home_coupon_use_bg);
            holder.setImageResource(R.id.img_coupon_status, 0);
            if (couponInfo.getCouponStatus()==2) {
                holder.setImageResource(R.id.img_coupon_status, R.mipmap.icon_coupon_list_used);
                holder.setBackgroundRes(R.id.line_coupon, R.mipmap.icon_home_coupon_unuse_bg);
            } else if (couponInfo.getCouponStatus()==3) {
                holder.setImageResource(R.id.img_coupon_status, R.mipmap.icon_coupon_list_invaild);
                holder.setBackgroundRes(R.id.line_coupon, R.mipmap.icon_home_coupon_unuse_bg);
            }


            // This check runs after the status check, so a refund badge wins. For example,
            // couponStatus 2 with refundStatus 1 shows the refund icon.
            if (couponInfo.getRefundStatus()==1) {
                holder.setImageResource(R.id.img_coupon_status, R.mipmap.icon_coupon_list_refund);
                holder.setBackgroundRes(R.id.line_coupon, R.mipmap.icon_home_coupon_unuse_bg);
            }

            // Parking type 1 shows the use button, which opens ParkingCarsActivity. Every other
            // type shows a QR code instead.
            if (couponInfo.getParkingType()==1) {
                holder.setVisible(R.id.txt_use, true);
                holder.setVisible(R.id.img_scan, false);
            } else {
                holder.setVisible(R.id.txt_use, false);
                holder.setVisible(R.id.img_scan, true);
                try {
                    // The QR text holds scanBaseUrl twice, around a redirect path, and ends with
                    // the coupon id. The code is rendered 60dp square, converted to pixels. If
                    // encoding throws WriterException, only a stack trace is printed and the image
                    // view keeps its previous bitmap.
                    holder.setImageBitmap(R.id.img_scan, EncodingHandler.createQRCode(  new StringBuffer(scanBaseUrl).append("/weixin/redirect?url=").append(scanBaseUrl).append("/webpages/voucherCheck.html@id=").append(couponInfo.getId()).append("_unionId=77").toString(), SizeUtils.dp2px(60)));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
        }
        // A final copy is needed so the anonymous listeners can capture the coupon chosen in
        // either branch.
        final HomeCouponInfoBean homeCouponInfoBean=couponInfo;
        holder.setOnClickListener(R.id.txt_use, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, ParkingCarsActivity.class);
                i.putExtra("coupon", homeCouponInfoBean);
                ((Activity)mContext).startActivity(i);
            }
        });

        TextView txt_price=(TextView)holder.getView(R.id.txt_price);
        // The price comes from getOldMoney, styled by toChangeStyle1.
        txt_price.setText(MyStringUtils.toChangeStyle1(String.valueOf(couponInfo.getOldMoney())));
        holder.setText(R.id.txt_title,couponInfo.getName());
        String validate="";

        if(homeSendConsumeInfo!=null){
            // A count above 1 shows the number of shops, such as "3家通用". Otherwise the name of the
            // first entry in the union list is shown, and an empty or null list leaves the text
            // empty.
            if(homeSendConsumeInfo.getCount()>1){
                 validate = new StringBuffer(String.valueOf(homeSendConsumeInfo.getCount())).append("家通用").toString();
            }else if (homeSendConsumeInfo.getUnionList() != null && homeSendConsumeInfo.getUnionList().size() > 0) {
                BusinessInfoBean businessInfoBean=homeSendConsumeInfo.getUnionList().get(0);
                 validate = businessInfoBean.getName();
            }
        }

        holder.setText(R.id.txt_remark,validate);
        // One listener is shared by several views. It passes the send order id with type 1 when a
        // send order exists, and otherwise the coupon id with type 0.
        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, HomeCouponBagDetailActivity.class);
                i.putExtra("couponId",homeSendConsumeInfo.getSendOrder()!=null?homeSendConsumeInfo.getSendOrder().getId():homeCouponInfoBean.getId());
                i.putExtra("type",homeSendConsumeInfo.getSendOrder()!=null?1:0);
                ((Activity)mContext).startActivity(i);
            }
        };

        holder.setOnClickListener(R.id.line_status,onClickListener);
        holder.setOnClickListener(R.id.line_status,onClickListener);
        holder.setOnClickListener(R.id.rela_scan,onClickListener);
        holder.setOnClickListener(R.id.txt_remark,onClickListener);
        holder.setOnClickListener(R.id.txt_title,onClickListener);
        holder.setOnClickListener(R.id.txt_time,onClickListener);
        holder.setOnClickListener(R.id.line_coupon,onClickListener);
    }

    /**
     * The value is used only when a QR code is drawn during convert.
     */
    public void setScanUrl(String scanBaseUrl) {
        this.scanBaseUrl = scanBaseUrl;
    }
}
