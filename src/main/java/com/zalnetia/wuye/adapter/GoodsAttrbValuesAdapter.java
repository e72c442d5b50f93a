/*
 * Supplies the checkable value chips for one goods attribute in a TagFlowLayout. Each selection or
 * deselection is posted as event 8 carrying the value, the previously selected value and the new
 * state. selectedIndex tracks the single current choice so later events can report what was
 * replaced.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.MyAttrbuteArr;
import com.zalnetia.wuye.model.event.AttrValueSelEvent;
import com.zalnetia.wuye.model.event.Event;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class GoodsAttrbValuesAdapter extends TagAdapter<MyAttrbuteArr> {
    private List<MyAttrbuteArr> mData;
    private Context mContext;
    /**
     * Passed as the inflation parent with attachToRoot false, so each chip gets layout parameters
     * from it without being added to it.
     */
    private ViewGroup parView;

    /**
     * Index of the currently selected value, or -1 when none is selected.
     */
    private int selectedIndex = -1;

    public GoodsAttrbValuesAdapter(Context context, List<MyAttrbuteArr> attrbuteArrs1, ViewGroup view) {
        super(attrbuteArrs1);
        mContext = context;
        mData = attrbuteArrs1;
        parView = view;
    }

    @Override
    public View getView(FlowLayout parent, int position, MyAttrbuteArr myAttrbuteArr) {
        CheckBox tv = (CheckBox) LayoutInflater.from(mContext).inflate(R.layout.item_popup_attr_value,
                parView, false);
        tv.setText(myAttrbuteArr.getAttr());
        return tv;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
        AttrValueSelEvent event = new AttrValueSelEvent();
        event.setAttrValue(mData.get(position).getAttr());
        event.setOldAttr(selectedIndex >= 0 ? mData.get(selectedIndex).getAttr() : "");
        event.setSelected(true);
        selectedIndex = position;
        MyEventBus.sendEvent(new Event(8, event));
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        AttrValueSelEvent event = new AttrValueSelEvent();
        event.setAttrValue(mData.get(position).getAttr());
        event.setOldAttr(selectedIndex >= 0 ? mData.get(selectedIndex).getAttr() : "");
        event.setSelected(false);
        selectedIndex = -1;
        MyEventBus.sendEvent(new Event(8, event));
    }
}
