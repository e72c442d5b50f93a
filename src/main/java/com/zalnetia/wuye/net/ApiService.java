/*
 * Declares the Retrofit interface that maps each client call to one HTTP request, with the path,
 * verb and body encoding taken from each method's annotations; Retrofit generates the
 * implementation at runtime, and the interface holds no state of its own. Most methods send a
 * form-encoded POST built from a caller-filled Map or a few named fields. Others post a prebuilt
 * RequestBody as-is, a few are argument-free GETs, one fills a path segment and one uploads
 * multipart parts. Every reply except getLoginGraphImage's is parsed into BaseResult around a
 * model type. Every method except uploadImage returns an RxJava Observable, which sends nothing
 * until something subscribes.
 */
package com.zalnetia.wuye.net;

import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.DelCartProductBean;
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
import com.zalnetia.wuye.model.RewardGoldCoinBean;
import com.zalnetia.wuye.model.SignInInAwardBean;
import com.zalnetia.wuye.model.ToutiaoBean;
import com.zalnetia.wuye.model.UpdateUserTaskStatusBean;
import com.zalnetia.wuye.model.WEXModel;
import com.zalnetia.wuye.model.YunZhangHuSignUrl;
import com.zalnetia.wuye.model.bean.AddProductCartBean;
import com.zalnetia.wuye.model.bean.AgentTypeBean;
import com.zalnetia.wuye.model.bean.AnchangListBean;
import com.zalnetia.wuye.model.bean.BatchBySkuIdBean;
import com.zalnetia.wuye.model.bean.BatchBySpuIdBean;
import com.zalnetia.wuye.model.bean.CancelProductOrderBean;
import com.zalnetia.wuye.model.bean.CashTicketUserListBean;
import com.zalnetia.wuye.model.bean.CategoryBatchsBean;
import com.zalnetia.wuye.model.bean.CategoryBean;
import com.zalnetia.wuye.model.bean.CompletedProductOrderBean;
import com.zalnetia.wuye.model.bean.ConsumeMerchantListBean;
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
import com.zalnetia.wuye.model.bean.MarketingListBean;
import com.zalnetia.wuye.model.bean.NationalMarketingAdvBean;
import com.zalnetia.wuye.model.bean.PersonAuthUrlBean;
import com.zalnetia.wuye.model.bean.ProductCartsBean;
import com.zalnetia.wuye.model.bean.ProjectBuildingListBean;
import com.zalnetia.wuye.model.bean.ProjectRoomListBean;
import com.zalnetia.wuye.model.bean.ProjectUserRoomCreateBean;
import com.zalnetia.wuye.model.bean.StatisticsBean;
import com.zalnetia.wuye.model.bean.StrictConfirmOrderBean;
import com.zalnetia.wuye.model.bean.StrictCreatOrderBean;
import com.zalnetia.wuye.model.bean.StrictPayOrderBean;
import com.zalnetia.wuye.model.bean.UnifiedTokenBean;
import com.zalnetia.wuye.model.bean.UpDateProductNumBean;
import com.zalnetia.wuye.model.bean.VEntity;
import com.zalnetia.wuye.model.bean.VideoRewardBean;
import com.zalnetia.wuye.model.bean.YanXuanBatchBean;
import com.zalnetia.wuye.model.bean.YanXuanGetCategorysBean;
import com.zalnetia.wuye.model.bean.YzfSignBean;
import com.zalnetia.wuye.model.request.ReqBaseGroupOrder;
import com.zalnetia.wuye.model.request.ReqHomepListBase;
import com.zalnetia.wuye.model.response.ChangeGoldBalanceBean;
import com.zalnetia.wuye.model.response.GetSignInConfigInfo;
import com.zalnetia.wuye.model.response.GoldBillDetailBean;
import com.zalnetia.wuye.model.response.GoldBillListBean;
import com.zalnetia.wuye.model.response.RespAddAddress;
import com.zalnetia.wuye.model.response.RespAddParkCar;
import com.zalnetia.wuye.model.response.RespAddressList;
import com.zalnetia.wuye.model.response.RespBankListCount;
import com.zalnetia.wuye.model.response.RespBaseList;
import com.zalnetia.wuye.model.response.RespBindingUserBankCount;
import com.zalnetia.wuye.model.response.RespCancelHomeOrder;
import com.zalnetia.wuye.model.response.RespCardExchangeScore;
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * API 全部的请求
 */
public interface ApiService {

    /**
     * Each map entry becomes one form field, its value turned to text by Retrofit's string
     * converter (toString() by default), so {a=1, b=x} goes out as the body a=1&b=x. A null map,
     * or a null key or value inside it, makes Retrofit throw IllegalArgumentException as the
     * request is built. The relative path resolves against the base URL, so a base ending in /api/
     * gives /api/user/editHeadImgUrl.
     */
    @FormUrlEncoded
    @POST("user/editHeadImgUrl")
    Observable<BaseResult<String>> editHeadImgUrl(@FieldMap Map<String, Object> map1);

    /**
     * Has the same shape as editHeadImgUrl: a caller-filled map in, and a String payload inside
     * BaseResult out. Which field names the server reads is decided entirely by the map's keys.
     */
    @FormUrlEncoded
    @POST("user/editNicname")
    Observable<BaseResult<String>> editNicname(@FieldMap Map<String, Object> map1);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, so with a base ending in /api/, key abc requests
     * /platform/getLoginGraphImage/abc. The key is URL-encoded before it is inserted, so a slash
     * in it becomes %2F, and a null key throws IllegalArgumentException. The reply is not wrapped
     * in BaseResult; whatever the converter yields for Object is emitted.
     */
    @GET("/platform/getLoginGraphImage/{key}")
    Observable<Object> getLoginGraphImage(@Path("key") String key);

    /**
     * Unlike the other methods, this one returns a plain Retrofit Call, so the caller must
     * execute() or enqueue() it. A Call runs only once, so a retry needs clone(). Each
     * MultipartBody.Part goes in unnamed here because the part carries its own Content-Disposition
     * header, including its form name.
     */
    @Multipart
    @POST("platform/uploadImage")
    Call<BaseResult<Object>> uploadImage(@Part List<MultipartBody.Part> parts);

    @FormUrlEncoded
    @POST("platform/getLoginVerifyCodeV2")
    Observable<BaseResult<String>> getVeriCode(@Field("telephone") String telephone,
                                               @Field("projectId") String apid,
                                               @Field("verifyKey") String verifyKey,
                                               @Field("verifyCode") String verifyCode);

    /**
     * Returns the same BaseResult<RespLoginBean> as userLogin and touristLogin, so a single
     * success handler can process the result of any of the three login routes.
     */
    @FormUrlEncoded
    @POST("platform/loginForAliCode")
    Observable<BaseResult<RespLoginBean>> loginForAliCode(@FieldMap Map<String, Object> map1);

    /**
     * Everything the server needs for login travels in the map. Retrofit adds no fields of its
     * own, so a missing key simply does not appear in the body.
     */
    @FormUrlEncoded
    @POST("platform/login")
    Observable<BaseResult<RespLoginBean>> userLogin(@FieldMap Map<String, Object> map1);

    /**
     * Yields RespHomeData in one round trip; the map is sent field by field exactly as the caller
     * built it.
     */
    @FormUrlEncoded
    @POST("appApi/getAppIndexList")
    Observable<BaseResult<RespHomeData>> getHomeData(@FieldMap Map<String, Object> map1);

    /**
     * The appOrderView prefix is used by three methods here: getList, getDetail
     * (getHomeOrderDetail) and returnScore (cancelHomeOrder), each parsed into its own reply type.
     */
    @FormUrlEncoded
    @POST("appOrderView/getList")
    Observable<BaseResult<RespHomeOrders>> getHomeOrdersList(@FieldMap Map<String, Object> map1);

    /**
     * The reply type RespHomeCouponConfirmOrder is shared with confrimGroupOrderDetail, which
     * calls appGroupBuyActivity/getCoupon, so both confirm screens can parse their data the same
     * way.
     */
    @FormUrlEncoded
    @POST("appCoupon/getCoupon")
    Observable<BaseResult<RespHomeCouponConfirmOrder>> confirmHomeOrder(@FieldMap Map<String, Object> map1);

