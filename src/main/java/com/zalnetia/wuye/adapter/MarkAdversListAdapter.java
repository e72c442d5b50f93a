/*
 * Binds a list that mixes marketing items with feed ads from the ad SDK, and picks one of five row
 * layouts by each item's type. Type 0 rows show the item's own cover, title and bonus tags, and
 * open the detail screen when the image is tapped. Types 1 to 4 render the item's TTFeedAd as a
 * small image, a large image, a three-image group or a video. Every ad row goes through bindData,
 * which registers the whole card for ad clicks and sets the creative button by the ad's
 * interaction type. Download ads also get a progress listener, kept in a weak map keyed by the
 * card view, plus stop and remove controls.
 */
package com.zalnetia.wuye.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespMarkAdversList;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.activty.MarkAdverDetailActivity;
import com.zalnetia.wuye.weight.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

@BindEventBus
public class MarkAdversListAdapter extends BaseMultiItemQuickAdapter<RespMarkAdversList, BaseViewHolder> {

    /**
     * Holds the ad of the item bound most recently; every convert call overwrites it, whatever the
     * row type.
     */
    private TTFeedAd mTtFeedAd;
    /**
     * Maps each card view to the last download listener made for it; being a WeakHashMap, an entry
     * goes away once its card view is no longer reachable.
     */
    private Map<ViewGroup, TTAppDownloadListener> mTTAppDownloadListenerMap;
    /**
     * Points at the image view of the small- or large-picture row bound last, and is reassigned on
     * every such bind.
     */
    private ImageView mSmallImage;
    //views for the three-image group style
    ImageView mGroupImage1;
    ImageView mGroupImage2;
    ImageView mGroupImage3;
    //Video view
    FrameLayout videoView;

    /**
     * The type each item reports must be one of 0 to 4, since only these five types are given a
     * layout here.
     */
    public MarkAdversListAdapter(List<RespMarkAdversList> data) {

        super(data);

        // Type 0 is a plain marketing item; types 1 to 4 are ad cards whose layouts share the
        // title, description, source, icon and creative-button ids used below.
        addItemType(0, R.layout.item_marking);
        addItemType(1, R.layout.listitem_ad_small_pic);
        addItemType(2, R.layout.listitem_ad_large_pic);
        addItemType(3, R.layout.listitem_ad_group_pic);
        addItemType(4, R.layout.listitem_ad_large_video);
    }

