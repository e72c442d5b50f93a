/*
 * Shows the signed-in user's house list in a refreshable RecyclerView, either as a settings screen
 * or as a read-only or selection list, depending on the "intentType" extra. A static start method
 * packs the extras. initIntent reads the optional extra house, initViews picks the title, back
 * behaviour and row renderer, and setupData triggers loadOrRefresh. Each refresh calls
 * loadHouseList, which fetches HouseEntity items, puts the extra house first and hands the list to
 * getPageSuccess. In settings mode, leaving while addressChanged is nonzero signs the user out and
 * opens the login screen.
 */
package com.zalnetia.wuye.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.igexin.sdk.PushManager;
import com.pixplicity.easyprefs.library.Prefs;
import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.events.login.LogoutEvent;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.shoplib.event.cart.CartClearEvent;
import com.zalnetia.shoplib.event.cart.CartRefreshEvent;
import com.zalnetia.shoplib.view.DividerDecoration;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.entity.common.HouseEntity;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.renderer.MyAddressRender;
import com.zalnetia.wuye.renderer.OpenAddressRender;

import java.util.ArrayList;
import java.util.List;

public class MyAddressActivity extends BaseActivity {
    /**
     * Not set by the view binder; initViews assigns it from attachRefreshPage, so it is null
     * before initViews runs.
     */
    RecyclerView recyclerView;
    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;

    /**
     * Replaced on each successful response, so it holds only the latest result, with testAddress
     * at index 0 when one was given.
     */
    private List<HouseEntity> houseList = new ArrayList<>();

    /**
     * Optional house passed in through the "testAddressInfo" extra; it is prepended to every
     * loaded list.
     */
    private HouseEntity testAddress;
    /**
     * Zero means the back button just closes the screen; any other value makes it sign the user
     * out first.
     */
    private int addressChanged;

    public static void start(Context context, int intType) {
        MyAddressActivity.start(context, intType, null, null);
    }

    public static void start(Context context, int intType, String houseId) {
        MyAddressActivity.start(context, intType, houseId, null);
    }


    /**
     * houseId is added only when non-empty and testAddressInfo only when non-null, so the two
     * shorter overloads simply leave those extras out. HouseEntity travels as a Serializable
     * extra.
     */
    public static void start(Context context, int intType, String houseId, HouseEntity testAddressInfo) {
        Intent intent = new Intent(context, MyAddressActivity.class);
        intent.putExtra("intentType", intType);
        if (!TextUtils.isEmpty(houseId)) {
            intent.putExtra("selectHouseId", houseId);
        }
        if (testAddressInfo != null) {
            intent.putExtra("testAddressInfo", testAddressInfo);
        }
        context.startActivity(intent);
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_myaddress;
    }

    @Override
    public void initIntent() {
        testAddress = (HouseEntity) getIntent().getSerializableExtra("testAddressInfo");
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initViews() {
        //0代表设置，其他是查看
        if (getIntent().getIntExtra("intentType", 0) == 0) {
            setTitle("设置常用住址");
            setBack(true, true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addressChanged == 0) {
                        finish();
                    } else {
                        // Same clearing sequence as the settings screen's logout: account, push
                        // service, client-id prefs and cart are reset before the login screen
                        // opens.
                        finish();
                        AccountManager.getInstance().logout();
                        postEvent(new LogoutEvent());
                        PushManager.getInstance().turnOffPush(context);
                        PushManager.getInstance().stopService(context);
                        Prefs.putBoolean("requestSetClientId", false);
                        Prefs.putInt("requestSetClientIdCount", 0);
                        EventBus.getInstance().post(new CartRefreshEvent());
                        EventBus.getInstance().post(new CartClearEvent());
                        LoginActivity.start(context);
                    }
                }
            });
        } else {
            setTitle("我的住址");
            setBack(true);
        }

        // Pull to refresh reloads the house list. Load more issues no request and passes null
        // straight to getPageSuccess.
        recyclerView = attachRefreshPage(layoutRoot, false, true, new RefreshPageListener() {
            @Override
            public void onRefresh() {
                loadHouseList(mPageEntity, RefreshAction.onRefresh);
            }

            @Override
            public void onLoadMore() {
                getPageSuccess(null);
            }
        });
        // One-pixel light grey divider between rows.
        DividerDecoration mDividerDecoration = new DividerDecoration(0);
        mDividerDecoration.setDividerHeight(1);
        mDividerDecoration.setDividerColor(Color.parseColor("#e6e6e6"));
        recyclerView.addItemDecoration(mDividerDecoration);
        configEmptyState("没有地址");
        displayRecyclerViewAsList(recyclerView);
        // Types 2 and 3 render rows with OpenAddressRender, which receives the "selectHouseId"
        // extra (null when absent). Every other type, including 0, uses MyAddressRender. Both
        // renderers are bound to mPageEntity's data list.
        if (getIntent().getIntExtra("intentType", 0) == 3 || getIntent().getIntExtra("intentType", 0) == 2) {
            bindRecyclerView(recyclerView, new OpenAddressRender(getIntent().getStringExtra("selectHouseId")), mPageEntity.getAllDatas());
        } else {
            bindRecyclerView(recyclerView, new MyAddressRender(), mPageEntity.getAllDatas());
        }
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void setupData() {
        loadOrRefresh();
    }

    /**
     * Requests the house list typed as HouseEntity, passing pageEntity.isFirstPage() to
     * requestPage.
     */
    private void loadHouseList(PageEntity pageEntity, final Enum refreshAction) {
        ApiClient.requestPage(ApiEndpoints.getHouseList, null, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return HouseEntity.class;
            }
        }, false, pageEntity.isFirstPage(), new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // The result is dropped when the activity is no longer bound, and the progress
                // dialog is left as it is.
                if (!isBinded()) {
                    return;
                }
                dismissProgressDialog();
                // For example, a response of [A, B] with testAddress T becomes [T, A, B] before it
                // reaches getPageSuccess.
                houseList = (List<HouseEntity>) responseData.getTarget();
                if (testAddress != null) {
                    houseList.add(0, testAddress);
                }
                getPageSuccess(houseList);
            }

            @Override
            public void onFailure(ApiError apiError, String errMsg) {
                dismissProgressDialog();
                // The error and its message go to onPageError, which handles the failed page.
                onPageError(apiError, errMsg);
            }
        });
    }


    /**
     * Values passed to loadHouseList as its refresh action.
     */
    public enum RefreshAction {
        onRefresh,
        onLoadMore
    }
}