    /**
     * getHomeSendOrders, which calls appSendOrder/getList, is also parsed into RespHomeCouponBag,
     * so one list adapter type can hold results from either endpoint.
     */
    @FormUrlEncoded
    @POST("appCouponBag/getList")
    Observable<BaseResult<RespHomeCouponBag>> getHomeCouponOrders(@FieldMap Map<String, Object> map1);

    /**
     * getIntegralList, which calls appCoupon/getIntegralList, shares the RespHomeCouponList reply
     * type with this method.
     */
    @FormUrlEncoded
    @POST("appApi/getAppCouponList")
    Observable<BaseResult<RespHomeCouponList>> getHomeCouponList(@FieldMap Map<String, Object> map1);

    /**
     * Takes the coupon to look up from the map and returns a single RespCouponDetail, not a list.
     */
    @FormUrlEncoded
    @POST("appCoupon/getAppCouponDetails")
    Observable<BaseResult<RespCouponDetail>> getHomeCouponInfo(@FieldMap Map<String, Object> map1);

    /**
     * buyHomeGroup, which calls appGroupBuyActivity/buyCoupon, also returns RespHomeByCoupon, so
     * purchase results from both flows are handled alike.
     */
    @FormUrlEncoded
    @POST("appCoupon/buyCoupon")
    Observable<BaseResult<RespHomeByCoupon>> buyHomeCoupon(@FieldMap Map<String, Object> map1);

    /**
     * Returns the user's integral balance as RespUserIntegralCount inside BaseResult.
     */
    @FormUrlEncoded
    @POST("user/getUserIntegralBalance")
    Observable<BaseResult<RespUserIntegralCount>> getUserIntergral(@FieldMap Map<String, Object> map1);

    /**
     * The jinyi prefix groups four calls: owner assets, charge history, current charges and
     * creating a charge order; jinyiPay/toPayment then handles payment.
     */
    @FormUrlEncoded
    @POST("jinyi/getOwnerAssets")
    Observable<BaseResult<RespPropertyOwnerInfo>> getOwnerAssets(@FieldMap Map<String, Object> map1);

    /**
     * The data part is a JSON array parsed into List<RespChargeHistory>; an empty history arrives
     * as an empty list if the server sends [].
     */
    @FormUrlEncoded
    @POST("jinyi/chargeLists")
    Observable<BaseResult<List<RespChargeHistory>>> getChargeHostory(@FieldMap Map<String, Object> map1);

    /**
     * Returns the chargeable items for the map's criteria as one RespPayInfo object.
     */
    @FormUrlEncoded
    @POST("jinyi/getCharges")
    Observable<BaseResult<RespPayInfo>> getChargeInfo(@FieldMap Map<String, Object> map1);

    /**
     * Returns RespCreateChargeOrder. The payment parameters themselves come from payChargeOrder,
     * which posts to a different prefix.
     */
    @FormUrlEncoded
    @POST("jinyi/pay")
    Observable<BaseResult<RespCreateChargeOrder>> createChargeOrder(@FieldMap Map<String, Object> map1);

    /**
     * This is one of six methods whose data is WEXModel: payChargeOrder, rechargeScorePay, wxPay,
     * payParkOrder, createOrder and getEstateUserSuiteWXCreateOrder. Because they share the type,
     * one payment-launch routine can consume any of their replies.
     */
    @FormUrlEncoded
    @POST("jinyiPay/toPayment")
    Observable<BaseResult<WEXModel>> payChargeOrder(@FieldMap Map<String, Object> map1);

    /**
     * Returns the profile as RespUserInfoBean. getUserAcountInfo, which calls appMine/index,
     * returns a separate account summary type.
     */
    @FormUrlEncoded
    @POST("user/getUser")
    Observable<BaseResult<RespUserInfoBean>> getUserInfo(@FieldMap Map<String, Object> map1);

    @FormUrlEncoded
    @POST("appMine/index")
    Observable<BaseResult<RespUserAcountInfo>> getUserAcountInfo(@FieldMap Map<String, Object> map1);

    /**
     * Looks up a gift card from map fields and returns RespGifrCardDetail. cardExchangeScore then
     * posts to a separate giftCard path.
     */
    @FormUrlEncoded
    @POST("giftCard/getByCardNoAndCode")
    Observable<BaseResult<RespGifrCardDetail>> getGiftCardDetail(@FieldMap Map<String, Object> map1);

    @FormUrlEncoded
    @POST("giftCard/useGiftCardForPoint")
    Observable<BaseResult<RespCardExchangeScore>> cardExchangeScore(@FieldMap Map<String, Object> map1);

    /**
     * Shares RespCreateParkCarOrder with createParkOrder, so point-payment and parking-order
     * results parse identically.
     */
    @FormUrlEncoded
    @POST("appPointPay/pointPayOrder")
    Observable<BaseResult<RespCreateParkCarOrder>> confirmScanOrder(@FieldMap Map<String, Object> map1);

    /**
     * A GET with no arguments, so no query string or body is sent. It is the entry call for the
     * api/auth_api group, which the next methods reach through relative paths under the same
     * prefix.
     */
    @GET("api/auth_api/index")
    Observable<BaseResult<RespOpliHome>> optimizationHome();

    /**
     * Returns the cart count for the api/auth_api group as RespOptiGetCarNum.
     */
    @FormUrlEncoded
    @POST("api/auth_api/get_cart_num")
    Observable<BaseResult<RespOptiGetCarNum>> getOptiCarGoodsNum(@FieldMap Map<String, Object> map1);

    /**
     * Sends a single field named id. A null shopId leaves the field out entirely, so the server
     * sees no id rather than an empty one.
     */
    @FormUrlEncoded
    @POST("api/auth_api/details")
    Observable<BaseResult<RespOptiGoodsDetail>> getOptiGoodDetails(@Field("id") String shopId);

    /**
     * typeId is sent as the id field and the reply is a list of RespGoodsType, so one parent id
     * yields its child categories as an array.
     */
    @FormUrlEncoded
    @POST("api/auth_api/get_pid_cate")
    Observable<BaseResult<List<RespGoodsType>>> getOptiGoodTypes(@Field("id") String typeId);

    /**
     * Posts cart changes from the map and returns RespUpdateOptiCar describing the result.
     */
    @FormUrlEncoded
    @POST("api/auth_api/set_cart")
    Observable<BaseResult<RespUpdateOptiCar>> updateOptiGoods(@FieldMap Map<String, Object> map1);

    /**
     * All ids travel in one string field. Any separator the caller joins them with passes through
     * unchanged apart from form encoding, which turns a comma into %2C. The reply list is untyped,
     * so its elements reach the caller as whatever the converter builds for Object.
     */
    @FormUrlEncoded
    @POST("api/auth_api/remove_cart")
    Observable<BaseResult<List>> deleteOptiCarGoods(@Field("ids") String ids);

    /**
     * Returns one page or filter of goods as a List<OplimizationGoodBean>, driven entirely by the
     * map's fields.
     */
    @FormUrlEncoded
    @POST("api/auth_api/get_product_list")
    Observable<BaseResult<List<OplimizationGoodBean>>> getOptiGoodOfType(@FieldMap Map<String, Object> map1);

    /**
     * Cart ids are sent as a single cartIds string, joined in the same way as the ids field of
     * deleteOptiCarGoods.
     */
    @FormUrlEncoded
    @POST("api/auth_api/confirm_order")
    Observable<BaseResult<RespConfirmOrder>> confirmOptiOrder(@Field("cartIds") String cartIds);

    /**
     * Returns RespOptiCreateOrder, the same type payAgianOptiOrder returns, so paying a fresh
     * order and paying again for an existing one share their parsing.
     */
    @FormUrlEncoded
    @POST("api/auth_api/create_order")
    Observable<BaseResult<RespOptiCreateOrder>> createOptiOrder(@FieldMap Map<String, Object> map1);

    /**
     * Needs only the order id, sent as the field id; a null id omits the field.
     */
    @FormUrlEncoded
    @POST("api/auth_api/pay_order")
    Observable<BaseResult<RespOptiCreateOrder>> payAgianOptiOrder(@Field("id") String orderId);

