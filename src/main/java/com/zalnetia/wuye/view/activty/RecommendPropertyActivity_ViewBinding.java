/*
 * Binds RecommendPropertyActivity's title bar, list, refresh layout and loading frame by id, using
 * the activity's decor view when no source view is given. A missing or wrongly typed view makes
 * the lookup throw. There are no click bindings, so unbind only nulls these four fields. A second
 * unbind throws IllegalStateException because target was already cleared.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class RecommendPropertyActivity_ViewBinding implements Unbinder {
  private RecommendPropertyActivity target;

  @UiThread
  public RecommendPropertyActivity_ViewBinding(RecommendPropertyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendPropertyActivity_ViewBinding(RecommendPropertyActivity target, View source) {
    // target is held so unbind can clear the fields, and it also records whether unbind has
    // already run.
    this.target = target;

    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.rvChoiceRoomList = Utils.findRequiredViewAsType(source, R.id.rv_choice_room_list, "field 'rvChoiceRoomList'", RecyclerView.class);
    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mFrameLoad = Utils.findRequiredViewAsType(source, R.id.frame_load, "field 'mFrameLoad'", FrameLayout4Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendPropertyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.rvChoiceRoomList = null;
    target.mRefreshContent = null;
    target.mFrameLoad = null;
  }
}
