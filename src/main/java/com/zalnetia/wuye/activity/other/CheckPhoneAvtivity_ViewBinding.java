/*
 * Connects the phone check screen's five annotated fields to their views. The constructor looks up
 * each view in source by id and type and assigns it to the target activity's field. unbind nulls
 * those fields and the target reference, so calling it a second time throws instead of running
 * silently.
 */
package com.zalnetia.wuye.activity.other;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.core.view.common.CustomTextView;
import com.zalnetia.wuye.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CheckPhoneAvtivity_ViewBinding<T extends CheckPhoneAvtivity> implements Unbinder {
  protected T target;

  public CheckPhoneAvtivity_ViewBinding(T target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", EditText.class);
    target.tvCheckBtn = Utils.findRequiredViewAsType(source, R.id.tv_check_btn, "field 'tvCheckBtn'", CustomTextView.class);
    target.tvNoPhone = Utils.findRequiredViewAsType(source, R.id.tv_no_phone, "field 'tvNoPhone'", CustomTextView.class);
    target.listGridpassword = Utils.findRequiredViewAsType(source, R.id.list_gridpassword, "field 'listGridpassword'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textTitle = null;
    target.textPhone = null;
    target.tvCheckBtn = null;
    target.tvNoPhone = null;
    target.listGridpassword = null;

    this.target = null;
  }
}
