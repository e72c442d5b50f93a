/*
 * Binds ServiceToHomeFragment's layoutRoot to the required RelativeLayout in the inflated view and
 * nulls it on unbind. A second unbind finds a null target and throws IllegalStateException.
 */
package com.zalnetia.wuye.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class ServiceToHomeFragment_ViewBinding<T extends ServiceToHomeFragment> implements Unbinder {
   protected T target;

   public ServiceToHomeFragment_ViewBinding(T target, View source) {
      this.target = target;
      target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
   }

   @Override
   public void unbind() {
      T target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.layoutRoot = null;
         this.target = null;
      }
   }
}
