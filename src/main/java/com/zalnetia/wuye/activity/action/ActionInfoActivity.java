/*
 * Shows one community activity, picked by the activityId extra that launch puts in the intent,
 * along with its paged comments. From here the user can join or cancel, comment or reply, delete
 * their own comments, report the activity or, when the role flag is not "0", open it for editing.
 * A pull-to-refresh runs loadActivity and a first-page loadComments, and scrolling to the bottom
 * asks for the next page. loadActivity fills actionInfo and reportTypes, binds the views and then
 * sets dataLoaded, which the menu button and the comment watcher check before they read
 * actionInfo. Every write request shows a progress dialog, and most of them reload the screen or
 * the comment list when they succeed.
 */
package com.zalnetia.wuye.activity.action;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.util.common.DateUtil;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.core.view.common.CustomTextView;
import com.zalnetia.core.view.common.ListViewInnerScroll;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.adapter.action.ActionCommentAdapter;
import com.zalnetia.wuye.event.PhaiseEvent;
import com.zalnetia.wuye.event.ActivityChangedEvent;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.action.ActionCommentEntity;
import com.zalnetia.wuye.entity.action.ActionCommentListEntity;
import com.zalnetia.wuye.entity.action.ActionInfoEntity;
import com.zalnetia.wuye.entity.action.ActivityEntity;
import com.zalnetia.wuye.entity.action.ReportType;
import com.zalnetia.wuye.view.MyDialog;
import com.zhy.autolayout.AutoRelativeLayout;

import cn.widget.actionsheet.dialog.ActionSheetDialog;
import cn.widget.actionsheet.dialog.ActionSheetItem;
import cn.widget.actionsheet.dialog.ActionSheetListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen wiring comes from BaseActivity hooks: the content layout id, intent reading, view setup,
 * event setup and data setup. ButterKnife binds the annotated fields to views in
 * activity_actioninfo.
 */
