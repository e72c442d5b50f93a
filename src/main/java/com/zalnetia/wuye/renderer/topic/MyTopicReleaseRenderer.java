/*
 * Renders one list row for a topic the user published, held as a MyTopicRelease. bindData fills in
 * the author, time, content, community name, and reply and praise counts. It colours each count
 * with the accent colour when the user has replied or praised, and feeds the topic's images to a
 * nine-cell grid through the inner PhotoAdapter. Tapping an image opens a gallery at that image,
 * and tapping the row opens the topic detail screen by object id.
 */
package com.zalnetia.wuye.renderer.topic;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.w4lle.library.NineGridlayout;
import com.zalnetia.core.activity.common.ImageGalleryActivity;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.action.TopicDetailActivity;
import com.zalnetia.wuye.entity.topic.MyTopicRelease;
import com.zalnetia.wuye.renderer.BaseRenderer;

import java.util.ArrayList;
import java.util.List;

public class MyTopicReleaseRenderer extends BaseRenderer {
    @BindView(R.id.iv_avatar)
    SimpleDraweeView iv_avatar;
    @BindView(R.id.item_tv_name)
    TextView itemTvName;
    @BindView(R.id.item_tv_flag)
    TextView itemTvFlag;
    @BindView(R.id.item_tv_time)
    TextView itemTvTime;
    @BindView(R.id.item_tv_content)
    TextView itemTvContent;
    @BindView(R.id.item_photos_gv)
    NineGridlayout itemPhotosGv;
    @BindView(R.id.tv_activities_from)
    TextView itemTvLaction;
    @BindView(R.id.item_tv_comment)
    TextView itemTvComment;
    @BindView(R.id.item_tv_like)
    TextView itemTvLike;
    @BindView(R.id.item_image_authority)
    ImageView itemImageAuthority;


    /**
     * Replaced with a new adapter on every bindData call.
     */
    private MyTopicReleaseRenderer.PhotoAdapter photoAdapter;
    MyTopicRelease topic;


    @Override
    protected int getLayoutId() {
        return R.layout.item_topic_release_type;
    }

    @Override
    public void bindData() {
        topic = (MyTopicRelease) getContent();
        ImageLoader.load(topic.getHeadImgUrl(), iv_avatar);
        itemTvName.setText(topic.getNickname());
        itemTvFlag.setVisibility(topic.getTopicTypeIsHelp() ? View.VISIBLE : View.GONE);
        itemTvTime.setText(topic.getCreateTime());
        itemTvContent.setText(topic.getContent());
        itemTvLaction.setText(topic.getCommunityName());
        itemTvComment.setText("" + topic.getReplyCount());
        itemTvLike.setText("" + topic.getPhaiseCount());

        // Accent colour marks a count the current user has contributed to; otherwise the gray hint
        // colour is used. Both branches set a colour, so a reused row never keeps the previous
        // topic's colour.
        if (topic.getHasPhaise())
            itemTvLike.setTextColor(ContextCompat.getColor(AppContext.context, R.color.colorAccent));
        else
            itemTvLike.setTextColor(ContextCompat.getColor(AppContext.context, R.color.common_edit_text_gray_hint));

        if (topic.getHasReply())
            itemTvComment.setTextColor(ContextCompat.getColor(AppContext.context, R.color.colorAccent));
        else
            itemTvComment.setTextColor(ContextCompat.getColor(AppContext.context, R.color.common_edit_text_gray_hint));
        itemImageAuthority.setVisibility(topic.getIsOfficial() ? View.VISIBLE : View.GONE);
        // The adapter receives the image list itself, which may be null; getCount treats null as
        // zero items.
        photoAdapter = new MyTopicReleaseRenderer.PhotoAdapter(itemTvName.getContext(), topic.getImages());
        itemPhotosGv.setAdapter(photoAdapter);

        // The gallery listener is set only when there is at least one image. The URI list is built
        // once per bind in image order, so a grid position maps to the same index in uris.
        if (topic.getImages() != null && topic.getImages().size() > 0) {
            final ArrayList<Uri> uris = new ArrayList<>();
            for (int i = 0; i < topic.getImages().size(); i++) {
                uris.add(Uri.parse(topic.getImages().get(i).getImage()));
            }
            itemPhotosGv.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                @Override
                public void onItemClick(View view, int position) {
                    ImageGalleryActivity.launchWithUris(itemPhotosGv.getContext(), uris, position);
                }
            });
        }
//话题内容
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the topic field at tap time, so it opens the topic bound most recently.
                TopicDetailActivity.start(itemTvName.getContext(), topic.getObjId());
            }
        });
    }

    /**
     * Adapts the topic's image list for NineGridlayout. Each element must be a
     * MyTopicRelease.ImageBean, because getView casts to it.
     */
    public class PhotoAdapter extends com.w4lle.library.NineGridAdapter {

        public PhotoAdapter(Context context, List list) {
            super(context, list);
        }

        @Override
        public int getCount() {
            return this.list == null ? 0 : this.list.size();
        }

        @Override
        public View getView(int position, View convertView) {
            // A new view is created on every call and convertView is not reused. Each view fills
            // its grid cell with a centre-cropped image loaded from the bean's URL.
            final SimpleDraweeView itemView = new SimpleDraweeView(context);
            itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            itemView.setBackgroundColor(Color.parseColor(""));
            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            ImageLoader.load(((MyTopicRelease.ImageBean) list.get(position)).getImage(), itemView);
            return itemView;
        }

    }

}
