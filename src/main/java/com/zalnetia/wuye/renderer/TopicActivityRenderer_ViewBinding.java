/*
 * Wires a TopicActivityRenderer's view fields to the views inside a given source view, and later
 * detaches them. The constructor looks up each id under source, checks its type and stores it on
 * the target. unbind nulls every field and the target reference, so it can succeed only once per
 * binding.
 */
package com.zalnetia.wuye.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.w4lle.library.NineGridlayout;
import com.zalnetia.wuye.R;

public class TopicActivityRenderer_ViewBinding<T extends TopicActivityRenderer> implements Unbinder {
    protected T target;

    /**
     * Each lookup fails with an exception naming the field if the id is absent under source or the
     * view has the wrong type, so the layout must contain all of these ids.
     */
    public TopicActivityRenderer_ViewBinding(T target, View source) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
        target.tvPublishName = Utils.findRequiredViewAsType(source, R.id.tv_publish_name, "field 'tvPublishName'", TextView.class);
        target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
        target.tvStatusTag = Utils.findRequiredViewAsType(source, R.id.tv_status_tag, "field 'tvStatusTag'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
        target.tvActivitiesPlace = Utils.findRequiredViewAsType(source, R.id.tv_activities_place, "field 'tvActivitiesPlace'", TextView.class);
        target.tvActivitiesTime = Utils.findRequiredViewAsType(source, R.id.tv_activities_time, "field 'tvActivitiesTime'", TextView.class);
        target.tvActivitiesTagFirst = Utils.findRequiredViewAsType(source, R.id.tv_activities_tag_first, "field 'tvActivitiesTagFirst'", TextView.class);
        target.tvActivitiesTagSecond = Utils.findRequiredViewAsType(source, R.id.tv_activities_tag_second, "field 'tvActivitiesTagSecond'", TextView.class);
        target.tvActivitiesTagThird = Utils.findRequiredViewAsType(source, R.id.tv_activities_tag_third, "field 'tvActivitiesTagThird'", TextView.class);
        target.tvActivitiesFrom = Utils.findRequiredViewAsType(source, R.id.tv_activities_from, "field 'tvActivitiesFrom'", TextView.class);
        target.tvActivitiesApplyNumber = Utils.findRequiredViewAsType(source, R.id.tv_activities_apply_number, "field 'tvActivitiesApplyNumber'", TextView.class);

        target.itemPhotosGv = Utils.findRequiredViewAsType(source, R.id.item_photos_gv, "field 'itemPhotosGv'", NineGridlayout.class);
        target.itemTvComment = Utils.findRequiredViewAsType(source, R.id.item_tv_comment, "field 'itemTvComment'", TextView.class);
        target.itemTvLike = Utils.findRequiredViewAsType(source, R.id.item_tv_like, "field 'itemTvLike'", TextView.class);
        target.itemTvFlag = Utils.findRequiredViewAsType(source, R.id.item_tv_flag, "field 'itemTvFlag'", TextView.class);
        target.itemImageAuthority = Utils.findRequiredViewAsType(source, R.id.item_image_authority, "field 'itemImageAuthority'", ImageView.class);
        target.al_activity = Utils.findRequiredViewAsType(source, R.id.al_activity, "field 'al_activity'", RelativeLayout.class);
        // Uses the untyped lookup because iv_line is declared as a plain View and needs no cast.
        target.iv_line = Utils.findRequiredView(source,R.id.iv_line,"field 'iv_line'");
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first call cleared target at its end.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields keeps the renderer from holding on to the views after unbinding;
        // bindData must not run afterwards.
        target.ivAvatar = null;
        target.tvPublishName = null;
        target.tvPublishTime = null;
        target.tvStatusTag = null;
        target.tvContent = null;
        target.ivCover = null;
        target.tvActivitiesPlace = null;
        target.tvActivitiesTime = null;
        target.tvActivitiesTagFirst = null;
        target.tvActivitiesTagSecond = null;
        target.tvActivitiesTagThird = null;

        target.tvActivitiesFrom = null;
        target.tvActivitiesApplyNumber = null;
        target.itemPhotosGv = null;
        target.itemTvComment = null;
        target.itemTvLike = null;
        target.itemTvFlag = null;
        target.itemImageAuthority = null;
        target.al_activity = null;
        target.iv_line = null;

        this.target = null;
    }

}
