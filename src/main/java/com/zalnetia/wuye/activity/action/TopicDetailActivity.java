/*
 * Shows one community topic with its author header, photos, like avatars and paged comments, and
 * lets the user like, comment, reply, report or delete. loadTopic fills the shared topic field and
 * sets topicLoaded, which the menu and like-button handlers check before they touch topic.
 * loadComments appends pages into the comments list that backs commentAdapter, and the static
 * commentPage counter tracks the page. refreshLikeGrid rebuilds likeShownUrls from phaiseHeadUrls
 * and needs phaiseAdapter (made in setupData) and topic to be set first. initViews has to run
 * before initEvents, because initEvents uses the scrollView that initViews assigns.
 */
package com.zalnetia.wuye.activity.action;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.widget.actionsheet.dialog.ActionSheetDialog;
import cn.widget.actionsheet.dialog.ActionSheetItem;
import cn.widget.actionsheet.dialog.ActionSheetListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.w4lle.library.NineGridlayout;
import com.zalnetia.core.activity.common.ImageGalleryActivity;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.ContextUtils;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.adapter.PhaiseGridAdapter;
import com.zalnetia.wuye.adapter.action.ActionCommentAdapter;
import com.zalnetia.wuye.event.PhaiseEvent;
import com.zalnetia.wuye.event.TopicChangedEvent;
import com.zalnetia.wuye.listener.PhaiseListener;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.ImageEntity;
import com.zalnetia.wuye.entity.PhaiseEntity;
import com.zalnetia.wuye.entity.TopicEntity;
import com.zalnetia.wuye.entity.TopicItemEntity;
import com.zalnetia.wuye.entity.action.ActionCommentEntity;
import com.zalnetia.wuye.entity.action.ActionCommentListEntity;
import com.zalnetia.wuye.entity.action.ReportType;
import com.zalnetia.shoplib.view.haolinju.MyGridView;
import com.zalnetia.core.view.common.ListViewInnerScroll;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself with phaiseAdapter in setupData through setPhaiseListener(this).
 */
public class TopicDetailActivity extends BaseActivity implements PhaiseListener {


