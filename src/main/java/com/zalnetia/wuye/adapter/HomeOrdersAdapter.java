/*
 * Binds one order row in a home order list: the status code picks between a pending-payment layout
 * and a settled layout, and the type code picks the type label, the image and whether a quantity
 * is shown. Pending orders (status 0 or 3) show minutes left before the 20-minute limit, the
 * amount still due, and cancel and pay buttons. Every other status shows a dark status text and a
 * combined total. The cancel button calls the callback registered through
 * setCencelOnClickListener, while the pay button and the status row both open the order detail
 * screen.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.HomeOrderInfo;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.activty.HomeOrderDetailActivity;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class HomeOrdersAdapter extends MyBaseAdapter<HomeOrderInfo> {


    /**
     * Receives cancel taps together with the order number, type and source type. It is only set
     * through setCencelOnClickListener and is read when a cancel button is clicked.
     */
    private ICencelOnClick iCencelOnClick;

    public HomeOrdersAdapter(Context mContext, int mLayoutId, List<HomeOrderInfo> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, final HomeOrderInfo homeOrderInfo, int position) {
        super.convert(holder, homeOrderInfo, position);
        holder.setText(R.id.txt_create_time, MyStringUtils.transStrTimeToStr4(homeOrderInfo.getCreateTime()));
        // Status 0 and 3 share the pending layout. Statuses 1, 2 and 4 only get a label here, and
        // a status with no case sets no label, yet the block after this switch still styles it as
        // settled.
        switch (homeOrderInfo.getStatus()){
            case 0:
            case 3:
                holder.setVisible(R.id.line_time, false);
                // unpaid orders expire 20 minutes after creation
                long countTime = 1200000L - (TimeUtils.getNowMills()-homeOrderInfo.getCreateTime());
                holder.setTextColor(R.id.txt_status, mContext.getResources().getColor(R.color.mainColor));
                // Worked case: an order created 5 minutes ago leaves 1200000 - 300000 = 900000 ms.
                // The "mm分钟" pattern keeps only the minute field, so the text reads 15分钟.
                if (countTime > 0) {
                    //未超时
                    holder.setText(R.id.txt_status, new StringBuffer("付款时间剩余：").append(TimeUtils.millis2String(countTime, new SimpleDateFormat("mm分钟"))).toString());
                    holder.setVisible(R.id.txt_cancel, true);
                    holder.setVisible(R.id.txt_pay, true);
                } else {
                    //已超时
                    holder.setText(R.id.txt_status, "订单已超时，若有积分支付稍后退还");
                    holder.setVisible(R.id.txt_cancel, false);
                    holder.setVisible(R.id.txt_pay, false);
                }
                TextView txtPayPrice = (TextView) holder.getView(R.id.txt_pay_price);
                // The amount still due comes from the wxPay value alone. Points paid are not
                // counted in this figure.
                SpannableStringBuilder needPay = MyStringUtils.toChangeStyle3(String.valueOf(homeOrderInfo.getWxPay()));
                txtPayPrice.setText(new SpannableStringBuilder("还需支付：").append(needPay));
                txtPayPrice.setVisibility(View.VISIBLE);
                holder.setVisible(R.id.line_pay, true);
                holder.setVisible(R.id.txt_account, false);
                break;
            case 1:
                holder.setVisible(R.id.line_time, true);
                holder.setVisible(R.id.txt_pay_price, false);
                holder.setText(R.id.txt_status, "已付款");
                break;
            case 2:
                holder.setVisible(R.id.line_time, true);
                holder.setVisible(R.id.txt_pay_price, false);
                holder.setText(R.id.txt_status, "已退款");
                break;
            case 4:
                holder.setVisible(R.id.line_time, true);
                holder.setVisible(R.id.txt_pay_price, false);
                holder.setText(R.id.txt_status, "取消订单");
                break;

        }

        // This catches every status except 0 and 3, including values that have no case above. It
        // resets the colour and visibility that the pending layout may have left on a reused
        // holder.
        if (homeOrderInfo.getStatus() != 0 && homeOrderInfo.getStatus() != 3) {
            holder.setTextColor(R.id.txt_status, mContext.getResources().getColor(R.color.titleColor_33));
            holder.setVisible(R.id.line_pay, false);
            holder.setVisible(R.id.line_time, true);
            TextView txtAccount = (TextView) holder.getView(R.id.txt_account);
            txtAccount.setVisibility(View.VISIBLE);

            // The total adds scorePay divided by 100 to wxPay and rounds it to two decimals. For
            // example, 250 and 3.5 give 2.5 + 3.5, which formats to 6.00. Locale.ROOT keeps the
            // decimal point as '.', so parseDouble can read the formatted string back.
            double payTotal= Double.parseDouble(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(homeOrderInfo.getScorePay()/100.0+homeOrderInfo.getWxPay()));
            SpannableStringBuilder paymentMon = MyStringUtils.toChangeStyle3(String.valueOf(MyStringUtils.getTwoDecimal(payTotal)));
            txtAccount.setText(new SpannableStringBuilder("合计：").append(paymentMon));

        }
        // The logo is drawn with rounded corners (radius 5) and skips the memory cache. Type 1
        // orders replace it below.
        Glide.with(mContext).load(homeOrderInfo.getLogo())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.rectangle_corner_placeloader)
                        .skipMemoryCache(true)
                        .transform(new GlideRoundTransform(mContext, 5)))
                .into((ImageView) holder.getView(R.id.img_good));

        switch (homeOrderInfo.getType()) {
            case 0:
                holder.setText(R.id.txt_type, "购券订单");
                break;
            case 1:
                holder.setText(R.id.txt_type, "积分充值");
                // Loading a second request into the same ImageView replaces the logo request, so
                // score top-ups always show the local score icon.
                Glide.with(mContext).load(R.mipmap.icon_score_placeloader)
                        .apply(new RequestOptions()
                                .skipMemoryCache(true)
                                .transform(new GlideRoundTransform(mContext, 5)))
                        .into((ImageView) holder.getView(R.id.img_good));
                break;
            case 3:
                holder.setText(R.id.txt_type, "购券订单");
                break;
            // Type 2 and any other unlisted type get the scan-payment label.
            default:
                holder.setText(R.id.txt_type, "扫码支付");
                break;
        }
        holder.setText(R.id.txt_good_title, homeOrderInfo.getName());
        holder.setText(R.id.txt_price, new StringBuffer("￥").append(homeOrderInfo.getTotal()).toString());
        holder.setText(R.id.txt_num, new StringBuffer("x").append(homeOrderInfo.getCount()).toString());

        // The quantity is shown only for coupon-purchase types 0 and 3. Both branches set
        // visibility because holders are reused.
        if(homeOrderInfo.getType() != 0 && homeOrderInfo.getType() != 3){
            holder.setVisible(R.id.txt_num,false);
        }else {
            holder.setVisible(R.id.txt_num,true);
        }

        // Listeners are set again on every bind so a reused holder acts on its current order, not
        // on an earlier one.
        holder.setOnClickListener(R.id.txt_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iCencelOnClick.cencelOnClick(homeOrderInfo.getOrderNo(), homeOrderInfo.getType(),homeOrderInfo.getSourceType());
            }
        });
        // The pay button and the status row open the same detail screen with the same two extras.
        holder.setOnClickListener(R.id.txt_pay, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, HomeOrderDetailActivity.class);
                intent.putExtra("orderNo", homeOrderInfo.getOrderNo());
                intent.putExtra("sourceType",homeOrderInfo.getSourceType());
                ActivityUtils.startActivity(intent);
            }
        });

        holder.setOnClickListener(R.id.line_status, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HomeOrderDetailActivity.class);
                intent.putExtra("orderNo", homeOrderInfo.getOrderNo());
                intent.putExtra("sourceType",homeOrderInfo.getSourceType());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * A null argument is ignored, so any listener set earlier stays in place.
     */
    public void setCencelOnClickListener(ICencelOnClick iCencelOnClick) {
        if (iCencelOnClick != null) {
            this.iCencelOnClick = iCencelOnClick;
        }
    }

    /**
     * Callback that takes the order number, order type and source type of the row whose cancel
     * button was tapped.
     */
    public interface ICencelOnClick {
        void cencelOnClick(String orderNo, int type,int sourceType);
    }
}
