/*
 * Connects CascadeHouseInfoPickerActivity's four annotated fields to views in the given root, and
 * releases them. The constructor looks up each id with Butter Knife's Utils, which checks the view
 * type and throws if a required view is missing. unbind nulls each field and the target, so
 * calling unbind a second time throws IllegalStateException.
 */
package com.zalnetia.shoplib.activity.mime;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class CascadeHouseInfoPickerActivity_ViewBinding<T extends CascadeHouseInfoPickerActivity> implements Unbinder {

    protected T target;

    public CascadeHouseInfoPickerActivity_ViewBinding(T target, View view) {
        this.target = target;

        target.tabContainer = Utils.findRequiredViewAsType(
                view, R.id.tab_container, "field 'tabContainer'", TabLayout.class);
        target.vpOrderStatus = Utils.findRequiredViewAsType(
                view, R.id.vp_house_info_list, "field 'vpOrderStatus'", ViewPager.class);
        target.inputSearch = Utils.findRequiredViewAsType(
                view, R.id.input_search, "field 'inputSearch'", EditText.class);
        target.ivDelete = Utils.findRequiredViewAsType(
                view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tabContainer = null;
        target.vpOrderStatus = null;
        target.inputSearch = null;
        target.ivDelete = null;

        this.target = null;
    }
}
