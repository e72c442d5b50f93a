/*
 * Lists the door devices of the current house in a RecyclerView, with a header and an empty-state
 * view that both show community name plus location and open the address picker when tapped.
 * reloadDoors picks the source: the LoRa loader only when LoRa test mode and a test account both
 * hold, otherwise an HTTP door-list request keyed by communityId. An empty or failed LoRa result
 * falls back to the HTTP request, except for a test account, which gets an empty list instead.
 * Doors are opened through DoorListLoader for entries whose isRola() is true and through the
 * openDoor endpoint for the rest. The house fields and the renderer are shared by these paths and
 * reset by HouseChangedEvent.
 */
package com.zalnetia.wuye.activity.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.RecyclerViewUtils;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.shoplib.view.DividerDecoration;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.main.MyAddressActivity;
import com.zalnetia.wuye.event.HouseChangedEvent;
import com.zalnetia.wuye.listener.DoorOpenListener;
import com.zalnetia.wuye.config.AppConfig;
import com.zalnetia.wuye.manager.AdManager;
import com.zalnetia.wuye.manager.HouseManager;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.common.HouseEntity;
import com.zalnetia.wuye.entity.other.LoRaDoorListResponse;
import com.zalnetia.wuye.entity.other.OpenDoorEntity;
import com.zalnetia.wuye.entity.other.OpenResultEntity;
import com.zalnetia.wuye.renderer.OpenDoorRenderer;
import com.zalnetia.wuye.util.DoorListCallback;
import com.zalnetia.wuye.util.DoorListLoader;
import com.zalnetia.wuye.util.LoRaOpenCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenDoorActivity extends BaseActivity implements View.OnClickListener, DoorOpenListener {
    @BindView(R.id.swipeTarget)
    RecyclerView swipeTarget;
    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;
    /**
     * Created in initViews; initEvents sets this activity as its listener, so initViews must run
     * first. Its entity list is what the LoRa open callbacks redraw.
     */
    OpenDoorRenderer doorAdapter;
    private List<HouseEntity> houses = new ArrayList<>();
    /**
     * The current house, set in initIntent, resolveHouse and onEvent; when it is null,
     * fetchDoorList sends communityId "0".
     */
    private HouseEntity house;
    /**
     * Set only by resolveHouse in LoRa test mode; otherwise it is null when handed to the address
     * picker.
     */
    private HouseEntity demoHouse;
    /**
     * Id passed to the address picker: taken from demoHouse in LoRa test mode, else from house.
     */
    private String houseId;

    private HeaderView headerView;
    private EmptyView emptyView;

    private void loadDoorList() {
        setLoadingState();
        DoorListLoader.load(new DoorListCallback() {
            @Override
            public void onSuccess(LoRaDoorListResponse loRaDoorListResponse) {
                List<OpenDoorEntity> list = loRaDoorListResponse.getResultAsSimpleDoor();
                // A null or empty list is handled like an error: test accounts get the empty
                // state, and other accounts fall back to fetchDoorList.
                if (list == null || list.size() == 0) {
                    if (AppConfig.isTestAccount(CartManager.getInstance().getAccount())) {
                        showDoorList(new ArrayList<OpenDoorEntity>());
                    } else {
                        fetchDoorList();
                    }
                } else {
                    // resolveHouse runs only on this path, so the header and empty-view texts are
                    // set before the list is shown.
                    resolveHouse();
                    showDoorList(list);
                }
            }

            @Override
            public void onError(String s) {
                if (AppConfig.isTestAccount(CartManager.getInstance().getAccount())) {
                    showDoorList(new ArrayList<OpenDoorEntity>());
                } else {
                    fetchDoorList();
                }
            }

            // Failure takes the same fallback as an error or an empty list.
            @Override
            public void onFailure(String s, String s1) {
                if (AppConfig.isTestAccount(CartManager.getInstance().getAccount())) {
                    showDoorList(new ArrayList<OpenDoorEntity>());
                } else {
                    fetchDoorList();
                }
            }
        });

    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, OpenDoorActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The list must be non-null, since its size is read. Both branches make the same updateList
     * and refresh calls; only the refreshSuccess flag and setEmptyState differ, so a zero-length
     * list gets true plus the empty state.
     */
    private void showDoorList(List<OpenDoorEntity> list) {
        doorAdapter.setEntities(list);
        if (list.size() == 0) {
            updateList(list, 0);
            refreshRecyclerView();
            refreshSuccess(true);
            setEmptyState();
        } else {
            updateList(list, 0);
            refreshRecyclerView();
            refreshSuccess(false);
        }
    }

    /**
     * Sets houseId and both address labels. Each label is community name and location joined with
     * no separator, so the demo house shows 互联星空Lora地址.
     */
    private void resolveHouse() {
        house = HouseManager.getInstance().getCurrentHouse();
        if (AppConfig.isLoRaTestMode()) {
            demoHouse = new HouseEntity();
            demoHouse.setCommunityId("9000000000001");
            demoHouse.setHouseId("1990000000001");
            demoHouse.setCommunityName("互联星空");
            demoHouse.setLocation("Lora地址");
            demoHouse.setTestAddress(true);
            houseId = demoHouse.getHouseId();
            headerView.setTv_address(demoHouse.getCommunityName() + demoHouse.getLocation());
            emptyView.setTv_address(demoHouse.getCommunityName() + demoHouse.getLocation());
        } else {
            // This branch reads house directly, so it needs HouseManager to have a current house.
            houseId = house.getHouseId();
            headerView.setTv_address(house.getCommunityName()+house.getLocation());
            emptyView.setTv_address(house.getCommunityName() + house.getLocation());
        }
    }

    private void reloadDoors(){
        // Both flags must hold; LoRa test mode with an ordinary account, for example, goes
        // straight to the HTTP request.
        if (AppConfig.isLoRaTestMode() && AppConfig.isTestAccount(CartManager.getInstance().getAccount())){
            loadDoorList();
        }else{
            fetchDoorList();
        }
    }

    private void fetchDoorList() {
        setLoadingState();
        Map<String, String> params = new HashMap<>();
        // With no house, or with an empty community id, the request still goes out, carrying
        // communityId "0".
        if (house != null && StringUtils.isNotEmpty(house.getCommunityId())) {
            params.put("communityId", house.getCommunityId());
        } else {
            params.put("communityId", "0");
        }

        ApiClient.request(ApiEndpoints.doorList, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return OpenDoorEntity.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                // UI updates are skipped once the activity is no longer bound. A null target
                // shows the empty state.
                if (isBinded()) {
                    if (data.getTarget() != null) {
                        // getTargetDataClass names only the element type; this cast treats the
                        // target as a list of OpenDoorEntity.
                        List<OpenDoorEntity> list = (List<OpenDoorEntity>) data.getTarget();
                        showDoorList(list);
                    } else {
                        showDoorList(new ArrayList<OpenDoorEntity>());
                    }
                    // The same ad call is made on failure, and in both cases only while bound.
                    AdManager.getInstance().loadAd(OpenDoorActivity.this, 3, null);
                }
            }

            @Override
            public void onFailure(ApiError error, String message) {
                if (isBinded()) {
                    // Retry goes through reloadDoors, so the source is chosen again instead of
                    // repeating this HTTP call.
                    setErrorState(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reloadDoors();
                        }
                    });
                    AdManager.getInstance().loadAd(OpenDoorActivity.this, 3, null);
                }
            }
        });
    }

    private void openAddressPicker() {
        // demoHouse is null here unless resolveHouse ran in LoRa test mode.
        MyAddressActivity.start(context, 3, houseId, demoHouse);
    }

    //开门回调接口实现
    @Override
    public void onOpenDoor(final OpenDoorEntity entity) {
        // LoRa entries pass the device id to DoorListLoader as a string; all other entries go
        // through openDoor.
        if (entity.isRola()) {
            DoorListLoader.openDoor(String.valueOf(entity.getDeviceId()), new LoRaOpenCallback() {
                @Override
                public void onSuccess() {
                    // lastOpenTime is written only on a successful LoRa open, never on the HTTP
                    // path.
                    lastOpenTime = System.currentTimeMillis();
                    showToast("开门成功！");
                    entity.setStatus(1);
                    // The entity is changed in place and the whole list is redrawn from the
                    // renderer's entities, so the change shows only if this entity is one of them.
                    entity.addOpenCount();
                    showDoorList(doorAdapter.getEntities());
                }

                @Override
                public void onError(String s) {
                    // Errors show the first string and failures the second; both set the same
                    // status as success but leave the open count unchanged.
                    showToast(s);
                    entity.setStatus(1);
                    showDoorList(doorAdapter.getEntities());
                }

                @Override
                public void onFailure(String s, String s1) {
                    showToast(s1);
                    entity.setStatus(1);
                    showDoorList(doorAdapter.getEntities());
                }
            });
        } else {
            openDoor(entity);
        }
    }

    /**
     * 开门
     */
    public void openDoor(final OpenDoorEntity entity) {
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", "" + entity.getDeviceId());
        params.put("deviceType", entity.getDeviceType());

        ApiClient.request(ApiEndpoints.openDoor, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return OpenResultEntity.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                // Nothing happens, not even a toast, while unbound or when the target is null.
                if (isBinded() && data.getTarget() != null) {
                    OpenResultEntity result = (OpenResultEntity) data.getTarget();
                    String msg;
                    // Error code 0 shows the reason if it is present, else a default success text;
                    // any other code shows the reason as given. Status becomes 1 either way.
                    if (result.getError_code() == 0) {
                        entity.setStatus(1);
                        msg = StringUtils.isNotEmpty(result.getReason()) ? result.getReason() : "开门成功";
                    } else {
                        entity.setStatus(1);
                        msg = result.getReason();
                    }
                    Toast.makeText(OpenDoorActivity.this, msg, Toast.LENGTH_SHORT).show();
                    // Only this entity's status is pushed to the renderer before the refresh,
                    // unlike the LoRa path, which resets the whole list.
                    doorAdapter.updateStatus(entity);
                    refreshRecyclerView();
                }
            }

            @Override
            public void onFailure(ApiError error, String message) {
                // Unlike onSuccess, this runs without an isBinded check and sets status 0.
                entity.setStatus(0);
                Toast.makeText(OpenDoorActivity.this, message, Toast.LENGTH_SHORT).show();
                doorAdapter.updateStatus(entity);
                refreshRecyclerView();
            }
        });
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_open_door;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void initConstants() {
        setTitle("开门");
        setBack(true);
    }

    @Override
    public void initEvents() {
        doorAdapter.setListener(this);
    }

    @Override
    public void initIntent() {
        getIntent();
        // houseId stays unset when there is no current house.
        house = HouseManager.getInstance().getCurrentHouse();
        if (house != null) {
            houseId = house.getHouseId();
        }
    }

    public long lastOpenTime;

    @Override
    public void initViews() {
        // The renderer, header and empty view are all set up before reloadDoors at the end,
        // because its callbacks write to headerView and emptyView.
        attachLoadState(swipeTarget);
        displayRecyclerViewAsList(swipeTarget);
        doorAdapter = new OpenDoorRenderer();
        bindRecyclerView(swipeTarget, doorAdapter, mPageEntity.getAllDatas());

        // Both views read house while inflating, so they show an address only if initIntent
        // already found one.
        headerView = new HeaderView(this);
        emptyView = new EmptyView(this);

        RecyclerViewUtils.addHeaderView(swipeTarget, headerView);

        DividerDecoration divider =new DividerDecoration(0);
        divider.setDividerHeight(1);
        divider.setDividerColor(Color.parseColor("#f7f7f7"));
        swipeTarget.addItemDecoration(divider);

        configEmptyState(emptyView);
        setRefreshPageBackground(R.color.app_bg);
        reloadDoors();
    }


    @Override
    public void onClick(View v) {
        // Only btn_next_step is handled, and it closes the activity.
        switch (v.getId()) {
            case R.id.btn_next_step:
                finish();
                break;
        }
    }

    /**
     * The event's house must be non-null. A test address goes through reloadDoors, which still
     * uses the LoRa loader only under LoRa test mode with a test account; any other house fetches
     * over HTTP.
     */
    public void onEvent(HouseChangedEvent e) {
        house = e.getHouse();
        houseId = house.getHouseId();
        headerView.setTv_address(house.getCommunityName() + house.getLocation());
        emptyView.setTv_address(house.getCommunityName() + house.getLocation());
        if (house.isTestAddress()) {
            reloadDoors();
        } else {
            fetchDoorList();
        }
    }

    @Override
    public void setupData() {

    }

    /**
     * An inner class, so it reads the activity's house and calls its openAddressPicker. It
     * inflates header_open_door_layout into itself and binds its two fields.
     */
    public class HeaderView extends RelativeLayout {
        @BindView(R.id.tv_community_with_room)
        TextView tvCommunityWithRoom;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public HeaderView(Context context) {
            super(context);
            initView(context);
        }

        public void initView(Context context) {
            View view = inflate(context, R.layout.header_open_door_layout, this);
            ButterKnife.bind(this, view);

            if (house != null) {
                tvCommunityWithRoom.setText(house.getCommunityName() + house.getLocation());
            }

            llItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAddressPicker();
                }
            });

        }

        /**
         * Replaces the label text; called by resolveHouse and onEvent.
         */
        public void setTv_address(String address) {
            tvCommunityWithRoom.setText(address);
        }
    }


    /**
     * Behaves like HeaderView but inflates empty_open_door_layout; configEmptyState uses it as the
     * list's empty state.
     */
    public class EmptyView extends RelativeLayout {
        @BindView(R.id.tv_community_with_room)
        TextView tvCommunityWithRoom;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public EmptyView(Context context) {
            super(context);
            initView(context);
        }

        public void initView(Context context) {
            View view = inflate(context, R.layout.empty_open_door_layout, this);
            ButterKnife.bind(this, view);

            if (house != null) {
                tvCommunityWithRoom.setText(house.getCommunityName() + house.getLocation());
            }


            llItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAddressPicker();
                }
            });

        }

        /**
         * Replaces the label text; called by resolveHouse and onEvent.
         */
        public void setTv_address(String address) {
            tvCommunityWithRoom.setText(address);
        }
    }

}
