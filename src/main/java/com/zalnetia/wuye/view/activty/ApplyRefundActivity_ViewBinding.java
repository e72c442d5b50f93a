/*
 * Connects ApplyRefundActivity's annotated fields and click handlers to the views of its layout,
 * and undoes that wiring on unbind. The constructor looks up each required view under a root view
 * and casts it to the field's type. For the reason field and the confirm button, it also installs
 * a listener that forwards to selectReseanOnClick or confirmOnClick. Those two views are kept in
 * fields so that unbind can remove their listeners after clearing every bound field.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  private ApplyRefundActivity target;

  /**
   * Holds the reason field so unbind can detach its listener.
   */
  private View view2131297694;

  /**
   * Holds the confirm button so unbind can detach its listener.
   */
  private View view2131297513;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    target. mLineRefund = Utils.findRequiredViewAsType(source, R.id.line_refund, "field 'mLineRefund'", LinearLayout.class);
    target. mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target. mRecyGoods = Utils.findRequiredViewAsType(source, R.id.recy_goods, "field 'mRecyGoods'", RecyclerView.class);
    // Looked up as a plain View so the same instance can be both cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.txt_reseaon, "field 'mTxtReseaon' and method 'selectReseanOnClick'");
    target. mTxtReseaon = Utils.castView(view, R.id.txt_reseaon, "field 'mTxtReseaon'", TextView.class);
    view2131297694 = view;
    // Forwards clicks on the reason field to selectReseanOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.selectReseanOnClick(v);
      }
    });
    target. mTxtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'mTxtNum'", TextView.class);
    target. mTxtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'mTxtPrice'", TextView.class);
    target. mEditRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'mEditRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_confirm, "field 'mTxtConfirm' and method 'confirmOnClick'");
    target. mTxtConfirm = Utils.castView(view, R.id.txt_confirm, "field 'mTxtConfirm'", TextView.class);
    view2131297513 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap on confirm
    // yields one confirmOnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.confirmOnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target. mLineRefund = null;
    target. mNaviTitle = null;
    target. mRecyGoods = null;
    target. mTxtReseaon = null;
    target. mTxtNum = null;
    target. mTxtPrice = null;
    target. mEditRemark = null;
    target. mTxtConfirm = null;

    // Listeners are removed after the fields are nulled; the local copies of the views keep this
    // step working.
    view2131297694.setOnClickListener(null);
    view2131297694 = null;
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
  }
}
