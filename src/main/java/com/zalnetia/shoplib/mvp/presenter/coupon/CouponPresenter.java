/*
 * Sends the coupon screens' requests through ApiClient, each carrying the cart's distribution
 * community id, and routes the answers to the attached activity. attachView must come before any
 * request, and detachView clears the screen. Every callback checks that a screen is still attached
 * and bound before touching it. Each load casts the attached view to the activity class it
 * expects, so it must be called from that screen. Load failures go to onPageError, while a failed
 * receive shows its message as a toast.
 */
package com.zalnetia.shoplib.mvp.presenter.coupon;

import com.zalnetia.core.activity.base.BaseFragmentActivity;
import com.zalnetia.core.event.model.CouponPushEvent;
import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.shoplib.activity.mime.CouponDetailActivity;
import com.zalnetia.shoplib.activity.mime.MyCouponActivity;
import com.zalnetia.shoplib.activity.mime.MyCouponSpecialActivity;
import com.zalnetia.shoplib.activity.mime.MyInvalidCouponActivity;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.shoplib.entity.coupon.CouponPushEntity;
import com.zalnetia.shoplib.entity.coupon.MyStoreCouponBean;
import com.zalnetia.shoplib.entity.coupon.MyStoreCouponList;
import com.zalnetia.shoplib.entity.coupon.SpecialCouponEntity;
import com.zalnetia.shoplib.entity.coupon.StoreCouponDetail;
import com.zalnetia.shoplib.manager.CartManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The coupon screens' requests: my coupons, the expired and used ones, a thematic activity's
 * coupons, a coupon's detail, and receiving a coupon. Answers go to the screen attached.
 */
public class CouponPresenter {
    /**
     * Null before attachView and after detachView.
     */
    private BaseFragmentActivity view;

    public void attachView(BaseFragmentActivity view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public BaseFragmentActivity getView() {
        return view;
    }

    /**
     * Builds a fresh map for each request, so callers can add their own keys without affecting
     * other requests.
     */
    private Map<String, Object> communityParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("distributionCommunityId", CartManager.getInstance().getDistributionCommunityId());
        return params;
    }

    /** Calls back only while a screen is attached and shown. */
    private abstract class ViewCallback extends ApiCallback {
        /**
         * Answers that arrive after detachView, or once the screen is no longer bound, are
         * dropped, for success and failure alike.
         */
        @Override
        public void onSuccess(ResponseData responseData) {
            if (view != null && view.isBinded()) {
                onData(responseData.getTarget());
            }
        }

        /**
         * Receives the parsed target; each subclass casts it to the entity type its screen
         * expects.
         */
        abstract void onData(Object data);

        @Override
        public void onFailure(ApiError error, String msg) {
            if (view != null && view.isBinded()) {
                view.onPageError(error, msg);
            }
        }
    }

    /**
     * Wraps a class as a ResponseData so that ApiClient parses the answer into that entity type.
     */
    private static ResponseData target(final Class cls) {
        return new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return cls;
            }
        };
    }

    /** The user's usable coupons (MyCouponActivity). */
    public void loadCouponList(boolean showLoading) {
        // The answer is handed to MyCouponActivity, so this must be called only while that
        // activity is attached.
        ApiClient.request(ApiEndpoint.getMyStoreCoupons, communityParams(), target(MyStoreCouponList.class), true, showLoading, new ViewCallback() {
            @Override
            void onData(Object data) {
                ((MyCouponActivity) view).showCouponList((MyStoreCouponList) data);
            }
        });
    }

    /** The user's expired and used coupons (MyInvalidCouponActivity). */
    public void loadInvalidCoupons(boolean showLoading) {
        ApiClient.request(ApiEndpoint.getInvalidStoreCoupons, communityParams(), target(MyStoreCouponList.class), true, showLoading, new ViewCallback() {
            @Override
            void onData(Object data) {
                ((MyInvalidCouponActivity) view).handleCouponList((MyStoreCouponList) data);
            }
        });
    }

    /** One page of a thematic activity's coupons (MyCouponSpecialActivity). */
    public void loadSpecialCoupons(String thematicActivityId, PageEntity pageEntity) {
        // Passes a null action, so no action key is sent.
        loadSpecialCouponPage(thematicActivityId, pageEntity, null);
    }

    public void loadSpecialCouponPage(String thematicActivityId, PageEntity pageEntity, String action) {
        Map<String, Object> params = communityParams();
        params.put("thematicActivityId", thematicActivityId);
        if (action != null) {
            params.put("action", action);
        }
        // The page parameters are added after the other keys. pageEntity.isFirstPage() takes the
        // argument position where loadCouponList passes showLoading, so only the first page shows
        // loading.
        pageEntity.appendPageParams(params);
        ApiClient.request(ApiEndpoint.getThematicCoupons, params, target(SpecialCouponEntity.class), false, pageEntity.isFirstPage(), new ViewCallback() {
            @Override
            void onData(Object data) {
                ((MyCouponSpecialActivity) view).handleCouponData((SpecialCouponEntity) data);
            }
        });
    }

    /** A coupon's detail: by the coupon's id (type "0") or by the user's card id. */
    public void loadCouponDetail(String userCardId, String type) {
        Map<String, Object> params = communityParams();
        params.put("userCardId", userCardId);
        params.put("type", type);
        // The answer goes to CouponDetailActivity; userCardId and type are sent exactly as given.
        ApiClient.request(ApiEndpoint.getStoreCouponDetail, params, target(StoreCouponDetail.class), false, true, new ViewCallback() {
            @Override
            void onData(Object data) {
                ((CouponDetailActivity) view).showCouponDetail((StoreCouponDetail) data);
            }
        });
    }

    /** Receives a coupon; the list shows it as received. */
    public void receiveCoupon(String couponId, PageEntity pageEntity) {
        Map<String, Object> params = communityParams();
        params.put("couponId", couponId);
        // The progress dialog is shown before the request, so a screen must be attached when this
        // is called. Either callback dismisses the dialog only if that screen is still bound.
        view.showProgressDialog("领取中...");
        ApiClient.request(ApiEndpoint.receiveStoreCoupon, params, target(MyStoreCouponBean.class), true, false, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                if (view == null || !view.isBinded()) {
                    return;
                }
                view.dismissProgressDialog();
                view.showToast("领取成功");
                // Only MyCouponSpecialActivity updates its list with the received coupon; any
                // other screen gets just the toast.
                if (view instanceof MyCouponSpecialActivity) {
                    ((MyCouponSpecialActivity) view).updateCoupon((MyStoreCouponBean) responseData.getTarget());
                }
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                if (view == null || !view.isBinded()) {
                    return;
                }
                view.dismissProgressDialog();
                view.showToast(msg);
            }
        });
    }

    /** Coupons pushed to the user since last time; the home screen shows them in a dialog. */
    public void loadCouponPush() {
        ApiClient.request(ApiEndpoint.getCouponPush, communityParams(), target(CouponPushEntity.class), true, false, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                CouponPushEntity data = (CouponPushEntity) responseData.getTarget();
                // The event goes on the bus only when a screen is attached and bound and the
                // answer holds at least one coupon. A failure posts nothing.
                if (view != null && view.isBinded() && data != null && data.getCount() > 0) {
                    EventBus.getInstance().post(new CouponPushEvent(data));
                }
            }

            @Override
            public void onFailure(ApiError error, String msg) {
            }
        });
    }
}
