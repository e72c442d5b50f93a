/*
 * Drives the invite-friends screen: it shows invitation counts and income, a cached-then-fetched
 * friends list, and several invite channels (share sheet, password, face, SMS, mail list).
 * initView sends the first presenter requests, and results come back through the MyFriendsView
 * callbacks, which fill the views and the fields kept here. Each channel tap first needs the full
 * address list in mRespVisiteAddrs, then an entry resolved for its type. A resolved entry arrives
 * as event code 120, which stores it in the matching per-type field and starts that channel's
 * action. Password, face, SMS and mail-list actions also wait for mFansInfo to carry a non-null
 * reward.
 */
package com.zalnetia.wuye.view.activty;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.FriendsListAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.config.UserFansManager;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.GetUserGoldIncomeBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespFansBean;
import com.zalnetia.wuye.model.response.RespMyFansInfo;
import com.zalnetia.wuye.model.response.RespVisiteAddrInfo;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.DialogHelper;
import com.zalnetia.wuye.util.ShareSDKUtils;
import com.zalnetia.wuye.view.contract.MyFriendsContract;
import com.zalnetia.wuye.view.presenter.MyFriendsPresenter;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * View half of the MyFriends contract; initPresenter supplies the presenter, which the base class
 * exposes as mPresenter for every request made here.
 */
