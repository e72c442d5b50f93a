/*
 * Turns app-level calls into HTTP requests and hands each reply to a caller-supplied callback.
 * Each request method first builds what the endpoint takes. That is one of: a model object or null
 * converted by MyStringUtils.getRequstStr, a hand-built HashMap, a RequestBody the caller already
 * made, or plain arguments. It then asks RetrofitHelper.getInstance(0, n) for a server proxy and
 * calls one endpoint on it. The resulting stream gets RxSchedulers.applySchedulers() first and the
 * caller's ObservableTransformer second, and is subscribed with a MyBaseObserver wrapping the
 * MyCall. The request methods return nothing and keep no state, so results reach the caller only
 * through that callback.
 */
package com.zalnetia.wuye.net.http;

import com.blankj.utilcode.util.StringUtils;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.AdInfoCallbackLogCreateReq;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.CardExchangeScoreBean;
import com.zalnetia.wuye.model.DelCartProductBean;
import com.zalnetia.wuye.model.DrawPrizeReq;
import com.zalnetia.wuye.model.GetTaskListBean;
import com.zalnetia.wuye.model.GetUserGoldIncomeBean;
import com.zalnetia.wuye.model.GoldExchangePointsBean;
import com.zalnetia.wuye.model.HomeConsumeInfo;
import com.zalnetia.wuye.model.HomeGroupOrderInfo;
import com.zalnetia.wuye.model.HomeOrderInfo;
import com.zalnetia.wuye.model.HomePageOffonBean;
import com.zalnetia.wuye.model.NowBuyBean;
import com.zalnetia.wuye.model.OplimizationGoodBean;
import com.zalnetia.wuye.model.OptiCouponInfoBean;
import com.zalnetia.wuye.model.ReceiveUserTaskAwardBean;
import com.zalnetia.wuye.model.ReqcallbackLog;
import com.zalnetia.wuye.model.RewardGoldCoinBean;
import com.zalnetia.wuye.model.RewardGoldCoinReq;
import com.zalnetia.wuye.model.SignInInAwardBean;
import com.zalnetia.wuye.model.ToutiaoBean;
import com.zalnetia.wuye.model.UpdateUserTaskStatusBean;
import com.zalnetia.wuye.model.VideoRewardVoucher;
import com.zalnetia.wuye.model.WEXModel;
import com.zalnetia.wuye.model.YunZhangHuSignUrl;
import com.zalnetia.wuye.model.bean.AddProductCartBean;
import com.zalnetia.wuye.model.bean.AgentTypeBean;
import com.zalnetia.wuye.model.bean.AnchangListBean;
import com.zalnetia.wuye.model.bean.BatchBySpuIdBean;
import com.zalnetia.wuye.model.bean.CancelProductOrderBean;
import com.zalnetia.wuye.model.bean.CashTicketUserListBean;
import com.zalnetia.wuye.model.bean.CategoryBatchsBean;
import com.zalnetia.wuye.model.bean.CategoryBean;
import com.zalnetia.wuye.model.bean.CompletedProductOrderBean;
import com.zalnetia.wuye.model.bean.ConsumeMerchantListBean;
import com.zalnetia.wuye.model.bean.CreateExchangeOrderBean;
import com.zalnetia.wuye.model.bean.DmPhotoListBean;
import com.zalnetia.wuye.model.bean.DrawPrizeBean;
import com.zalnetia.wuye.model.bean.EstateBannerBean;
import com.zalnetia.wuye.model.bean.EstateBuildingBean;
import com.zalnetia.wuye.model.bean.EstateListBean;
import com.zalnetia.wuye.model.bean.EstateRegionListBean;
import com.zalnetia.wuye.model.bean.EstateSimpleByIdBean;
import com.zalnetia.wuye.model.bean.EstateSuiteBean;
import com.zalnetia.wuye.model.bean.EstateUserSuiteListBean;
import com.zalnetia.wuye.model.bean.EstatecreateContractBean;
import com.zalnetia.wuye.model.bean.FansInfoBean;
import com.zalnetia.wuye.model.bean.GetApiIndexBean;
import com.zalnetia.wuye.model.bean.GetByCode;
import com.zalnetia.wuye.model.bean.GetCostConfigBean;
import com.zalnetia.wuye.model.bean.GetDrawPrizeBean;
import com.zalnetia.wuye.model.bean.GetDrawPrizeOffonBean;
import com.zalnetia.wuye.model.bean.GetHotBatchBean;
import com.zalnetia.wuye.model.bean.GetPrizeRecordListBean;
import com.zalnetia.wuye.model.bean.GetProductCartNumBean;
import com.zalnetia.wuye.model.bean.GetProductOrderDetailBean;
import com.zalnetia.wuye.model.bean.GetProductOrderPackagesBean;
import com.zalnetia.wuye.model.bean.GetProductOrdersBean;
import com.zalnetia.wuye.model.bean.GetRecommendBatchBean;
import com.zalnetia.wuye.model.bean.GetUnionListBean;
import com.zalnetia.wuye.model.bean.GetUserPrizeBean;
import com.zalnetia.wuye.model.bean.GivePointApplyListBean;
import com.zalnetia.wuye.model.bean.MarkAdverIvo;
import com.zalnetia.wuye.model.bean.MarkAdverParameterBean;
import com.zalnetia.wuye.model.bean.MarkAdversDetailIvo;
import com.zalnetia.wuye.model.bean.MarketingListBean;
import com.zalnetia.wuye.model.bean.NationalMarketingAdvBean;
import com.zalnetia.wuye.model.bean.PersonAuthUrlBean;
import com.zalnetia.wuye.model.bean.ProductCartsBean;
import com.zalnetia.wuye.model.bean.ProjectBuildingListBean;
import com.zalnetia.wuye.model.bean.ProjectRoomListBean;
import com.zalnetia.wuye.model.bean.ProjectUserRoomCreateBean;
import com.zalnetia.wuye.model.bean.ReceiveMarkBean;
import com.zalnetia.wuye.model.bean.ReceiveMarkIvo;
import com.zalnetia.wuye.model.bean.StatisticsBean;
import com.zalnetia.wuye.model.bean.StrictConfirmOrderBean;
import com.zalnetia.wuye.model.bean.StrictCreatOrderBean;
import com.zalnetia.wuye.model.bean.StrictPayOrderBean;
import com.zalnetia.wuye.model.bean.UnifiedTokenBean;
import com.zalnetia.wuye.model.bean.UpDateProductNumBean;
import com.zalnetia.wuye.model.bean.UserBankBean;
import com.zalnetia.wuye.model.bean.VEntity;
import com.zalnetia.wuye.model.bean.VideoRewardBean;
import com.zalnetia.wuye.model.bean.YanXuanBatchBean;
import com.zalnetia.wuye.model.bean.YanXuanGetCategorysBean;
import com.zalnetia.wuye.model.bean.YunZhangHuSignUrlBean;
import com.zalnetia.wuye.model.bean.YunZhangHuSignUrlReq;
import com.zalnetia.wuye.model.bean.YzfSignBean;
import com.zalnetia.wuye.model.request.CheckExchangeCode;
import com.zalnetia.wuye.model.request.EstateUserQys;
import com.zalnetia.wuye.model.request.GivePointApplyCreate;
import com.zalnetia.wuye.model.request.GivePointApplyCreateReq;
import com.zalnetia.wuye.model.request.GivePointApplyQuery;
import com.zalnetia.wuye.model.request.GivePointApplyQueryReq;
import com.zalnetia.wuye.model.request.Paging;
import com.zalnetia.wuye.model.request.ReqAddAddress;
import com.zalnetia.wuye.model.request.ReqAddParkCar;
import com.zalnetia.wuye.model.request.ReqBannerAdvers;
import com.zalnetia.wuye.model.request.ReqBaseGroupOrder;
import com.zalnetia.wuye.model.request.ReqBaseMark;
import com.zalnetia.wuye.model.request.ReqCardExchangeScore;
import com.zalnetia.wuye.model.request.ReqConfirmCouponOrder;
import com.zalnetia.wuye.model.request.ReqConfirmParkOrder;
import com.zalnetia.wuye.model.request.ReqContractPageUrl;
import com.zalnetia.wuye.model.request.ReqCreateChargeOrder;
import com.zalnetia.wuye.model.request.ReqCreateExchangeOrder;
import com.zalnetia.wuye.model.request.ReqCreateParkCarOrder;
import com.zalnetia.wuye.model.request.ReqEstateUserSuite;
import com.zalnetia.wuye.model.request.ReqExchange;
import com.zalnetia.wuye.model.request.ReqGiftCardDetail;
import com.zalnetia.wuye.model.request.ReqGoodsOfType;
import com.zalnetia.wuye.model.request.ReqHomeBuyCoupon;
import com.zalnetia.wuye.model.request.ReqHomeCounponBag;
import com.zalnetia.wuye.model.request.ReqHomeCouponList;
import com.zalnetia.wuye.model.request.ReqHomepListBase;
import com.zalnetia.wuye.model.request.ReqLogin;
import com.zalnetia.wuye.model.request.ReqMarkAuthAgent;
import com.zalnetia.wuye.model.request.ReqMarkSaveLookHouse;
import com.zalnetia.wuye.model.request.ReqMyProfit;
import com.zalnetia.wuye.model.request.ReqOptiBuyNow;
import com.zalnetia.wuye.model.request.ReqOptiCreateOrder;
import com.zalnetia.wuye.model.request.ReqOptiOrders;
import com.zalnetia.wuye.model.request.ReqOptiRefund;
import com.zalnetia.wuye.model.request.ReqOptiUpdateCarGoods;
import com.zalnetia.wuye.model.request.ReqPropertyBase;
import com.zalnetia.wuye.model.request.ReqPropertyChargeInfo;
import com.zalnetia.wuye.model.request.ReqRechargeScore;
import com.zalnetia.wuye.model.request.ReqRecommondCustomer;
import com.zalnetia.wuye.model.request.ReqScanConfirmOrder;
import com.zalnetia.wuye.model.request.ReqStatistics;
import com.zalnetia.wuye.model.request.ReqUserDoCash;
import com.zalnetia.wuye.model.request.ReqUserInfo;
import com.zalnetia.wuye.model.request.ReqWxPay;
import com.zalnetia.wuye.model.request.VideoRewardReq;
import com.zalnetia.wuye.model.request.WxPayReq;
import com.zalnetia.wuye.model.response.GetSignInConfigInfo;
import com.zalnetia.wuye.model.response.GoldBillListBean;
import com.zalnetia.wuye.model.response.RespAddAddress;
import com.zalnetia.wuye.model.response.RespAddParkCar;
import com.zalnetia.wuye.model.response.RespAddressList;
import com.zalnetia.wuye.model.response.RespBankListCount;
import com.zalnetia.wuye.model.response.RespBaseList;
import com.zalnetia.wuye.model.response.RespBindingUserBankCount;
import com.zalnetia.wuye.model.response.RespCancelHomeOrder;
import com.zalnetia.wuye.model.response.RespCardExchangeScore;
import com.zalnetia.wuye.model.response.RespCashApplyCount;
import com.zalnetia.wuye.model.response.RespChargeHistory;
import com.zalnetia.wuye.model.response.RespConfirmOrder;
import com.zalnetia.wuye.model.response.RespConfirmParkOrder;
import com.zalnetia.wuye.model.response.RespCouponDetail;
import com.zalnetia.wuye.model.response.RespCreateChargeOrder;
import com.zalnetia.wuye.model.response.RespCreateParkCarOrder;
import com.zalnetia.wuye.model.response.RespCustomersList;
import com.zalnetia.wuye.model.response.RespEstateTagLink;
import com.zalnetia.wuye.model.response.RespExchangeGoods;
import com.zalnetia.wuye.model.response.RespFansBean;
import com.zalnetia.wuye.model.response.RespGifrCardDetail;
import com.zalnetia.wuye.model.response.RespGoodsType;
import com.zalnetia.wuye.model.response.RespHeadNews;
import com.zalnetia.wuye.model.response.RespHomeByCoupon;
import com.zalnetia.wuye.model.response.RespHomeConPonDetail;
import com.zalnetia.wuye.model.response.RespHomeCouponBag;
import com.zalnetia.wuye.model.response.RespHomeCouponConfirmOrder;
import com.zalnetia.wuye.model.response.RespHomeCouponList;
import com.zalnetia.wuye.model.response.RespHomeCouponType;
import com.zalnetia.wuye.model.response.RespHomeData;
import com.zalnetia.wuye.model.response.RespHomeGroup;
import com.zalnetia.wuye.model.response.RespHomeGroupOrders;
import com.zalnetia.wuye.model.response.RespHomeOrders;
import com.zalnetia.wuye.model.response.RespIntegralInfo;
import com.zalnetia.wuye.model.response.RespLoginBean;
import com.zalnetia.wuye.model.response.RespMakeAppoits;
import com.zalnetia.wuye.model.response.RespMarkAdversDetail;
import com.zalnetia.wuye.model.response.RespMarkAdversList;
import com.zalnetia.wuye.model.response.RespMarkApartment;
import com.zalnetia.wuye.model.response.RespMarkDetail;
import com.zalnetia.wuye.model.response.RespMarkEstateRecs;
import com.zalnetia.wuye.model.response.RespMarkList;
import com.zalnetia.wuye.model.response.RespMarkUserInfo;
import com.zalnetia.wuye.model.response.RespMyFansInfo;
import com.zalnetia.wuye.model.response.RespOpliHome;
import com.zalnetia.wuye.model.response.RespOptiBuyBow;
import com.zalnetia.wuye.model.response.RespOptiCarList;
import com.zalnetia.wuye.model.response.RespOptiCreateOrder;
import com.zalnetia.wuye.model.response.RespOptiGetCarNum;
import com.zalnetia.wuye.model.response.RespOptiGoodsDetail;
import com.zalnetia.wuye.model.response.RespOptiOrders;
import com.zalnetia.wuye.model.response.RespParkCarsList;
import com.zalnetia.wuye.model.response.RespParkPayList;
import com.zalnetia.wuye.model.response.RespPayInfo;
import com.zalnetia.wuye.model.response.RespProfitInfo;
import com.zalnetia.wuye.model.response.RespPropertyConsu;
import com.zalnetia.wuye.model.response.RespPropertyOwnerInfo;
import com.zalnetia.wuye.model.response.RespQueryAppPushData;
import com.zalnetia.wuye.model.response.RespReceiveReward;
import com.zalnetia.wuye.model.response.RespRechargeScore;
import com.zalnetia.wuye.model.response.RespRegionList;
import com.zalnetia.wuye.model.response.RespScoreMeals;
import com.zalnetia.wuye.model.response.RespShopInfo;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zalnetia.wuye.model.response.RespSubjectList;
import com.zalnetia.wuye.model.response.RespUpdateOptiCar;
import com.zalnetia.wuye.model.response.RespUserAcountInfo;
import com.zalnetia.wuye.model.response.RespUserCenterMessage;
import com.zalnetia.wuye.model.response.RespUserInfoBean;
import com.zalnetia.wuye.model.response.RespUserIntegralCount;
import com.zalnetia.wuye.model.response.RespVisiteAddrInfo;
import com.zalnetia.wuye.model.response.SignInBean;
import com.zalnetia.wuye.model.response.UpdateAPPInfo;
import com.zalnetia.wuye.model.response.UserGoldBalanceBean;
import com.zalnetia.wuye.model.response.UserSignInInfo;
import com.zalnetia.wuye.model.response.YouxianPayAdverBean;
import com.zalnetia.wuye.net.MyBaseObserver;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.RetrofitHelper;
import com.zalnetia.wuye.net.RxSchedulers;
import com.zalnetia.wuye.util.MyStringUtils;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * api请求中心
 */
