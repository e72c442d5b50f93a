/*
 * GridView image grid over a list of Uris. The add cell follows the images only while editable is
 * true and fewer than maxCount images are present, so it disappears once the limit is reached.
 * Every cell is an 80 dp square, and getView builds a new view on each call.
 */
package com.zalnetia.core.adapter.common;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnetia.core.adapter.base.BaseListAdapter;
import com.zalnetia.core.util.common.ImageLoader;

import java.util.List;

/**
 * GridView 的图片格: 已选的图片, 可编辑且未满 maxCount 时最后一格为"添加".
 */
public class ImageGridAdapter extends BaseListAdapter<Uri> {
    private final int maxCount;
    private final boolean editable;
    private View.OnClickListener addClickListener;

    public ImageGridAdapter(Context context, List<Uri> uris, int maxCount, boolean editable) {
        super(context, uris);
        this.maxCount = maxCount;
        this.editable = editable;
    }

    public void setAddClickListener(View.OnClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    private boolean showAdd() {
        // Example: maxCount 9 with 8 images shows 9 cells, the last being the add cell. With 9
        // images only the 9 images show.
        return editable && dataList.size() < maxCount;
    }

    @Override
    public int getCount() {
        return dataList.size() + (showAdd() ? 1 : 0);
    }

    @Override
    public Uri getItem(int position) {
        // The add position returns null instead of throwing, since that cell has no Uri.
        return position < dataList.size() ? dataList.get(position) : null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so a recycled image cell can never end up standing in for the
        // add cell, or the other way round.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        if (position >= dataList.size()) {
            TextView add = new TextView(context);
            add.setText("+ 添加");
            add.setGravity(android.view.Gravity.CENTER);
            add.setBackgroundColor(0xFFEEEEEE);
            add.setLayoutParams(new AbsListView.LayoutParams(size, size));
            add.setOnClickListener(addClickListener);
            return add;
        }
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setLayoutParams(new AbsListView.LayoutParams(size, size));
        ImageLoader.loadUri(dataList.get(position), image);
        return image;
    }
}
