/*
 * Gives a ViewPager one full-page ImageView per Uri. Each page is built fresh in instantiateItem
 * and removed in destroyItem. A tap on any page is forwarded to the single listener set by
 * setOnItemClickListener.
 */
package com.zalnetia.core.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalnetia.core.util.common.ImageLoader;

import java.util.List;

/**
 * 图片浏览的页面: 每页一张全屏图片, 点击图片通知 onItemClickListener.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<Uri> uris;
    private View.OnClickListener onItemClickListener;

    public ImagePagerAdapter(Context context, List<Uri> uris) {
        this.context = context;
        this.uris = uris;
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return uris.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.loadUri(uris.get(position), image);
        // The listener field is read when the tap happens, so a listener set after the pages exist
        // still applies. While it is null, taps do nothing.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onClick(v);
            }
        });
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are never reused: a page left behind is detached, and a new ImageView is made if
        // it is shown again.
        container.removeView((View) object);
    }
}
