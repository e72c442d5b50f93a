/*
 * Renders one house row for a cascading chooser. It shows the room, shows the check mark only when
 * that room equals the entry of rooms at selectedIndex, and on a tap posts a
 * CascadeHouseChosenEvent with the house and that same selectedIndex.
 */
package com.zalnetia.shoplib.render;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.event.CascadeHouseChosenEvent;
import com.zalnetia.shoplib.entity.CasCadeHouseEntity;

import java.util.List;

public class CascadeHouseInfoListRenderer extends BaseRenderer {

    public CascadeHouseInfoListRenderer(List<String> rooms, int selectedIndex) {
        this.rooms = rooms;
        this.selectedIndex = selectedIndex;
    }


    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.iv_select)
    ImageView ivSelect;

    private final List<String> rooms;
    private final int selectedIndex;


    @Override
    protected int getLayoutId() {
        return R.layout.list_item_cascade_house_info;
    }

    @Override
    public void bindData() {
        final CasCadeHouseEntity house = (CasCadeHouseEntity) getContent();
        tvName.setText(house.getRoom());

        // selectedIndex must be a valid index into rooms, or get throws IndexOutOfBoundsException.
        // Rows are matched by room text, so two houses with the same room both show the mark.
        if (TextUtils.equals(rooms.get(selectedIndex), house.getRoom())) {
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
        }

        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getInstance().post(new CascadeHouseChosenEvent(house, selectedIndex));
            }
        });

    }

}
