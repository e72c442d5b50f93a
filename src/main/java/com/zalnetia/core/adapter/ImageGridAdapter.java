/*
 * Shows a list of image strings as fixed-size square cells in a RecyclerView. When editable, one
 * extra cell follows the images, and a tap on it runs addClickListener. getItemCount and
 * getItemViewType agree on the layout: positions below images.size() are images, and the one
 * position at images.size() is the add cell. The constructor stores the caller's list without
 * copying it, so a caller that changes the list must notify the adapter itself.
 */
package com.zalnetia.core.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnetia.core.util.common.ImageLoader;

import java.io.File;
import java.util.List;

/**
 * RecyclerView 的图片格 (网址或本地路径); 可编辑时最后一格为"添加".
 */
public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The two view types. TYPE_ADD is returned only for the position just past the last image.
     */
    private static final int TYPE_IMAGE = 0, TYPE_ADD = 1;
    private final Context context;
    private final List<String> images;
    /**
     * Defaults to true, so a new adapter shows the add cell until setEditable(false) is called.
     * Changing the flag alters getItemCount, so the RecyclerView has to be notified afterwards.
     */
    private boolean editable = true;
    private View.OnClickListener addClickListener;

    public ImageGridAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setAddClickListener(View.OnClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    /** The images alone, without the add cell. */
    public int getRealItemCount() {
        return images.size();
    }

    @Override
    public int getItemCount() {
        // Example: with 3 images while editable there are 4 items, positions 0–2 are images and 3
        // is the add cell. With editable false there are only the 3 images.
        return images.size() + (editable ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < images.size() ? TYPE_IMAGE : TYPE_ADD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 80 dp converted to pixels and truncated. At density 2.0 each cell is 160 px square.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        View view;
        if (viewType == TYPE_ADD) {
            TextView add = new TextView(context);
            add.setText("+ 添加");
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(0xFFEEEEEE);
            view = add;
        } else {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view = image;
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract and no extra
        // fields are needed.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The listener is set again on every bind, so one passed to setAddClickListener after
            // the cell was created reaches it on the next bind.
            holder.itemView.setOnClickListener(addClickListener);
            return;
        }
        String image = images.get(position);
        Uri uri = image.startsWith("http") ? Uri.parse(image) : Uri.fromFile(new File(image));
        ImageLoader.loadUri(uri, (ImageView) holder.itemView);
    }
}
