/*
 * Shows the user's personal center screen: account figures, nickname and avatar, plus entries that
 * open other activities, sending the user to LoginActivity when no login is cached. Lifecycle
 * methods ask MinePresenter for data, and the presenter answers through the view callbacks ending
 * in Suc, Su, Error or Err, which fill fields and widgets. A few fields carry state from those
 * callbacks to later taps: mServiceTel feeds the phone dialog, and mRespVisiteAddrs, mFaceInfo and
 * mFansInfo decide whether the fans code screen can open. mFaceInfo arrives only through an event
 * bus event with code 120, so that screen opens only after both it and a fans reward are known.
 * The cost config response is written to shared preferences rather than shown.
 */
package com.zalnetia.wuye.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionOwner;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.bean.GetCostConfigBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespMyFansInfo;
import com.zalnetia.wuye.model.response.RespUserAcountInfo;
import com.zalnetia.wuye.model.response.RespUserCenterMessage;
import com.zalnetia.wuye.model.response.RespUserInfoBean;
import com.zalnetia.wuye.model.response.RespVisiteAddrInfo;
import com.zalnetia.wuye.popup.MsgDialog;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.util.SheetCommonListener;
import com.zalnetia.wuye.util.login.LoginHelper;
import com.zalnetia.wuye.view.activty.AddressListActivity;
import com.zalnetia.wuye.view.activty.BrokerTypeActivity;
import com.zalnetia.wuye.view.activty.FaceVisiteActivity;
import com.zalnetia.wuye.view.activty.GiftCardExchangeActivity;
import com.zalnetia.wuye.view.activty.GroupOrdersActivity;
import com.zalnetia.wuye.view.activty.HomeOrdersActivity;
import com.zalnetia.wuye.view.activty.IntegralCashOutAvtivity;
import com.zalnetia.wuye.view.activty.IntegralExchangeListAvtivity;
import com.zalnetia.wuye.view.activty.LoginActivity;
import com.zalnetia.wuye.view.activty.MakeAppointListActivity;
import com.zalnetia.wuye.view.activty.MenuActActivity;
import com.zalnetia.wuye.view.activty.MineCodeActivity;
import com.zalnetia.wuye.view.activty.MyChoiceRoomDetailsActivity;
import com.zalnetia.wuye.view.activty.MyCouponOrdersActivity;
import com.zalnetia.wuye.view.activty.MyCustomerListActivity;
import com.zalnetia.wuye.view.activty.MyFriendsActivity;
import com.zalnetia.wuye.view.activty.MyPrizeActivity;
import com.zalnetia.wuye.view.activty.MyProfitListAvtivity;
import com.zalnetia.wuye.view.activty.MyScoreListAvtivity;
import com.zalnetia.wuye.view.activty.MySettingActivity;
import com.zalnetia.wuye.view.activty.OptiOrdersActivity;
import com.zalnetia.wuye.view.activty.PrivacyPolicyActivity;
import com.zalnetia.wuye.view.activty.PropertyPaymentActivity;
import com.zalnetia.wuye.view.contract.MineContact;
import com.zalnetia.wuye.view.presenter.MinePresenter;
import com.zalnetia.wuye.weight.GlideCircleTransform;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息
 */
@BindEventBus
public class MineFragment extends BaseFragment<MineContact.MinePresenter> implements MineContact.MineView, ImmersionOwner {

    @BindView(R.id.img_head)
    ImageView mImgHead;

    @BindView(R.id.txt_username)
    TextView mTxtUserName;

    //优惠券
    @BindView(R.id.txt_coupon)
    TextView mTxtCoupon;
    //积分
    @BindView(R.id.txt_integral)
    TextView mTxtIntegral;
    /**
     * Shows the score as money: the score divided by 100 with the unit 元 appended.
     */
    @BindView(R.id.tv_account_money)
    TextView tv_account_money;
    /**
     * Its click listener is attached in code in initView rather than through an OnClick
     * annotation.
     */
    @BindView(R.id.tv_score_rule)
    TextView tv_score_rule;


    //收益
    @BindView(R.id.txt_profit)
    TextView mTxtProfit;
    // 拼惠选拼单订单数量
    @BindView(R.id.txt_group_num)
    TextView mTxtGroupNum;

    /**
     * Tapping it opens a call dialog for mServiceTel; see phoneOnClick.
     */
    @BindView(R.id.txt_phone)
    TextView txt_phone;