    @BindView(R.id.view_scroll)
    ObservableScrollView view_scroll;
    /**
     * Holds the view returned by attachRefresh in initViews, cast to ObservableScrollView; the
     * scroll callbacks in initEvents go on this reference, not on view_scroll.
     */
    ObservableScrollView scrollView;
    @BindView(R.id.img_roles)
    ImageView img_roles;
    @BindView(R.id.item_image_protrait)
    SimpleDraweeView item_image_protrait;
    @BindView(R.id.item_tv_flag)
    TextView itemTvFlag;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.item_photos_gv)
    NineGridlayout item_photos_gv;
    /**
     * Replaced in bindTopic each time a topic with images is bound.
     */
    private PhotoGridAdapter photoAdapter;

    @BindView(R.id.gv_like)
    MyGridView gv_like;
    private PhaiseGridAdapter phaiseAdapter;
    @BindView(R.id.tv_comment_num)
    TextView tv_commentCount;
    @BindView(R.id.lv_comment)
    ListViewInnerScroll lv_comment;
    /**
     * Created in initViews over the comments list; loadComments changes that list and then calls
     * notifyDataSetChanged.
     */
    private ActionCommentAdapter commentAdapter;
    private List<ActionCommentEntity> comments = new ArrayList<>();
    /**
     * Static, so every instance of this activity shares one counter; it holds the last page index
     * requested, not the last one received.
     */
    private static int commentPage = 1;
    @BindView(R.id.rl_bottom)
    AutoRelativeLayout rl_bottom;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tv_send;

    /**
     * Read from the "topicId" extra in initIntent; used as objId for comment listing, top-level
     * comments and reports.
     */
    String topicId;
    /**
     * Null until loadTopic succeeds; bindTopic, refreshLikeGrid and the action callbacks read and
     * update it.
     */
    TopicItemEntity topic;
    /**
     * Set only after a successful loadTopic with a non-null topic; the menu and like button return
     * early or do nothing while it is false.
     */
    private boolean topicLoaded;
    /**
     * Set when a non-own comment is tapped; sent as objId with objType "6" while the input has a
     * non-empty hint.
     */
    private String replyToCommentId;

    //点赞
    int likeShowLimit = 5;          //展示个数
    /**
     * Pixel width of one like-grid column, computed by computeItemSize; stays 0 until then.
     */
    float likeItemSize = 0;
    /**
     * Cells shown by the like grid: a leading placeholder, the visible avatar URLs and, when there
     * are avatars, a trailing placeholder.
     */
    List<String> likeShownUrls = new ArrayList<>();
    /**
     * All liker avatar URLs from the server; the source that refreshLikeGrid trims or shows in
     * full.
     */
    List<String> phaiseHeadUrls = new ArrayList<>();
    /**
     * When false, refreshLikeGrid shows at most likeShowLimit avatars; the last grid cell flips
     * it.
     */
    boolean likeExpanded = false;
    /**
     * Filled by loadTopic; the report action sheet builds one item per entry.
     */
    private List<ReportType> reportTypes;

    @Override
    public int bringContentViewId() {
        return R.layout.activity_topic_detail;
    }


    /**
     * Fetches the topic and its report types with the topicId from the intent and binds them;
     * views are touched only when isBinded() is true.
     */
    private void loadTopic() {
        showProgressDialog("正在加载……");

        Map<String, String> params = new HashMap<>();
        params.put("topicId", topicId);
        ApiClient.request(ApiEndpoints.getTopic, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return TopicEntity.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                if (isBinded()) {
                    dismissProgressDialog();
                    TopicEntity entity = (TopicEntity) response.getTarget();
                    reportTypes = entity.getReportTypeList();
                    topic = entity.getTopic();

                    // A null topic leaves the bottom comment bar hidden and topicLoaded false, so
                    // the menu and like button stay inactive.
                    if (topic != null) {
                        bindTopic();
                        rl_bottom.setVisibility(View.VISIBLE);
                        refreshSuccess(topic == null);
                        // Set last, after bindTopic has filled the views, so handlers that check
                        // it see a fully bound topic.
                        topicLoaded = true;
                    }
                }
            }

            @Override
            public void onFailure(ApiError error, String errorMessage) {
                if (isBinded()) {
                    dismissProgressDialog();
                    refreshError(error, errorMessage);
                    showToast(errorMessage);
                }
            }
        });
    }

    /**
     * Launches the screen for one topic id, passed as the "topicId" extra that initIntent reads.
     */
    public static void start(Context context, String topicId) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        // Android needs FLAG_ACTIVITY_NEW_TASK when startActivity is called from a Context that is
        // not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("topicId", topicId);
        context.startActivity(intent);

    }


    /**
     * Requests one page of 10 comments for this topic (objType "2", objId topicId) and merges it
     * into comments; the page argument is not read.
     */
    private void loadComments(PageEntity page, final boolean refresh) {
        // A refresh restarts at page 1; otherwise the counter is raised before the request, so
        // after a refresh and two scrolls to the bottom, pages 1, 2 and 3 are requested.
        if (refresh) {
            commentPage = 1;
        } else {
            commentPage++;
        }

        Map<String, String> params = new HashMap<>();
        params.put("objType", "2");
        params.put("objId", topicId);
        params.put("pageIndex", commentPage + "");
        params.put("pageSize", "10");
        ApiClient.request(ApiEndpoints.getComment, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ActionCommentListEntity.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                // Only a refresh clears the list, and it clears it after the response arrives, so
                // old comments stay on screen until then.
                if (isBinded()) {
                    ActionCommentListEntity listEntity = (ActionCommentListEntity) response.getTarget();
                    List<ActionCommentEntity> comms = listEntity.getCommentList();
                    if (refresh) comments.clear();
                    if (comms != null) {
                        comments.addAll(comms);
                    }
                    commentAdapter.notifyDataSetChanged();
                    if (listEntity != null) {
                        // A non-empty count string shows the list and hides the empty view; an
                        // empty or null count shows the empty view instead.
                        if (listEntity.getCommentCount() != null && !listEntity.getCommentCount().equals("")) {
                            lv_comment.setVisibility(View.VISIBLE);
                            tv_empty.setVisibility(View.GONE);
                            tv_commentCount.setText("" + listEntity.getCommentCount() + ")");;
                            // Overwrites the local reply count with the server value, so the +1 or
                            // −1 that sendComment and deleteComment apply is replaced once this
                            // response arrives.
                            if (topic != null) topic.setReplyCount(Integer.parseInt(listEntity.getCommentCount()));
                        } else {
                            tv_commentCount.setText("");
                            lv_comment.setVisibility(View.GONE);
                            tv_empty.setVisibility(View.VISIBLE);
                        }

                    }

                }

            }

            @Override
            public void onFailure(ApiError error, String errorMessage) {
                onPageError(error, errorMessage);
            }
        });
    }


    /**
     * Copies a like/unlike response into topic, the adapter and phaiseHeadUrls, then rebuilds the
     * grid; a null response changes nothing.
     */
    private void applyPhaise(PhaiseEntity phaiseEntity) {
        if (phaiseEntity != null) {
            // Set on topic before refreshLikeGrid runs, because refreshLikeGrid reads the count
            // back from topic.
            topic.setPhaiseCount(phaiseEntity.getPhaiseCount());
            phaiseAdapter.setPhaiseCount(phaiseEntity.getPhaiseCount());
            phaiseAdapter.setHasPhaise(phaiseEntity.getHasPhaise());
            phaiseHeadUrls.clear();
            phaiseHeadUrls.addAll(phaiseEntity.getPhaiseHeadImgUrlList());
            refreshLikeGrid(phaiseHeadUrls);
        }

    }


    // The first and last cells of the like grid are placeholders for the like button and the expand toggle.
    private void refreshLikeGrid(List<String> urls) {
        // Rebuilds the list in place on each call, so the adapter never shows leftover cells from
        // an earlier build.
        likeShownUrls.clear();
        if (urls != null && urls.size() > 0) {
            // Leading placeholder; the click handler treats position 0 as the like toggle.
            likeShownUrls.add("");
            if (likeExpanded) {
                for (String url : urls) {
                    likeShownUrls.add(url);
                }
            } else {
                // Collapsed view: with 3 URLs and limit 5 all three are shown (5 cells); with 7
                // URLs only the first 5 are shown (7 cells).
                if (urls.size() < likeShowLimit) {
                    for (String url : urls) {
                        likeShownUrls.add(url);
                    }
                } else {
                    for (int i = 0; i < likeShowLimit; i++) {
                        likeShownUrls.add(urls.get(i));
                    }
                }

            }


            // Trailing placeholder; the click handler treats the last position as the
            // expand/collapse toggle.
            likeShownUrls.add("");
        } else {
            // With no likers the grid holds a single cell, and the adapter is told the user has
            // not liked.
            likeShownUrls.add("");
            phaiseAdapter.setHasPhaise("0");
        }
        // Needs topic to be non-null and phaiseAdapter to exist, so it can only run after
        // setupData and after a topic is loaded.
        phaiseAdapter.setPhaiseCount(topic.getPhaiseCount());
        phaiseAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the header, text, photo grid and like grid from topic; does nothing when topic is
     * null.
     */
    private void bindTopic() {
        if (topic != null) {
            // The flag label shows only for topics whose help-type flag is true.
            if (topic.getTopicTypeIsHelp()) {
                itemTvFlag.setVisibility(View.VISIBLE);
            } else {
                itemTvFlag.setVisibility(View.GONE);
            }
            if (StringUtils.isNotEmpty(topic.getHeadImgUrl())) {
                ImageLoader.load(topic.getHeadImgUrl(), item_image_protrait);
                item_image_protrait.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads topic when tapped, so it opens the avatar of whichever topic is
                        // bound at that moment.
                        ImageGalleryActivity.launch(context, Uri.parse(topic.getHeadImgUrl()));
                    }
                });
            }

            if (topic.getOfficial().equals("1")) {
                img_roles.setVisibility(View.VISIBLE);
            } else {
                img_roles.setVisibility(View.GONE);
            }

            tv_name.setText(topic.getNickname());
            tv_time.setText(topic.getCreateTime());
            tv_content.setText(topic.getContent());

            // Final so the photo click listener can capture it; it is built in the same order as
            // the images, so a tapped position maps to the matching full image.
            final ArrayList<Uri> uris;
            if (topic.getImages() != null && topic.getImages().size() > 0) {
                uris = new ArrayList<Uri>();
                photoAdapter = new PhotoGridAdapter(context, topic.getImages());
                item_photos_gv.setAdapter(photoAdapter);
                // The grid shows getSmallImage thumbnails, while the gallery gets the getImage
                // URLs built here.
                for (ImageEntity u : topic.getImages()) {
                    uris.add(Uri.parse(u.getImage()));
                }
                item_photos_gv.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                    @Override
                    public void onItemClick(View imageView, int position) {
                        ImageGalleryActivity.launchWithUris(context, uris, position);
                    }
                });
                item_photos_gv.setVisibility(View.VISIBLE);
            } else {
                item_photos_gv.setVisibility(View.GONE);
            }
            tv_address.setText(topic.getCommunityName());
            // Sets hasPhaise from the topic first; refreshLikeGrid then sets it to "0" if there
            // are no likers.
            phaiseAdapter.setHasPhaise(topic.getHasPhaise());
            phaiseHeadUrls.clear();
            phaiseHeadUrls.addAll(topic.getPhaiseHeadImgUrlList());
            refreshLikeGrid(phaiseHeadUrls);

        }
    }

    /**
     * Sizes each like-grid column from the screen width; must run before setupData passes
     * likeItemSize to the adapter.
     */
    private void computeItemSize() {
        int width = ContextUtils.getScreenWidth(AppContext.context);
        // Integer math happens before the float assignment: on a 1080-pixel screen 1080*66/640 =
        // 71280/640, which truncates to 111.
        likeItemSize = width * 66 / 640;
    }

    /**
     * Builds the first like-grid contents before any topic is loaded; it appends and does not
     * clear, so with an empty phaiseHeadUrls it adds only the leading placeholder.
     */
    private void buildLikeGrid() {
        likeShownUrls.add("");
        // A trailing placeholder is added only when there are avatar URLs.
        if (phaiseHeadUrls != null && phaiseHeadUrls.size() > 0) {

            if (phaiseHeadUrls.size() < likeShowLimit) {
                for (String url : phaiseHeadUrls) {
                    likeShownUrls.add(url);
                }
            } else {
                // This path adds likeShowLimit − 1 avatars, e.g. 4 of 7, while refreshLikeGrid
                // shows 5 in the same case.
                for (int i = 0; i < likeShowLimit - 1; i++) {
                    likeShownUrls.add(phaiseHeadUrls.get(i));
                }
            }
            likeShownUrls.add("");

        }
    }


    /**
     * Feeds topic images to the NineGridlayout; each cell is a fresh SimpleDraweeView showing the
     * small image.
     */
    class PhotoGridAdapter extends com.w4lle.library.NineGridAdapter {


        public PhotoGridAdapter(Context context, List<ImageEntity> imageInfo) {
            super(context, imageInfo);
        }

        /**
         * Returns 0 when the base adapter's list is null, so the grid draws no cells.
         */
        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        /**
         * Builds a new view on every call and never reuses the passed-in view.
         */
        @Override
        public View getView(int position, View view) {
            SimpleDraweeView imageView = new SimpleDraweeView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(Color.parseColor(""));
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // Casts list entries to ImageEntity, which holds because bindTopic builds the adapter
            // from topic.getImages().
            ImageLoader.load(((ImageEntity) list.get(position)).getSmallImage(), imageView);
            return imageView;
        }
    }

    @Override
    public void initConstants() {

    }


    /**
     * Type "0" calls the cancel endpoint and any other value calls the like endpoint; both send
     * objType "1" with the topic id and feed the returned PhaiseEntity to applyPhaise.
     */
    public void togglePhaise(String type) {
        showProgressDialog("正在提交……");
        Map<String, String> params = new HashMap<>();
        params.put("objType", "1");
        params.put("objId", topic.getTopicId());

        // The like-grid handler passes "0" when hasPhaise is "1" and "1" otherwise, so each tap
        // flips the state.
        if (type.equals("0")) {
            ApiClient.request(ApiEndpoints.cancelPraise, params, new ResponseData() {
                @Override
                public Class getTargetDataClass() {
                    return PhaiseEntity.class;
                }
            }, new ApiCallback() {
                @Override
                public void onSuccess(ResponseData response) {
                    if (isBinded()) {
                        dismissProgressDialog();
                        PhaiseEntity entity = (PhaiseEntity) response.getTarget();
                        // Sets hasPhaise on topic as well as in the adapter, so the next tap on
                        // the like button picks the opposite endpoint.
                        topic.setHasPhaise(entity.getHasPhaise());
                        topic.setPhaiseCount(entity.getPhaiseCount());
                        applyPhaise(entity);
                        // Posts the updated topic so other screens listening for PhaiseEvent can
                        // refresh their copy.
                        EventBus.getInstance().post(new PhaiseEvent(topic, "2"));
                    }
                }

                @Override
                public void onFailure(ApiError error, String errorMessage) {
                    dismissProgressDialog();
                    showToast(errorMessage);
                }
            });


        } else {
            ApiClient.request(ApiEndpoints.phaise, params, new ResponseData() {
                @Override
                public Class getTargetDataClass() {
                    return PhaiseEntity.class;
                }
            }, new ApiCallback() {
                @Override
                public void onSuccess(ResponseData response) {
                    if (isBinded()) {
                        dismissProgressDialog();
                        PhaiseEntity entity = (PhaiseEntity) response.getTarget();
                        // Runs applyPhaise before the topic fields are set, which still works
                        // because applyPhaise writes the count to topic before rebuilding the
                        // grid.
                        applyPhaise(entity);
                        topic.setHasPhaise(entity.getHasPhaise());
                        topic.setPhaiseCount(entity.getPhaiseCount());
                        EventBus.getInstance().post(new PhaiseEvent(topic, "2"));
                    }

                }

                @Override
                public void onFailure(ApiError error, String errorMessage) {
                    dismissProgressDialog();
                    showToast(errorMessage);
                }
            });
        }
    }


    /**
     * Posts a comment (type "2", objId topicId) or a reply (type "6", objId comment id); on
     * success it resets the input, reloads page 1 and updates the local reply count.
     */
    public void sendComment(String type, String objId, String content) {
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("objType", type);
        params.put("objId", objId);
        params.put("content", content);


        ApiClient.request(ApiEndpoints.saveComment, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return Map.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                showToast("");
                dismissProgressDialog();
                // Clearing the hint returns the input to top-level comment mode, because tv_send
                // checks for an empty hint.
                etComment.setText("");
                etComment.setHint("");
                // Asynchronous; when its response arrives, the count it carries replaces the +1
                // set just below.
                loadComments(mPageEntity, true);
                topic.setHasReply("1");
                // Local increment so the PhaiseEvent posted below already has the new count.
                topic.setReplyCount(topic.getReplyCount()+1);//自增
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Uses the focused view's window token, so a view has to have focus when the
                // request succeeds.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                EventBus.getInstance().post(new PhaiseEvent(topic, "2"));
            }

            @Override
            public void onFailure(ApiError error, String errorMessage) {
                dismissProgressDialog();
                showToast(errorMessage);
            }

        });
    }

    /**
     * Reports this topic (objType "1") under the chosen report type id and shows a toast when
     * done.
     */
    public void reportTopic(String typeId) {
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("objId", topicId);
        // typeId comes from the ActionSheetItem id, which the menu copies from
        // ReportType.getTypeId.
        params.put("typeId", typeId);
        params.put("objType", "1");
        ApiClient.request(ApiEndpoints.tipOff, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return Map.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                showToast("");
                dismissProgressDialog();
            }

            @Override
            public void onFailure(ApiError error, String errorMessage) {
                dismissProgressDialog();
                showToast(errorMessage);
            }

        });
    }

    /**
     * Deletes the topic; on success it posts TopicChangedEvent and closes the screen.
     */
    public void deleteTopic(String topicId) {
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("topicId", topicId);

        ApiClient.request(ApiEndpoints.deleteTopic, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return Map.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                showToast("");
                dismissProgressDialog();
                // Posted before finish so topic lists elsewhere can reload without this topic.
                EventBus.getInstance().post(new TopicChangedEvent());
                finish();
            }

            @Override
            public void onFailure(ApiError error, String errorMessage) {
                dismissProgressDialog();
                showToast(errorMessage);
            }

        });
    }

    /**
     * Deletes one of the user's comments, lowers the local reply count, notifies listeners and
     * reloads page 1.
     */
    public void deleteComment(String commentId) {
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("commentId", commentId);

        ApiClient.request(ApiEndpoints.deleteComment, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return Map.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                showToast("");
                dismissProgressDialog();
                // Decremented locally for the event below; the reload that follows later replaces
                // it with the server count.
                topic.setReplyCount(topic.getReplyCount()-1);//自减
                EventBus.getInstance().post(new PhaiseEvent(topic, "2"));
                // A refresh resets commentPage to 1 and clears the list, so removed comments do
                // not stay in memory.
                loadComments(mPageEntity, true);
            }

            @Override
            public void onFailure(ApiError error, String errorMessage) {
                dismissProgressDialog();
                showToast(errorMessage);
            }

        });
    }


    @Override
    public void initIntent() {
        if (getIntent() != null) {
            // Left null when the extra is missing; loadTopic and loadComments still send it as-is.
            topicId = getIntent().getStringExtra("topicId");

        }
    }

    @Override
    public void initViews() {
        setBack(true);
        setTitle("");
        // The right button opens a menu whose contents depend on whether the user owns the topic.
        setRightButton(R.mipmap.icon_nav_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountManager.getInstance().requireLogin(context, new Runnable() {
                    @Override
                    public void run() {
                        // Checks topicLoaded before reading topic, since topic is null until
                        // loadTopic succeeds; an empty ownership flag shows no menu.
                        if (topicLoaded && !TextUtils.isEmpty(topic.getMyTopic())) {
                            // "0" gives a report sheet; any other non-empty value gives a delete
                            // option.
                            if ("0".equals(topic.getMyTopic())) {

                                ActionSheetDialog.show(context, new String[]{}, new int[]{}, new ActionSheetListener() {
                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onClick(View view) {
                                        // Built when the report option is tapped, from the
                                        // reportTypes that loadTopic stored.
                                        final List<ActionSheetItem> items = new ArrayList<ActionSheetItem>();
                                        for (int i = 0; i < reportTypes.size(); i++) {
                                            ActionSheetItem item = new ActionSheetItem();
                                            item.setId(reportTypes.get(i).getTypeId());
                                            item.setName(reportTypes.get(i).getTypeName());
                                            items.add(item);
                                        }
                                        ActionSheetDialog.showItems(context, items, new ActionSheetListener() {
                                            @Override
                                            public void onCancel() {

                                            }

                                            @Override
                                            public void onClick(View view) {
                                                // Each sheet view carries its ActionSheetItem as its
                                                // tag, which is how the chosen report type id is
                                                // read back.
                                                ActionSheetItem item = (ActionSheetItem) view.getTag();
                                                reportTopic(item.getId());
                                            }
                                        });
                                    }
                                });
                            } else {
                                // This branch calls show on a new instance, while the report
                                // branch calls it through the class name.
                                ActionSheetDialog dialog = new ActionSheetDialog();
                                dialog.show(context, new String[]{}, new int[]{}, new ActionSheetListener() {
                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onClick(View view) {
                                        // Asks for confirmation; only the positive button calls
                                        // deleteTopic, and both buttons close the dialog.
                                        showQueryDialog("", "是否删除此话题",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        deleteTopic(topicId);
                                                        dissmissQueryDialog();

                                                    }
                                                }, "",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dissmissQueryDialog();
                                                    }
                                                },
                                                "");
                                    }
                                });
                            }
                        }

                    }
                });

            }
        });

        // Runs before setupData, so the adapter made there starts from this leading placeholder.
        buildLikeGrid();
        // Must come before the spacing lines below and before setupData, which all read
        // likeItemSize.
        computeItemSize();

        // Spacing keeps a 66:23:16 ratio to the column width; for a 111-pixel column that is
        // 2553/66 ≈ 38.7, cast to 38 vertical, and 1776/66 ≈ 26.9, cast to 26 horizontal.
        float verticalSpacing = 23f * likeItemSize / 66f;
        float horizontalSpacing = 16f * likeItemSize / 66f;

        gv_like.setColumnWidth((int) likeItemSize);
        gv_like.setVerticalSpacing((int) verticalSpacing);
        gv_like.setHorizontalSpacing((int) horizontalSpacing);

        // A refresh reloads the topic and page 1 of comments; paging is driven by the scroll
        // callback, not onLoadMore.
        scrollView = (ObservableScrollView) attachRefresh((ViewGroup) view_scroll.getParent(), view_scroll, true, true, new RefreshPageListener() {
            @Override
            public void onRefresh() {
                loadTopic();
                loadComments(mPageEntity, true);
            }

            @Override
            public void onLoadMore() {

            }

        });
        // Created here so that loadComments can call notifyDataSetChanged once responses arrive.
        commentAdapter = new ActionCommentAdapter(comments, context);
        lv_comment.setAdapter(commentAdapter);
    }

    @Override
    public void initEvents() {


        // Only position 0 (like toggle) and the last position (expand toggle) react; avatar cells
        // do nothing.
        gv_like.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (likeShownUrls != null && likeShownUrls.size() != 0) {
                    // With no likers the list has one cell, so position 0 is also the last, and
                    // this branch wins by being checked first.
                    if (position == 0) {
                        AccountManager.getInstance().requireLogin(context, new Runnable() {
                            @Override
                            public void run() {
                                if (!topicLoaded) {
                                    return;
                                }
                                // Tapping like only has an effect once topicLoaded is true, so
                                // topic is non-null here.
                                if (topic.getHasPhaise().equals("1")) {
                                    togglePhaise("0");
                                } else {
                                    togglePhaise("1");
                                }
                            }
                        });

                    } else if (position == likeShownUrls.size() - 1) {
                        // Rebuilds from the full phaiseHeadUrls each time, so collapsing drops
                        // back to at most likeShowLimit avatars.
                        if (likeExpanded) {
                            likeExpanded = false;
                        } else {
                            likeExpanded = true;
                        }
                        refreshLikeGrid(phaiseHeadUrls);
                    }
                }
            }
        });

        scrollView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                // Load the next comment page once scrolled to the bottom
                if (scrollView.getHeight() + scrollY == scrollView.getChildAt(0).getMeasuredHeight()) {
                    // Bottom test example: a 1200-pixel viewport over 3000 pixels of content
                    // matches at scrollY 1800, and requests the next page.
                    loadComments(mPageEntity, false);
                }
            }

            @Override
            public void onDownMotionEvent() {

            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {

            }
        });

        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountManager.getInstance().requireLogin(context, new Runnable() {
                    @Override
                    public void run() {
                        // An empty input only shows a toast; no request is sent.
                        if (TextUtils.isEmpty(etComment.getText())) {
                            showToast("");
                        } else {
                            // The hint decides the target: empty means a comment on the topic,
                            // non-empty means a reply to replyToCommentId.
                            if (etComment.getHint().equals("")) {
                                sendComment("2", topicId, etComment.getText().toString());
                            } else {
                                sendComment("6", replyToCommentId, etComment.getText().toString());
                            }

                        }
                    }
                });

            }
        });
        lv_comment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // Own comments ("1") get a delete sheet; others start a reply.
                if ("1".equals(comments.get(position).getMyObj())) {

                    ActionSheetDialog.show(context, new String[]{}, new int[]{}, new ActionSheetListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onClick(View v) {
                            deleteComment(comments.get(position).getCommentId());
                        }
                    });
                } else {
                    // Makes the input focusable and focused, then keeps the soft keyboard visible
                    // so the user can type the reply.
                    etComment.setFocusable(true);
                    etComment.setFocusableInTouchMode(true);
                    etComment.requestFocus();
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

                    etComment.setHint("" +
                            comments.get(position).getNickname());
                    // Stored together with the hint so tv_send sends the reply to this comment.
                    replyToCommentId = comments.get(position).getCommentId();
                }
            }
        });
    }

    @Override
    public void setupData() {
        // Built with likeShownUrls and likeItemSize, so buildLikeGrid and computeItemSize in
        // initViews have to run before this.
        phaiseAdapter = new PhaiseGridAdapter(context, likeShownUrls, "0", phaiseHeadUrls.size(), (int) likeItemSize);
        phaiseAdapter.setPhaiseListener(this);
        gv_like.setAdapter(phaiseAdapter);
        // Runs after the adapter is set, since a topic response ends in refreshLikeGrid, which
        // needs phaiseAdapter.
        loadOrRefresh();

    }
}
