/*
 * Assigns the two TextViews of a parking list row to the renderer, failing if either id is absent
 * or not a TextView. unbind nulls both fields and then the target.
 */
package com.zalnetia.wuye.renderer.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class PaymentParkingListRenderer_ViewBinding<T extends PaymentParkingListRenderer> implements Unbinder {
  protected T target;

  public PaymentParkingListRenderer_ViewBinding(T target, View source) {
    this.target = target;

    target.llPlaceToParkInfo = Utils.findRequiredViewAsType(source, R.id.ll_place_to_park_info, "field 'llPlaceToParkInfo'", TextView.class);
    target.llPlaceToParkPay = Utils.findRequiredViewAsType(source, R.id.ll_place_to_park_pay, "field 'llPlaceToParkPay'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llPlaceToParkInfo = null;
    target.llPlaceToParkPay = null;

    this.target = null;
  }
}
