/*
 * Binds product cards for a category, each with a rounded image, the name, the first SKU's price
 * with a smaller currency sign, and the short description shown in place of the sold count. Taps
 * on the image and the add button are registered as child clicks, which the caller handles through
 * the adapter's child-click listener.
 */
package com.zalnetia.wuye.adapter;

import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.model.bean.CategoryBatchsBean;
import com.zalnetia.wuye.weight.GlideRoundTransform;

import java.util.List;

public class StrictSelectionCategoryAdapter extends BaseQuickAdapter<CategoryBatchsBean, BaseViewHolder> {
    public StrictSelectionCategoryAdapter(int layoutResId, @Nullable List<CategoryBatchsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBatchsBean item) {
        Glide.with(mContext).load(item.getPrimaryPicUrl())
                .apply(new RequestOptions().placeholder(R.drawable.rectangle_corner_placeloader).skipMemoryCache(true).transform(new GlideRoundTransform(mContext, 3)))
                .into((ImageView) helper.getView(R.id.img_good));
        helper.setText(R.id.txt_tpe_good_title, item.getName());
        // The price comes only from the first SKU, so an empty SKU list throws here.
        SpannableStringBuilder builder = new SpannableStringBuilder("￥" + item.getSkuList().get(0).getPrice());

        //字体大小
        AbsoluteSizeSpan ssSmall = new AbsoluteSizeSpan(SizeUtils.dp2px(12));

        // The span covers only index 0 to 1, which is the "￥" sign; for "￥59.0" only the sign is
        // drawn at 12dp and the digits keep the view's own size.
        builder.setSpan(ssSmall, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) helper.getView(R.id.txt_price)).setText(builder);
        // Both visibilities are set on every bind, so a recycled view never keeps a state from
        // another screen's use of this layout.
        helper.getView(R.id.txt_sole_num).setVisibility(View.GONE);
        helper.getView(R.id.txt_simple_desc).setVisibility(View.VISIBLE);
        helper.setText(R.id.txt_simple_desc, item.getSimpleDesc());
        helper.addOnClickListener(R.id.img_good);
        helper.addOnClickListener(R.id.img_add);
    }
}
