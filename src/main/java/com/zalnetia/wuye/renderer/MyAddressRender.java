/*
 * Fills one address row from a HouseEntity and handles taps according to the host activity's
 * intent extra intentType. Value 3 posts HouseChangedEvent and sets the current house. Value 2
 * posts HouseSelectedEvent, sets the current house and closes the screen. Any other value asks for
 * confirmation before requestDefaultHouse makes a non-default address the default on the server.
 * On success it shows the server message, goes home or closes the screen, and updates UserManager
 * and HouseManager with the same house. Every path casts getContext to BaseActivity.
 */
package com.zalnetia.wuye.renderer;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.shop.HomeActivity;
import com.zalnetia.wuye.event.HouseChangedEvent;
import com.zalnetia.wuye.event.HouseSelectedEvent;
import com.zalnetia.wuye.manager.HouseManager;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.common.HouseEntity;

import java.util.HashMap;
import java.util.Map;

public class MyAddressRender extends BaseRenderer{
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.img1)
    ImageView img1;
    /**
     * Written by bindData and read later by the click and request callbacks, so they use whichever
     * house the latest bind stored.
     */
    private HouseEntity house;



    @Override protected int getLayoutId() {
        return R.layout.item_addresslist;
    }

    /**
     * Shows a progress dialog until the request callback dismisses it on success or failure.
     */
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
                // A missing intentType extra reads as 0, which starts HomeActivity; any other
                // value just finishes the current screen.
                if (((BaseActivity) getContext()).getIntent().getIntExtra("intentType", 0) == 0) {
                    HomeActivity.startHome((BaseActivity) getContext());
                } else {
                    ((BaseActivity) getContext()).finish();
                }
                // 更新用户默认地址
                UserManager.getInstance().getUser().setDefaultHouse(house);
                // Refresh runs after the user's default house is replaced, and HouseManager is
                // pointed at the same house before its reload.
                UserManager.getInstance().refresh();
                HouseManager.getInstance().setCurrentHouse(house);
                HouseManager.getInstance().reload();
            }




            @Override public void onFailure(ApiError error, String message) {
                ((BaseActivity) getContext()).dismissProgressDialog();
                ((BaseActivity) getContext()).showToast(message);
            }
        });
    }

    @Override public void bindData() {
        house = (HouseEntity) getData();
        // Community name and location are joined with no separator, for example Garden and 3-201
        // give Garden3-201.
        tvLocation.setText(house.getCommunityName()+house.getLocation());
        // When isDefault is null or empty neither branch runs, and tvTag keeps whatever visibility
        // it already had.
        if (!TextUtils.isEmpty(house.getIsDefault())) {
            if (house.getIsDefault().equals("1")) { //1是默认地址
                tvTag.setVisibility(View.VISIBLE);
            } else {
                tvTag.setVisibility(View.GONE);
            }
        }
        getView().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                //地址列表页单击地址条目
                if (((BaseActivity) getContext()).getIntent().getIntExtra("intentType", 0) == 3) {
                    //选择地址切换小区
                    EventBus.getDefault().post(new HouseChangedEvent(house));
                    HouseManager.getInstance().setCurrentHouse(house);
                } else if (((BaseActivity) getContext()).getIntent().getIntExtra("intentType", 0) == 2) {
                    //选择地址
                    EventBus.getDefault().post(new HouseSelectedEvent(house));
                    HouseManager.getInstance().setCurrentHouse(house);
                    ((BaseActivity) getContext()).finish();
                } else {
                    // The constant-first equals handles a null isDefault; a row that is already
                    // the default does nothing on tap.
                    if (!"1".equals(house.getIsDefault())) {
                       ((BaseActivity) getContext()).showQueryDialog("", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 设置当前地址为默认地址
                                requestDefaultHouse(house.getHouseId());
                            }
                        } , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                    }

                }
            }
        });
    }

}