    /**
     * Returns a list of YouxianPayAdverBean items chosen by the map's fields.
     */
    @FormUrlEncoded
    @POST("api/auth_api/get_paid_ad")
    Observable<BaseResult<List<YouxianPayAdverBean>>> getOptiPayResultBanners(@FieldMap Map<String, Object> map1);

    /**
     * types is a primitive int, so it is always sent, 0 included; unlike the String fields in this
     * interface, it can never be omitted.
     */
    @FormUrlEncoded
    @POST("api/auth_api/get_use_coupons")
    Observable<BaseResult<List<OptiCouponInfoBean>>> getMyOptiCouponList(@Field("types") int types);

    /**
     * Takes no arguments and returns the issuable coupons as OptiCouponInfoBean, the same element
     * type as getMyOptiCouponList.
     */
    @GET("api/auth_api/get_issue_coupon_list")
    Observable<BaseResult<List<OptiCouponInfoBean>>> getOptiCouponList();

    /**
     * The int parameter is named orderId but goes out as the field id; being primitive, it is
     * always present in the body.
     */
    @FormUrlEncoded
    @POST("api/auth_api/user_get_coupon")
    Observable<BaseResult<List>> receiveCoupon(@Field("id") int orderId);

    /**
     * Returns a list of RespOptiOrders; getOrderDetail returns a single RespOptiOrders for one id,
     * so list rows and the detail view share a model.
     */
    @FormUrlEncoded
    @POST("api/auth_api/get_user_order_list")
    Observable<BaseResult<List<RespOptiOrders>>> getOptiOrderList(@FieldMap Map<String, Object> map1);

    @FormUrlEncoded
    @POST("api/auth_api/get_order")
    Observable<BaseResult<RespOptiOrders>> getOrderDetail(@Field("id") String orderId);

    /**
     * The reply is a plain list of strings, one reason per element.
     */
    @FormUrlEncoded
    @POST("api/auth_api/get_refund_reason")
    Observable<BaseResult<List<String>>> getRefundReasons(@FieldMap Map<String, Object> map1);

    /**
     * Posts the refund request from the map; the data part is untyped Object, so callers usually
     * act only on the BaseResult envelope.
     */
    @FormUrlEncoded
    @POST("api/auth_api/apply_order_refund")
    Observable<BaseResult<Object>> refundOptiOrder(@FieldMap Map<String, Object> map1);

    /**
     * Both this method and deleteOptiOrder send only the field id and get back an untyped list.
     */
    @FormUrlEncoded
    @POST("api/auth_api/user_take_order")
    Observable<BaseResult<List>> optiConfirmReceipt(@Field("id") String orderId);

    @FormUrlEncoded
    @POST("api/auth_api/user_remove_order")
    Observable<BaseResult<List>> deleteOptiOrder(@Field("id") String orderId);

    /**
     * A GET with no arguments that returns the whole cart as RespOptiCarList.
     */
    @GET("api/auth_api/get_cart_list")
    Observable<BaseResult<RespOptiCarList>> getOptiCarList();

    /**
     * Returns RespOptiBuyBow, the buy-now data for the map's fields.
     */
    @FormUrlEncoded
    @POST("api/auth_api/now_buy")
    Observable<BaseResult<RespOptiBuyBow>> optiBuyNow(@FieldMap Map<String, Object> map1);

    /**
     * Returns parking payment history as RespParkPayList; the map sets which records are returned.
     */
    @FormUrlEncoded
    @POST("appPaymentRecords/getPaymentRecordsList")
    Observable<BaseResult<RespParkPayList>> getParkingPayList(@FieldMap Map<String, Object> map1);

    /**
     * Returns the plates bound to the user as RespParkCarsList; addParkCar and deleteParkCar
     * change that list.
     */
    @FormUrlEncoded
    @POST("appMemberPlate/getBindPlates")
    Observable<BaseResult<RespParkCarsList>> getParkCarList(@FieldMap Map<String, Object> map1);

    /**
     * Returns RespConfirmParkOrder for the map's fields; createParkOrder and payParkOrder are
     * separate calls.
     */
    @FormUrlEncoded
    @POST("appPaymentRecords/getPaymentRecords")
    Observable<BaseResult<RespConfirmParkOrder>> confirmParkOrder(@FieldMap Map<String, Object> map1);

    /**
     * Both rechargeScorePay and wxPay post to the same appWxPay/toPayment path with identical
     * types. They differ only in their Java name, so the map each caller builds is what tells the
     * server which payment is meant.
     */
    @FormUrlEncoded
    @POST("appWxPay/toPayment")
    Observable<BaseResult<WEXModel>> rechargeScorePay(@FieldMap Map<String, Object> map1);

    @FormUrlEncoded
    @POST("appWxPay/toPayment")
    Observable<BaseResult<WEXModel>> wxPay(@FieldMap Map<String, Object> map1);

    /**
     * Returns RespCreateParkCarOrder; payParkOrder then posts to appRecordsWxPay/toPayment and
     * returns the WEXModel payment data.
     */
    @FormUrlEncoded
    @POST("appPaymentRecords/pay")
    Observable<BaseResult<RespCreateParkCarOrder>> createParkOrder(@FieldMap Map<String, Object> map1);

    @FormUrlEncoded
    @POST("appRecordsWxPay/toPayment")
    Observable<BaseResult<WEXModel>> payParkOrder(@FieldMap Map<String, Object> map1);

    /**
     * Adding and deleting a plate both reply with RespAddParkCar, so both results can go through
     * the same handling.
     */
    @FormUrlEncoded
    @POST("appMemberPlate/addPlates")
    Observable<BaseResult<RespAddParkCar>> addParkCar(@FieldMap Map<String, Object> map1);

    @FormUrlEncoded
    @POST("appMemberPlate/deletePlates")
    Observable<BaseResult<RespAddParkCar>> deleteParkCar(@FieldMap Map<String, Object> map1);

    /**
     * The appGroupBuyActivity prefix serves the activity list, getCoupon, buyCoupon and
     * couponDetails. The appGroupBuy prefix serves the user's group orders.
     */
    @FormUrlEncoded
    @POST("appGroupBuyActivity/getList")
    Observable<BaseResult<RespHomeGroup>> getHomeGroupList(@FieldMap Map<String, Object> map1);

    /**
     * Returns the user's group-buy orders as RespHomeGroupOrders.
     */
    @FormUrlEncoded
    @POST("appGroupBuy/getList")
    Observable<BaseResult<RespHomeGroupOrders>> getHomeGroupOrderList(@FieldMap Map<String, Object> map1);

    /**
     * Parsed into RespHomeCouponBag, the same type as getHomeCouponOrders, even though the path is
     * appSendOrder/getList.
     */
    @FormUrlEncoded
    @POST("appSendOrder/getList")
    Observable<BaseResult<RespHomeCouponBag>> getHomeSendOrders(@FieldMap Map<String, Object> map1);

    @FormUrlEncoded
    @POST("appGroupBuyActivity/getCoupon")
    Observable<BaseResult<RespHomeCouponConfirmOrder>> confrimGroupOrderDetail(@FieldMap Map<String, Object> map1);

    /**
     * Three detail calls use three different models: HomeOrderInfo here, HomeConsumeInfo for send
     * orders and HomeGroupOrderInfo for group orders.
     */
    @FormUrlEncoded
    @POST("appOrderView/getDetail")
    Observable<BaseResult<HomeOrderInfo>> getHomeOrderDetail(@FieldMap Map<String, Object> map1);

    @FormUrlEncoded
    @POST("appSendOrder/sendOrderDetails")
    Observable<BaseResult<HomeConsumeInfo>> getSendCouponDetail(@FieldMap Map<String, Object> map1);

    /**
     * HomeGroupOrderInfo is also the reply type of both refund calls and of getGroupCouponDetail,
     * so one model covers detail, refund and activity-coupon views.
     */
    @FormUrlEncoded
    @POST("appGroupBuy/queryGroupBuyInfo")
    Observable<BaseResult<HomeGroupOrderInfo>> getMyHomeCouponDetail(@FieldMap Map<String, Object> map1);

