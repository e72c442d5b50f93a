/*
 * Binds each SKU of an order detail into a row, showing a rounded SKU image, the product name, the
 * SKU display string as a tag, and the price with the sale count. When SKU info or its image is
 * missing, an empty string is loaded as the image. The flag set through setIsRefund, read on each
 * bind, hides price and count.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.bean.GetProductOrderDetailBean;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class StrictOrderAdapter extends MyBaseAdapter<GetProductOrderDetailBean.OrderSkusBean> {

    /**
     * Read on every bind, so a change affects only rows bound afterwards.
     */
    private boolean mIsFund = false;


    public StrictOrderAdapter(Context context, int layoutId, List<GetProductOrderDetailBean.OrderSkusBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GetProductOrderDetailBean.OrderSkusBean orderSkusBean, int position) {
        super.convert(holder, orderSkusBean, position);

        // A non-empty SKU image is loaded and an empty one loads "". Missing SKU info
        // also loads "".
        Glide.with(mContext)
                .load(orderSkusBean.getSkuInfo() != null ? (StringUtils.isEmpty(orderSkusBean.getSkuInfo().getImage()) ? "" : orderSkusBean.getSkuInfo().getImage()) : "")
                .apply(new RequestOptions().skipMemoryCache(true).transform(new GlideRoundTransform(mContext, 5)))
                .into(((ImageView) holder.getView(R.id.img_good)));
        ((TextView) holder.getView(R.id.txt_good_title)).setText(orderSkusBean.getProductName());
        TextView txtTag = holder.getView(R.id.txt_tag);
        // INVISIBLE keeps the tag's space when SKU info is absent.
        if (orderSkusBean.getSkuInfo() == null) {
            txtTag.setVisibility(View.INVISIBLE);
        } else {
            txtTag.setVisibility(View.VISIBLE);
            txtTag.setText(orderSkusBean.getSkuInfo().getDisplayString());
        }
        TextView txtPrice = holder.getView(R.id.txt_price);
        TextView txtNum = holder.getView(R.id.txt_num);
        if (mIsFund) {
            txtPrice.setVisibility(View.INVISIBLE);
            txtNum.setVisibility(View.INVISIBLE);
        } else {
            txtPrice.setVisibility(View.VISIBLE);
            txtNum.setVisibility(View.VISIBLE);
            // On this branch the price is read from getSkuInfo() directly, so rows shown with
            // prices need SKU info.
            txtPrice.setText(MyStringUtils.toChangeStyle1(String.valueOf(orderSkusBean.getSkuInfo().getPrice())));
            // A null sale count shows as x0, and a count of 2 shows as x2.
            txtNum.setText("x" + (orderSkusBean.getSaleCount() != null ? orderSkusBean.getSaleCount() : 0));
        }
    }

    public void setIsRefund(boolean isRefund) {
        this.mIsFund = isRefund;
    }
}
