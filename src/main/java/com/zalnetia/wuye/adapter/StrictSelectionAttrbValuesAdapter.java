/*
 * Provides checkbox tags for one spec's values in a TagFlowLayout and turns each select or
 * unselect into an AttrValueSelEvent, posted on the event bus with code 389. selectedIndex keeps
 * the last selected position, so each event carries the previously chosen value and id next to the
 * new one.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.bean.ItemSkuSpecValueListBean;
import com.zalnetia.wuye.model.event.AttrValueSelEvent;
import com.zalnetia.wuye.model.event.Event;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class StrictSelectionAttrbValuesAdapter extends TagAdapter<ItemSkuSpecValueListBean.SkuSpecValueBean> {

    private Context mContext;
    private List<ItemSkuSpecValueListBean.SkuSpecValueBean> mData;
    /**
     * -1 means nothing is selected; it is set on selection and reset to -1 on unselect.
     */
    private int selectedIndex = -1;
    private ViewGroup parView;

    public StrictSelectionAttrbValuesAdapter(Context context, List<ItemSkuSpecValueListBean.SkuSpecValueBean> data, ViewGroup viewGroup) {
        super(data);
        mContext = context;
        mData = data;
        parView = viewGroup;
    }

    @Override
    public View getView(FlowLayout parent, int position, ItemSkuSpecValueListBean.SkuSpecValueBean skuSpecValueBean) {
        // Inflating against parView with attachToRoot false applies that parent's layout params
        // and leaves adding the view to the flow layout.
        CheckBox checkBox = (CheckBox) LayoutInflater.from(mContext).inflate(R.layout.item_popup_attr_value, parView, false);
        checkBox.setText(skuSpecValueBean.getValue());
        return checkBox;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);

        AttrValueSelEvent valueSelEvent = new AttrValueSelEvent();
        ItemSkuSpecValueListBean.SkuSpecValueBean skuSpecValueBean = mData.get(position);
        valueSelEvent.setAttrValue(skuSpecValueBean.getValue());
        valueSelEvent.setNewId(skuSpecValueBean.getId());
        // The old fields are read before selectedIndex is overwritten; for example, selecting item
        // 2 while selectedIndex is 0 sends item 0 as old and item 2 as new, then stores 2, and
        // with nothing selected before, the old fields are empty strings.
        valueSelEvent.setOldId(selectedIndex >= 0 ? mData.get(selectedIndex).getId() : "");
        valueSelEvent.setOldAttr(selectedIndex >= 0 ? mData.get(selectedIndex).getValue() : "");
        valueSelEvent.setSelected(true);
        selectedIndex = position;
        MyEventBus.sendEvent(new Event<>(389, valueSelEvent));
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);

        AttrValueSelEvent valueSelEvent = new AttrValueSelEvent();
        ItemSkuSpecValueListBean.SkuSpecValueBean skuSpecValueBean = mData.get(position);
        valueSelEvent.setAttrValue(skuSpecValueBean.getValue());
        // The old fields come from the stored selection, normally the item being unselected.
        valueSelEvent.setOldAttr(selectedIndex >= 0 ? mData.get(selectedIndex).getValue() : "");
        valueSelEvent.setNewId(skuSpecValueBean.getId());
        valueSelEvent.setOldId(selectedIndex >= 0 ? mData.get(selectedIndex).getId() : "");
        valueSelEvent.setSelected(false);
        // Reset only after the event is filled, so the event still carries the previous selection.
        selectedIndex = -1;
        MyEventBus.sendEvent(new Event<>(389, valueSelEvent));
    }
}
