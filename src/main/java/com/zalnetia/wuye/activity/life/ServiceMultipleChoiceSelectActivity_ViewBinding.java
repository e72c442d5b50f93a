/*
 * Binds ServiceMultipleChoiceSelectActivity's root layout and subscribe button and sends debounced
 * taps on the button to the activity's onClick with the tapped view. The constructor sets both
 * fields and the listener; unbind reverses all three and throws if it is called twice.
 */
package com.zalnetia.wuye.activity.life;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class ServiceMultipleChoiceSelectActivity_ViewBinding<T extends ServiceMultipleChoiceSelectActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener after tvSubscribe has been set to null.
   */
  private View subscribeView;

  public ServiceMultipleChoiceSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onClick'");
    target.tvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through so the activity's switch on view id can pick the branch.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutRoot = null;
    target.tvSubscribe = null;

    // Detaching the listener drops its reference to the activity.
    subscribeView.setOnClickListener(null);
    subscribeView = null;

    this.target = null;
  }
}