@BindEventBus
public class MyFriendsActivity extends BaseActivity<MyFriendsContract.MyFriendsPresenter> implements MyFriendsContract.MyFriendsView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.txt_friends_num)
    TextView mTxtFriendsNum;
    @BindView(R.id.txt_friends_score)
    TextView mTxtFriendsScore;
    @BindView(R.id.txt_other_num)
    TextView mTxtOtherNum;
    @BindView(R.id.txt_visite_tab)
    TextView mTxtVisiteTab;
    @BindView(R.id.txt_friends_tab)
    TextView mTxtFriendsTab;
    @BindView(R.id.frame_visite)
    FrameLayout mFrameVisite;
    @BindView(R.id.txt_wechat)
    TextView mtxt_wechat;
    @BindView(R.id.txt_pwd)
    TextView mTxtPwd;
    @BindView(R.id.txt_face)
    TextView mTxtFace;
    @BindView(R.id.txt_msg)
    TextView mTxtMsg;
    @BindView(R.id.txt_mail_list)
    TextView mTxtMailList;
    @BindView(R.id.recy_friends)
    RecyclerView mRecyFriends;
    @BindView(R.id.recy_awakes)
    RecyclerView mRecyAwakes;
    @BindView(R.id.rela_load)
    RelativeLayout mRelaLoad;
    @BindView(R.id.loading_iv)
    ImageView mImgLoad;
    @BindView(R.id.txt_load_result)
    TextView mTxtLoadResult;
    @BindView(R.id.line_bottom)
    LinearLayout mLineBottom;

    /**
     * Set only by the SMS and mail-list taps, so the shared permission callback in msgOnClick
     * knows which of the two screens to open; -1 until one of them is tapped.
     */
    private int clickId = -1;
    private FriendsListAdapter mFriendsAdapter;
    /**
     * Backs the second list, built like the friends adapter but with mode flag 1 instead of 0.
     */
    private FriendsListAdapter mWakedsAdapter;
    private Animation anim;
    /**
     * Null until initData runs; the friends tab reloads only while this is null or empty, and
     * getFansSuc replaces it with a fresh list.
     */
    private List<RespFansBean> mFriendsList;
    private List<RespFansBean> mAwakeList;
    /**
     * Full list of invite addresses from the presenter; when it is empty, channel taps re-request
     * it instead of resolving a type.
     */
    private List<RespVisiteAddrInfo> mRespVisiteAddrs;

    /**
     * Per-type entries (types 0, 1, 2, 3 and 9) stay null until event 120 delivers that type; once
     * set, a tap reuses the entry without asking the presenter again.
     */
    private RespVisiteAddrInfo mWechatInfo;
    private RespVisiteAddrInfo mPwdInfo;
    private RespVisiteAddrInfo mFaceInfo;
    private RespVisiteAddrInfo mMsgInfo;
    private RespVisiteAddrInfo mAwakeInfo;
    /**
     * Null until getFansInfoSu; the password, face, SMS and mail-list actions do nothing while it
     * or its reward is null.
     */
    private RespMyFansInfo mFansInfo;
    /**
     * Stays null when no user is cached, and requests are then sent with a null phone.
     */
    private String userPhone;

    @BindView(R.id.tv_inviting_friends_benefit)
    TextView tv_inviting_friends_benefit; //邀请好友总收益
    @BindView(R.id.tv_today_profit)  //今日收益
    TextView tv_today_profit;


    @Override
    protected MyFriendsContract.MyFriendsPresenter initPresenter() {
        return new MyFriendsPresenter();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_my_friends;
    }

    @Override
    protected void initView() {
        initMyTitle();
        initFriendsAdapter();
        initAwakesAdapter();
        anim = AnimationUtils.loadAnimation(this, R.anim.round_loading);

        // These three requests run independently, and their callbacks may arrive in any order;
        // userPhone must already have been set in initData or null is sent.
        mPresenter.getVisiteAddrInfoReq(userPhone);
        mPresenter.getFansInfoReq(userPhone);

        //查询用户总收益，今日收益
        mPresenter.getUserGoldIncomeReq();
    }

    @Override
    protected void initData() {
        // Created here because getVisiteAddrInfoSuc calls clear() on mRespVisiteAddrs and would
        // fail if that list did not exist yet.
        mFriendsList = new ArrayList<>();
        mAwakeList = new ArrayList<>();
        mRespVisiteAddrs = new ArrayList<>();
        if (UserManager.getManager() != null && UserManager.getManager().getCachedUserEntity() != null) {
            userPhone = UserManager.getManager().getCachedUserEntity().getTelephone();
        }
        getIntent().getStringExtra("taskId");
    }

    @Override
    public void onRetry() {

    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("我的好友");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Starts with an empty list, so rows appear only after setData from the cache or from
     * getFansSuc.
     */
    private void initFriendsAdapter() {
        mFriendsAdapter = new FriendsListAdapter(this, R.layout.item_friends, new ArrayList<>(),0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyFriends.setLayoutManager(manager);
        mRecyFriends.setAdapter(mFriendsAdapter);
    }

    private void initAwakesAdapter() {
        mWakedsAdapter = new FriendsListAdapter(this, R.layout.item_friends, new ArrayList<>(),1);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyAwakes.setLayoutManager(manager);
        mRecyAwakes.setAdapter(mWakedsAdapter);
    }

    /**
     * Only fetches the list; the tap that triggered it does nothing more, so the user taps again
     * once getVisiteAddrInfoSuc has filled it.
     */
    private void reqVisiteUrl() {
        mPresenter.getVisiteAddrInfoReq(userPhone);
    }

    /**
     * Shows the invite-channel frame and bottom bar and hides both lists and the result text; the
     * loading overlay is left as it is.
     */
    @OnClick(R.id.txt_visite_tab)
    public void visiteTabOnClick(View view) {
        mTxtVisiteTab.setBackgroundResource(R.drawable.rectangle_top_corner_white);
        mTxtFriendsTab.setBackgroundResource(R.drawable.rectangle_top_corner_halfred);
        mTxtVisiteTab.setTextColor(getResources().getColor(R.color.titleColor_33));
        mTxtFriendsTab.setTextColor(getResources().getColor(R.color.white));
        mFrameVisite.setVisibility(View.VISIBLE);
        mLineBottom.setVisibility(View.VISIBLE);
        mRecyFriends.setVisibility(View.GONE);
        mRecyAwakes.setVisibility(View.GONE);
        mTxtLoadResult.setVisibility(View.GONE);
    }

    /**
     * Switches to the friends list and loads it only when it is empty. A tap after a successful
     * load just changes views and does not refresh.
     */
    @OnClick(R.id.txt_friends_tab)
    public void friendsTabOnClick(View view) {
        mTxtVisiteTab.setBackgroundResource(R.drawable.rectangle_top_corner_halfred);
        mTxtFriendsTab.setBackgroundResource(R.drawable.rectangle_top_corner_white);
        mTxtVisiteTab.setTextColor(getResources().getColor(R.color.white));
        mTxtFriendsTab.setTextColor(getResources().getColor(R.color.titleColor_33));
        mFrameVisite.setVisibility(View.GONE);
        mLineBottom.setVisibility(View.GONE);
        mRecyFriends.setVisibility(View.VISIBLE);
        mRecyAwakes.setVisibility(View.GONE);
        mTxtLoadResult.setVisibility(View.GONE);

        if (UserManager.getManager() != null && UserManager.getManager().getCachedUserEntity() != null) {
            if (mFriendsList == null || mFriendsList.size() == 0){
                mRelaLoad.setVisibility(View.VISIBLE);
                mImgLoad.startAnimation(anim);
                // 从本地加载好友列表缓存
                mFriendsList = UserFansManager.getManager().getUserFans();
                if (mFriendsList != null) mFriendsAdapter.setData(mFriendsList);
                // 再从网络加载好友列表
                mPresenter.getFansReq(UserManager.getManager().getCachedUserEntity().getTelephone());
            }
        }
    }

    /**
     * Three-step pattern shared by the channel taps. First tap with an empty list only fetches
     * addresses; the next asks the presenter to resolve type 0, and event 120 then shares it;
     * later taps share the stored entry directly.
     */
    @OnClick(R.id.txt_wechat)
    public void wechatOnClick(View view) {
        if (mRespVisiteAddrs == null || mRespVisiteAddrs.isEmpty()) {
            reqVisiteUrl();
        } else {
            if (mWechatInfo == null) {
                mPresenter.getVisiteUrlOfTypeSuc(mRespVisiteAddrs, 0);
            } else {
                shareVisite(mWechatInfo);
            }
        }
    }

    @OnClick(R.id.txt_pwd)
    public void pwdOnClick(View view) {
        if (mRespVisiteAddrs == null || mRespVisiteAddrs.isEmpty()) {
            reqVisiteUrl();
        } else {
            if (mPwdInfo == null) {
                mPresenter.getVisiteUrlOfTypeSuc(mRespVisiteAddrs, 1);
            } else {
                // Opens the password screen only when both the reward and the entry content are
                // known; otherwise the tap does nothing.
                if (mFansInfo != null && mFansInfo.getInvitationAwardYun() != null && mPwdInfo!=null && mPwdInfo.getContent()!=null) {
                    pwdOnClick();
                }
            }
        }
    }

    @OnClick(R.id.txt_face)
    public void faceOnClick(View view) {
        if (mRespVisiteAddrs == null || mRespVisiteAddrs.isEmpty()) {
            reqVisiteUrl();
        } else {
            if (mFaceInfo == null) {
                mPresenter.getVisiteUrlOfTypeSuc(mRespVisiteAddrs, 2);
            } else {
                if (mFansInfo != null && mFansInfo.getInvitationAwardYun() != null) {
                    faceOnClick();
                }
            }
        }
    }

    @OnClick(R.id.txt_msg)
    public void msgOnClick(View view) {
        // Set before any branch so that, when the entry is resolved later through event 120,
        // msgOnClick still opens the SMS composer.
        clickId = R.id.txt_msg;
        if (mRespVisiteAddrs == null || mRespVisiteAddrs.isEmpty()) {
            reqVisiteUrl();
        } else {
            if (mMsgInfo == null) {
                mPresenter.getVisiteUrlOfTypeSuc(mRespVisiteAddrs, 3);
            } else {
                if (mFansInfo != null && mFansInfo.getInvitationAwardYun() != null) {
                    msgOnClick();
                }
            }
        }
    }

    @OnClick(R.id.txt_mail_list)
    public void mailListOnClick(View view) {
        // Uses the same type 3 entry and mMsgInfo as the SMS button; only clickId tells the two
        // apart.
        clickId = R.id.txt_mail_list;
        if (mRespVisiteAddrs == null || mRespVisiteAddrs.isEmpty()) {
            reqVisiteUrl();
        } else {
            if (mMsgInfo == null) {
                mPresenter.getVisiteUrlOfTypeSuc(mRespVisiteAddrs, 3);
            } else {
                if (mFansInfo != null && mFansInfo.getInvitationAwardYun() != null) {
                    msgOnClick();
                }
            }
        }
    }

    /**
     * Passes the entry's title, content and URL to the share helper unchanged.
     */
    private void shareVisite(RespVisiteAddrInfo info) {
        ShareSDKUtils.showShare(this, info.getTitle(), info.getContent(), info.getUrl());
    }

    /**
     * Asks for the SMS permission group, showing a rationale dialog when the library calls for
     * one. It reads mMsgInfo and mFansInfo when permission is granted, so callers check the reward
     * first.
     */
    private void msgOnClick() {
        PermissionUtils.permission(PermissionConstants.SMS).rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                DialogHelper.showRationaleDialog(shouldRequest);
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                // clickId equal to R.id.txt_msg opens the SMS composer with no recipient and the
                // entry content as the body; any other value, including -1, opens the mail-list
                // screen with content and reward.
                if (clickId == R.id.txt_msg){
                    Uri smsToUri = Uri.parse("smsto:");
                    Intent mIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                    mIntent.putExtra("sms_body", mMsgInfo.getContent());
                    startActivity(mIntent);
                }else {
                    Intent intent = new Intent(MyFriendsActivity.this, MailListVisiteActivity.class);
                    intent.putExtra("content",mMsgInfo.getContent());
                    intent.putExtra("reward",mFansInfo.getInvitationAwardYun());
                    startActivity(intent);
                }
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // The settings dialog appears only for permanent denials; a plain denial is just
                // logged, and the user may tap again to be asked again.
                if (!permissionsDeniedForever.isEmpty()) {
                    DialogHelper.showOpenAppSettingDialog();
                }
                LogUtils.d(permissionsDeniedForever, permissionsDenied);
            }
        }).theme(new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(Activity activity) {
                // Makes the library's permission-request activity full screen.
                ScreenUtils.setFullScreen(activity);
            }
        }).request();
    }

    private void pwdOnClick() {
        Intent intent = new Intent(MyFriendsActivity.this, PwdVisiteActivity.class);
        intent.putExtra("content",mPwdInfo.getContent());
        intent.putExtra("reward",mFansInfo.getInvitationAwardYun());
        startActivity(intent);
    }

    private void faceOnClick() {
        Intent intent = new Intent(MyFriendsActivity.this, FaceVisiteActivity.class);
        // Unlike the password screen, the face screen gets the whole entry, so putExtra accepts it
        // only as a Serializable or Parcelable RespVisiteAddrInfo.
        intent.putExtra("visiteInfo",mFaceInfo);
        intent.putExtra("reward",mFansInfo.getInvitationAwardYun());
        startActivity(intent);
    }

    /**
     * Stores the fans info that unlocks the reward-gated channels and fills the counters, showing
     * a null coin total as "0". A channel entry resolved before this arrived is not replayed, so
     * the user taps again.
     */
    @Override
    public void getFansInfoSu(RespMyFansInfo fansInfo) {
        this.mFansInfo = fansInfo;
        mTxtFriendsNum.setText(String.valueOf(fansInfo.getFansNum()));
        mTxtOtherNum.setText(String.valueOf(fansInfo.getIndirectFansNum()));
        mTxtFriendsScore.setText(fansInfo.getFansOfferGoldCoin()==null?"0":String.valueOf(fansInfo.getFansOfferGoldCoin()));
    }

    @Override
    public void getFansInfoError(String s) {
        if (!StringUtils.isEmpty(s)) ToastUtils.showShort(s);
    }

    /**
     * Copies the result into a new list before showing it. An empty result shows the empty-state
     * text and leaves the local cache unchanged; a non-empty one overwrites the cache.
     */
    @Override
    public void getFansSuc(List<RespFansBean> list) {
        mFriendsList = new ArrayList<>();
        mFriendsList.addAll(list);
        mFriendsAdapter.setData(mFriendsList);
        mImgLoad.clearAnimation();
        mRelaLoad.setVisibility(View.GONE);
        if (mFriendsList == null || mFriendsList.size() == 0) {
            mTxtLoadResult.setVisibility(View.VISIBLE);
            mTxtLoadResult.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_error_empty, 0, 0);
            mTxtLoadResult.setText("暂时没有好友数据哦");
        } else {
            // 缓存好友列表到本地
            UserFansManager.getManager().setFans(mFriendsList);
        }
    }

    /**
     * Unlike getFansInfoError, the message is toasted without an emptiness check; cached rows set
     * earlier stay in the adapter under the error text.
     */
    @Override
    public void getFansError(String s) {
        ToastUtils.showShort(s);
        mImgLoad.clearAnimation();
        mRelaLoad.setVisibility(View.GONE);
        mTxtLoadResult.setVisibility(View.VISIBLE);
        mTxtLoadResult.setText("网络出错啦");
        mTxtLoadResult.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.empty_icon_net, 0, 0);
    }

    /**
     * Replaces the address list in place but resolves no type, so the entry fields stay as they
     * were until the next tap.
     */
    @Override
    public void getVisiteAddrInfoSuc(List<RespVisiteAddrInfo> list) {
        mRespVisiteAddrs.clear();
        mRespVisiteAddrs.addAll(list);
    }

    @Override
    public void getVisiteAddrInfoError(String s) {
        ToastUtils.showShort(s);
    }

    @Override
    public void getUserGoldIncomeSuccess(GetUserGoldIncomeBean bean) {
        // Both values are strings shown as received; today's value gets a fixed prefix, so a null
        // would show as "null".
        String allIncome = bean.getAllIncome();
        String todayIncome = bean.getTodayIncome();
        tv_inviting_friends_benefit.setText(allIncome);
        tv_today_profit.setText("今日获得收益 +"+ todayIncome);
    }

    @Override
    public void getUserGoldIncomeError(String message) {

    }

    @Override
    public void onEventBusCome(Event event) {
        // The base class handles the event first, then this screen reacts only to codes 128 and
        // 120 and ignores all others.
        super.onEventBusCome(event);
        switch (event.getCode()) {
            // awake-fan share request
            case 128:
                // Follows the same three-step pattern as the channel taps, for type 9, sharing the
                // awake entry once it is known.
                if (mRespVisiteAddrs == null || mRespVisiteAddrs.isEmpty()) {
                    reqVisiteUrl();
                } else {
                    if (mAwakeInfo == null) {
                        mPresenter.getVisiteUrlOfTypeSuc(mRespVisiteAddrs, 9);
                    } else {
                        shareVisite(mAwakeInfo);
                    }
                }
                break;
            // invitation address of one type resolved
            case 120:
                // Code 120 must carry a RespVisiteAddrInfo or the cast throws; types other than 0,
                // 1, 2, 3 and 9 are ignored, and a null entry does nothing.
                RespVisiteAddrInfo info = (RespVisiteAddrInfo) event.getData();
                if (info != null) {
                    switch (info.getType()) {
                        case 0:
                            // Types 0 and 9 go straight to the share sheet without the reward
                            // check that types 1, 2 and 3 need.
                            mWechatInfo = info;
                            shareVisite(mWechatInfo);
                            break;
                        case 1: {
                            mPwdInfo = info;
                            if (mFansInfo != null && mFansInfo.getInvitationAwardYun() != null && mPwdInfo != null && mPwdInfo.getContent() != null) {
                                pwdOnClick();
                            }
                            break;
                        }
                        case 2: {
                            mFaceInfo = info;
                            if (mFansInfo != null && mFansInfo.getInvitationAwardYun() != null) {
                                faceOnClick();
                            }
                            break;
                        }
                        case 3: {
                            // For type 3 the screen opened depends on the clickId left by the last
                            // SMS or mail-list tap; for example, after a mail-list tap it opens
                            // the mail-list screen.
                            mMsgInfo = info;

                            if (mFansInfo != null && mFansInfo.getInvitationAwardYun() != null) {
                                msgOnClick();
                            }
                            break;
                        }
                        case 9: {
                            mAwakeInfo = info;
                            shareVisite(mAwakeInfo);
                            break;
                        }
                    }
                }
                break;
        }
    }
}
