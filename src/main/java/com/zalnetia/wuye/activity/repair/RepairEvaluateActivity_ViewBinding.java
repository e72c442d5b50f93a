/*
 * Binds the four views that the evaluation screen declares with @BindView to their layout ids, and
 * clears them again on unbind. The constructor looks each id up in the given root view and fails
 * if one is missing or has the wrong view type.
 */
package com.zalnetia.wuye.activity.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class RepairEvaluateActivity_ViewBinding<T extends RepairEvaluateActivity> implements Unbinder {
  protected T target;

  public RepairEvaluateActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "", RadioButton.class);
    target.rgEvaluate = Utils.findRequiredViewAsType(source, R.id.rg_evaluate, "field 'rgEvaluate'", RadioGroup.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once per binding; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbYes = null;
    target.rbNo = null;
    target.rgEvaluate = null;
    target.etContent = null;

    this.target = null;
  }
}
