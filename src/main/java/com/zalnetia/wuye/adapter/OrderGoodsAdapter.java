/*
 * Binds one ordered product per row from its product info: an image, a title, an optional spec
 * tag, and price and quantity unless refund mode is switched on with setIsRefund. When the product
 * has attrInfo, its non-empty image, its spec text and its price take precedence over the
 * product's own values.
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
import com.zalnetia.wuye.model.OptiCarGoodIntroduce;
import com.zalnetia.wuye.model.OptiGoodsDetailStoreInfo;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OrderGoodsAdapter extends MyBaseAdapter<OptiCarGoodIntroduce> {
    public OrderGoodsAdapter(Context context, int wLayoutResId, List<OptiCarGoodIntroduce> data) {
        super(context, wLayoutResId, data);
    }
    /**
     * Refund flag, false by default; when true, price and quantity are hidden on every row bound
     * afterwards.
     */
    private boolean mIsFund = false;
    @Override
    protected void convert(ViewHolder holder, OptiCarGoodIntroduce optiCarGoodIntroduce, int position) {
        super.convert(holder, optiCarGoodIntroduce, position);
        OptiGoodsDetailStoreInfo info = optiCarGoodIntroduce.getProductInfo();
        // With attrInfo, its image is used, or the product's own image when that image is empty.
        // Without attrInfo, the product's own image is used.
        Glide.with(mContext)
                .load(info.getAttrInfo() != null
                        ? StringUtils.isEmpty(info.getAttrInfo().getImage()) ? info.getImage() : info.getAttrInfo().getImage()
                        : info.getImage())
                .apply(new RequestOptions().skipMemoryCache(true)
                        .transform(new GlideRoundTransform(mContext, 5)))
                .into((ImageView) holder.getView(R.id.img_good));
        TextView txtTitle = holder.getView(R.id.txt_good_title);
        txtTitle.setText(info.getStore_name());
        TextView typeName = holder.getView(R.id.txt_tag);
        // INVISIBLE rather than GONE keeps the tag's space, so rows keep the same layout whether
        // or not a spec exists.
        if (info.getAttrInfo() == null) {
            typeName.setVisibility(View.INVISIBLE);
        } else {
            typeName.setVisibility(View.VISIBLE);
            typeName.setText(info.getAttrInfo().getSuk());
        }
        TextView txtGoodsPrice = holder.getView(R.id.txt_price);
        TextView txtGoodsCount = holder.getView(R.id.txt_num);
        if(mIsFund){
            txtGoodsPrice.setVisibility(View.INVISIBLE);
            txtGoodsCount.setVisibility(View.INVISIBLE);
        }else{
            txtGoodsPrice.setVisibility(View.VISIBLE);
            txtGoodsCount.setVisibility(View.VISIBLE);
            // The price comes from attrInfo when present and from the product otherwise, so an
            // attr price of 25 is shown instead of a base price of 30.
            txtGoodsPrice.setText(MyStringUtils.toChangeStyle1(String.valueOf(info.getAttrInfo() != null ? info.getAttrInfo().getPrice() : info.getPrice())));
            // A null cart_num shows as "x0".
            txtGoodsCount.setText("x"+(optiCarGoodIntroduce.getCart_num() != null ? optiCarGoodIntroduce.getCart_num() : 0));
        }

    }

    /**
     * This does not refresh the list, so rows already bound keep their old visibility until they
     * are rebound.
     */
    public void setIsRefund(boolean isRefund){
        this.mIsFund = isRefund;
    }
}
