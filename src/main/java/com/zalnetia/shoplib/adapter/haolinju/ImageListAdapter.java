/*
 * Shows images one per row at full width, each row a plain ImageView made in code with no layout
 * file. setData swaps in the whole list and redraws it.
 */
package com.zalnetia.shoplib.adapter.haolinju;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.zalnetia.core.adapter.base.BaseListAdapter;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.shoplib.entity.haolinju.SpecialImgEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A thematic activity's pictures, one under the other at full width.
 */
public class ImageListAdapter extends BaseListAdapter<SpecialImgEntity> {

    public ImageListAdapter(Context context, List<SpecialImgEntity> list) {
        super(context, list);
    }

    public void setData(List<SpecialImgEntity> list) {
        // A null list becomes an empty one, so dataList is never null after this call.
        dataList = list == null ? new ArrayList<SpecialImgEntity>() : list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only ImageViews made below are returned, so a recycled row can be cast back safely.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            // The list needs AbsListView.LayoutParams: the width fills the list and the height
            // follows the loaded picture.
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ImageLoader.load(getItem(position).getImageUrl(), imageView, true);
        return imageView;
    }
}
