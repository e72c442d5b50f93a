/*
 * Connects an OptimizationShoppingCarFragment to its layout: eight views are found by id and
 * stored in the fragment's fields. The select-all box forwards checked changes to isSelectedAll,
 * and the settlement text forwards clicks to settlementOnClick. Those two views are kept here so
 * unbind can remove their listeners after nulling the fields. unbind may run only once; a second
 * call throws.
 */
package com.zalnetia.wuye.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class OptimizationShoppingCarFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; nulled by unbind, which marks the bindings as cleared.
   */
  private OptimizationShoppingCarFragment target;

  /**
   * Kept only so unbind can remove the checked-change listener; txtSettlementView does the same
   * for the click listener.
   */
  private View chkSelectAllView;

  private View txtSettlementView;

  @UiThread
  public OptimizationShoppingCarFragment_ViewBinding(final OptimizationShoppingCarFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mXlistCars = Utils.findRequiredViewAsType(source, R.id.xlist_cars, "field 'mXlistCars'", RecyclerView.class);
    target.mRecyInvalid = Utils.findRequiredViewAsType(source, R.id.recy_invalid, "field 'mRecyInvalid'", RecyclerView.class);
    // A required lookup fails with an error naming the field and method if the id is missing or
    // the view has another type.
    view = Utils.findRequiredView(source, R.id.chk_select_all, "field 'mChkSelectAll' and method 'isSelectedAll'");
    target.mChkSelectAll = Utils.castView(view, R.id.chk_select_all, "field 'mChkSelectAll'", CheckBox.class);
    // The checkbox gets a checked-change listener rather than a click listener; castParam turns
    // the CompoundButton argument back into the CheckBox that isSelectedAll expects, failing with
    // a named error otherwise.
    chkSelectAllView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.isSelectedAll(Utils.castParam(button, "onCheckedChanged", 0, "isSelectedAll", 0, CheckBox.class), isChecked);
      }
    });
    target.mTxtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'mTxtTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_settlement, "field 'mTxtSettlement' and method 'settlementOnClick'");
    target.mTxtSettlement = Utils.castView(view, R.id.txt_settlement, "field 'mTxtSettlement'", TextView.class);
    txtSettlementView = view;
    // The debouncing listener ignores clicks that follow one another too quickly before calling
    // settlementOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.settlementOnClick(clicked);
      }
    });
    target.lineBottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'lineBottom'", LinearLayout.class);
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read, checked and nulled before anything is cleared, so a second unbind throws
    // instead of touching a detached fragment.
    OptimizationShoppingCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; the listeners are removed afterwards, since they capture the
    // fragment and would otherwise keep it reachable through the views.
    target.mRefreshContent = null;
    target.mXlistCars = null;
    target.mRecyInvalid = null;
    target.mChkSelectAll = null;
    target.mTxtTotal = null;
    target.mTxtSettlement = null;
    target.lineBottom = null;
    target.mNaviTitle = null;

    ((CompoundButton) chkSelectAllView).setOnCheckedChangeListener(null);
    chkSelectAllView = null;
    txtSettlementView.setOnClickListener(null);
    txtSettlementView = null;
  }
}
