/*
 * Binds each cart item on the order confirmation screen into one row, showing a rounded product
 * image, the store name, the attribute's SKU id as a tag, and the price and quantity. When the
 * product has attribute info, the image and price come from that info. The image falls back to the
 * product image when the attribute image is empty. The refund flag set through setIsRefund is read
 * on each bind and hides price and quantity.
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
import com.zalnetia.wuye.model.bean.StrictConfirmOrderBean;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class StrictConfirmOrderAdapter extends MyBaseAdapter<StrictConfirmOrderBean.CartInfoBean> {

    /**
     * Only setIsRefund writes this flag and only convert reads it, so rows already bound keep
     * their old visibility until they are bound again.
     */
    private boolean mIsFund = false;


    public StrictConfirmOrderAdapter(Context context, int layoutId, List<StrictConfirmOrderBean.CartInfoBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, StrictConfirmOrderBean.CartInfoBean cartInfoBean, int position) {
        super.convert(holder, cartInfoBean, position);

        StrictConfirmOrderBean.CartInfoBean.ProductInfoBean productInfoBean = cartInfoBean.getProductInfo();

        // The attribute's image is used when it has one; otherwise the product image is used.
        Glide.with(mContext)
                .load(productInfoBean.getAttrInfo() != null ? (StringUtils.isEmpty(productInfoBean.getAttrInfo().getImage()) ? productInfoBean.getImage() : productInfoBean.getAttrInfo().getImage()) : productInfoBean.getImage())
                .apply(new RequestOptions().skipMemoryCache(true).transform(new GlideRoundTransform(mContext, 5)))
                .into(((ImageView) holder.getView(R.id.img_good)));
        ((TextView) holder.getView(R.id.txt_good_title)).setText(productInfoBean.getStore_name());
        TextView txtTag = holder.getView(R.id.txt_tag);
        // INVISIBLE rather than GONE keeps the tag's space, so rows with and without attribute
        // info keep the same layout.
        if (productInfoBean.getAttrInfo() == null) {
            txtTag.setVisibility(View.INVISIBLE);
        } else {
            txtTag.setVisibility(View.VISIBLE);
            txtTag.setText(productInfoBean.getAttrInfo().getSkuId());
        }
        TextView txtPrice = holder.getView(R.id.txt_price);
        TextView txtNum = holder.getView(R.id.txt_num);
        if (mIsFund) {
            txtPrice.setVisibility(View.INVISIBLE);
            txtNum.setVisibility(View.INVISIBLE);
        } else {
            txtPrice.setVisibility(View.VISIBLE);
            txtNum.setVisibility(View.VISIBLE);
            // The attribute price wins whenever attribute info exists. The number passes through
            // String.valueOf before toChangeStyle1 formats it.
            txtPrice.setText(MyStringUtils.toChangeStyle1(String.valueOf(productInfoBean.getAttrInfo() != null ? productInfoBean.getAttrInfo().getPrice() : productInfoBean.getPrice())));
            // A null cart count shows as x0, and a count of 3 shows as x3.
            txtNum.setText("x" + (cartInfoBean.getCart_num() != null ? cartInfoBean.getCart_num() : 0));
        }
    }

    public void setIsRefund(boolean isRefund) {
        this.mIsFund = isRefund;
    }
}
