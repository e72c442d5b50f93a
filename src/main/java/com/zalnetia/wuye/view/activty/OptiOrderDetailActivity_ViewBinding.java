/*
 * Wires the order-detail activity's fields to views found under a root view and routes clicks on
 * three of them to the activity's handlers; unbind undoes all of it. The constructor must run on
 * the UI thread after the layout is inflated, because each lookup throws when its id is missing or
 * the view has the wrong type. The three clickable views are also held by this object, so unbind
 * can detach their listeners after the activity's fields are cleared.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class OptiOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private OptiOrderDetailActivity target;

  /**
   * Kept apart from target.mTxtPay because unbind nulls that field before it removes this view's
   * listener.
   */
  private View txtPayView;

  private View txtDeleteView;

  private View txtCustomerServiceView;

  @UiThread
  public OptiOrderDetailActivity_ViewBinding(OptiOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptiOrderDetailActivity_ViewBinding(final OptiOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each string is used only in the exception message when the id is absent or the view is not
    // of the given class.
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mImgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'mImgStatus'", ImageView.class);
    target.mTxtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'mTxtTip'", TextView.class);
    target.mTxtTip2 = Utils.findRequiredViewAsType(source, R.id.txt_tip2, "field 'mTxtTip2'", TextView.class);
    target.mTxtNamePhone = Utils.findRequiredViewAsType(source, R.id.txt_name_phone, "field 'mTxtNamePhone'", TextView.class);
    target.mTxtAddr = Utils.findRequiredViewAsType(source, R.id.txt_addr, "field 'mTxtAddr'", TextView.class);
    target.mRecyGoods = Utils.findRequiredViewAsType(source, R.id.recy_goods, "field 'mRecyGoods'", RecyclerView.class);
    target.mTxtFreight = Utils.findRequiredViewAsType(source, R.id.txt_freight, "field 'mTxtFreight'", TextView.class);
    target.mTxtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'mTxtTotalPrice'", TextView.class);
    target.mTxtDiscountPrice = Utils.findRequiredViewAsType(source, R.id.txt_discount_price, "field 'mTxtDiscountPrice'", TextView.class);
    target.mTxtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'mTxtTotal'", TextView.class);
    target.mTxtOrderId = Utils.findRequiredViewAsType(source, R.id.txt_order_id, "field 'mTxtOrderId'", TextView.class);
    target.mTxtOrderTime = Utils.findRequiredViewAsType(source, R.id.txt_order_time, "field 'mTxtOrderTime'", TextView.class);
    target.mTxtPayTypr = Utils.findRequiredViewAsType(source, R.id.txt_pay_typr, "field 'mTxtPayTypr'", TextView.class);
    target.mTxtPayStatus = Utils.findRequiredViewAsType(source, R.id.txt_pay_status, "field 'mTxtPayStatus'", TextView.class);
    // Clickable views are found untyped first, so the same view serves both the field cast and the
    // listener. The message names the field and the handler that both depend on it.
    view = Utils.findRequiredView(source, R.id.txt_pay, "field 'mTxtPay' and method 'payOrderOnClick'");
    target.mTxtPay = Utils.castView(view, R.id.txt_pay, "field 'mTxtPay'", TextView.class);
    txtPayView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. A fast double tap therefore calls payOrderOnClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payOrderOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_delete, "field 'mTxtDelete' and method 'deleteOrderOnClick'");
    target.mTxtDelete = Utils.castView(view, R.id.txt_delete, "field 'mTxtDelete'", TextView.class);
    txtDeleteView = view;
    // Same debounced routing as the pay view, here to deleteOrderOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteOrderOnClick(p0);
      }
    });
    target.rela_bottom = Utils.findRequiredViewAsType(source, R.id.rela_bottom, "field 'rela_bottom'", RelativeLayout.class);
    target.mLineLogistics = Utils.findRequiredViewAsType(source, R.id.line_logistics, "field 'mLineLogistics'", LinearLayout.class);
    target.mTxtLogisticsType = Utils.findRequiredViewAsType(source, R.id.txt_logistics_type, "field 'mTxtLogisticsType'", TextView.class);
    target.mTxtCompany = Utils.findRequiredViewAsType(source, R.id.txt_company, "field 'mTxtCompany'", TextView.class);
    target.mTxtExpressId = Utils.findRequiredViewAsType(source, R.id.txt_express_id, "field 'mTxtExpressId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_customer_service, "field 'mTvCustomerService' and method 'customerServiceOnClick'");
    target.mTvCustomerService = Utils.castView(view, R.id.txt_customer_service, "field 'mTvCustomerService'", TextView.class);
    txtCustomerServiceView = view;
    // Same debounced routing, here to customerServiceOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customerServiceOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OptiOrderDetailActivity target = this.target;
    // Clearing happens only once. A repeated call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so this binding no longer holds the activity.
    this.target = null;

    target.mNaviTitle = null;
    target.mImgStatus = null;
    target.mTxtTip = null;
    target.mTxtTip2 = null;
    target.mTxtNamePhone = null;
    target.mTxtAddr = null;
    target.mRecyGoods = null;
    target.mTxtFreight = null;
    target.mTxtTotalPrice = null;
    target.mTxtDiscountPrice = null;
    target.mTxtTotal = null;
    target.mTxtOrderId = null;
    target.mTxtOrderTime = null;
    target.mTxtPayTypr = null;
    target.mTxtPayStatus = null;
    target.mTxtPay = null;
    target.mTxtDelete = null;
    target.rela_bottom = null;
    target.mLineLogistics = null;
    target.mTxtLogisticsType = null;
    target.mTxtCompany = null;
    target.mTxtExpressId = null;
    target.mTvCustomerService = null;

    // Each anonymous listener captures the activity. If left attached, the activity would stay
    // reachable through these views after unbind.
    txtPayView.setOnClickListener(null);
    txtPayView = null;
    txtDeleteView.setOnClickListener(null);
    txtDeleteView = null;
    txtCustomerServiceView.setOnClickListener(null);
    txtCustomerServiceView = null;
  }
}