public class ActionInfoActivity extends BaseActivity {
    /**
     * Page number of the most recent comment request. loadComments sets it to 1 on a refresh and
     * adds one before each later page. Because it is static, the class holds this value, not each
     * screen instance.
     */
    private static int pageIndex = 1;
    @BindView(R.id.iv_actionImage) SimpleDraweeView ivActionImage;
    @BindView(R.id.img_state) ImageView imgState;
    @BindView(R.id.tv_action_time) TextView tvActionTime;
    @BindView(R.id.tv_actionType1) CustomTextView tvActionType1;
    @BindView(R.id.tv_actionType2) CustomTextView tvActionType2;
    @BindView(R.id.tv_actionType3) CustomTextView tvActionType3;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.tv_unfold) TextView tvUnfold;
    @BindView(R.id.tv_join) TextView tvJoin;
    @BindView(R.id.tv_sponsor) TextView tv_sponsor;
    @BindView(R.id.tv_joinnum) TextView tvJoinnum;
    @BindView(R.id.tv_commentCount) TextView tv_commentCount;
    @BindView(R.id.tv_action_address) TextView tv_action_address;
    @BindView(R.id.rl_join) AutoRelativeLayout rlJoin;
    @BindView(R.id.rl_bottom) AutoRelativeLayout rl_bottom;
    @BindView(R.id.lv_community) ListViewInnerScroll lv_community;
    @BindView(R.id.et_comment) EditText etComment;
    @BindView(R.id.tv_send) TextView tv_send;
    @BindView(R.id.sv_layout) ObservableScrollView sv_layout;
    /**
     * Holds what attachRefresh returns in initViews and is read by the scroll callback in
     * initEvents, so initViews has to run before initEvents.
     */
    ObservableScrollView scrollView;
    /**
     * Whole response from the last successful loadActivity. actionInfo is its activity part and
     * stays null until then, which is why reads of it check dataLoaded first.
     */
    private ActivityEntity activityEntity;
    private ActionInfoEntity actionInfo;
    /**
     * Report reasons from the same response. They become the second action sheet in the non-admin
     * menu.
     */
    private List<ReportType> reportTypes;
    private String activityId;
    MyDialog dialog;
    /**
     * True while the phone dialog is open. It is set when the dialog is built and cleared on
     * cancel or on a valid submit.
     */
    boolean dialogShowing = false;
    private ActionCommentAdapter commentAdapter;
    /**
     * Backing list shared with commentAdapter. loadComments clears it on a refresh and appends
     * each page, and item clicks index into it by list position.
     */
    private List<ActionCommentEntity> comments = new ArrayList<>();
    /**
     * Id of the comment last tapped for a reply. The send button's reply branch sends it as objId
     * with objType 6.
     */
    private String replyCommentId;
    @Override
    public int bringContentViewId() {
        return R.layout.activity_actioninfo;
    }

    @Override
    public void initIntent() {
        // Read once here. Most requests below send this id, so a launch without the extra leaves
        // them sending null.
        activityId = getIntent().getStringExtra("activityId");
    }

    @Override
    public void initConstants() {
    }


    @Override
    public void initViews() {
        setBack(true);
        setTitle("");
        setRightButton(R.mipmap.icon_nav_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu needs actionInfo, which exists only after loadActivity succeeds, so a
                // tap before that does nothing.
                if (!dataLoaded) {
                    return;
                }

                // An empty role flag from the server leaves the menu with no action.
                if (TextUtils.isEmpty(actionInfo.getMyActivity())) {
                    return;
                }

                // Role flag "0" leads to the report flow, and any other non-empty value leads to
                // the edit flow.
                if ("0".equals(actionInfo.getMyActivity())) {
                    //非管理员
                    ActionSheetDialog.show(context, new String[]{}, new int[]{},
                            new ActionSheetListener() {
                        @Override
                        public void onItemClick(View view) {
                            List<ActionSheetItem> items = new ArrayList<ActionSheetItem>();
                            ActionSheetItem item;
                            // Clicking the first sheet builds a second sheet with one item per
                            // report type, using the type id as the item id. The chosen item's id
                            // then becomes the typeId of the report request.
                            for (int i = 0; i < reportTypes.size(); i++) {
                                item = new ActionSheetItem();
                                item.setId(reportTypes.get(i).getTypeId());
                                item.setName(reportTypes.get(i).getTypeName());
                                items.add(item);
                            }

                        ActionSheetDialog.show(context, items,
                                new ActionSheetListener() {
                                    @Override
                                    public void onItemClick(View view) {
                                        // The clicked view's tag holds the ActionSheetItem built
                                        // above, and its id is a report type id.
                                        ActionSheetItem t = (ActionSheetItem) view.getTag();
                                        reportActivity(t.getId());
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    //管理员
                    ActionSheetDialog.show(context, new String[]{}, new int[]{},
                            new ActionSheetListener() {
                        @Override
                        public void onItemClick(View view) {
                            // Opens the editor with the loaded info and id, then finishes this
                            // screen so it leaves the back stack.
                            PublishActionActivity.start(context, actionInfo, activityId);
                            finish();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        });

        // attachRefresh wraps the scroll view's parent for pull-to-refresh. Its return value, cast
        // back to ObservableScrollView, is what the scroll callback watches.
        scrollView = (ObservableScrollView) attachRefresh((ViewGroup) sv_layout.getParent(), sv_layout, true,
                true, new RefreshPageListener() {
            @Override
            public void onRefresh() {
                // A refresh sends two separate requests, one for the activity and one for the
                // first comment page, and each applies its own result.
                loadActivity();

                loadComments(mPageEntity, true);
            }

            @Override
            public void onLoadMore() {

            }
        });
        lv_community.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // A comment marked myObj "1" belongs to the user and offers deletion. Tapping
                // anyone else's comment starts a reply to it.
                if ("1".equals(comments.get(position).getMyObj())) {
                    ActionSheetDialog.show(context, new String[]{}, new int[]{},
                            new ActionSheetListener() {
                        @Override
                        public void onItemClick(View view) {
                            // The row is looked up in comments by position at click time, and its
                            // id is what deleteComment sends.
                            deleteComment(comments.get(position).getCommentId());
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    // Making the field focusable, focusing it and forcing the keyboard visible
                    // lets the user type the reply at once.
                    etComment.setFocusable(true);
                    etComment.setFocusableInTouchMode(true);
                    etComment.requestFocus();
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    // The nickname in the hint marks reply mode. The send branch and onKeyDown
                    // read the hint to tell a reply from a new comment, so the hint and
                    // replyCommentId change together.
                    etComment.setHint("" + comments.get(position).getNickname());
                    replyCommentId = comments.get(position).getCommentId();
                }
            }
        });

        // For non-admins, the watcher swaps between the join and send buttons as the field fills
        // and empties.
        etComment.addTextChangedListener(commentWatcher);

        // The adapter keeps a reference to comments, so notifyDataSetChanged is enough after that
        // list changes.
        commentAdapter = new ActionCommentAdapter(comments, context);
        lv_community.setAdapter(commentAdapter);

        // Starts the first load. The same call runs again after a join or a cancel.
        loadOrRefresh();
    }

    /**
     * Becomes true only after bindActivityInfo has run for a non-null actionInfo. No code here
     * sets it back to false.
     */
    private boolean dataLoaded;
    /**
     * True from the start of each comment request until its callback, so the scroll callback does
     * not start another page while one is pending.
     */
    private boolean commentsLoading;

    @Override
    public void initEvents() {
        scrollView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                // The bottom is reached when the viewport height plus the scroll offset equals the
                // content height. For example, height 1200, scrollY 800 and content 2000 load the
                // next page, and scrollY 799 does not.
                if (!commentsLoading && scrollView.getHeight() + scrollY == scrollView.getChildAt(0).getMeasuredHeight()) {
                    //加载更多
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
    }

    @Override
    public void setupData() {
    }

    @OnClick({R.id.tv_unfold, R.id.tv_join, R.id.tv_send, R.id.rl_join})
    public void onClick(View view) {
        switch (view.getId()) {
            //展开全文
            case R.id.tv_unfold:
                // 100 lines serves as the expanded limit, replacing the five-line cap that
                // bindActivityInfo set.
                tvContent.setMaxLines(100);
                tvUnfold.setVisibility(View.GONE);
                break;
            //参与详情
            case R.id.rl_join:
                // Reads the role flag from actionInfo, so this tap expects loadActivity to have
                // succeeded.
                ActionJoinListActivity.start(context, activityId, actionInfo.getMyActivity());
                break;
            //报名
            case R.id.tv_join:
                // The join action goes through requireLogin, with the branch wrapped in a
                // Runnable. The branch is chosen by the button's current label, which
                // bindActivityInfo sets.
                AccountManager.getInstance().requireLogin(context, new Runnable() {
                    @Override
                    public void run() {
                        if (tvJoin.getText().toString().equals("")) {
                            showJoinPhoneDialog();
                        } else if (tvJoin.getText().toString().equals("")) {
                            cancelJoin(activityId);
                        } else if (tvJoin.getText().toString().equals("")) {

                        }
                    }
                });
                break;
            //发送评论
            case R.id.tv_send:
                AccountManager.getInstance().requireLogin(context, new Runnable() {
                    @Override
                    public void run() {
                        // An empty field only shows a toast and sends nothing.
                        if (TextUtils.isEmpty(etComment.getText())) {
                            showToast("");
                        } else {
                            // A hint equal to the literal compared here sends objType 3 against
                            // the activity id. Any other hint, such as a nickname set by a comment
                            // tap, sends objType 6 against replyCommentId.
                            if (etComment.getHint().equals("")) {
                                saveComment("3", activityId, etComment.getText().toString());
                            } else {
                                saveComment("6", replyCommentId, etComment.getText().toString());
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * Runs on every edit of the comment field and changes only the visibility of the join and send
     * buttons.
     */
    private TextWatcher commentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Before data arrives, or when the role flag is empty, the buttons stay as they are.
            if (!dataLoaded) {
                return;
            }
            if (TextUtils.isEmpty(actionInfo.getMyActivity())) {
                return;
            }

            //不是管理员
            if (!"0".equals(actionInfo.getMyActivity())) {
                // Admins keep the send button that bindActivityInfo gave them, whatever the text.
                return;
            }

            // For non-admins, an empty field shows join and hides send, and any typed text does
            // the opposite.
            if (TextUtils.isEmpty(s)) {
                tvJoin.setVisibility(View.VISIBLE);
                tv_send.setVisibility(View.GONE);
            } else {
                tvJoin.setVisibility(View.GONE);
                tv_send.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下键盘返回键时
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && !etComment.getHint().equals("")) {
            // Back in reply mode clears the hint and the text and leaves reply mode. super is not
            // called, so the screen stays open for this press.
            etComment.setHint("");
            etComment.setText("");
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Copies actionInfo onto the views. loadActivity calls it only after checking that actionInfo
     * is non-null, and it can run again on each refresh.
     */
    private void bindActivityInfo() {
        ImageLoader.load(actionInfo.getImage().getImage(), ivActionImage);
        // Status "0", "1" and "2" each pick a badge image, and any other value keeps the image
        // already shown.
        if (!TextUtils.isEmpty(actionInfo.getActivityStatus())) {
            switch (actionInfo.getActivityStatus()) {
                case "0":
                    imgState.setImageResource(R.mipmap.icon_activity_tag);
                    break;
                case "1":
                    imgState.setImageResource(R.mipmap.icon_activity_underway);
                    break;
                case "2":
                    imgState.setImageResource(R.mipmap.icon_activity_expired);
                    break;
            }
        }
        //活动地点
        tv_action_address.setText(actionInfo.getActivityAddress());
        //活动时间
        tvActionTime.setText(DateUtil.formatDate(actionInfo.getBeginTime()) + " - "
                + DateUtil.formatDate(actionInfo.getEndTime()));
        //活动类型
        List<String> list = new ArrayList();
        // System type names come first and custom types follow, and a null list on either side
        // adds nothing.
        if (actionInfo.getSysType() != null) {
            for (int i = 0; i < actionInfo.getSysType().size(); i++) {
                list.add(actionInfo.getSysType().get(i).getTypeName());
            }
        }

        if (actionInfo.getCustomizeType() != null) {
            for (int i = 0; i < actionInfo.getCustomizeType().size(); i++) {
                list.add(actionInfo.getCustomizeType().get(i));
            }
        }

        // Up to three type labels show. With two types only the third view is hidden, and with one
        // the second and third are hidden. An empty list hides none, and this code never makes a
        // hidden view visible again.
        if (list.size() == 1) {
            tvActionType2.setVisibility(View.GONE);
            tvActionType3.setVisibility(View.GONE);
        } else if (list.size() == 2) {
            tvActionType3.setVisibility(View.GONE);
        }

        // Only indexes 0 to 2 match a case, so any types past the third are not shown.
        for (int i = 0; i < list.size(); i++) {
            switch (i) {
                case 0:
                    tvActionType1.setText(list.get(0).toString());
                    break;
                case 1:
                    tvActionType2.setText(list.get(1).toString());
                    break;
                case 2:
                    tvActionType3.setText(list.get(2).toString());
                    break;
            }
        }

        //活动内容
        tvContent.setText(actionInfo.getContent());
        //活动发起人
        tv_sponsor.setText(actionInfo.getNickname());

        //参与人数
        tvJoinnum.setText(actionInfo.getJoinCount());
        //评论人数
        tv_commentCount.setText("" + actionInfo.getReplyCount() + ")");
        // More than five lines caps the text at five and shows the unfold link, whose click
        // removes the cap.
        if (tvContent.getLineCount() > 5) {
            tvContent.setMaxLines(5);
            tvUnfold.setVisibility(View.VISIBLE);
        }

        // Join button state depends on the role flag, and an empty flag leaves both buttons
        // untouched.
        if (!TextUtils.isEmpty(actionInfo.getMyActivity())) {
            if ("0".equals(actionInfo.getMyActivity())) {
                // 不是管理员
                //是否已报名
                if ("0".equals(actionInfo.getHasJoin())) {
                    // Not joined: the button stays enabled only while the activity status is "0",
                    // and any other status disables it.
                    tvJoin.setText("");
                    if ("0".equals(actionInfo.getActivityStatus())) {
                        tvJoin.setBackgroundColor(Color.parseColor(""));
                    } else {
                        tvJoin.setBackgroundColor(Color.parseColor(""));
                        tvJoin.setEnabled(false);
                    }
                } else if ("1".equals(actionInfo.getHasJoin())) {
                    // Joined: hasCheckJoin "0" keeps the button enabled, and any other value
                    // disables it.
                    if ("0".equals(actionInfo.getHasCheckJoin())) {
                        tvJoin.setText("");
                        tvJoin.setBackgroundColor(Color.parseColor(""));
                    } else {
                        tvJoin.setText("");
                        tvJoin.setBackgroundColor(Color.parseColor(""));
                        tvJoin.setEnabled(false);
                    }
                }
                // Non-admins see join here and admins see send. The comment watcher later switches
                // non-admins between the two.
                tvJoin.setVisibility(View.VISIBLE);
                tv_send.setVisibility(View.GONE);
            } else {
                tvJoin.setVisibility(View.GONE);
                tv_send.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Requests one page of 10 comments for this activity as objType 3. A refresh resets to page 1
     * and replaces the list. Otherwise the page number goes up first and the results are appended,
     * so after pages 1 and 2 a load-more asks for page 3.
     */
    private void loadComments(PageEntity mPageEntity, final boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex = pageIndex + 1;
        }


        Map<String, String> params = new HashMap<>();
        params.put("objType", "3");
        params.put("objId", activityId);
        params.put("pageIndex", pageIndex + "");
        params.put("pageSize", "10");
        // Set before the request and cleared first in both callbacks, even when the result is
        // dropped, so paging is never left blocked.
        commentsLoading = true;
        ApiClient.request(ApiEndpoints.getComment, params, new ResponseData() {
            public Class getTargetDataClass() {
                return ActionCommentListEntity.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                commentsLoading = false;
                // When isBinded is false the result is not applied, though the page number has
                // already moved.
                if (!isBinded()) {
                    return;
                }

                ActionCommentListEntity commentListEntity = (ActionCommentListEntity) response.getTarget();
                List<ActionCommentEntity> list = commentListEntity.getCommentList();
                if (refresh) {
                    comments.clear();
                }

                // A null page adds nothing but still refreshes the adapter and the count label.
                if (list != null) {
                    comments.addAll(list);
                }
                commentAdapter.notifyDataSetChanged();
                // The count label comes from the server total in this response, not from the size
                // of the list.
                tv_commentCount.setText("" + commentListEntity.getCommentCount() + ")");
            }

            @Override
            public void onFailure(ApiError error, String message) {
                commentsLoading = false;
                // A failure goes to onPageError. Neither pageIndex nor the list is rolled back.
                onPageError(error, message);
            }
        });
    }

    /**
     * Fetches the activity with its report types, sending commentSize 10, and binds it to the
     * views.
     */
    private void loadActivity() {
        Map<String, String> params = new HashMap<>();
        params.put("activityId", activityId);
        params.put("commentSize", "10");
        ApiClient.request(ApiEndpoints.getActivity, params, new ResponseData() {
            public Class getTargetDataClass() {
                return ActivityEntity.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                if (!isBinded()) {
                    return;
                }

                activityEntity = (ActivityEntity) response.getTarget();
                reportTypes = activityEntity.getReportTypeList();
                actionInfo = activityEntity.getActivity();
                // A response without an activity leaves the bottom bar hidden and dataLoaded
                // false, and skips refreshSuccess.
                if (actionInfo == null) {
                    return;
                }
                rl_bottom.setVisibility(View.VISIBLE);

                // Views are bound before dataLoaded is set, so the checks on dataLoaded never pass
                // against unbound data.
                bindActivityInfo();

                // actionInfo is non-null at this point, so the argument passed is always false.
                refreshSuccess((actionInfo == null));
                dataLoaded = true;
            }

            @Override
            public void onFailure(ApiError error, String message) {
                if (!isBinded()) {
                    return;
                }

                // A failure hides the bottom bar, so the comment and join controls are not offered
                // without data.
                rl_bottom.setVisibility(View.GONE);

                showToast(message);
                refreshError(error, message);
            }
        });
    }

    /**
     * Builds a phone-number dialog from an inflated layout and prefills it with the stored user's
     * telephone, placing the cursor at its end. Submit joins only when the trimmed text is
     * non-empty and passes isPhoneNumber, and otherwise shows a toast.
     */
    private void showJoinPhoneDialog() {
        dialogShowing = true;
        LayoutInflater inflater = LayoutInflater.from(ActionInfoActivity.this.context);
        View v = inflater.inflate(R.layout.add_actiontype_layout, null);
        final EditText phoneInput = (EditText) v.findViewById(R.id.et_name_input);
        TextView cancelButton = (TextView) v.findViewById(R.id.btn_cancel);
        TextView submitButton = (TextView) v.findViewById(R.id.btn_submit);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("参与活动需填写手机号码");
        phoneInput.setHint("");
        // At most 11 characters, entered with the phone keypad.
        phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        // Prefills only when the stored number is non-empty.
        if (!TextUtils.isEmpty(UserManager.getInstance().getUser().getTelephone())) {
            phoneInput.setText(UserManager.getInstance().getUser().getTelephone());
            phoneInput.setSelection(UserManager.getInstance().getUser().getTelephone().length());
        }
        dialog = new MyDialog(ActionInfoActivity.this.context, R.style.MyDialogStyle);
        dialog.show();
        dialog.getWindow().setContentView(v);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShowing = false;
                dialog.dismiss();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptiness is checked on trimmed text. isPhoneNumber and joinActivity receive the
                // text as typed.
                if (StringUtils.isNotEmpty(phoneInput.getText().toString().trim())) {
                    if (StringUtils.isPhoneNumber(phoneInput.getText().toString())) {
                        joinActivity(phoneInput.getText().toString(), activityId);
                        // The dialog closes as soon as the request is sent. A failure shows later
                        // as a toast from joinActivity.
                        dialogShowing = false;
                        dialog.dismiss();
                    } else {
                        showToast("请填写正确的手机号码");
                    }
                } else {
                    showToast("请填写手机号码");
                }
            }
        });

        // let the dialog's input take focus and receive the soft keyboard
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Sends the phone number and activity id to the join endpoint. On success it reloads the
     * screen and posts a general change event plus a PhaiseEvent that carries the new join state
     * and count for objType 3.
     */
    public void joinActivity(String telephone, final String targetActivityId) {
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("activityId", targetActivityId);
        params.put("telephone", telephone);
        ApiClient.request(ApiEndpoints.joinActivity, params, new ResponseData() {
            public Class getTargetDataClass() {
                return Map.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                loadOrRefresh();
                showToast("");
                dismissProgressDialog();

                postEvent(new ActivityChangedEvent());
                // The posted count is built from the joinCount in actionInfo, plus one.
                postEvent(new PhaiseEvent(buildJoinStatusEntity(true), "3"));
            }

            @Override
            public void onFailure(ApiError error, String message) {
                dismissProgressDialog();
                showToast(message);
            }
        });
    }

    /**
     * Mirror of joinActivity without a phone number: it posts the same two events, with hasJoin
     * "0" and a count one lower.
     */
    public void cancelJoin(final String targetActivityId) {
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("activityId", targetActivityId);
        ApiClient.request(ApiEndpoints.cancelJoinActivity, params, new ResponseData() {
            public Class getTargetDataClass() {
                return Map.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                loadOrRefresh();
                showToast("取消报名成功");
                dismissProgressDialog();

                postEvent(new ActivityChangedEvent());
                postEvent(new PhaiseEvent(buildJoinStatusEntity(false), "3"));
            }

            @Override
            public void onFailure(ApiError error, String message) {
                dismissProgressDialog();
                showToast(message);
            }
        });
    }

    /**
     * Builds a partial entity that holds only objId, hasJoin and a count one above or below the
     * loaded joinCount, so "7" becomes "8" on a join and "6" on a cancel. joinCount must parse as
     * an int, or parseInt throws NumberFormatException.
     */
    private ActionInfoEntity buildJoinStatusEntity(boolean join) {
        ActionInfoEntity entity = new ActionInfoEntity();
        entity.setObjId(actionInfo.getObjId());
        if (join) {
            entity.setHasJoin("1");
            entity.setJoinCount((Integer.parseInt(actionInfo.getJoinCount()) + 1) + "");
        } else {
            entity.setHasJoin("0");
            entity.setJoinCount((Integer.parseInt(actionInfo.getJoinCount()) - 1) + "");
        }
        return entity;
    }

    /**
     * Posts a comment with the given objType and objId. On success it clears the text and hint,
     * which also ends reply mode, hides the keyboard using the focused view's window token, and
     * reloads comments from page 1 so the new entry appears.
     */
    public void saveComment(String objType, String objId, String content) {
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("objType", objType);
        params.put("objId", objId);
        params.put("content", content);
        ApiClient.request(ApiEndpoints.saveComment, params, new ResponseData() {
            public Class getTargetDataClass() {
                return Map.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                showToast("");
                dismissProgressDialog();
                etComment.setText("");
                etComment.setHint("");
                InputMethodManager manager = ((InputMethodManager) ActionInfoActivity.this
                    .getSystemService(Context.INPUT_METHOD_SERVICE));
                manager.hideSoftInputFromWindow(ActionInfoActivity.this.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);

                loadComments(mPageEntity, true);
            }

            @Override
            public void onFailure(ApiError error, String message) {
                dismissProgressDialog();
                showToast(message);
            }
        });
    }


    /**
     * Reports this activity as objType 2 with the chosen type id. Success only shows a toast and
     * nothing is reloaded.
     */
    public void reportActivity(String typeId) {
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("objId", activityId);
        params.put("typeId", typeId);
        params.put("objType", "2");
        ApiClient.request(ApiEndpoints.tipOff, params, new ResponseData() {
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
            public void onFailure(ApiError error, String message) {
                dismissProgressDialog();
                showToast(message);
            }
        });
    }


    /**
     * Deletes a comment by its id. On success it reloads the first page, so the list and the
     * server count reflect the removal.
     */
    public void deleteComment(String commentId) {
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("commentId", commentId);
        ApiClient.request(ApiEndpoints.deleteComment, params, new ResponseData() {
            public Class getTargetDataClass() {
                return Map.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                showToast("");
                dismissProgressDialog();

                loadComments(mPageEntity, true);
            }

            @Override
            public void onFailure(ApiError error, String message) {
                dismissProgressDialog();
                showToast(message);
            }
        });
    }


    /**
     * Entry point for other screens: it starts this activity with the id under the same key that
     * initIntent reads.
     */
    public static void launch(Context context, String activityId) {
        Intent intent = new Intent(context, ActionInfoActivity.class);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }
}
