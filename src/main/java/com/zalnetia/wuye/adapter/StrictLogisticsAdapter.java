/*
 * Lists a package's express entries, one row per entry, with the company and tracking number
 * joined by a space, so company X with number 123 shows as "X 123".
 */
package com.zalnetia.wuye.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.model.bean.GetProductOrderPackagesBean;

import java.util.List;

public class StrictLogisticsAdapter extends BaseQuickAdapter<GetProductOrderPackagesBean.ExpressDetailInfosBean, BaseViewHolder> {


    public StrictLogisticsAdapter(int layoutResId, List<GetProductOrderPackagesBean.ExpressDetailInfosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetProductOrderPackagesBean.ExpressDetailInfosBean item) {
        helper.setText(R.id.tv_logistics, item.getExpressCompany() + " " + item.getExpressNo());
        // The copy button is registered for child-click callbacks, so the host's item-child-click
        // listener handles the tap. Nothing is copied in this adapter.
        helper.addOnClickListener(R.id.txt_copy);
    }
}
