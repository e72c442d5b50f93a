/*
 * RecyclerView adapter for a feed of full-screen items that mixes regular video entries (view type
 * 3) with draw-feed ads (view type 7). Each bind first stamps the item with its adapter position
 * and posts it as event 313. For logged-in users it also posts the stored user-info string as
 * event 277. It then fills the row by type: the video row gets a Glide-loaded cover, title and
 * optional link button. The ad row gets the SDK's ad view, its text and icon, and is registered
 * for ad interaction. Ad impressions are forwarded to the optional OnAdShowListener.
 */
package com.zalnetia.wuye.video.videolist;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.ToutiaoBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.util.login.LoginHelper;

import java.util.ArrayList;
import java.util.List;

public class SmallVideoDetailsAdapter extends BaseMultiItemQuickAdapter<ToutiaoBean, BaseViewHolder> {

    /**
     * Notified from the ad SDK's onAdShow callback; while null, impressions are only logged.
     */
    private OnAdShowListener mOnAdShowListener;
    /**
     * Refers to the link button of the most recently bound video row that has a link; each such
     * bind overwrites it.
     */
    private TextView mTvVideoAd;

    public SmallVideoDetailsAdapter(List<ToutiaoBean> data) {
        super(data);
        // The items' reported types must be 3 or 7 to get a layout here.
        addItemType(3, R.layout.item_small_video_details);
        addItemType(7, R.layout.item_small_video_details_other_advert);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToutiaoBean item) {

        // Position is set before the event is sent so subscribers can tell which row the item
        // belongs to.
        item.setPosition(helper.getAdapterPosition());
        MyEventBus.sendEvent(new Event<>(313, item));

        // The user-info event is posted again on every bind of any row, whenever the preference
        // holds a value.
        if(LoginHelper.isHasUserInfo()) {
            String user_info = SharedPrefUtils.getStrings("50000002");
            if(user_info != null) {
                MyEventBus.sendEvent(new Event<String>(277, user_info));

            }
        }
        switch (helper.getItemViewType()) {
            case 3:
                ImageView ivThumb = helper.getView(R.id.item_small_video_details_iv_thumb);
                RequestOptions ro = new RequestOptions()
                        .placeholder(R.mipmap.splash)   //占位图
                        .error(R.mipmap.splash)         //错误图
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(mContext)
                        .asBitmap().apply(ro).load(item.getImage())
                        .into(new BitmapImageViewTarget(ivThumb) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
                                int w = resource.getWidth();
                                int h = resource.getHeight();
                                LogUtils.e(item.getTitle() + "video-宽高：" + w + "X" + h);
                                // A 720x1280 cover gives 0.5625, below 0.6, so it is stretched
                                // with FIT_XY to fill the view. A 1280x720 cover gives about 1.78,
                                // so FIT_CENTER keeps its proportions.
                                float aspectRatio = (float) w / h;
                                LogUtils.e(item.getTitle() + "video-aspectRatio:" + aspectRatio);
                                if (aspectRatio < 0.6F) {
                                    ivThumb.setScaleType(ImageView.ScaleType.FIT_XY);
                                } else {
                                    ivThumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                }
                                // onResourceReady is overridden, so the bitmap has to be set here
                                // or the view stays on the placeholder.
                                ivThumb.setImageBitmap(resource);
                            }
                        });

                // Clicks on the link button reach the adapter's child-click listener. The else
                // branch hides the button, because a recycled row may still show it from an
                // earlier item.
                if(item.getLinkParam() != null) {
                    mTvVideoAd = helper.getView(R.id.tv_video_ad);
                    mTvVideoAd.setVisibility(View.VISIBLE);
                    mTvVideoAd.setText(item.getLinkText());

                    helper.addOnClickListener(R.id.tv_video_ad);
                } else {
                    helper.getView(R.id.tv_video_ad).setVisibility(View.GONE);
                }

                helper.setText(R.id.item_small_video_details_tv_title, item.getTitle())
                        .addOnClickListener(R.id.item_small_video_details_tv_follow_number)
                        .addOnClickListener(R.id.small_video_details_iv_share);
                break;
            case 7:
                FrameLayout adContainer = helper.getView(R.id.item_small_video_details_other_advert_fl_content);
                TTDrawFeedAd ttDrawFeedAd = item.getTtDrawFeedAd();
                // Without an ad or a container, binding stops here and the rest of the row is not
                // filled.
                if (ttDrawFeedAd == null || adContainer == null) {
                    return;
                }
                View adView = ttDrawFeedAd.getAdView();
                if (adView != null) {
                    // The container is emptied first so a recycled row holds only the current ad's
                    // view.
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }
                helper.setText(R.id.item_small_video_details_other_advert_tv_title, ttDrawFeedAd.getTitle())
                        .setText(R.id.item_small_video_details_other_advert_tv_describe, ttDrawFeedAd.getDescription())
                        .setText(R.id.item_small_video_details_other_advert_tv_next, TextUtils.isEmpty(ttDrawFeedAd.getButtonText()) ? "查看详情" : ttDrawFeedAd.getButtonText());
                RequestOptions requestOptions = new RequestOptions()
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(mContext)
                        .load(ttDrawFeedAd.getIcon().getImageUrl())
                        .apply(requestOptions)
                        .into((ImageView) helper.getView(R.id.item_small_video_details_other_advert_iv_icon));

                // Registration comes after the views are filled, so the SDK receives the same
                // views the user sees.
                initAdViewAndAction(ttDrawFeedAd, adContainer, helper);


                break;
            default:
                break;
        }

    }

    /**
     * Tells the SDK which views belong to the ad. The container is the ad area, the title block
     * and description count as normal clicks, and the next button counts as the creative
     * (call-to-action) click. Of the three callbacks, only onAdShow does more than log: it calls
     * the registered listener.
     */
    private void initAdViewAndAction(TTDrawFeedAd ttDrawFeedAd, FrameLayout mAdContainer, BaseViewHolder helper) {
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(helper.getView(R.id.item_small_video_details_other_advert_ll_title_content));
        clickViewList.add(helper.getView(R.id.item_small_video_details_other_advert_tv_describe));
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(helper.getView(R.id.item_small_video_details_other_advert_tv_next));
        ttDrawFeedAd.registerViewForInteraction(mAdContainer, clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                LogUtils.a("onAdClicked");

            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                LogUtils.a("onAdCreativeClick");

            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                LogUtils.a("onAdShow");
                if (mOnAdShowListener != null) {
                    mOnAdShowListener.setOnAdShowListener();

                }

            }
        });
    }

    /**
     * 广告展示时回调的接口
     */
    public interface OnAdShowListener {


        /**
         * Called each time the SDK reports that a draw-feed ad was shown.
         */
        void setOnAdShowListener();

    }

    /**
     * 设置广告展示时的回调
     **/
    public void setOnAdShowListener(OnAdShowListener mOnAdShowListener) {
        // Replaces any earlier listener; passing null stops the forwarding.
        this.mOnAdShowListener = mOnAdShowListener;
    }
}
