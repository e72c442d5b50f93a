/*
 * Butter Knife view binding for the goods image row holder: the constructor takes the cover image,
 * caption text, video icon and image area container from the row view. unbind nulls those four
 * fields and the target, and throws if called a second time.
 */
package com.zalnetia.shoplib.adapter.haolinju;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.shoplib.R;

public class GoodsImgAdapter$GoodsViewHolder_ViewBinding<T extends GoodsImgAdapter.GoodsViewHolder> implements Unbinder {
  protected T target;

  public GoodsImgAdapter$GoodsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'itemImg'", SimpleDraweeView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.goods_item, "field 'tvItem'", TextView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    // The image area is found only as a ViewGroup, so any container class in the layout satisfies
    // this lookup.
    target.area_img = Utils.findRequiredViewAsType(source, R.id.area_img, "field 'area_img'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemImg = null;
    target.tvItem = null;
    target.iv_video = null;
    target.area_img = null;

    this.target = null;
  }
}
