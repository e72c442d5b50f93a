/*
 * Connects the comment text box, the two rating buttons and their group to
 * ComplaintCommentActivity's fields, failing when an id is missing from the layout. unbind clears
 * them and throws if called twice.
 */
package com.zalnetia.wuye.activity.complaint;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class ComplaintCommentActivity_ViewBinding<T extends ComplaintCommentActivity> implements Unbinder {
  protected T target;

  public ComplaintCommentActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rgEvaluate = Utils.findRequiredViewAsType(source, R.id.rg_evaluate, "field 'rgEvaluate'", RadioGroup.class);
  }

  /**
   * Clears the four fields and the target, so the activity must not touch these views after this
   * call.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etComment = null;
    target.rbYes = null;
    target.rbNo = null;
    target.rgEvaluate = null;

    this.target = null;
  }
}
