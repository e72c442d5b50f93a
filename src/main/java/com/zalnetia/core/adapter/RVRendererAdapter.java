/*
 * Extends the Renderers library's RecyclerView adapter only to pass each row's position to
 * renderers that are ItemRenderer.
 */
package com.zalnetia.core.adapter;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

/**
 * RecyclerView 的 Renderer Adapter.
 */
public class RVRendererAdapter<T> extends com.pedrogomez.renderers.RVRendererAdapter<T> {

    public RVRendererAdapter(RendererBuilder<T> rendererBuilder, AdapteeCollection<T> collection) {
        super(rendererBuilder, collection);
    }

    /** Hands each item renderer its row's position. */
    @Override
    protected void updateRendererExtraValues(T content, Renderer<T> renderer, int position) {
        super.updateRendererExtraValues(content, renderer, position);
        // Other renderer types are left as the superclass sets them up. ItemRenderer also gets
        // setPosition on every bind, after the superclass work.
        if (renderer instanceof com.zalnetia.core.renderer.base.ItemRenderer) {
            ((com.zalnetia.core.renderer.base.ItemRenderer) renderer).setPosition(position);
        }
    }
}
