package com.zalnetia.wuye.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.leethink.badger.BadgerHelper;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.shoplib.event.RefreshEvent;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.core.view.common.CustomTextView;
import com.zalnetia.shoplib.activity.mime.AddressListActivity;
import com.zalnetia.shoplib.activity.mime.MyCouponActivity;
import com.zalnetia.shoplib.activity.order.OrderListActivity;
import com.zalnetia.shoplib.activity.order.PreSellGroupOrderListActivity;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.common.MessageCountManager;
import com.zalnetia.wuye.activity.main.MyAddressActivity;
import com.zalnetia.wuye.activity.main.SetAcitivty;
import com.zalnetia.wuye.activity.mime.MsgListActivity;
import com.zalnetia.wuye.activity.mime.MyAccreditAvitivty;
import com.zalnetia.wuye.activity.mime.MyActivitiesActivity;
import com.zalnetia.wuye.activity.mime.MyIntegralFlowActivity;
import com.zalnetia.wuye.activity.mime.MyTopicActivity;
import com.zalnetia.wuye.activity.pay.PayOrderListActivity;
import com.zalnetia.wuye.activity.repair.RepairHistoryListActivity;
import com.zalnetia.wuye.activity.serviceorder.ServiceOrderListActivity;
import com.zalnetia.shoplib.event.GetuiPushEvent;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.api.UrlSettingDialog;
import com.zalnetia.wuye.entity.UserIntegralInfo;
import com.zalnetia.wuye.entity.other.MsgEntity;
import com.zalnetia.wuye.util.ImageUtils;

import java.util.HashMap;

/**
 * description:"我的"fragment
 */