    /**
     * Posts a refund request for a send order and parses the reply as HomeGroupOrderInfo.
     */
    @FormUrlEncoded
    @POST("appSendOrder/applyRefund")
    Observable<BaseResult<HomeGroupOrderInfo>> appSendOrder(@FieldMap Map<String, Object> map1);

    /**
     * Parallels appSendOrder, but with the appCouponBag path and the same HomeGroupOrderInfo reply
     * type.
     */
    @FormUrlEncoded
    @POST("appCouponBag/applyRefund")
    Observable<BaseResult<HomeGroupOrderInfo>> refundCoupon(@FieldMap Map<String, Object> map1);

    /**
     * The reply data is parsed into ReqBaseGroupOrder, a type from the request model package.
     */
    @FormUrlEncoded
    @POST("appGroupBuy/returnScore")
    Observable<BaseResult<ReqBaseGroupOrder>> cancelHomeGroupOrder(@FieldMap Map<String, Object> map1);

    /**
     * cancelHomeOrder uses appOrderView/returnScore and RespCancelHomeOrder, while the group order
     * variant above uses its own path and type.
     */
    @FormUrlEncoded
    @POST("appOrderView/returnScore")
    Observable<BaseResult<RespCancelHomeOrder>> cancelHomeOrder(@FieldMap Map<String, Object> map1);

    @FormUrlEncoded
    @POST("appGroupBuyActivity/buyCoupon")
    Observable<BaseResult<RespHomeByCoupon>> buyHomeGroup(@FieldMap Map<String, Object> map1);

    /**
     * Returns RespHomeCouponList, the same type as getHomeCouponList.
     */
    @FormUrlEncoded
    @POST("appCoupon/getIntegralList")
    Observable<BaseResult<RespHomeCouponList>> getIntegralList(@FieldMap Map<String, Object> map1);

    /**
     * Creates a recharge order and returns RespRechargeScore. cencelRechargeScoreOrder cancels it
     * under the same appIntegralRecharge prefix.
     */
    @FormUrlEncoded
    @POST("appIntegralRecharge/rechargeOrder")
    Observable<BaseResult<RespRechargeScore>> createRechargeScoreOrder(@FieldMap Map<String, Object> map1);

    /**
     * The reply data is parsed into ReqHomepListBase, a type from the request model package.
     */
    @FormUrlEncoded
    @POST("appIntegralRecharge/rechargePayCancel")
    Observable<BaseResult<ReqHomepListBase>> cencelRechargeScoreOrder(@FieldMap Map<String, Object> map1);

    /**
     * The appAddress prefix covers list, region lookup, update, add and delete. Add and update
     * both return RespAddAddress.
     */
    @FormUrlEncoded
    @POST("appAddress/getUserAddressList")
    Observable<BaseResult<RespAddressList>> getAddressList(@FieldMap Map<String, Object> map);

