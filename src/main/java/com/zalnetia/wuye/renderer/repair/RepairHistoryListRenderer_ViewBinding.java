/*
 * Looks up each of the renderer's eight view fields in the source view by id and assigns it, cast
 * to the field's type, so bindData can use them. unbind nulls the same fields and then the target
 * reference, so a second unbind call throws IllegalStateException.
 */
package com.zalnetia.wuye.renderer.repair;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class RepairHistoryListRenderer_ViewBinding<T extends RepairHistoryListRenderer> implements Unbinder {
  protected T target;

  public RepairHistoryListRenderer_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that includes the quoted field description when
    // the id is absent from source or the view has another type.
    target.tvRepairType = Utils.findRequiredViewAsType(source, R.id.tv_repair_type, "field 'tvRepairType'", TextView.class);
    target.tvRepairCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_create_time, "field 'tvRepairCreateTime'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvRepairStatusText = Utils.findRequiredViewAsType(source, R.id.tv_repair_status_text, "field 'tvRepairStatusText'", TextView.class);
    target.btnEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_evaluate, "field 'btnEvaluate'", TextView.class);
    target.btnPayPrice = Utils.findRequiredViewAsType(source, R.id.btn_pay_price, "field 'btnPayPrice'", TextView.class);
    target.flOperation = Utils.findRequiredViewAsType(source, R.id.fl_operation, "field 'flOperation'", LinearLayout.class);
    target.tvRepairContent = Utils.findRequiredViewAsType(source, R.id.tv_repair_content, "field 'tvRepairContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRepairType = null;
    target.tvRepairCreateTime = null;
    target.ivDelete = null;
    target.tvRepairStatusText = null;
    target.btnEvaluate = null;
    target.btnPayPrice = null;
    target.flOperation = null;
    target.tvRepairContent = null;

    // Clearing target last is what lets the null check above reject a repeated unbind.
    this.target = null;
  }
}
