/*
 * Fills tvPhone and btnSubmit on MyPhoneActivity and routes submit-button clicks to onBtn_submit.
 * unbind nulls both fields and removes the click listener.
 */
package com.zalnetia.wuye.activity.mime;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class MyPhoneActivity_ViewBinding<T extends MyPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps its own reference to the button so unbind can remove the listener independently of the
   * target's field.
   */
  private View btnSubmitView;

  public MyPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onBtn_submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread re-enables
    // it after the current one, so a fast double tap opens the reset screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn_submit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPhone = null;
    target.btnSubmit = null;

    // The listener is detached before the reference is dropped, so the button no longer calls into
    // the unbound activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
