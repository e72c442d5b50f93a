/*
 * Binds PropertyPhoneActivity's views. It looks up the title bar, phone field, button and two text
 * views by id. It attaches a TextWatcher to the phone field that passes each change to
 * editPhoneChanged, and a debounced click listener to the button that calls getCode. unbind sets
 * the fields to null, removes the watcher and the click listener, and throws if bindings were
 * already cleared.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class PropertyPhoneActivity_ViewBinding implements Unbinder {
  private PropertyPhoneActivity target;

  private View view2131296502;

  /**
   * Kept so that unbind can remove exactly the watcher instance that was added.
   */
  private TextWatcher view2131296502TextWatcher;

  private View view2131296387;

  @UiThread
  public PropertyPhoneActivity_ViewBinding(PropertyPhoneActivity target) {
    // Searches from the window's decor view, so the layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyPhoneActivity_ViewBinding(final PropertyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    view = Utils.findRequiredView(source, R.id.edit_phone, "field 'mEditPhone' and method 'editPhoneChanged'");
    target.mEditPhone = Utils.castView(view, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    view2131296502 = view;
    // Only onTextChanged forwards, passing the whole new text, so editPhoneChanged re-evaluates
    // the button state after every edit, including when the field is cleared.
    view2131296502TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.editPhoneChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296502TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'getCode'");
    target.mBtnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'", Button.class);
    view2131296387 = view;
    // The debouncing wrapper drops rapid repeated taps, so a double tap sends a single 130 event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode(p0);
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'mTxtContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyPhoneActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mEditPhone = null;
    target.mBtnGetCode = null;
    target.mTxtTitle = null;
    target.mTxtContent = null;

    ((TextView) view2131296502).removeTextChangedListener(view2131296502TextWatcher);
    view2131296502TextWatcher = null;
    view2131296502 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
  }
}
