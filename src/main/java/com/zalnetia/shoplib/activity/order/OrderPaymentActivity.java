/*
 * Lets the user pay for a shop order: either an existing one, given by an order id in the intent,
 * or one created here first from a parameter map. On submit, createOrder() sends the map to the
 * create endpoint, stores the returned id and moves on to startPay(), which fetches payment data
 * from the server and hands it to WeixinPayRequest. The outcome comes by two routes: the pay
 * callback, and a status query made in onResume() while the paying flag is set. Whichever route
 * reaches finishWithResult() first finishes the activity, and the other sees isFinishing() and
 * stops. Success opens PayResultActivity with true; back, cancel or a failed payment opens it with
 * false.
 */
package com.zalnetia.shoplib.activity.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.paylib.common.callback.PayCallback;
import com.zalnetia.paylib.common.callback.PayResponse;
import com.zalnetia.paylib.common.result.PayResult;
import com.zalnetia.paylib.common.util.PayLog;
import com.zalnetia.paylib.weixinpay.request.WeixinPayRequest;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.config.AppConfig;
import com.zalnetia.shoplib.event.OrderCreatedEvent;
import com.zalnetia.shoplib.event.PaySuccessEvent;
import com.zalnetia.shoplib.event.cart.CartEmptyEvent;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.entity.OrderForPayData;
import com.zalnetia.shoplib.entity.order.OrderCreateData;
import com.zalnetia.shoplib.entity.order.OrderInfoEntity;
import com.zalnetia.shoplib.fragment.order.PayTypeFragment;
import com.zalnetia.shoplib.event.cart.CartChangedEvent;
import com.zalnetia.shoplib.util.OrderTextFormatter;

import java.util.HashMap;
import java.util.Map;

public class OrderPaymentActivity extends ShopBaseActivity implements View.OnClickListener {

  @BindView(R.id.tv_price) TextView tvPrice;
  @BindView(R.id.rl_pay_info_layout) RelativeLayout rlPayInfoLayout;
  @BindView(R.id.fl_pay_type_container) FrameLayout flPayTypeContainer;
  @BindView(R.id.btn_submit) Button btnSubmit;

  /**
   * Amount in fen, shown through OrderTextFormatter.formatPrice; 0 when the intent has no price
   * extra.
   */
  private int priceAsFen;
  /**
   * Set from the intent for an existing order, or from the create response; queryOrderStatus() and
   * finishWithResult() read this field, not a parameter.
   */
  private String orderId;
  /**
   * Parameters for creating the order. start() does not put EXTRA_PARAMS, so this is non-null only
   * when the launching intent carries it, and createOrder() adds keys to this same map.
   */
  private Map<String, String> params;
  private boolean isPreSellGroup;
  /**
   * Set by startPay() and cleared only when the pay request itself fails, so after a successful
   * pay request every later onResume() queries the order status.
   */
  private boolean paying;
  PayTypeFragment payTypeFragment;

  public static void start(Context context, String orderId, int priceAsFen, boolean isPreSellGroup) {
    Intent starter = new Intent(context, OrderPaymentActivity.class);
    starter.putExtra("EXTRA_ORDER_ID", orderId);
    starter.putExtra("EXTRA_PRICE_AS_FEN", priceAsFen);
    starter.putExtra("EXTRA_IS_PRE_SELL_GROUP", isPreSellGroup);
    context.startActivity(starter);
  }

  @Override public void initIntent() {
    params = (Map<String, String>) getIntent().getSerializableExtra("EXTRA_PARAMS");//create
    priceAsFen = getIntent().getIntExtra("EXTRA_PRICE_AS_FEN", 0);
    orderId = getIntent().getStringExtra("EXTRA_ORDER_ID"); //pay without create
    isPreSellGroup = getIntent().getBooleanExtra("EXTRA_IS_PRE_SELL_GROUP", false);

  }

  @Override public int bringContentViewId() {
    return R.layout.activity_order_payment;
  }

  @Override public void initConstants() {

  }

