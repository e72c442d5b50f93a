/*
 * Fills one address row from a HouseEntity, marking it selected when its house id equals the id
 * given to the constructor. Tapping a test address posts HouseChangedEvent and closes the screen
 * without a request. Tapping any other address calls requestDefaultHouse, which posts to
 * modifyDefaultHouse. On success it shows the server message, goes home or closes the screen by
 * intentType, updates UserManager and HouseManager, and posts HouseChangedEvent. Every path casts
 * getContext to BaseActivity.
 */
package com.zalnetia.wuye.renderer;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.shop.HomeActivity;
import com.zalnetia.wuye.event.HouseChangedEvent;
import com.zalnetia.wuye.manager.HouseManager;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.common.HouseEntity;

import java.util.HashMap;
import java.util.Map;

public class OpenAddressRender extends BaseRenderer{
    @BindView(R.id.tv_communityName)
    TextView tv_communityName;

    @BindView(R.id.tv_location)
    TextView tv_location;

    @BindView(R.id.img_btn)
    ImageView img_btn;

    private HouseEntity house;
    /**
     * Fixed at construction and compared with each bound house to pick the selected icon.
     */
    private String selectedHouseId;

    public OpenAddressRender(String selectedHouseId){
        this.selectedHouseId = selectedHouseId;
    }


    @Override protected int getLayoutId() {
        return R.layout.list_item_open_address;
    }

    public void requestDefaultHouse(String houseId) {
        ((BaseActivity) getContext()).showProgressDialog("");
        Map map = new HashMap<>();
        map.put("houseId", houseId);
        ApiClient.post(ApiEndpoints.modifyDefaultHouse, map, new ResponseData() {
            @Override public Class getTargetDataClass() {
                return Map.class;
            }
        }, true, new ApiCallback() {
            @Override public void onSuccess(ResponseData response) {
                ((BaseActivity) getContext()).dismissProgressDialog();
                ((BaseActivity) getContext()).showToast(response.getMsg());
                // A missing intentType extra reads as 0 and starts HomeActivity; other values
                // finish the screen.
                if (((BaseActivity) getContext()).getIntent().getIntExtra("intentType", 0) == 0) {
                    HomeActivity.startHome((BaseActivity) getContext());
                } else {
                    ((BaseActivity) getContext()).finish();
                }
                // 更新用户默认地址
                UserManager.getInstance().getUser().setDefaultHouse(house);
                UserManager.getInstance().refresh();
                HouseManager.getInstance().setCurrentHouse(house);
                HouseManager.getInstance().reload();
                // Unlike MyAddressRender's request, success also posts HouseChangedEvent and sets
                // the current house again after the reload.
                EventBus.getDefault().post(new HouseChangedEvent(house));
                HouseManager.getInstance().setCurrentHouse(house);
            }




            @Override public void onFailure(ApiError error, String message) {
                ((BaseActivity) getContext()).dismissProgressDialog();
                ((BaseActivity) getContext()).showToast(message);
            }
        });
    }

    @Override public void bindData() {
        // house is replaced on each bind; the click listener and request callbacks read the field
        // when they run.
        house = (HouseEntity) getData();
        tv_communityName.setText(house.getCommunityName());
        tv_location.setText(house.getLocation());

        // TextUtils.equals handles nulls, so a null selected id matches a house whose id is also
        // null.
        if(TextUtils.equals(selectedHouseId,house.getHouseId())){
            img_btn.setBackground(ContextCompat.getDrawable(AppContext.context,R.mipmap.icon_open_selete));
        }else{
            img_btn.setBackground(ContextCompat.getDrawable(AppContext.context, R.mipmap.icon_open_fram));
        }

        getView().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {

                // Test addresses skip the server request and only notify listeners before
                // finishing.
                if(house.isTestAddress()){
                    //选择地址
                    EventBus.getDefault().post(new HouseChangedEvent(house));
                    ((BaseActivity)getContext()).finish();
                }else{
                    // 设置当前地址为默认地址
                    requestDefaultHouse(house.getHouseId());
                }
            }
        });
    }

}
