// Stand-in for jeasonlzy's NineGridView NineGridViewClickAdapter (com.lzy.ninegrid, not served by
// any registry): the grid's pictures; a tap shows the tapped picture full size in a dialog, closed
// by a tap on it.
package com.lzy.ninegrid.preview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;

import java.util.List;

public class NineGridViewClickAdapter {
    private final List<ImageInfo> imageInfo;

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView big = new ImageView(context);
        big.setBackgroundColor(Color.BLACK);
        big.setScaleType(ImageView.ScaleType.FIT_CENTER);
        big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Glide.with(context).load(imageInfo.get(index).getBigImageUrl()).into(big);
        dialog.setContentView(big, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
    }
}
