/*
 * Binds and releases the ten annotated views of MyTopicReleaseRenderer with Butter Knife. The
 * constructor finds each view by id in the row view and assigns it to the renderer's field, and
 * unbind sets them all back to null.
 */
package com.zalnetia.wuye.renderer.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.w4lle.library.NineGridlayout;
import com.zalnetia.wuye.R;

public class MyTopicReleaseRenderer_ViewBinding<T extends MyTopicReleaseRenderer> implements Unbinder {
    protected T target;

    public MyTopicReleaseRenderer_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing from the source view or
        // the view has a different class. The row layout must therefore contain all ten ids.
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", SimpleDraweeView.class);
        target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
        target.itemTvFlag = Utils.findRequiredViewAsType(source, R.id.item_tv_flag, "field 'itemTvFlag'", TextView.class);
        target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
        target.itemTvContent = Utils.findRequiredViewAsType(source, R.id.item_tv_content, "field 'itemTvContent'", TextView.class);
        target.itemPhotosGv = Utils.findRequiredViewAsType(source, R.id.item_photos_gv, "field 'itemPhotosGv'", NineGridlayout.class);
        // The field name differs from the id it is bound to, so the layout must contain
        // R.id.tv_activities_from for this lookup to succeed.
        target.itemTvLaction = Utils.findRequiredViewAsType(source, R.id.tv_activities_from, "field 'itemTvLaction'", TextView.class);
        target.itemTvComment = Utils.findRequiredViewAsType(source, R.id.item_tv_comment, "field 'itemTvComment'", TextView.class);
        target.itemTvLike = Utils.findRequiredViewAsType(source, R.id.item_tv_like, "field 'itemTvLike'", TextView.class);
        target.itemImageAuthority = Utils.findRequiredViewAsType(source, R.id.item_image_authority, "field 'itemImageAuthority'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is cleared at the end of unbind, so a second call reaches this check and
        // throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Releasing every view reference lets the renderer outlive its row views without holding
        // them.
        target.iv_avatar = null;
        target.itemTvName = null;
        target.itemTvFlag = null;
        target.itemTvTime = null;
        target.itemTvContent = null;
        target.itemPhotosGv = null;
        target.itemTvLaction = null;
        target.itemTvComment = null;
        target.itemTvLike = null;
        target.itemImageAuthority = null;

        this.target = null;
    }
}
