/*
 * Shows the user's delivery addresses and can hand a chosen address back to the caller. start()
 * launches this screen for a result with two extras that initIntent reads. setupData calls
 * loadAddressList, which requests the addresses for the cached community, saves the combined list
 * to AddressCache and installs one of two adapters depending on isFromMime. Returning successfully
 * from the add page (request code 292), an AddressChangedEvent or an AccountChangedEvent reloads
 * the list. An AddressSelectedEvent either shows an out-of-range dialog or, when confirmed,
 * finishes with the address as the result.
 */
package com.zalnetia.shoplib.activity.mime;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.tonicartos.superslim.LayoutManager;
import com.zalnetia.core.event.common.AccountChangedEvent;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.R2;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.adapter.AddressListAdapter;
import com.zalnetia.shoplib.adapter.AddressMimeListAdapter;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.cache.AddressCache;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.entity.AddressListMulitData;
import com.zalnetia.shoplib.entity.mime.UserAddressEntity;
import com.zalnetia.shoplib.event.AddressChangedEvent;
import com.zalnetia.shoplib.event.AddressSelectedEvent;
import org.ydh.baidumaplib.location.client.LocationInfo;
import org.ydh.baidumaplib.location.client.LocationManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的地址列表页
 */

public class AddressListActivity extends ShopBaseActivity implements View.OnClickListener {

    @BindView(R2.id.lv_list)
    RecyclerView lvList;

    @BindView(R2.id.btn_add_address)
    Button btnAddAddress;

    @BindView(R2.id.view_top_line)
    View viewTopLine;

    private RecyclerView.Adapter adapter;
    /**
     * When true, the screen shows the flat AddressMimeListAdapter, the title "收货地址" and the top
     * divider; when false, it shows the grouped selection adapter.
     */
    private boolean isFromMime;
    /**
     * Only passed to AddressListAdapter in selection mode; it stays null when the caller gives no
     * id.
     */
    private String selectedAddressId;
    /**
     * Last address received from an AddressSelectedEvent; it is put into the result intent when a
     * pick is confirmed.
     */
    private UserAddressEntity selectedAddress;

    /**
     * 启动 Activity
     */
    public static void start(Context context, int requestCode, boolean isFromMime, String selectedAddressId) {
        // The context is cast to Activity below, so callers must pass an Activity or a
        // ClassCastException is thrown. The extra keys must match the ones read in initIntent.
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra("EXTRA_IS_FROME_MIME", isFromMime);
        intent.putExtra("EXTRA_SELECTED_ADDRESS_ID", selectedAddressId);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected String getPageTitle() {
        return "我的地址（列表）";
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {
        btnAddAddress.setOnClickListener(this);
    }

    @Override
    public void initIntent() {
        // Without an intent, isFromMime keeps its default of false and selectedAddressId stays
        // null, which means selection mode.
        if (getIntent() != null) {
            isFromMime = getIntent().getBooleanExtra("EXTRA_IS_FROME_MIME", false);
            selectedAddressId = getIntent().getStringExtra("EXTRA_SELECTED_ADDRESS_ID");
        }
    }

    @Override
    public void initViews() {
        setTitle(isFromMime ? "收货地址" : "选择收货地址");
        showBackButton(true);

        viewTopLine.setVisibility(isFromMime ? View.VISIBLE : View.GONE);
        lvList.setLayoutManager(new LayoutManager(context));

        LocationManager.getInstance().requestLocation(300000, 0, new LocationManager.LocationListener() {
            @Override
            public void onReceiveLocation(LocationInfo locationInfo) {

            }

            @Override
            public void onLocationFailed(LocationInfo locationInfo) {

            }
        });
    }

    @Override
    public void setupData() {
        loadAddressList(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return for code 292, the code used to open the add page in onClick and
        // given to both adapters, triggers a reload.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 添加收货地址页
                case 292:
                    loadAddressList(true);
                    break;
            }
        }

    }

    /**
     * 加载地址列表
     */
    private void loadAddressList(final boolean showLoading) {
        Map<String, Object> params = new HashMap<>();
        // Scopes the request to the community stored in CommunityCache, so the list follows the
        // currently chosen community.
        params.put("distributionCommunityId", CommunityCache.getInstance().getCommunityId());

        ApiClient.request(isFromMime ? ApiEndpoint.getStoreDeliveryAddress : ApiEndpoint.getStoreDeliveryAddress,
                params,
                new ResponseData() {
                    @Override
                    public Class getTargetDataClass() {
                        return AddressListMulitData.class;
                    }
                },
                new ApiCallback() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // Skips all UI work when the activity's views are no longer bound, so a
                        // late response never touches lvList.
                        if (isBinded()) {
                            AddressListMulitData addressListData = (AddressListMulitData) response.getTarget();
                            if (addressListData != null) {

                                // Authorized addresses come first, then normal ones. For example,
                                // 2 authorized and 3 normal give a 5-item list with the authorized
                                // ones at positions 0 and 1. This order is what gets cached and
                                // what the flat adapter shows.
                                List<UserAddressEntity> addressList = new ArrayList<UserAddressEntity>();
                                addressList.addAll(addressListData.getAuthAddressList());
                                addressList.addAll(addressListData.getNormalAddressList());

                                //缓存我的地址集合到本地
                                AddressCache.save(addressList);
                                RecyclerView.Adapter adapter = null;
                                // The flat adapter gets the merged list. The selection adapter
                                // gets the two groups separately, plus selectedAddressId so it can
                                // mark the current choice.
                                if (isFromMime) {
                                    adapter = new AddressMimeListAdapter(context, addressList, 292);

                                } else {
                                    adapter = (new AddressListAdapter(context,
                                            addressListData.getAuthAddressList(),
                                            addressListData.getNormalAddressList(),
                                            292,
                                            selectedAddressId));
                                }
                                AddressListActivity.this.adapter = adapter;
                                lvList.setAdapter(adapter);
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiError error, String description) {
                        onPageError(error, description);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add_address) {
            AddressEditActivity.start(context, 292, isFromMime);
        }
    }

    /**
     * The address list belongs to the account, so an account switch reloads it.
     */
    public void onEvent(AccountChangedEvent e) {
        loadAddressList(false);
    }

    public void onEvent(AddressChangedEvent e) {
        loadAddressList(true);
    }

    public void onEvent(AddressSelectedEvent event) {
        // Stored before the checks, so even an out-of-range pick replaces the previous selection.
        selectedAddress = event.address;

        // 超出配送范围
        if (!selectedAddress.isAvailableUse) {
            showQueryDialog("提示", "超出配送范围 使用此地址,请返回首页重新选择小区", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, "确定");
        } else if (event.confirmed) {
            // An available address that is not confirmed only updates selectedAddress. A confirmed
            // one refreshes the rows and returns the address under RESULT_DATA_KEY.
            lvList.getAdapter().notifyDataSetChanged();

            Intent intent = new Intent();
            intent.putExtra("RESULT_DATA_KEY", selectedAddress);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
