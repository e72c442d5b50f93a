/*
 * Connects the friends screen's views to fields on the activity and forwards taps on seven of them
 * to the activity's handler methods. The constructor looks up every required id under the root
 * view, casts it to the field's type and stores it on the target. For each clickable view it also
 * keeps the view in its own field and attaches a debouncing listener that calls the matching
 * activity method. unbind() then clears every target field and detaches those listeners. Bind once
 * and unbind at most once, because a second unbind() throws.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class MyFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null value to detect that bindings
   * were already cleared.
   */
  private MyFriendsActivity target;

  /**
   * Each of these seven fields keeps one clickable view so unbind() can remove its listener after
   * the target fields are nulled.
   */
  private View view2131297088;

  private View view2131297247;

  private View view2131296691;

  private View view2131296540;

  private View view2131296282;

  private View view2131296258;

  private View view2131296423;

  @UiThread
  public MyFriendsActivity_ViewBinding(MyFriendsActivity target) {
    // Uses the activity window's decor view as the root, so every id is searched in the whole
    // window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFriendsActivity_ViewBinding(final MyFriendsActivity target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is found once and serves both the field
    // assignment and the listener setup.
    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mTxtFriendsNum = Utils.findRequiredViewAsType(source, R.id.txt_friends_num, "field 'mTxtFriendsNum'", TextView.class);
    target.mTxtOtherNum = Utils.findRequiredViewAsType(source, R.id.txt_other_num, "field 'mTxtOtherNum'", TextView.class);
    target.mTxtFriendsScore = Utils.findRequiredViewAsType(source, R.id.txt_friends_score, "field 'mTxtFriendsScore'", TextView.class);
    // ButterKnife's findRequiredView throws an IllegalStateException naming the field and method
    // when the id is absent; castView checks the type separately so that error can name the field
    // alone.
    view = Utils.findRequiredView(source, R.id.txt_visite_tab, "field 'mTxtVisiteTab' and method 'visiteTabOnClick'");
    target.mTxtVisiteTab = Utils.castView(view, R.id.txt_visite_tab, "field 'mTxtVisiteTab'", TextView.class);
    view2131297088 = view;
    // The debouncing listener filters rapid repeat clicks before doClick forwards the view to
    // visiteTabOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visiteTabOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_friends_tab, "field 'mTxtFriendsTab' and method 'friendsTabOnClick'");
    target.mTxtFriendsTab = Utils.castView(view, R.id.txt_friends_tab, "field 'mTxtFriendsTab'", TextView.class);
    view2131297247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendsTabOnClick(p0);
      }
    });
    // The non-clickable views take a single typed lookup and keep no extra reference, because
    // there is no listener to detach later.
    target.mFrameVisite = Utils.findRequiredViewAsType(source, R.id.frame_visite, "field 'mFrameVisite'", FrameLayout.class);
    target.mLineBottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'mLineBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_wechat, "field 'mtxt_wechat' and method 'wechatOnClick'");
    target.mtxt_wechat = Utils.castView(view, R.id.txt_wechat, "field 'mtxt_wechat'", TextView.class);
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pwd, "field 'mTxtPwd' and method 'pwdOnClick'");
    target.mTxtPwd = Utils.castView(view, R.id.txt_pwd, "field 'mTxtPwd'", TextView.class);
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwdOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_face, "field 'mTxtFace' and method 'faceOnClick'");
    target.mTxtFace = Utils.castView(view, R.id.txt_face, "field 'mTxtFace'", TextView.class);
    view2131296282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.faceOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_msg, "field 'mTxtMsg' and method 'msgOnClick'");
    target.mTxtMsg = Utils.castView(view, R.id.txt_msg, "field 'mTxtMsg'", TextView.class);
    view2131296258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msgOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mail_list, "field 'mTxtMailList' and method 'mailListOnClick'");
    target.mTxtMailList = Utils.castView(view, R.id.txt_mail_list, "field 'mTxtMailList'", TextView.class);
    view2131296423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mailListOnClick(p0);
      }
    });
    // From here on, lookups only fill fields: none of these views gets a click listener.
    target.mRelaLoad = Utils.findRequiredViewAsType(source, R.id.rela_load, "field 'mRelaLoad'", RelativeLayout.class);
    target.mImgLoad = Utils.findRequiredViewAsType(source, R.id.loading_iv, "field 'mImgLoad'", ImageView.class);
    target.mTxtLoadResult = Utils.findRequiredViewAsType(source, R.id.txt_load_result, "field 'mTxtLoadResult'", TextView.class);
    target.tv_inviting_friends_benefit = Utils.findRequiredViewAsType(source, R.id.tv_inviting_friends_benefit, "field 'tv_inviting_friends_benefit'", TextView.class);
    target.tv_today_profit = Utils.findRequiredViewAsType(source, R.id.tv_today_profit, "field 'tv_today_profit'", TextView.class);
    target.mRecyFriends = Utils.findRequiredViewAsType(source, R.id.recy_friends, "field 'mRecyFriends'", RecyclerView.class);
    target.mRecyAwakes = Utils.findRequiredViewAsType(source, R.id.recy_awakes, "field 'mRecyAwakes'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local first, so the field can be nulled before the activity's fields
    // are cleared.
    MyFriendsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling here makes any later unbind() call fail the check above.
    this.target = null;

    target.mNaviTitle = null;
    target.mTxtFriendsNum = null;
    target.mTxtOtherNum = null;
    target.mTxtFriendsScore = null;
    target.mTxtVisiteTab = null;
    target.mTxtFriendsTab = null;
    target.mFrameVisite = null;
    target.mLineBottom = null;
    target.mtxt_wechat = null;
    target.mTxtPwd = null;
    target.mTxtFace = null;
    target.mTxtMsg = null;
    target.mTxtMailList = null;
    target.mRelaLoad = null;
    target.mImgLoad = null;
    target.mTxtLoadResult = null;
    target.tv_inviting_friends_benefit = null;
    target.tv_today_profit = null;
    target.mRecyFriends = null;
    target.mRecyAwakes = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the activity;
    // each view field is then nulled so this binding holds no views.
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131297247.setOnClickListener(null);
    view2131297247 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296282.setOnClickListener(null);
    view2131296282 = null;
    view2131296258.setOnClickListener(null);
    view2131296258 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
  }
}
