/*
 * Shows the user's invalid coupons in a refreshable list set up through the base activity's hooks.
 * Refresh asks the presenter for invalid coupons, and handleCouponList hands the returned list to
 * the page; load-more does nothing.
 */
package com.zalnetia.shoplib.activity.mime;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.R2;
import com.zalnetia.shoplib.mvp.presenter.coupon.CouponPresenter;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.entity.coupon.MyStoreCouponList;
import com.zalnetia.shoplib.render.coupon.InvalidCouponTypeRenderer;

public class MyInvalidCouponActivity extends ShopBaseActivity {
    @BindView(R2.id.layout_root)
    RelativeLayout layoutRoot;

    CouponPresenter couponPresenter;

    public static void start(Context from) {
        Intent intent = new Intent(from, MyInvalidCouponActivity.class);
        from.startActivity(intent);
    }

    /**
     * Passes the whole list to getPageSuccess in one call; no empty case is handled here, unlike
     * the special-coupon screen.
     */
    public void handleCouponList(MyStoreCouponList tempData) {
        getPageSuccess(tempData.getList());
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_mycoupon_invalid;
    }

    @Override
    public void initConstants() {
        // Guarded so that a repeated call does not create and attach a second presenter.
        if (couponPresenter == null) {
            couponPresenter = new CouponPresenter();
            couponPresenter.attachView(this);
        }
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initIntent() {

    }

    RecyclerView recyclerView;

    @Override
    public void initViews() {
        showBackButton(true);
        setTitle("已失效的券");

        recyclerView = attachRefreshPage(layoutRoot, false, true, new RefreshPageListener() {
            // Load-more is left empty, so only refresh fetches data.
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefresh() {
                couponPresenter.loadInvalidCoupons(false);
            }
        });
        displayRecyclerViewAsList(recyclerView);
        // couponPresenter is not passed to this renderer, unlike on the special-coupon screen.
        bindRecyclerView(recyclerView, new InvalidCouponTypeRenderer(), mPageEntity.getAllDatas());
        loadOrRefresh();
    }

    @Override
    public void setupData() {

    }
}
