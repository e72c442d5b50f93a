/*
 * Binds AuthenticationActivity to its layout. Each required view is looked up by id and cast to
 * its field's type. The four clickable views, namely the community row, identity row, checkbox and
 * confirm button, get debouncing listeners that all call target.onClick(v). The clickable views
 * are also kept in private fields so that unbind can detach their listeners after nulling the
 * target's fields, and unbind may run only once.
 */
package com.zalnetia.wuye.activity.other;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class AuthenticationActivity_ViewBinding<T extends AuthenticationActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null to mark the binding as
   * cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener; the other three view fields serve the same
   * purpose.
   */
  private View viewLlSelectcommunity;

  private View viewRlSelectidentity;

  private View viewCbIsknowphonenum;

  private View viewTvSure;

  public AuthenticationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views are bound in this order; a missing id or wrong type fails here with the field name in
    // the message, before any later view is bound.
    target.tvSelectcommunity = Utils.findRequiredViewAsType(source, R.id.tv_selectcommunity, "field 'tvSelectcommunity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_selectcommunity, "field 'llSelectcommunity' and method 'onClick'");
    target.llSelectcommunity = Utils.castView(view, R.id.ll_selectcommunity, "field 'llSelectcommunity'", LinearLayout.class);
    viewLlSelectcommunity = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so quick double taps do not reach
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so onClick can switch on its id.
        target.onClick(v);
      }
    });
    target.etHousenum = Utils.findRequiredViewAsType(source, R.id.et_housenum, "field 'etHousenum'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvSelectidentity = Utils.findRequiredViewAsType(source, R.id.tv_selectidentity, "field 'tvSelectidentity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_selectidentity, "field 'rl_selectidentity' and method 'onClick'");
    target.rl_selectidentity = Utils.castView(view, R.id.rl_selectidentity, "field 'rl_selectidentity'", RelativeLayout.class);
    viewRlSelectidentity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPhonenum = Utils.findRequiredViewAsType(source, R.id.et_phonenum, "field 'etPhonenum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_isknowphonenum, "field 'cbIsknowphonenum' and method 'onClick'");
    target.cbIsknowphonenum = Utils.castView(view, R.id.cb_isknowphonenum, "field 'cbIsknowphonenum'", CheckBox.class);
    viewCbIsknowphonenum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_phone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rl_phone'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSelectcommunity = null;
    target.llSelectcommunity = null;
    target.etHousenum = null;
    target.etName = null;
    target.tvSelectidentity = null;
    target.rl_selectidentity = null;
    target.etPhonenum = null;
    target.cbIsknowphonenum = null;
    target.tvSure = null;
    target.rl_phone = null;

    // The anonymous listeners hold the activity, so removing them keeps the views from pointing
    // back to it after unbind.
    viewLlSelectcommunity.setOnClickListener(null);
    viewLlSelectcommunity = null;
    viewRlSelectidentity.setOnClickListener(null);
    viewRlSelectidentity = null;
    viewCbIsknowphonenum.setOnClickListener(null);
    viewCbIsknowphonenum = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;

    this.target = null;
  }
}
