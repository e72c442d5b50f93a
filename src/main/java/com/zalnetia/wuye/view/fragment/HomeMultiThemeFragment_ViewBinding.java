/*
 * Binds up to six activity images of the multi-theme home fragment and sends a click on any of
 * them to the one imgOnClick handler. Only the first image is required. The other five are looked
 * up with findViewById, so a layout may omit them, and a missing one gets no listener and no
 * stored reference. unbind mirrors this split: it detaches the first listener without checking and
 * the others only when they were found.
 */
package com.zalnetia.wuye.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class HomeMultiThemeFragment_ViewBinding implements Unbinder {
  private HomeMultiThemeFragment target;

  private View view2131296661;

  private View view2131296662;

  private View view2131296663;

  private View view2131296664;

  private View view2131296665;

  private View view2131296666;

  @UiThread
  public HomeMultiThemeFragment_ViewBinding(final HomeMultiThemeFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: throws if img_activies1 is absent, so the first image is always present
    // after construction.
    view = Utils.findRequiredView(source, R.id.img_activies1, "field 'mImgActivies1'");
    target.mImgActivies1 = Utils.castView(view, R.id.img_activies1, "field 'mImgActivies1'", ImageView.class);
    view2131296661 = view;
    // All six images share imgOnClick, so the handler can tell them apart only by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgOnClick(p0);
      }
    });
    // Optional lookup: an absent id returns null instead of throwing, and the field is assigned
    // whatever the cast of that result gives.
    view = source.findViewById(R.id.img_activies2);
    target.mImgActivies2 = Utils.castView(view, R.id.img_activies2, "field 'mImgActivies2'", ImageView.class);
    // The reference and listener are set only for a found view, which keeps the stored field null
    // otherwise and matches the null checks in unbind.
    if (view != null) {
      view2131296662 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.imgOnClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.img_activies3);
    target.mImgActivies3 = Utils.castView(view, R.id.img_activies3, "field 'mImgActivies3'", ImageView.class);
    if (view != null) {
      view2131296663 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.imgOnClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.img_activies4);
    target.mImgActivies4 = Utils.castView(view, R.id.img_activies4, "field 'mImgActivies4'", ImageView.class);
    if (view != null) {
      view2131296664 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.imgOnClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.img_activies5);
    target.mImgActivies5 = Utils.castView(view, R.id.img_activies5, "field 'mImgActivies5'", ImageView.class);
    if (view != null) {
      view2131296665 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.imgOnClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.img_activies6);
    target.mImgActivies6 = Utils.castView(view, R.id.img_activies6, "field 'mImgActivies6'", ImageView.class);
    if (view != null) {
      view2131296666 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.imgOnClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local and clearing the field first makes a second unbind throw
    // before it touches any view.
    HomeMultiThemeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgActivies1 = null;
    target.mImgActivies2 = null;
    target.mImgActivies3 = null;
    target.mImgActivies4 = null;
    target.mImgActivies5 = null;
    target.mImgActivies6 = null;

    // No null check is needed here because the constructor fails unless the first image exists.
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    // Images 2 to 6 may never have been found, so each one is detached only if a reference was
    // stored.
    if (view2131296662 != null) {
      view2131296662.setOnClickListener(null);
      view2131296662 = null;
    }
    if (view2131296663 != null) {
      view2131296663.setOnClickListener(null);
      view2131296663 = null;
    }
    if (view2131296664 != null) {
      view2131296664.setOnClickListener(null);
      view2131296664 = null;
    }
    if (view2131296665 != null) {
      view2131296665.setOnClickListener(null);
      view2131296665 = null;
    }
    if (view2131296666 != null) {
      view2131296666.setOnClickListener(null);
      view2131296666 = null;
    }
  }
}
