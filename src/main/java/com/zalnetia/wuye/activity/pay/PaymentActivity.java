/*
 * Shows the payment detail for a set of arrears ids under one fee type. start puts the type, house
 * id and arrears ids in the intent, and initConstants reads them and creates the presenter.
 * initViews wraps the scroll view in pull-to-refresh, and each refresh calls
 * presenter.loadDetail(arrearageIds). The result comes back to showDetail, which sets the title
 * and swaps in a fragment for the fee type. The right button opens the bill list for the same type
 * and house, and a FinishEvent closes the screen.
 */
package com.zalnetia.wuye.activity.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.BindView;

import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.event.FinishEvent;
import com.zalnetia.wuye.entity.pay.ArrearagesDetail;
import com.zalnetia.wuye.presenter.pay.ArrearagesPresenter;
import com.zalnetia.wuye.fragment.pay.PayParkingfeeFragment;
import com.zalnetia.wuye.fragment.pay.PayPowerrateFragment;
import com.zalnetia.wuye.fragment.pay.PayPropertyfeeFragment;
import com.zalnetia.wuye.fragment.pay.PayBasementfeeFragment;

public class PaymentActivity extends BaseActivity {
    @BindView(R.id.layout_root)
    ScrollView layoutRoot;

    private Enum feeType = null;
    private String arrearageIds;
    private ArrearagesPresenter presenter;
    private String houseId;

    public static void start(Context context, Enum type, String arrearageIds, String houseId) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("houseId", houseId);
        intent.putExtra("arrearageIds", arrearageIds);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * The flag passed to refreshSuccess is true only when detail is null. Each known fee type sets
     * its title and replaces detail_fragment with that type's fragment built from detail. A null
     * or unknown type commits an empty transaction and leaves the title unchanged.
     */
    public void showDetail(ArrearagesDetail detail) {
        refreshSuccess(detail == null);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (feeType == FeeType.parkingfee) {
            setTitle("缴纳停车费");
            transaction.replace(R.id.detail_fragment, PayParkingfeeFragment.newInstance(detail));
        } else if (feeType == FeeType.powerrate) {
            setTitle("缴纳电费");
            transaction.replace(R.id.detail_fragment, PayPowerrateFragment.newInstance(detail));
        } else if (feeType == FeeType.propertyfee) {
            setTitle("缴纳物业费");
            transaction.replace(R.id.detail_fragment, PayPropertyfeeFragment.newInstance(detail));
        } else if (feeType == FeeType.waterfee) {
            setTitle("缴纳水费");
            transaction.replace(R.id.detail_fragment, PayBasementfeeFragment.newInstance(detail));
        } else if (feeType == FeeType.basementfee) {
            setTitle("缴纳地下物业费");
            transaction.replace(R.id.detail_fragment, PayBasementfeeFragment.newInstance(detail));
        }
        // commitAllowingStateLoss lets the swap go through even after the activity's state has
        // been saved, at the cost of the change being lost if the state is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_payment;
    }

    @Override
    public void initConstants() {
        if (presenter == null) {
            presenter = new ArrearagesPresenter();
            presenter.attachView(this);
        }
        // The extras are read here, not in initIntent; getExtras() must be non-null, and start
        // always supplies all three keys.
        feeType = (Enum) getIntent().getExtras().get("type");
        arrearageIds = (String) getIntent().getExtras().get("arrearageIds");
        houseId = (String) getIntent().getExtras().get("houseId");
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {
        setBack(true);

        setRightButton("查看记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing feeType makes the list use the matching fee code and hide its own "去缴费"
                // button whenever the type is non-null.
                PayOrderListActivity.start(context, feeType,houseId);
            }
        });

        // The refresh control is attached in the scroll view's parent, wrapping layoutRoot.
        attachRefresh((ViewGroup) layoutRoot.getParent(), layoutRoot, true, new RefreshPageListener() {
            @Override
            public void onRefresh() {
                presenter.loadDetail(arrearageIds);
            }

            @Override
            public void onLoadMore() {
            }
        });

        loadOrRefresh();
    }

    @Override
    public void setupData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onEvent(FinishEvent finishEvent) {
        // Closes this screen whenever a FinishEvent is delivered to it.
        finish();
    }

    /**
     * PayOrderListActivity turns these into fee codes: propertyfee "1", parkingfee "2", waterfee
     * "3", powerrate "4", basementfee "5".
     */
    public enum FeeType {
        parkingfee, powerrate, propertyfee, waterfee, basementfee;
    }
}