    @BindView(R.id.txt_mine_code)
    TextView txt_mine_code;//我的邀请码
    @BindView(R.id.txt_gift)
    TextView txt_gift;//礼品卡兑换
    @BindView(R.id.txt_my_prize)
    TextView txt_my_prize;//我的中奖记录

    //======================经纪人===========================
    //我的交易
    @BindView(R.id.txt_broker_type)
    TextView tvBrokerType;
    //我的选房
    @BindView(R.id.txt_choice_room)
    TextView tvChoiceRoom;

    //积分兑换
    @BindView(R.id.txt_integral_exchange)
    TextView txtIntegralExchange;
    //积分变现
    @BindView(R.id.txt_integral_cash_out)
    TextView txtIntegralCashOut;
    //粉丝码
    @BindView(R.id.txt_fans_face)
    TextView txt_fans_face;
    //隐私协议
    @BindView(R.id.txt_privacy_policy)
    TextView tvPrivacyPolicy;
    //优选订单
    @BindView(R.id.txt_opti_orders)
    TextView tvOptiOrders;

    /**
     * Telephone of the logged-in user, set in initData only when LoginHelper reports user info,
     * and passed to the visit-address and fans requests.
     */
    private String userPhone;
    private String mHeadImgUrl;
    private String mNickName;
    private String yanxuanSwitch;
    /**
     * Created empty in initData and refilled by getVisiteAddrInfoSuc; while it is empty, a tap on
     * the fans code sends the request again instead of opening anything.
     */
    private List<RespVisiteAddrInfo> mRespVisiteAddrs;

    /**
     * Read from UserManager's cache in initData; nothing in this class reads it after that.
     */
    private RespUserInfoBean mUserInfoBean;

    /**
     * Last account response; held so the values shown come from one snapshot.
     */
    private RespUserAcountInfo mRespUserAcountInfo;
    private String mServiceTel;

    /**
     * Set only in onEventBusCome, from a code 120 event whose info has type 2; faceOnClick sends
     * it as the "visiteInfo" extra.
     */
    private RespVisiteAddrInfo mFaceInfo;
    /**
     * Set by getFansInfoSu; its getInvitationAwardYun value gates opening the fans code screen and
     * is sent as the "reward" extra.
     */
    private RespMyFansInfo mFansInfo;



