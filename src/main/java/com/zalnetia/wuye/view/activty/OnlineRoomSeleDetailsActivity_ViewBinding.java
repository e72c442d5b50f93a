/*
 * Binds the room-detail activity's views and wires the "immediately room" button to
 * immediatelyRoomOnClick through a debouncing listener. The bound button view is held in
 * immediatelyRoomView so that unbind can detach its listener after the activity's fields are
 * nulled. The constructor either uses the activity's decor view as its root or takes a root view
 * from the caller. Each lookup is required, so a missing id or a wrong view type fails during
 * construction, with a message naming the field and, for the button, its method.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class OnlineRoomSeleDetailsActivity_ViewBinding implements Unbinder {
  private OnlineRoomSeleDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View immediatelyRoomView;

  @UiThread
  public OnlineRoomSeleDetailsActivity_ViewBinding(OnlineRoomSeleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineRoomSeleDetailsActivity_ViewBinding(final OnlineRoomSeleDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    // The button is fetched as a plain View first and cast separately, so a lookup error names
    // both the field and the click method, while a cast error names only the field.
    view = Utils.findRequiredView(source, R.id.tv_immediately_room, "field 'tvImmediatelyRoom' and method 'immediatelyRoomOnClick'");
    target.tvImmediatelyRoom = Utils.castView(view, R.id.tv_immediately_room, "field 'tvImmediatelyRoom'", TextView.class);
    immediatelyRoomView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated taps, so the handler is not
    // started twice from one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.immediatelyRoomOnClick(p0);
      }
    });
    target.tvFloorName = Utils.findRequiredViewAsType(source, R.id.tv_floor_name, "field 'tvFloorName'", TextView.class);
    target.tvFloorPrice = Utils.findRequiredViewAsType(source, R.id.tv_floor_price, "field 'tvFloorPrice'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvHomeType = Utils.findRequiredViewAsType(source, R.id.tv_home_type, "field 'tvHomeType'", TextView.class);
    target.tvApartmentLayout = Utils.findRequiredViewAsType(source, R.id.tv_apartment_layout, "field 'tvApartmentLayout'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.tvFloorArea = Utils.findRequiredViewAsType(source, R.id.tv_floor_area, "field 'tvFloorArea'", TextView.class);
    target.tvFloorCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_floor_cost_price, "field 'tvFloorCostPrice'", TextView.class);
    target.homeLayoutImage = Utils.findRequiredViewAsType(source, R.id.home_layout_image, "field 'homeLayoutImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineRoomSeleDetailsActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mNaviTitle = null;
    target.tvImmediatelyRoom = null;
    target.tvFloorName = null;
    target.tvFloorPrice = null;
    target.tvUnitPrice = null;
    target.tvHomeType = null;
    target.tvApartmentLayout = null;
    target.tvFloor = null;
    target.tvFloorArea = null;
    target.tvFloorCostPrice = null;
    target.homeLayoutImage = null;

    // Detaching the listener lets go of the anonymous listener's reference to the activity.
    immediatelyRoomView.setOnClickListener(null);
    immediatelyRoomView = null;
  }
}
