/*
 * Lists ChoiceSelectEntity options as checkboxes and writes each tick straight back to that
 * entity's select flag. The caller therefore reads the choices from its own list, not from the
 * adapter.
 */
package com.zalnetia.core.adapter.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zalnetia.core.adapter.base.BaseListAdapter;
import com.zalnetia.core.entity.other.ChoiceSelectEntity;

import java.util.List;

/**
 * 多选列表: 每行一个可勾选的选项, 勾选状态写回选项的 select.
 */
public class ChoiceSelectAdapter extends BaseListAdapter<ChoiceSelectEntity> {

    public ChoiceSelectAdapter(Context context, List<ChoiceSelectEntity> entities) {
        super(context, entities);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is already a CheckBox. Otherwise a new one is
        // made.
        CheckBox checkBox = convertView instanceof CheckBox ? (CheckBox) convertView : new CheckBox(context);
        final ChoiceSelectEntity entity = getItem(position);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        checkBox.setPadding(padding, padding, padding, padding);
        // The listener is cleared before setChecked. Without this, restoring a recycled row's
        // state would fire the previous row's listener and overwrite another entity's flag.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setText(entity.getName());
        checkBox.setChecked(entity.isSelect());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                entity.setSelect(isChecked);
            }
        });
        return checkBox;
    }
}
