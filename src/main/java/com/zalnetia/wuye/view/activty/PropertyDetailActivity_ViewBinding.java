/*
 * Binds the detail screen's view fields by finding each id under a root view and casting it to the
 * field's type, and clears them again on unbind. The one-argument constructor uses the activity
 * window's decor view as that root. unbind can be called only once.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class PropertyDetailActivity_ViewBinding implements Unbinder {
  private PropertyDetailActivity target;

  @UiThread
  public PropertyDetailActivity_ViewBinding(PropertyDetailActivity target) {
    // Passes in the window's decor view, so the activity's layout must already be set or the
    // lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyDetailActivity_ViewBinding(PropertyDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. The quoted field name goes into that error message.
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtSubject = Utils.findRequiredViewAsType(source, R.id.txt_subject, "field 'mTxtSubject'", TextView.class);
    target.mTxtStartDate = Utils.findRequiredViewAsType(source, R.id.txt_start_date, "field 'mTxtStartDate'", TextView.class);
    target.mTxtEndDate = Utils.findRequiredViewAsType(source, R.id.txt_end_date, "field 'mTxtEndDate'", TextView.class);
    target.mTxtUnitPrice = Utils.findRequiredViewAsType(source, R.id.txt_unit_price, "field 'mTxtUnitPrice'", TextView.class);
    target.mTxtAllNum = Utils.findRequiredViewAsType(source, R.id.txt_all_num, "field 'mTxtAllNum'", TextView.class);
    target.mTxtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'mTxtPrice'", TextView.class);
    target.mTxtShouldPay = Utils.findRequiredViewAsType(source, R.id.txt_should_pay, "field 'mTxtShouldPay'", TextView.class);
    target.mTxtPay = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'mTxtPay'", TextView.class);
    target.mTxtDiscountPrice = Utils.findRequiredViewAsType(source, R.id.txt_discount_price, "field 'mTxtDiscountPrice'", TextView.class);
    target.mTxtReducePrice = Utils.findRequiredViewAsType(source, R.id.txt_reduce_price, "field 'mTxtReducePrice'", TextView.class);
    target.mTxtIdentification = Utils.findRequiredViewAsType(source, R.id.txt_identification, "field 'mTxtIdentification'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyDetailActivity target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that this binding no longer holds the activity.
    this.target = null;

    target.mNaviTitle = null;
    target.mTxtTitle = null;
    target.mTxtSubject = null;
    target.mTxtStartDate = null;
    target.mTxtEndDate = null;
    target.mTxtUnitPrice = null;
    target.mTxtAllNum = null;
    target.mTxtPrice = null;
    target.mTxtShouldPay = null;
    target.mTxtPay = null;
    target.mTxtDiscountPrice = null;
    target.mTxtReducePrice = null;
    target.mTxtIdentification = null;
  }
}
