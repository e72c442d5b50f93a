/*
 * Lists category entries for a popup through BaseQuickAdapter; convert writes each category's name
 * into the popup row's text view and nothing else, leaving selection handling to the adapter's
 * owner.
 */
package com.zalnetia.wuye.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.model.bean.YanXuanGetCategorysBean;

import java.util.List;

public class StrictCategoryPopupAdapter extends BaseQuickAdapter<YanXuanGetCategorysBean, BaseViewHolder> {


    public StrictCategoryPopupAdapter(int layoutResId, @Nullable List<YanXuanGetCategorysBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YanXuanGetCategorysBean item) {
        helper.setText(R.id.tv_strict_category_popup, item.getName());
    }
}
