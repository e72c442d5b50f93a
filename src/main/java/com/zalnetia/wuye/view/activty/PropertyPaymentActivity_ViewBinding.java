/*
 * Connects PropertyPaymentActivity's fields and click handlers to its layout. The constructor
 * finds each required view by id and stores it on the target. It wraps the five clickable views in
 * DebouncingOnClickListener instances that forward to the matching handler, and keeps each of
 * those views in a field so unbind can detach its listener. unbind clears the target's view fields
 * and listeners, and it throws if it is called a second time.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class PropertyPaymentActivity_ViewBinding implements Unbinder {
  private PropertyPaymentActivity target;

  private View view2131297503;

  private View view2131297663;

  private View view2131297765;

  private View view2131297544;

  private View view2131297565;

  @UiThread
  public PropertyPaymentActivity_ViewBinding(PropertyPaymentActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyPaymentActivity_ViewBinding(final PropertyPaymentActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mTxtVallage = Utils.findRequiredViewAsType(source, R.id.txt_vallage, "field 'mTxtVallage'", TextView.class);
    // txt_property and txt_water are bound both as fields and as click targets, while
    // txt_change_vallage, txt_electric and txt_gas only receive listeners.
    view = Utils.findRequiredView(source, R.id.txt_property, "field 'mTxtProperty' and method 'propertyOnClick'");
    target.mTxtProperty = Utils.castView(view, R.id.txt_property, "field 'mTxtProperty'", TextView.class);
    view2131297663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.propertyOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_water, "field 'mTxtWater' and method 'waterOnClick'");
    target.mTxtWater = Utils.castView(view, R.id.txt_water, "field 'mTxtWater'", TextView.class);
    view2131297765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.waterOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_change_vallage, "method 'changeVallageOnClick'");
    view2131297503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeVallageOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_electric, "method 'electricOnClick'");
    view2131297544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.electricOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_gas, "method 'gasOnClick'");
    view2131297565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gasOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyPaymentActivity target = this.target;
    // Clearing target first makes a second unbind fail here, before any view is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mTxtVallage = null;
    target.mTxtProperty = null;
    target.mTxtWater = null;

    // Removing the listeners drops their references to the activity, which the anonymous classes
    // captured through the final target parameter.
    view2131297663.setOnClickListener(null);
    view2131297663 = null;
    view2131297765.setOnClickListener(null);
    view2131297765 = null;
    view2131297503.setOnClickListener(null);
    view2131297503 = null;
    view2131297544.setOnClickListener(null);
    view2131297544 = null;
    view2131297565.setOnClickListener(null);
    view2131297565 = null;
  }
}