public class ApiPresenter {

    /**
     * The one shared instance. It is created on the first getInstance call and is never reassigned
     * or cleared afterwards.
     */
    private static ApiPresenter apiPresenter;

    /**
     * Creates the instance lazily: the first call finds the field null and constructs it, and
     * every later call returns that same object. The class holds no instance fields, so any
     * ApiPresenter behaves exactly like the cached one.
     */
    public static ApiPresenter getInstance() {

        if (apiPresenter == null) {
            apiPresenter = new ApiPresenter();
        }
        return apiPresenter;
    }

    /*获取验证码*/
    public void getVeriCodeReq(String telephone, String veriType, String userAliCode, String cellular, ObservableTransformer mTransformer, MyCall<String> call) {

        // Every request method ends in the chain shown here: get a server from
        // RetrofitHelper.getInstance(0, n), call one endpoint, compose the scheduler transformer,
        // then the caller's mTransformer, then subscribe a new MyBaseObserver around the callback.
        // Reversing the two compose steps would give mTransformer a stream that has not yet passed
        // through applySchedulers. Observable.subscribe(Observer) returns nothing, so the only
        // hooks into the request's lifetime are mTransformer and the observer. This call passes
        // its four strings straight to the endpoint.
        RetrofitHelper.getInstance(0, 0)
                .getServer().getVeriCode(telephone, veriType, userAliCode, cellular)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(call));
    }

    public void getLoginGraphImage(String telephone, ObservableTransformer mTransformer, MyCall<Object> call) {
        // Only the telephone is sent, as a direct endpoint argument. The reply is typed as Object,
        // so the callback has to inspect whatever value MyBaseObserver hands it.
        RetrofitHelper.getInstance(0, 0)
                .getServer().getLoginGraphImage(telephone)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(call));
    }
    /*用户登录*/
    public void loginForVeriCodeReq(String telephone, String longitude, String latitude, String verificationCode, String projectId, ObservableTransformer mTransformer, MyCall<RespLoginBean> call) {

        // Builds the login request for the verification-code path. loginForAliCode below fills the
        // same ReqLogin type but sets aliCode instead of code and calls a different endpoint.
        ReqLogin req = new ReqLogin();
        req.setCode(verificationCode);
        //判断longitude,latitude是否为空
        if (!StringUtils.isEmpty(longitude) && !StringUtils.isEmpty(latitude)) {
            // Coordinates are set only as a pair, and only when both are non-empty.
            // StringUtils.isEmpty treats null and "" alike, so longitude "120.15" with latitude ""
            // sends neither value, and both fields keep whatever ReqLogin holds by default.
            req.setLatitude(latitude);
            req.setLongitude(longitude);
        }
        // projectId and telephone are set without any check, so null or empty values reach the
        // endpoint unchanged.
        req.setProjectId(projectId);
        req.setTelephone(telephone);
        // The finished ReqLogin is converted into the Map<String, Object> that userLogin takes.
        // This is the same helper most methods here call once per request, after all their setters
        // have run.
        Map<String, Object> enc = MyStringUtils.getRequstStr(req);
        RetrofitHelper.getInstance(0, 0)
                .getServer().userLogin(enc)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(call));
    }

    public void loginForAliCode(String telephone, String longitude, String latitude, String aliCode, String projectId, ObservableTransformer mTransformer, MyCall<RespLoginBean> call) {

        // Same shape as loginForVeriCodeReq. It differs only in carrying aliCode rather than code
        // and in the endpoint it calls, so changes to coordinate or project handling belong in
        // both.
        ReqLogin req = new ReqLogin();
        req.setAliCode(aliCode);
        //判断longitude,latitude是否为空
        if (!StringUtils.isEmpty(longitude) && !StringUtils.isEmpty(latitude)) {
            req.setLatitude(latitude);
            req.setLongitude(longitude);

        }
        req.setProjectId(projectId);
        req.setTelephone(telephone);
        Map<String, Object> enc = MyStringUtils.getRequstStr(req);
        RetrofitHelper.getInstance(0, 0)
                .getServer().loginForAliCode(enc)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(call));
    }


    public void getUserInfo(String mobile, ObservableTransformer mTransformer, MyCall<RespUserInfoBean> myCall) {

        // Wraps the mobile number in a ReqUserInfo. getUserIntergral below builds the identical
        // request and differs only in its endpoint and reply type.
        ReqUserInfo reqUserInfo = new ReqUserInfo();
        reqUserInfo.setMobile(mobile);
        Map<String, Object> str = MyStringUtils.getRequstStr(reqUserInfo);
        RetrofitHelper.getInstance(0, 0).getServer().getUserInfo(str)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getAddressList(ObservableTransformer mTransformer, MyCall<RespAddressList> myCall) {

        // Passes null to getRequstStr because nothing is sent for this endpoint; the map the
        // helper returns for null is what goes out. Most other endpoints with nothing to send do
        // the same. getRegionList, getShopMalls and getRefundReasons instead send a new empty
        // HashMap, and a few, such as optimizationHome, take no argument at all.
        RetrofitHelper.getInstance(0, 0).getServer().getAddressList(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getRegionList(ObservableTransformer mTransformer, MyCall<RespRegionList> myCall) {

        // A fresh empty map is the whole request, so no field chosen by this class reaches
        // getRegionList.
        Map<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance(0, 0).getServer().getRegionList(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void addUserAddress(ReqAddAddress address, ObservableTransformer mTransformer, MyCall<RespAddAddress> myCall) {

        // The caller-built ReqAddAddress is converted and sent without changes. updateUserAddress
        // takes the same type, so both depend entirely on the caller for every field value.
        RetrofitHelper.getInstance(0, 0).getServer().addUserAddress(MyStringUtils.getRequstStr(address))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void updateUserAddress(ReqAddAddress address, ObservableTransformer mTransformer, MyCall<RespAddAddress> myCall) {

        RetrofitHelper.getInstance(0, 0).getServer().updateUserAddress(MyStringUtils.getRequstStr(address))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    /**
     * Deletion takes a RespAddAddress, the reply type of addUserAddress and updateUserAddress, so
     * an object received from those calls can be passed back here directly.
     */
    public void deleteUserAddress(RespAddAddress address, ObservableTransformer mTransformer, MyCall<String> myCall) {

        RetrofitHelper.getInstance(0, 0).getServer().deleteUserAddress(MyStringUtils.getRequstStr(address))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    /*用户登出*/
    public void unLogin(ObservableTransformer mTransformer, MyCall<String> myCall) {

        // The request carries no user field set by this method. Nothing added here identifies
        // which login is being ended.
        RetrofitHelper.getInstance(0, 0).getServer().unLogin(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getUserIntergral(String mobile, ObservableTransformer mTransformer, MyCall<RespUserIntegralCount> myCall) {

        ReqUserInfo reqUserInfo = new ReqUserInfo();
        reqUserInfo.setMobile(mobile);
        Map<String, Object> str = MyStringUtils.getRequstStr(reqUserInfo);
        RetrofitHelper.getInstance(0, 0).getServer().getUserIntergral(str)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void getIntergralList(int pageIndex, int pageSize, int tradeType, ObservableTransformer mTransformer, MyCall<List<RespIntegralInfo>> myCall) {

        // Each paging value is copied only when it is positive; 0 or a negative number leaves that
        // ReqHomepListBase field at its default. Example: pageIndex 2, pageSize 0, tradeType 3
        // sets pageIndex to 2 and tradeType to 3 and leaves pageSize unassigned. Passing 0 is
        // therefore how a caller omits a value.
        ReqHomepListBase base = new ReqHomepListBase();
        if (pageIndex > 0)
            base.pageIndex = pageIndex;
        if (pageSize > 0)
            base.pageSize = pageSize;
        if (tradeType > 0)
            base.tradeType = tradeType;

        RetrofitHelper.getInstance(0, 0).getServer().getIntergralList(MyStringUtils.getRequstStr(base))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //我的代理信息
    public void getProfitList(String mobile, int pageIndex, int pageSize, int ptype, ObservableTransformer mTransformer, MyCall<RespProfitInfo> myCall) {

        // Builds a two-level request: mobile and paging values go into a ReqHomepListBase, which
        // is then set as the ivo of a ReqMyProfit. Unlike pageIndex and pageSize, ptype is copied
        // even when it is 0 or negative.
        ReqMyProfit req = new ReqMyProfit();
        ReqHomepListBase base = new ReqHomepListBase();
        base.setMobileNo(mobile);
        if (pageIndex > 0)
            base.pageIndex = pageIndex;
        if (pageSize > 0)
            base.pageSize = pageSize;
        base.setPtype(ptype);
        req.setIvo(base);

        // This call and the profit, cash and bank calls after it use RetrofitHelper.getInstance(0,
        // 2). That second argument differs from the 0 used by the login and user calls above.
        RetrofitHelper.getInstance(0, 2)
                .getServer().getProfitList(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //获取代理货款金额
    public void getAgentAmount(String mobileNo, ObservableTransformer mTransformer, MyCall<Long> myCall) {

        // Unlike getProfitList, the ReqHomepListBase is sent on its own, without the ReqMyProfit
        // wrapper. The reply reaches the callback as a Long.
        ReqHomepListBase base = new ReqHomepListBase();
        base.setMobileNo(mobileNo);
        RetrofitHelper.getInstance(0, 2)
                .getServer().getAgentAmount(MyStringUtils.getRequstStr(base))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //获取签约页面地址
    public void yunZhangHuSignUrl(String mobileNo, String redirectUrl, ObservableTransformer mTransformer, MyCall<YunZhangHuSignUrl> myCall) {

        // Nests the mobile number and redirect URL in a YunZhangHuSignUrlBean inside a
        // YunZhangHuSignUrlReq. yzfSign further down reuses the bean type but sends it unwrapped,
        // with a different set of fields.
        YunZhangHuSignUrlBean urlBean = new YunZhangHuSignUrlBean();
        YunZhangHuSignUrlReq req = new YunZhangHuSignUrlReq();
        urlBean.setMobileNo(mobileNo);
        urlBean.setRedirect_url(redirectUrl);
        req.setReq(urlBean);
        RetrofitHelper.getInstance(0, 2)
                .getServer().yunZhangHuSignUrl(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    //用共币提现
    public void getCashApply(int amount, int cashAccoutId, int cashMode, String mobileNo, ObservableTransformer mTransformer, MyCall<RespCashApplyCount> myCall) {

        // Withdrawal fields are placed in a ReqHomepListBase wrapped by ReqMyProfit, as in
        // getProfitList. The amount is an int and nothing here scales, rounds or range-checks it,
        // so it is sent exactly as passed. The parameter cashAccoutId feeds setCashAccountId.
        ReqMyProfit req = new ReqMyProfit();
        ReqHomepListBase base = new ReqHomepListBase();
        base.setAmount(amount);
        base.setCashAccountId(cashAccoutId);
        base.setCashMode(cashMode);
        base.setMobileNo(mobileNo);
        req.setIvo(base);
        RetrofitHelper.getInstance(0, 2)
                .getServer().getCashApply(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //获取绑定的银行卡
    public void getBindingUserBank(String userId, ObservableTransformer mTransformer, MyCall<RespBindingUserBankCount> myCall) {

        // Looks up bound cards by user id alone, and the ReqHomepListBase is sent unwrapped.
        // bindingUserBank and updateBindingUserBank wrap theirs in ReqMyProfit.
        ReqHomepListBase base = new ReqHomepListBase();
        base.setUserId(userId);
        RetrofitHelper.getInstance(0, 2)
                .getServer().getBindingUserBank(MyStringUtils.getRequstStr(base))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //绑定银行卡
    public void bindingUserBank(String bankBranch, String bankName,
                                String cardNo, String cardholder, String mobileNo,
                                String userId, ObservableTransformer mTransformer, MyCall<RespBindingUserBankCount> myCall) {

        // All six card and user values are copied without checks, so empty or null strings reach
        // the endpoint as given. The reply type matches getBindingUserBank, which lets a caller
        // treat a fresh binding like a looked-up one.
        ReqMyProfit req = new ReqMyProfit();
        ReqHomepListBase base = new ReqHomepListBase();
        base.setBankBranch(bankBranch);
        base.setBankName(bankName);
        base.setCardNo(cardNo);
        base.setCardholder(cardholder);
        base.setMobileNo(mobileNo);
        base.setUserId(userId);
        req.setIvo(base);
        RetrofitHelper.getInstance(0, 2)
                .getServer().bindingUserBank(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    //修改银行卡
    public void updateBindingUserBank(String bankBranch, String bankName,
                                      String cardNo, String cardholder, int userBankId, String userId,
                                      ObservableTransformer mTransformer, MyCall<RespBindingUserBankCount> myCall) {


        // Carries userBankId, which bindingUserBank does not, and sends no mobile number. The
        // remaining card fields and the ReqMyProfit wrapping are the same as in bindingUserBank.
        ReqMyProfit req = new ReqMyProfit();
        ReqHomepListBase base = new ReqHomepListBase();
        base.setBankBranch(bankBranch);
        base.setBankName(bankName);
        base.setCardNo(cardNo);
        base.setCardholder(cardholder);
        base.setUserBankId(userBankId);
        base.setUserId(userId);
        req.setIvo(base);
        RetrofitHelper.getInstance(0, 2)
                .getServer().updateBindingUserBank(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //获取银行列表
    public void getBankList(ObservableTransformer mTransformer, MyCall<List<RespBankListCount>> myCall) {

        // Sends only the null-request map and expects the reply to be a list of RespBankListCount.
        RetrofitHelper.getInstance(0, 2)
                .getServer().getBankList(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    /**
     * Opens a group of calls made through RetrofitHelper.getInstance(0, 1). Several of them hand
     * the endpoint a plain id, or nothing at all, instead of a converted request map.
     */
    public void getOpliHomeDataReq(ObservableTransformer mTransformer, MyCall<RespOpliHome> myCall) {

        RetrofitHelper.getInstance(0, 1)
                .getServer().optimizationHome()
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    /**
     * The id string is passed straight through as the endpoint's only argument. No request object
     * is built.
     */
    public void getOptiTypesReq(String id, ObservableTransformer mTransformer, MyCall<List<RespGoodsType>> myCall) {

        RetrofitHelper.getInstance(0, 1)
                .getServer().getOptiGoodTypes(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    /**
     * The caller's ReqGoodsOfType is converted as it stands. Any filter or paging values must
     * already be set by the caller.
     */
    public void getOptiGoodsReq(ReqGoodsOfType req, ObservableTransformer mTransformer, MyCall<List<OplimizationGoodBean>> myCall) {

        RetrofitHelper.getInstance(0, 1)
                .getServer().getOptiGoodOfType(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

//获取费用配置

    public void getCostConfig(ObservableTransformer mTransformer, MyCall<GetCostConfigBean> myCall) {

        // Begins the calls made through RetrofitHelper.getInstance(0, 6). The parameterless ones
        // send the null-request map. Those that follow take a RequestBody the caller has already
        // built, which this class forwards untouched.
        RetrofitHelper.getInstance(0, 6)
                .getServer().getCostConfig(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

//获取购物车数量

    public void getProductCartNum(ObservableTransformer mTransformer, MyCall<GetProductCartNumBean> myCall) {

        RetrofitHelper.getInstance(0, 6)
                .getServer().getProductCartNum(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

//获取严选首页活动数据

    public void getYanXuanBatch(ObservableTransformer mTransformer, MyCall<YanXuanBatchBean> myCall) {

        RetrofitHelper.getInstance(0, 6)
                .getServer().getYanXuanBatch(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

//获取严选分类
    public void getYanXuanGetCategorys(ObservableTransformer mTransformer, MyCall<List<YanXuanGetCategorysBean>> myCall) {

        RetrofitHelper.getInstance(0, 6)
                .getServer().getYanXuanGetCategorys(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

//获取推荐活动批次（限时购）
    public void getRecommendBatch(ObservableTransformer mTransformer, MyCall<List<GetRecommendBatchBean>> myCall) {

        RetrofitHelper.getInstance(0, 6)
                .getServer().getRecommendBatch(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //获取热门活动批次（热门推荐）
    public void getHotBatch(ObservableTransformer mTransformer, MyCall<List<GetHotBatchBean>> myCall) {

        RetrofitHelper.getInstance(0, 6)
                .getServer().getHotBatch(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

// 严选根据分类的批次（分类）
    public void getCategoryBatchs(RequestBody body, ObservableTransformer mTransformer, MyCall<List<CategoryBatchsBean>>

            myCall) {

        // From here the (0, 6) calls forward a caller-built RequestBody unchanged. Its content
        // type and fields are entirely the caller's responsibility, because no conversion happens
        // in this class.
        RetrofitHelper.getInstance(0, 6)
                .getServer().getCategoryBatchs(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //通过spuId查询出该spu对应的多批次批次
    public void getBatchBySpuId(RequestBody body, ObservableTransformer mTransformer, MyCall<BatchBySpuIdBean> myCall) {

        RetrofitHelper.getInstance(0, 6)
                .getServer().getBatchBySpuId(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

//查询是否存在有效的token
    public void unifiedToken(RequestBody body, ObservableTransformer mTransformer, MyCall<UnifiedTokenBean> myCall) {

        // Passes the body through like its neighbours. The callback receives a UnifiedTokenBean.
        RetrofitHelper.getInstance(0, 6)
                .getServer().unifiedToken(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    // 获取购物车列表
    public void getProductCarts(RequestBody body, ObservableTransformer mTransformer, MyCall<List<ProductCartsBean>> myCall) {

        RetrofitHelper.getInstance(0, 6)
                .getServer().getProductCarts(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

 //更新购物车商品数量
    public void updateProductNum(RequestBody body, ObservableTransformer mTransformer, MyCall<UpDateProductNumBean> myCall) {

        // The cart calls (list, update count, delete, add) each forward their own RequestBody
        // independently. Any ordering between them, such as reloading getProductCarts after an
        // update, has to be arranged by the caller inside its callbacks.
        RetrofitHelper.getInstance(0, 6)
                .getServer().updateProductNum(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //删除购物车商品
    public void delCartProduct(RequestBody body, ObservableTransformer mTransformer, MyCall<DelCartProductBean> myCall) {

        RetrofitHelper.getInstance(0, 6)
                .getServer().delCartProduct(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //新增购物车商品
    public void addProductCart(RequestBody body, ObservableTransformer mTransformer, MyCall<AddProductCartBean> myCall) {

        RetrofitHelper.getInstance(0, 6)
                .getServer().addProductCart(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

// 获取 Api 首页文件
    public void getApiIndex(ObservableTransformer mTransformer, MyCall<GetApiIndexBean> myCall) {

        RetrofitHelper.getInstance(0, 6)
                .getServer().getApiIndex(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

   // Api 统一管理-立即购买
    public void strictNowBuy(RequestBody body, ObservableTransformer mTransformer, MyCall<NowBuyBean> myCall) {

        // strictNowBuy, strictConfirmOrder, strictCreatOrder and strictPayOrder each send one
        // independent request. No value from one reply is carried into the next here, so a caller
        // chaining them must copy the needed ids into each following body itself.
        RetrofitHelper.getInstance(0, 6)
                .getServer().strictNowBuy(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

//Api 统一管理-确认订单
    public void strictConfirmOrder(RequestBody body, ObservableTransformer mTransformer, MyCall<StrictConfirmOrderBean> myCall) {

        RetrofitHelper.getInstance(0, 6)
                .getServer().strictConfirmOrder(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

  //嚴選-創建订单
    public void strictCreatOrder(RequestBody body, ObservableTransformer mTransformer, MyCall<StrictCreatOrderBean> myCall) {

        RetrofitHelper.getInstance(0, 6)
                .getServer().strictCreatOrder(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

 //嚴選-支付订单
    public void strictPayOrder(RequestBody body, ObservableTransformer mTransformer, MyCall<StrictPayOrderBean>
            myCall) {

        RetrofitHelper.getInstance(0, 6)
                .getServer().strictPayOrder(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

   // 获取商品订单
    public void getProductOrders(RequestBody body, ObservableTransformer mTransformer, MyCall<List<GetProductOrdersBean>> myCall) {

        // The order list, detail, cancel, packages and completion calls below share this
        // pass-through shape. Only the endpoint and the reply type change.
        RetrofitHelper.getInstance(0, 6)
                .getServer().getProductOrders(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //获取商品订单详情
    public void getProductOrderDetail(RequestBody body, ObservableTransformer mTransformer, MyCall<GetProductOrderDetailBean> myCall) {

        RetrofitHelper.getInstance(0, 6)
                .getServer().getProductOrderDetail(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

 //取消商品订单
    public void cancelProductOrder(RequestBody body, ObservableTransformer mTransformer, MyCall<CancelProductOrderBean> myCall) {

        RetrofitHelper.getInstance(0, 6)
                .getServer().cancelProductOrder(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //获取商品订单物流
    public void getProductOrderPackages(RequestBody body, ObservableTransformer mTransformer, MyCall<List<GetProductOrderPackagesBean>> myCall) {

        RetrofitHelper.getInstance(0, 6)
                .getServer().getProductOrderPackages(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //完成商品订单
    public void completedProductOrder(RequestBody body, ObservableTransformer mTransformer, MyCall<CompletedProductOrderBean> myCall) {

        RetrofitHelper.getInstance(0, 6)
                .getServer().completedProductOrder(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    /**
     * Back to RetrofitHelper.getInstance(0, 1). The goods id string is the only argument.
     */
    public void getOptiGoodDetailReq(String id, ObservableTransformer mTransformer, MyCall<RespOptiGoodsDetail> myCall) {

        RetrofitHelper.getInstance(0, 1)
                .getServer().getOptiGoodDetails(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    /**
     * getOptiCarList is called with no argument at all, whereas getOptiCarGoodsNum sends the
     * null-request map.
     */
    public void getOptiCarListReq(ObservableTransformer mTransformer, MyCall<RespOptiCarList> myCall) {

        RetrofitHelper.getInstance(0, 1)
                .getServer().getOptiCarList()
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void updateOptiCarGoods(ReqOptiUpdateCarGoods req, ObservableTransformer mTransformer, MyCall<RespUpdateOptiCar> myCall) {

        // A null req is ignored silently: no request is made and myCall is never invoked. A caller
        // that waits for the callback gets no reply in that case.
        if (req != null) {
            Map<String, Object> map = new HashMap<>();
            // The map is built by hand rather than through getRequstStr. Only productId, cartNum
            // and, when non-null, uniqueId are sent, and any other ReqOptiUpdateCarGoods field is
            // left out. An empty-string uniqueId is still sent here, whereas optiBuyNow omits it.
            map.put("productId", req.getProductId());
            map.put("cartNum", req.getCartNum());
            if (req.getUniqueId() != null)
                map.put("uniqueId", req.getUniqueId());

            RetrofitHelper.getInstance(0, 1)
                    .getServer().updateOptiGoods(map)
                    .compose(RxSchedulers.applySchedulers())
                    .compose(mTransformer)
                    .subscribe(new MyBaseObserver(myCall));
        }
    }

    /**
     * cartId goes directly to the endpoint. The reply is typed as a raw List, so its element type
     * is not checked at compile time.
     */
    public void deleteOptiCarGoods(String cartId, ObservableTransformer mTransformer, MyCall<List> myCall) {

        RetrofitHelper.getInstance(0, 1)
                .getServer().deleteOptiCarGoods(cartId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    /**
     * The productId string is the endpoint's sole argument. The reply is a RespConfirmOrder.
     */
    public void confirmOptiOrder(String productId, ObservableTransformer mTransformer, MyCall<RespConfirmOrder> myCall) {

        RetrofitHelper.getInstance(0, 1)
                .getServer().confirmOptiOrder(productId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    /**
     * The caller's ReqOptiCreateOrder is converted as it stands. payAgianOptiOrder below replies
     * with the same RespOptiCreateOrder type.
     */
    public void createOptiOrder(ReqOptiCreateOrder req, ObservableTransformer mTransformer, MyCall<RespOptiCreateOrder> myCall) {
        RetrofitHelper.getInstance(0, 1)
                .getServer().createOptiOrder(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void createExchangeOrder(CreateExchangeOrderBean bean, ObservableTransformer mTransformer, MyCall<String> myCall) {
        // Wraps the caller's CreateExchangeOrderBean as the req of a ReqCreateExchangeOrder.
        // Unlike the surrounding (0, 1) calls, it goes through RetrofitHelper.getInstance(0, 0).
        ReqCreateExchangeOrder req = new ReqCreateExchangeOrder();
        req.setReq(bean);
        RetrofitHelper.getInstance(0, 0)
                .getServer().createExchangeOrder(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    /**
     * The int id is passed directly. getOptiCouponList below takes no argument, and both deliver
     * lists of OptiCouponInfoBean.
     */
    public void getMyOptiCouponList(int id, ObservableTransformer mTransformer, MyCall<List<OptiCouponInfoBean>> myCall) {

        RetrofitHelper.getInstance(0, 1)
                .getServer().getMyOptiCouponList(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getOptiCouponList(ObservableTransformer mTransformer, MyCall<List<OptiCouponInfoBean>> myCall) {

        RetrofitHelper.getInstance(0, 1)
                .getServer().getOptiCouponList()
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    /**
     * The coupon id is passed directly as an int. The reply is an untyped List.
     */
    public void receiveCoupon(int couponId, ObservableTransformer mTransformer, MyCall<List> myCall) {

        RetrofitHelper.getInstance(0, 1)
                .getServer().receiveCoupon(couponId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getOptiOrderList(ReqOptiOrders req, ObservableTransformer mTransformer, MyCall<List<RespOptiOrders>> myCall) {
        // Only non-null limit, page and type become map entries, so a null leaves the key out
        // instead of sending null. Example: limit 10, page null, type 0 sends limit and type but
        // no page key. req itself must be non-null, since its fields are read directly.
        Map<String, Object> paramsMap = new HashMap<>();
        if (req.limit != null)
            paramsMap.put("limit", req.limit);
        if (req.page != null)
            paramsMap.put("page", req.page);
        if (req.type != null)
            paramsMap.put("type", req.type);

        RetrofitHelper.getInstance(0, 1)
                .getServer().getOptiOrderList(paramsMap)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    /**
     * The order id string is passed directly. The reply is a single RespOptiOrders, the element
     * type of getOptiOrderList.
     */
    public void getOrderDetail(String orderId, ObservableTransformer mTransformer, MyCall<RespOptiOrders> myCall) {

        RetrofitHelper.getInstance(0, 1)
                .getServer().getOrderDetail(orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void deleteOptiOrder(String id, ObservableTransformer mTransformer, MyCall<List> myCall) {

        RetrofitHelper.getInstance(0, 1)
                .getServer().deleteOptiOrder(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    /**
     * Replies with RespOptiCreateOrder, the same type as createOptiOrder, so the result of paying
     * an existing order can be handled like that of a new one.
     */
    public void payAgianOptiOrder(String id, ObservableTransformer mTransformer, MyCall<RespOptiCreateOrder> myCall) {

        RetrofitHelper.getInstance(0, 1)
                .getServer().payAgianOptiOrder(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void optiConfirmReceipt(String id, ObservableTransformer mTransformer, MyCall<List> myCall) {

        RetrofitHelper.getInstance(0, 1)
                .getServer().optiConfirmReceipt(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getRefundReasons(ObservableTransformer mTransformer, MyCall<List<String>> myCall) {
        // A new empty map is sent, so the endpoint receives no fields from this class.
        Map<String, Object> map = new HashMap<>();

        RetrofitHelper.getInstance(0, 1)
                .getServer().getRefundReasons(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void refundOptiOrder(ReqOptiRefund req, ObservableTransformer mTransformer, MyCall<Object> myCall) {
        // id and text are put into the map even when null. The two explanation fields are added
        // only when non-null, so an empty string is still sent for them.
        Map<String, Object> map = new HashMap<>();
        map.put("id", req.getId());
        map.put("text", req.getText());

        if (req.getRefund_reason_wap_explain() != null)
            map.put("refund_reason_wap_explain", req.getRefund_reason_wap_explain());
        if (req.getRefund_reason_wap_img() != null)
            map.put("refund_reason_wap_img", req.getRefund_reason_wap_img());

        RetrofitHelper.getInstance(0, 1)
                .getServer().refundOptiOrder(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void optiBuyNow(ReqOptiBuyNow req, ObservableTransformer mTransformer, MyCall<RespOptiBuyBow> myCall) {
        // Reads productId, cartNum and uniqueId from public fields of req. uniqueId is left out
        // when it is null or empty, so "" counts as absent here, although updateOptiCarGoods would
        // send it.
        Map<String, Object> map = new HashMap<>();
        map.put("productId", req.productId);
        map.put("cartNum", req.cartNum);
        if (!StringUtils.isEmpty(req.uniqueId))
            map.put("uniqueId", req.uniqueId);

        RetrofitHelper.getInstance(0, 1)
                .getServer().optiBuyNow(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getOptiCarGoodsNum(ObservableTransformer mTransformer, MyCall<RespOptiGetCarNum> myCall) {

        // Sends the null-request map on the (0, 1) helper. The reply is a RespOptiGetCarNum.
        RetrofitHelper.getInstance(0, 1)
                .getServer().getOptiCarGoodsNum(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getExchangeGoods(ObservableTransformer mTransformer, MyCall<List<RespExchangeGoods>> myCall) {

        // Exchange goods come through RetrofitHelper.getInstance(0, 0) rather than the (0, 1)
        // helper used by the calls around it.
        RetrofitHelper.getInstance(0, 0)
                .getServer().getExchangeGoods(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getCheckExchangeCode(String bandingMobile, String exchangeCode, int exchangeGoodId, String exchangeGoodSpaceId, ObservableTransformer mTransformer, MyCall<String> myCall) {

        // The four exchange values go into a ReqExchange, which is nested as the req of a
        // CheckExchangeCode. The goods id is an int while the space id is a String, as the setters
        // require.
        CheckExchangeCode req = new CheckExchangeCode();
        ReqExchange exchange = new ReqExchange();
        exchange.setBandingMobile(bandingMobile);
        exchange.setExchangeCode(exchangeCode);
        exchange.setExchangeGoodId(exchangeGoodId);
        exchange.setExchangeGoodSpaceId(exchangeGoodSpaceId);
        req.setReq(exchange);

        RetrofitHelper.getInstance(0, 0)
                .getServer().getCheckExchangeCode(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getShopMalls(ObservableTransformer mTransformer, MyCall<RespShopMalls> myCall) {

        Map<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance(0, 0)
                .getServer().getShopsMallList(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getUserAcountInfo(ObservableTransformer mTransformer, MyCall<RespUserAcountInfo> myCall) {

        // Starts calls routed through RetrofitHelper.getInstance(0, -1). Neighbours such as
        // getUserCenterMessage switch back to (0, 0), so the second argument has to be read per
        // method, not per section.
        RetrofitHelper.getInstance(0, -1)
                .getServer().getUserAcountInfo(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void getUserCenterMessage(String session, ObservableTransformer mTransformer, MyCall<RespUserCenterMessage> myCall) {

        // Only the session is set on the ReqLogin. This single-field session request recurs in the
        // sign-in, gold and task methods further down.
        ReqLogin req = new ReqLogin();
        req.setSession(session);
        RetrofitHelper.getInstance(0, 0)
                .getServer().getUserCenterMessage(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    /**
     * Uses ReqHomeCouponList, the same request type as getHomeCouponList and getIntegralList. Each
     * of the three sends it to its own endpoint.
     */
    public void getSpecialList(ReqHomeCouponList list, ObservableTransformer mTransformer, MyCall<RespSubjectList> myCall) {

        RetrofitHelper.getInstance(0, -1)
                .getServer().getSpecialList(MyStringUtils.getRequstStr(list))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void queryAppPush(ObservableTransformer mTransformer, MyCall<RespQueryAppPushData> myCall) {

        RetrofitHelper.getInstance(0, -1)
                .getServer().queryAppPush(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getHomeData(ObservableTransformer mTransformer, MyCall<RespHomeData> myCall) {

        RetrofitHelper.getInstance(0, -1)
                .getServer().getHomeData(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getHomeCouponList(ReqHomeCouponList list, ObservableTransformer mTransformer, MyCall<RespHomeCouponList> myCall) {

        RetrofitHelper.getInstance(0, -1)
                .getServer().getHomeCouponList(MyStringUtils.getRequstStr(list))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    /**
     * Not the same as getIntergralList above. This one takes a caller-built ReqHomeCouponList,
     * goes through (0, -1) and returns RespHomeCouponList. That one builds a ReqHomepListBase on
     * (0, 0) and returns a list of RespIntegralInfo.
     */
    public void getIntegralList(ReqHomeCouponList list, ObservableTransformer mTransformer, MyCall<RespHomeCouponList> myCall) {

        RetrofitHelper.getInstance(0, -1)
                .getServer().getIntegralList(MyStringUtils.getRequstStr(list))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getGroupTypesList(ReqHomepListBase base, ObservableTransformer mTransformer, MyCall<RespHomeCouponType> myCall) {

        RetrofitHelper.getInstance(0, -1)
                .getServer().getGroupTypesList(MyStringUtils.getRequstStr(base))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void getHomeGroupList(ReqHomepListBase base, ObservableTransformer mTransformer, MyCall<RespHomeGroup> myCall) {

        RetrofitHelper.getInstance(0, -1)
                .getServer().getHomeGroupList(MyStringUtils.getRequstStr(base))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getHomeCouponInfo(int id, ObservableTransformer mTransformer, MyCall<RespCouponDetail> myCall) {
        // Wraps the id in a ReqHomeBuyCoupon, the type that buyHomeCoupon and buyHomeGroup receive
        // already filled by their callers.
        ReqHomeBuyCoupon req = new ReqHomeBuyCoupon();
        req.setId(id);

        RetrofitHelper.getInstance(0, -1)
                .getServer().getHomeCouponInfo(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void confirmHomeOrder(int id, ObservableTransformer mTransformer, MyCall<RespHomeCouponConfirmOrder> myCall) {
        // Wraps the id in a ReqConfirmCouponOrder. getCouponDetail, getSendCouponDetail and
        // confrimGroupOrderDetail build the same one-field request for their own endpoints.
        ReqConfirmCouponOrder req = new ReqConfirmCouponOrder();
        req.setId(id);

        RetrofitHelper.getInstance(0, -1)
                .getServer().confirmHomeOrder(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getCouponDetail(int id, ObservableTransformer mTransformer, MyCall<RespHomeConPonDetail> myCall) {
        ReqConfirmCouponOrder req = new ReqConfirmCouponOrder();
        req.setId(id);

        RetrofitHelper.getInstance(0, -1)
                .getServer().getCouponDetail(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void getSendCouponDetail(int id, ObservableTransformer mTransformer, MyCall<HomeConsumeInfo> myCall) {
        ReqConfirmCouponOrder req = new ReqConfirmCouponOrder();
        req.setId(id);

        RetrofitHelper.getInstance(0, -1)
                .getServer().getSendCouponDetail(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    /**
     * getHomeCouponOrders and getHomeSendOrders take the same ReqHomeCounponBag and return the
     * same RespHomeCouponBag. Only the endpoint tells them apart.
     */
    public void getHomeCouponOrders(ReqHomeCounponBag req, ObservableTransformer mTransformer, MyCall<RespHomeCouponBag> myCall) {

        RetrofitHelper.getInstance(0, -1)
                .getServer().getHomeCouponOrders(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getHomeSendOrders(ReqHomeCounponBag req, ObservableTransformer mTransformer, MyCall<RespHomeCouponBag> myCall) {

        RetrofitHelper.getInstance(0, -1)
                .getServer().getHomeSendOrders(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    /**
     * buyHomeCoupon and buyHomeGroup send the same caller-built ReqHomeBuyCoupon and both reply
     * with RespHomeByCoupon, each through its own endpoint.
     */
    public void buyHomeCoupon(ReqHomeBuyCoupon req, ObservableTransformer mTransformer, MyCall<RespHomeByCoupon> myCall) {

        RetrofitHelper.getInstance(0, -1)
                .getServer().buyHomeCoupon(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void confrimGroupOrderDetail(int id, ObservableTransformer mTransformer, MyCall<RespHomeCouponConfirmOrder> myCall) {
        ReqConfirmCouponOrder req = new ReqConfirmCouponOrder();
        req.setId(id);

        RetrofitHelper.getInstance(0, -1)
                .getServer().confrimGroupOrderDetail(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void buyHomeGroup(ReqHomeBuyCoupon req, ObservableTransformer mTransformer, MyCall<RespHomeByCoupon> myCall) {

        RetrofitHelper.getInstance(0, -1)
                .getServer().buyHomeGroup(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    /**
     * The caller-built ReqWxPay is sent as is. payParkOrder takes the same type, rechargeScorePay
     * and payChargeOrder build one themselves, and all four deliver a WEXModel.
     */
    public void wxPay(ReqWxPay req, ObservableTransformer mTransformer, MyCall<WEXModel> myCall) {

        RetrofitHelper.getInstance(0, -1)
                .getServer().wxPay(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getHomeOrdersList(ReqHomepListBase req, ObservableTransformer mTransformer, MyCall<RespHomeOrders> myCall) {

        // Unlike the (0, -1) order calls around it, the home order list goes through
        // RetrofitHelper.getInstance(0, 0).
        RetrofitHelper.getInstance(0, 0)
                .getServer().getHomeOrdersList(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getHomeOrderDetail(String orderNo, Integer type, Integer sourceType, ObservableTransformer mTransformer, MyCall<HomeOrderInfo> myCall) {
        // orderNo is set only when non-empty and type only when non-null. sourceType is passed to
        // its setter without any check, and the request object used is RespCancelHomeOrder.
        RespCancelHomeOrder req = new RespCancelHomeOrder();
        if (!StringUtils.isEmpty(orderNo))
            req.setOrderNo(orderNo);

        if (type != null) {
            req.setType(type);
        }
        req.setSourceType(sourceType);

        RetrofitHelper.getInstance(0, 0)
                .getServer().getHomeOrderDetail(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void cancelHomeOrder(String orderNo, Integer type, ObservableTransformer mTransformer, MyCall<RespCancelHomeOrder> myCall) {
        // Builds the same request as cancelRegionalOrder but without sourceType, and calls the
        // same cancelHomeOrder endpoint through RetrofitHelper.getInstance(0, -1) instead of (0,
        // 0). Choosing between the two therefore decides both the extra field and the helper
        // instance used.
        RespCancelHomeOrder req = new RespCancelHomeOrder();
        if (!StringUtils.isEmpty(orderNo))
            req.setOrderNo(orderNo);

        if (type != null) {
            req.setType(type);
        }
        RetrofitHelper.getInstance(0, -1)
                .getServer().cancelHomeOrder(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void cancelRegionalOrder(String orderNo, Integer type, Integer sourceType, ObservableTransformer mTransformer, MyCall<RespCancelHomeOrder> myCall) {
        // Same field rules as cancelHomeOrder: orderNo only when non-empty, type only when
        // non-null. sourceType is always set, and the call goes through the (0, 0) helper.
        RespCancelHomeOrder req = new RespCancelHomeOrder();
        if (!StringUtils.isEmpty(orderNo))
            req.setOrderNo(orderNo);

        if (type != null) {
            req.setType(type);
        }
        req.setSourceType(sourceType);

        RetrofitHelper.getInstance(0, 0)
                .getServer().cancelHomeOrder(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void cancelHomeGroupOrder(ReqBaseGroupOrder req, ObservableTransformer mTransformer, MyCall<ReqBaseGroupOrder> myCall) {

        // The caller's ReqBaseGroupOrder is sent as is, and the reply is typed as that same
        // request class.
        RetrofitHelper.getInstance(0, -1)
                .getServer().cancelHomeGroupOrder(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getHomeGroupOrderList(ReqHomepListBase req, ObservableTransformer mTransformer, MyCall<RespHomeGroupOrders> myCall) {

        RetrofitHelper.getInstance(0, -1)
                .getServer().getHomeGroupOrderList(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void getMyHomeCouponDetail(String groupNo, ObservableTransformer mTransformer, MyCall<HomeGroupOrderInfo> myCall) {
        // Identifies the coupon by groupNo, set as a public field. getGroupCouponDetail below uses
        // the numeric id instead, and each request sets only one of the two.
        ReqBaseGroupOrder req = new ReqBaseGroupOrder();
        req.groupNo = groupNo;

        RetrofitHelper.getInstance(0, -1)
                .getServer().getMyHomeCouponDetail(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getGroupCouponDetail(Integer id, ObservableTransformer mTransformer, MyCall<HomeGroupOrderInfo> myCall) {
        ReqBaseGroupOrder req = new ReqBaseGroupOrder();
        req.id = id;

        RetrofitHelper.getInstance(0, -1)
                .getServer().getGroupCouponDetail(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void getConsumeMerchantList(Integer id, int pageIndex, int pageSize, ObservableTransformer mTransformer, MyCall<ConsumeMerchantListBean> myCall) {
        // id and both paging values are assigned without the positive-value checks used in
        // getIntergralList, so 0 or a negative number is sent as given.
        ReqBaseGroupOrder req = new ReqBaseGroupOrder();
        req.id = id;
        req.pageIndex = pageIndex;
        req.pageSize = pageSize;

        RetrofitHelper.getInstance(0, -1)
                .getServer().getConsumeMerchantList(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void refundCoupon(Integer id, ObservableTransformer mTransformer, MyCall<HomeGroupOrderInfo> myCall) {
        ReqBaseGroupOrder req = new ReqBaseGroupOrder();
        req.id = id;

        RetrofitHelper.getInstance(0, -1)
                .getServer().refundCoupon(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    /**
     * Builds the same one-field ReqBaseGroupOrder as refundCoupon and getGroupCouponDetail, sent
     * to its own endpoint. All three reply with HomeGroupOrderInfo.
     */
    public void appSendOrder(Integer id, ObservableTransformer mTransformer, MyCall<HomeGroupOrderInfo> myCall) {
        ReqBaseGroupOrder req = new ReqBaseGroupOrder();
        req.id = id;

        RetrofitHelper.getInstance(0, -1)
                .getServer().appSendOrder(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    /**
     * Parked cars are listed with the null-request map on the (0, -1) helper. No filter is sent.
     */
    public void getParkCarList(ObservableTransformer mTransformer, MyCall<RespParkCarsList> myCall) {

        RetrofitHelper.getInstance(0, -1)
                .getServer().getParkCarList(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void addParkCar(String name, String number, ObservableTransformer mTransformer, MyCall<RespAddParkCar> myCall) {
        // Sends the car's name and number. The reply type RespAddParkCar is also the request type
        // deleteParkCar builds.
        ReqAddParkCar req = new ReqAddParkCar();
        req.setName(name);
        req.setNumber(number);

        RetrofitHelper.getInstance(0, -1)
                .getServer().addParkCar(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void deleteParkCar(String plateNo, ObservableTransformer mTransformer, MyCall<RespAddParkCar> myCall) {
        // Identifies the car by plate number inside a RespAddParkCar, whereas addParkCar sent name
        // and number fields.
        RespAddParkCar req = new RespAddParkCar();
        req.setPlateNo(plateNo);

        RetrofitHelper.getInstance(0, -1)
                .getServer().deleteParkCar(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void confirmParkOrder(String number, int mpId, ObservableTransformer mTransformer, MyCall<RespConfirmParkOrder> myCall) {
        // The plate number is always set; mpId is set only when positive. Passing 0 or -1 for mpId
        // therefore sends a request with the plate number alone.
        ReqConfirmParkOrder req = new ReqConfirmParkOrder();
        req.setPlateNo(number);
        if (mpId > 0)
            req.setMpId(mpId);

        RetrofitHelper.getInstance(0, -1)
                .getServer().confirmParkOrder(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    /**
     * The caller's ReqCreateParkCarOrder is converted unchanged. confirmScanOrder later replies
     * with the same RespCreateParkCarOrder type.
     */
    public void createParkOrder(ReqCreateParkCarOrder req, ObservableTransformer mTransformer, MyCall<RespCreateParkCarOrder> myCall) {

        RetrofitHelper.getInstance(0, -1)
                .getServer().createParkOrder(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void payParkOrder(ReqWxPay req, ObservableTransformer mTransformer, MyCall<WEXModel> myCall) {

        RetrofitHelper.getInstance(0, -1)
                .getServer().payParkOrder(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getShopIntrInfo(int unionId, ObservableTransformer mTransformer, MyCall<RespShopInfo> myCall) {
        // getShopIntrInfo and getScanShopInfo build the identical request, with unionId set as a
        // public field. They differ only in endpoint, and both return RespShopInfo.
        ReqHomepListBase req = new ReqHomepListBase();
        req.unionId = unionId;

        RetrofitHelper.getInstance(0, -1)
                .getServer().getShopIntrInfo(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getScanShopInfo(int unionId, ObservableTransformer mTransformer, MyCall<RespShopInfo> myCall) {
        ReqHomepListBase req = new ReqHomepListBase();
        req.unionId = unionId;

        RetrofitHelper.getInstance(0, -1)
                .getServer().getScanShopInfo(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    /**
     * Sends the caller's ReqScanConfirmOrder. The reply uses RespCreateParkCarOrder, the same type
     * as createParkOrder.
     */
    public void confirmScanOrder(ReqScanConfirmOrder req, ObservableTransformer mTransformer, MyCall<RespCreateParkCarOrder> myCall) {

        RetrofitHelper.getInstance(0, -1)
                .getServer().confirmScanOrder(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void getHeadNewsList(int pageIndex, int pageSize, ObservableTransformer mTransformer, MyCall<RespHeadNews> myCall) {
        // Both paging values are assigned unconditionally, unlike the positive-only checks in
        // getIntergralList. getParkingPayList below does the same.
        ReqHomepListBase req = new ReqHomepListBase();
        req.pageIndex = pageIndex;
        req.pageSize = pageSize;

        RetrofitHelper.getInstance(0, -1)
                .getServer().getHeadNewsList(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void getParkingPayList(int pageIndex, int pageSize, ObservableTransformer mTransformer, MyCall<RespParkPayList> myCall) {
        ReqHomepListBase req = new ReqHomepListBase();
        req.pageIndex = pageIndex;
        req.pageSize = pageSize;

        RetrofitHelper.getInstance(0, -1)
                .getServer().getParkingPayList(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getMarkingUserInfo(ObservableTransformer mTransformer, MyCall<RespMarkUserInfo> myCall) {

        // Opens a run of calls routed through RetrofitHelper.getInstance(0, 2). A few calls inside
        // the run still use (0, 0).
        RetrofitHelper.getInstance(0, 2)
                .getServer().getMarkingUserInfo(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getMarkList(ObservableTransformer mTransformer, MyCall<RespMarkList> myCall) {

        RetrofitHelper.getInstance(0, 2)
                .getServer().getMarkList(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getNationalMarketingAdv(ObservableTransformer mTransformer, MyCall<NationalMarketingAdvBean> myCall) {

        RetrofitHelper.getInstance(0, 2)
                .getServer().getNationalMarketingAdv(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getMarkDerail(int estateId, ObservableTransformer mTransformer, MyCall<RespMarkDetail> myCall) {
        // estateId is turned into a string with String.valueOf before being set, so 42 is sent as
        // "42". estateTagLink, getMarkApartments and the later estate banner, building and detail
        // calls convert it the same way.
        ReqBaseMark req = new ReqBaseMark();
        req.setEstateId(String.valueOf(estateId));

        RetrofitHelper.getInstance(0, 2)
                .getServer().getMarkDerail(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void estateTagLink(int estateId, ObservableTransformer mTransformer, MyCall<List<RespEstateTagLink>> myCall) {
        ReqBaseMark req = new ReqBaseMark();
        req.setEstateId(String.valueOf(estateId));

        RetrofitHelper.getInstance(0, 2)
                .getServer().estateTagLink(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void getMarkApartments(int estateId, ObservableTransformer mTransformer, MyCall<RespMarkApartment> myCall) {
        ReqBaseMark req = new ReqBaseMark();
        req.setEstateId(String.valueOf(estateId));

        RetrofitHelper.getInstance(0, 2)
                .getServer().getMarkApartments(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void getMarkEstateRecs(ObservableTransformer mTransformer, MyCall<RespMarkEstateRecs> myCall) {

        RetrofitHelper.getInstance(0, 2)
                .getServer().getMarkEstateRecs(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void recommondCustomer(ReqRecommondCustomer req, ObservableTransformer mTransformer, MyCall<Object> myCall) {

        RetrofitHelper.getInstance(0, 2)
                .getServer().recommondCustomer(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getMarkCustomers(int state, ObservableTransformer mTransformer, MyCall<RespCustomersList> myCall) {
        // state is converted to a string and set only when it is positive. State 0 leaves the
        // field unset, while state 3 sends "3".
        ReqBaseMark req = new ReqBaseMark();
        if (state > 0)
            req.setState(String.valueOf(state));

        RetrofitHelper.getInstance(0, 2)
                .getServer().getMarkCustomers(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getLookHouseList(ObservableTransformer mTransformer, MyCall<RespMakeAppoits> myCall) {

        RetrofitHelper.getInstance(0, 2)
                .getServer().getLookHouseList(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void getPropertyConsuList(int estateId, String suiteId, ObservableTransformer mTransformer, MyCall<RespPropertyConsu> myCall) {
        // Uses setEstateid and setName on ReqBaseMark, not the setEstateId used by the other
        // estate calls. suiteId travels in the name field.
        ReqBaseMark mark = new ReqBaseMark();
        mark.setEstateid(String.valueOf(estateId));
        mark.setName(suiteId);

        RetrofitHelper.getInstance(0, 2)
                .getServer().getPropertyConsuList(MyStringUtils.getRequstStr(mark))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getMarkAdversList(String regionId, String regionName
            , ObservableTransformer mTransformer, MyCall<List<RespMarkAdversList>> myCall) {
        // Region id and name go into a MarkAdverParameterBean, which is nested as the queryIVO of
        // a MarkAdverIvo. The call goes through (0, 0), although most neighbouring mark calls use
        // (0, 2).
        MarkAdverParameterBean mark = new MarkAdverParameterBean();
        MarkAdverIvo markAdverIvo = new MarkAdverIvo();
        mark.setRegionId(regionId);
        mark.setRegionName(regionName);

        markAdverIvo.setQueryIVO(mark);

        RetrofitHelper.getInstance(0, 0)
                .getServer().getMarkAdversList(MyStringUtils.getRequstStr(markAdverIvo))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void shareMarkAdvers(ObservableTransformer mTransformer, MyCall<Object> myCall) {

        RetrofitHelper.getInstance(0, 2)
                .getServer().shareMarkAdvers(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void getMarkAdversDetail(int adId, String regionId, String userId, ObservableTransformer mTransformer, MyCall<RespMarkAdversDetail> myCall) {
        // adId is set as an int through setAdInfoId. beforeReceiveMark and shareMarkReadReward
        // instead convert their ad id to a string for setAdId. The filled ReqBaseMark is nested as
        // the detailIVO of a MarkAdversDetailIvo and sent through (0, 0).
        ReqBaseMark mark = new ReqBaseMark();
        MarkAdversDetailIvo ivo = new MarkAdversDetailIvo();
        mark.setAdInfoId(adId);
        mark.setRegionId(regionId);
        mark.setUserId(userId);

        ivo.setDetailIVO(mark);
        RetrofitHelper.getInstance(0, 0)
                .getServer().getMarkAdversDetail(MyStringUtils.getRequstStr(ivo))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getcallbackLog(int adInfoId, String mobile, String devNo, String regionId, String userId, String telno, ObservableTransformer mTransformer, MyCall<String> myCall) {

        // Maps the six arguments onto ReqcallbackLog fields: mobile becomes callMobile, devNo
        // becomes deviceInfo and telno becomes userMobile. Swapping the two phone arguments would
        // swap the callMobile and userMobile values in the log. The log is nested inside an
        // AdInfoCallbackLogCreateReq.
        ReqcallbackLog log = new ReqcallbackLog();
        AdInfoCallbackLogCreateReq logCreateReq = new AdInfoCallbackLogCreateReq();
        log.setAdInfoId(adInfoId);
        log.setCallMobile(mobile);
        log.setDeviceInfo(devNo);
        log.setRegionId(regionId);
        log.setUserId(userId);
        log.setUserMobile(telno);

        logCreateReq.setAdInfoCallbackLogCreateReq(log);


        RetrofitHelper.getInstance(0, 0)
                .getServer().getcallbackLog(MyStringUtils.getRequstStr(logCreateReq))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void beforeReceiveMark(int adId, int type, ObservableTransformer mTransformer, MyCall<Object> myCall) {
        // Both ints are converted with String.valueOf before being set, so adId 7 and type 1 are
        // sent as "7" and "1".
        ReqBaseMark req = new ReqBaseMark();
        req.setAdId(String.valueOf(adId));
        req.setType(String.valueOf(type));

        RetrofitHelper.getInstance(0, 2)
                .getServer().beforeReceiveMark(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void receiveMarkReadReward(int adInfoId, int bonusType, boolean isGoldCoin, String regionId, String userId, ObservableTransformer mTransformer, MyCall<RespReceiveReward> myCall) {
        // The reward fields, including the boolean set through setGoldCoin, go into a
        // ReceiveMarkBean nested as the rewardIVO of a ReceiveMarkIvo. The call is sent through
        // (0, 0).
        ReceiveMarkBean bean = new ReceiveMarkBean();
        ReceiveMarkIvo ivo = new ReceiveMarkIvo();
        bean.setAdInfoId(adInfoId);
        bean.setBonusType(bonusType);
        bean.setGoldCoin(isGoldCoin);
        bean.setRegionId(regionId);
        bean.setUserId(userId);
        ivo.setRewardIVO(bean);

        RetrofitHelper.getInstance(0, 0)
                .getServer().receiveMarkReadReward(MyStringUtils.getRequstStr(ivo))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void shareMarkReadReward(int adId, String userId, ObservableTransformer mTransformer, MyCall<RespReceiveReward> myCall) {
        // The share reward uses a flat ReqBaseMark with a string ad id on (0, 2), unlike the
        // nested int-based request of receiveMarkReadReward. Both reply with RespReceiveReward.
        ReqBaseMark req = new ReqBaseMark();
        req.setAdId(String.valueOf(adId));
        req.setUserId(userId);

        RetrofitHelper.getInstance(0, 2)
                .getServer().shareMarkReadReward(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void saveMarkLookHouse(ReqMarkSaveLookHouse req, ObservableTransformer mTransformer, MyCall<Object> myCall) {

        RetrofitHelper.getInstance(0, 2)
                .getServer().saveMarkLookHouse(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getMarkVeriCode(String mobile, ObservableTransformer mTransformer, MyCall<RespMarkApartment> myCall) {
        // getMarkVeriCode sends only the telno. Nothing here stores the number between calls, so
        // checkMarkVeriCode must be given the mobile again together with the code.
        ReqBaseMark req = new ReqBaseMark();
        req.setTelno(mobile);

        RetrofitHelper.getInstance(0, 2)
                .getServer().getMarkVeriCode(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    /**
     * Sends telno and verificationCode together in one ReqBaseMark. The reply type is
     * RespMarkApartment, the same as getMarkVeriCode.
     */
    public void checkMarkVeriCode(String mobile, String veriCode, ObservableTransformer mTransformer, MyCall<RespMarkApartment> myCall) {
        ReqBaseMark req = new ReqBaseMark();
        req.setTelno(mobile);
        req.setVerificationCode(veriCode);

        RetrofitHelper.getInstance(0, 2)
                .getServer().checkMarkVeriCode(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void markAuthAgent(ReqMarkAuthAgent req, ObservableTransformer mTransformer, MyCall<Object> myCall) {

        RetrofitHelper.getInstance(0, 2)
                .getServer().markAuthAgent(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getGiftCardDetail(String no, String code, ObservableTransformer mTransformer, MyCall<RespGifrCardDetail> myCall) {
        // The card number is always set; cardCode is set only when non-empty, so null and "" both
        // send a request without a code.
        ReqGiftCardDetail req = new ReqGiftCardDetail();
        req.setCardNo(no);
        if (!StringUtils.isEmpty(code))
            req.setCardCode(code);

        RetrofitHelper.getInstance(0, 0)
                .getServer().getGiftCardDetail(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void cardExchangeScore(String no, Integer num, ObservableTransformer mTransformer, MyCall<RespCardExchangeScore> myCall) {
        // Only the card number and amount come from the caller. The card code, terminal id, user
        // mark type and used type are fixed literals. The user mark number is the telephone of
        // UserManager's cached user entity, read at call time. getCachedUserEntity must return an
        // entity here, because getTelephone is called on it directly.
        ReqCardExchangeScore req = new ReqCardExchangeScore();
        CardExchangeScoreBean bean = new CardExchangeScoreBean();
        bean.setCardNo(no);
        bean.setCardCode("001");
        bean.setTerminalId(2);
        bean.setUserMarkType(1);
        bean.setUserMarkNo(UserManager.getManager().getCachedUserEntity().getTelephone());
        bean.setUsedType(2);
        bean.setUsedAmount(num);

        req.setUseGiftCardIVO(bean);
        RetrofitHelper.getInstance(0, 0)
                .getServer().cardExchangeScore(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void getSplashBannerAdvers(ObservableTransformer mTransformer, MyCall<RespBaseList<AdvertisementBean>> myCall) {

        // Splash banners take no type and go through (0, 0). getBannerAdvers below sends an
        // advType through (0, -1), and both reply with a RespBaseList of AdvertisementBean.
        RetrofitHelper.getInstance(0, 0)
                .getServer().getSplashBannerAdvers(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getBannerAdvers(int type, ObservableTransformer mTransformer, MyCall<RespBaseList<AdvertisementBean>> myCall) {
        ReqBannerAdvers req = new ReqBannerAdvers();
        req.setAdvType(type);
        RetrofitHelper.getInstance(0, -1)
                .getServer().getBannerAdvers(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    /**
     * Payment-result banners use the null-request map on the (0, 1) helper and arrive as a list of
     * YouxianPayAdverBean.
     */
    public void getOptiPayResultBanners(ObservableTransformer mTransformer, MyCall<List<YouxianPayAdverBean>> myCall) {

        RetrofitHelper.getInstance(0, 1)
                .getServer().getOptiPayResultBanners(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void getScoreMeals(ObservableTransformer mTransformer, MyCall<RespScoreMeals> myCall) {

        RetrofitHelper.getInstance(0, -1)
                .getServer().getScoreMeals(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void createRechargeScoreOrder(int id, ObservableTransformer mTransformer, MyCall<RespRechargeScore> myCall) {
        // The chosen package id is sent as packageId. The returned RespRechargeScore is what a
        // caller then pays through rechargeScorePay or cancels through cencelRechargeScoreOrder.
        ReqRechargeScore req = new ReqRechargeScore();
        req.setPackageId(id);

        RetrofitHelper.getInstance(0, -1)
                .getServer().createRechargeScoreOrder(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void cencelRechargeScoreOrder(String orderNo, ObservableTransformer mTransformer, MyCall<ReqHomepListBase> myCall) {
        // Only orderNo is set, as a public field of a ReqHomepListBase. The reply is typed as that
        // same request class.
        ReqHomepListBase req = new ReqHomepListBase();
        req.orderNo = orderNo;

        RetrofitHelper.getInstance(0, -1)
                .getServer().cencelRechargeScoreOrder(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void rechargeScorePay(String orderNo, String body, int payMethod, ObservableTransformer mTransformer, MyCall<WEXModel> myCall) {
        // Sets orderNo on the ReqWxPay, while payChargeOrder sets payOrderId instead. The two
        // payment calls identify the order through different fields and use the (0, -1) and (0, 3)
        // helpers respectively.
        ReqWxPay req = new ReqWxPay();
        req.setOrderNo(orderNo);
        req.setBody(body);
        req.setPayMethod(payMethod);

        RetrofitHelper.getInstance(0, -1)
                .getServer().rechargeScorePay(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getOwnerAssets(String ownerPhone, ObservableTransformer mTransformer, MyCall<RespPropertyOwnerInfo> myCall) {
        // Begins the property-fee calls routed through RetrofitHelper.getInstance(0, 3). The owner
        // is looked up by the phone number set as a public field.
        ReqPropertyBase req = new ReqPropertyBase();
        req.ownerPhone = ownerPhone;

        RetrofitHelper.getInstance(0, 3)
                .getServer().getOwnerAssets(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getChargeInfo(int roomId, int sujectType, int typeName, int projectId, ObservableTransformer mTransformer, MyCall<RespPayInfo> myCall) {
        // Each argument goes to its setter by name, not by position: sujectType feeds
        // setSubjectType, and projectId is set before typeName, the reverse of the parameter
        // order.
        ReqPropertyChargeInfo req = new ReqPropertyChargeInfo();
        req.setRoomId(roomId);
        req.setSubjectType(sujectType);
        req.setProjectId(projectId);
        req.setTypeName(typeName);

        RetrofitHelper.getInstance(0, 3)
                .getServer().getChargeInfo(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getChargeHostory(int ownerId, int projectType, int chargeType, int page, ObservableTransformer mTransformer, MyCall<List<RespChargeHistory>> myCall) {
        // projectType is stored in the request's type field. ownerId, page and chargeType are
        // copied as given, with no check on 0 or negative values.
        ReqPropertyBase req = new ReqPropertyBase();
        req.ownerId = ownerId;
        req.page = page;
        req.chargeType = chargeType;
        req.type = projectType;

        RetrofitHelper.getInstance(0, 3)
                .getServer().getChargeHostory(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getUpdateAPPInfo(int versionCode, ObservableTransformer mTransformer, MyCall<UpdateAPPInfo> myCall) {

        // The version code is passed straight to the endpoint, not wrapped in a request object.
        RetrofitHelper.getInstance(0, 0)
                .getServer().getUpdateAPPInfo(versionCode)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    /**
     * Sends the caller's ReqCreateChargeOrder. payChargeOrder below then pays it by setting the
     * order id as payOrderId.
     */
    public void createChargeOrder(ReqCreateChargeOrder req, ObservableTransformer mTransformer, MyCall<RespCreateChargeOrder> myCall) {

        RetrofitHelper.getInstance(0, 3)
                .getServer().createChargeOrder(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void payChargeOrder(String orderId, String body, int payMethod, ObservableTransformer mTransformer, MyCall<WEXModel> myCall) {
        ReqWxPay req = new ReqWxPay();
        req.setPayOrderId(orderId);
        req.setBody(body);
        req.setPayMethod(payMethod);

        RetrofitHelper.getInstance(0, 3)
                .getServer().payChargeOrder(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getFriendsList(String phone, ObservableTransformer mTransformer, MyCall<List<RespFansBean>> myCall) {
        // getFriendsList sets mobileNo and uses (0, 0). getAwakesList sets telephone and uses (0,
        // 2). Both return lists of RespFansBean, so they are not interchangeable even though they
        // look alike.
        ReqLogin req = new ReqLogin();
        req.setMobileNo(phone);

        RetrofitHelper.getInstance(0, 0)
                .getServer().getFriendsList(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getAwakesList(String phone, ObservableTransformer mTransformer, MyCall<List<RespFansBean>> myCall) {
        ReqLogin req = new ReqLogin();
        req.setTelephone(phone);

        RetrofitHelper.getInstance(0, 2)
                .getServer().getAwakesList(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getFansInfo(String phone, ObservableTransformer mTransformer, MyCall<RespMyFansInfo> myCall) {

        // The phone goes into a FansInfoBean as mobileNo. That is a different request type from
        // the ReqLogin used by getFriendsList.
        FansInfoBean req = new FansInfoBean();
        req.setMobileNo(phone);
        RetrofitHelper.getInstance(0, 0)
                .getServer().getFansInfo(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void getVisiteAddrInfo(String mobileNo, ObservableTransformer mTransformer, MyCall<List<RespVisiteAddrInfo>> myCall) {
        ReqLogin req = new ReqLogin();
        req.setMobileNo(mobileNo);
        RetrofitHelper.getInstance(0, 0)
                .getServer().getVisiteAddrInfo(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void getLastProlit(String telephone, ObservableTransformer mTransformer, MyCall<Integer> myCall) {
        // The telephone is wrapped in a ReqLogin on the (0, 2) helper. The reply arrives as a bare
        // Integer.
        ReqLogin req = new ReqLogin();
        req.setTelephone(telephone);
        RetrofitHelper.getInstance(0, 2)
                .getServer().getLastProlit(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void editHeadImgUrl(String session, String imgPath, ObservableTransformer mTransformer, MyCall<String> myCall) {

        // Sends the session and the image path string together. This method transfers no image
        // data, only the path as given.
        ReqLogin reqLogin = new ReqLogin();
        reqLogin.setSession(session);
        reqLogin.setHeadImgUrl(imgPath);
        RetrofitHelper.getInstance(0, 0)
                .getServer().editHeadImgUrl(MyStringUtils.getRequstStr(reqLogin))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getSignInConfig(ObservableTransformer mTransformer, MyCall<GetSignInConfigInfo> myCall) {

        RetrofitHelper.getInstance(0, 0)
                .getServer().getSignInConfig(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getUserSignIn(String session, ObservableTransformer mTransformer, MyCall<UserSignInInfo> myCall) {
        // getUserSignIn, getSignIn and getSignInAward each send a ReqLogin carrying only the
        // session, each to its own endpoint with its own reply type.
        ReqLogin reqLogin = new ReqLogin();
        reqLogin.setSession(session);
        RetrofitHelper.getInstance(0, 0)
                .getServer().getUserSignIn(MyStringUtils.getRequstStr(reqLogin))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getSignIn(String session, ObservableTransformer mTransformer, MyCall<SignInBean> myCall) {
        ReqLogin reqLogin = new ReqLogin();
        reqLogin.setSession(session);
        RetrofitHelper.getInstance(0, 0)
                .getServer().getSignIn(MyStringUtils.getRequstStr(reqLogin))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getSignInAward(String session, ObservableTransformer mTransformer, MyCall<SignInInAwardBean> myCall) {
        ReqLogin reqLogin = new ReqLogin();
        reqLogin.setSession(session);
        RetrofitHelper.getInstance(0, 0)
                .getServer().getSignInAward(MyStringUtils.getRequstStr(reqLogin))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getRewardGoldCoin(String extra, Integer userId, ObservableTransformer mTransformer, MyCall<RewardGoldCoinBean> myCall) {
        // Sets extra and the Integer userId on a ReqLogin, then nests it inside a
        // RewardGoldCoinReq. The session-only pattern of the nearby gold calls is not used here.
        ReqLogin reqLogin = new ReqLogin();
        RewardGoldCoinReq req = new RewardGoldCoinReq();
        reqLogin.setExtra(extra);
        reqLogin.setUserId(userId);
        req.setRewardGoldCoinReq(reqLogin);
        RetrofitHelper.getInstance(0, 0)
                .getServer().getRewardGoldCoin(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void getHomePageOffon(ObservableTransformer mTransformer, MyCall<HomePageOffonBean> myCall) {


        // The home-page switch data is requested with the null-request map. The result arrives as
        // a HomePageOffonBean.
        RetrofitHelper.getInstance(0, 0)
                .getServer().getHomePageOffon(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }
    public void getUserGoldBalance(String session, ObservableTransformer mTransformer, MyCall<UserGoldBalanceBean> myCall) {
        ReqLogin reqLogin = new ReqLogin();
        reqLogin.setSession(session);
        RetrofitHelper.getInstance(0, 0)
                .getServer().getUserGoldBalance(MyStringUtils.getRequstStr(reqLogin))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void goldExchangePoints(String session, ObservableTransformer mTransformer, MyCall<GoldExchangePointsBean> myCall) {
        // Sends only the session. No amount is passed from here, so any quantity involved is not
        // chosen by this method.
        ReqLogin reqLogin = new ReqLogin();
        reqLogin.setSession(session);
        RetrofitHelper.getInstance(0, 0)
                .getServer().goldExchangePoints(MyStringUtils.getRequstStr(reqLogin))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void goldBillList(String session, int pageIndex, int pageSize, int tradeType, ObservableTransformer mTransformer, MyCall<List<GoldBillListBean>> myCall) {

        // The session is always set, while the paging values follow the positive-only rule of
        // getIntergralList. Example: pageIndex 1, pageSize 20, tradeType 0 sends the session with
        // pageIndex and pageSize, and leaves tradeType unassigned.
        ReqHomepListBase base = new ReqHomepListBase();
        base.setSession(session);
        if (pageIndex > 0)
            base.pageIndex = pageIndex;
        if (pageSize > 0)
            base.pageSize = pageSize;
        if (tradeType > 0)
            base.tradeType = tradeType;
        RetrofitHelper.getInstance(0, 0)
                .getServer().goldBillList(MyStringUtils.getRequstStr(base))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void goldBillDetail(String session,String billId,ObservableTransformer mTransformer, MyCall<Integer> myCall) {
        // Sends the session with the bill id. The reply is typed as an Integer.
        ReqLogin reqLogin = new ReqLogin();
        reqLogin.setSession(session);
        reqLogin.setBillId(billId);
        RetrofitHelper.getInstance(0, 0)
                .getServer().goldBillDetail(MyStringUtils.getRequstStr(reqLogin))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getUserGoldIncome(String session, ObservableTransformer mTransformer, MyCall<GetUserGoldIncomeBean> myCall) {
        ReqLogin reqLogin = new ReqLogin();
        reqLogin.setSession(session);
        RetrofitHelper.getInstance(0, 0)
                .getServer().getUserGoldIncome(MyStringUtils.getRequstStr(reqLogin))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void changeGoldBalance(String mobile, String title, String tradeAmount, String source, String sourceNo,
                                  String sourceType,String clientSource,ObservableTransformer mTransformer, MyCall<Integer> myCall) {
        // Every value, including tradeAmount, is a String set without conversion or checks. This
        // request is keyed by mobile, not by the session the other gold calls use.
        ReqLogin reqLogin = new ReqLogin();
        reqLogin.setMobile(mobile);
        reqLogin.setTitle(title);
        reqLogin.setTradeAmount(tradeAmount);
        reqLogin.setSource(source);
        reqLogin.setSourceNo(sourceNo);
        reqLogin.setSourceType(sourceType);
        reqLogin.setClientSource(clientSource);
        RetrofitHelper.getInstance(0, 0)
                .getServer().changeGoldBalance(MyStringUtils.getRequstStr(reqLogin))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getTaskList(String session, ObservableTransformer mTransformer, MyCall<GetTaskListBean> myCall) {
        // Requests the task list with a session-only ReqLogin. updateUserTaskStatus and
        // receiveUserTaskAward add the taskId of a task from this list.
        ReqLogin reqLogin = new ReqLogin();
        reqLogin.setSession(session);
        RetrofitHelper.getInstance(0, 0)
                .getServer().getTaskList(MyStringUtils.getRequstStr(reqLogin))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void updateUserTaskStatus(String session, String taskId, ObservableTransformer mTransformer,
                                     MyCall<UpdateUserTaskStatusBean> myCall) {
        // updateUserTaskStatus and receiveUserTaskAward build the same session-plus-taskId
        // request. Only the endpoint and reply type differ.
        ReqLogin reqLogin = new ReqLogin();
        reqLogin.setSession(session);
        reqLogin.setTaskId(taskId);
        RetrofitHelper.getInstance(0, 0)
                .getServer().updateUserTaskStatus(MyStringUtils.getRequstStr(reqLogin))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void receiveUserTaskAward(String session, String taskId, ObservableTransformer mTransformer,
                                     MyCall<ReceiveUserTaskAwardBean> myCall) {
        ReqLogin reqLogin = new ReqLogin();
        reqLogin.setSession(session);
        reqLogin.setTaskId(taskId);
        RetrofitHelper.getInstance(0, 0)
                .getServer().receiveUserTaskAward(MyStringUtils.getRequstStr(reqLogin))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void editNicname(String session, String name, ObservableTransformer mTransformer, MyCall<String> myCall) {

        // Sends the session and the new nickname. No length or emptiness check is made here.
        ReqLogin reqLogin = new ReqLogin();
        reqLogin.setSession(session);
        reqLogin.setNickname(name);
        RetrofitHelper.getInstance(0, 0)
                .getServer().editNicname(MyStringUtils.getRequstStr(reqLogin))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void toutiao(String category, int page, int size, ObservableTransformer mTransformer, MyCall<List<ToutiaoBean>> myCall) {

        // Starts the feed calls routed through RetrofitHelper.getInstance(0, 4). Category, page
        // and size are passed as direct endpoint arguments rather than a converted map.
        RetrofitHelper.getInstance(0, 4)
                .getServer().toutiao(category, page, size)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void videoReward(String userId, List<VideoRewardReq.VideoListBean> videoList, ObservableTransformer mTransformer, MyCall<VideoRewardBean> myCall) {

        // The caller's video list is set on a VideoRewardReq together with userId, and that
        // request is wrapped in a VideoRewardVoucher before conversion. The call goes through (0,
        // 0) even though the feed calls around it use (0, 4).
        VideoRewardReq req = new VideoRewardReq();
        VideoRewardVoucher voucher = new VideoRewardVoucher();

        req.setUserId(userId);
        req.setList(videoList);
        voucher.setReq(req);
        RetrofitHelper.getInstance(0, 0)
                .getServer().videoReward(MyStringUtils.getRequstStr(voucher))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getFollowList(String userId, int page, ObservableTransformer mTransformer, MyCall<List<ToutiaoBean>> myCall) {

        // getFollowList, follow and collectionFollow pass their ids and flags directly as endpoint
        // arguments on the (0, 4) helper.
        RetrofitHelper.getInstance(0, 4)
                .getServer().getFollowList(userId, page)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void follow(String userId, int followId, int type, ObservableTransformer mTransformer, MyCall<String> myCall) {

        RetrofitHelper.getInstance(0, 4)
                .getServer().follow(userId, followId, type)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void category(ObservableTransformer mTransformer, MyCall<List<CategoryBean>> myCall) {

        // No argument is given to the category endpoint. The reply is a list of CategoryBean.
        RetrofitHelper.getInstance(0, 4)
                .getServer().category()
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void collectionFollow(String userId, int followId, ObservableTransformer mTransformer, MyCall<String> myCall) {

        RetrofitHelper.getInstance(0, 4)
                .getServer().collectionFollow(userId, followId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getUserPrizeList(ObservableTransformer mTransformer, MyCall<GetUserPrizeBean> myCall) {

        RetrofitHelper.getInstance(0, 0)
                .getServer().getUserPrizeList(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getDrawPrizeOffon(ObservableTransformer mTransformer, MyCall<GetDrawPrizeOffonBean> myCall) {

        RetrofitHelper.getInstance(0, 0)
                .getServer().getDrawPrizeOffon(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getDrawPrize(String sourceType, ObservableTransformer mTransformer, MyCall<GetDrawPrizeBean> myCall) {
        // Only sourceType is set on the ReqLogin. The reply is a GetDrawPrizeBean.
        ReqLogin reqLogin = new ReqLogin();
        reqLogin.setSourceType(sourceType);
        RetrofitHelper.getInstance(0, 0)
                .getServer().getDrawPrize(MyStringUtils.getRequstStr(reqLogin))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    public void drawPrize(String clientos, int osversion, String phoneuuid, String shequVersion, String telephone, String activityId, ObservableTransformer mTransformer, MyCall<DrawPrizeBean> myCall) {
        // Device and version details are copied into a DrawPrizeReq; osversion is an int and
        // telephone is stored as clientphone.
        DrawPrizeReq req = new DrawPrizeReq();
        req.setActivityId(activityId);
        req.setClientos(clientos);
        req.setOsversion(osversion);
        req.setPhoneuuid(phoneuuid);
        req.setShequVersion(shequVersion);
        req.setClientphone(telephone);
        RetrofitHelper.getInstance(0, 0)
                .getServer().drawPrize(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //获取抽奖获奖列表
    public void getPrizeRecordList(String activityId, ObservableTransformer mTransformer, MyCall<GetPrizeRecordListBean> myCall) {
        // Reuses DrawPrizeReq with only activityId set, so all the device fields that drawPrize
        // fills stay at their defaults.
        DrawPrizeReq req = new DrawPrizeReq();
        req.setActivityId(activityId);
        RetrofitHelper.getInstance(0, 0)
                .getServer().getPrizeRecordList(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //派点申请
    public void givePointApplyCreate(int GiveSource, String MerchantId, String MerchantName, String PosAmount, long PosDatetime, String Mobile, String UserId, String VoucherListJson, ObservableTransformer mTransformer, MyCall<String> myCall) {

        // The apply fields go into a GivePointApplyCreate, which is nested as the req of a
        // GivePointApplyCreateReq. PosAmount is a String, PosDatetime a long and VoucherListJson a
        // String that this method does not parse.
        GivePointApplyCreate req = new GivePointApplyCreate();
        GivePointApplyCreateReq createReq = new GivePointApplyCreateReq();
        req.setGiveSource(GiveSource);
        req.setMerchantId(MerchantId);
        req.setMerchantName(MerchantName);
        req.setPosAmount(PosAmount);
        req.setPosDatetime(PosDatetime);
        req.setMobile(Mobile);
        req.setUserId(UserId);
        req.setVoucherListJson(VoucherListJson);
        createReq.setReq(req);

        RetrofitHelper.getInstance(0, 0)
                .getServer().givePointApplyCreate(MyStringUtils.getRequstStr(createReq))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //派点申请列表
    public void givePointApplylist(String mobile, String userId, Integer page, Integer size, ObservableTransformer mTransformer, MyCall<List<GivePointApplyListBean>> myCall) {
        // Paging goes on the outer GivePointApplyQueryReq and the identity fields go on the inner
        // GivePointApplyQuery. page and size are Integer, so null values are set as they are.
        GivePointApplyQuery queryReq = new GivePointApplyQuery();
        GivePointApplyQueryReq req = new GivePointApplyQueryReq();
        queryReq.setMobile(mobile);
        queryReq.setUserId(userId);
        req.setPage(page);
        req.setSize(size);
        req.setReq(queryReq);
        RetrofitHelper.getInstance(0, 0)
                .getServer().givePointApplylist(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //经销商排期海报列表
    public void dmPhotoList(String userId, ObservableTransformer mTransformer, MyCall<List<DmPhotoListBean>> myCall) {

        // The user id is passed straight to the endpoint on the (0, -1) helper. No request object
        // is built.
        RetrofitHelper.getInstance(0, -1)
                .getServer().dmPhotoList(userId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //联盟获取中心城市列表
    public void getUnionList(ReqHomeCouponList req, ObservableTransformer mTransformer, MyCall<GetUnionListBean> myCall) {

        // Reuses the caller's ReqHomeCouponList on the (0, 0) helper, unlike the coupon-list calls
        // that send it through (0, -1).
        RetrofitHelper.getInstance(0, 0)
                .getServer().getUnionList(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    //提交购房信息
    public void getEstateUserSuite(String idCardName, String idCardNo, String mobile, String suiteId
            , String userAddress, String userEmail, String userCountryName, ObservableTransformer mTransformer
            , MyCall<EstateUserSuiteListBean> myCall) {

        // Copies seven purchaser fields into a ReqEstateUserSuite without checks. Empty or null
        // values reach the endpoint unchanged.
        ReqEstateUserSuite req = new ReqEstateUserSuite();
        req.setIdCardName(idCardName);
        req.setIdCardNo(idCardNo);
        req.setMobile(mobile);
        req.setSuiteId(suiteId);
        req.setUserAddress(userAddress);
        req.setUserEmail(userEmail);
        req.setUserCountryName(userCountryName);

        RetrofitHelper.getInstance(0, 2)
                .getServer().estateUserSuite(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getEstateUserSuiteWXCreateOrder(String deviceInfo, String estateUserSuitId, String spbillCreateIp
            , ObservableTransformer mTransformer, MyCall<WEXModel> myCall) {

        // Sets the device info, suite id and client IP on a WxPayReq. The caller supplies the IP
        // string; nothing here computes it.
        WxPayReq req = new WxPayReq();
        req.setDeviceInfo(deviceInfo);
        req.setEstateUserSuitId(estateUserSuitId);
        req.setSpbillCreateIp(spbillCreateIp);

        RetrofitHelper.getInstance(0, 2)
                .getServer().getEstateUserSuiteWXCreateOrder(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }
    public void getByCode(String dictCode, String dictGroup, ObservableTransformer mTransformer, MyCall<GetByCode> myCall) {

        // Reuses WxPayReq only to carry the dictionary code and group. No payment fields are set.
        WxPayReq req = new WxPayReq();
        req.setDictCode(dictCode);
        req.setDictGroup(dictGroup);

        RetrofitHelper.getInstance(0, 2)
                .getServer().getByCode(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getpersonAuthUrl(String idCardName, String idCardNo, String mobile, String callbackUrl
            , ObservableTransformer mTransformer, MyCall<PersonAuthUrlBean> myCall) {

        // Identity and callback fields go into an EstateUserQys. personAuthUrl further down
        // reaches a similar result through the (0, 7) helper with a caller-built body.
        EstateUserQys req = new EstateUserQys();
        req.setIdCardName(idCardName);
        req.setIdCardNo(idCardNo);
        req.setMobile(mobile);
        req.setCallbackUrl(callbackUrl);


        RetrofitHelper.getInstance(0, 2)
                .getServer().getpersonAuthUrl(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

//获取楼盘详情banner
    public void getEstateBanner(int estateId, ObservableTransformer mTransformer, MyCall<Map<String, List<EstateBannerBean>>> myCall) {
        // Sends the estate id as a string. The reply is a map from string keys to lists of
        // EstateBannerBean.
        ReqBaseMark req = new ReqBaseMark();
        req.setEstateId(String.valueOf(estateId));

        RetrofitHelper.getInstance(0, 2)
                .getServer().getEstateBanner(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //安畅列表
    public void getAnchangList(int estateId, ObservableTransformer mTransformer, MyCall<List<AnchangListBean>> myCall) {
        ReqBaseMark req = new ReqBaseMark();
        req.setEstateId(String.valueOf(estateId));

        RetrofitHelper.getInstance(0, 2)
                .getServer().getAnchangList(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }



    //分页获取我的购买列表
    public void getEstateUserSuiteList(int page, int size, ObservableTransformer mTransformer, MyCall<List<EstateUserSuiteListBean>> myCall) {

        // The query is a ReqBaseMark with no field set, so only page and size inside the Paging
        // shape the result.
        Paging req = new Paging();
        ReqBaseMark reqBaseMark = new ReqBaseMark();
        req.setPage(page);
        req.setSize(size);
        req.setQuery(reqBaseMark);

        RetrofitHelper.getInstance(0, 2)
                .getServer().getEstateUserSuiteList(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    //获取楼栋编号
    public void getEstateBuilding(int estateId, ObservableTransformer mTransformer, MyCall<List<EstateBuildingBean>> myCall) {

        // The estate id is converted to a string and sent alone. The reply lists
        // EstateBuildingBean entries.
        ReqBaseMark reqBaseMark = new ReqBaseMark();
        reqBaseMark.setEstateId(String.valueOf(estateId));

        RetrofitHelper.getInstance(0, 2)
                .getServer().getEstateBuilding(MyStringUtils.getRequstStr(reqBaseMark))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    //楼盘分页获取
    public void getEstateList(int page, int size, String cityName, String cityCode, ObservableTransformer mTransformer, MyCall<List<EstateListBean>> myCall) {

        // cityName is placed in the Paging's qs field, while cityCode goes into the inner query's
        // cityCode.
        Paging req = new Paging();
        ReqBaseMark reqBaseMark = new ReqBaseMark();

        reqBaseMark.setCityCode(cityCode);
        req.setPage(page);
        req.setSize(size);
        req.setQs(cityName);
        req.setQuery(reqBaseMark);

        RetrofitHelper.getInstance(0, 2)
                .getServer().getEstateList(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    //全国各地营销信息查询
    public void getMarketingList(String cityCode, ObservableTransformer mTransformer, MyCall<MarketingListBean> myCall) {
        // The city code is sent in the regionCode field of ReqBaseMark, not in cityCode.
        ReqBaseMark reqBaseMark = new ReqBaseMark();
        reqBaseMark.setRegionCode(cityCode);

        RetrofitHelper.getInstance(0, 2)
                .getServer().getMarketingList(MyStringUtils.getRequstStr(reqBaseMark))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    //获取楼盘价格及户型及buildingCodeList
    public void getEstateSuite(int page, int size, int buildingCode,int estateId, ObservableTransformer mTransformer, MyCall<Map<String,List<EstateSuiteBean>>> myCall) {

        // buildingCode and estateId are both converted with String.valueOf, so building 3 of
        // estate 42 is sent as "3" and "42" inside the Paging query.
        Paging req = new Paging();
        ReqBaseMark reqBaseMark = new ReqBaseMark();


        reqBaseMark.setBuildingCode(String.valueOf(buildingCode));
        reqBaseMark.setEstateId(String.valueOf(estateId));
        req.setPage(page);
        req.setSize(size);
        req.setQuery(reqBaseMark);

        RetrofitHelper.getInstance(0, 2)
                .getServer().getEstateSuite(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void selectSuitePreCheck(ObservableTransformer mTransformer, MyCall<Object> myCall) {

        // Sends the null-request map on the (0, 2) helper. The reply is an untyped Object.
        RetrofitHelper.getInstance(0, 2)
                .getServer().selectSuitePreCheck(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    //典型代理城市营销信息
    public void getEstateRegionList(ObservableTransformer mTransformer, MyCall<Map<String, List<EstateRegionListBean>>> myCall) {

        // The region list is requested with nothing to send. The reply is a map from string keys
        // to lists of EstateRegionListBean.
        RetrofitHelper.getInstance(0, 2)
                .getServer().getEstateRegionList(MyStringUtils.getRequstStr(null))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getEstatecreateContract(String userSuiteId, ObservableTransformer mTransformer, MyCall<EstatecreateContractBean> myCall) {
        // Only userSuiteId is set. The reply EstatecreateContractBean is also what the (0, 7)
        // createContract call returns.
        ReqBaseMark reqBaseMark = new ReqBaseMark();
        reqBaseMark.setUserSuiteId(userSuiteId);

        RetrofitHelper.getInstance(0, 2)
                .getServer().getEstatecreateContract(MyStringUtils.getRequstStr(reqBaseMark))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //获取签约url
    public void getEstateContractPageUrl(String callbackUrl, String mobile, String signContractId, String userSuiteId
            , ObservableTransformer mTransformer, MyCall<VEntity> myCall) {

        // Copies the four contract values into a ReqContractPageUrl. getEstateContractViewUrl
        // below fills only userSuiteId, and both reply with VEntity.
        ReqContractPageUrl req = new ReqContractPageUrl();
        req.setCallbackUrl(callbackUrl);
        req.setMobile(mobile);
        req.setSignContractId(signContractId);
        req.setUserSuiteId(userSuiteId);


        RetrofitHelper.getInstance(0, 2)
                .getServer().getEstateContractPageUrl(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //获取查看url
    public void getEstateContractViewUrl(String userSuiteId, ObservableTransformer mTransformer, MyCall<VEntity> myCall) {

        // Sends a ReqContractPageUrl with only the suite id set. The callback, mobile and contract
        // id fields stay unassigned.
        ReqContractPageUrl req = new ReqContractPageUrl();
        req.setUserSuiteId(userSuiteId);

        RetrofitHelper.getInstance(0, 2)
                .getServer().getEstateContractViewUrl(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //分页获取抢购列表
    public void getRushBugList(int page, int size, ObservableTransformer mTransformer, MyCall<List<EstateListBean>> myCall) {

        // Uses the same empty-query Paging as getEstateUserSuiteList but calls a different
        // endpoint and expects EstateListBean entries.
        Paging req = new Paging();
        ReqBaseMark reqBaseMark = new ReqBaseMark();

        req.setPage(page);
        req.setSize(size);
        req.setQuery(reqBaseMark);

        RetrofitHelper.getInstance(0, 2)
                .getServer().getRushBugList(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //根据楼盘id获取楼盘信息（简单信息）
    public void getEstateSimpleById(int estateId, ObservableTransformer mTransformer, MyCall<EstateSimpleByIdBean> myCall) {
        // The estate id is converted to a string and sent alone. The reply is an
        // EstateSimpleByIdBean.
        ReqBaseMark reqBaseMark = new ReqBaseMark();
        reqBaseMark.setEstateId(String.valueOf(estateId));


        RetrofitHelper.getInstance(0, 2)
                .getServer().getEstateSimpleById(MyStringUtils.getRequstStr(reqBaseMark))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    public void getAgentType(String telephone, ObservableTransformer mTransformer, MyCall<AgentTypeBean> myCall) {

        // Reads the agent type for a mobile number held in an EstateUserQys. updateAgentType below
        // sends the same type with agentType added.
        EstateUserQys req = new EstateUserQys();
        req.setMobile(telephone);

        RetrofitHelper.getInstance(0, 2)
                .getServer().getAgentType(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }



    public void updateAgentType(String telephone,int agentType, ObservableTransformer mTransformer, MyCall<String> myCall) {

        EstateUserQys req = new EstateUserQys();
        // agentType is sent as given, including 0 or negative values. The reply is a String.
        req.setAgentType(agentType);
        req.setMobile(telephone);

        RetrofitHelper.getInstance(0, 2)
                .getServer().updateAgentType(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    //获取个人经纪人排名
    public void statistics(String mobile, ObservableTransformer mTransformer, MyCall<StatisticsBean> myCall) {

        // The mobile number is sent as userMobile in a ReqStatistics. The reply is a
        // StatisticsBean.
        ReqStatistics req = new ReqStatistics();
        req.setUserMobile(mobile);

        RetrofitHelper.getInstance(0, 2)
                .getServer().statistics(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    //分页获取现金券列表
    public void cashTicketUserList(int page, int size, int enabled, ObservableTransformer mTransformer, MyCall<List<CashTicketUserListBean>> myCall) {

        Paging req = new Paging();
        // enabled is set unconditionally on the query, so 0 is sent as a real filter value rather
        // than being left out.
        ReqBaseMark reqBaseMark = new ReqBaseMark();
        reqBaseMark.setEnabled(enabled);

        req.setPage(page);
        req.setSize(size);
        req.setQuery(reqBaseMark);

        RetrofitHelper.getInstance(0, 2)
                .getServer().cashTicketUserList(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    //提交提现信息
    public void cashTicketUserDoCash(List<String> Id, double price, String mobile, UserBankBean userBank, ObservableTransformer mTransformer, MyCall<String> myCall) {

        // The id list, amount, mobile and UserBankBean are set without checks. An empty list or a
        // zero amount is sent exactly as given.
        ReqUserDoCash req = new ReqUserDoCash();
        req.setCashTicketUserIds(Id);
        req.setDoCashAmount(price);
        req.setDoCashMobile(mobile);
        req.setUserBank(userBank);

        RetrofitHelper.getInstance(0, 2)
                .getServer().cashTicketUserDoCash(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    //云智付签约
    public void yzfSign(String callbackUrl, String idCardName, String idCardNo, String mobile, ObservableTransformer mTransformer, MyCall<YzfSignBean> myCall) {

        // Sends YunZhangHuSignUrlBean directly, with callback, name, id number and mobile.
        // yunZhangHuSignUrl instead nests that bean inside a YunZhangHuSignUrlReq.
        YunZhangHuSignUrlBean req = new YunZhangHuSignUrlBean();
        req.setCallbackUrl(callbackUrl);
        req.setIdCardName(idCardName);
        req.setIdCardNo(idCardNo);
        req.setMobile(mobile);

        RetrofitHelper.getInstance(0, 2)
                .getServer().yzfSign(MyStringUtils.getRequstStr(req))
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    //根据楼盘id获取楼栋信息
    public void projectBuildingList(RequestBody body, ObservableTransformer mTransformer, MyCall<List<ProjectBuildingListBean>> myCall) {

        // Starts the calls routed through RetrofitHelper.getInstance(0, 7). Each forwards a
        // caller-built RequestBody unchanged, so field names and content type are fixed by the
        // caller.
        RetrofitHelper.getInstance(0, 7)
                .getServer().projectBuildingList(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    //根据楼盘id获取楼栋房号信息
    public void projectRoomList(RequestBody body, ObservableTransformer mTransformer, MyCall<List<ProjectRoomListBean>> myCall) {

        RetrofitHelper.getInstance(0, 7)
                .getServer().projectRoomList(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //选房预检查
    public void chooseRoomPreCheck(RequestBody body, ObservableTransformer mTransformer, MyCall<Object> myCall) {

        // Room pre-check replies with an untyped Object, like selectSuitePreCheck on the (0, 2)
        // helper, but here the caller provides the body.
        RetrofitHelper.getInstance(0, 7)
                .getServer().chooseRoomPreCheck(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //楼盘购房人实名认证
    public void personAuthUrl(RequestBody body, ObservableTransformer mTransformer, MyCall<PersonAuthUrlBean> myCall) {

        // Returns a PersonAuthUrlBean, the same type as getpersonAuthUrl, which builds its request
        // itself instead of taking a body.
        RetrofitHelper.getInstance(0, 7)
                .getServer().personAuthUrl(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }


    //购房人提交购房信息
    public void projectUserRoomCreate(RequestBody body, ObservableTransformer mTransformer, MyCall<ProjectUserRoomCreateBean> myCall) {

        RetrofitHelper.getInstance(0, 7)
                .getServer().projectUserRoomCreate(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //购房人微信支付下单
    public void createOrder(RequestBody body, ObservableTransformer mTransformer, MyCall<WEXModel> myCall) {

        // The payment order for a room purchase comes back as a WEXModel, the same reply type the
        // other payment calls deliver.
        RetrofitHelper.getInstance(0, 7)
                .getServer().createOrder(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

 //创建楼盘合同
    public void createContract(RequestBody body, ObservableTransformer mTransformer, MyCall<EstatecreateContractBean> myCall) {

        // createContract and contractPageUrl mirror getEstatecreateContract and
        // getEstateContractPageUrl, returning the same EstatecreateContractBean and VEntity types
        // but taking a caller-built body on the (0, 7) helper.
        RetrofitHelper.getInstance(0, 7)
                .getServer().createContract(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

//获取楼盘签约页面
    public void contractPageUrl(RequestBody body, ObservableTransformer mTransformer, MyCall<VEntity> myCall) {

        RetrofitHelper.getInstance(0, 7)
                .getServer().contractPageUrl(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //获取我的选房列表
    public void projectUserRoomList(RequestBody body, ObservableTransformer mTransformer, MyCall<List<ProjectUserRoomCreateBean>> myCall) {

        // The room list reply uses ProjectUserRoomCreateBean, the type projectUserRoomCreate
        // returns, so list entries and a newly created entry share one model.
        RetrofitHelper.getInstance(0, 7)
                .getServer().projectUserRoomList(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

    //获取查看合同
    public void contractViewUrl(RequestBody body, ObservableTransformer mTransformer, MyCall<VEntity> myCall) {

        // contractViewUrl is the (0, 7) counterpart of getEstateContractViewUrl and delivers the
        // same VEntity type.
        RetrofitHelper.getInstance(0, 7)
                .getServer().contractViewUrl(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(mTransformer)
                .subscribe(new MyBaseObserver(myCall));
    }

}