    @Override
    protected MineContact.MinePresenter initPresenter() {
        // Called by BaseFragment to build the presenter that every request in this class goes
        // through.
        return new MinePresenter();
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // With no user info the login screen opens with typeHome "1", while initView carries on
        // and still wires the score rule link and asks for cost config.
        if (!isHasUserInfo()) {
            Intent loginIntent = new Intent(mContext, LoginActivity.class);
            loginIntent.putExtra("typeHome", "1");
            startActivity(loginIntent);
        }
        // The score rule page opens in MenuActActivity with the URL from MyStringUtils and type
        // "1".
        tv_score_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MenuActActivity.class);
                intent.putExtra("url", MyStringUtils.getScoreRuleUrl());
                intent.putExtra("type",  "1");
                startActivity(intent);
            }
        });
        // Cost config is requested whether or not a user is logged in; the requests below need the
        // user's phone.
        mPresenter.getCostConfigReq();
        if(LoginHelper.isHasUserInfo()){
            // userPhone is filled by initData only for a logged-in user, which is the same check
            // this block makes.
            mPresenter.getVisiteAddrInfoReq(userPhone);//获取二维码信息
            mPresenter.getFansInfoReq(userPhone);//获得粉丝信息
            // User center data is also requested in onResume, so on first display it may be asked
            // for twice; getUserCenterMessageSuc only overwrites fields and views, so a second
            // answer does no harm.
            mPresenter.getUserCenterMessageReq();
        }
    }


    @Override
    protected void initData() {
        // The cached user entity is read straight from UserManager and not checked against the
        // login state.
        mUserInfoBean = UserManager.getManager().getCachedUserEntity();
        mHeadImgUrl = SharedPrefUtils.getString("headImgUrl", "");
        mNickName = SharedPrefUtils.getString("nickName", "");
        // getTelephone is read only when LoginHelper reports user info.
        if (LoginHelper.isHasUserInfo()){
            userPhone = UserManager.getManager().getCachedUserEntity().getTelephone();
        }

        // Starts empty so that fansFaceOnClick sees an empty list and requests the addresses.
        mRespVisiteAddrs = new ArrayList<>();
    }

    @Override
    public void getUserAcountInfoSuc(RespUserAcountInfo respUserAcountInfo) {
        // Keeps the response, and every widget below reads from this one object.
        mRespUserAcountInfo = respUserAcountInfo;

        // A null or zero count shows "0", and any other count shows as is, so 3 unused coupons
        // show "3".
        mTxtCoupon.setText(String.valueOf((mRespUserAcountInfo.getNoUseCount() == null || mRespUserAcountInfo.getNoUseCount() == 0) ? 0 : mRespUserAcountInfo.getNoUseCount()));

        mTxtIntegral.setText(String.valueOf(mRespUserAcountInfo.getScore() == null ? 0 : mRespUserAcountInfo.getScore()));
        // The two branches differ: a null score shows "0" with no unit, while a score of 250 gives
        // 250 / 100d = 2.5 and shows "2.5元", and 300 shows "3.0元".
        tv_account_money.setText(String.valueOf(mRespUserAcountInfo.getScore() == null ? 0 :  (mRespUserAcountInfo.getScore()/100d)+"元"));

        // With a count of 3 the label shows "3个正在拼"; at zero or below it is hidden with GONE, so
        // it takes no space.
        if (mRespUserAcountInfo.getGroupBuyCount() > 0) {//正在拼的个数
            mTxtGroupNum.setVisibility(View.VISIBLE);
            mTxtGroupNum.setText(mRespUserAcountInfo.getGroupBuyCount() + "个正在拼");
        } else {
            mTxtGroupNum.setVisibility(View.GONE);
        }

        // Saves the same score shown in mTxtIntegral ("0" when null) to shared preferences under
        // "mTxtIntegral", so it can be read without this fragment.
        SharedPrefUtils.putStrings("mTxtIntegral",String.valueOf(mRespUserAcountInfo.getScore() == null ? 0 : mRespUserAcountInfo.getScore()));

    }

    @Override
    public void getUserAcountInfoError(String msg) {

    }

    /**
     * respProfit is in fen and is divided by 100.0 to give yuan.
     */
    @Override
    public void getMyProfitSuc(Long respProfit) {
        //将‘分’转换成‘元’
        double profromMoney = respProfit / 100.0;
        // Exactly zero shows "0" rather than "0.00"; any other amount, including one below a yuan,
        // takes the two-decimal format.
        if (profromMoney == 0) {
            mTxtProfit.setText("0");
        } else {
            // "0.00" always prints two decimals with a leading zero, e.g. 100 fen gives "1.00" and
            // 50 fen gives "0.50".
            DecimalFormat df = new DecimalFormat("0.00");
            String profitMoney = df.format(profromMoney);
            mTxtProfit.setText(profitMoney);
        }

    }

    @Override
    public void getMyProfitError(String msg) {

    }

    @Override
    public void getUserCenterMessageSuc(RespUserCenterMessage respUserCenterMessage) {
        // This is the only place mServiceTel is set. phoneOnClick reads it, so the phone tap
        // does nothing until this response has brought a number.
        mServiceTel = respUserCenterMessage.getServiceTel();
        // These values come from the user center response, not from the headImgUrl and nickName
        // entries read in initData.
        String headImgUrl = respUserCenterMessage.getHeadImgUrl();
        String mobile = respUserCenterMessage.getMobile();
        String nickName = respUserCenterMessage.getNickName();
        mTxtUserName.setText(nickName);
        // An empty URL loads the default red head icon, and that icon is also the placeholder
        // while loading. skipMemoryCache(true) skips Glide's memory cache, so a new picture at the
        // same URL is not served from memory. GlideCircleTransform is applied before the image is
        // shown.
        Glide.with(mContext)
                .load(StringUtils.isEmpty(headImgUrl) ? R.mipmap.icon_red_head : headImgUrl)
                .apply(new RequestOptions().placeholder(R.mipmap.icon_red_head)
                        .skipMemoryCache(true)
                        .transform(new GlideCircleTransform()))
                .into(mImgHead);
    }

    @Override
    public void getUserCenterMessageError(String msg) {
    }

    @Override
    public void getFansInfoSu(RespMyFansInfo myFansInfo) {
        // Only stored; nothing is redrawn, and the reward is read later when the fans code screen
        // opens.
        mFansInfo =  myFansInfo;
    }

    @Override
    public void getFansInfoError(String msg) {
        // An empty or null message shows no toast.
        if (!StringUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }



    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * 我的优惠券
     */
    @OnClick(2131296791)
    public void couponsOnClick(View view) {
        // Every entry below follows the same pattern: logged in opens the target screen, otherwise
        // LoginActivity opens with no typeHome extra.
        if (LoginHelper.isHasUserInfo())
            startActivity(new Intent(getActivity(), MyCouponOrdersActivity.class));
        else
            startActivity(new Intent(mContext, LoginActivity.class));
    }



    @Override
    public void onResume() {
        super.onResume();
        if (LoginHelper.isHasUserInfo()) {
            // Account, profit and user center data are fetched again on each resume, so figures
            // changed on other screens show on return.
            mPresenter.getUserAcountInfoReq();
            mPresenter.getMyProfitReq();
            mPresenter.getUserCenterMessageReq();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On being shown again after a hide, account and profit are requested before the login
        // check and without a login guard; then, if there is no user info, the login screen opens
        // with typeHome "1".
        if (!hidden) {
            mPresenter.getUserAcountInfoReq();
            mPresenter.getMyProfitReq();
            if (!isHasUserInfo()) {
                Intent loginIntent = new Intent(mContext, LoginActivity.class);
                loginIntent.putExtra("typeHome", "1");
                startActivity(loginIntent);
            }

        }
    }

    @Override
    public boolean immersionBarEnabled() {
        // Returning true hands the status bar to the immersion bar library, while initImmersionBar
        // below sets nothing.
        return true;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void onLazyAfterView() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onEventBusCome(Event event) {
        // The base class handles the event first; this class then acts only on code 120.
        super.onEventBusCome(event);
        switch (event.getCode()){
            case 120://获取二维码信息
                RespVisiteAddrInfo info = (RespVisiteAddrInfo) event.getData();
                if (info != null) {
                    // Only type 2 info is kept. If a fans reward is already known the fans code
                    // screen opens at once; otherwise the info is stored and a later tap opens it.
                    if (info.getType() == 2) {
                        mFaceInfo = info;
                        if (mFansInfo != null && mFansInfo.getInvitationAwardYun() != null) {
                            faceOnClick();
                        }
                    }
                }
                break;
        }
    }

    @OnClick(2131296809)
    public void integralOnClick(View view) {
        if (LoginHelper.isHasUserInfo()){
            Intent intent = new Intent(getActivity(), MyScoreListAvtivity.class);
            // MyScoreListAvtivity gets "num" set to "1".
            intent.putExtra("num","1");
            startActivity(intent);
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    @OnClick(2131296831)
    public void profitOnClick(View view) {//我的收益
        if (LoginHelper.isHasUserInfo()){
            startActivity(new Intent(getActivity(), MyProfitListAvtivity.class));
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    @OnClick(R.id.txt_mine_code)
    public void mineCodeOnclick(View view) {//我的邀请码
        if (LoginHelper.isHasUserInfo())
            startActivity(new Intent(getActivity(), MineCodeActivity.class));
        else
            startActivity(new Intent(mContext, LoginActivity.class));
    }


    @OnClick(R.id.txt_my_prize)
    public void myPrizeOnclick(View view) {//我的中奖记录
        if (LoginHelper.isHasUserInfo())
            startActivity(new Intent(getActivity(), MyPrizeActivity.class));
        else
            startActivity(new Intent(mContext, LoginActivity.class));
    }




    /**
     * 我的优购订单：全部
     */
    @OnClick(R.id.txt_opti_orders)
    public void optiOrderOnClick(View view) {
        if (LoginHelper.isHasUserInfo()){
            Intent intent = new Intent(getActivity(), OptiOrdersActivity.class);
            // The five order handlers differ only in this status value, 0 to 4 in the order of
            // their Javadoc labels.
            intent.putExtra("status",0);
            startActivity(intent);
        }else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * 我的优购订单：待付款
     */
    @OnClick(2131297751)
    public void optiUnPay(View view) {
        if (LoginHelper.isHasUserInfo()){
            Intent intent = new Intent(getActivity(), OptiOrdersActivity.class);
            intent.putExtra("status",1);
            startActivity(intent);
        }else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * 我的优购订单：待收货
     */
    @OnClick(2131297752)
    public void optiUnReceive(View view) {
        if (LoginHelper.isHasUserInfo()){
            Intent intent = new Intent(getActivity(), OptiOrdersActivity.class);
            intent.putExtra("status",2);
            startActivity(intent);
        }else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * 我的优购订单：待评价
     */
    @OnClick(2131297746)
    public void optiUnEvaluate(View view) {
        if (LoginHelper.isHasUserInfo()){
            Intent intent = new Intent(getActivity(), OptiOrdersActivity.class);
            intent.putExtra("status",3);
            startActivity(intent);
        }else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * 我的优购订单：售后
     */
    @OnClick(2131297464)
    public void optiAfterSale(View view) {
        if (LoginHelper.isHasUserInfo()){
            Intent intent = new Intent(getActivity(), OptiOrdersActivity.class);
            intent.putExtra("status",4);
            startActivity(intent);
        }else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * 我的家装订单
     */
    @OnClick(R.id.txt_home_orders)
    public void homeOrderOnClick(View view) {
        if (LoginHelper.isHasUserInfo()){
            startActivity(new Intent(getActivity(), HomeOrdersActivity.class));
        }else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * 我的拼单
     */
    @OnClick(2131297474)
    public void groupOnClcik(View view) {
        if (LoginHelper.isHasUserInfo())
            startActivity(new Intent(getActivity(), GroupOrdersActivity.class));
        else
            startActivity(new Intent(mContext, LoginActivity.class));
    }

    /**
     * 收货地址
     */
    @OnClick(R.id.txt_address)
    public void addressOnClick(View view) {
        if (LoginHelper.isHasUserInfo())
            startActivity(new Intent(getActivity(), AddressListActivity.class));
        else
            startActivity(new Intent(mContext, LoginActivity.class));
    }


    /**
     * 我的客户
     */
    @OnClick(R.id.txt_customers)
    public void customersOnClick(View view) {
        if (LoginHelper.isHasUserInfo()) {
            startActivity(new Intent(getActivity(), MyCustomerListActivity.class));
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }

    }

    /**
     * 我的预约
     */
    @OnClick(R.id.txt_appoint)
    public void appointOnClick(View view) {
        if (LoginHelper.isHasUserInfo()) {
            startActivity(new Intent(getActivity(), MakeAppointListActivity.class));
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }

    }

    //我的交易
    @OnClick(R.id.txt_broker_type)
    public void tvBrokerTypeOnClick(View view) {
        if (LoginHelper.isHasUserInfo()) {
            startActivity(new Intent(getActivity(), BrokerTypeActivity.class));
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    //我的选房
    @OnClick(R.id.txt_choice_room)
    public void tvChoiceRoomOnClick(View view) {
        if (LoginHelper.isHasUserInfo()) {
            startActivity(new Intent(getActivity(), MyChoiceRoomDetailsActivity.class));
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * 积分兑换
     */
    @OnClick(R.id.txt_integral_exchange)
    public void integralExchangeOnClick(View view) {
        if (LoginHelper.isHasUserInfo())
            startActivity(new Intent(getActivity(), IntegralExchangeListAvtivity.class));
        else
            startActivity(new Intent(mContext, LoginActivity.class));
    }

    /**
     * 积分变现
     */
    @OnClick(R.id.txt_integral_cash_out)
    public void integralCashOutOnClick(View view) {
        if (LoginHelper.isHasUserInfo())
            startActivity(new Intent(getActivity(), IntegralCashOutAvtivity.class));
        else
            startActivity(new Intent(mContext, LoginActivity.class));
    }

    /**
     * 设置
     */
    @OnClick(2131296695)
    public void settingOnClick(View view) {
        if (LoginHelper.isHasUserInfo()) {
            startActivity(new Intent(getActivity(), MySettingActivity.class));
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * 物业缴费
     */
    @OnClick(R.id.txt_property_payment)
    public void propertyPaymentOnClick(View view) {
        if (LoginHelper.isHasUserInfo()) {
            startActivity(new Intent(getActivity(), PropertyPaymentActivity.class));
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * 我的小伙伴
     */
    @OnClick(R.id.txt_fans)
    public void fansOnClick(View view) {
        if (LoginHelper.isHasUserInfo())
            startActivity(new Intent(getActivity(), MyFriendsActivity.class));
        else
            startActivity(new Intent(mContext, LoginActivity.class));
    }

    /**
     * 礼品卡兑换
     */
    @OnClick(R.id.txt_gift)
    public void giftOnClick(View view) {
        if (LoginHelper.isHasUserInfo()) {
            startActivity(new Intent(getActivity(), GiftCardExchangeActivity.class));
        }else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }

    }

    @OnClick(R.id.txt_phone)
    public void phoneOnClick(View view) {
        if (LoginHelper.isHasUserInfo()) {
            // The same blue is used for both dialog colors.
            int btnColor = Color.parseColor("#1D8FE1");
            // Without a number from the user center response the tap does nothing, with no message
            // to the user.
            if (StringUtils.isEmpty(mServiceTel)) {
                return;
            }
            String strPhone = mServiceTel;

            // A 10-character number is split 3-3-4 for display, so "0123456789" shows as
            // "012-345-6789"; numbers of any other length show unchanged.
            if (mServiceTel.length() == 10) {
                strPhone = mServiceTel.substring(0, 3) + "-" + mServiceTel.substring(3, 6) + "-" + mServiceTel.substring(mServiceTel.length() - 4, mServiceTel.length());
            }
            showMsgDialog(strPhone, "呼叫", btnColor, btnColor, new SheetCommonListener() {
                @Override
                public void onItemClick(View v) {
                    // CallPhone dials mServiceTel, not the formatted strPhone, so the dashes never
                    // reach the dialer.
                    CallPhone();
                }

                @Override
                public void onCancelClick() {
                }
            });
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }


    }

    /**
     * 拨打电话
     */
    private void CallPhone() {
        // ACTION_DIAL opens the dialer with the number filled in, and the user still places the
        // call there, so it needs no permission.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + mServiceTel));
        // Started through mContext rather than the fragment's own startActivity.
        mContext.startActivity(intent);
    }

    /**
     * 弹出普通提示窗口
     */
    public void showMsgDialog(String msg, String yesText, int separatorColor, int yesBtnColor, SheetCommonListener listener) {
        // MsgDialog gets the message, the confirm text and the listener; the first color goes to
        // setMessageColors and the second to setYesBtn before show.
        MsgDialog msgDialog = new MsgDialog(mContext, msg, yesText, listener);
        msgDialog.setMessageColors(separatorColor);
        msgDialog.setYesBtn(yesBtnColor);
        msgDialog.show();
    }

    /**
     * 隐私政策
     */
    @OnClick(R.id.txt_privacy_policy)
    public void privacyPolicyOnClick(View view) {
        // This is the only entry shown that opens without a login check.
        startActivity(new Intent(getActivity(), PrivacyPolicyActivity.class));
    }

    /**
     * 粉丝码
     */
    @OnClick(R.id.txt_fans_face)
    public void fansFaceOnClick(View view) {
        if (LoginHelper.isHasUserInfo()) {
            // A first tap with no addresses only sends the request and opens nothing. With
            // addresses but no face info, the list and type 2 go to the presenter. With face info,
            // the screen opens only if the fans reward is known.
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

        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }

    }


    /**
     * 获取二维码信息
     */
    private void reqVisiteUrl() {
        // Sends the same request as initView, using the cached userPhone.
        mPresenter.getVisiteAddrInfoReq(userPhone);
    }

    /**
     * 点击粉丝码
     */
    private void faceOnClick() {
        // Both callers check mFansInfo and its reward first, because this method reads the reward
        // without a null check.
        Intent visiteIntent = new Intent(mContext, FaceVisiteActivity.class);
        visiteIntent.putExtra("visiteInfo", mFaceInfo);
        visiteIntent.putExtra("reward", mFansInfo.getInvitationAwardYun());
        startActivity(visiteIntent);

    }

    @Override
    public void getVisiteAddrInfoSuc(List<RespVisiteAddrInfo> list) {
        // Clearing first makes each response replace the list, so repeated requests do not pile up
        // duplicate entries.
        mRespVisiteAddrs.clear();
        mRespVisiteAddrs.addAll(list);
    }

    @Override
    public void getVisiteAddrInfoError(String msg) {
        // Unlike getFansInfoError, this shows the message without checking whether it is empty.
        ToastUtils.showShort(msg);
    }

    @Override
    public void getCostConfigSuc(GetCostConfigBean getCostConfigBean) {
        // The switch is kept in a field and also saved to preferences. serviceTel saved here is
        // separate from mServiceTel, which the phone entry takes from the user center response.
        yanxuanSwitch = getCostConfigBean.getYanxuanSwitch();
        SharedPrefUtils.putStrings("serviceTel", getCostConfigBean.getServiceTel());
        SharedPrefUtils.putStrings("freightAmount", getCostConfigBean.getFreightAmount());
        SharedPrefUtils.putStrings("yanxuanSwitch", getCostConfigBean.getYanxuanSwitch());

        // The integral proportion is saved under "integralProportion", a key that differs from the
        // getter's name.
        SharedPrefUtils.putStrings("integralProportion",getCostConfigBean.getYanxuanIntegralProportion());
    }

    @Override
    public void getCostConfigErr(String msg) {
        ToastUtils.showShort(msg);
    }
}
