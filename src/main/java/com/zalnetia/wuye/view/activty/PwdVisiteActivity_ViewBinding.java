/*
 * Binds a PwdVisiteActivity's title bar and tip text to views found by id, and sends taps on the
 * copy view to copyOnClick through a debouncing listener; unbind clears these references again.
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

public class PwdVisiteActivity_ViewBinding implements Unbinder {
  private PwdVisiteActivity target;

  private View txtCopy;

  @UiThread
  public PwdVisiteActivity_ViewBinding(PwdVisiteActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdVisiteActivity_ViewBinding(final PwdVisiteActivity target, View source) {
    this.target = target;

    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mTxtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'mTxtTip'", TextView.class);
    // Kept in a field because unbind must detach the listener from this exact view.
    view = Utils.findRequiredView(source, R.id.txt_copy, "method 'copyOnClick'");
    txtCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.copyOnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PwdVisiteActivity target = this.target;
    // A second unbind call throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mTxtTip = null;

    txtCopy.setOnClickListener(null);
    txtCopy = null;
  }
}
