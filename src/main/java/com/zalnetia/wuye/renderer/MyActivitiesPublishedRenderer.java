/*
 * Fills one list row for an activity the user published. bindData casts the bound data to
 * ActionInfoEntity, loads the cover and avatar images, and writes the text fields. It then picks a
 * status badge background from the status code and shows between zero and three type tags. The
 * view fields must already be assigned by MyActivitiesPublishedRenderer_ViewBinding before
 * bindData runs. A tap on the row opens ActionInfoActivity for the entity's object id.
 */
package com.zalnetia.wuye.renderer;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.action.ActionInfoActivity;
import com.zalnetia.wuye.entity.action.ActionInfoEntity;

import java.util.List;

public class MyActivitiesPublishedRenderer extends BaseRenderer {

    @BindView(R.id.iv_avatar)
    SimpleDraweeView ivAvatar;

    @BindView(R.id.tv_publish_name)
    TextView tvPublishName;

    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;

    @BindView(R.id.tv_status_tag)
    TextView tvStatusTag;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.iv_cover)
    SimpleDraweeView ivCover;

    @BindView(R.id.tv_activities_place)
    TextView tvActivitiesPlace;

    @BindView(R.id.tv_activities_time)
    TextView tvActivitiesTime;

    @BindView(R.id.tv_activities_tag_first)
    TextView tvActivitiesTagFirst;

    @BindView(R.id.tv_activities_tag_second)
    TextView tvActivitiesTagSecond;

    @BindView(R.id.tv_activities_tag_third)
    TextView tvActivitiesTagThird;

    @BindView(R.id.tv_activities_from)
    TextView tvActivitiesFrom;

    @BindView(R.id.tv_activities_apply_number)
    TextView tvActivitiesApplyNumber;

    /*****************public method**********************/

    @Override
    public void bindData() {
        // getData must hold an ActionInfoEntity or the cast throws ClassCastException; final lets
        // the row click listener below capture it.
        final ActionInfoEntity entity = (ActionInfoEntity) getData();
        // getImage() is dereferenced directly, so the entity must carry a non-null image object.
        ImageLoader.load(entity.getImage().getImage(), ivCover);
        ImageLoader.load(entity.getHeadImgUrl(), ivAvatar);
        tvPublishTime.setText(entity.getCreateTime());
        tvPublishName.setText(entity.getNickname());
        tvContent.setText(entity.getActivityName());
        // Appending "" turns the value into a String; a null address is shown as the text null.
        tvActivitiesPlace.setText(entity.getActivityAddress() + "");
        // Begin and end are joined by a hyphen, for example 18:00 and 20:00 give 18:00-20:00.
        tvActivitiesTime.setText(entity.getBeginTime() + "-" + entity.getEndTime());
        tvActivitiesFrom.setText(entity.getCommunityName() + "");
        // Appending "" makes setText receive a String, so the count is shown as text rather than
        // being read as an int resource id.
        tvActivitiesApplyNumber.setText((entity.getJoinCount() + ""));

        // Status "0" and "1" each get their own badge drawable and any other code gets the
        // finished one. The label text is always cleared, so the badge is the drawable alone. A
        // null status throws NullPointerException.
        switch (entity.getActivityStatus()) {
            case "0":
                tvStatusTag.setText("");
                tvStatusTag.setBackgroundResource(R.drawable.acitivities_status_applying);
                break;

            case "1":
                tvStatusTag.setText("");
                tvStatusTag.setBackgroundResource(R.drawable.acitivities_status_starting);
                break;
            default:
                tvStatusTag.setText("");
                tvStatusTag.setBackgroundResource(R.drawable.acitivities_status_finished);
                break;
        }

        // Shows one tag view per type name, up to three. Two names show the first two tags and
        // hide the third, while five names show only the first three. The list must be non-null.
        List<String> typeNameList = entity.getTypeNameList();
        switch (typeNameList.size()) {
            case 0:
                tvActivitiesTagFirst.setVisibility(View.GONE);
                tvActivitiesTagSecond.setVisibility(View.GONE);
                tvActivitiesTagThird.setVisibility(View.GONE);
                break;
            case 1:
                tvActivitiesTagFirst.setVisibility(View.VISIBLE);
                tvActivitiesTagSecond.setVisibility(View.GONE);
                tvActivitiesTagThird.setVisibility(View.GONE);
                tvActivitiesTagFirst.setText(typeNameList.get(0));
                break;
            case 2:
                tvActivitiesTagFirst.setVisibility(View.VISIBLE);
                tvActivitiesTagSecond.setVisibility(View.VISIBLE);
                tvActivitiesTagThird.setVisibility(View.GONE);
                tvActivitiesTagFirst.setText(typeNameList.get(0));
                tvActivitiesTagSecond.setText(typeNameList.get(1));
                break;
            default:
                tvActivitiesTagFirst.setVisibility(View.VISIBLE);
                tvActivitiesTagSecond.setVisibility(View.VISIBLE);
                tvActivitiesTagThird.setVisibility(View.VISIBLE);
                tvActivitiesTagFirst.setText(typeNameList.get(0));
                tvActivitiesTagSecond.setText(typeNameList.get(1));
                tvActivitiesTagThird.setText(typeNameList.get(2));
                break;
        }

        // The listener is set again on every bind, so it always launches with the entity from the
        // latest bindData call.
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionInfoActivity.launch(getContext(),entity.getObjId());
            }
        });


    }


    /**
     * Resource id of the row layout whose views the binding class looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.list_item_my_activities_publish;
    }
}
