/*
 * Binds the three views of OptiRecoHotGoodsActivity by id onto its fields, and unbind clears them
 * again.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class OptiRecoHotGoodsActivity_ViewBinding implements Unbinder {
  private OptiRecoHotGoodsActivity target;

  @UiThread
  public OptiRecoHotGoodsActivity_ViewBinding(OptiRecoHotGoodsActivity target) {
    // Uses the activity's decor view as the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptiRecoHotGoodsActivity_ViewBinding(OptiRecoHotGoodsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the view is missing or has the wrong
    // type.
    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mRecyGoods = Utils.findRequiredViewAsType(source, R.id.recy_goods, "field 'mRecyGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptiRecoHotGoodsActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshContent = null;
    target.mNaviTitle = null;
    target.mRecyGoods = null;
  }
}
