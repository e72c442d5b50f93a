/*
 * Connects PayParkingfeeFragment's annotated fields to views in its inflated layout and
 * disconnects them on unbind.
 */
package com.zalnetia.wuye.fragment.pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.core.view.common.ListViewInnerScroll;

/**
 * Binds the seven view fields, including the ListViewInnerScroll. findRequiredViewAsType throws if any id
 * is missing or has the wrong view type.
 */
public class PayParkingfeeFragment_ViewBinding<T extends PayParkingfeeFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup runs here at bind time, so the fragment can use the fields only after this
   * constructor has finished.
   */
  public PayParkingfeeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvPayWorkplace = Utils.findRequiredViewAsType(source, R.id.tv_pay_workplace, "field 'tvPayWorkplace'", TextView.class);
    target.tvPayPeople = Utils.findRequiredViewAsType(source, R.id.tv_pay_people, "field 'tvPayPeople'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayPayments = Utils.findRequiredViewAsType(source, R.id.tv_pay_payments, "field 'tvPayPayments'", TextView.class);
    target.tvPayBtn = Utils.findRequiredViewAsType(source, R.id.tv_pay_btn, "field 'tvPayBtn'", TextView.class);
    target.llPayBottom = Utils.findRequiredViewAsType(source, R.id.ll_pay_bottom, "field 'llPayBottom'", LinearLayout.class);
    target.lvParkingList = Utils.findRequiredViewAsType(source, R.id.lv_parking_list, "field 'lvParkingList'", ListViewInnerScroll.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPayWorkplace = null;
    target.tvPayPeople = null;
    target.tvPayMoney = null;
    target.tvPayPayments = null;
    target.tvPayBtn = null;
    target.llPayBottom = null;
    // Every bound field is nulled, so after unbind the fragment must not touch its views.
    target.lvParkingList = null;

    // Dropping target releases the fragment and makes any later unbind fail fast.
    this.target = null;
  }
}
