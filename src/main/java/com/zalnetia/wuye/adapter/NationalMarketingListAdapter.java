/*
 * Binds a mixed list in which each RespMarkAdversList row is a marketing article, a property
 * project, or a TTFeedAd shown in one of four ad layouts, with the row's view type selecting the
 * layout registered in the constructor. convert fills each row by type. Ad rows go through
 * bindData, which registers the row container with the ad SDK for clicks and sets up the
 * call-to-action button from the ad's interaction type. For download ads, bindDownloadListener and
 * bindDownLoadStatusController add progress text and pause/cancel handling, and a WeakHashMap
 * keyed by row container records which download listener is current for that container, so a
 * recycled row ignores progress from an ad it no longer shows. Taps on article and project rows
 * start detail, recommendation or login screens.
 */
package com.zalnetia.wuye.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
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
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.MarkingBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespMarkAdversList;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.activty.LoginActivity;
import com.zalnetia.wuye.view.activty.MarkAdverDetailActivity;
import com.zalnetia.wuye.view.activty.MarkRecommondActivity;
import com.zalnetia.wuye.view.activty.MarkingDetailActivity;
import com.zalnetia.wuye.weight.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class NationalMarketingListAdapter extends BaseMultiItemQuickAdapter<RespMarkAdversList, BaseViewHolder> {
    /**
     * Overwritten on every type-3 bind, so these hold only the views of the group-picture row
     * bound most recently.
     */
    ImageView mGroupImage1, mGroupImage2, mGroupImage3; //group模式的三张图片
    /**
     * Reassigned on every type-1 and type-2 bind, so it points at the picture view of whichever of
     * those rows was bound last.
     */
    private ImageView mSmallImage;
    /**
     * Maps an ad row container to the download listener most recently registered for it. Weak keys
     * let an entry drop once its container is no longer strongly reachable. The listeners compare
     * against this map to decide whether they may still update their button.
     */
    private Map<ViewGroup, TTAppDownloadListener> mTTAppDownloadListenerMap;

    private TTFeedAd mTtFeedAd;

    /**
     * Set on each type-4 bind to that row's video frame, so like the image fields it refers only
     * to the latest video row.
     */
    FrameLayout videoView;

    /**
     * The codes passed to addItemType are the values each item reports as its type. Codes 0 and 5
     * inflate the same item_marking layout but convert fills them from different sources: code 0
     * from the article fields of the item, code 5 from its MarkingBean. An item reporting a code
     * not listed here has no layout registered.
     */
    public NationalMarketingListAdapter(List<RespMarkAdversList> data) {
        super(data);
        addItemType(0, R.layout.item_marking);
        addItemType(1, R.layout.listitem_ad_small_pic);//小广告
        addItemType(2, R.layout.listitem_ad_large_pic);//大广告
        addItemType(3, R.layout.listitem_ad_group_pic);//三连广告
        addItemType(4, R.layout.listitem_ad_large_video);//视频广告
        addItemType(5, R.layout.item_marking);//项目业务
    }

    @Override
    protected void convert(BaseViewHolder helper, RespMarkAdversList item) {
        mTtFeedAd=item.getTtFeedAd();
        // The map is created on the first bind and kept, so listeners from earlier binds can
        // still find themselves in it and pass isValid().
        if (mTTAppDownloadListenerMap == null) mTTAppDownloadListenerMap = new WeakHashMap<>();

        // Only codes 0 to 5 are handled; any other type falls through the switch and leaves the
        // row unbound.
        switch (helper.getItemViewType()) {
            case 0:
                ImageView img_marking = helper.getView(R.id.img_marking);
                // skipMemoryCache keeps covers out of Glide's in-memory cache, so each bind loads
                // from the disk cache or network. The rounded transform is built with argument 5
                // and applied to the cover.
                Glide.with(mContext).load(item.getInfoCover())
                        .apply(new RequestOptions().skipMemoryCache(true).transform(new GlideRoundTransform(mContext, 5))).into(img_marking);
                helper.setText(R.id.txt_marking_title, item.getInfoTitle());
                // Article rows use the project layout, so the commission text, recommend button
                // and its divider line are blanked or hidden here because they only apply to
                // projects.
                helper.setText(R.id.txt_commission, "");
                helper.setVisible(R.id.btn_recomond, false);
                helper.setVisible(R.id.line_recommond, false);
                helper.setVisible(R.id.txt_commission, false);

                LinearLayout line_tag = helper.getView(R.id.line_tag);
                // The tag row shows when at least one bonus flag is set, and each tag is toggled
                // on its own. With only the read flag, the read tag shows and the share tag hides.
                // With neither flag, the whole tag row is GONE, so the individual tags are not
                // touched.
                if (item.isReadBonus() || item.isShareBonus()) {
                    line_tag.setVisibility(View.VISIBLE);
                    if (item.isReadBonus()) {
                        helper.setVisible(R.id.txt_look_tag, true);
                        helper.setText(R.id.txt_look_tag,"阅读红包");
                    } else {
                        helper.setVisible(R.id.txt_look_tag, false);
                    }
                    if (item.isShareBonus()) {
                        helper.setVisible(R.id.txt_share_tag, true);
                        helper.setText(R.id.txt_share_tag,"分享红包");
                    } else {
                        helper.setVisible(R.id.txt_share_tag, false);
                    }

                } else {
                    line_tag.setVisibility(View.GONE);
                }

                // Only the cover image is clickable. It opens the article detail screen, passing
                // the item's ad info id as the "adId" extra.
                helper.setOnClickListener(R.id.img_marking, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext,MarkAdverDetailActivity.class);
                        intent.putExtra("adId",item.getAdInfoId());
                        mContext.startActivity(intent);
                    }
                });

                break;

            case 1:
                // Each ad case binds only when the item carries a TTFeedAd. Without one the row is
                // left as the inflated or recycled view already shows it.
                if (item.getTtFeedAd() != null) {
                    mSmallImage = helper.getView(R.id.iv_listitem_image);
                    //绑定数据（适用于大图,小图,组图）
                    helper.setText(R.id.tv_listitem_ad_title, item.getTtFeedAd().getTitle());
                    helper.setText(R.id.tv_listitem_ad_desc, item.getTtFeedAd().getDescription());
                    String source = item.getTtFeedAd().getSource();
                    // A null source falls back to a fixed label, so the source text view is always
                    // given a non-null string.
                    if (source == null) {
                        source = "广告来源";
                    }
                    helper.setText(R.id.tv_listitem_ad_source, source);
                    // Registers the whole row with the SDK and sets up its buttons before the
                    // images load. Every ad case below calls it the same way.
                    bindData((ViewGroup) helper.itemView, item.getTtFeedAd());

                    // The icon loads only when the ad has one and the SDK reports it valid.
                    // Otherwise the icon view keeps its current content.
                    if (item.getTtFeedAd().getIcon() != null && item.getTtFeedAd().getIcon().isValid()) {
                        Glide.with(mContext).asBitmap()
                                .apply(new RequestOptions().placeholder(R.mipmap.splash).skipMemoryCache(true))
                                .load(item.getTtFeedAd().getIcon().getImageUrl()).into((ImageView) helper.getView(R.id.iv_listitem_icon));
                    }

                    // Small-picture ads show only the first entry of the image list. An empty or
                    // null list, or an invalid first image, leaves the picture view unchanged.
                    if (item.getTtFeedAd().getImageList() != null && !item.getTtFeedAd().getImageList().isEmpty()) {
                        TTImage image = item.getTtFeedAd().getImageList().get(0);
                        if (image != null && image.isValid()) {
                            Glide.with(mContext).asBitmap()
                                    .apply(new RequestOptions().placeholder(R.mipmap.splash).skipMemoryCache(true))
                                    .load(image.getImageUrl()).into(mSmallImage);
                        }
                    }
                }
                break;


            case 2:
                if (item.getTtFeedAd() != null) {
                    //绑定数据（适用于大图,小图,组图）
                    helper.setText(R.id.tv_listitem_ad_title, item.getTtFeedAd().getTitle());
                    helper.setText(R.id.tv_listitem_ad_desc, item.getTtFeedAd().getDescription());
                    String sources = item.getTtFeedAd().getSource();
                    if (sources == null) {
                        sources = "广告来源";
                    }
                    helper.setText(R.id.tv_listitem_ad_source, sources);
                    bindData((ViewGroup) helper.itemView, item.getTtFeedAd());

                    if (item.getTtFeedAd().getIcon() != null && item.getTtFeedAd().getIcon().isValid()) {
                        Glide.with(mContext).asBitmap()
                                .apply(new RequestOptions().placeholder(R.mipmap.splash).skipMemoryCache(true))
                                .load(item.getTtFeedAd().getIcon().getImageUrl()).into((ImageView) helper.getView(R.id.iv_listitem_icon));
                    }

                    // Large-picture rows reuse the same picture view id and the same first-image
                    // rule as small-picture rows.
                    mSmallImage = helper.getView(R.id.iv_listitem_image);
                    if (item.getTtFeedAd().getImageList() != null && !item.getTtFeedAd().getImageList().isEmpty()) {
                        TTImage image = item.getTtFeedAd().getImageList().get(0);
                        if (image != null && image.isValid()) {
                            Glide.with(mContext).asBitmap()
                                    .apply(new RequestOptions().placeholder(R.mipmap.splash).skipMemoryCache(true))
                                    .load(image.getImageUrl()).into(mSmallImage);
                        }
                    }
                }
                break;


            case 3:
                if (item.getTtFeedAd() != null) {
                    //绑定数据（适用于大图,小图,组图）
                    helper.setText(R.id.tv_listitem_ad_title, item.getTtFeedAd().getTitle());
                    helper.setText(R.id.tv_listitem_ad_desc, item.getTtFeedAd().getDescription());
                    String source2   = item.getTtFeedAd().getSource();
                    if (source2 == null) {
                        source2 = "广告来源";
                    }
                    helper.setText(R.id.tv_listitem_ad_source, source2);
                    bindData((ViewGroup) helper.itemView, item.getTtFeedAd());

                    if (item.getTtFeedAd().getIcon() != null && item.getTtFeedAd().getIcon().isValid()) {
                        Glide.with(mContext).asBitmap()
                                .apply(new RequestOptions().placeholder(R.mipmap.splash).skipMemoryCache(true))
                                .load(item.getTtFeedAd().getIcon().getImageUrl()).into((ImageView) helper.getView(R.id.iv_listitem_icon));
                    }


                    mGroupImage1 = helper.getView(R.id.iv_listitem_image1);
                    mGroupImage2 = helper.getView(R.id.iv_listitem_image2);
                    mGroupImage3 = helper.getView(R.id.iv_listitem_image3);
                    // Group rows need at least three images. With fewer, none of the three views
                    // is loaded; with three or more, only the first three are used and each loads
                    // independently when valid.
                    if (item.getTtFeedAd().getImageList() != null && item.getTtFeedAd().getImageList().size() >= 3) {
                        TTImage image1 = item.getTtFeedAd().getImageList().get(0);
                        TTImage image2 = item.getTtFeedAd().getImageList().get(1);
                        TTImage image3 = item.getTtFeedAd().getImageList().get(2);
                        if (image1 != null && image1.isValid() && image1 != null && image1.isValid()) {
                            Glide.with(mContext).asBitmap()
                                    .apply(new RequestOptions().placeholder(R.mipmap.splash).skipMemoryCache(true))
                                    .load(image1.getImageUrl()).into(mGroupImage1);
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
                }
                break;


            case 4:
                if (item.getTtFeedAd() != null) {
                    //绑定数据（适用于大图,小图,组图）
                    helper.setText(R.id.tv_listitem_ad_title, item.getTtFeedAd().getTitle());
                    helper.setText(R.id.tv_listitem_ad_desc, item.getTtFeedAd().getDescription());
                    String source3 = item.getTtFeedAd().getSource();
                    if (source3 == null) {
                        source3 = "广告来源";
                    }
                    helper.setText(R.id.tv_listitem_ad_source, source3);
                    bindData((ViewGroup) helper.itemView, item.getTtFeedAd());

                    if (item.getTtFeedAd().getIcon() != null && item.getTtFeedAd().getIcon().isValid()) {
                        Glide.with(mContext).asBitmap()
                                .apply(new RequestOptions().placeholder(R.mipmap.splash).skipMemoryCache(true))
                                .load(item.getTtFeedAd().getIcon().getImageUrl()).into((ImageView) helper.getView(R.id.iv_listitem_icon));
                    }

                    // The video ad is not drawn by this layout directly. The view returned by
                    // getAdView is placed into this frame instead.
                    videoView = helper.getView(R.id.iv_listitem_video);

                    item.getTtFeedAd().setVideoAdListener(new TTFeedAd.VideoAdListener() {
                        @Override
                        public void onVideoLoad(TTFeedAd ttFeedAd) {

                        }

                        @Override
                        public void onVideoError(int errorCode, int extraCode) {

                        }

                        @Override
                        public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {

                        }

                        @Override
                        public void onVideoAdPaused(TTFeedAd ttFeedAd) {

                        }

                        @Override
                        public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {

                        }

                        @Override
                        public void onProgressUpdate(long l, long l1) {

                        }

                        @Override
                        public void onVideoAdComplete(TTFeedAd ttFeedAd) {

                        }
                    });
                    if (videoView != null) {
                        View adView = item.getTtFeedAd().getAdView();
                        // A view can have only one parent, and addView throws
                        // IllegalStateException if the child already has one. So the ad view is
                        // moved in only when it is unattached. If it is still attached elsewhere,
                        // this frame keeps what it showed before.
                        if (adView != null && adView.getParent() == null) {
                            // Clears any previously placed ad view first, so the frame never holds
                            // two ad views after a recycle.
                            videoView.removeAllViews();
                            videoView.addView(adView);
                        }
                    }
                }
                break;
            case 5:
                // Project rows require a non-null MarkingBean, because its getters are called
                // without a null check.
                final MarkingBean markingBean = item.getMarkingBean();
                ImageView imgMarking = helper.getView(R.id.img_marking);
                Glide.with(mContext).load(markingBean.getImgPath())
                        .apply(new RequestOptions().skipMemoryCache(true).transform(new GlideRoundTransform(mContext, 5))).into(imgMarking);
                helper.setText(R.id.txt_marking_title, markingBean.getEstateName());
                helper.setText(R.id.txt_commission, markingBean.getCommissionContent());

                // getIsBroker is unboxed with intValue, so a null value throws here. Only the
                // value 1 shows the recommend button; every other value hides it.
                helper.setVisible(R.id.btn_recomond, markingBean.getIsBroker().intValue() == 1);
                // The price line is the prefix followed by the price, formatted through
                // toChangeStyle3, when the price is above zero. For zero or a negative price it
                // uses a placeholder word formatted through toChangeStyle2. The unit suffix built
                // below is appended in both cases.
                SpannableStringBuilder builder =
                        new SpannableStringBuilder("均价:").append(markingBean.getEstatePrice() > 0 ? MyStringUtils.toChangeStyle3(String.valueOf(markingBean.getEstatePrice())) : MyStringUtils.toChangeStyle2("待定"));
                String eleName = "/m²";
                SpannableStringBuilder styleEleName = new SpannableStringBuilder(eleName);
                // The unit suffix gets a 10dp text size converted to pixels and the main colour.
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps both spans to the suffix's own characters.
                styleEleName.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(10)), 0, eleName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styleEleName.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.mainColor)), 0, eleName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView txtAveragePrice = helper.getView(R.id.txt_average_price);
                txtAveragePrice.setText(builder.append(styleEleName));
                LinearLayout line_taga = helper.getView(R.id.line_tag);
                // kfyl and fxyl are nullable, so each is null-checked before comparing, and only 1
                // counts as set. Unlike article rows, only the tags' visibility is set here and
                // their text is not changed.
                if ((markingBean.getKfyl() != null && markingBean.getKfyl() == 1) || (markingBean.getFxyl() != null && markingBean.getFxyl() == 1)) {
                    line_taga.setVisibility(View.VISIBLE);
                    if (markingBean.getKfyl() != null && markingBean.getKfyl() == 1) {
                        helper.setVisible(R.id.txt_look_tag, true);
                    } else {
                        helper.setVisible(R.id.txt_look_tag, false);
                    }
                    if (markingBean.getFxyl() != null && markingBean.getFxyl() == 1) {
                        helper.setVisible(R.id.txt_share_tag, true);
                    } else {
                        helper.setVisible(R.id.txt_share_tag, false);
                    }
                } else {
                    line_taga.setVisibility(View.GONE);
                }
                helper.setOnClickListener(R.id.img_marking, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Project detail is opened with the project's estate id and a fixed
                        // marketingType of "1".
                        Intent intent = new Intent(mContext, MarkingDetailActivity.class);
                        intent.putExtra("estateId", markingBean.getEstateId());
                        intent.putExtra("marketingType", "1");
                        mContext.startActivity(intent);
                    }
                });
                helper.setOnClickListener(R.id.btn_recomond, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Recommending requires stored user info. Without it, the tap opens the
                        // login screen instead of the recommendation screen.
                        if (UserManager.getManager().isHasUserInfo()) {
                            Intent intent = new Intent(mContext, MarkRecommondActivity.class);
                            intent.putExtra("estateId", markingBean.getEstateId());
                            mContext.startActivity(intent);
                        } else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    }
                });
                break;
        }

    }

    /**
     * Makes the whole container the SDK's click area and the creative button its creative area.
     * Then it shows, labels or hides the three buttons according to the ad's interaction type.
     * Every ad layout bound through here must contain the creative, stop and remove buttons and
     * the dislike icon, because those lookups are dereferenced without null checks.
     */
    private void bindData(ViewGroup adContainer, TTFeedAd ad) {
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adContainer);
        //可以设置不同的视图作为点击交互区域
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(adContainer.findViewById(R.id.btn_listitem_creative));
        //注册视图交互事件
        ad.registerViewForInteraction(adContainer, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
            }
            @Override
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
            }
            @Override
            public void onAdShow(TTNativeAd ttNativeAd) {
            }
        });
        Button creativeButton = adContainer.findViewById(R.id.btn_listitem_creative);
        final Button adCreativeButton = adContainer.findViewById(R.id.btn_listitem_stop);
        Button remove=adContainer.findViewById(R.id.btn_listitem_remove);

        ImageView dislike = adContainer.findViewById(R.id.iv_listitem_dislike);
        // The dislike icon is hidden on every ad row regardless of interaction type.
        dislike.setVisibility(View.GONE);
        switch (ad.getInteractionType()) {
            case 4: // 下载类广告
                // The ad is given an Activity for app downloads only when the adapter's context is
                // one. With any other context that call is skipped.
                if (mContext instanceof Activity) {
                    ad.setActivityForDownloadApp((Activity) mContext);
                }
                creativeButton.setVisibility(View.VISIBLE);
                adCreativeButton.setVisibility(View.GONE);
                remove.setVisibility(View.GONE);
                // The download listener is bound first, which registers it in the container map.
                // The pause and cancel handlers are then wired to the stop and remove buttons of
                // the same container.
                bindDownloadListener(creativeButton, adContainer, ad);
                bindDownLoadStatusController(adContainer,ad);
                break;
            case 2: // 浏览器打开
            case 3: // 落地页
                creativeButton.setVisibility(View.VISIBLE);
                // For download ads the creative button's text comes from the download listener
                // callbacks. Browser, landing-page and phone ads get a fixed label here instead.
                creativeButton.setText("查看详情");
                adCreativeButton.setVisibility(View.GONE);
                remove.setVisibility(View.GONE);
                break;
            case 5: // 拨打电话
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText("立即拨打");
                adCreativeButton.setVisibility(View.GONE);
                remove.setVisibility(View.GONE);
                break;
            default:
                // Unrecognised interaction types hide all three buttons, leaving the container
                // itself as the only registered click area.
                creativeButton.setVisibility(View.GONE);
                adCreativeButton.setVisibility(View.GONE);
                remove.setVisibility(View.GONE);
        }
    }

    private void bindDislikeAction(TTFeedAd ad, ImageView dislike, final ViewGroup adViewHolder) {
        final TTAdDislike ttAdDislike = ad.getDislikeDialog((Activity) mContext);
        if (ttAdDislike != null) {
            ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value) {
                    adViewHolder.removeAllViews();
                    MyEventBus.sendEvent(new Event<Integer>(305,1));
                }
                @Override
                public void onCancel() {
                }
            });
        }
        dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ttAdDislike != null) {
                    ttAdDislike.showDislikeDialog();
                }
            }
        });
    }

    /**
     * The stop button toggles the download through changeDownloadStatus, and the remove button
     * cancels it. When the ad has no status controller, both buttons get click handlers that do
     * nothing.
     */
    private void bindDownLoadStatusController(ViewGroup adContainer, TTFeedAd ad){
        final DownloadStatusController controller=ad.getDownloadStatusController();
        Button adCreativeButton=adContainer.findViewById(R.id.btn_listitem_stop);
        Button remove=adContainer.findViewById(R.id.btn_listitem_remove);
        adCreativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controller!=null) {
                    controller.changeDownloadStatus();
                }
            }
        });
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controller!=null) {
                    controller.cancelDownload();
                }
            }
        });
    }

    /**
     * Each callback writes the current download state into the creative button, but only while
     * this listener is still the one mapped to its container. Binding a recycled container to
     * another ad replaces the map entry. Any callbacks still arriving for the old ad's listener
     * then fail isValid and return without touching the button, which now belongs to the new ad.
     */
    private void bindDownloadListener(Button adCreativeButton, final ViewGroup adViewHolder, TTFeedAd ad) {
        TTAppDownloadListener downloadListener = new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                if (!isValid()) {
                    return;
                }
                adCreativeButton.setText("开始下载");
            }
            @Override
            @SuppressLint("SetTextI18n")
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                // A total of zero or less shows 0 percent, which also avoids dividing by zero.
                // Otherwise integer division gives the floor percentage; for example, 3,500,000 of
                // 7,000,000 bytes shows 50, and 1 of 3 bytes shows 33.
                if (totalBytes <= 0L) {
                    adCreativeButton.setText("下载中 percent: 0");
                } else {
                    adCreativeButton.setText("下载中 percent: " + (currBytes * 100 / totalBytes));
                }
            }
            @Override
            @SuppressLint("SetTextI18n")
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                // Uses the same zero-total guard and floor percentage as the active-download text,
                // under the paused label.
                if (totalBytes <= 0L) {
                    adCreativeButton.setText("下载暂停 percent: 0");
                } else {
                    adCreativeButton.setText("下载暂停 percent: " + (currBytes * 100 / totalBytes));
                }
            }
            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                if (!isValid()) {
                    return;
                }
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
            // 只有当前容器绑定的仍是本监听器时才更新按钮
            private boolean isValid() {
                // Compares by identity, so only the exact listener object last stored for this
                // container passes.
                return mTTAppDownloadListenerMap.get(adViewHolder) == this;
            }
        };
        ad.setDownloadListener(downloadListener);
        // put replaces any earlier listener for this container, which is what makes that earlier
        // listener's isValid return false from now on.
        mTTAppDownloadListenerMap.put(adViewHolder, downloadListener);
    }
}
