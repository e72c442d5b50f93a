/*
 * Assigns the activity's eight view fields from views found by id in its layout and sets them to
 * null on unbind; there are no click bindings. Each lookup throws an exception naming the field
 * when the id is absent or the view is not of the requested type, so a layout missing any of these
 * ids fails at binding time.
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

public class IntegralDetailActivity_ViewBinding implements Unbinder {
  private IntegralDetailActivity target;

  @UiThread
  public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target) {
    // Uses the window decor view as the search root, which holds the content only after the
    // activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target, View source) {
    this.target = target;

    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtPay = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'mTxtPay'", TextView.class);
    target.mTxtFrom = Utils.findRequiredViewAsType(source, R.id.txt_from, "field 'mTxtFrom'", TextView.class);
    target.mTxtOrderNo = Utils.findRequiredViewAsType(source, R.id.txt_order_no, "field 'mTxtOrderNo'", TextView.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
    target.mTxtReveier = Utils.findRequiredViewAsType(source, R.id.txt_reveier, "field 'mTxtReveier'", TextView.class);
    target.mTxtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'mTxtRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws rather than clearing them
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mTxtTitle = null;
    target.mTxtPay = null;
    target.mTxtFrom = null;
    target.mTxtOrderNo = null;
    target.mTxtTime = null;
    target.mTxtReveier = null;
    target.mTxtRemark = null;
  }
}
