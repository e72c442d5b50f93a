package com.zalnetia.shoplib.render;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zalnetia.core.renderer.base.ItemRenderer;

/**
 * The shop's list rows: a row inflates its layout (getLayoutId, or getLayoutResId), binds its
 * views with ButterKnife and shows its item in bindData().
 */
public abstract class BaseRenderer extends ItemRenderer<Object> {

    protected int getLayoutId() {
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        return 0;
    }

    /** Whether the row takes clicks itself rather than leaving them to the list. */
    protected boolean isClickable() {
        return false;
    }

    /** Whether the row shows as pressed when touched. */
    protected boolean isSelectable() {
        return false;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(getLayoutId(), parent, false);
    }

    @Override
    protected void setUpView(View rootView) {
        ButterKnife.bind(this, rootView);
        rootView.setClickable(isClickable());
    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    public void render() {
        bindData();
    }

    public void bindData() {
    }

    /** The row's item. */
    public Object getData() {
        return getContent();
    }
}
