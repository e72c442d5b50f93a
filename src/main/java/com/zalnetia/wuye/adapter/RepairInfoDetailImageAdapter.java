/*
 * List adapter for the photos of a repair detail: each string is turned into a URI and shown in a
 * square image view, and a tap opens the full set in ImageGalleryActivity at that photo. Rows
 * reuse convertView, with the holder stored in its tag.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetia.core.activity.common.ImageGalleryActivity;
import com.zalnetia.core.adapter.base.BaseListAdapter;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.core.view.common.SquaredSimpleDraweeView;
import com.zalnetia.wuye.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RepairInfoDetailImageAdapter extends BaseListAdapter<String> {
    public RepairInfoDetailImageAdapter(Context context, List<String> data) {
        super(context, data);
    }

    protected int getLayoutId() {
        return R.layout.list_item_repair_info_image;
    }

    /**
     * Strings containing "http" are parsed directly, other strings are treated as local file
     * paths, and null gives null.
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
            // The holder extends RecyclerView.ViewHolder only to carry itemView, which here is the
            // convertView itself.
            holder = new ImageViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }
        String imageUri = dataList.get(position);
        ImageLoader.loadUri(toUri(imageUri), holder.ivImage);
        // Set again on every call so a reused row opens the gallery at its current position, not
        // the one it was first built for.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built at tap time from the whole dataList, so the gallery sees the list as it is
                // then and position indexes into it.
                ArrayList<Uri> uris = new ArrayList<>();
                for (String item : dataList) {
                    uris.add(toUri(item));
                }
                ImageGalleryActivity.launchWithUris(context, uris, position);
            }
        });
        return convertView;
    }


    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        SquaredSimpleDraweeView ivImage;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
