/*
 * Connects AcceditResultActivity to its inflated layout. The constructor looks up each annotated
 * view by id, casts it into the matching field and routes clicks on the approve and reject buttons
 * to target.onClick; unbind undoes all of this. A missing id or a view of the wrong type fails at
 * bind time with the quoted field description, so the layout and the field declarations must stay
 * in step. The two clickable views are kept by the binder itself so their listeners can still be
 * removed after the target's fields are cleared.
 */
package com.zalnetia.wuye.activity.mime;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.core.view.common.CustomTextView;
import com.zalnetia.wuye.R;

public class AcceditResultActivity_ViewBinding<T extends AcceditResultActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.ctvNopass so unbind can detach the listener after the target field is
   * nulled.
   */
  private View ctvNopassView;

  private View ctvPassView;

  public AcceditResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvAcceditstate = Utils.findRequiredViewAsType(source, R.id.tv_acceditstate, "field 'tvAcceditstate'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ctv_nopass, "field 'ctvNopass' and method 'onClick'");
    target.ctvNopass = Utils.castView(view, R.id.ctv_nopass, "field 'ctvNopass'", CustomTextView.class);
    ctvNopassView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // dispatched, so a fast double tap does not send the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_pass, "field 'ctvPass' and method 'onClick'");
    target.ctvPass = Utils.castView(view, R.id.ctv_pass, "field 'ctvPass'", CustomTextView.class);
    ctvPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind runs only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvIdentity = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.llContent = null;
    target.tvAcceditstate = null;
    target.tvTag = null;
    target.ctvNopass = null;
    target.ctvPass = null;
    target.ll_bottom = null;
    target.rl_root = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    ctvNopassView.setOnClickListener(null);
    ctvNopassView = null;
    ctvPassView.setOnClickListener(null);
    ctvPassView = null;

    this.target = null;
  }
}
