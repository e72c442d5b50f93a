/*
 * Binds sub-category tiles. Each tile loads its logo with a placeholder and rounded corners of
 * radius 3, skipping Glide's memory cache, shows the name, and sets the image's selected state
 * from the bean's own flag.
 */
package com.zalnetia.wuye.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.model.bean.YanXuanGetCategorysBean;
import com.zalnetia.wuye.weight.GlideRoundTransform;

import java.util.List;

public class StrictSecondSortAdapter extends BaseQuickAdapter<YanXuanGetCategorysBean.SubCateListBean, BaseViewHolder> {

    private int currentCheckedItemPosition = -1;

    public StrictSecondSortAdapter(int layoutResId, @Nullable List<YanXuanGetCategorysBean.SubCateListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YanXuanGetCategorysBean.SubCateListBean item) {
        Glide.with(mContext).load(item.getLogo())
                .apply(new RequestOptions().placeholder(R.drawable.rectangle_corner_placeloader).skipMemoryCache(true).transform(new GlideRoundTransform(mContext, 3)))
                .into((ImageView) helper.getView(R.id.image_second_sort));
        helper.setText(R.id.tv_second_sort, item.getName());
        // The selected look comes only from the item bean, so to move the highlight the caller
        // must change the beans' flags and refresh the adapter.
        helper.getView(R.id.image_second_sort).setSelected(item.isSelected());
    }

    /**
     * 设置当前被选中的item的position
     *
     * @param position
     */
    public void setDefaultCheckedItemPosition(int position) {
        this.currentCheckedItemPosition = position;
    }

}
