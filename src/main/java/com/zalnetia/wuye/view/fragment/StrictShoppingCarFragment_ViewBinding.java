/*
 * Connects the annotated fields and handlers of StrictShoppingCarFragment to the views of its
 * layout and detaches them again. The constructor looks up each view by id and fails if one is
 * missing or of the wrong type. It then stores each view in the fragment and wires the select-all
 * box to isSelectedAll and the settlement text to settlementOnClick. unbind is meant to run once:
 * it nulls the fragment's view fields, removes both listeners and forgets the fragment, and a
 * second call throws.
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

public class StrictShoppingCarFragment_ViewBinding implements Unbinder {
  private StrictShoppingCarFragment target;

  /**
   * The select-all box, kept so unbind can remove its check listener.
   */
  private View viewSource;

  /**
   * The settlement text, kept so unbind can remove its click listener.
   */
  private View viewSource1;

  @UiThread
  public StrictShoppingCarFragment_ViewBinding(final StrictShoppingCarFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mXlistCars = Utils.findRequiredViewAsType(source, R.id.xlist_cars, "field 'mXlistCars'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.chk_select_all, "field 'mChkSelectAll' and method 'isSelectedAll'");
    target.mChkSelectAll = Utils.castView(view, R.id.chk_select_all, "field 'mChkSelectAll'", CheckBox.class);
    viewSource = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.isSelectedAll(Utils.castParam(buttonView, "onCheckedChanged", 0, "isSelectedAll", 0, CheckBox.class), isChecked);
      }
    });
    target.mTxtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'mTxtTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_settlement, "field 'mTxtSettlement' and method 'settlementOnClick'");
    target.mTxtSettlement = Utils.castView(view, R.id.txt_settlement, "field 'mTxtSettlement'", TextView.class);
    viewSource1 = view;
    // The debouncing listener ignores clicks that arrive before the reset after the first one has
    // run, so a quick double tap does not start checkout twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.settlementOnClick(clickedView);
      }
    });
    target.lineBottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'lineBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrictShoppingCarFragment target = this.target;
    // The target field doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshContent = null;
    target.mNaviTitle = null;
    target.mXlistCars = null;
    target.mChkSelectAll = null;
    target.mTxtTotal = null;
    target.mTxtSettlement = null;
    target.lineBottom = null;

    ((CompoundButton) viewSource).setOnCheckedChangeListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
