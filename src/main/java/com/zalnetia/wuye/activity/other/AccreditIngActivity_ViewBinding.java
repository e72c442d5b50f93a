/*
 * Binds AccreditIngActivity to its inflated views. The constructor looks up the required tv_sure
 * view, stores it in target.tvSure and attaches a debouncing click listener that forwards to
 * target.onClick(). unbind reverses this by clearing the field and the listener, and it may run
 * only once.
 */
package com.zalnetia.wuye.activity.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class AccreditIngActivity_ViewBinding<T extends AccreditIngActivity> implements Unbinder {
  protected T target;

  private View viewTvSure;

  public AccreditIngActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSure = null;

    viewTvSure.setOnClickListener(null);
    viewTvSure = null;

    this.target = null;
  }
}
