/*
 * The category list on the shop's left side. It tracks one selected position, which getView draws
 * in the accent colour on white, and draws the other rows in the title colour on the disabled
 * background. The selection can be set by position or by category id, and each change redraws the
 * list. Subclasses change which rows look selected by overriding isSelected. A null list is
 * replaced by an empty one, so counting and lookups always work on a list.
 */
package com.zalnetia.shoplib.adapter.haolinju;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.entity.haolinju.LeftCategoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 便利店左边的商品分类列表，选中的一项高亮
 */
public class ShopLeftAdapter extends BaseAdapter {

    protected Context context;
    protected List<LeftCategoryEntity> categories;
    /**
     * Starts at 0, so the first category is highlighted before anything is chosen. It is not
     * checked against the list size, and a position past the end highlights no row.
     */
    protected int selectedPosition = 0;

    public ShopLeftAdapter(Context context, List<LeftCategoryEntity> categories) {
        this.context = context;
        this.categories = categories == null ? new ArrayList<LeftCategoryEntity>() : categories;
    }

    public void setData(List<LeftCategoryEntity> categories) {
        this.categories = categories == null ? new ArrayList<LeftCategoryEntity>() : categories;
        notifyDataSetChanged();
    }

    public LeftCategoryEntity getCategory(int position) {
        // Out-of-range positions give null instead of an exception, and getItem relies on this.
        return position >= 0 && position < categories.size() ? categories.get(position) : null;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // The highlight is only drawn in getView, so the list must redraw for it to move.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 分类 id 的下标，找不到时为第一项
     */
    public int indexOfCategoryId(int categoryId) {
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getCategoryId() == categoryId) return i;
        }
        // With ids [7, 9], id 9 gives 1, and a missing id such as 4 gives 0, the same as id 7. Use
        // findCategory to tell a real match from this fallback.
        return 0;
    }

    public LeftCategoryEntity findCategory(int categoryId) {
        for (LeftCategoryEntity category : categories) {
            if (category.getCategoryId() == categoryId) return category;
        }
        return null;
    }

    public void setSelectedCategoryId(int categoryId) {
        setSelectedPosition(indexOfCategoryId(categoryId));
    }

    protected boolean isSelected(int position) {
        return position == selectedPosition;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return getCategory(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_shop_category, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_category_name);
        // Unlike getCategory, this indexes directly, so position must be below getCount.
        name.setText(categories.get(position).getCategoryName());
        boolean selected = isSelected(position);
        convertView.setSelected(selected);
        name.setTextColor(context.getResources().getColor(selected ? R.color.colorAccent : R.color.title_bar_title_text_color));
        // Colour and background are set on every bind because a recycled row may carry the other
        // state.
        convertView.setBackgroundResource(selected ? android.R.color.white : R.color.colorUnable);
        return convertView;
    }
}
