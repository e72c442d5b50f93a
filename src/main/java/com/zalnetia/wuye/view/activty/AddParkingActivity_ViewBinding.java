/*
 * Binds five view fields of AddParkingActivity by id and wires the bind button to addCarOnClick.
 * unbind nulls the fields and detaches the button listener, and it can run once.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.BannerM;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class AddParkingActivity_ViewBinding implements Unbinder {
  private AddParkingActivity target;

  private View txtBindView;

  @UiThread
  public AddParkingActivity_ViewBinding(AddParkingActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddParkingActivity_ViewBinding(final AddParkingActivity target, View source) {
    this.target = target;

    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mBannerAdversit = Utils.findRequiredViewAsType(source, R.id.banner_adversit, "field 'mBannerAdversit'", BannerM.class);
    target.mEditNumName = Utils.findRequiredViewAsType(source, R.id.edit_num_name, "field 'mEditNumName'", EditText.class);
    target.mEditCarNum = Utils.findRequiredViewAsType(source, R.id.edit_car_num, "field 'mEditCarNum'", EditText.class);
    target.mTxtTip = Utils.findRequiredViewAsType(source, R.id.txt_bottom_tip, "field 'mTxtTip'", TextView.class);
    View view;
    // The button has a click method but no field. The view is kept here only so unbind can detach
    // its listener. The lookup throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.txt_bind, "method 'addCarOnClick'");
    txtBindView = view;
    // Debouncing drops repeat taps that arrive before the first is dispatched, so one quick double
    // tap sends one add request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addCarOnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddParkingActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mBannerAdversit = null;
    target.mEditNumName = null;
    target.mEditCarNum = null;
    target.mTxtTip = null;

    // Removing the listener drops the view's reference back to the activity.
    txtBindView.setOnClickListener(null);
    txtBindView = null;
  }
}