  @Override public void initViews() {
    setTitle("选择支付方式");
    // The toolbar back button is routed to onBackPressed(), so it also ends in returnToPrevious()
    // and the result page rather than a plain finish.
    setBackButtonAction(true, false, new View.OnClickListener() {
      @Override public void onClick(View view) {
        onBackPressed();
      }
    });

    // Kept in a field because getPayMethod() reads its selected type, and startPay() and the
    // pay-request failure path call onPayStart() and onPayEnd() on it.
    payTypeFragment =
        PayTypeFragment.newInstance("", "", true, R.layout.list_item_together_pay_type);
    getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.fl_pay_type_container, payTypeFragment)
        .commitAllowingStateLoss();
  }

  @Override public void initEvents() {
    btnSubmit.setOnClickListener(this);
  }

  @Override public void setupData() {
    tvPrice.setText("" + OrderTextFormatter.formatPrice(priceAsFen));
  }

  @Override public void onClick(View view) {
    if (view.getId() == R.id.btn_submit) {
      // An order id takes precedence: if both an id and params are present, the existing order is
      // paid and no new order is created; with neither, only a toast is shown.
      if (orderId != null) {//去支付
        String payMethod = getPayMethod();
        startPay(orderId, payMethod);
      } else if (params != null) {//下单付款
        createOrder();
      } else {
        showToast("");
      }
    }
  }

  @Override public void onBackPressed() {
    returnToPrevious();
  }

  // 处理新的订单
  private void createOrder() {
    showProgressDialog("");
    final String payMethod = getPayMethod();
    // The chosen pay method and the cart's community id are written into the map from the intent,
    // so a retry after a failure sends the same map with these keys overwritten.
    params.put("payMethod", payMethod);
    params.put("distributionCommunityId",
        CartManager.getInstance().getCommunityId());
    ApiClient.request(ApiEndpoint.createStoreOrder, params, new ResponseData() {
      @Override public Class getTargetDataClass() {
        return OrderCreateData.class;
      }
    }, new ApiCallback() {
      @Override public void onSuccess(ResponseData t) {
        // A response that arrives after the activity is unbound is ignored, so it neither touches
        // the UI nor starts a payment.
        if (isBinded()) {
          dismissProgressDialog();
          // OrderCreatedEvent is posted as soon as the order exists, before any payment is
          // attempted.
          EventBus.getInstance().post(new OrderCreatedEvent());
          OrderCreateData data = (OrderCreateData) t.getTarget();
          // Storing the new id means a second submit tap takes the pay-existing-order branch
          // instead of creating another order, and it gives the later status query an id.
          orderId = data.getOrderId();
          startPay(orderId, payMethod);
        }
      }

      @Override public void onFailure(ApiError error, String msg) {
        if (isBinded()) {
          dismissProgressDialog();
          showToast(msg);
        }
      }
    });
  }

  // 支付顺序
  private void startPay(String orderId, String payment) {
    showProgressDialog("正在支付请稍后");
    // Set before the request so that the next onResume() from here on queries the order status;
    // the fragment is told at the same time that payment has started.
    paying = true;
    payTypeFragment.onPayStart();
    final PayCallback callback = new PayCallback() {
      @Override public void onDone(PayResponse response) {
        dismissProgressDialog();
        if (isFinishing()) { // the payment has already ended here (by the order's state asked on return)
          return;
        }
        PayResult result = (PayResult) response;
        PayLog.debug("PayCallBack: " + result);
        // Only SUCCESS leads to onPaySuccess(). CANCEL, FAIL, UNKNOWN and any other status all go
        // to returnToPrevious() and differ only in the toast, where FAIL shows the message from
        // the result.
        if ("SUCCESS".equals(result.getStatus())) {
          showToast("");
          dismissProgressDialog();
          onPaySuccess();
        } else if ("CANCEL".equals(result.getStatus())) {
          showToast("");
          dismissProgressDialog();
          returnToPrevious();
        } else if ("FAIL".equals(result.getStatus())) {
          showToast("" + result.getMessage());
          dismissProgressDialog();
          returnToPrevious();
        } else if ("UNKNOWN".equals(result.getStatus())) {
          showToast("");
          dismissProgressDialog();
          returnToPrevious();
        } else {
          showToast("支付状态不合法");
          dismissProgressDialog();
          returnToPrevious();
        }
        PayLog.debug("PayCallBack->onDone:" + result);
      }
    };

    // A fresh local map that shadows the params field, so the create parameters are not reused for
    // the pay call.
    Map<String, String> params = new HashMap<>();
    params.put("orderId", orderId);
    params.put("payment", payment);
    ApiClient.request(ApiEndpoint.storePay, params, new ResponseData() {
      @Override public Class getTargetDataClass() {
        return OrderForPayData.class;
      }
    }, new ApiCallback() {
      @Override public void onSuccess(ResponseData t) {
        OrderForPayData data = (OrderForPayData) t.getTarget();
        // The response's prepay id, partner id, sign, nonce string, timestamp and package value go
        // to WeixinPayRequest together with the app id, and the outcome comes back through the
        // callback above.
        WeixinPayRequest
            pay = new WeixinPayRequest(activity, null, null);
        pay.pay(callback, AppConfig.PageId.APP_ID, data.getPrepayid(), data.getPartnerid(),
            data.getSign(), data.getNoncestr(), data.getTimestamp(), data.getPackageValue());
      }

      // A failed pay request resets paying and calls onPayEnd() on the fragment, leaving the
      // activity open so the user can submit again.
      @Override public void onFailure(ApiError error, String msg) {
        dismissProgressDialog();
        paying = false;
        payTypeFragment.onPayEnd();
        showToast(msg);
      }
    });
  }

  @Override protected void onResume() {
    // Runs on every resume and first clears any progress dialog left from startPay(); while paying
    // is set, the status query gives an outcome independently of the pay callback.
    dismissProgressDialog();
    if (paying) {
      queryOrderStatus();
    }
    super.onResume();

  }

  // 获取支付方式
  private String getPayMethod() {
    String payMethod;
    // Maps the fragment's selection to the pay-method string sent to the server; any type other
    // than the two named cases falls to default.
    switch (payTypeFragment.getPayType()) {
      case PayTypeFragment.PAY_TYPE_WEIXIN:
        payMethod = "";
        break;

      case PayTypeFragment.PAY_TYPE_ALIPAY:
        payMethod = "";
        break;
      default:
        payMethod = "";
        break;
    }
    return payMethod;
  }

  private void queryOrderStatus() {
    Map<String, String> params = new HashMap<>();
    // Uses the orderId field, so this checks the order most recently paid through startPay() in
    // this activity.
    params.put("orderId", orderId);
    ApiClient.request(ApiEndpoint.getStoreOrderDetail, params, new ResponseData() {
      @Override public Class getTargetDataClass() {
        return OrderInfoEntity.class;
      }
    }, new ApiCallback() {
      @Override public void onSuccess(ResponseData t) {
        if (isBinded() && !isFinishing()) { // not when the pay callback has already ended the payment
          OrderInfoEntity orderInfoEntity = (OrderInfoEntity) t.getTarget();
          if (orderInfoEntity.getPayStatus() == 2) { //2是已经支付成功
            onPaySuccess();
          } else if (orderInfoEntity.getPayStatus() == 0) {
            returnToPrevious();;
          } else {
            returnToPrevious();;
          }
        }
      }

      @Override public void onFailure(ApiError error, String msg) {
        // On failure the error goes to refreshError() and the activity is not finished, so the
        // result is left to the pay callback or a later resume.
        refreshError(error, msg);
      }
    });
  }

  private void returnToPrevious() {
    finishWithResult(false);
  }

  private void onPaySuccess() {
    // PaySuccessEvent is posted first, then CartChangedEvent and CartEmptyEvent, all before
    // finishing with success.
    EventBus.getInstance().post(new PaySuccessEvent());
    EventBus.getInstance().post(new CartChangedEvent());
    EventBus.getInstance().post(new CartEmptyEvent());
    finishWithResult(true);
  }

  /**
   * Opens PayResultActivity with the current orderId and the given flag, then sets result code
   * 9495 with REQUEST_RESULT_DATA_KEY true in both cases, and finishes. finish() is what makes
   * isFinishing() true for whichever result route comes second.
   */
  private void finishWithResult(boolean paySuccess) {
    PayResultActivity.start(
        context,orderId,
        paySuccess,
        isPreSellGroup);
    Intent resultData = new Intent();
    resultData.putExtra("REQUEST_RESULT_DATA_KEY", true);
    setResult(9495, resultData);
    finish();
  }

}
