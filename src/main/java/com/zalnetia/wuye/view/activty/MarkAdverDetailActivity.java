/*
 * Shows one rental advertisement: its HTML body in a WebView, a horizontal row of linked
 * recommendations, the best-reward and top-reward lists, and bottom buttons for claiming read and
 * share red packets. Control starts in the base-class lifecycle hooks, which read the intent and
 * fire the detail request. getAdversDetailSuc then stores the response, fills the adapters and
 * calls refreshView to set up the buttons and load the HTML. Several pop-ups share one
 * mCustomPopWindow field. Each is built by a helper and then shown by the caller. Closing a reward
 * pop-up posts event 308, which re-requests the detail so the buttons refresh.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mob.MobSDK;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.MarkAdvRemarkAdapter;
import com.zalnetia.wuye.adapter.MarkAdvRemarkTopAdapter;
import com.zalnetia.wuye.adapter.MarkRecomBuildAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespMarkAdversDetail;
import com.zalnetia.wuye.model.response.RespReceiveReward;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zalnetia.wuye.popup.MsgDialog;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.DateUtil;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.util.ShareSDKUtils;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.util.SheetCommonListener;
import com.zalnetia.wuye.view.contract.MarkAdverDetailContact;
import com.zalnetia.wuye.view.presenter.MarkAdverDetailPresenter;
import com.zalnetia.wuye.weight.CommonRemarkPopup;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The screen is marked for event-bus delivery, so onEventBusCome at the end receives posted
 * events. It is the view side of MarkAdverDetailContact: the presenter calls back into the get…Suc
 * and get…Error methods below.
 */
@BindEventBus
public class MarkAdverDetailActivity extends BaseActivity<MarkAdverDetailContact.MarkAdverDetailPresenter> implements MarkAdverDetailContact.MarkAdverDetailView {

    /**
     * Fed by getAdversDetailSuc with exactly two rows every time: one type-1 entry and one type-2
     * entry, real or placeholder.
     */
    private MarkAdvRemarkTopAdapter mBestRewardAdapter;

    /**
     * Read from the "adId" extra in initData. It stays 0 when the extra is missing, and that 0 is
     * still sent to the presenter.
     */
    private int adId = 0;
    /**
     * 任务Id
     */
    private String mTaskIdShare, mTaskIdRead;

