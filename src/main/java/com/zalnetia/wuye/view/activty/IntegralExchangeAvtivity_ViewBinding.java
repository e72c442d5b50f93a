/*
 * Binds the receipt-upload screen's views to its fields and routes clicks on the mall, merchant,
 * time and submit views to its handler methods. The four clicked views are kept in fields so
 * unbind can detach their listeners, and unbind also clears every bound field on the activity.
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
import com.zalnetia.wuye.weight.TitleNavigatorBar;
import com.yzs.imageshowpickerview.ImageShowPickerView;

public class IntegralExchangeAvtivity_ViewBinding implements Unbinder {
  private IntegralExchangeAvtivity target;

  /**
   * Views with click listeners, held only so unbind can remove those listeners.
   */
  private View view7f090334;

  private View view7f090335;

  private View view7f090337;

  private View view7f090494;

  @UiThread
  public IntegralExchangeAvtivity_ViewBinding(IntegralExchangeAvtivity target) {
    // With only the activity given, its window's decor view is the root searched for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralExchangeAvtivity_ViewBinding(final IntegralExchangeAvtivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field in the message.
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.pickerView = Utils.findRequiredViewAsType(source, R.id.it_picker_view, "field 'pickerView'", ImageShowPickerView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_consumeption, "field 'selectConsumeption' and method 'setSelectConsumeption'");
    target.selectConsumeption = Utils.castView(view, R.id.select_consumeption, "field 'selectConsumeption'", TextView.class);
    view7f090334 = view;
    // Debounced listeners ignore rapid repeat clicks, so a double tap opens a screen or submits
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSelectConsumeption(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_time, "field 'selectTime' and method 'selectTime'");
    target.selectTime = Utils.castView(view, R.id.select_time, "field 'selectTime'", TextView.class);
    view7f090337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime(p0);
      }
    });
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_consumer, "field 'selectConsumer' and method 'setSelectConsumer'");
    target.selectConsumer = Utils.castView(view, R.id.select_consumer, "field 'selectConsumer'", TextView.class);
    view7f090335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSelectConsumer(p0);
      }
    });
    // The submit view is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_submit_to, "method 'tvSubmitToOnClick'");
    view7f090494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSubmitToOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralExchangeAvtivity target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.pickerView = null;
    target.tvAmount = null;
    target.selectConsumeption = null;
    target.selectTime = null;
    target.tvExplain = null;
    target.selectConsumer = null;

    // Removing the listeners stops the released views from calling back into the activity.
    view7f090334.setOnClickListener(null);
    view7f090334 = null;
    view7f090337.setOnClickListener(null);
    view7f090337 = null;
    view7f090335.setOnClickListener(null);
    view7f090335 = null;
    view7f090494.setOnClickListener(null);
    view7f090494 = null;
  }
}
