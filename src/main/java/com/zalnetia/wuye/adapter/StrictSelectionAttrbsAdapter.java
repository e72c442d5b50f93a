/*
 * Binds one row per product spec, showing the spec name and a TagFlowLayout filled by a new
 * StrictSelectionAttrbValuesAdapter built from that spec's values. Each row therefore posts its
 * own 389 events, and the field keeps only the adapter of the row bound most recently.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.bean.StrictAttributeBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class StrictSelectionAttrbsAdapter extends MyBaseAdapter<StrictAttributeBean> {

    private StrictSelectionAttrbValuesAdapter strictSelectionAttrbValuesAdapter;
    private List<StrictAttributeBean> skuSpecValueBeanHashMap;

    public StrictSelectionAttrbsAdapter(Context context, int layoutId, List<StrictAttributeBean> datas) {
        super(context, layoutId, datas);
        skuSpecValueBeanHashMap = datas;
    }

    @Override
    protected void convert(ViewHolder holder, final StrictAttributeBean strictAttributeBean, int position) {
        super.convert(holder, strictAttributeBean, position);
        holder.setText(R.id.txt_attr_name, strictAttributeBean.getSkuSpecBean().getName());
        TagFlowLayout flowLayout = holder.getView(R.id.recy_attrb_values);
        // A new values adapter is made on each bind, so a rebound row's selectedIndex starts again
        // at -1.
        strictSelectionAttrbValuesAdapter = new StrictSelectionAttrbValuesAdapter(mContext, strictAttributeBean.getSkuSpecValueBeanList(), flowLayout);
        flowLayout.setAdapter(strictSelectionAttrbValuesAdapter);
    }
}
