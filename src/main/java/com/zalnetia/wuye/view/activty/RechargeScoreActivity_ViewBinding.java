/*
 * Binds the six views that RechargeScoreActivity marks with @BindView, looking each up by id in
 * source; when only the activity is given, source is its window's decor view. A missing or wrongly
 * typed view makes the lookup throw. The recharge text view is assigned to mRxtRecharge and also
 * gets a debounced click listener that calls rechargeOnClick. It is remembered in view7f09058b so
 * unbind can remove that listener. unbind nulls every bound field and may run only once; a second
 * call throws IllegalStateException.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class RechargeScoreActivity_ViewBinding implements Unbinder {
  private RechargeScoreActivity target;

  private View view7f09058b;

  @UiThread
  public RechargeScoreActivity_ViewBinding(RechargeScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeScoreActivity_ViewBinding(final RechargeScoreActivity target, View source) {
    this.target = target;

    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'mTxtPhone'", TextView.class);
    target.mTxtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'mTxtBalance'", TextView.class);
    target.mRecyData = Utils.findRequiredViewAsType(source, R.id.recy_data, "field 'mRecyData'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the error text names both if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.txt_recharge, "field 'mRxtRecharge' and method 'rechargeOnClick'");
    target.mRxtRecharge = Utils.castView(view, R.id.txt_recharge, "field 'mRxtRecharge'", TextView.class);
    view7f09058b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rechargeOnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeScoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mImgHead = null;
    target.mTxtPhone = null;
    target.mTxtBalance = null;
    target.mRecyData = null;
    target.mRxtRecharge = null;

    // Clearing the listener releases the target reference held by the anonymous listener.
    view7f09058b.setOnClickListener(null);
    view7f09058b = null;
  }
}
