/*
 * Connects MyActivitiesPublishedRenderer to its inflated row. The constructor finds each of the
 * thirteen views in source by id and stores it in the matching renderer field, and unbind sets all
 * of them back to null. Construction has to happen before the renderer's bindData uses the fields.
 * unbind may be called once; a second call throws.
 */
package com.zalnetia.wuye.renderer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.wuye.R;

public class MyActivitiesPublishedRenderer_ViewBinding<T extends MyActivitiesPublishedRenderer>
        implements Unbinder {
    /**
     * Holds the renderer until unbind; null marks the bindings as already cleared.
     */
    protected T target;

    public MyActivitiesPublishedRenderer_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType requires the id to exist in source with the given type and fails
        // otherwise; the quoted field name is used in that failure message.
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
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind after target was cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

        // Dropping the reference releases the renderer and arms the guard above.
        this.target = null;
    }
}
