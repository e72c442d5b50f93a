/*
 * Renders one list row that shows either a topic post or an activity entry from a
 * TopicActivityItemEntity. bindData reads the entity from getContent() and fills the shared
 * header: avatar, name, time, community, text and official badge. It then branches on the object
 * type. Type "2" shows the nine-grid photos and the like and comment counters, and a row tap opens
 * TopicDetailActivity. Any other type shows a cover image, place, time, status tag, up to three
 * type tags and the join count, and a row tap opens ActionInfoActivity. Each branch hides the
 * other branch's views and shows its own, so the result does not depend on what the views showed
 * before.
 */
package com.zalnetia.wuye.renderer;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.w4lle.library.NineGridlayout;
import com.zalnetia.core.activity.common.ImageGalleryActivity;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.action.ActionInfoActivity;
import com.zalnetia.wuye.activity.action.TopicDetailActivity;
import com.zalnetia.wuye.entity.ImageEntity;
import com.zalnetia.wuye.entity.TopicActivityItemEntity;

import java.util.ArrayList;
import java.util.List;

public class TopicActivityRenderer extends BaseRenderer {

    @BindView(R.id.iv_avatar) SimpleDraweeView ivAvatar;
    @BindView(R.id.tv_publish_name) TextView tvPublishName;
    @BindView(R.id.tv_publish_time) TextView tvPublishTime;
    @BindView(R.id.tv_status_tag) TextView tvStatusTag;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.iv_cover) SimpleDraweeView ivCover;
    @BindView(R.id.tv_activities_place) TextView tvActivitiesPlace;
    @BindView(R.id.tv_activities_time) TextView tvActivitiesTime;
    @BindView(R.id.tv_activities_tag_first) TextView tvActivitiesTagFirst;
    @BindView(R.id.tv_activities_tag_second) TextView tvActivitiesTagSecond;
    @BindView(R.id.tv_activities_tag_third) TextView tvActivitiesTagThird;
    @BindView(R.id.tv_activities_from) TextView tvActivitiesFrom;
    @BindView(R.id.tv_activities_apply_number) TextView tvActivitiesApplyNumber;

    @BindView(R.id.item_photos_gv) NineGridlayout itemPhotosGv;
    /**
     * Replaced with a new adapter on every topic bind; it is only used to feed itemPhotosGv.
     */
    private TopicActivityRenderer.PhotoAdapter adapter;
    @BindView(R.id.item_tv_comment) TextView itemTvComment;
    @BindView(R.id.item_tv_like) TextView itemTvLike;
    @BindView(R.id.item_tv_flag) TextView itemTvFlag;
    @BindView(R.id.item_image_authority) ImageView itemImageAuthority;
    @BindView(R.id.al_activity) RelativeLayout al_activity;
    @BindView(R.id.iv_line) View iv_line;

    // 九宫格图片适配器
    class PhotoAdapter extends com.w4lle.library.NineGridAdapter {
        /**
         * Hands the image list to the grid superclass; getCount treats a null list as zero images,
         * so the grid shows no cells.
         */
        public PhotoAdapter(Context context, List<ImageEntity> images) {
            super(context,images);
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public View getView(int position, View row) {
            // The row argument is never reused: each cell gets a new view, cropped to fill the
            // cell, with a solid background set under it.
            SimpleDraweeView view = new SimpleDraweeView(context);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setBackgroundColor(Color.parseColor("#f5f5f5"));
            // Each image fills its grid cell.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(params);
            // Cells load the small image variant, while the gallery opened on tap uses getImage()
            // for the same entry.
            String url = ((ImageEntity) list.get(position)).getSmallImage();
            ImageLoader.load(url,view);
            return view;
        }

    }
    @Override
    public void bindData() {

        // When the content is null nothing is bound, and the views keep their earlier state.
        final TopicActivityItemEntity entity = (TopicActivityItemEntity) getContent();
        if (entity != null) {
            ImageLoader.load(entity.getHeadImgUrl(),ivAvatar);
            tvPublishName.setText(entity.getNickname());
            tvPublishTime.setText(entity.getCreateTime());
            tvActivitiesFrom.setText("来自"+entity.getCommunityName());
            tvContent.setText(entity.getContent());
            itemImageAuthority.setVisibility(entity.getIsOfficial()? View.VISIBLE: View.GONE);

            //话题
            if (entity.getObjType().equals("2")){
                tvStatusTag.setVisibility(View.GONE);
                al_activity.setVisibility(View.GONE);
                tvActivitiesApplyNumber.setVisibility(View.GONE);
                itemPhotosGv.setVisibility(View.VISIBLE);
                itemTvFlag.setVisibility(View.VISIBLE);
                itemTvComment.setVisibility(View.VISIBLE);
                itemTvLike.setVisibility(View.VISIBLE);
                itemTvFlag.setVisibility(entity.getTopicTypeIsHelp()?View.VISIBLE:View.GONE);
                itemTvComment.setText("评论 " + entity.getReplyCount());
                itemTvLike.setText("点赞 " + entity.getPhaiseCount());
                // A value of "1" colors the counter with the accent color and anything else with
                // the gray hint color; the reply counter below follows the same rule.
                if (entity.getHasPhaise().equals("1")){
                    itemTvLike.setTextColor(ContextCompat.getColor(AppContext.context, R.color.colorAccent));
                }else
                    itemTvLike.setTextColor(ContextCompat.getColor(AppContext.context, R.color.common_edit_text_gray_hint));

                if (entity.getHasReply().equals("1")){
                    itemTvComment.setTextColor(ContextCompat.getColor(AppContext.context,R.color.colorAccent));
                }else
                    itemTvComment.setTextColor(ContextCompat.getColor(AppContext.context, R.color.common_edit_text_gray_hint));

                // The entity's list may be null here; PhotoAdapter.getCount turns that into an
                // empty grid.
                adapter = new PhotoAdapter(tvPublishName.getContext(),entity.getImages());
                itemPhotosGv.setAdapter(adapter);

                if (entity.getImages()!=null&&entity.getImages().size()>0){
                    // URIs are added in image order, so the grid index maps straight onto the
                    // gallery list; tapping the third cell passes i = 2 and opens the gallery at
                    // uris.get(2).
                    final ArrayList<Uri> uris = new ArrayList<>();

                    for (ImageEntity imageEntity:entity.getImages()) {
                        uris.add(Uri.parse(imageEntity.getImage()));
                    }
                    itemPhotosGv.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                        @Override
                        public void onItemClick(View view, int i) {
                            ImageGalleryActivity.launchWithUris(itemPhotosGv.getContext(),uris,i);
                        }
                    });
                    // For topics, the divider is shown only when there are photos above it;
                    // activities always show it.
                    iv_line.setVisibility(View.VISIBLE);
                }else {
                    iv_line.setVisibility(View.GONE);
                }
                // The row click is set in each branch, so the target screen matches the type just
                // bound; here it opens topic detail by getObjId().
                getRootView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TopicDetailActivity.start(getContext(),entity.getObjId());
                    }
                });
            }else {
                // Activity branch: it shows the status tag, detail block and join count, and hides
                // the topic-only grid, flag and counters.
                iv_line.setVisibility(View.VISIBLE);
                itemTvFlag.setVisibility(View.GONE);
                itemTvComment.setVisibility(View.GONE);
                itemTvLike.setVisibility(View.GONE);
                itemPhotosGv.setVisibility(View.GONE);
                tvStatusTag.setVisibility(View.VISIBLE);
                al_activity.setVisibility(View.VISIBLE);
                tvActivitiesApplyNumber.setVisibility(View.VISIBLE);


                // The cover uses only the first image's small variant; any further images are not
                // shown.
                if (entity.getImages()!=null&&entity.getImages().size()>0) {
                    ImageLoader.load(entity.getImages().get(0).getSmallImage(), ivCover);
                } else {
                    ImageLoader.load("",ivCover);
                }

                // setOnClickListener(null) leaves a view clickable, so the else branch also calls
                // setClickable(false). Without it, the cover would keep consuming taps when there
                // is no image to open.
                if (entity.getImages()!=null&&entity.getImages().size()>0) {
                    ivCover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ImageGalleryActivity.launch(ivCover.getContext(),Uri.parse(entity.getImages().get(0).getImage()));
                        }
                    });
                } else {
                    ivCover.setOnClickListener(null);
                    ivCover.setClickable(false);
                }

                tvActivitiesPlace.setText("地点："+entity.getActivityAddress());
                // Begin and end are joined with a hyphen; for example, begin "10:00" and end
                // "12:00" render as the label followed by "10:00-12:00".
                tvActivitiesTime.setText("时间："+entity.getBeginTime()+"-"+entity.getEndTime());
                tvActivitiesApplyNumber.setText(entity.getJoinCount()+"人报名");

                // Only "0" and "1" have their own label and drawable; any other value, including
                // an unexpected code, falls through to the finished style.
                if (entity.getActivityStatus().equals("0")) {
                    tvStatusTag.setText("报名中");
                    tvStatusTag.setBackgroundResource(R.drawable.acitivities_status_applying);
                } else if (entity.getActivityStatus().equals("1")) {
                    tvStatusTag.setText("进行中");
                    tvStatusTag.setBackgroundResource(R.drawable.acitivities_status_starting);
                } else {
                    tvStatusTag.setText("已结束");
                    tvStatusTag.setBackgroundResource(R.drawable.acitivities_status_finished);
                }
                List<String> typeNameList = entity.getTypeNameList();
                // A null list is handled the same way as an empty one: all three tag views are
                // hidden.
                if (typeNameList==null){
                    tvActivitiesTagFirst.setVisibility(View.GONE);
                    tvActivitiesTagSecond.setVisibility(View.GONE);
                    tvActivitiesTagThird.setVisibility(View.GONE);
                }else {
                    // The size decides how many of the three fixed tag views show. The default
                    // case covers three or more, so a list of five names shows only the first
                    // three.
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
                }
                getRootView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActionInfoActivity.launch(getContext(),entity.getObjId());
                    }
                });
            }

        }
    }

    /**
     * The layout inflated for this row; it must contain every id bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.topic_activity_list_item;
    }

}
