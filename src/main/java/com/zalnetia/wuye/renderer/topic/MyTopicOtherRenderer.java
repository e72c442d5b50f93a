/*
 * Renders one list row for a topic the user took part in, held as a MyTopicOther. bindData reads
 * the row's content object and loads the avatar. It then shows either the topic image or, when
 * there is none, the topic text converted to half-width characters; tapping either one opens the
 * topic detail screen. The join type decides which of the two name views gets the reply nickname,
 * and whether the comment text or the like icon is shown. The bound topic is kept in a field, so
 * the click listeners read it at tap time.
 */
package com.zalnetia.wuye.renderer.topic;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.widget.actionsheet.dialog.ActionSheetDialog;
import cn.widget.actionsheet.dialog.ActionSheetListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.hawk.Hawk;
import com.zalnetia.core.activity.common.MultiInputActivity;
import com.zalnetia.core.util.common.ContextUtils;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.action.TopicDetailActivity;
import com.zalnetia.wuye.entity.topic.MyTopicOther;
import com.zalnetia.wuye.presenter.topic.impl.TopicData;
import com.zalnetia.wuye.renderer.BaseRenderer;

public class MyTopicOtherRenderer extends BaseRenderer{



    @BindView(R.id.item_image_protrait)
    SimpleDraweeView itemImageProtrait;
    @BindView(R.id.item_tv_name)
    TextView itemTvName;
    @BindView(R.id.item_tv_name_type)
    TextView itemTvNameType;
    @BindView(R.id.item_tv_time)
    TextView itemTvTime;
    @BindView(R.id.item_tv_content)
    TextView itemTvContent;
    @BindView(R.id.item_image_photo_tv)
    TextView itemImagePhotoTv;
    @BindView(R.id.item_image_photo)
    SimpleDraweeView itemImagePhoto;
    @BindView(R.id.item_image_like)
    ImageView itemImageLike;
    TopicData data;
    /**
     * Set on each bindData call. The anonymous click listeners read this field when tapped, not
     * when they are created, so they always act on the most recently bound topic.
     */
    MyTopicOther topic;

    public MyTopicOtherRenderer(TopicData data) {
        this.data = data;
    }

    public MyTopicOtherRenderer() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_topic_other_type;
    }

    /**
     * Maps full-width characters to half-width ones in a copy of the text. The ideographic space
     * U+3000 becomes an ASCII space, and each character strictly between U+FF00 and U+FF5F is
     * shifted down by 65248 (0xFEE0). For example, full-width A (U+FF21, 65313) becomes 65313 -
     * 65248 = 65, which is ASCII A. Other characters pass through unchanged. The argument must not
     * be null, since toCharArray is called on it.
     */
    public static String toHalfWidth(String QJstr){
        char[] c = QJstr.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {//全角空格
                c[i] = (char) 32;
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }
    @Override
    public void bindData() {
        // The renderer's content must be a MyTopicOther; otherwise this cast throws
        // ClassCastException.
        topic = (MyTopicOther) getContent();
        ImageLoader.load(topic.getHeadImgUrl(),itemImageProtrait);
        // Exactly one of the image view and its text alternative is made visible. Both paths
        // attach the same listener, which opens the detail screen by topic id.
        if(StringUtils.isNotEmpty(topic.getTopicImage())){
            ImageLoader.load(topic.getTopicImage(),itemImagePhoto);
            itemImagePhoto.setVisibility(View.VISIBLE);
            itemImagePhotoTv.setVisibility(View.GONE);
            itemImagePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TopicDetailActivity.start(itemTvName.getContext(),topic.getTopicId());
                }
            });
        }else{
            itemImagePhoto.setVisibility(View.GONE);
            itemImagePhotoTv.setVisibility(View.VISIBLE);
            itemImagePhotoTv.setText(toHalfWidth(topic.getTopicContent()));

            itemImagePhotoTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TopicDetailActivity.start(itemTvName.getContext(),topic.getTopicId());
                }
            });
        }
        // These defaults are restored before the switch because cases 1 and 5 hide the content and
        // show the like icon. Without the reset, a reused row would keep those settings when bound
        // to a topic with another join type.
        itemImageLike.setVisibility(View.GONE);
        itemTvContent.setVisibility(View.VISIBLE);
        // Switching on a String throws NullPointerException if the join type is null. There is no
        // default branch, so an unmatched join type leaves both name views with whatever text they
        // held before. Cases 1 to 3 put the nickname in itemTvName and cases 4 and 5 put it in
        // itemTvNameType; cases 1 and 5 show the like icon instead of the content text.
        switch (topic.getJoinType()){
            case "1":
                itemTvName.setText(""+topic.getReplyNickname());
                itemTvNameType.setText("");
                itemTvContent.setVisibility(View.GONE);
                itemImageLike.setVisibility(View.VISIBLE);
                break;
            case "2":
                itemTvNameType.setText("");
                itemTvName.setText(""+topic.getReplyNickname());
                itemTvContent.setText(topic.getContent());
                break;
            case "3":
                itemTvNameType.setText("");
                itemTvName.setText(""+topic.getReplyNickname());
                itemTvContent.setText(topic.getContent());
                break;
            case "4":
                itemTvNameType.setText(topic.getReplyNickname());
                itemTvName.setText("");
                itemTvContent.setText(topic.getContent());
                break;
            case "5":
                itemTvNameType.setText(topic.getReplyNickname());
                itemTvName.setText("");
                itemTvContent.setVisibility(View.GONE);
                itemImageLike.setVisibility(View.VISIBLE);
                break;
        }
        itemTvTime.setText(topic.getCreateTime());

        // Any join type not equal to the literal here returns before the content click listener is
        // attached.
        if(!topic.getJoinType().equals("")){
            return;
        }
        itemTvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheetDialog.show(getContext(), new String[]{}, new int[]{}, new ActionSheetListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onItemClick(View view) {
                        // Saves the bound topic's comment id in Hawk storage, then opens
                        // MultiInputActivity with a 140-character limit. getContext() is cast to
                        // Activity, so the renderer must be hosted by an Activity or the cast
                        // throws.
                        Hawk.put("",topic.getCommentId());
                        MultiInputActivity.InputLaunchParam param=new MultiInputActivity.InputLaunchParam();
                        param.maxLength=140;
                        param.hint="";
                        param.title="";
                        param.backIconRes=R.mipmap.icon_return;
                        param.rightText="";
                        param.content="";
                        param.backgroundColor= ContextUtils.getColor(getContext(), R.color.app_bg);
                        MultiInputActivity.start((Activity) getContext(),136,param);
                    }
                });
            }
        });
    }
}
