/*
 * Fills one row of a service-order list from a ServiceOrderInfoEntity and wires up its pay, cancel
 * and detail actions. bindData passes the entity to the info layout and sets the click listeners
 * on every call. It then shows or hides the operation area and buttons from the numeric order
 * status and the pay status. Cancelling goes through cancelOrder, which asks the user to confirm,
 * calls the cancel endpoint and on success posts a ServiceOrderCancelledEvent carrying the whole
 * entity. Payment and cancellation use the Context given to the constructor rather than
 * getContext, and cancellation casts it to ShopBaseActivity.
 */
package com.zalnetia.wuye.renderer.serviceorder;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.ToastUtil;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.render.BaseRenderer;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.serviceorder.ServiceOrderDetailActivity;
import com.zalnetia.wuye.activity.serviceorder.ServiceOrderPaymentActivity;
import com.zalnetia.wuye.event.ServiceOrderCancelledEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.serviceorder.ServiceOrderInfoEntity;
import com.zalnetia.wuye.view.servicehome.ServiceOrderInfoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

public class ServiceOrderListRenderer extends BaseRenderer {

    @BindView(R.id.service_order_info_layout)
    ServiceOrderInfoLinearLayout serviceOrderInfoLayout;

    @BindView(R.id.btn_pay_order)
    Button btnPayOrder;

    @BindView(R.id.btn_cancel_order)
    Button btnCancelOrder;

    @BindView(R.id.rl_operation_area)
    AutoRelativeLayout rlOperationArea;

    FragmentManager fragmentManager;

    /**
     * Kept from the constructor and used for the payment screen and the cancellation dialog; the
     * detail screen uses getContext instead.
     */
    private Context context;

    public ServiceOrderListRenderer(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    /**
     * Only the order id goes into the launch parameters, so the detail screen works from the id
     * alone.
     */
    private void openOrderDetail(ServiceOrderInfoEntity data) {
        ServiceOrderDetailActivity.LaunchParam lp = new ServiceOrderDetailActivity.LaunchParam();
        lp.orderId = data.getOrderId();
        ServiceOrderDetailActivity.start(getContext(), lp);
    }

    /**
     * Nothing is sent until the user confirms; the cast throws ClassCastException if the
     * constructor was given a context that is not a ShopBaseActivity.
     */
    private void cancelOrder(final ServiceOrderInfoEntity data) {
        final ShopBaseActivity activity = (ShopBaseActivity) context;
        activity.showQueryDialog("您是否需要取消订单？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                activity.showProgressDialog("正在取消订单");
                // The request carries only orderId; Object as the target data class means no
                // particular response body type is expected.
                Map<String, String> params = new HashMap<>();
                params.put("orderId", data.getOrderId());
                ApiClient.request(ApiEndpoints.cancelLiveServiceOrder, params, new ResponseData() {
                    @Override
                    public Class getTargetDataClass() {
                        return Object.class;
                    }
                }, new ApiCallback() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // Both callbacks act only while the activity reports itself bound, so a
                        // late response neither dismisses a dialog nor posts the event for a
                        // screen that has gone; on failure the toast shows the message from the
                        // API.
                        if (activity.isBinded()) {
                            activity.dismissProgressDialog();
                            ToastUtil.show("取消订单成功");
                            // The row is not changed here; listeners of the event receive the
                            // entity and decide what to update.
                            EventBus.getInstance().post(new ServiceOrderCancelledEvent(data));
                        }
                    }

                    @Override
                    public void onFailure(ApiError error, String msg) {
                        if (activity.isBinded()) {
                            activity.dismissProgressDialog();
                            ToastUtil.show(msg);
                        }
                    }
                });
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
    }

    @Override
    public void bindData() {
        // Unchecked cast, so the list must hand this renderer ServiceOrderInfoEntity items only.
        final ServiceOrderInfoEntity data = (ServiceOrderInfoEntity) getContent();
        serviceOrderInfoLayout.setupData(data);
        serviceOrderInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOrderDetail(data);
            }
        });
        // The root and the info layout both open the same detail screen, so a tap on either area
        // behaves the same way.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOrderDetail(data);
            }
        });

        btnPayOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id and amount are read when the button is clicked, from the entity captured
                // in this bind.
                ServiceOrderPaymentActivity.start(context, data.getOrderId(), data.getTotalAmountAsInt());
            }
        });

        btnCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelOrder(data);
            }
        });

        // Status 1 shows the area and the cancel button, and shows the pay button only while
        // getPayStatus is 0; for example, status 1 with pay status 1 shows cancel alone. Statuses
        // 2 to 5 hide all three views. Any other status changes no visibility, leaving the views
        // as they were.
        switch (data.getStatusAsInt()){
            case 1:
                rlOperationArea.setVisibility(View.VISIBLE);
                if (data.getPayStatus() == 0){
                    btnCancelOrder.setVisibility(View.VISIBLE);
                    btnPayOrder.setVisibility(View.VISIBLE);
                }else{
                    btnCancelOrder.setVisibility(View.VISIBLE);
                    btnPayOrder.setVisibility(View.GONE);
                }
                break;
            case 2:
                btnPayOrder.setVisibility(View.GONE);
                btnCancelOrder.setVisibility(View.GONE);
                rlOperationArea.setVisibility(View.GONE);
                break;

            case 3:
                btnPayOrder.setVisibility(View.GONE);
                btnCancelOrder.setVisibility(View.GONE);
                rlOperationArea.setVisibility(View.GONE);
                break;

            case 4:
                btnPayOrder.setVisibility(View.GONE);
                btnCancelOrder.setVisibility(View.GONE);
                rlOperationArea.setVisibility(View.GONE);
                break;

            case 5:
                btnPayOrder.setVisibility(View.GONE);
                btnCancelOrder.setVisibility(View.GONE);
                rlOperationArea.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_item_service_order_list;
    }
}