    /**
     * Returns the region list as RespRegionList, driven by the map's fields.
     */
    @FormUrlEncoded
    @POST("appAddress/getRegionList")
    Observable<BaseResult<RespRegionList>> getRegionList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("appAddress/updateUserAddress")
    Observable<BaseResult<RespAddAddress>> updateUserAddress(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("appAddress/addUserAddress")
    Observable<BaseResult<RespAddAddress>> addUserAddress(@FieldMap Map<String, Object> map);

    /**
     * Deleting replies with only a String payload, unlike add and update.
     */
    @FormUrlEncoded
    @POST("appAddress/delUserAddress")
    Observable<BaseResult<String>> deleteUserAddress(@FieldMap Map<String, Object> map);

    /**
     * The path is anchang/getList; getAnchangList uses a different path under gw/aai/non and
     * returns a different type.
     */
    @FormUrlEncoded
    @POST("anchang/getList")
    Observable<BaseResult<RespPropertyConsu>> getPropertyConsuList(@FieldMap Map<String, Object> map);

    /**
     * The data is a JSON array parsed into List<RespIntegralInfo>.
     */
    @FormUrlEncoded
    @POST("appIntegral/integralList")
    Observable<BaseResult<List<RespIntegralInfo>>> getIntergralList(@FieldMap Map<String, Object> map);

    /**
     * The reply data is untyped Object, so only the envelope of BaseResult is meaningful to a
     * caller.
     */
    @FormUrlEncoded
    @POST("ad/setredis")
    Observable<BaseResult<Object>> beforeReceiveMark(@FieldMap Map<String, Object> map);

    /**
     * The loupan prefix covers the list, details and lookHouse; getMarkEstateRecs uses the agent
     * prefix.
     */
    @FormUrlEncoded
    @POST("loupan/list")
    Observable<BaseResult<RespMarkList>> getMarkList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("loupan/getDetails")
    Observable<BaseResult<RespMarkDetail>> getMarkDerail(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("agent/getEstateRec")
    Observable<BaseResult<RespMarkEstateRecs>> getMarkEstateRecs(@FieldMap Map<String, Object> map);

    /**
     * Saves a house viewing from the map; the data is untyped Object.
     */
    @FormUrlEncoded
    @POST("loupan/lookHouse")
    Observable<BaseResult<Object>> saveMarkLookHouse(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("ad/shareReward")
    Observable<BaseResult<Object>> shareMarkAdvers(@FieldMap Map<String, Object> map);

    /**
     * Shares RespReceiveReward with receiveMarkReadReward, which posts to marketing/reward, so
     * both reward results parse alike.
     */
    @FormUrlEncoded
    @POST("ad/sharehongbao")
    Observable<BaseResult<RespReceiveReward>> shareMarkReadReward(@FieldMap Map<String, Object> map);

    /**
     * Requests a verification code; checkMarkVeriCode posts to personal/checkVerificationCod. Both
     * return untyped Object data.
     */
    @FormUrlEncoded
    @POST("personal/getVerificationCode")
    Observable<BaseResult<Object>> getMarkVeriCode(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("personal/checkVerificationCod")
    Observable<BaseResult<Object>> checkMarkVeriCode(@FieldMap Map<String, Object> map);

    /**
     * Returns RespMakeAppoits from personal/lookhouse; this path differs in case and prefix from
     * loupan/lookHouse used by saveMarkLookHouse.
     */
    @FormUrlEncoded
    @POST("personal/lookhouse")
    Observable<BaseResult<RespMakeAppoits>> getLookHouseList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("personal/pinfo")
    Observable<BaseResult<RespMarkUserInfo>> getMarkingUserInfo(@FieldMap Map<String, Object> map);

    /**
     * Both recommondCustomer and saveMarkCustomerInfo post to agent/saverec with identical types;
     * only the map a caller supplies distinguishes them.
     */
    @FormUrlEncoded
    @POST("agent/saverec")
    Observable<BaseResult<Object>> recommondCustomer(@FieldMap Map<String, Object> map);

    /**
     * Returns the agent's customers as RespCustomersList.
     */
    @FormUrlEncoded
    @POST("agent/myCustomer")
    Observable<BaseResult<RespCustomersList>> getMarkCustomers(@FieldMap Map<String, Object> map);

    /**
     * Returns profit details as RespProfitInfo, using the agent prefix.
     */
    @FormUrlEncoded
    @POST("agent/profitDetail")
    Observable<BaseResult<RespProfitInfo>> getProfitList(@FieldMap Map<String, Object> map);

    /**
     * Returns apartment data from house/getList as RespMarkApartment.
     */
    @FormUrlEncoded
    @POST("house/getList")
    Observable<BaseResult<RespMarkApartment>> getMarkApartments(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("agent/saverec")
    Observable<BaseResult<Object>> saveMarkCustomerInfo(@FieldMap Map<String, Object> map);

    /**
     * Returns VideoRewardBean for the map's fields.
     */
    @FormUrlEncoded
    @POST("video/videoReward")
    Observable<BaseResult<VideoRewardBean>> videoReward(@FieldMap Map<String, Object> map);

    /**
     * The recMan prefix serves the report, the friend list and the rouse list. The two lists share
     * the element type RespFansBean.
     */
    @FormUrlEncoded
    @POST("recMan/recReport")
    Observable<BaseResult<RespMyFansInfo>> getFansInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("recMan/recList")
    Observable<BaseResult<List<RespFansBean>>> getFriendsList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("recMan/recRouseList")
    Observable<BaseResult<List<RespFansBean>>> getAwakesList(@FieldMap Map<String, Object> map);

    /**
     * Returns the recharge packages as RespScoreMeals, under the same prefix as
     * createRechargeScoreOrder.
     */
    @FormUrlEncoded
    @POST("appIntegralRecharge/rechargePackage")
    Observable<BaseResult<RespScoreMeals>> getScoreMeals(@FieldMap Map<String, Object> map);

    /**
     * Returns NationalMarketingAdvBean for the map's fields.
     */
    @FormUrlEncoded
    @POST("appApi/getNationalMarketingAdv")
    Observable<BaseResult<NationalMarketingAdvBean>> getNationalMarketingAdv(@FieldMap Map<String, Object> map);

    /**
     * A GET with no arguments; the data is a JSON array of CategoryBean.
     */
    @GET("category")
    Observable<BaseResult<List<CategoryBean>>> category();

    /**
     * Sends a mobile request header plus the int fields id and follow. A null mobile drops the
     * header instead of sending it empty, while both ints are always sent.
     */
    @FormUrlEncoded
    @POST("follow")
    Observable<BaseResult<String>> follow(@Header("mobile") String mobile, @Field("id") int id, @Field("follow") int follow);

    /**
     * Posts to the same follow path as follow but without the follow field, so the server receives
     * only id; how it treats the absent field decides the outcome.
     */
    @FormUrlEncoded
    @POST("follow")
    Observable<BaseResult<String>> collectionFollow(@Header("mobile") String mobile, @Field("id") int id);

    /**
     * page is a primitive int and is always sent; together with the mobile header it selects one
     * page of ToutiaoBean items.
     */
    @FormUrlEncoded
    @POST("getFollowList")
    Observable<BaseResult<List<ToutiaoBean>>> getFollowList(@Header("mobile") String mobile, @Field("page") int page);

    /**
     * Adds a category int to the page, so page 2 of category 5 sends page=2&category=5.
     */
    @FormUrlEncoded
    @POST("toutiao")
    Observable<BaseResult<List<ToutiaoBean>>> toutiao(@Header("mobile") String mobile, @Field("page") int page, @Field("category") int category);

    /**
     * Logs out with the map's fields and returns a String payload.
     */
    @FormUrlEncoded
    @POST("platform/loginOut")
    Observable<BaseResult<String>> unLogin(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/getUserCenterMessage")
    Observable<BaseResult<RespUserCenterMessage>> getUserCenterMessage(@FieldMap Map<String, Object> map);

    /**
     * Returns GetTaskListBean; receiveUserTaskAward and updateUserTaskStatus act on tasks under
     * the same appTaskSystem prefix.
     */
    @FormUrlEncoded
    @POST("appTaskSystem/getTaskList")
    Observable<BaseResult<GetTaskListBean>> getTaskList(@FieldMap Map<String, Object> map);
    /**
     * Sends appId as a primitive int field and returns UpdateAPPInfo for that id.
     */
    @FormUrlEncoded
    @POST("community/getVersion")
    Observable<BaseResult<UpdateAPPInfo>> getUpdateAPPInfo(@Field("appId") int appId);

    /**
     * Returns a list of RespVisiteAddrInfo for the map's fields.
     */
    @FormUrlEncoded
    @POST("recMan/recUrl")
    Observable<BaseResult<List<RespVisiteAddrInfo>>> getVisiteAddrInfo(@FieldMap Map<String, Object> map);

    /**
     * The data is a boxed Integer, so a caller should unbox it only after checking it for null.
     */
    @FormUrlEncoded
    @POST("recMan/recYesterdayIncome")
    Observable<BaseResult<Integer>> getLastProlit(@FieldMap Map<String, Object> map);

    /**
     * The appDrawPrize prefix serves the record list, the user's prizes, the on/off switch, the
     * draw itself and the prize set, each with its own reply type.
     */
    @FormUrlEncoded
    @POST("appDrawPrize/getPrizeRecordList")
    Observable<BaseResult<GetPrizeRecordListBean>> getPrizeRecordList(@FieldMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("appDrawPrize/getUserPrizeList")
    Observable<BaseResult<GetUserPrizeBean>> getUserPrizeList(@FieldMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("appDrawPrize/getDrawPrizeOffon")
    Observable<BaseResult<GetDrawPrizeOffonBean>> getDrawPrizeOffon(@FieldMap Map<String, Object> map);
    /**
     * Performs the draw and returns DrawPrizeBean.
     */
    @FormUrlEncoded
    @POST("appDrawPrize/drawPrize")
    Observable<BaseResult<DrawPrizeBean>> drawPrize(@FieldMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("appDrawPrize/getDrawPrize")
    Observable<BaseResult<GetDrawPrizeBean>> getDrawPrize(@FieldMap Map<String, Object> map);
    /**
     * Posts under the gw/aai/usr prefix; the other gw/aai calls here are split between usr and non
     * segments of the same gateway path.
     */
    @FormUrlEncoded
    @POST("gw/aai/usr/estateUserYzh/yzhSign")
    Observable<BaseResult<YzfSignBean>> yzfSign(@FieldMap Map<String, Object> map);
    /**
     * Returns YunZhangHuSignUrl from the agent prefix rather than from the gw/aai path used by
     * yzfSign.
     */
    @FormUrlEncoded
    @POST("agent/yunZhangHuSignUrl")
    Observable<BaseResult<YunZhangHuSignUrl>> yunZhangHuSignUrl(@FieldMap Map<String, Object> map);


    /**
     * The appSignIn prefix covers the config, the user's sign-in state, the sign-in itself and the
     * award, each with its own reply type.
     */
    @FormUrlEncoded
    @POST("appSignIn/getSignInConfig")
    Observable<BaseResult<GetSignInConfigInfo>> getSignInConfig(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("appSignIn/getUserSignIn")
    Observable<BaseResult<UserSignInInfo>> getUserSignIn(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("appSignIn/signIn")
    Observable<BaseResult<SignInBean>> getSignIn(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("appSignIn/signInAward")
    Observable<BaseResult<SignInInAwardBean>> getSignInAward(@FieldMap Map<String, Object> map);
    /**
     * The appUnion prefix serves the union list and two shop lookups. Both lookups reply with
     * RespShopInfo and differ only in their path.
     */
    @FormUrlEncoded
    @POST("appUnion/getUnionList")
    Observable<BaseResult<GetUnionListBean>> getUnionList(@FieldMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("appUnion/queryUnionIntegralInfo")
    Observable<BaseResult<RespShopInfo>> getScanShopInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("appUnion/queryAdsenseUnionInfo")
    Observable<BaseResult<RespShopInfo>> getShopIntrInfo(@FieldMap Map<String, Object> map);
    /**
     * Returns the mall list as RespShopMalls, driven by the map's fields.
     */
    @FormUrlEncoded
    @POST("appMallProject/getMallProjectList")
    Observable<BaseResult<RespShopMalls>> getShopsMallList(@FieldMap Map<String, Object> map);
    /**
     * The exchange prefix covers the goods list, order creation and code checking; the last two
     * return only a String payload.
     */
    @FormUrlEncoded
    @POST("exchange/getExchangeGoods")
    Observable<BaseResult<List<RespExchangeGoods>>> getExchangeGoods(@FieldMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("exchange/createExchangeOrder")
    Observable<BaseResult<String>> createExchangeOrder(@FieldMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("exchange/checkExchangeCode")
    Observable<BaseResult<String>> getCheckExchangeCode(@FieldMap Map<String, Object> map);

    /**
     * Returns HomePageOffonBean for the map's fields.
     */
    @FormUrlEncoded
    @POST("appAdv/getHomePageOffon")
    Observable<BaseResult<HomePageOffonBean>> getHomePageOffon(@FieldMap Map<String, Object> map);

    /**
     * Returns RespQueryAppPushData for the map's fields.
     */
    @FormUrlEncoded
    @POST("appHomePagePush/queryAppPush")
    Observable<BaseResult<RespQueryAppPushData>> queryAppPush(@FieldMap Map<String, Object> map);

    /**
     * Returns RespHomeCouponType for the map's fields.
     */
    @FormUrlEncoded
    @POST("appCouponCategory/getAppList")
    Observable<BaseResult<RespHomeCouponType>> getGroupTypesList(@FieldMap Map<String, Object> map);
    /**
     * Returns RespHeadNews for the map's fields.
     */
    @FormUrlEncoded
    @POST("appHeadAdv/getList")
    Observable<BaseResult<RespHeadNews>> getHeadNewsList(@FieldMap Map<String, Object> map);
    /**
     * Returns RespHomeConPonDetail from appCouponBag; getGroupCouponDetail returns
     * HomeGroupOrderInfo from the activity prefix.
     */
    @FormUrlEncoded
    @POST("appCouponBag/couponConsumeDetails")
    Observable<BaseResult<RespHomeConPonDetail>> getCouponDetail(@FieldMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("appGroupBuyActivity/couponDetails")
    Observable<BaseResult<HomeGroupOrderInfo>> getGroupCouponDetail(@FieldMap Map<String, Object> map);

    /**
     * Wraps the ads in RespBaseList<AdvertisementBean>, the same type getSplashBannerAdvers
     * returns, so both banner sources can feed one ad view.
     */
    @FormUrlEncoded
    @POST("appAdv/getAdvList")
    Observable<BaseResult<RespBaseList<AdvertisementBean>>> getBannerAdvers(@FieldMap Map<String, Object> map);


    /**
     * Returns RespSubjectList from appSubject/subjectDetails.
     */
    @FormUrlEncoded
    @POST("appSubject/subjectDetails")
    Observable<BaseResult<RespSubjectList>> getSpecialList(@FieldMap Map<String, Object> map);
    /**
     * Returns ConsumeMerchantListBean from the appCouponBag prefix.
     */
    @FormUrlEncoded
    @POST("appCouponBag/consumeMerchantList")
    Observable<BaseResult<ConsumeMerchantListBean>> getConsumeMerchantList(@FieldMap Map<String, Object> map);
    /**
     * Returns the same RespBaseList<AdvertisementBean> type as getBannerAdvers, but from the
     * loading-screen ad path.
     */
    @FormUrlEncoded
    @POST("appLoadingScreenAdv/getLoadingScreenAdvList")
    Observable<BaseResult<RespBaseList<AdvertisementBean>>> getSplashBannerAdvers(@FieldMap Map<String, Object> map);


    /**
     * The only login call with a single named field. A null projectId omits the field, and the
     * reply is the same RespLoginBean as the other logins.
     */
    @FormUrlEncoded
    @POST("platform/touristLogin")
    Observable<BaseResult<RespLoginBean>> touristLogin(@Field("projectId") String projectId);

    @POST("app/user/non/unifiedToken")
    Observable<BaseResult<UnifiedTokenBean>> unifiedToken(@Body RequestBody requlbody);

    /**
     * The agent prefix here covers the type, the saved agent, the amount, the cash apply, the bank
     * list and the bank binding calls.
     */
    @FormUrlEncoded
    @POST("agent/getAgentType")
    Observable<BaseResult<AgentTypeBean>> getAgentType(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("agent/saveagent")
    Observable<BaseResult<Object>> markAuthAgent(@FieldMap Map<String, Object> map);

    /**
     * The data is a boxed Long; a caller should check it for null before unboxing.
     */
    @FormUrlEncoded
    @POST("agent/getAgentAmount")
    Observable<BaseResult<Long>> getAgentAmount(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("agent/cashApply")
    Observable<BaseResult<Object>> getCashApply(@FieldMap Map<String, Object> map);

    /**
     * Returns a list of RespBankListCount for the map's fields.
     */
    @FormUrlEncoded
    @POST("agent/bankList")
    Observable<BaseResult<List<RespBankListCount>>> getBankList(@FieldMap Map<String, Object> map);


    @FormUrlEncoded
    @POST("agent/updateAgentType")
    Observable<BaseResult<String>> updateAgentType(@FieldMap Map<String, Object> map);

    /**
     * Getting, binding and updating a bank binding all reply with RespBindingUserBankCount, so one
     * model reflects the binding after any of the three calls.
     */
    @FormUrlEncoded
    @POST("agent/getBindingUserBank")
    Observable<BaseResult<RespBindingUserBankCount>> getBindingUserBank(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("agent/bindingUserBank")
    Observable<BaseResult<RespBindingUserBankCount>> bindingUserBank(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("agent/updateBindingUserBank")
    Observable<BaseResult<RespBindingUserBankCount>> updateBindingUserBank(@FieldMap Map<String, Object> map);

    /**
     * Form-encoded like most calls, but posted under the app/non prefix that the yanxuan catalogue
     * calls also use.
     */
    @FormUrlEncoded
    @POST("app/non/config/getCostConfig")
    Observable<BaseResult<GetCostConfigBean>> getCostConfig(@FieldMap Map<String, Object> map);

    /**
     * The first five app/non/yanxuan calls send form fields from a map, while getCategoryBatchs,
     * getBatchBySkuId and getBatchBySpuId send a prebuilt RequestBody; a caller must build the
     * body in the format that matches each method.
     */
    @FormUrlEncoded
    @POST("app/non/yanxuan/getCategorys")
    Observable<BaseResult<List<YanXuanGetCategorysBean>>> getYanXuanGetCategorys(@FieldMap Map<String, Object> map);

    /**
     * Returns YanXuanBatchBean for the map's fields.
     */
    @FormUrlEncoded
    @POST("app/non/yanxuan/getBatch")
    Observable<BaseResult<YanXuanBatchBean>> getYanXuanBatch(@FieldMap Map<String, Object> map);

    /**
     * Returns GetApiIndexBean for the map's fields.
     */
    @FormUrlEncoded
    @POST("app/non/yanxuan/getApiIndex")
    Observable<BaseResult<GetApiIndexBean>> getApiIndex(@FieldMap Map<String, Object> map);

    /**
     * The hot and recommended batch calls both return a JSON array, each with its own element
     * type.
     */
    @FormUrlEncoded
    @POST("app/non/yanxuan/getHotBatch")
    Observable<BaseResult<List<GetHotBatchBean>>> getHotBatch(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/non/yanxuan/getRecommendBatch")
    Observable<BaseResult<List<GetRecommendBatchBean>>> getRecommendBatch(@FieldMap Map<String, Object> map);

    /**
     * Takes a ready RequestBody whose content type the caller chooses; Retrofit sends it
     * unchanged.
     */
    @POST("app/non/yanxuan/getCategoryBatchs")
    Observable<BaseResult<List<CategoryBatchsBean>>> getCategoryBatchs(@Body RequestBody requlbody);

    /**
     * Looks up by SKU, while getBatchBySpuId looks up by SPU; both take a caller-built body and
     * return their own bean.
     */
    @POST("app/non/yanxuan/getBatchBySkuId")
    Observable<BaseResult<BatchBySkuIdBean>> getBatchBySkuId(@Body RequestBody requlbody);

    @POST("app/non/yanxuan/getBatchBySpuId")
    Observable<BaseResult<BatchBySpuIdBean>> getBatchBySpuId(@Body RequestBody requlbody);

    /**
     * The appGold prefix serves the balance, income, the bill list, bill detail, the points
     * exchange and balance changes.
     */
    @FormUrlEncoded
    @POST("appGold/getUserGoldBalance")
    Observable<BaseResult<UserGoldBalanceBean>> getUserGoldBalance(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("appGold/getUserGoldIncome")
    Observable<BaseResult<GetUserGoldIncomeBean>> getUserGoldIncome(@FieldMap Map<String, Object> map);

    /**
     * Both goldBillList and goldBillDetail return JSON arrays, so even a single bill's detail
     * arrives as a List.
     */
    @FormUrlEncoded
    @POST("appGold/goldBillList")
    Observable<BaseResult<List<GoldBillListBean>>> goldBillList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("appGold/goldBillDetail")
    Observable<BaseResult<List<GoldBillDetailBean>>> goldBillDetail(@FieldMap Map<String, Object> map);

    /**
     * Returns GoldExchangePointsBean for the map's fields.
     */
    @FormUrlEncoded
    @POST("appGold/goldExchangePoints")
    Observable<BaseResult<GoldExchangePointsBean>> goldExchangePoints(@FieldMap Map<String, Object> map);

    /**
     * Returns ChangeGoldBalanceBean for the map's fields.
     */
    @FormUrlEncoded
    @POST("appGold/changeGoldBalance")
    Observable<BaseResult<ChangeGoldBalanceBean>> changeGoldBalance(@FieldMap Map<String, Object> map);

    /**
     * Claims a task award and returns ReceiveUserTaskAwardBean. updateUserTaskStatus changes a
     * task's state under the same prefix.
     */
    @FormUrlEncoded
    @POST("appTaskSystem/receiveUserTaskAward")
    Observable<BaseResult<ReceiveUserTaskAwardBean>> receiveUserTaskAward(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("appTaskSystem/updateUserTaskStatus")
    Observable<BaseResult<UpdateUserTaskStatusBean>> updateUserTaskStatus(@FieldMap Map<String, Object> map);
    /**
     * Returns RewardGoldCoinBean from the chuanshanjia prefix.
     */
    @FormUrlEncoded
    @POST("chuanshanjia/rewardGoldCoin")
    Observable<BaseResult<RewardGoldCoinBean>> getRewardGoldCoin(@FieldMap Map<String, Object> map);


    /**
     * All four cart calls under app/yanxuan/cart except getProductCartNum send a caller-built
     * RequestBody; getProductCartNum uses form fields instead.
     */
    @POST("app/yanxuan/cart/getProductCarts")
    Observable<BaseResult<List<ProductCartsBean>>> getProductCarts(
            @Body RequestBody requlbody);

    /**
     * Returns AddProductCartBean for the caller-built body.
     */
    @POST("app/yanxuan/cart/addProductCart")
    Observable<BaseResult<AddProductCartBean>> addProductCart(
            @Body RequestBody requlbody);

    /**
     * Returns DelCartProductBean for the caller-built body.
     */
    @POST("app/yanxuan/cart/delCartProduct")
    Observable<BaseResult<DelCartProductBean>> delCartProduct(
            @Body RequestBody requlbody);

    /**
     * Returns UpDateProductNumBean for the caller-built body.
     */
    @POST("app/yanxuan/cart/updateProductNum")
    Observable<BaseResult<UpDateProductNumBean>> updateProductNum(
            @Body RequestBody requlbody);

    /**
     * The one form-encoded call in the cart group, so its map entries go out as form fields rather
     * than as a body the caller builds.
     */
    @FormUrlEncoded
    @POST("app/yanxuan/cart/getProductCartNum")
    Observable<BaseResult<GetProductCartNumBean>> getProductCartNum(
            @FieldMap Map<String, Object> map);

    /**
     * The app/yanxuan/order prefix covers buy-now, confirm, create, pay, the order list, detail,
     * packages, cancel and complete, each with its own bean.
     */
    @POST("app/yanxuan/order/nowBuy")
    Observable<BaseResult<NowBuyBean>> strictNowBuy(
            @Body RequestBody requlbody);

    @POST("app/yanxuan/order/confirmOrder")
    Observable<BaseResult<StrictConfirmOrderBean>> strictConfirmOrder(
            @Body RequestBody requlbody);

    /**
     * Returns StrictCreatOrderBean; strictPayOrder posts to payOrder separately and returns
     * StrictPayOrderBean.
     */
    @POST("app/yanxuan/order/creatOrder")
    Observable<BaseResult<StrictCreatOrderBean>> strictCreatOrder(
            @Body RequestBody requlbody);

    @POST("app/yanxuan/order/payOrder")
    Observable<BaseResult<StrictPayOrderBean>> strictPayOrder(
            @Body RequestBody requlbody);

    /**
     * Returns a list of GetProductOrdersBean for the caller-built body.
     */
    @POST("app/yanxuan/order/getProductOrders")
    Observable<BaseResult<List<GetProductOrdersBean>>> getProductOrders(
            @Body RequestBody requlbody);

    /**
     * Returns one GetProductOrderDetailBean for the caller-built body.
     */
    @POST("app/yanxuan/order/getProductOrderDetail")
    Observable<BaseResult<GetProductOrderDetailBean>> getProductOrderDetail(
            @Body RequestBody requlbody);

    /**
     * The packages reply is a JSON array, so an order with several shipments yields several
     * GetProductOrderPackagesBean items.
     */
    @POST("app/yanxuan/order/getProductOrderPackages")
    Observable<BaseResult<List<GetProductOrderPackagesBean>>> getProductOrderPackages(
            @Body RequestBody requlbody);

    /**
     * Cancel and complete each return their own bean for the caller-built body.
     */
    @POST("app/yanxuan/order/cancelProductOrder")
    Observable<BaseResult<CancelProductOrderBean>> cancelProductOrder(
            @Body RequestBody requlbody);

    @POST("app/yanxuan/order/completedProductOrder")
    Observable<BaseResult<CompletedProductOrderBean>> completedProductOrder(
            @Body RequestBody requlbody);

    /**
     * Returns GetByCode from the gw/aai/non baseDict path.
     */
    @FormUrlEncoded
    @POST("gw/aai/non/baseDict/getByCode")
    Observable<BaseResult<GetByCode>> getByCode(@FieldMap Map<String, Object> map);

    /**
     * The app/usr/projectUserRoom calls mirror the gw/aai/usr/estateUserSuite calls further down:
     * pre-check, create order, create contract, view URL, page URL and personal auth URL return
     * the same reply types in both groups. The room calls send a prebuilt body, while the suite
     * calls send form fields.
     */
    @POST("app/usr/projectUserRoom/list")
     Observable<BaseResult<List<ProjectUserRoomCreateBean>>> projectUserRoomList(@Body RequestBody requlbody);

    /**
     * Returns ProjectUserRoomCreateBean, the same element type projectUserRoomList returns as a
     * list.
     */
    @POST("app/usr/projectUserRoom/create")
     Observable<BaseResult<ProjectUserRoomCreateBean>> projectUserRoomCreate(@Body RequestBody requlbody);
    /**
     * Returns a map from String keys to lists of EstateRegionListBean, the same type
     * getEstateRegionList returns from its gw/aai/non path.
     */
    @POST("app/non/projectCity/list")
     Observable<BaseResult<Map<String,List<EstateRegionListBean>>>> projectCitylist(@Body RequestBody requlbody);
    /**
     * Returns a list of ProjectBuildingListBean for the caller-built body.
     */
    @POST("app/non/projectBuilding/list")
     Observable<BaseResult<List<ProjectBuildingListBean>>> projectBuildingList(@Body RequestBody requlbody);
    /**
     * Returns a list of ProjectRoomListBean for the caller-built body.
     */
    @POST("app/non/projectRoom/list")
     Observable<BaseResult<List<ProjectRoomListBean>>> projectRoomList(@Body RequestBody requlbody);
    /**
     * The data is untyped Object, so a caller reads only the BaseResult envelope to decide whether
     * to go on.
     */
    @POST("app/usr/projectUserRoom/chooseRoomPreCheck")
     Observable<BaseResult<Object>> chooseRoomPreCheck(@Body RequestBody requlbody);
    /**
     * Returns WEXModel, like the other payment calls, so the same payment-launch code applies.
     */
    @POST("app/usr/projectUserRoom/wx/createOrder")
     Observable<BaseResult<WEXModel>> createOrder(@Body RequestBody requlbody);
    /**
     * Returns EstatecreateContractBean, shared with getEstatecreateContract in the suite group.
     */
    @POST("app/usr/projectUserRoom/createContract")
     Observable<BaseResult<EstatecreateContractBean>> createContract(@Body RequestBody requlbody);
    /**
     * contractViewUrl and contractPageUrl both return VEntity, as their suite-group counterparts
     * do.
     */
    @POST("app/usr/projectUserRoom/contractViewUrl")
     Observable<BaseResult<VEntity>> contractViewUrl(@Body RequestBody requlbody);
    @POST("app/usr/projectUserRoom/contractPageUrl")
     Observable<BaseResult<VEntity>> contractPageUrl(@Body RequestBody requlbody);
    /**
     * Returns PersonAuthUrlBean, shared with getpersonAuthUrl.
     */
    @POST("app/usr/projectUserRoom/personAuthUrl")
     Observable<BaseResult<PersonAuthUrlBean>> personAuthUrl(@Body RequestBody requlbody);

    /**
     *  资管楼盘管理
     */
    @FormUrlEncoded
    @POST("gw/aai/non/estateRegion/list")
    Observable<BaseResult<Map<String,List<EstateRegionListBean>>>> getEstateRegionList(@FieldMap Map<String, Object> map);
    /**
     * Returns a flat list of EstateBuildingBean, unlike the region and banner calls, which return
     * keyed maps.
     */
    @FormUrlEncoded
    @POST("gw/aai/non/estateBuilding/list")
    Observable<BaseResult<List<EstateBuildingBean>>> getEstateBuilding(@FieldMap Map<String, Object> map);
    /**
     * getRushBugList and getEstateList both return List<EstateListBean>, so one list adapter type
     * fits both.
     */
    @FormUrlEncoded
    @POST("gw/aai/non/estate/rushBugList")
    Observable<BaseResult<List<EstateListBean>>> getRushBugList(@FieldMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("gw/aai/non/estate/list")
    Observable<BaseResult<List<EstateListBean>>> getEstateList(@FieldMap Map<String, Object> map);

    /**
     * Returns one EstateSimpleByIdBean for the map's fields.
     */
    @FormUrlEncoded
    @POST("gw/aai/non/estate/estateSimpleById")
    Observable<BaseResult<EstateSimpleByIdBean>> getEstateSimpleById(@FieldMap Map<String, Object> map);

    /**
     * The data is a map from String keys to lists of EstateBannerBean, so a caller picks a group
     * by key before it reads banners.
     */
    @FormUrlEncoded
    @POST("gw/aai/non/estateBanner/list")
    Observable<BaseResult<Map<String,List<EstateBannerBean>>>> getEstateBanner(@FieldMap Map<String, Object> map);

    /**
     * Returns suites grouped under String keys, each key mapping to a list of EstateSuiteBean.
     */
    @FormUrlEncoded
    @POST("gw/aai/non/estateSuite/list")
    Observable<BaseResult<Map<String,List<EstateSuiteBean>>>> getEstateSuite(@FieldMap Map<String, Object> map);
    /**
     * Returns a list of RespEstateTagLink for the map's fields.
     */
    @FormUrlEncoded
    @POST("gw/aai/non/estateTagLink/list")
    Observable<BaseResult<List<RespEstateTagLink>>> estateTagLink(@FieldMap Map<String, Object> map);

    /**
     * The pre-check data is untyped Object, mirroring chooseRoomPreCheck.
     */
    @FormUrlEncoded
    @POST("gw/aai/usr/estateUserSuite/selectSuitePreCheck")
    Observable<BaseResult<Object>> selectSuitePreCheck(@FieldMap Map<String, Object> map);
    /**
     * Returns WEXModel for the suite order, matching createOrder in the room group.
     */
    @FormUrlEncoded
    @POST("gw/aai/usr/estateUserSuite/wx/createOrder")
    Observable<BaseResult<WEXModel>> getEstateUserSuiteWXCreateOrder(@FieldMap Map<String, Object> map);

    /**
     * Returns a single EstateUserSuiteListBean, the same element type getEstateUserSuiteList
     * returns as a list.
     */
    @FormUrlEncoded
    @POST("gw/aai/usr/estateUserSuite/create")
    Observable<BaseResult<EstateUserSuiteListBean>> estateUserSuite(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("gw/aai/usr/estateUserSuite/list")
    Observable<BaseResult<List<EstateUserSuiteListBean>>> getEstateUserSuiteList(@FieldMap Map<String, Object> map);

    /**
     * View and page URLs both come back as VEntity.
     */
    @FormUrlEncoded
    @POST("gw/aai/usr/estateUserSuite/contractViewUrl")
    Observable<BaseResult<VEntity>> getEstateContractViewUrl(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("gw/aai/usr/estateUserSuite/contractPageUrl")
    Observable<BaseResult<VEntity>> getEstateContractPageUrl(@FieldMap Map<String, Object> map);


    /**
     * Returns EstatecreateContractBean for the map's fields.
     */
    @FormUrlEncoded
    @POST("gw/aai/usr/estateUserSuite/createContract")
    Observable<BaseResult<EstatecreateContractBean>> getEstatecreateContract(@FieldMap Map<String, Object> map);

    /**
     * Returns PersonAuthUrlBean for the map's fields.
     */
    @FormUrlEncoded
    @POST("gw/aai/usr/estateUserSuite/personAuthUrl")
    Observable<BaseResult<PersonAuthUrlBean>> getpersonAuthUrl(@FieldMap Map<String, Object> map);

    /**
     * Sends session as its only field; a null session omits it.
     */
    @FormUrlEncoded
    @POST("dmPhoto/listView")
    Observable<BaseResult<List<DmPhotoListBean>>> dmPhotoList(@Field("session") String session);

    /**
     * Posts to marketing/callbackLog and returns only a String payload.
     */
    @FormUrlEncoded
    @POST("marketing/callbackLog")
    Observable<BaseResult<String>> getcallbackLog(@FieldMap Map<String, Object> map);
    /**
     * Returns the marketing ad list as RespMarkAdversList items; getMarketingList uses the appApi
     * prefix and returns MarketingListBean.
     */
    @FormUrlEncoded
    @POST("marketing/list")
    Observable<BaseResult<List<RespMarkAdversList>>> getMarkAdversList(@FieldMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("appApi/getMarketingList")
    Observable<BaseResult<MarketingListBean>> getMarketingList(@FieldMap Map<String, Object> map);
    /**
     * Returns RespMarkAdversDetail for the map's fields.
     */
    @FormUrlEncoded
    @POST("marketing/info")
    Observable<BaseResult<RespMarkAdversDetail>> getMarkAdversDetail(@FieldMap Map<String, Object> map);
    /**
     * Returns RespReceiveReward, the same type as shareMarkReadReward.
     */
    @FormUrlEncoded
    @POST("marketing/reward")
    Observable<BaseResult<RespReceiveReward>> receiveMarkReadReward(@FieldMap Map<String, Object> map);

    /**
     * The gw/aai/usr/cashTicketUser prefix serves the listing, statistics and doCash; doCash
     * returns only a String payload.
     */
    @FormUrlEncoded
    @POST("gw/aai/usr/cashTicketUser/listing")
    Observable<BaseResult<List<CashTicketUserListBean>>> cashTicketUserList(@FieldMap Map<String, Object> map);

    /**
     * Returns StatisticsBean for the map's fields.
     */
    @FormUrlEncoded
    @POST("gw/aai/usr/cashTicketUser/statistics")
    Observable<BaseResult<StatisticsBean>> statistics(@FieldMap Map<String, Object> map);

    /**
     * Posts a cash request from the map and returns only a String payload.
     */
    @FormUrlEncoded
    @POST("gw/aai/usr/cashTicketUser/doCash")
    Observable<BaseResult<String>> cashTicketUserDoCash(@FieldMap Map<String, Object> map);


    /**
     * Creates an apply record and returns a String; givePointApplylist reads the records back as
     * GivePointApplyListBean items.
     */
    @FormUrlEncoded
    @POST("givePointApply/create")
    Observable<BaseResult<String>> givePointApplyCreate(@FieldMap Map<String, Object> map);

    /**
     * Returns a list of GivePointApplyListBean for the map's fields.
     */
    @FormUrlEncoded
    @POST("givePointApply/list")
    Observable<BaseResult<List<GivePointApplyListBean>>> givePointApplylist(@FieldMap Map<String, Object> map);

    // gw/aai/non/anchang/list
    @FormUrlEncoded
    @POST("gw/aai/non/anchang/list")
    Observable<BaseResult<List<AnchangListBean>>> getAnchangList(@FieldMap Map<String, Object> map);

}
