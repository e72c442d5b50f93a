/*
 * Binds one row per goods attribute, showing its name above a TagFlowLayout of its values. Each
 * bind builds a fresh GoodsAttrbValuesAdapter from that attribute's value list, so selection state
 * is kept separately for each attribute row.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.OptiGoodsDetailAttrb;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class GoodsAttrbsAdapter extends MyBaseAdapter<OptiGoodsDetailAttrb> {
    /**
     * Overwritten on every bind, so it refers only to the value adapter of the row bound most
     * recently.
     */
    private GoodsAttrbValuesAdapter mGoodsAttrbValuesAdapter;

    public GoodsAttrbsAdapter(Context context, int layoutId, List<OptiGoodsDetailAttrb> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, OptiGoodsDetailAttrb optiGoodsDetailAttrb, int position) {
        super.convert(holder, optiGoodsDetailAttrb, position);

        holder.setText(R.id.txt_attr_name, optiGoodsDetailAttrb.getAttr_name());

        TagFlowLayout tagFlowLayout = holder.getView(R.id.recy_attrb_values);
        // A new adapter is built on every bind, so a recycled row starts with no selection and no
        // remembered old value.
        mGoodsAttrbValuesAdapter = new GoodsAttrbValuesAdapter(mContext, optiGoodsDetailAttrb.getAttr_value(), tagFlowLayout);
        tagFlowLayout.setAdapter(mGoodsAttrbValuesAdapter);
    }
}