    /**
     * Fills one row by its view type. Ad rows whose item has no TTFeedAd return without binding
     * anything, so their views keep whatever they held before.
     */
    @Override
    protected void convert(final BaseViewHolder holder, final RespMarkAdversList item) {

        mTtFeedAd = item.getTtFeedAd();
        // The map is created once and kept across binds, so a download listener stays valid until
        // another listener is stored for the same card.
        if (mTTAppDownloadListenerMap == null) {
            mTTAppDownloadListenerMap = new WeakHashMap<>();
        }
        switch (holder.getItemViewType()) {
            case 0:
                // Loads the cover with rounded corners and skips the memory cache, so each bind
                // fetches the image again from disk or network.
                Glide.with(mContext).load(item.getInfoCover())
                        .apply(new RequestOptions().skipMemoryCache(true)
                                .transform(new GlideRoundTransform(mContext, 5)))
                        .into((ImageView) holder.getView(R.id.img_marking));
                holder.setText(R.id.txt_marking_title, item.getInfoTitle());
                // The commission text, the recommend button and its row belong to the shared item
                // layout, and this list always hides them.
                holder.setText(R.id.txt_commission, "");
                holder.setVisible(R.id.btn_recomond, false);
                holder.setVisible(R.id.line_recommond, false);
                holder.setVisible(R.id.txt_commission, false);
                LinearLayout linearLayout = holder.getView(R.id.line_tag);
                // The tag row appears when the read bonus or the share bonus is set.
                if (item.isReadBonus() || item.isShareBonus()) {
                    linearLayout.setVisibility(View.VISIBLE);
                    // Each tag is hidden explicitly when its bonus is off, because rows are reused
                    // and would otherwise keep an earlier item's tag.
                    if (item.isReadBonus()) {
                        holder.setVisible(R.id.txt_look_tag, true);
                        holder.setText(R.id.txt_look_tag, "阅读红包");
                    } else {
                        holder.setVisible(R.id.txt_look_tag, false);
                    }

                    // The share tag shows whenever the share bonus is set.
                    if (item.isShareBonus()) {
                        holder.setVisible(R.id.txt_share_tag, true);
                        holder.setText(R.id.txt_share_tag, "分享红包");
                    } else {
                        holder.setVisible(R.id.txt_share_tag, false);
                    }
                } else {
                    linearLayout.setVisibility(View.GONE);
                }

                // Only the cover image opens the detail screen, and it passes the item's ad id
                // under the "adId" extra.
                holder.setOnClickListener(R.id.img_marking, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, MarkAdverDetailActivity.class);
                        intent.putExtra("adId", item.getAdInfoId());
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 1:
                // An ad row can't be drawn without its feed ad, so the bind stops here.
                if (item.getTtFeedAd() == null) {
                    return;
                }
                mSmallImage = holder.getView(R.id.iv_listitem_image);
                holder.setText(R.id.tv_listitem_ad_title, item.getTtFeedAd().getTitle());
                holder.setText(R.id.tv_listitem_ad_desc, item.getTtFeedAd().getDescription());
                // Falls back to a fixed source label when the ad gives no source.
                holder.setText(R.id.tv_listitem_ad_source, item.getTtFeedAd().getSource() == null ? "广告来源" :
                        item.getTtFeedAd().getSource());
                // Registers the card with the SDK and sets up the creative button before the
                // images load.
                bindData((ViewGroup) holder.itemView, item.getTtFeedAd());

                // The icon loads only when the ad has one and it is valid; otherwise the icon view
                // is not touched.
                if (item.getTtFeedAd().getIcon() != null && item.getTtFeedAd().getIcon().isValid()) {
                    Glide.with(mContext).asBitmap()
                            .apply(new RequestOptions().placeholder(R.mipmap.splash).skipMemoryCache(true))
                            .load(item.getTtFeedAd().getIcon().getImageUrl())
                            .into((ImageView) holder.getView(R.id.iv_listitem_icon));
                }

                // Single-picture layouts use only the first entry of the ad's image list.
                if (item.getTtFeedAd().getImageList() != null && !item.getTtFeedAd().getImageList().isEmpty()) {
                    TTImage image = item.getTtFeedAd().getImageList().get(0);
                    if (image != null && image.isValid()) {
                        Glide.with(mContext).asBitmap()
                                .apply(new RequestOptions().placeholder(R.mipmap.splash).skipMemoryCache(true))
                                .load(image.getImageUrl()).into(mSmallImage);
                    }
                }
                break;
            case 2:
                if (item.getTtFeedAd() == null) {
                    return;
                }
                holder.setText(R.id.tv_listitem_ad_title, item.getTtFeedAd().getTitle());
                holder.setText(R.id.tv_listitem_ad_desc, item.getTtFeedAd().getDescription());
                holder.setText(R.id.tv_listitem_ad_source, item.getTtFeedAd().getSource() == null ? "广告来源" :
                        item.getTtFeedAd().getSource());
                bindData((ViewGroup) holder.itemView, item.getTtFeedAd());

                if (item.getTtFeedAd().getIcon() != null && item.getTtFeedAd().getIcon().isValid()) {
                    Glide.with(mContext).asBitmap()
                            .apply(new RequestOptions().placeholder(R.mipmap.splash).skipMemoryCache(true)).load(item.getTtFeedAd().getIcon().getImageUrl())
                            .into((ImageView) holder.getView(R.id.iv_listitem_icon));
                }

                // The large-picture layout reuses the same image id as the small one, so the same
                // field receives the view.
                mSmallImage = holder.getView(R.id.iv_listitem_image);
                //单张大图
                if (item.getTtFeedAd().getImageList() != null && !item.getTtFeedAd().getImageList().isEmpty()) {
                    TTImage image = item.getTtFeedAd().getImageList().get(0);
                    if (image != null && image.isValid()) {
                        Glide.with(mContext).asBitmap()
                                .apply(new RequestOptions().placeholder(R.mipmap.splash).skipMemoryCache(true))
                                .load(image.getImageUrl()).into(mSmallImage);
                    }
                }
                break;
            case 3:
                if (item.getTtFeedAd() == null) {
                    return;
                }
                holder.setText(R.id.tv_listitem_ad_title, item.getTtFeedAd().getTitle());
                holder.setText(R.id.tv_listitem_ad_desc, item.getTtFeedAd().getDescription());
                holder.setText(R.id.tv_listitem_ad_source, item.getTtFeedAd().getSource() == null ? "广告来源" :
                        item.getTtFeedAd().getSource());
                bindData((ViewGroup) holder.itemView, item.getTtFeedAd());

                if (item.getTtFeedAd().getIcon() != null && item.getTtFeedAd().getIcon().isValid()) {
                    Glide.with(mContext).asBitmap()
                            .apply(new RequestOptions().placeholder(R.mipmap.splash).skipMemoryCache(true))
                            .load(item.getTtFeedAd().getIcon().getImageUrl())
                            .into((ImageView) holder.getView(R.id.iv_listitem_icon));
                }

                //三张小图
                mGroupImage1 = holder.getView(R.id.iv_listitem_image1);
                mGroupImage2 = holder.getView(R.id.iv_listitem_image2);
                mGroupImage3 = holder.getView(R.id.iv_listitem_image3);
                // The images load only when the list has at least three entries; with fewer, none
                // of the three slots is set. Each slot checks its own image, so one invalid entry
                // leaves just that slot unfilled.
                if (item.getTtFeedAd().getImageList() != null && item.getTtFeedAd().getImageList().size() >= 3) {
                    TTImage image1 = item.getTtFeedAd().getImageList().get(0);

                    TTImage image2 = item.getTtFeedAd().getImageList().get(1);

                    TTImage image3 = item.getTtFeedAd().getImageList().get(2);

                    if (image1 != null && image1.isValid()) {
                        if (image1 != null && image1.isValid()) {
                            Glide.with(mContext).asBitmap()
                                    .apply(new RequestOptions().placeholder(R.mipmap.splash).skipMemoryCache(true))
                                    .load(image1.getImageUrl()).into(mGroupImage1);
                        }
                    }

                    if (image2 != null && image2.isValid()) {
                        Glide.with(mContext).asBitmap()
                                .apply(new RequestOptions().placeholder(R.mipmap.splash).skipMemoryCache(true))
                                .load(image2.getImageUrl()).into(mGroupImage2);
                    }

                    if (image3 != null && image3.isValid()) {
                        Glide.with(mContext).asBitmap()
                                .apply(new RequestOptions().placeholder(R.mipmap.splash).skipMemoryCache(true))
                                .load(image3.getImageUrl()).into(mGroupImage3);
                    }
                }
                break;
            case 4:
                if (item.getTtFeedAd() == null) {
                    return;
                }
                holder.setText(R.id.tv_listitem_ad_title, item.getTtFeedAd().getTitle());
                holder.setText(R.id.tv_listitem_ad_desc, item.getTtFeedAd().getDescription());
                holder.setText(R.id.tv_listitem_ad_source, item.getTtFeedAd().getSource() == null ? "广告来源" :
                        item.getTtFeedAd().getSource());
                bindData((ViewGroup) holder.itemView, item.getTtFeedAd());

                if (item.getTtFeedAd().getIcon() != null && item.getTtFeedAd().getIcon().isValid()) {
                    Glide.with(mContext).asBitmap()
                            .apply(new RequestOptions().placeholder(R.mipmap.splash).skipMemoryCache(true))
                            .load(item.getTtFeedAd().getIcon().getImageUrl())
                            .into((ImageView) holder.getView(R.id.iv_listitem_icon));
                }
                videoView = holder.getView(R.id.iv_listitem_video);
                // Every callback here is empty, so playback events change nothing in the row.
                item.getTtFeedAd().setVideoAdListener(new TTFeedAd.VideoAdListener() {
                    @Override
                    public void onVideoLoad(TTFeedAd ad) {

                    }

                    @Override
                    public void onVideoError(int errorCode, int extraCode) {
                    }

                    @Override
                    public void onVideoAdStartPlay(TTFeedAd ad) {
                    }

                    @Override
                    public void onVideoAdPaused(TTFeedAd ad) {
                    }

                    @Override
                    public void onVideoAdContinuePlay(TTFeedAd ad) {
                    }

                    @Override
                    public void onProgressUpdate(long current, long duration) {
                    }

                    @Override
                    public void onVideoAdComplete(TTFeedAd ad) {
                    }
                });
                if (videoView != null) {
                    //获取广告view
                    View adView = item.getTtFeedAd().getAdView();
                    if (adView != null) {
                        // If the ad view is still attached to another container, it is moved
                        // here. Clearing first keeps the container to a single child.
                        if (adView.getParent() != videoView) {
                            if (adView.getParent() != null) {
                                ((ViewGroup) adView.getParent()).removeView(adView);
                            }
                            videoView.removeAllViews();
                            videoView.addView(adView);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 绑定ViewHolder和TTFeedAd，注册到TTNativeAd对象中，处理点击交互
     */
    private void bindData(ViewGroup adViewHolder, TTFeedAd ad) {
        // The whole card is the click area, and only the creative button triggers the ad's main
        // action, such as a download or a call.
        List<View> clickViews = new ArrayList<>();
        //可点击的view，这里给了adViewHolder，意味着整个卡片区域可点击
        clickViews.add(adViewHolder);

        //触发创意广告的view（点击下载或拨打电话）
        List<View> creativeViews = new ArrayList<>();
        //点击按钮触发
        creativeViews.add(adViewHolder.findViewById(R.id.btn_listitem_creative));

        // The interaction callbacks are empty, so clicks and impressions are handled by the SDK
        // alone.
        ad.registerViewForInteraction(adViewHolder, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
            }
        });

        Button creativeButton = adViewHolder.findViewById(R.id.btn_listitem_creative);
        Button downloadStopButton = adViewHolder.findViewById(R.id.btn_listitem_stop);
        Button downloadRemoveButton = adViewHolder.findViewById(R.id.btn_listitem_remove);
        // The dislike icon is hidden on every ad card this method binds.
        ImageView dislikeButton = (ImageView) adViewHolder.findViewById(R.id.iv_listitem_dislike);
        dislikeButton.setVisibility(View.GONE);
        // Each branch sets the creative, stop and remove buttons explicitly because a reused card
        // may have shown an ad of another type. In the download branch the button text is left to
        // the download listener's callbacks.
        switch (ad.getInteractionType()) {
            // app download
            case 4:
                // The SDK is handed an Activity for the download only when the adapter's context
                // is one.
                if (mContext instanceof Activity) {
                    ad.setActivityForDownloadApp((Activity) mContext);
                }
                creativeButton.setVisibility(View.VISIBLE);
                downloadStopButton.setVisibility(View.GONE);
                downloadRemoveButton.setVisibility(View.GONE);
                // The listener is stored in the map before the stop and remove buttons are wired.
                bindDownloadListener(creativeButton, adViewHolder, ad);
                bindDownLoadStatusController(adViewHolder, ad);
                break;
            // phone call
            case 5:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText("立即拨打");
                downloadStopButton.setVisibility(View.GONE);
                downloadRemoveButton.setVisibility(View.GONE);
                break;
            // open a detail page
            case 3:
            case 2:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText("查看详情");
                downloadStopButton.setVisibility(View.GONE);
                downloadRemoveButton.setVisibility(View.GONE);
                break;
            default:
                // Any other interaction type shows no buttons at all.
                creativeButton.setVisibility(View.GONE);
                downloadStopButton.setVisibility(View.GONE);
                downloadRemoveButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds the SDK's dislike dialog for this ad. The cast needs mContext to be an Activity, or
     * it throws ClassCastException. Choosing a reason empties the card and posts event 305 with
     * value 1; tapping the icon shows the dialog if the SDK returned one.
     */
    private void bindDislikeAction(final TTFeedAd ad, ImageView dislikeView, final ViewGroup adViewHolder) {
        final TTAdDislike ttAdDislike = ad.getDislikeDialog((Activity) mContext);
        if (ttAdDislike != null) {
            ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value) {
                    adViewHolder.removeAllViews();
                    MyEventBus.sendEvent(new Event<>(305, 1));
                }

                @Override
                public void onCancel() {
                }
            });
        }
        dislikeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ttAdDislike != null) {
                    ttAdDislike.showDislikeDialog();
                }
            }
        });
    }

    /**
     * Wires the stop button to toggle the download state and the remove button to cancel it. Both
     * do nothing when the ad has no status controller. The buttons stay hidden unless something
     * else shows them.
     */
    private void bindDownLoadStatusController(ViewGroup adViewHolder, TTFeedAd ad) {
        final DownloadStatusController downloadStatusController = ad.getDownloadStatusController();
        Button downloadStopButton = (Button) adViewHolder.findViewById(R.id.btn_listitem_stop);
        Button downloadRemoveButton = (Button) adViewHolder.findViewById(R.id.btn_listitem_remove);

        downloadStopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downloadStatusController != null) {
                    downloadStatusController.changeDownloadStatus();
                }
            }
        });

        downloadRemoveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downloadStatusController != null) {
                    downloadStatusController.cancelDownload();
                }
            }
        });
    }

    /**
     * Makes a new listener on every bind and stores it in the map under the card. If card A is
     * bound to ad X and then rebound to ad Y, Y's listener replaces X's in the map. Later
     * callbacks from X then fail isValid and leave A's button alone.
     */
    private void bindDownloadListener(final Button adCreativeButton, final ViewGroup adViewHolder, TTFeedAd ad) {
        TTAppDownloadListener downloadListener = new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                if (!isValid()) {
                    return;
                }
                adCreativeButton.setText("开始下载");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                // The percent uses integer division: 2,500,000 of 10,000,000 bytes gives 25, and
                // 999 of 1,000 gives 99. A total of zero or less shows 0 and avoids a division by
                // zero.
                long progress;
                if (totalBytes <= 0L) {
                    progress = 0;
                } else {
                    progress = currBytes * 100 / totalBytes;
                }
                adCreativeButton.setText("下载中 percent: " + progress);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                // Same percent rule as for an active download.
                long progress;
                if (totalBytes <= 0L) {
                    progress = 0;
                } else {
                    progress = currBytes * 100 / totalBytes;
                }
                adCreativeButton.setText("下载暂停 percent: " + progress);
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                // A failed download offers a retry on the same button.
                adCreativeButton.setText("重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                adCreativeButton.setText("点击打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                adCreativeButton.setText("点击安装");
            }

            /**
             * 不同创意绑定不同的监听器
             */
            private boolean isValid() {
                // Compares by identity, so only the listener most recently stored for this card
                // counts as current.
                return mTTAppDownloadListenerMap.get(adViewHolder) == this;
            }
        };
        //绑定下载监听
        ad.setDownloadListener(downloadListener);
        //保存监听
        mTTAppDownloadListenerMap.put(adViewHolder, downloadListener);
    }
}
