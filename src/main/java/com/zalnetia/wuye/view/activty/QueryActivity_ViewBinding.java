/*
 * Connects the views of a QueryActivity to its fields and sends clicks on the back image to
 * backOnClick; unbind undoes both. The one-argument constructor looks views up in the activity
 * window's decor view, and the two-argument one looks each up by id inside source. Butter Knife's
 * findRequiredView and findRequiredViewAsType throw if an id is missing or the view has the wrong
 * type. The back image is also kept in view7f09019f so that unbind can detach its listener. unbind
 * works once per binding: a second call throws IllegalStateException because target is already
 * null.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class QueryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which also makes it the guard that rejects a second unbind.
   */
  private QueryActivity target;

  private View view7f09019f;

  @UiThread
  public QueryActivity_ViewBinding(QueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryActivity_ViewBinding(final QueryActivity target, View source) {
    this.target = target;

    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'backOnClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    view7f09019f = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a burst of taps
    // does not run backOnClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backOnClick(clicked);
      }
    });
    target.mTxtQueryTip = Utils.findRequiredViewAsType(source, R.id.txt_query_tip, "field 'mTxtQueryTip'", TextView.class);
    target.mEditQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'mEditQuery'", EditText.class);
    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mRecyData = Utils.findRequiredViewAsType(source, R.id.recy_data, "field 'mRecyData'", RecyclerView.class);
    target.mFrameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'mFrameContent'", FrameLayout4Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mImgBack = null;
    target.mTxtQueryTip = null;
    target.mEditQuery = null;
    target.mRefreshContent = null;
    target.mRecyData = null;
    target.mFrameContent = null;

    // Removing the listener drops the anonymous listener's hold on target, which the constructor
    // captured as final.
    view7f09019f.setOnClickListener(null);
    view7f09019f = null;
  }
}
