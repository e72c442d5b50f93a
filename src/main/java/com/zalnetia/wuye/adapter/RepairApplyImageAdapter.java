/*
 * Adapter for the photos of a repair request in a draggable list: the image paths sit in mDataList
 * and, while fewer than maxCount are present, one extra add slot is appended at the end.
 * getItemCount and getItemViewType decide where that slot is, onCreateViewHolder and bindItem
 * inflate and fill the two row kinds, and onMove keeps the slot out of drag moves. Image rows
 * remove themselves from mDataList through their close icon.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.core.view.common.SquaredSimpleDraweeView;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.dragrecyclerview.DragRecyclerAdapter;

import java.io.File;
import java.util.List;

public class RepairApplyImageAdapter extends DragRecyclerAdapter {
    /**
     * Cap on images; once the list holds exactly this many, the add slot is dropped.
     */
    private int                      maxCount    = 6;
    private View.OnClickListener     addClickListener;

    public RepairApplyImageAdapter(Context context, List data) {
        super(context, data);
    }

    /**
     * Strings containing "http" are parsed as web URIs; anything else is taken as a local file
     * path, so /sdcard/a.jpg becomes a file URI. null gives null.
     */
    private Uri toUri(String imageUri) {
        if (imageUri != null) {
            if (imageUri.contains("http")) {
                return Uri.parse(imageUri);
            } else {
                return Uri.fromFile(new File(imageUri));
            }
        }
        return null;
    }

    /**
     * Number of images without the add slot; with 3 images this is 3 while getItemCount is 4.
     */
    public int getRealItemCount() {
        return super.getItemCount();
    }

    public void setAddClickListener(View.OnClickListener clickListener) {
        this.addClickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((DragViewHolder) holder, position);
    }


    public void bindItem(DragViewHolder holder, final int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        switch (getItemViewType(position)) {
            // The add slot only gets the caller's click listener, if one was set, and is marked on
            // its holder; no image is loaded.
            case 1: // "添加照片"
                if (addClickListener != null) {
                    viewHolder.itemView.setOnClickListener(addClickListener);
                }
                ((ImageViewHolder) holder).addItem = true;
                break;
            default:
                String s = mDataList.get(position);
                ImageLoader.loadUri(toUri(s), viewHolder.ivImage);
                // The position is kept in the tag and read at click time; notifyDataSetChanged
                // rebinds every row, so after a removal the tags follow the shifted positions.
                viewHolder.icClose.setTag(position);
                viewHolder.icClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (Integer) v.getTag();
                        mDataList.remove(position);
                        notifyDataSetChanged();
                    }
                });
                break;
        }
    }

    @Override
    protected int bringContentViewId() {
        return R.layout.list_item_group_goods_image;
    }

    @Override
    public DragViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageViewHolder holder;
        switch (viewType) {
            case 1: // 添加照片
                holder = new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_group_goods_image_add,
                        parent, false));
                break;
            default:
                holder = new ImageViewHolder(LayoutInflater.from(context).inflate(bringContentViewId(), parent, false));
                break;
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Example: 3 images give 4 rows, the last being the add slot; 6 images give 6 rows and no
        // add slot.
        if (count == maxCount) {
            count = maxCount;
        } else {
            count = count + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int base = super.getItemCount();
        // With the list full every row is an image; otherwise only the last position is the add
        // slot.
        if (base == maxCount) {
            return 0;
        }
        return position == getItemCount() - 1 ? 1 : 0;
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Types are read before moving so that super.onMove runs only when neither end is the add
        // slot, which therefore stays last.
        int fromType = getItemViewType(fromPosition);
        int toType = getItemViewType(toPosition);
        // 移动时间如果有已添加图片，进行拖动交互效果
        if (fromType != 1 && toType != 1) {
            super.onMove(fromPosition, toPosition);
        }
    }

    @Override
    public void onSwiped(int position) {
        super.onSwiped(position);
    }


    public static class ImageViewHolder extends DragViewHolder {
        @BindView(R.id.iv_image)
        SquaredSimpleDraweeView ivImage;
        @Nullable
        @BindView(R.id.ic_close)
        ImageView               icClose;
        public boolean          addItem;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
