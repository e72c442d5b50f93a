package com.zalnetia.core.renderer.base;

import com.pedrogomez.renderers.Renderer;

/**
 * 列表 item 渲染器基类, BaseFragmentActivity 的 bindList / bindRecyclerView 以它作为原型.
 */
public abstract class ItemRenderer<T> extends Renderer<T> {
    private int position;

    /** The row's position in the list, set by the adapter before each render. */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
