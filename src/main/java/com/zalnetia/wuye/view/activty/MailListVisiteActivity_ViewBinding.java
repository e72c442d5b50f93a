/*
 * Connects MailListVisiteActivity's annotated fields and click methods to the views in its layout.
 * The two-argument constructor looks up each id under the given root and fails with an exception
 * if a required view is missing or has the wrong type. It wraps selAllOnClick and visiteOnClick in
 * debouncing click listeners. The two clickable views are kept so that unbind can detach their
 * listeners. unbind clears every bound field and may run only once.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class MailListVisiteActivity_ViewBinding implements Unbinder {
  private MailListVisiteActivity target;

  private View chkSelectAllView;
  private View txtVisiteView;

  @UiThread
  public MailListVisiteActivity_ViewBinding(MailListVisiteActivity target) {
    // The window's decor view serves as the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailListVisiteActivity_ViewBinding(final MailListVisiteActivity target, View source) {
    this.target = target;

    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mTxtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'mTxtTip'", TextView.class);
    target.mRecyData = Utils.findRequiredViewAsType(source, R.id.recy_data, "field 'mRecyData'", RecyclerView.class);
    // This view is both a field and a click source, so it is found once and then cast. The
    // description names both for error messages.
    view = Utils.findRequiredView(source, R.id.chk_select_all, "field 'mChkSelectAll' and method 'selAllOnClick'");
    target.mChkSelectAll = Utils.castView(view, R.id.chk_select_all, "field 'mChkSelectAll'", CheckBox.class);
    chkSelectAllView = view;
    // The debouncing listener drops rapid repeated clicks before calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selAllOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_visite, "field 'mTxtVisite' and method 'visiteOnClick'");
    target.mTxtVisite = Utils.castView(view, R.id.txt_visite, "field 'mTxtVisite'", TextView.class);
    txtVisiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visiteOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MailListVisiteActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mTxtTip = null;
    target.mRecyData = null;
    target.mChkSelectAll = null;
    target.mTxtVisite = null;

    // Removing the listeners stops the views from keeping references to the activity after
    // unbinding.
    chkSelectAllView.setOnClickListener(null);
    chkSelectAllView = null;
    txtVisiteView.setOnClickListener(null);
    txtVisiteView = null;
  }
}
