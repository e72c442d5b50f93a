/*
 * Lists the user's coupons in a refreshable RecyclerView with a fixed header and footer. initViews
 * attaches the refresh page inside layoutRoot; each refresh calls presenter.loadCouponList(true).
 * The presenter returns data through showCouponList, which hands the items to getPageSuccess and
 * writes the count of expiring coupons into the header. The footer link opens
 * MyInvalidCouponActivity, a CommunityChangedEvent reloads the list, and setupData posts a
 * GetuiPushEvent when the launch intent has the tag "getui".
 */
package com.zalnetia.shoplib.activity.mime;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.RecyclerViewUtils;
import com.zalnetia.core.view.common.CustomTextView;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.mvp.presenter.coupon.CouponPresenter;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.event.community.CommunityChangedEvent;
import com.zalnetia.shoplib.event.GetuiPushEvent;
import com.zalnetia.shoplib.entity.coupon.MyStoreCouponList;
import com.zalnetia.shoplib.render.coupon.CouponTypeRenderer;

public class MyCouponActivity extends ShopBaseActivity {

    public static void start(Context context){
        Intent intent = new Intent(context, MyCouponActivity.class);
        context.startActivity(intent);
    }
    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;

    /**
     * Kept as fields because showCouponList looks up the count text inside headerView. initViews
     * must therefore inflate it before any result arrives.
     */
    ViewGroup headerView;
    ViewGroup footerView;

    RecyclerView couponRecyclerView;
    CouponPresenter presenter;
    @Override
    public int bringContentViewId() {
        return R.layout.activity_mycoupon;
    }

    /**
     * Expects a non-null list object, since both lines read from it without a check.
     */
    public void showCouponList(MyStoreCouponList myStoreCouponList){
        //加载成功
        getPageSuccess(myStoreCouponList.getList());
        //设置失效优惠券数量
        ((CustomTextView)headerView.findViewById(R.id.ct_invalid_coupon_count)).setText("\u60a8\u6709" + myStoreCouponList.getFailNum() +"\u5f20\u4f18\u60e0\u5238\u5373\u5c06\u8fc7\u671f");
    }

    @Override
    public void initConstants() {
        // The null check keeps a repeated call from creating and attaching a second presenter.
        if(presenter == null){
            presenter = new CouponPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {
        showBackButton(true);
        setTitle("\u6211\u7684\u4f18\u60e0\u5238");
        // Creates the RecyclerView inside layoutRoot and returns it. onLoadMore is left empty, so
        // only refresh triggers a request.
        couponRecyclerView = attachRefreshPage(layoutRoot,false,true, new RefreshPageListener() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefresh() {
                presenter.loadCouponList(true);
            }
        });
        //设置固定头部和尾部
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflating with a null parent drops the layout params declared in the XML, which is why
        // full-width, wrap-content params are set on both views afterwards.
        headerView = (ViewGroup) mInflater.inflate(R.layout.head_coupon_list,null);
        // This single params object is shared by the header and the footer.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(layoutParams2);
        footerView = (ViewGroup)mInflater.inflate(R.layout.foot_coupon_list,null);
        ((CustomTextView)footerView.findViewById(R.id.ct_invalid_coupon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyInvalidCouponActivity.start(context);
            }
        });
        footerView.setLayoutParams(layoutParams2);
        displayRecyclerViewAsList(couponRecyclerView);
        // Binds the adapter to the page entity's data collection, which is the list that
        // getPageSuccess later updates, instead of to a local copy.
        bindRecyclerView(couponRecyclerView,new CouponTypeRenderer(CouponTypeRenderer.RendererType.mycouponType),mPageEntity.getAllDatas());
        // The header and footer are added after the adapter is bound, so they wrap the list rows
        // rather than being replaced by them.
        RecyclerViewUtils.addHeaderView(couponRecyclerView, headerView);
        RecyclerViewUtils.addFooterView(couponRecyclerView, footerView);
        // Starts the first load only after the list, header and footer are in place.
        loadOrRefresh();
    }

    /**
     * Reloads the list whenever a CommunityChangedEvent is delivered to this activity.
     */
    public void onEvent(CommunityChangedEvent event) {
        loadOrRefresh();
    }
    @Override
    public void setupData() {
        // The isEmpty check also covers a missing extra, so equals is called only on a non-null
        // tag.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("tag")) && getIntent().getStringExtra("tag").equals("getui")){
            EventBus.getInstance().post(new GetuiPushEvent());
        }
    }

}
