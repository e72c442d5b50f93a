/*
 * Connects RepairApplyFragment's annotated view fields to views in the inflated layout and clears
 * them again. The constructor looks up each id as a required view of the declared type, and a
 * missing view raises an exception that names the field. unbind nulls every field and then the
 * stored target. Because of that, a second unbind finds a null target and throws
 * IllegalStateException instead of clearing again.
 */
package com.zalnetia.wuye.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class RepairApplyFragment_ViewBinding<T extends RepairApplyFragment> implements Unbinder {
   protected T target;

   public RepairApplyFragment_ViewBinding(T target, View source) {
      this.target = target;
      target.ivEndTimeArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_end_time_arrow_down, "field 'ivEndTimeArrowDown'", ImageView.class);
      target.tvExpectTime = Utils.findRequiredViewAsType(source, R.id.tv_expect_time, "field 'tvExpectTime'", TextView.class);
      target.rlExpectTime = Utils.findRequiredViewAsType(source, R.id.rl_expect_time, "field 'rlExpectTime'", RelativeLayout.class);
      target.llExpectTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_expect_time_container, "field 'llExpectTimeContainer'", LinearLayout.class);
      target.flImagePickContainer = Utils.findRequiredViewAsType(source, R.id.fl_image_pick_container, "field 'flImagePickContainer'", FrameLayout.class);
      target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
      target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
   }

   @Override
   public void unbind() {
      // A null target means unbind has already run once.
      T target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.ivEndTimeArrowDown = null;
         target.tvExpectTime = null;
         target.rlExpectTime = null;
         target.llExpectTimeContainer = null;
         target.flImagePickContainer = null;
         target.btnSubmit = null;
         target.etDescription = null;
         // Cleared last, after every field, so later calls hit the guard above.
         this.target = null;
      }
   }
}
