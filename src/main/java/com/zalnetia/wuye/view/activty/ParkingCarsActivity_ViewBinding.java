/*
 * Binds ParkingCarsActivity's title bar, banner, list and three text views, and connects the add,
 * pay and explanation views to addOnClick, bindOnClick and explainOnClick. Each click goes through
 * ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks before they reach the
 * activity. The clickable views are kept in fields so unbind can detach their listeners after
 * nulling the activity's fields, and unbind works only once.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.BannerM;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

/**
 * Description:停车缴费
 */
public class ParkingCarsActivity_ViewBinding implements Unbinder {
  private ParkingCarsActivity target;

  /**
   * These three views are held only so unbind can remove the listeners set on them.
   */
  private View txtAddView;
  private View txtBindView;
  private View txtExplainView;

  @UiThread
  public ParkingCarsActivity_ViewBinding(ParkingCarsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkingCarsActivity_ViewBinding(final ParkingCarsActivity target, View source) {
    this.target = target;

    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mBannerAdversit = Utils.findRequiredViewAsType(source, R.id.banner_adversit, "field 'mBannerAdversit'", BannerM.class);
    // A single lookup serves both the field and the click binding, so the error text names both.
    view = Utils.findRequiredView(source, R.id.txt_add, "field 'mTxtAdd' and method 'addOnClick'");
    target.mTxtAdd = Utils.castView(view, R.id.txt_add, "field 'mTxtAdd'", TextView.class);
    this.txtAddView = view;
    // Debouncing prevents a double tap from, for example, opening the add-car screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addOnClick(v);
      }
    });
    target.mRecyCars = Utils.findRequiredViewAsType(source, R.id.recy_cars, "field 'mRecyCars'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_bind, "field 'mBtnBind' and method 'bindOnClick'");
    target.mBtnBind = Utils.castView(view, R.id.txt_bind, "field 'mBtnBind'", TextView.class);
    this.txtBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_explain, "field 'tvExplain' and method 'explainOnClick'");
    target.tvExplain = Utils.castView(view, R.id.txt_explain, "field 'tvExplain'", TextView.class);
    this.txtExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.explainOnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingCarsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mBannerAdversit = null;
    target.mTxtAdd = null;
    target.mRecyCars = null;
    target.mBtnBind = null;
    target.tvExplain = null;

    // Removing the listeners stops the anonymous classes, which hold the activity, from being kept
    // alive by views that outlive the binding.
    txtAddView.setOnClickListener(null);
    txtAddView = null;
    txtBindView.setOnClickListener(null);
    txtBindView = null;
    txtExplainView.setOnClickListener(null);
    txtExplainView = null;
  }
}