public class MimeFragment extends BaseRefreshFragment {
    @BindView(R.id.dv_avatar)
    SimpleDraweeView dvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_myorder)
    ViewGroup llMyorder;
    @BindView(R.id.ll_service_order)
    ViewGroup ll_service_order;
    @BindView(R.id.ll_my_pre_sell_group_order)
    ViewGroup llMyPreSellGroupOrder;
    @BindView(R.id.ll_repair)
    ViewGroup llRepair;
    @BindView(R.id.ll_mygroupbuy)
    ViewGroup llMygroupbuy;
    @BindView(R.id.ll_payhistory)
    ViewGroup llPayhistory;
    @BindView(R.id.ll_myaddress)
    ViewGroup llMyaddress;
    @BindView(R.id.ll_accredit)
    ViewGroup llAccredit;
    @BindView(R.id.ll_shipaddress)
    ViewGroup llShipaddress;
    @BindView(R.id.tv_msghint)
    CustomTextView   tv_msghint;
    @BindView(R.id.fl_msg)
    FrameLayout      fl_msg;
    @BindView(R.id.tv_my_integral)
    TextView tvMyIntegral;

    @BindView(R.id.ll_url_setting)
    ViewGroup   llUrlSetting;//修改接口地址

    @Override
    public int bringContentViewId() {
        return R.layout.fragment_mime;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {
        llUrlSetting.setVisibility(View.GONE);
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void setupData() {

    }

    @OnClick({R.id.dv_avatar, R.id.fl_msg, R.id.ll_repair, R.id.ll_payhistory, R.id.ll_points,
            R.id.ll_myorder, R.id.ll_mygroupbuy, R.id.ll_service_order, R.id.ll_my_pre_sell_group_order,
            R.id.ll_mycoupon, R.id.ll_accredit, R.id.ll_my_topic, R.id.ll_my_activities,
            R.id.ll_myaddress, R.id.ll_shipaddress, R.id.ll_url_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_msg:

                AccountManager.getInstance().requireLogin(getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        MsgListActivity.start(getContext());
                        tv_msghint.setVisibility(View.GONE);
                        MessageCountManager.getInstance().clearCount();
                        BadgerHelper.clearBadgerCount(context);
                    }
                });

                break;
            case R.id.dv_avatar:
                if (!AccountManager.getInstance().isLoggedIn()) {
                    AccountManager.getInstance().requireLogin(getActivity(), new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                } else {
                    SetAcitivty.start(getActivity());
                }

                break;
            case R.id.ll_repair:
                AccountManager.getInstance().requireLogin(getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        if (UserManager.getInstance().checkHouseBound(getActivity())) {
                            RepairHistoryListActivity.start(context);
                        }
                    }
                });

                break;
            case R.id.ll_payhistory:
                AccountManager.getInstance().requireLogin(getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        if (UserManager.getInstance().checkHouseBound(getActivity())) {
                            String houseId = UserManager.getInstance().getDefaultHouseId();
                            PayOrderListActivity.startForHouse(getActivity(), houseId);
                        }
                    }
                });
                break;
            case R.id.ll_points:
                MyIntegralFlowActivity.start(context);
                break;
            case R.id.ll_myorder:
                AccountManager.getInstance().requireLogin(getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        OrderListActivity.start(context, false);
                    }
                });
                break;
            case R.id.ll_mygroupbuy:
                AccountManager.getInstance().requireLogin(getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        OrderListActivity.start(context, true);
                    }
                });
                break;
            case R.id.ll_service_order:
                AccountManager.getInstance().requireLogin(getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        ServiceOrderListActivity.start(context);
                    }
                });
                break;
            case R.id.ll_my_pre_sell_group_order:
                AccountManager.getInstance().requireLogin(getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        PreSellGroupOrderListActivity.start(context);
                    }
                });
                break;
            case R.id.ll_mycoupon:
                AccountManager.getInstance().requireLogin(getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        MyCouponActivity.start(context);
                    }
                });
                break;
            case R.id.ll_accredit:
                AccountManager.getInstance().requireLogin(getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        if (UserManager.getInstance().checkHouseBound(getActivity())) {
                            MyAccreditAvitivty.start(getContext());
                        }
                    }
                });

                break;
            case R.id.ll_my_topic:
                MyTopicActivity.start(context);
                break;
            case R.id.ll_my_activities:
                MyActivitiesActivity.start(context);
                break;
            case R.id.ll_myaddress:
                AccountManager.getInstance().requireLogin(getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        if (UserManager.getInstance().checkHouseBound(getActivity())) {
                            MyAddressActivity.start(getContext(), 1);
                        }
                    }
                });

                break;
            case R.id.ll_shipaddress:
                AccountManager.getInstance().requireLogin(getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        AddressListActivity.start(getContext(), 0, true, null);
                    }
                });
                break;
            case R.id.ll_url_setting:
                new UrlSettingDialog(context).show();
                break;
            default:
                break;
        }
    }

    private void refreshUserInfo() {
        if (AccountManager.getInstance().isLoggedIn()) {
            if (UserManager.getInstance().getUserInfo() != null) {
                if (tvName != null && dvAvatar != null) {
                    tvName.setText(UserManager.getInstance().getUserInfo().getNickName());
                    if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getHeadImgUrl())) {
                        ImageLoader.load(UserManager.getInstance().getUserInfo().getHeadImgUrl(),dvAvatar);
                    } else {
                        dvAvatar.setImageURI(ImageUtils.resourceUri(AppContext.context, R.mipmap.icon_homepage_defaultavatar));
                    }
                }
                if (llAccredit != null) {
                    if (UserManager.getInstance().isAccreditHidden()) {
                        llAccredit.setVisibility(View.GONE);
                    } else if (UserManager.getInstance().getUserInfo().getDefaultHouse() != null) {
                        if ("1".equals(UserManager.getInstance().getUserInfo().getDefaultHouse().getUserType())) {
                            llAccredit.setVisibility(View.VISIBLE);
                        } else {
                            llAccredit.setVisibility(View.GONE);
                        }
                    }
                }
                if (!"0".equals(MessageCountManager.getInstance().getCount())) {
                    tv_msghint.setVisibility(View.VISIBLE);
                    tv_msghint.setText(MessageCountManager.getInstance().getCount());
                } else {
                    tv_msghint.setVisibility(View.GONE);
                }
            }
        } else {
            tvName.setText("未登录");
            dvAvatar.setImageURI(ImageUtils.resourceUri(AppContext.context, R.mipmap.icon_homepage_defaultavatar));
        }
    }

    private void loadUserIntegral() {
        HashMap param = new HashMap<>();

        ApiClient.request(ApiEndpoint.userIntegral,
                param,
                new ResponseData() {
                    @Override
                    public Class getTargetDataClass() {
                        return UserIntegralInfo.class;
                    }
                },
                false,
                new ApiCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (isBinded()) {
                            UserIntegralInfo userIntegral = (UserIntegralInfo) data.getTarget();
                            tvMyIntegral.setText(userIntegral == null ? "0" : userIntegral.getUserIntegral());
                        }
                    }

                    @Override
                    public void onFailure(ApiError error, String msg) {
                        onPageError(error, msg);
                    }
                });
    }

    /**
     * 加载未读消息数
     */
    public void loadUnreadMessageCount() {
        com.zalnetia.wuye.api.ApiClient.request(ApiEndpoints.getUserMessageUnreadCount, null, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return MsgEntity.class;
            }
        }, false, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                MsgEntity msgEntity = (MsgEntity) data.getTarget();
                if (msgEntity != null) {
                    if (msgEntity.getMessageCount() == null || msgEntity.getMessageCount().equals("0")) {
                        tv_msghint.setVisibility(View.GONE);
                    } else {
                        tv_msghint.setVisibility(View.VISIBLE);
                        tv_msghint.setText(msgEntity.getMessageCount());
                        MessageCountManager.getInstance().setCount(msgEntity.getMessageCount());
                        BadgerHelper.updateBadger(null, 100, context, Integer.parseInt(msgEntity.getMessageCount()), Integer.parseInt(msgEntity.getMessageCount()));
                    }
                }
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                showToast(msg);
                tv_msghint.setVisibility(View.GONE);
            }
        });

    }

    public void loadDataIfLoggedIn() {
        if (AccountManager.getInstance().isLoggedIn()) {
            loadUserIntegral();
            loadUnreadMessageCount();
        }
    }
    public void onEvent(RefreshEvent event) {
        tv_msghint.setVisibility(View.GONE);
        MessageCountManager.getInstance().clearCount();
        BadgerHelper.clearBadgerCount(context);
    }

    public void onEventMainThread(GetuiPushEvent event) {
        if (tv_msghint != null)
            loadUnreadMessageCount();
    }
    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();

    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        refreshUserInfo();
    }
}
