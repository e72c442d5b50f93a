/*
 * Binds RepairImagePickFragment's rvImageList to the required RecyclerView in the inflated layout
 * and nulls it on unbind. A second unbind finds a null target and throws IllegalStateException.
 */
package com.zalnetia.wuye.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class RepairImagePickFragment_ViewBinding<T extends RepairImagePickFragment> implements Unbinder {
   protected T target;

   public RepairImagePickFragment_ViewBinding(T target, View source) {
      this.target = target;
      target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rv_image_list, "field 'rvImageList'", RecyclerView.class);
   }

   @Override
   public void unbind() {
      T target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.rvImageList = null;
         this.target = null;
      }
   }
}
