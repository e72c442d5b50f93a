package com.zalnetia.wuye.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * One page of the home's banner: the advert's picture, loaded from its address.
 */
public class NetworkImageHolderView implements Holder<String> {
    private SimpleDraweeView imageView;

    @Override
    public View createView(Context context) {
        imageView = new SimpleDraweeView(context);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String url) {
        imageView.setImageURI(url);
    }
}