    private MarkAdvRemarkAdapter mMarkAdvRemarkAdapter;
    /**
     * Time the screen was set up, in whole seconds since the epoch. readOnCLick compares it
     * against the current time.
     */
    private long mStart;

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.fram_detail)
    WebView mWebDetail;

    @BindView(R.id.recy_builds)
    RecyclerView mRecyBuilds;

    private MarkRecomBuildAdapter mMarkRecomBuildAdapter;

    @BindView(R.id.txt_call)
    TextView txt_call;

    //底部按钮
    @BindView(R.id.txt_share)
    TextView mTxtShare;
    @BindView(R.id.txt_read)
    TextView mTxtRead;

    /**
     * Shared by the mall-switch prompt, the grab pop-up and the reward-received pop-up. Each
     * builder overwrites the reference, so only the most recently built window can be dismissed
     * through it.
     */
    private CustomPopWindow mCustomPopWindow;

    @BindView(R.id.recy_reward)
    RecyclerView mRecyReward;

    @BindView(R.id.recy_reward_top)
    RecyclerView mRecyRewardTop;

    @BindView(R.id.scroll_data)
    NestedScrollView mScrollData;

    @BindView(R.id.txt_share_loot_all)
    TextView txt_share_loot_all;

    @BindView(R.id.txt_read_loot_all)
    TextView txt_read_loot_all;

    /**
     * HTML body kept from the last detail response. refreshView loads it into the WebView and
     * substitutes an empty string when it is null.
     */
    private String mInfoContent;
    /**
     * Null until the first detail response arrives. The share, read and call handlers depend on
     * it.
     */
    private RespMarkAdversDetail mMarkAdversDetail;

    /**
     * 我要回电准备的数据
     */
    private boolean isCallPhone = true;
    /**
     * Mall name and domain picked by initPopupWindow for link source types 1 and 2. They keep
     * their previous values for any other type, so the prompt text can show an earlier mall or an
     * empty name.
     */
    private String address = "";
    private String domainUrl = "";
    private int mReward, clickType = 0;
    private List<RespMarkAdversDetail.CorrelationListBean> mBuildList;
    private List<RespMarkAdversDetail.Top100Bean> mRewardList;
    /**
     * Always rebuilt to two entries, type 1 first except when the response has exactly one top-1
     * entry. In that case the real entry comes first.
     */
    private List<RespMarkAdversDetail.Top1Bean> mBestRewardList;
    /**
     * Scratch lists that getAdversDetailSuc uses to split top-1 entries into bonus type 1 and
     * every other type before picking one of each.
     */
    private List<RespMarkAdversDetail.Top1Bean> mBestRewardList1;
    private List<RespMarkAdversDetail.Top1Bean> mBestRewardList2;

    @Override
    protected MarkAdverDetailContact.MarkAdverDetailPresenter initPresenter() {
        return new MarkAdverDetailPresenter();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_mark_adver_detail;
    }

    @Override
    protected void initView() {
        // The loading indicator stays up until getAdversDetailSuc or getAdversDetailError hides
        // it.
        showLoading();
        initMyTitle();
        // Starts the outer scroll view at the top before any content is loaded.
        mScrollData.scrollTo(0, 0);
        initPresenter();
        initBuildsAdapter();
        // Uses adId, so it only sees the intent's value if initData has already run. Otherwise it
        // requests id 0.
        mPresenter.getAdversDetailReq(adId);
        DateUtil.getCurDate("yyyy-MM-dd");
        // Starts the reading timer that readOnCLick checks. Values are in seconds, because the
        // milliseconds are divided by 1000.
        mStart = System.currentTimeMillis() / 1000;
    }

    @Override
    protected void initData() {
        // Task ids cached under these preference keys. They are forwarded on events 275 and 276
        // when a read or share reward is received.
        mTaskIdShare = SharedPrefUtils.getStrings("40000005");  // 每日任务：转发任一租聘广告
        // 每日任务：抢租聘广告红包
        mTaskIdRead = SharedPrefUtils.getStrings("40000006");
        adId = getIntent().getIntExtra("adId", 0);
        String taskId = getIntent().getStringExtra("taskId");
        if (taskId != null) {
            // Posts event 263 with the task id only when the caller passed a "taskId" extra.
            MyEventBus.sendEvent(new Event<String>(263, taskId));
        }
        mBuildList = new ArrayList<>();
        mRewardList = new ArrayList<>();
        mBestRewardList = new ArrayList<>();
        mBestRewardList1 = new ArrayList<>();
        mBestRewardList2 = new ArrayList<>();
        initWebView();
        // With nested scrolling off, the three lists move with the outer NestedScrollView instead
        // of scrolling on their own inside it.
        mRecyBuilds.setNestedScrollingEnabled(false);
        mRecyRewardTop.setNestedScrollingEnabled(false);
        mRecyReward.setNestedScrollingEnabled(false);
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("广告详情");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setRightDrawable(R.mipmap.ic_share);
        mNaviTitle.setRightImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mNaviTitle.setRightImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares without a result listener, so sharing from the title bar never opens the
                // share-bonus pop-up. Only the bottom share button does that.
                if (isHasUserInfo() && mMarkAdversDetail != null) {
                    ShareSDKUtils.showShare(MobSDK.getContext(), mMarkAdversDetail.getInfoTitle(), mMarkAdversDetail
                            .getInfoAbstract(), (mMarkAdversDetail.getShareUrl()));
                }
            }
        });
    }

    /**
     * 展示楼盘适配器
     */
    private void initBuildsAdapter() {
        //推荐楼盘
        mMarkRecomBuildAdapter = new MarkRecomBuildAdapter(R.layout.item_coupon_detail_recommond, null);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        // Lays the recommendation cards out side by side in one row.
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyBuilds.setLayoutManager(linearLayoutManager1);
        ((SimpleItemAnimator) mRecyBuilds.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyBuilds.setAdapter(mMarkRecomBuildAdapter);
        mMarkRecomBuildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RespMarkAdversDetail.CorrelationListBean data = (RespMarkAdversDetail
                        .CorrelationListBean) adapter.getData().get(position);
                // Dispatches on the link type of the tapped card. Types with no case do nothing.
                // Most branches first compare the link's source type with the current mall id.
                // When they differ and the source type is nonzero, a switch-mall prompt appears
                // instead of navigation, so the user must switch and tap again.
                switch (data.getLinkVO().getLinkType()) {
                    case 1:
                        // Types 1, 10005 and 10006 require a signed-in user and send everyone else
                        // to the login screen before the mall check.
                        if (UserManager.getManager().isHasUserInfo()) {
                            // Example: current mall id 1 and link source type 2 gives the prompt.
                            // Source type 0 or 1 opens ParkingCarsActivity directly.
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() != data.getLinkVO()
                                    .getLinkSourceType() && data.getLinkVO().getLinkSourceType() != 0) {
                                // The prompt is built on each tap, so it always carries the
                                // current link source type.
                                initPopupWindow(data.getLinkVO().getLinkSourceType());
                                mCustomPopWindow.showAsDropDown(mNaviTitle);
                            } else {
                                Intent intent = new Intent(mContext, ParkingCarsActivity.class);
                                mContext.startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(intent);
                        }
                        break;
                    case 2: // 商城
                        // Posts event 52 with 0 and closes this screen, with no mall check.
                        MyEventBus.sendEvent(new Event<Integer>(52, 0));
                        finish();
                        break;
                    case 5: //拼团
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != data.getLinkVO()
                                .getLinkSourceType() && data.getLinkVO().getLinkSourceType() != 0) {
                            initPopupWindow(data.getLinkVO().getLinkSourceType());
                            mCustomPopWindow.showAsDropDown(mNaviTitle);
                        } else {
                            Intent intent = new Intent(mContext, HomeGroupActivity.class);
                            mContext.startActivity(intent);
                        }
                        break;
                    case 6: //限时特卖
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != data
                                .getLinkVO().getLinkSourceType() && data.getLinkVO().getLinkSourceType() != 0) {
                            initPopupWindow(data.getLinkVO().getLinkSourceType());
                            mCustomPopWindow.showAsDropDown(mNaviTitle);
                        } else {
                            Intent intent = new Intent(mContext, FlashSaleActivity.class);
                            intent.putExtra("type", 0);
                            mContext.startActivity(intent);
                        }
                        break;
                    case 20004: //商品购买
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != data.getLinkVO().getLinkSourceType()
                                && data.getLinkVO().getLinkSourceType() != 0) {
                            initPopupWindow(data.getLinkVO().getLinkSourceType());
                            mCustomPopWindow.showAsDropDown(mNaviTitle);
                        } else {
                            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                            // Passes the id parameter as raw text. The coupon and flash-sale
                            // branches convert it to an int instead.
                            intent.putExtra("id", data.getLinkVO().getLinkParam().get("id").toString());//spuId
                            mContext.startActivity(intent);
                        }
                        break;
                    case 11:
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != data.getLinkVO().getLinkSourceType()
                                && data.getLinkVO().getLinkSourceType() != 0) {
                            initPopupWindow(data.getLinkVO().getLinkSourceType());
                            mCustomPopWindow.showAsDropDown(mNaviTitle);
                        } else {
                            Intent intent = new Intent(mContext, CouponDetailActivity.class);
                            // Going through Double accepts a parameter printed as "12.0", which
                            // Integer.parseInt would reject. The int cast then drops the fraction,
                            // so "12.0" becomes 12.
                            intent.putExtra("id", (int) Double.parseDouble(data.getLinkVO().getLinkParam().get("id").toString()));//优惠券id
                            intent.putExtra("couponType", 1);//优惠券所属平台
                            mContext.startActivity(intent);
                        }
                        break;
                    case 14:
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != data.getLinkVO().getLinkSourceType()
                                && data.getLinkVO().getLinkSourceType() != 0) {
                            initPopupWindow(data.getLinkVO().getLinkSourceType());
                            mCustomPopWindow.showAsDropDown(mNaviTitle);
                        } else {
                            Intent intent = new Intent(mContext, CouponDetailActivity.class);
                            intent.putExtra("id", (int) Double.parseDouble(data.getLinkVO().getLinkParam().get("id").toString()));//优惠券id
                            intent.putExtra("couponType", 0);//优惠券所属平台
                            mContext.startActivity(intent);
                        }
                        break;
                    case 7:
                        // Like case 2 but carries the link's id, parsed through Double, in event
                        // 52.
                        MyEventBus.sendEvent(new Event<Integer>(52, (int)
                                Double.parseDouble(data.getLinkVO().getLinkParam().get("id").toString())));
                        finish();
                        break;
                    case 12:
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != data.getLinkVO().getLinkSourceType()
                                && data.getLinkVO().getLinkSourceType() != 0) {
                            initPopupWindow(data.getLinkVO().getLinkSourceType());
                            mCustomPopWindow.showAsDropDown(mNaviTitle);
                        } else {
                            Intent flashProduct = new Intent(mContext, FlashSaleActivity.class);
                            flashProduct.putExtra("type", 1);
                            flashProduct.putExtra("id", (int) Double.parseDouble(data.getLinkVO().getLinkParam().get
                                    ("id").toString()));
                            mContext.startActivity(flashProduct);
                        }
                        break;
                    case 8: //签到
                        MyEventBus.sendEvent(new Event<>(98));
                        finish();
                        break;
                    case 9:
                        MyEventBus.sendEvent(new Event<>(54));
                        finish();
                        break;
                    case 10001:  //天天领现金
                        MyEventBus.sendEvent(new Event<>(114));
                        finish();
                        break;
                    case 20001:
                        MyEventBus.sendEvent(new Event<>(23));
                        finish();
                        break;
                    case 20002:
                        MyEventBus.sendEvent(new Event<Integer>(112, 0));
                        finish();
                        break;
                    case 20003:
                        MyEventBus.sendEvent(new Event<Integer>(112, (int) Double.parseDouble
                                (data.getLinkVO().getLinkParam().get("cid").toString())));
                        finish();
                        break;
                    case 15:
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != data.getLinkVO().getLinkSourceType()
                                && data.getLinkVO().getLinkSourceType() != 0) {
                            initPopupWindow(data.getLinkVO().getLinkSourceType());
                            mCustomPopWindow.showAsDropDown(mNaviTitle);
                        } else {
                            startActivity(new Intent(mContext, BusinessActivity.class));
                        }
                        break;
                    case 20006: //严选
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != data.getLinkVO().getLinkSourceType()
                                && data.getLinkVO().getLinkSourceType() != 0) {
                            initPopupWindow(data.getLinkVO().getLinkSourceType());
                            // For these two types the prompt is centred on the tapped card instead
                            // of dropping below the title bar.
                            mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        } else {
                            Intent intent = new Intent(mContext, StrictSelectionCategoryActivity.class);
                            intent.putExtra("stictId", data.getLinkVO().getLinkParam().get("cid").toString());//id
                            mContext.startActivity(intent);
                        }
                        break;
                    case 20007:  // 严选详情
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != data.getLinkVO()
                                .getLinkSourceType() && data.getLinkVO().getLinkSourceType() != 0) {
                            initPopupWindow(data.getLinkVO().getLinkSourceType());
                            mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        } else {
                            Intent intent = new Intent(mContext, StrictSelectionDetailActivity.class);
                            intent.putExtra("spuId", data.getLinkVO().getLinkParam().get("id").toString());//spuId
                            intent.putExtra("skuId", data.getLinkVO().getLinkParam().get("id").toString());//skuId
                            intent.putExtra("type", "");
                            mContext.startActivity(intent);
                            // These two lines run only after the detail screen was opened.
                            MyEventBus.sendEvent(new Event<>(114));
                            finish();
                        }
                        break;

                    case 20005: //天天优惠
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != data.getLinkVO()
                                .getLinkSourceType() && data.getLinkVO().getLinkSourceType() != 0) {
                            initPopupWindow(data.getLinkVO().getLinkSourceType());
                            mCustomPopWindow.showAsDropDown(mNaviTitle);
                        } else {
                            Intent intent = new Intent(mContext, CouponListActivity.class);
                            intent.putExtra("from", 200);
                            intent.putExtra("selCouponId", -1);
                            mContext.startActivity(intent);
                        }
                        break;

                    case 10002: //楼盘详情

                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != data.getLinkVO().getLinkSourceType()
                                && data.getLinkVO().getLinkSourceType() != 0) {
                            initPopupWindow(data.getLinkVO().getLinkSourceType());
                            mCustomPopWindow.showAsDropDown(mNaviTitle);
                            // Returning here skips the navigation below, just as the else branches
                            // do in the other cases.
                            return;
                        }
                        Intent intent = new Intent(MarkAdverDetailActivity.this, MarkingDetailActivity.class);
                        intent.putExtra("estateId", (int) Double.parseDouble(data.getLinkVO().getLinkParam().get("id").toString()));
                        startActivity(intent);
                        break;

                    case 10004:

                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != data.getLinkVO().getLinkSourceType()
                                && data.getLinkVO().getLinkSourceType() != 0) {
                            initPopupWindow(data.getLinkVO().getLinkSourceType());
                            mCustomPopWindow.showAsDropDown(mNaviTitle);
                            return;
                        }
                        // Opens another instance of this same screen for the linked advertisement
                        // id. This screen stays on the back stack.
                        Intent intent1 = new Intent(mContext, MarkAdverDetailActivity.class);
                        intent1.putExtra("adId", (int) Double.parseDouble(data.getLinkVO().getLinkParam().get("id").toString()));
                        mContext.startActivity(intent1);
                        break;
                    case 10003:
                        startActivity(new Intent(mContext, NationalMarketingActivity.class));
                        finish();
                        break;

                    case 10005:
                        if (UserManager.getManager().isHasUserInfo()) {
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() != data.getLinkVO()
                                    .getLinkSourceType() && data.getLinkVO().getLinkSourceType() != 0) {
                                initPopupWindow(data.getLinkVO().getLinkSourceType());
                                mCustomPopWindow.showAsDropDown(mNaviTitle);
                            } else {
                                // Reuses the intent variable declared in case 10002, which shares
                                // the switch's scope. estateId -1 is passed as a fixed value.
                                intent = new Intent(mContext, MarkRecommondActivity.class);
                                intent.putExtra("estateId", -1);
                                mContext.startActivity(intent);
                            }
                        } else {
                            Intent intent2 = new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(intent2);
                        }
                        break;

                    case 10006:
                        if (UserManager.getManager().isHasUserInfo()) {
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() != data.getLinkVO()
                                    .getLinkSourceType() && data.getLinkVO().getLinkSourceType() != 0) {
                                initPopupWindow(data.getLinkVO().getLinkSourceType());
                                mCustomPopWindow.showAsDropDown(mNaviTitle);
                            } else {
                                intent = new Intent(mContext, MarkRecommondActivity.class);
                                intent.putExtra("estateId", (int) Double.parseDouble(data.getLinkVO().getLinkParam().get("estateid")
                                        .toString()));
                                mContext.startActivity(intent);
                                finish();
                            }
                        } else {
                            Intent intent2 = new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(intent2);
                        }
                        break;
                }
            }
        });
        // 广告租聘适配器
        mMarkAdvRemarkAdapter = new MarkAdvRemarkAdapter(this, R.layout.item_mark_adv_remark, new ArrayList<RespMarkAdversDetail.Top100Bean>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyReward.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) mRecyReward.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyReward.setAdapter(mMarkAdvRemarkAdapter);
        //最佳红包
        mBestRewardAdapter = new MarkAdvRemarkTopAdapter(this, R.layout.item_top_mark_adv_remark, new ArrayList<RespMarkAdversDetail.Top1Bean>());
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyRewardTop.setLayoutManager(linearLayoutManager2);
        ((SimpleItemAnimator) mRecyRewardTop.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyRewardTop.setAdapter(mBestRewardAdapter);
    }

    /**
     * 切换商城弹窗
     */
    private void initPopupWindow(int linkSourceType) {
        // The name read here is the current mall. The confirm handler later writes the new values
        // onto this same object.
        RespShopMalls.ShopMallInfo shopMallInfo = ShopMallsManager.getManager().getShopMallsInfo();
        if (linkSourceType == 1) {
            address = "示例商城一";
            domainUrl = "http://commerce.example/commerce-app";
        } else if (linkSourceType == 2) {
            address = "示例商城二";
            domainUrl = "http://mall2.example/mall2-app";
        }
        // Only builds the window. Each caller shows it right after, either below the title bar or
        // centred.
        mCustomPopWindow = new CommonTipPopup(mContext).setTitle("提示").setContent("此信息来自" + address +
                "，是否从" + shopMallInfo.getMallName() + "切换到" + address + "？").setConfrim("切换").setCencel("取消").setConfirmOnClick(new
                View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming writes the chosen id, name and domain onto the mall info object and
                // posts it on event 24. It also puts the new name in the title bar's left text.
                shopMallInfo.setId(linkSourceType);
                shopMallInfo.setMallName(address);
                shopMallInfo.setDomainUrl(domainUrl);
                MyEventBus.sendEvent(new Event<>(24, shopMallInfo));
                mNaviTitle.setLeftText(shopMallInfo.getMallName());
                // Both buttons dismiss and clear the shared field, so a later null check sees no
                // open prompt.
                if (null != mCustomPopWindow) {
                    mCustomPopWindow.dissmiss();
                    mCustomPopWindow = null;
                }
            }
        }).setCencelOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mCustomPopWindow) {
                    mCustomPopWindow.dissmiss();
                    mCustomPopWindow = null;
                }
            }
        }).create();
    }

    private void initWebView() {
        WebSettings settings = mWebDetail.getSettings();
        settings.setDisplayZoomControls(false);
        // JavaScript and DOM storage are on so that scripted ad content can render.
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDomStorageEnabled(true);

        //file  不允许跨域
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Together with the line above, this keeps a page loaded from a file URL from reading
        // other file or web origins.
        settings.setAllowFileAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, HTTP resources inside an HTTPS page are still loaded instead of
            // blocked.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //拦截详情页内的所有链接跳转
        mWebDetail.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {

                // Returning true without loading anything means tapped links are consumed: the
                // WebView stays on the ad and no other app opens.
                return true;
            }
        });
    }

    /**
     * 抢红包弹窗
     */
    private void initPopup(int mfreeBonus, int type) {
        // The shown maximum is the balance times 100. For example, a balance of 5 is displayed as
        // 500 coins.
        mCustomPopWindow = new CommonRemarkPopup(this).setOpenIsVisble(true).setMostRemark("最高可抢\n"
                + (mfreeBonus * 100) + "金币").setOpenOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // type is 1 for the read packet and 2 for the share packet. The reply arrives in
                // getReadRewardSuc or getReadRewardError.
                mPresenter.getReadRewardReq(adId, type);
                mCustomPopWindow.dissmiss();
            }
        }).create(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Event 308 is answered by onEventBusCome, which re-requests the detail so the
                // bottom buttons show the new claim state.
                MyEventBus.sendEvent(new Event<Object>(308));
            }
        });
    }

    /**
     * 领取成功弹窗
     */
    private void initReadPopup(int reward) {
        // reward times 100 is shown in coins. For example, a reward of 3 shows "300金币".
        mCustomPopWindow = new CommonRemarkPopup(this).setOtherIsVisble(true).setOtherReward(reward *
                100 + "金币").setOtherOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                int[] location = new int[2];
                mRecyReward.getLocationOnScreen(location);
                // Scrolls to the list's on-screen y position minus 200 pixels. This lands the
                // top-100 list roughly near the top of the view.
                mScrollData.scrollTo(0, location[1] - 200);
            }
        }).create(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MyEventBus.sendEvent(new Event<Object>(308));
            }
        });
    }


    /**
     * 领取阅读红包按钮
     */
    @OnClick(R.id.txt_read)
    public void readOnCLick(View view) {
        // Without a signed-in user, the login screen opens instead.
        if (isHasUserInfo()) {
            long end = System.currentTimeMillis() / 1000;
            // Rejects the tap until at least 10 whole seconds have passed since initView. Example:
            // mStart 1000 and end 1009 gives 1010 > 1009, so the toast shows.
            if (mStart + 10 > end) {//秒
                ToastUtils.showShort("请先阅读，5秒后可领取哦");
                return;
            }
            clickType = 1;
            // Before the detail has loaded, or when it has no read bonus, the tap sets clickType
            // and shows nothing.
            if (mMarkAdversDetail != null && mMarkAdversDetail.getAdBonusRead() != null) {
                initPopup(mMarkAdversDetail.getAdBonusRead().getBonusBalance1(), 1);
                // Shown right after initPopup replaced the shared window field.
                mCustomPopWindow.showAsDropDown(mNaviTitle);
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * 分享领取红包按钮
     */
    @OnClick(R.id.txt_share)
    public void shareOnCLick(View view) {
        if (isHasUserInfo()) {
            clickType = 2;
            // The share sheet opens only once a detail with a title has arrived. Its result
            // decides whether the grab pop-up appears.
            if (mMarkAdversDetail != null && mMarkAdversDetail.getInfoTitle() != null) {
                shareContract();
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }

    }

    /**
     * 拨打电话按钮
     */
    @OnClick(R.id.txt_call)
    public void callOnClick(View view) {
        // Reads the loaded detail directly, so it expects getAdversDetailSuc to have stored it. If
        // the contact number is inactive, the button is hidden instead of dialling.
        if (mMarkAdversDetail.isContactNumberActive()) {
            txt_call.setVisibility(View.VISIBLE);
            openCallPhone();
        } else {
            txt_call.setVisibility(View.GONE);
        }
    }

    /**
     * 广告详情请求成功
     */
    @Override
    public void getAdversDetailSuc(RespMarkAdversDetail mMarkAdversDetail) {
        hideLoading();
        this.mMarkAdversDetail = mMarkAdversDetail;
        // A null response only hides the loading indicator. Lists and buttons keep their previous
        // state.
        if (this.mMarkAdversDetail != null) {
            if (this.mMarkAdversDetail.isContactNumberActive()) {
                txt_call.setVisibility(View.VISIBLE);

                // The dial prompt opens by itself only on the first response with both contact
                // flags set. isCallPhone then stays false, so refreshes caused by event 308 do not
                // reopen it.
                if (this.mMarkAdversDetail.isContactNumberActive() && this.mMarkAdversDetail.isContactActive()) {
                    if (isCallPhone) {
                        CallPhone();
                        isCallPhone = false;
                    }
                }

            } else {
                txt_call.setVisibility(View.GONE);
            }

            // Saved for refreshView, which is called at the end of this method and loads it into
            // the WebView.
            mInfoContent = this.mMarkAdversDetail.getInfoContent();

            //推荐楼盘
            mMarkRecomBuildAdapter.setNewData(this.mMarkAdversDetail.getCorrelationList());

            //红包数据
            mRewardList.clear();
            // The list is cleared before refilling, so a refresh replaces the rows instead of
            // adding to them.
            mRewardList.addAll(this.mMarkAdversDetail.getTop100());//前100名广告租聘
            mMarkAdvRemarkAdapter.setData(mRewardList);

            mBestRewardList.clear();
            mBestRewardList1.clear();
            mBestRewardList2.clear();
            // A null or empty top-1 list goes to the else branch at the end and shows two
            // placeholders, types 1 and 2.
            if (this.mMarkAdversDetail.getTop1() != null && this.mMarkAdversDetail.getTop1().size() != 0) {
                // Example: a single entry of bonus type 2 gives [entry, placeholder type 1]. The
                // real entry comes first whatever its type.
                if (this.mMarkAdversDetail.getTop1().size() == 1) {
                    mBestRewardList.addAll(this.mMarkAdversDetail.getTop1());
                    //一个红包的数据，补上另一种类型的占位
                    for (RespMarkAdversDetail.Top1Bean bean : this.mMarkAdversDetail.getTop1()) {
                        if (bean.getBonusType() == 1) {
                            mBestRewardList.add(getNewReward(2));
                        } else {
                            mBestRewardList.add(getNewReward(1));
                        }
                    }
                    mBestRewardAdapter.setData(mBestRewardList);
                }
                else {
                    //两个以上红包数据
                    for (RespMarkAdversDetail.Top1Bean bean : this.mMarkAdversDetail.getTop1()) {
                        // Any bonus type other than 1 goes into the second group.
                        if (bean.getBonusType() == 1) {
                            mBestRewardList1.add(bean);

                        } else {
                            mBestRewardList2.add(bean);
                        }
                    }
                    // From each group the last entry is shown. Example: [A type 1, B type 2, C
                    // type 1] gives [C, B]. A missing group is filled with a placeholder of that
                    // type.
                    if (mBestRewardList1.size() > 0) {
                        mBestRewardList.add(mBestRewardList1.get(mBestRewardList1.size() - 1));
                    } else {
                        mBestRewardList.add(getNewReward(1));
                    }
                    if (mBestRewardList2.size() > 0) {
                        mBestRewardList.add(mBestRewardList2.get(mBestRewardList2.size() - 1));
                    } else {
                        mBestRewardList.add(getNewReward(2));
                    }

                    mBestRewardAdapter.setData(mBestRewardList);

                }
            } else {
                mBestRewardList.add(getNewReward(1));
                mBestRewardList.add(getNewReward(2));
                mBestRewardAdapter.setData(mBestRewardList);
            }
            refreshView();
        }
    }

    /**
     * Builds and shows a message dialog with the given message and button colours. CallPhone uses
     * it for the contact prompt.
     */
    public void showMsgDialog(String msg, String rightText, int messageColor, int yesColor, SheetCommonListener
            listener) {
        MsgDialog dialog = new MsgDialog(mContext, msg, rightText, listener);
        dialog.setMessageColors(messageColor);
        dialog.setYesBtn(yesColor);
        dialog.show();
    }

    /*
    * 打电话的实现
    * */
    private void CallPhone() {

        int messageColor = Color.parseColor("#1D8FE1");
        int yesColor = Color.parseColor("#1D8FE1");
        // The message is the advertisement's contact text. Confirming goes to openCallPhone, and
        // cancelling does nothing.
        showMsgDialog(mMarkAdversDetail.getContactText(), "电话了解", messageColor, yesColor, new SheetCommonListener() {
            @Override
            public void onItemClick(View view) {
                openCallPhone();
            }

            @Override
            public void onCancelClick() {
            }
        });
    }

    // 打电话
    private void openCallPhone() {
        // The call is logged through the presenter before the dialer opens.
        mPresenter.getcallbackLogReq(adId, mMarkAdversDetail.getContactNumber(), Build.MODEL, "149",
                UserManager.getManager().getCachedUserEntity().getUserId(), UserManager.getManager().getCachedUserEntity
                        ().getTelephone());
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place
        // the call, so it needs no permission.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The contact number is put after the tel: scheme unchanged.
        Uri uri = Uri.parse("tel:" + mMarkAdversDetail.getContactNumber());
        intent.setData(uri);
        mContext.startActivity(intent);
    }

    /**
     * Placeholder row with only the bonus type and a waiting nickname set. The top adapter shows
     * it where no real winner exists.
     */
    private RespMarkAdversDetail.Top1Bean getNewReward(int type) {
        RespMarkAdversDetail.Top1Bean bean = new RespMarkAdversDetail.Top1Bean();
        bean.setBonusType(type);
        bean.setNickname("大奖花落谁家,等你来揭晓");
        return bean;
    }

    /**
     * 刷新底部红包按钮并加载详情
     */
    private void refreshView() {
        // Each packet button depends on two flags. When the bonus exists but is not active, the
        // button is disabled and a separate "all taken" view is shown. When the bonus does not
        // exist, the button is hidden. After both buttons, the stored HTML body is loaded into the
        // WebView.
        if (mMarkAdversDetail.isReadBonus()) {
            if (mMarkAdversDetail.isReadBonusActive()) {
                //阅读红包
                mTxtRead.setVisibility(View.VISIBLE);
                txt_read_loot_all.setVisibility(View.GONE);
                // BonusMSecs has three states: 0 means claimable, -1 means already claimed, and
                // any other value is the remaining wait in milliseconds. The -1 branch disables
                // the button.
                if (mMarkAdversDetail.getAdBonusRead().getBonusMSecs() == 0) {
                    // The pool total is shown times 100, in coins.
                    mTxtRead.setEnabled(true);
                    mTxtRead.setText(MyStringUtils.toChangeStyle7("领阅读红包\n", "奖池总额" + mMarkAdversDetail
                            .getAdBonusRead().getBonusAmount() * 100 + "金币"));
                } else if (mMarkAdversDetail.getAdBonusRead().getBonusMSecs() == -1) {
                    mTxtRead.setEnabled(false);
                    mTxtRead.setText(MyStringUtils.toChangeStyle7("领阅读红包\n", "您已领取过此红包"));
                } else {
                    mTxtRead.setEnabled(false);
                    int m = mMarkAdversDetail.getAdBonusRead().getBonusMSecs();
                    // Splits the remaining milliseconds. Example: m = 3,723,000 gives 1 hour, 2
                    // minutes and 3 seconds. Whole days are dropped by the first modulo.
                    long hour = (m % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
                    long minute = (m % (1000 * 60 * 60) / (1000 * 60));
                    long second = (m % (1000 * 60) / (1000));
                    mTxtRead.setText(MyStringUtils.toChangeStyle7("领阅读红包\n", hour + "时" + minute + "分" + second + "秒可再抢"));
                }
            } else {
                // The button's visibility is left as it was. Only its enabled state and the "all
                // taken" view change.
                mTxtRead.setEnabled(false);
                txt_read_loot_all.setVisibility(View.VISIBLE);
            }

        } else {
            mTxtRead.setVisibility(View.GONE);
        }

        //分享红包
        if (mMarkAdversDetail.isShareBonus()) {
            if (mMarkAdversDetail.isShareBonusActive()) {
                mTxtShare.setVisibility(View.VISIBLE);
                txt_share_loot_all.setVisibility(View.GONE);

                // Same three-way check on the share packet's remaining milliseconds as the read
                // button above.
                if (mMarkAdversDetail.getAdBonusShare().getBonusMSecs() == 0) {
                    mTxtShare.setEnabled(true);
                    mTxtShare.setText(MyStringUtils.toChangeStyle7("抢分享红包\n", "奖池总额" + mMarkAdversDetail
                            .getAdBonusShare().getBonusAmount() * 100 + "金币"));
                } else if (mMarkAdversDetail.getAdBonusShare().getBonusMSecs() == -1) {
                    // In this branch the enabled state is not changed, so the button keeps
                    // whatever state it had before.
                    mTxtShare.setText(MyStringUtils.toChangeStyle7("抢分享红包\n", "您已领取过此红包"));
                } else {
                    mTxtShare.setEnabled(false);
                    // Same hour, minute and second split as for the read button.
                    int m = mMarkAdversDetail.getAdBonusShare().getBonusMSecs();
                    long hour = (m % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
                    long minute = (m % (1000 * 60 * 60) / (1000 * 60));
                    long second = (m % (1000 * 60) / (1000));
                    mTxtShare.setText(MyStringUtils.toChangeStyle7("抢分享红包\n", hour + "时" + minute + "分" + second + "秒可再抢"));
                }
            } else {
                mTxtShare.setEnabled(false);
                txt_share_loot_all.setVisibility(View.VISIBLE);
            }
        } else {
            mTxtShare.setVisibility(View.GONE);
        }


        //加载webView详情
        mWebDetail.loadDataWithBaseURL(null, MyStringUtils.getNewContent(mInfoContent == null ? "" :
                mInfoContent), "text/html", "UTF-8", null);
    }

    /**
     * On failure the loading indicator goes away and the server message is shown. The screen keeps
     * whatever it showed before.
     */
    @Override
    public void getAdversDetailError(String error) {
        hideLoading();
        ToastUtils.showShort(error);
    }

    /**
     * 领取红包成功
     */
    @Override
    public void getReadRewardSuc(RespReceiveReward resp) {
        hideLoading();
        // Bonus type 1 is the read packet. It reports the read task id on event 275. Any other
        // type reports the share task id on event 276.
        if (resp.getBonusType() == 1) {
            initReadPopup(resp.getReward());
            mCustomPopWindow.showAsDropDown(mNaviTitle);
            // The preference value is read but not used. The event carries the id cached in
            // initData.
            SharedPrefUtils.getStrings("40000006");
            if (mTaskIdRead != null) {
                MyEventBus.sendEvent(new Event<String>(275, mTaskIdRead));
            }
        } else {
            initReadPopup(resp.getReward());
            mCustomPopWindow.showAsDropDown(mNaviTitle);
            SharedPrefUtils.getStrings("40000005");
            // The task event is posted only when initData found a cached task id.
            if (mTaskIdShare != null) {
                //分享任一租聘广告
                MyEventBus.sendEvent(new Event<String>(276, mTaskIdShare));
            }
        }
    }

    @Override
    public void getReadRewardError(String error) {
        // The grab pop-up has already been dismissed, so only the toast remains.
        hideLoading();
        ToastUtils.showShort(error);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        // Only code 308 is handled here: the detail is fetched again and refreshView redraws the
        // buttons.
        if (event.getCode() == 308) {
            mPresenter.getAdversDetailReq(adId);
        }
    }

    /**
     * 分享
     */
    private void shareContract() {
        // The same share call as the title bar, but with a listener so that completing the share
        // can open the share-bonus pop-up.
        ShareSDKUtils.showShare(this, mMarkAdversDetail.getInfoTitle(), mMarkAdversDetail
                .getInfoAbstract(), (mMarkAdversDetail.getShareUrl()), new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The activity flag is read from the detail stored before sharing. The grab pop-up
                // uses type 2 and the share bonus balance.
                if (mMarkAdversDetail.isShareBonusActive()) {
                    //分享成功
                    initPopup(mMarkAdversDetail.getAdBonusShare().getBonusBalance1(), 2);
                    mCustomPopWindow.showAsDropDown(mNaviTitle);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Error and cancel only show a toast. No pop-up is built.
                ToastUtils.showShort("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showShort("取消分享");
            }
        });
    }

    /**
     * The reply to the call log sent by openCallPhone is ignored whether it succeeds or fails.
     */
    @Override
    public void getcallbackLogSuc(String response) {

    }

    @Override
    public void getcallbackLogError(String error) {

    }
}
