/*
 * Connects FormTestActivity to its layout. The constructor finds layout_form and bt_upload in
 * source, stores them on the target, and routes bt_upload clicks through a debouncing listener to
 * upload. unbind clears both fields and the listener, and a second unbind throws
 * IllegalStateException.
 */
package com.zalnetia.wuye.activity.other;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class FormTestActivity_ViewBinding<T extends FormTestActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the target's field is nulled.
   */
  private View uploadView;

  public FormTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layout_form = Utils.findRequiredViewAsType(source, R.id.layout_form, "field 'layout_form'", FrameLayout.class);
    // One lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.bt_upload, "field 'bt_upload' and method 'upload'");
    target.bt_upload = Utils.castView(view, R.id.bt_upload, "field 'bt_upload'", Button.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.upload(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout_form = null;
    target.bt_upload = null;

    uploadView.setOnClickListener(null);
    uploadView = null;

    this.target = null;
  }
}
