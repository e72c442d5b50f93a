/*
 * Turns category highlighting off as a whole: with categorySelected false no row is drawn as
 * selected, but the selected position is kept, so turning it back on shows the same highlight
 * again.
 */
package com.zalnetia.shoplib.adapter.haolinju;

import android.content.Context;

import com.zalnetia.shoplib.entity.haolinju.LeftCategoryEntity;

import java.util.List;

/**
 * 商铺菜单左边的分类列表。categorySelected 为 false 时（看“猜你喜欢”）不高亮任何分类
 */
public class CategoryAdapter extends ShopLeftAdapter {

    public boolean categorySelected = true;

    public CategoryAdapter(Context context, List<LeftCategoryEntity> categories) {
        super(context, categories);
    }

    @Override
    protected boolean isSelected(int position) {
        return categorySelected && super.isSelected(position);
    }
}
