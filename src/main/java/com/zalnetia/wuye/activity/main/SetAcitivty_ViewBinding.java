/*
 * Butter Knife binder that looks up nine views of SetAcitivty and wires six of them to its onClick
 * method. Each clickable row is found once, stored on the target and also kept in a private field
 * so unbind can detach its listener. Clicks pass through DebouncingOnClickListener, which filters
 * rapid repeat clicks. unbind nulls every bound field, removes the listeners and clears target; a
 * second call throws IllegalStateException.
 */
package com.zalnetia.wuye.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.wuye.R;

public class SetAcitivty_ViewBinding<T extends SetAcitivty> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the same view instance after the target's
   * field is nulled.
   */
  private View viewRlAvatar;

  private View viewRlName;

  private View viewRlPhone;

  private View viewRlAbout;

  private View viewRlResetPassword;

  private View viewRlExitApp;

  /**
   * target is final so the anonymous listeners can forward clicks to it.
   */
  public SetAcitivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views with no click handling are fetched with findRequiredViewAsType. Any missing or wrongly
    // typed view throws during binding.
    target.dvAvatar = Utils.findRequiredViewAsType(source, R.id.dv_avatar, "field 'dvAvatar'", SimpleDraweeView.class);
    // For clickable rows, the description names both the field and onClick so a failure message
    // points at both uses. castView then checks the type.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onClick'");
    target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    viewRlAvatar = view;
    // Each listener forwards the clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvName is bound as an EditText, matching its field type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onClick'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    viewRlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onClick'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    viewRlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rlAbout, rl_reset_password and rlExitApp are cast to TextView, not RelativeLayout, even
    // though their ids share the rl_ prefix.
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onClick'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", TextView.class);
    viewRlAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reset_password, "field 'rl_reset_password' and method 'onClick'");
    target.rl_reset_password = Utils.castView(view, R.id.rl_reset_password, "field 'rl_reset_password'", TextView.class);
    viewRlResetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exit_app, "field 'rlExitApp' and method 'onClick'");
    target.rlExitApp = Utils.castView(view, R.id.rl_exit_app, "field 'rlExitApp'", TextView.class);
    viewRlExitApp = view;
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
    // Guards against a second unbind, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dvAvatar = null;
    target.rlAvatar = null;
    target.tvName = null;
    target.rlName = null;
    target.tvPhone = null;
    target.rlPhone = null;
    target.rlAbout = null;
    target.rl_reset_password = null;
    target.rlExitApp = null;

    // Listeners are removed through the stored views because the target's fields were already
    // nulled above.
    viewRlAvatar.setOnClickListener(null);
    viewRlAvatar = null;
    viewRlName.setOnClickListener(null);
    viewRlName = null;
    viewRlPhone.setOnClickListener(null);
    viewRlPhone = null;
    viewRlAbout.setOnClickListener(null);
    viewRlAbout = null;
    viewRlResetPassword.setOnClickListener(null);
    viewRlResetPassword = null;
    viewRlExitApp.setOnClickListener(null);
    viewRlExitApp = null;

    // Clearing target is what makes a second unbind hit the guard.
    this.target = null;
  }
}
