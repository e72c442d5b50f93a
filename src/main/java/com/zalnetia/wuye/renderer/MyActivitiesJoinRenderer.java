/*
 * Renders one entry of the user's activity participation feed and opens the activity's detail on
 * tap. Each entry shows avatar, cover, time, content and a phrase built from the join type. The
 * renderer keeps the whole list given at construction only to find the entry's position and hide
 * the bottom divider on the last row.
 */
package com.zalnetia.wuye.renderer;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.action.ActionInfoActivity;
import com.zalnetia.wuye.entity.ActivitiesJoinEntity;

import java.util.List;

public class MyActivitiesJoinRenderer extends BaseRenderer {

    @BindView(R.id.iv_avatar)
    SimpleDraweeView ivAvatar;
    @BindView(R.id.tv_action_name)
    TextView tvActionName;
    @BindView(R.id.tv_target_split)
    TextView tvTargetSplit;
    @BindView(R.id.tv_target_member)
    TextView tvTargetMember;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_cover)
    SimpleDraweeView ivCover;
    @BindView(R.id.view_bot_line)
    View viewBotLine;
    /**
     * Position and last-row checks are computed against this list, so an entry bound from
     * elsewhere is not found in it.
     */
    List<ActivitiesJoinEntity> activities;


    public MyActivitiesJoinRenderer(List<ActivitiesJoinEntity> activities) {
        this.activities = activities;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_item_my_activities_join;
    }

    @Override
    public void bindData() {
        final ActivitiesJoinEntity entity = (ActivitiesJoinEntity) this.getData();
        // indexOf uses equals and returns the first match or -1; with -1 the divider stays visible
        // unless the list is empty. Example: for three entries, only the one at index 2 hides the
        // divider.
        int position = activities.indexOf(entity);
        ImageLoader.load(entity.getImage(), ivCover);
        ImageLoader.load(entity.getHeadImgUrl(), ivAvatar);
        tvPublishTime.setText(entity.getCreateTime());
        tvContent.setText(entity.getContent());
        // Target views are hidden on every bind and shown again only by join types 1, 3 and 4, so
        // no row keeps them from an earlier bind.
        tvTargetMember.setVisibility(View.GONE);
        tvTargetSplit.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(entity.getJoinType()))
            switch (entity.getJoinType()) {
                case "1":
                    tvActionName.setText("我回复了");
                    tvTargetMember.setText(entity.getReplyNickname());
                    tvTargetSplit.setVisibility(View.VISIBLE);
                    tvTargetMember.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    tvActionName.setText("我报名参加了");
                    break;
                case "3":
                    tvActionName.setText("我评论了");
                    tvTargetMember.setText(entity.getReplyNickname());
                    tvTargetSplit.setVisibility(View.VISIBLE);
                    tvTargetMember.setVisibility(View.VISIBLE);
                    break;
                // Type 4 reverses the order: the other user's nickname comes first, and the fixed
                // text "replied to me" takes the target slot.
                case "4":
                    tvActionName.setText(entity.getReplyNickname());
                    tvTargetMember.setText("回复了我");
                    tvTargetSplit.setVisibility(View.VISIBLE);
                    tvTargetMember.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        if (position == activities.size() - 1)
            viewBotLine.setVisibility(View.GONE);
        else
            viewBotLine.setVisibility(View.VISIBLE);

        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionInfoActivity.launch(getContext(), entity.getActivityId());
            }
        });
    }


}
