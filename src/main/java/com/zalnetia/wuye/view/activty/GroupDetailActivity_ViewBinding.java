/*
 * Butter Knife view binding for the group detail screen: it finds each required view in the
 * activity's layout by resource id, stores it in the matching activity field, and attaches click
 * listeners that forward to the activity's handler methods. The two-argument constructor does all
 * of the binding in one pass, so the layout must already be inflated when it runs. unbind reverses
 * the work: it nulls every activity field and detaches every listener. It can succeed only once,
 * because the first call clears the stored target and a second call finds it null and throws.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays set until unbind, and a null value is how a repeated unbind
   * is detected.
   */
  private GroupDetailActivity target;

  /**
   * These seven views are kept only so unbind can remove the click listeners that were attached to
   * them. Each listener captures the target, so leaving one attached would keep the activity
   * reachable from its view.
   */
  private View scanView;
  private View inviteView;
  private View intrNameView;
  private View startGroupView;
  private View couponBagView;
  private View groupAgainView;
  private View groupTipView;

  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    // A single scratch variable, reused for each clickable view, which is looked up once and then
    // used both as the field value and as the listener host.
    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mRecyMoreGroup = Utils.findRequiredViewAsType(source, R.id.recy_more_group, "field 'mRecyMoreGroup'", RecyclerView.class);
    target.mLineGrouping = Utils.findRequiredViewAsType(source, R.id.line_grouping, "field 'mLineGrouping'", LinearLayout.class);
    target.mRecyMember = Utils.findRequiredViewAsType(source, R.id.recy_member, "field 'mRecyMember'", RecyclerView.class);
    target.mTxtShoud = Utils.findRequiredViewAsType(source, R.id.txt_shoud, "field 'mTxtShoud'", TextView.class);
    target.mTxtEndTime = Utils.findRequiredViewAsType(source, R.id.txt_end_time, "field 'mTxtEndTime'", TextView.class);
    // findRequiredView throws when the id is missing from the layout, and the description string
    // is what appears in that error. The view is cast separately afterwards so the same uncast
    // View can also be kept for unbinding.
    view = Utils.findRequiredView(source, R.id.txt_scan, "field 'mTxtScan' and method 'scanGroupOnClick'");
    target.mTxtScan = Utils.castView(view, R.id.txt_scan, "field 'mTxtScan'", TextView.class);
    scanView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // scanGroupOnClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanGroupOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_invite, "field 'mTxtInvite' and method 'invisitGroupOnClick'");
    target.mTxtInvite = Utils.castView(view, R.id.txt_invite, "field 'mTxtInvite'", TextView.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invisitGroupOnClick(p0);
      }
    });
    // The name text also acts as a button here: the same view fills mTxtIntrName and routes clicks
    // to txtIntrName.
    view = Utils.findRequiredView(source, R.id.txt_intr_name, "field 'mTxtIntrName' and method 'txtIntrName'");
    target.mTxtIntrName = Utils.castView(view, R.id.txt_intr_name, "field 'mTxtIntrName'", TextView.class);
    intrNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtIntrName(p0);
      }
    });
    target.mTxtGroupStartTime = Utils.findRequiredViewAsType(source, R.id.txt_group_start_time, "field 'mTxtGroupStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_start_group, "field 'mTxtStartGroup' and method 'startGroupOnClick'");
    target.mTxtStartGroup = Utils.castView(view, R.id.txt_start_group, "field 'mTxtStartGroup'", TextView.class);
    startGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startGroupOnClick(p0);
      }
    });
    target.mLineGoodInfo = Utils.findRequiredViewAsType(source, R.id.line_good_info, "field 'mLineGoodInfo'", LinearLayout.class);
    target.mImgGroup = Utils.findRequiredViewAsType(source, R.id.img_group, "field 'mImgGroup'", ImageView.class);
    target.mTxtGroupName = Utils.findRequiredViewAsType(source, R.id.txt_group_name, "field 'mTxtGroupName'", TextView.class);
    target.mTxtGroupTag = Utils.findRequiredViewAsType(source, R.id.txt_group_tag, "field 'mTxtGroupTag'", TextView.class);
    target.mTxtGroupPrice = Utils.findRequiredViewAsType(source, R.id.txt_group_price, "field 'mTxtGroupPrice'", TextView.class);
    target.mTxtGroupSave = Utils.findRequiredViewAsType(source, R.id.txt_group_save, "field 'mTxtGroupSave'", TextView.class);
    target.mLineGroupStatus = Utils.findRequiredViewAsType(source, R.id.line_group_status, "field 'mLineGroupStatus'", LinearLayout.class);
    target.mTxtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'mTxtStatus'", TextView.class);
    target.mTxtStatusTip = Utils.findRequiredViewAsType(source, R.id.txt_status_tip, "field 'mTxtStatusTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_coupon_bag, "field 'mTxtCouponBag' and method 'toCouPonPakeOnClick'");
    target.mTxtCouponBag = Utils.castView(view, R.id.txt_coupon_bag, "field 'mTxtCouponBag'", TextView.class);
    couponBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCouPonPakeOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_group_again, "field 'mTxtGroupAgain' and method 'againGroupOnClick'");
    target.mTxtGroupAgain = Utils.castView(view, R.id.txt_group_again, "field 'mTxtGroupAgain'", TextView.class);
    groupAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.againGroupOnClick(p0);
      }
    });
    target.mLineGoodIntro = Utils.findRequiredViewAsType(source, R.id.line_good_intro, "field 'mLineGoodIntro'", LinearLayout.class);
    // txt_group_tip is bound only for its click, and there is no activity field for it, so
    // groupTipView is the only reference the binding keeps to this view.
    view = Utils.findRequiredView(source, R.id.txt_group_tip, "method 'groupTopOnClick'");
    groupTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupTopOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailActivity target = this.target;
    // A second unbind fails here instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so even a partly finished unbind counts
    // as done.
    this.target = null;

    target.mNaviTitle = null;
    target.mRecyMoreGroup = null;
    target.mLineGrouping = null;
    target.mRecyMember = null;
    target.mTxtShoud = null;
    target.mTxtEndTime = null;
    target.mTxtScan = null;
    target.mTxtInvite = null;
    target.mTxtIntrName = null;
    target.mTxtGroupStartTime = null;
    target.mTxtStartGroup = null;
    target.mLineGoodInfo = null;
    target.mImgGroup = null;
    target.mTxtGroupName = null;
    target.mTxtGroupTag = null;
    target.mTxtGroupPrice = null;
    target.mTxtGroupSave = null;
    target.mLineGroupStatus = null;
    target.mTxtStatus = null;
    target.mTxtStatusTip = null;
    target.mTxtCouponBag = null;
    target.mTxtGroupAgain = null;
    target.mLineGoodIntro = null;

    // Removing each listener drops the captured target, which lets the activity be collected even
    // if a view outlives it. The stored views are nulled afterwards as well.
    scanView.setOnClickListener(null);
    scanView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    intrNameView.setOnClickListener(null);
    intrNameView = null;
    startGroupView.setOnClickListener(null);
    startGroupView = null;
    couponBagView.setOnClickListener(null);
    couponBagView = null;
    groupAgainView.setOnClickListener(null);
    groupAgainView = null;
    groupTipView.setOnClickListener(null);
    groupTipView = null;
  }
}
