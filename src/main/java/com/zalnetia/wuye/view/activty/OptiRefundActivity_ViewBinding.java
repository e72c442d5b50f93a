/*
 * Binds the views of the refund-details layout to fields of OptiRefundActivity and later releases
 * them, following ButterKnife's Unbinder contract. The one-argument constructor searches the
 * activity's window decor view. The two-argument constructor searches any root it is given, so the
 * layout must already be inflated before either one runs. unbind nulls the same fields and works
 * only once; a second call throws IllegalStateException.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class OptiRefundActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity; once it is null, the binding counts as cleared.
   */
  private OptiRefundActivity target;

  @UiThread
  public OptiRefundActivity_ViewBinding(OptiRefundActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found under it; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptiRefundActivity_ViewBinding(OptiRefundActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error. A layout lacking any of these ids
    // therefore fails here, not later at first use.
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mTxtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'mTxtTip'", TextView.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
    target.mTxtAccount = Utils.findRequiredViewAsType(source, R.id.txt_account, "field 'mTxtAccount'", TextView.class);
    target.mTxtAccountPrice = Utils.findRequiredViewAsType(source, R.id.txt_account_price, "field 'mTxtAccountPrice'", TextView.class);
    target.mTxtRefundResult = Utils.findRequiredViewAsType(source, R.id.txt_refund_result, "field 'mTxtRefundResult'", TextView.class);
    target.mTxtRefundPrice = Utils.findRequiredViewAsType(source, R.id.txt_refund_price, "field 'mTxtRefundPrice'", TextView.class);
    target.mTxtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'mTxtNum'", TextView.class);
    target.mTxtApplyTime = Utils.findRequiredViewAsType(source, R.id.txt_apply_time, "field 'mTxtApplyTime'", TextView.class);
    target.mTxtId = Utils.findRequiredViewAsType(source, R.id.txt_id, "field 'mTxtId'", TextView.class);
    target.mRecyGoods = Utils.findRequiredViewAsType(source, R.id.recy_goods, "field 'mRecyGoods'", RecyclerView.class);
    target.mTxtReqRefundTime = Utils.findRequiredViewAsType(source, R.id.txt_req_refund_time, "field 'mTxtReqRefundTime'", TextView.class);
    target.mTxtTwo = Utils.findRequiredViewAsType(source, R.id.txt_two, "field 'mTxtTwo'", TextView.class);
    // This view is looked up without a type check, so the field takes any View subclass.
    target.mLineTwo = Utils.findRequiredView(source, R.id.line_two, "field 'mLineTwo'");
    target.mTxtRefunding = Utils.findRequiredViewAsType(source, R.id.txt_refunding, "field 'mTxtRefunding'", TextView.class);
    target.mTxtRefundingTip = Utils.findRequiredViewAsType(source, R.id.txt_refunding_tip, "field 'mTxtRefundingTip'", TextView.class);
    target.mLineRefundSuc = Utils.findRequiredViewAsType(source, R.id.line_refund_suc, "field 'mLineRefundSuc'", LinearLayout.class);
    target.mTxtRefundProgResult = Utils.findRequiredViewAsType(source, R.id.txt_refund_prog_result, "field 'mTxtRefundProgResult'", TextView.class);
    target.mTxtRefundResultTip = Utils.findRequiredViewAsType(source, R.id.txt_refund_result_tip, "field 'mTxtRefundResultTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields can still be
    // nulled after the binding is marked as released.
    OptiRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means any use of these fields after unbind fails with a
    // NullPointerException instead of touching a detached view.
    target.mNaviTitle = null;
    target.mTxtTip = null;
    target.mTxtTime = null;
    target.mTxtAccount = null;
    target.mTxtAccountPrice = null;
    target.mTxtRefundResult = null;
    target.mTxtRefundPrice = null;
    target.mTxtNum = null;
    target.mTxtApplyTime = null;
    target.mTxtId = null;
    target.mRecyGoods = null;
    target.mTxtReqRefundTime = null;
    target.mTxtTwo = null;
    target.mLineTwo = null;
    target.mTxtRefunding = null;
    target.mTxtRefundingTip = null;
    target.mLineRefundSuc = null;
    target.mTxtRefundProgResult = null;
    target.mTxtRefundResultTip = null;
  }
}
