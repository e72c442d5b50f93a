/*
 * Binds the search screen's views to a TopicActivitySearch and routes clicks on the clear icon and
 * the search button through debouncing listeners to its onClick(View). The binding keeps its own
 * references to those two views so that unbind() can detach their listeners after nulling the
 * target's fields.
 */
package com.zalnetia.wuye.activity.action;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class TopicActivitySearch_ViewBinding<T extends TopicActivitySearch> implements Unbinder {
  protected T target;

  /**
   * Held only for unbind(), because the target's img_del field is nulled before the listener is
   * removed.
   */
  private View viewImgDel;

  private View viewBtnSearch;

  public TopicActivitySearch_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_del, "field 'img_del' and method 'onClick'");
    target.img_del = Utils.castView(view, R.id.img_del, "field 'img_del'", ImageView.class);
    viewImgDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The text field is bound without a click listener; its text changes are handled by the
    // watcher the activity adds itself.
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", TextView.class);
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A missing id or wrong view type throws during construction, leaving the earlier fields
    // already set.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind() works only once; a second call throws because the target reference was dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_del = null;
    target.et_comment = null;
    target.btn_search = null;
    target.layoutRoot = null;

    // Listeners are removed through the binding's own view references, so this still works after
    // the target's fields are null.
    viewImgDel.setOnClickListener(null);
    viewImgDel = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;

    this.target = null;
  }
}
