/*
 * Connects ConfirmationRoomActivity's annotated fields to the views in its layout, and its confirm
 * view to confirmOnClick. Each lookup is by id under the given root. When a view is missing or of
 * another type, the error names the field, so a layout change fails at bind time. unbind clears
 * every field and detaches the click listener. It may run once: target is nulled, so a second call
 * throws.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class ConfirmationRoomActivity_ViewBinding implements Unbinder {
  private ConfirmationRoomActivity target;

  /**
   * Holds the confirm view so unbind can remove the listener set on it.
   */
  private View view2131297513;

  @UiThread
  public ConfirmationRoomActivity_ViewBinding(ConfirmationRoomActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmationRoomActivity_ViewBinding(final ConfirmationRoomActivity target, View source) {
    this.target = target;

    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mEditIdcard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'mEditIdcard'", EditText.class);
    target.mEditNationality = Utils.findRequiredViewAsType(source, R.id.edit_nationality, "field 'mEditNationality'", EditText.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", EditText.class);
    target.mEditMailbox = Utils.findRequiredViewAsType(source, R.id.edit_mailbox, "field 'mEditMailbox'", EditText.class);
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    // One lookup serves both the field and the click method, and castView then checks the view's
    // type.
    view = Utils.findRequiredView(source, R.id.txt_confirm, "field 'txt_confirm' and method 'confirmOnClick'");
    target.txt_confirm = Utils.castView(view, R.id.txt_confirm, "field 'txt_confirm'", TextView.class);
    view2131297513 = view;
    // The debouncing listener lets one of several rapid taps through, so a quick double tap sends
    // one verification request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmOnClick(p0);
      }
    });
    target.txt_home_name = Utils.findRequiredViewAsType(source, R.id.txt_home_name, "field 'txt_home_name'", TextView.class);
    target.txt_home_price = Utils.findRequiredViewAsType(source, R.id.txt_home_price, "field 'txt_home_price'", TextView.class);
    target.txt_area = Utils.findRequiredViewAsType(source, R.id.txt_area, "field 'txt_area'", TextView.class);
    target.txt_floor_area = Utils.findRequiredViewAsType(source, R.id.txt_floor_area, "field 'txt_floor_area'", TextView.class);
    target.imgGroup = Utils.findRequiredViewAsType(source, R.id.img_group, "field 'imgGroup'", ImageView.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    target.tvEarnestMoney = Utils.findRequiredViewAsType(source, R.id.tv_earnest_money, "field 'tvEarnestMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmationRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.mNaviTitle = null;
    target.mEditName = null;
    target.mEditIdcard = null;
    target.mEditNationality = null;
    target.mEditPhone = null;
    target.mEditAddress = null;
    target.mEditMailbox = null;
    target.cb_agreement = null;
    target.txt_confirm = null;
    target.txt_home_name = null;
    target.txt_home_price = null;
    target.txt_area = null;
    target.txt_floor_area = null;
    target.imgGroup = null;
    target.tv_agreement = null;
    target.tvEarnestMoney = null;

    // Removing the listener drops the view's reference back to the activity.
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
  }
}
