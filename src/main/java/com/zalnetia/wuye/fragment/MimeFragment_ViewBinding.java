/*
 * Connects a MimeFragment to the widgets in its inflated layout and routes their clicks back to
 * it. The constructor looks up each view by id in source, writes typed references into the
 * fragment's fields, and gives sixteen of the views a debouncing click listener that forwards to
 * the fragment's single onClick. Those sixteen views are also held in this object's own fields,
 * because unbind needs them to detach the listeners after the fragment's fields are cleared.
 * Construct once per inflated view and call unbind exactly once; a second call throws.
 */
package com.zalnetia.wuye.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.core.view.common.CustomTextView;
import com.zalnetia.wuye.R;

/**
 * T is bounded by MimeFragment so the binding can write the fragment's view fields and call its
 * onClick directly.
 */
public class MimeFragment_ViewBinding<T extends MimeFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these View fields exists only so unbind can remove that view's click listener; the
   * fragment's own field for the same view is cleared separately.
   */
  private View dvAvatarView;

  private View llRepairView;

  private View llPayhistoryView;

  private View llMyorderView;

  private View llMyPreSellGroupOrderView;

  private View llMygroupbuyView;

  private View llServiceOrderView;

  private View llAccreditView;

  private View llMyaddressView;

  private View llShipaddressView;

  private View llUrlSettingView;

  private View flMsgView;

  /**
   * This field and the three after it hold views that have no field in the fragment, so this
   * binding keeps the only reference to them.
   */
  private View llPointsView;

  private View llMyActivitiesView;

  private View llMyTopicView;

  private View llMycouponView;

  /**
   * target is final because every anonymous listener below captures it. Each required lookup
   * throws IllegalStateException, naming the field or method in its message, if the id is missing
   * from source, and a view of the wrong class also fails here. A layout change therefore surfaces
   * at bind time rather than as a null later.
   */
  public MimeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for every lookup that also needs a listener; lookups that only fill a field
    // skip it.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // One lookup serves both purposes: the view is cast into the fragment's field and kept locally
    // for its listener, which is why the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.dv_avatar, "field 'dvAvatar' and method 'onClick'");
    target.dvAvatar = Utils.castView(view, R.id.dv_avatar, "field 'dvAvatar'", SimpleDraweeView.class);
    dvAvatarView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled in the same main-thread turn, so a double tap does not run onClick twice. Every
    // listener forwards only the clicked view, so onClick must tell the sources apart from the
    // view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repair, "field 'llRepair' and method 'onClick'");
    target.llRepair = Utils.castView(view, R.id.ll_repair, "field 'llRepair'", ViewGroup.class);
    llRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payhistory, "field 'llPayhistory' and method 'onClick'");
    target.llPayhistory = Utils.castView(view, R.id.ll_payhistory, "field 'llPayhistory'", ViewGroup.class);
    llPayhistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myorder, "field 'llMyorder' and method 'onClick'");
    target.llMyorder = Utils.castView(view, R.id.ll_myorder, "field 'llMyorder'", ViewGroup.class);
    llMyorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_pre_sell_group_order, "field 'llMyPreSellGroupOrder' and method 'onClick'");
    target.llMyPreSellGroupOrder = Utils.castView(view, R.id.ll_my_pre_sell_group_order, "field 'llMyPreSellGroupOrder'", ViewGroup.class);
    llMyPreSellGroupOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mygroupbuy, "field 'llMygroupbuy' and method 'onClick'");
    target.llMygroupbuy = Utils.castView(view, R.id.ll_mygroupbuy, "field 'llMygroupbuy'", ViewGroup.class);
    llMygroupbuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fragment field is ll_service_order while the local holder is llServiceOrderView; the
    // error text uses the fragment field's name.
    view = Utils.findRequiredView(source, R.id.ll_service_order, "field 'll_service_order' and method 'onClick'");
    target.ll_service_order = Utils.castView(view, R.id.ll_service_order, "field 'll_service_order'", ViewGroup.class);
    llServiceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_accredit, "field 'llAccredit' and method 'onClick'");
    target.llAccredit = Utils.castView(view, R.id.ll_accredit, "field 'llAccredit'", ViewGroup.class);
    llAccreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myaddress, "field 'llMyaddress' and method 'onClick'");
    target.llMyaddress = Utils.castView(view, R.id.ll_myaddress, "field 'llMyaddress'", ViewGroup.class);
    llMyaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shipaddress, "field 'llShipaddress' and method 'onClick'");
    target.llShipaddress = Utils.castView(view, R.id.ll_shipaddress, "field 'llShipaddress'", ViewGroup.class);
    llShipaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_url_setting, "field 'llUrlSetting' and method 'onClick'");
    target.llUrlSetting = Utils.castView(view, R.id.ll_url_setting, "field 'llUrlSetting'", ViewGroup.class);
    llUrlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the ViewGroup rows above, fl_msg must be a FrameLayout or a subclass in the layout.
    view = Utils.findRequiredView(source, R.id.fl_msg, "field 'fl_msg' and method 'onClick'");
    target.fl_msg = Utils.castView(view, R.id.fl_msg, "field 'fl_msg'", FrameLayout.class);
    flMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two text views get no listener, so unbind only nulls their fragment fields; tv_msghint
    // must be a CustomTextView.
    target.tv_msghint = Utils.findRequiredViewAsType(source, R.id.tv_msghint, "field 'tv_msghint'", CustomTextView.class);
    target.tvMyIntegral = Utils.findRequiredViewAsType(source, R.id.tv_my_integral, "field 'tvMyIntegral'", TextView.class);
    // From here on the views carry only a click handler. No fragment field is written, so the
    // fragment can reach these views only through the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.ll_points, "method 'onClick'");
    llPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_activities, "method 'onClick'");
    llMyActivitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_topic, "method 'onClick'");
    llMyTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mycoupon, "method 'onClick'");
    llMycouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Copying this.target into a local and checking it first makes a repeated unbind throw instead
   * of failing later on null holders. Fragment fields are cleared first, then each held view loses
   * its listener and its reference, and this.target is nulled last.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, fragment code that touches any of these fields sees null.
    target.tvName = null;
    target.dvAvatar = null;
    target.llRepair = null;
    target.llPayhistory = null;
    target.llMyorder = null;
    target.llMyPreSellGroupOrder = null;
    target.llMygroupbuy = null;
    target.ll_service_order = null;
    target.llAccredit = null;
    target.llMyaddress = null;
    target.llShipaddress = null;
    target.llUrlSetting = null;
    target.fl_msg = null;
    target.tv_msghint = null;
    target.tvMyIntegral = null;

    // Removing the listener breaks the path from each view back to the fragment through the
    // captured target; the holder itself is then dropped.
    dvAvatarView.setOnClickListener(null);
    dvAvatarView = null;
    llRepairView.setOnClickListener(null);
    llRepairView = null;
    llPayhistoryView.setOnClickListener(null);
    llPayhistoryView = null;
    llMyorderView.setOnClickListener(null);
    llMyorderView = null;
    llMyPreSellGroupOrderView.setOnClickListener(null);
    llMyPreSellGroupOrderView = null;
    llMygroupbuyView.setOnClickListener(null);
    llMygroupbuyView = null;
    llServiceOrderView.setOnClickListener(null);
    llServiceOrderView = null;
    llAccreditView.setOnClickListener(null);
    llAccreditView = null;
    llMyaddressView.setOnClickListener(null);
    llMyaddressView = null;
    llShipaddressView.setOnClickListener(null);
    llShipaddressView = null;
    llUrlSettingView.setOnClickListener(null);
    llUrlSettingView = null;
    flMsgView.setOnClickListener(null);
    flMsgView = null;
    llPointsView.setOnClickListener(null);
    llPointsView = null;
    llMyActivitiesView.setOnClickListener(null);
    llMyActivitiesView = null;
    llMyTopicView.setOnClickListener(null);
    llMyTopicView = null;
    llMycouponView.setOnClickListener(null);
    llMycouponView = null;

    // Nulled last, so the guard at the top fails on any later call.
    this.target = null;
  }
}
