package com.zalnetia.wuye.renderer;

import android.view.View;

/**
 * The app's list rows: the shop's rows ({@link com.zalnetia.shoplib.render.BaseRenderer}) under the
 * names the app's renderers use, bind() for bindData(), getData() for getContent() and getView()
 * for getRootView().
 */
public abstract class BaseRenderer extends com.zalnetia.shoplib.render.BaseRenderer {

    @Override
    public void bindData() {
        bind();
    }

    public void bind() {
    }

    public Object getData() {
        return getContent();
    }

    public View getView() {
        return getRootView();
    }
}
