/*
 * Lets the user cancel an order. It shows the refund amount and offers a fixed list of reasons,
 * plus a free-text field when the final "other" entry is picked, then posts the order id and the
 * chosen reason to the cancelStoreOrder endpoint. The base class hooks depend on each other:
 * initViews needs the list filled by initConstants, and initEvents needs the adapter and keyboard
 * layout created in initViews. Callers launch it through start for a result, and a successful
 * request returns result code 1 and finishes the screen.
 */
package com.zalnetia.shoplib.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.core.view.common.ListViewInnerScroll;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.adapter.order.OrderRebackReasonAdapter;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.util.OrderTextFormatter;
import com.zalnetia.shoplib.view.inputsoftkeyboard.IMMListenerRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderRebackActivity extends ShopBaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_reback_price)
    TextView tvRebackPrice;
    @BindView(R.id.lv_reason)
    ListViewInnerScroll lvReason;
    @BindView(R.id.et_other_reason)
    EditText etOtherReason;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    OrderRebackReasonAdapter reasonAdapter;
    IMMListenerRelativeLayout immLayout;

    private String orderId;
    /**
     * Stays 0 when the launching intent carries no price extra, so the label then shows the
     * formatted zero amount.
     */
    private int rebackPrice;

    /**
     * Order matters: getSelectedReason treats the adapter's last index as the free-text entry, so
     * the "other" item must stay at the end of this list.
     */
    private final List<String> reasons = new ArrayList<>();

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException. A null
     * orderId or a negative price is left out of the intent, and initIntent then reads null or 0.
     */
    public static void start(Context context, int requestCode, String orderId, int rebackPrice) {
        Intent intent = new Intent(context, OrderRebackActivity.class);
        if (orderId != null) {
            intent.putExtra("EXTRA_ORDER_ID", orderId);
        }
        if (rebackPrice >= 0) {
            intent.putExtra("EXTRA_REBACK_PRICE", rebackPrice);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_order_reback;
    }

    @Override
    public void initIntent() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("EXTRA_ORDER_ID");
        rebackPrice = intent.getIntExtra("EXTRA_REBACK_PRICE", 0);
    }

    @Override
    public void initConstants() {
        // Cleared first so that a repeated call rebuilds the seven entries instead of appending
        // duplicates to the list the adapter shares.
        reasons.clear();
        reasons.add("收到商品破损");
        reasons.add("商品错发/漏发");
        reasons.add("收到商品与描述不符");
        reasons.add("我不想要了");
        reasons.add("商品质量问题");
        reasons.add("未收到货");
        reasons.add("其他");
    }

    @Override
    public void initViews() {
        setTitle("申请退单");
        showBackButton(true);
        setRightButton("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitReback();
            }
        });

        reasonAdapter = new OrderRebackReasonAdapter(context, reasons);
        lvReason.setAdapter(reasonAdapter);

        // The layout is added to the root frame only to receive soft-keyboard show and hide
        // callbacks, which initEvents wires up.
        immLayout = new IMMListenerRelativeLayout(context);

        getRootFrameLayout().addView(immLayout);

        tvRebackPrice.setText("￥" + OrderTextFormatter.formatPrice(rebackPrice));
    }

    @Override
    public void initEvents() {
        reasonAdapter.setReasonSelectListener(new OrderRebackReasonAdapter.ReasonSelectListener() {
            @Override
            public void onReasonSelected(boolean otherSelected, int position) {
                // The free-text box is visible only while the "other" entry is selected and is
                // hidden for every other choice.
                etOtherReason.setVisibility(otherSelected ? View.VISIBLE : View.GONE);
            }
        });

        immLayout.setListener(new IMMListenerRelativeLayout.SoftKeyboardListener() {
            @Override
            public void onKeyboardShown() {
                // Scrolls to the bottom only when the free-text field has focus, so that the field
                // stays in view above the keyboard.
                if (etOtherReason.isFocused()) {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            }

            @Override
            public void onKeyboardHidden() {

            }
        });
    }

    @Override
    public void setupData() {

    }

    @Override
    public void onClick(View view) {

    }

    private void submitReback() {
        final String reason = getSelectedReason();
        // An empty reason, for example "other" selected with nothing typed, stops here with a
        // toast and sends no request.
        if (!StringUtils.isNotEmpty(reason)) {
            showToast("请输入退单原因！");
            return;
        }
        showProgressDialog("申请退单中");
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("cancelReason", reason);
        // The target class is Object because the response body is not read; only the success or
        // failure callback matters.
        ApiClient.request(ApiEndpoint.cancelStoreOrder, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return Object.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // UI work is done only while isBinded() is true, so a response that arrives after
                // the screen is gone does nothing.
                if (isBinded()) {
                    dismissProgressDialog();
                    showToast("申请退单成功");
                    // Result code 1 tells the activity that called start that the cancellation
                    // went through.
                    setResult(1);
                    finish();
                }
            }

            @Override
            public void onFailure(ApiError apiError, String msg) {
                if (isBinded()) {
                    dismissProgressDialog();
                    showToast(msg);
                }
            }
        });
    }

    // The last entry ("other") takes the free-text reason instead of the list item
    private String getSelectedReason() {
        // For example, a selected position of 2 sends reasons.get(2), while the last position
        // sends whatever text was typed, which may be empty.
        return reasonAdapter.getSelectedPosition() == reasonAdapter.getLastIndex() ? etOtherReason.getText().toString() : reasons.get(reasonAdapter.getSelectedPosition());
    }
}
