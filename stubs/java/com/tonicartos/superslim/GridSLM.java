// Stand-in for SuperSLiM's GridSLM (com.tonicartos.superslim, not served by any registry): the
// grid section layout, here only its row LayoutParams, made from a row's existing params.
package com.tonicartos.superslim;

import android.view.ViewGroup;

public class GridSLM {

    public static class LayoutParams extends LayoutManager.LayoutParams {

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public static LayoutParams from(ViewGroup.LayoutParams other) {
            if (other == null) {
                return new LayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return other instanceof LayoutParams ? (LayoutParams) other : new LayoutParams(other);
        }
    }
}
