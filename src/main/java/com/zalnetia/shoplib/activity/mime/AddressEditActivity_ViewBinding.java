/*
 * Binds AddressEditActivity's annotated view fields from a source view and clears them again on
 * unbind. The constructor must run before the activity touches those fields, and unbind may be
 * called only once.
 */
package com.zalnetia.shoplib.activity.mime;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;
import com.zhy.autolayout.AutoFrameLayout;

/**
 * T lets the binder work for AddressEditActivity or any subclass of it.
 */
public class AddressEditActivity_ViewBinding<T extends AddressEditActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup finds the view by id and casts it. A missing view or a wrong type throws, naming
   * the field in the message. viewOperation uses a plain lookup because it is declared as View.
   */
  public AddressEditActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    target.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tvLocationAddress'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", CheckBox.class);
    target.rlDefaultAddress = Utils.findRequiredViewAsType(source, R.id.rl_default_address, "field 'rlDefaultAddress'", RelativeLayout.class);
    target.ivOperationBg = Utils.findRequiredViewAsType(source, R.id.iv_operation_bg, "field 'ivOperationBg'", ImageView.class);
    target.viewOperation = Utils.findRequiredView(source, R.id.view_operation, "field 'viewOperation'");
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", AutoFrameLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field stops the activity from holding view references after unbinding.
    target.etContactName = null;
    target.etContactPhone = null;
    target.tvLocationAddress = null;
    target.tvDetailAddress = null;
    target.etDetailAddress = null;
    target.ivSelect = null;
    target.rlDefaultAddress = null;
    target.ivOperationBg = null;
    target.viewOperation = null;
    target.btnSubmit = null;
    target.btnDelete = null;
    target.llBottom = null;
    target.ivDelete = null;

    this.target = null;
  }
}
