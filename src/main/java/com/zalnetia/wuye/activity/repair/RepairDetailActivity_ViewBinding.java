/*
 * Binds RepairDetailActivity's thirteen view fields to views found under a given root and clears
 * them on unbind. Each lookup goes through Butterknife's Utils with the field name for its error
 * message. Every view except the split line is also checked against its class; the split line
 * stays a plain View. The layout_root id is bound to the field scrollView, whose parent the
 * activity uses to attach pull-to-refresh.
 */
package com.zalnetia.wuye.activity.repair;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.shoplib.view.haolinju.MyGridView;
import com.zalnetia.core.view.common.ListViewInnerScroll;

public class RepairDetailActivity_ViewBinding<T extends RepairDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Every id must exist under the root view, or the lookup throws and the constructor stops before
   * the later fields are assigned.
   */
  public RepairDetailActivity_ViewBinding(T target, View view) {
    this.target = target;

    target.tvOrderNo = Utils.findRequiredViewAsType(view, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(view, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvExpectTime = Utils.findRequiredViewAsType(view, R.id.tv_expect_time, "field 'tvExpectTime'", TextView.class);
    target.rlExpectTime = Utils.findRequiredViewAsType(view, R.id.rl_expect_time, "field 'rlExpectTime'", RelativeLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(view, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.gvImage = Utils.findRequiredViewAsType(view, R.id.gv_image, "field 'gvImage'", MyGridView.class);
    target.lvServiceStatusHistory = Utils.findRequiredViewAsType(view, R.id.lv_service_status_history, "field 'lvServiceStatusHistory'", ListViewInnerScroll.class);
    target.rlToEvaluate = Utils.findRequiredViewAsType(view, R.id.rl_to_evaluate, "field 'rlToEvaluate'", RelativeLayout.class);
    target.rlHasEvaluated = Utils.findRequiredViewAsType(view, R.id.rl_has_evaluated, "field 'rlHasEvaluated'", RelativeLayout.class);
    target.evaluatePaySplitLine = Utils.findRequiredView(view, R.id.evaluate_pay_split_line, "field 'evaluatePaySplitLine'");
    target.rlToPay = Utils.findRequiredViewAsType(view, R.id.rl_to_pay, "field 'rlToPay'", RelativeLayout.class);
    target.rlHasPaid = Utils.findRequiredViewAsType(view, R.id.rl_has_paid, "field 'rlHasPaid'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(view, R.id.layout_root, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind works only once: target is cleared at the end, so a second call throws
    // IllegalStateException before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvOrderNo = null;
    target.tvCreateTime = null;
    target.tvExpectTime = null;
    target.rlExpectTime = null;
    target.tvDescription = null;
    target.gvImage = null;
    target.lvServiceStatusHistory = null;
    target.rlToEvaluate = null;
    target.rlHasEvaluated = null;
    target.evaluatePaySplitLine = null;
    target.rlToPay = null;
    target.rlHasPaid = null;
    target.scrollView = null;

    // Clearing target means this binding no longer keeps a reference to the activity.
    this.target = null;
  }
}
