/*
 * Fills HeaderView's lvImg field with the MyListView found under lv_img in the source view, and
 * throws IllegalStateException if that id is missing or of another type. unbind() nulls the field
 * and the target, so calling it a second time throws.
 */
package com.zalnetia.shoplib.activity.haolinju;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.view.haolinju.MyListView;

public class SpecialSubjectGoodsActivity$HeaderView_ViewBinding<T extends SpecialSubjectGoodsActivity.HeaderView> implements Unbinder {
    protected T target;

    public SpecialSubjectGoodsActivity$HeaderView_ViewBinding(T target, View source) {
        this.target = target;
        target.lvImg = Utils.findRequiredViewAsType(source, R.id.lv_img, "field 'lvImg'", MyListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.lvImg = null;
        this.target = null;
    }
}
