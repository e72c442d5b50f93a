/*
 * Binds AddAccreditActivity's name field, identity row and phone field by id and sends clicks on
 * all three to target.onClick, which acts only on the identity row. A missing id or a view of
 * another type fails at bind time with the quoted description. unbind clears the fields and
 * listeners and may be called once.
 */
package com.zalnetia.wuye.activity.mime;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class AddAccreditActivity_ViewBinding<T extends AddAccreditActivity> implements Unbinder {
  protected T target;

  private View etNameView;

  /**
   * Each clickable view is held here so unbind can remove its listener after the matching target
   * field is cleared.
   */
  private View tvIdentityView;

  private View tvPhoneView;

  public AddAccreditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onClick'");
    target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", EditText.class);
    etNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_identity, "field 'tvIdentity' and method 'onClick'");
    target.tvIdentity = Utils.castView(view, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    tvIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    // The tv_phone view is cast to EditText, so the layout must declare it as an editable field
    // even though its id begins with tv.
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etName = null;
    target.tvIdentity = null;
    target.tvPhone = null;

    etNameView.setOnClickListener(null);
    etNameView = null;
    tvIdentityView.setOnClickListener(null);
    tvIdentityView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;

    this.target = null;
  }
}
