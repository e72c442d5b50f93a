/*
 * Shows a pull-to-refresh list of arrears bills for one house, optionally narrowed to one fee
 * type. Both start methods put the house id in the intent, and start also puts the type.
 * initIntent reads these extras, and initConstants creates the presenter and turns the fee type
 * into feeCode. feeCode therefore stays null unless initIntent has stored the type before
 * initConstants runs. initViews builds the list, and each refresh calls presenter.loadBills with
 * the shared mPageEntity, houseId and feeCode; the bills come back through onPageLoaded.
 */
package com.zalnetia.wuye.activity.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.entity.pay.ArrearagesBill;
import com.zalnetia.wuye.presenter.pay.ArrearagesPresenter;
import com.zalnetia.wuye.renderer.pay.PaymentOrderListRenderer;

import java.util.List;

public class PayOrderListActivity extends BaseActivity {

    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;
    RecyclerView recyclerView;

    /**
     * Null when the screen was opened with startForHouse; it is then also the case that feeCode
     * stays null and the "去缴费" button is shown.
     */
    private Enum feeType = null;
    private String feeCode = null;// 1: 物业费; 2: 停车费; 3: 水费; 4: 电费; 5: 地下物业费
    private ArrearagesPresenter presenter;
    private String houseId;

    /**
     * The context is cast to Activity for the transition, so passing any other Context throws
     * ClassCastException. The enum goes into the intent as a Serializable extra.
     */
    public static void start(Context context, Enum type, String houseId) {
        Intent intent = new Intent(context, PayOrderListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("houseId", houseId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Puts no "type" extra, so the list opens without a fee type and null is passed as the fee
     * code.
     */
    public static void startForHouse(Context context, String houseId) {
        Intent intent = new Intent(context, PayOrderListActivity.class);
        intent.putExtra("houseId", houseId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * 订单列表回调
     */
    public void onPageLoaded(List<ArrearagesBill> data) {
        // Hands the loaded bills to the base class's page handling, which fills mPageEntity.
        getPageSuccess(data);
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_payment_order_list;
    }

    @Override
    public void initConstants() {
        // The null check creates and attaches the presenter only once, even if initConstants runs
        // again.
        if (presenter == null) {
            presenter = new ArrearagesPresenter();
            presenter.attachView(this);
        }

        // Maps the enum to its fee code by identity, e.g. waterfee gives "3" and basementfee gives
        // "5"; a null or unmatched type leaves feeCode null.
        if (feeType == PaymentActivity.FeeType.parkingfee) {
            feeCode = "2";
        } else if (feeType == PaymentActivity.FeeType.powerrate) {
            feeCode = "4";
        } else if (feeType == PaymentActivity.FeeType.propertyfee) {
            feeCode = "1";
        } else if (feeType == PaymentActivity.FeeType.waterfee) {
            feeCode = "3";
        } else if (feeType == PaymentActivity.FeeType.basementfee) {
            feeCode = "5";
        }
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initIntent() {
        // getExtras() is assumed non-null; both start methods add at least houseId.
        if (getIntent().getExtras().get("type") != null) {
            feeType = (Enum) getIntent().getExtras().get("type");
        }
        houseId = (String) getIntent().getExtras().get("houseId");
    }

    @Override
    public void initViews() {
        setBack(true);
        setTitle("缴费账单");
        // Only the unfiltered list links to the fee payment screen.
        if (feeType == null) {
            setRightButton("去缴费", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PayLivingCostMainAvtivity.start(context);
                }
            });
        }

        recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onRefresh() {
                // Every refresh reloads from the shared page entity; onLoadMore is empty, so this
                // screen never asks for further pages itself.
                presenter.loadBills(mPageEntity, houseId, feeCode);
            }

            @Override
            public void onLoadMore() {
            }
        });
        displayRecyclerViewAsList(recyclerView);
        // The adapter is bound to mPageEntity.getAllDatas(), the same data that getPageSuccess
        // fills.
        bindRecyclerView(recyclerView, new PaymentOrderListRenderer(), mPageEntity.getAllDatas());

        // Runs only after the refresh page and adapter exist, so the first result has a list to
        // land in.
        loadOrRefresh();
    }

    @Override
    public void setupData() {

    }
}
