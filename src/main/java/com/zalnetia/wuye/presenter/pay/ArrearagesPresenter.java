/*
 * Sends the living-cost requests through ApiClient and passes each answer to the attached screen.
 * Each request builds a string parameter map and names the answer's item class through an
 * anonymous ResponseData. On success it casts the view to the one activity class that shows that
 * answer, so the attached screen must be that class or the cast throws. Every callback first
 * checks attached(), so answers that arrive after detachView, or after the screen is unbound, are
 * dropped.
 */
package com.zalnetia.wuye.presenter.pay;

import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.pay.PayLivingCostMainAvtivity;
import com.zalnetia.wuye.activity.pay.PayLivingCostSelectActivity;
import com.zalnetia.wuye.activity.pay.PayOrderListActivity;
import com.zalnetia.wuye.activity.pay.PaymentActivity;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.common.OrderRepairPayData;
import com.zalnetia.wuye.entity.pay.ArrearagesBill;
import com.zalnetia.wuye.entity.pay.ArrearagesDetail;
import com.zalnetia.wuye.entity.pay.ArrearagesList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Living costs of a house: its arrears per fee type, the detail of some arrears, the paid bills,
 * and the payment of arrears. Answers go to the screen attached with attachView.
 */
public class ArrearagesPresenter {
    /**
     * The current screen, which is null after detachView.
     */
    private BaseActivity view;

    public void attachView(BaseActivity view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public BaseActivity getView() {
        return view;
    }

    /**
     * True only when a screen is attached and reports isBinded(). All callbacks here go through
     * this check.
     */
    private boolean attached() {
        return view != null && view.isBinded();
    }

    /** The arrears of a house, one row per fee type, for PayLivingCostMainAvtivity. */
    public void getArrearages(String houseId) {
        Map<String, String> params = new HashMap<>();
        // The house id goes in as given, so a null id is put as a null value.
        params.put("houseId", houseId);
        ApiClient.request(ApiEndpoints.getArrearages, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                // Names the item class that the answer's target is built from. The success
                // callback casts that target to a List of it.
                return ArrearagesList.class;
            }
        }, true, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                if (attached()) {
                    ((PayLivingCostMainAvtivity) view).showArrearages((List<ArrearagesList>) responseData.getTarget());
                }
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                if (attached()) {
                    // Load failures of the arrears list go to the screen's page error handling
                    // rather than to a toast.
                    view.onPageError(error, msg);
                }
            }
        });
    }

    /** The detail of the arrears with these ids, for PaymentActivity. */
    public void loadDetail(String arrearageIds) {
        Map<String, String> params = new HashMap<>();
        params.put("arrearageIds", arrearageIds);
        ApiClient.request(ApiEndpoints.getArrearagesDetail, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ArrearagesDetail.class;
            }
        }, true, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                if (attached()) {
                    ((PaymentActivity) view).showDetail((ArrearagesDetail) responseData.getTarget());
                }
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                if (attached()) {
                    // Unlike the list loads, a failed detail load is reported through
                    // refreshError.
                    view.refreshError(error, msg);
                }
            }
        });
    }

    /** A page of the paid bills of a house, of one fee type when feeCode is given. */
    public void loadBills(PageEntity pageEntity, String houseId, String feeCode) {
        Map<String, String> params = new HashMap<>();
        params.put("houseId", houseId);
        // With feeCode null, the request carries no expenseTypeId at all. For example,
        // loadBills(page, "h1", null) sends only houseId and the page parameters.
        if (feeCode != null) {
            params.put("expenseTypeId", feeCode);
        }
        // The PageEntity adds its own paging keys to the same map, and isFirstPage() is passed on
        // to requestPage alongside it.
        pageEntity.appendPageParams(params);
        ApiClient.requestPage(ApiEndpoints.getArrearagesBills, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ArrearagesBill.class;
            }
        }, true, pageEntity.isFirstPage(), new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // Each loaded page goes to PayOrderListActivity.onPageLoaded as one list.
                if (attached()) {
                    ((PayOrderListActivity) view).onPageLoaded((List<ArrearagesBill>) responseData.getTarget());
                }
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                if (attached()) {
                    view.onPageError(error, msg);
                }
            }
        });
    }

    /** Asks the server to pay the arrears; its answer starts the WeChat payment. */
    public void payArrearages(String arrearageIds) {
        // Called on view without the attached() check, so a screen must be attached before
        // payArrearages is called, or this line throws NullPointerException.
        view.showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("arrearageIds", arrearageIds);
        ApiClient.request(ApiEndpoints.payArrearages, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return OrderRepairPayData.class;
            }
        }, true, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // The dialog is not dismissed on this path. The payment data goes straight to
                // PayLivingCostSelectActivity.payByWeixin.
                if (attached()) {
                    ((PayLivingCostSelectActivity) view).payByWeixin((OrderRepairPayData) responseData.getTarget());
                }
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                if (attached()) {
                    // On failure the dialog closes before the server's message is shown. If the
                    // screen has gone, neither happens.
                    view.dismissProgressDialog();
                    view.showToast(msg);
                }
            }
        });
    }
}
