/*
 * Fills one reply row from an ActivitiesJoinEntity. The full entry list is handed to the
 * constructor, so bindData can tell whether this row is the last and hide its bottom divider.
 * Tapping the row opens an action sheet. Its item click stores the entry's comment id with Hawk
 * and starts MultiInputActivity for a text of at most 140 characters. Tapping the cover opens
 * ActionInfoActivity for the entry's activity id.
 */
package com.zalnetia.wuye.renderer;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.widget.actionsheet.dialog.ActionSheetDialog;
import cn.widget.actionsheet.dialog.ActionSheetListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.hawk.Hawk;
import com.zalnetia.core.activity.common.MultiInputActivity;
import com.zalnetia.core.util.common.ContextUtils;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.action.ActionInfoActivity;
import com.zalnetia.wuye.entity.ActivitiesJoinEntity;

import java.util.List;

public class MyActivitiesReplyRenderer extends BaseRenderer {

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
     * Kept by reference from the constructor; only read here, through indexOf and size.
     */
    List<ActivitiesJoinEntity> joinList;


    public MyActivitiesReplyRenderer(List<ActivitiesJoinEntity> entities) {
        joinList = entities;
    }

    /*****************public method**********************/

    @Override
    public void bindData() {
        final ActivitiesJoinEntity entity = (ActivitiesJoinEntity) getData();
        // indexOf matches by equals and returns the first match, or -1 if the entity is not in the
        // list.
        int currentIndex = joinList.indexOf(entity);
        ImageLoader.load(entity.getImage(), ivCover);
        ImageLoader.load(entity.getHeadImgUrl(), ivAvatar);
        tvPublishTime.setText(entity.getCreateTime());
        tvContent.setText(entity.getContent());
        tvTargetMember.setVisibility(View.GONE);
        tvTargetSplit.setVisibility(View.GONE);

        // Both target views end VISIBLE because these calls follow the GONE calls above; the
        // member text is cleared.
        tvActionName.setText(entity.getReplyNickname());
        tvTargetMember.setText("");
        tvTargetSplit.setVisibility(View.VISIBLE);
        tvTargetMember.setVisibility(View.VISIBLE);

        // Only the last entry hides its divider: with three entries, index 2 equals size - 1. An
        // entity missing from an empty list gives -1 == -1 and also hides it.
        if (currentIndex == joinList.size() - 1) {
            viewBotLine.setVisibility(View.GONE);
        } else {
            viewBotLine.setVisibility(View.VISIBLE);
        }

        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheetDialog.show(getContext(), new String[]{}, new int[]{}, new ActionSheetListener() {
                    @Override
                    public void onItemClick(View view) {
                        // The comment id is written to Hawk storage under this key before the
                        // input screen starts.
                        Hawk.put("LAST_ACTIVITIES_COMMENT_ID", entity.getCommentId());
                        MultiInputActivity.InputLaunchParam param = new MultiInputActivity.InputLaunchParam();
                        param.maxLength = 140;
                        param.hint = "";
                        param.title = "";
                        param.backIconRes = R.mipmap.icon_return;
                        param.rightText = "";
                        param.content = "";
                        param.backgroundColor = ContextUtils.getColor(AppContext.context, R.color.app_bg);
                        // The context must be an Activity for this cast; 136 is the request code
                        // passed to start.
                        MultiInputActivity.start((Activity) getContext(), 136, param);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });

        // Separate from the row click, a cover tap skips the action sheet and opens the activity
        // details directly.
        ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActionInfoActivity.launch(getContext(), entity.getActivityId());
            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.list_item_my_activities_reply;
    }
}
