/*
 * Renders one house in a house-picker list, with a selected or unselected icon chosen by comparing
 * the house's id with the one held by the PayLivingCostMainAvtivity behind the presenter. Tapping
 * the row stores this house's id in that activity and calls its refreshAdapter. host must be
 * assigned before bindData runs.
 */
package com.zalnetia.wuye.renderer.pay;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.pay.PayLivingCostMainAvtivity;
import com.zalnetia.wuye.entity.common.HouseEntity;
import com.zalnetia.wuye.presenter.pay.ArrearagesPresenter;
import com.zalnetia.wuye.renderer.BaseRenderer;

public class PayChangeRoomRenderer extends BaseRenderer {
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;

    /**
     * Its getView() must return a PayLivingCostMainAvtivity, or the casts in bindData and the
     * click handler fail.
     */
    ArrearagesPresenter host;
    HouseEntity house;
    private Context  context;
    String selectedHouseId;

    @Override
    public void bindData() {
        context = getContext();
        house = (HouseEntity) getContent();
        tvRoomName.setText(house.getCommunityName() + house.getLocation());

        selectedHouseId = ((PayLivingCostMainAvtivity) (host.getView())).getHouseId();
        // The activity's house id must not be null. Both branches set an icon, so a reused row
        // never keeps the previous house's mark.
        if (selectedHouseId.equals(house.getHouseId())) {
            tvRoomName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_open_selete, 0, 0, 0);
        }else{
            tvRoomName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_open_fram, 0, 0, 0);
        }

       getRootView().setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               ((PayLivingCostMainAvtivity) host.getView()).setHouseId(house.getHouseId());
               ((PayLivingCostMainAvtivity) host.getView()).refreshAdapter();
           }
       });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_item_change_room;
    }
}
