/*
 * Shows a refreshable, paged coupon list for one themed campaign, with an optional header of
 * campaign images above it. The campaign id arrives as an intent extra, and refresh and load-more
 * both pass it to the presenter with the shared page state. handleCouponData feeds the list and
 * the image header, and updateCoupon patches entries already shown. The inner HeaderView builds
 * the image adapter over the activity's specialImgs list.
 */
package com.zalnetia.shoplib.activity.mime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.util.common.RecyclerViewUtils;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.R2;
import com.zalnetia.shoplib.mvp.presenter.coupon.CouponPresenter;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.adapter.haolinju.ImageListAdapter;
import com.zalnetia.shoplib.entity.coupon.MyStoreCouponBean;
import com.zalnetia.shoplib.entity.coupon.SpecialCouponEntity;
import com.zalnetia.shoplib.entity.haolinju.SpecialImgEntity;
import com.zalnetia.shoplib.render.coupon.CouponTypeRenderer;
import com.zalnetia.shoplib.view.haolinju.MyListView;

import java.util.ArrayList;
import java.util.List;

public class MyCouponSpecialActivity extends ShopBaseActivity {
    @BindView(R2.id.layout_root)
    RelativeLayout layoutRoot;

    CouponPresenter couponPresenter;

    /**
     * Stores the campaign id under the key initIntent reads back.
     */
    public static void start(Context from, String thematicActivityId) {
        Intent intent = new Intent(from, MyCouponSpecialActivity.class);
        intent.putExtra("thematicActivityId", thematicActivityId);
        from.startActivity(intent);
    }

    /**
     * Each entry whose coupon id equals data's goes to updateList with its index, so duplicates
     * are all patched; the list is redrawn once after the loop, even if nothing matched.
     */
    public void updateCoupon(MyStoreCouponBean data) {
        for (int i = 0; i < mPageEntity.getAllDatas().size(); i++) {
            MyStoreCouponBean temp = (MyStoreCouponBean) mPageEntity.getAllDatas().get(i);
            if (temp.getCouponId().equals(data.getCouponId())) {
                updateList(data, i);
            }
        }
        refreshRecyclerView();
    }

    public void handleCouponData(SpecialCouponEntity tempData) {
        if (tempData.getCouponList().size() > 0) {
            getPageSuccess(tempData.getCouponList());
        } else {
            // No coupons: bind a single blank entry instead
            ArrayList<MyStoreCouponBean> temp = new ArrayList<>();
            SpecialCouponEntity nullTemp = new SpecialCouponEntity();
            MyStoreCouponBean myStoreCouponBean = new MyStoreCouponBean();
            List<MyStoreCouponBean> couponList = new ArrayList<>();
            couponList.add(myStoreCouponBean);
            nullTemp.setCouponList(couponList);
            getPageSuccess(nullTemp.getCouponList());
        }
        // Images replace the contents of the list the header adapter was built on; with no images,
        // the old images and header stay as they were.
        if (tempData.getImageList().size() > 0) {
            specialImgs.clear();
            specialImgs.addAll(tempData.getImageList());
            specialImgAdapter.notifyDataSetChanged();
            // Needs the headerView created in initViews, so this must not run earlier.
            RecyclerViewUtils.addHeaderView(recyclerView, headerView);
        }
        // When both lists are empty, getPageSuccess runs again with null, after the blank-entry
        // call above.
        if (tempData.getImageList().size() == 0 && tempData.getCouponList().size() == 0) {
            getPageSuccess(null);
        }
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_mycoupon_special;
    }

    @Override
    public void initConstants() {
        if (couponPresenter == null) {
            couponPresenter = new CouponPresenter();
            couponPresenter.attachView(this);
        }
    }

    @Override
    public void initEvents() {

    }
    private String thematicActivityId;

    @Override
    public void initIntent() {
        Bundle bundle = getIntent().getExtras();
        // getString yields null when the key is absent.
        thematicActivityId = bundle.getString("thematicActivityId");
    }

    RecyclerView recyclerView;

    @Override
    public void initViews() {
        showBackButton(true);
        setTitle("优惠券专题");

        // Refresh and load-more make the same presenter call with the campaign id and the shared
        // mPageEntity.
        recyclerView = attachRefreshPage(layoutRoot, false, true, new RefreshPageListener() {
            @Override
            public void onLoadMore() {
                couponPresenter.loadSpecialCoupons(thematicActivityId, mPageEntity);
            }

            @Override
            public void onRefresh() {
                couponPresenter.loadSpecialCoupons(thematicActivityId, mPageEntity);
            }
        });
        // Built before loadOrRefresh starts loading, because handleCouponData uses headerView and
        // the specialImgAdapter that its constructor sets.
        headerView = new HeaderView(this);
        displayRecyclerViewAsList(recyclerView);
        // The renderer takes couponPresenter, so initConstants must already have set it; rows come
        // from mPageEntity's data list.
        bindRecyclerView(recyclerView, new CouponTypeRenderer(couponPresenter, CouponTypeRenderer.RendererType.specialType, mPageEntity), mPageEntity.getAllDatas());
        loadOrRefresh();
    }

    /**
     * Uses the presenter's page loader with an action string, unlike the refresh listener's call.
     */
    public void loadPage(String action, PageEntity pageEntity) {
        couponPresenter.loadSpecialCouponPage(thematicActivityId, pageEntity, action);
    }

    @Override
    public void setupData() {

    }

    HeaderView headerView;

    /**
     * Non-static, so setting it up writes the activity's specialImgAdapter and reads its
     * specialImgs.
     */
    public class HeaderView extends RelativeLayout {
        public HeaderView(Context context) {
            super(context);
            setupView(context);
        }

        @BindView(R2.id.lv_img)
        MyListView lvImg;

        public void setupView(Context context) {
            LayoutInflater.from(context)
                    .inflate(R.layout.header_special_goods_layout, this, true);
            // Must follow the inflate so that lvImg is found among the new children before
            // setAdapter uses it.
            ButterKnife.bind(this, this);
            specialImgAdapter = new ImageListAdapter(getContext(), specialImgs);
            lvImg.setAdapter(specialImgAdapter);
        }
    }

    ImageListAdapter specialImgAdapter;
    private List<SpecialImgEntity> specialImgs = new ArrayList<>();
}
