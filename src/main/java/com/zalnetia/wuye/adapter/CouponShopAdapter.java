/*
 * Binds merchant rows with a rounded logo, a name, an optional address and a call button. Each
 * displayed field prefers the brand or merchant variant and falls back to the plain one when that
 * is empty. The call button opens the dialer for the service number, or shows a short no-data
 * toast when there is none.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.BusinessInfoBean;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CouponShopAdapter extends MyBaseAdapter<BusinessInfoBean> {
    public CouponShopAdapter(Context context, int layoutId, List<BusinessInfoBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final BusinessInfoBean shopBean, int position) {
        super.convert(holder, shopBean, position);

        // Uses the brand logo when it is present, otherwise the merchant's plain logo; the memory
        // cache is skipped so each bind loads the image again.
        Glide.with(mContext)
                .load(StringUtils.isEmpty(shopBean.getBrandLogo()) ? shopBean.getLogo() : shopBean.getBrandLogo())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.rectangle_corner_placeloader)
                        .skipMemoryCache(true)
                        .transform(new GlideRoundTransform(mContext, 5)))
                .into((ImageView) holder.getView(R.id.img_shop));

        // Merchant name when present, otherwise the plain name.
        holder.setText(R.id.txt_shop_name, StringUtils.isEmpty(shopBean.getMerchantName()) ? shopBean.getName() : shopBean.getMerchantName());
        // Visibility is set in both branches because a recycled row may hold the previous
        // merchant's state.
        if (StringUtils.isEmpty(shopBean.getGiftReceiveAddress())) {
            holder.setVisible(R.id.txt_addr, false);
        } else {
            holder.setVisible(R.id.txt_addr, true);
            holder.setText(R.id.txt_addr, shopBean.getGiftReceiveAddress());
        }

        holder.setOnClickListener(R.id.img_call, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty service number never reaches the dialer; the user gets a short toast
                // instead.
                if (!StringUtils.isEmpty(shopBean.getServiceTel())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL with a "tel:" URI opens the dialer with the number filled
                    // in; the user still places the call, so it needs no permission.
                    Uri data = Uri.parse("tel:" + shopBean.getServiceTel());
                    intent.setData(data);
                    mContext.startActivity(intent);
                } else {
                    ToastUtils.showShort("暂无数据");
                }
            }
        });
    }
}
