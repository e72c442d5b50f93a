/*
 * Routes a tapped advertisement to the screen its link type names, or first asks the user to
 * switch malls when the ad belongs to a different one. setAdJump reads the bean's link type, and
 * for most types it checks that the ad's link source type matches the current mall id from
 * ShopMallsManager or is 0; some types also need a logged-in user from UserManager. On a match it
 * starts an activity, posts an event through MyEventBus, or both; on a mismatch it shows a shared
 * tip popup built by initPopup. The popup lives in a static field that lasts across calls until
 * one of its buttons clears it. Confirming the popup writes the new mall into the shared mall info
 * and broadcasts it.
 */
package com.zalnetia.wuye.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zalnetia.wuye.view.activty.BusinessActivity;
import com.zalnetia.wuye.view.activty.CouponDetailActivity;
import com.zalnetia.wuye.view.activty.CouponListActivity;
import com.zalnetia.wuye.view.activty.FaceVisiteActivity;
import com.zalnetia.wuye.view.activty.FlashSaleActivity;
import com.zalnetia.wuye.view.activty.GoodsDetailActivity;
import com.zalnetia.wuye.view.activty.HomeGroupActivity;
import com.zalnetia.wuye.view.activty.LoginActivity;
import com.zalnetia.wuye.view.activty.MainActivity;
import com.zalnetia.wuye.view.activty.MarkAdverDetailActivity;
import com.zalnetia.wuye.view.activty.MarkRecommondActivity;
import com.zalnetia.wuye.view.activty.MarkingDetailActivity;
import com.zalnetia.wuye.view.activty.MenuActActivity;
import com.zalnetia.wuye.view.activty.MyChoiceRoomDetailsActivity;
import com.zalnetia.wuye.view.activty.MyCustomerListActivity;
import com.zalnetia.wuye.view.activty.MyFriendsActivity;
import com.zalnetia.wuye.view.activty.MyProfitListAvtivity;
import com.zalnetia.wuye.view.activty.NationalMarketingActivity;
import com.zalnetia.wuye.view.activty.OnlineRoomSelectionActivity;
import com.zalnetia.wuye.view.activty.ParkingCarsActivity;
import com.zalnetia.wuye.view.activty.PropertyConsultantActivity;
import com.zalnetia.wuye.view.activty.RecommendPropertyActivity;
import com.zalnetia.wuye.view.activty.StrictSelectionCategoryActivity;
import com.zalnetia.wuye.view.activty.StrictSelectionDetailActivity;
import com.zalnetia.wuye.view.luck_draw.LuckDrawActivity;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;

/**
 * Holds only static members and is used without an instance, so all popup state is shared by every
 * caller in the process.
 */
public class AdJumpUtil {

    /**
     * The lint suppression covers the warning about a static field holding a view tied to an
     * activity; the popup stored here is built with the activity passed to initPopup and stays
     * referenced until a popup button sets the field back to null.
     */
    @SuppressLint("StaticFieldLeak")
    public static CustomPopWindow mCustomPopWindow;

    /**
     * Display name of the mall the popup offers to switch to; initPopup sets it for source types 1
     * and 2 and otherwise leaves whatever an earlier call stored.
     */
    private static String address = "";
    /**
     * Domain written into the mall info when the switch is confirmed; it is set alongside address
     * and kept between calls the same way.
     */
    private static String domainUrl = "";

    /**
     * Every branch acts on the activity and view passed in: screens are started from the given
     * activity or through ActivityUtils, and view only anchors the popup at the centre of its
     * window. Nothing is returned; the effect is a new screen, a posted event, a login screen or
     * the switch prompt. The same-mall test passes when the current mall id equals the link source
     * type or the source type is 0: with current id 2, a source type of 2 or 0 navigates, while 1
     * shows the popup.
     */
    public static void setAdJump(Activity activity, AdvertisementBean advertisementBean, View view) {
        // Link types 0 to 15 are handled at this level; larger codes fall through to the nested
        // switch under default.
        switch (advertisementBean.getLinkType()) {
            case 0://活动
                // Type 0 skips both the login check and the mall check and only hands the link URL
                // to MenuActActivity.
                Intent it2 = new Intent(activity, MenuActActivity.class);
                it2.putExtra("url", advertisementBean.getLinkParam().getUrl());
                activity.startActivity(it2);
                break;
            case 1://道闸
                // Type 1 needs a logged-in user first; without user info the login screen opens
                // instead and the calling activity is closed.
                if (UserManager.getManager().isHasUserInfo()) { //是否登录
                    // The same-mall comparison is repeated inline in most branches below; a source
                    // type of 0 counts as belonging to any mall.
                    if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                        Intent intent = new Intent(activity, ParkingCarsActivity.class);
                        activity.startActivity(intent);
                        // Closing the caller means Back from the parking screen does not return to
                        // the page that showed the ad.
                        activity.finish();
                    } else {
                        // The popup is built only when none is held; a popup already held is shown
                        // again as it is, with the text and confirm action of the source type it
                        // was built for.
                        if (mCustomPopWindow == null)
                            initPopup(advertisementBean.getLinkSourceType(), activity);
                        // Centred on the window of the passed view with no offset.
                        mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    }
                } else {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                }

                break;
            case 2:
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    // MainActivity is started first and then the event with code 52 and value 0 is
                    // posted, so the payload travels through the event bus rather than as an
                    // intent extra.
                    MyEventBus.sendEvent(new Event<Integer>(52, 0));
                } else {
                    if (mCustomPopWindow == null)
                        initPopup(advertisementBean.getLinkSourceType(), activity);
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            // These four link types are accepted but do nothing: no screen, no event and no popup.
            case 3:
            case 4:
            case 10:
            case 13:
                break;
            case 5://集团内购
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                    activity.startActivity(new Intent(activity, HomeGroupActivity.class));
                    // As with type 1, the caller is finished after the launch.
                    activity.finish();
                } else {
                    if (mCustomPopWindow == null)
                        initPopup(advertisementBean.getLinkSourceType(), activity);
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }

                break;
            case 6:
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                    Intent intent = new Intent(activity, FlashSaleActivity.class);
                    // Types 6 and 12 open the same screen and differ by this extra: 0 here, and 1
                    // together with an id under type 12.
                    intent.putExtra("type", 0);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    // This branch calls initPopup without checking for a held popup, so a new one
                    // is built and replaces the static field each time.
                    initPopup(advertisementBean.getLinkSourceType(), activity);
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            case 7://积分商城
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    // Same event code as type 2, but the value is the link parameter id instead of
                    // 0.
                    MyEventBus.sendEvent(new Event<>(52, advertisementBean.getLinkParam().getId()));
                } else {
                    if (mCustomPopWindow == null)
                        initPopup(advertisementBean.getLinkSourceType(), activity);
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }

                break;
            case 8://随机定价
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    // Posted with a code only and no value; types 9, 10001 and 20001 follow the
                    // same pattern with their own codes.
                    MyEventBus.sendEvent(new Event<>(98));
                } else {
                    if (mCustomPopWindow == null)
                        initPopup(advertisementBean.getLinkSourceType(), activity);
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            case 9://特卖
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    MyEventBus.sendEvent(new Event<>(54));
                } else {
                    if (mCustomPopWindow == null)
                        initPopup(advertisementBean.getLinkSourceType(), activity);
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            // Types 11 and 14 both open the coupon detail for the link id and differ only in the
            // couponType extra, 1 here and 0 for type 14.
            case 11:

                if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                    Intent intent = new Intent(activity, CouponDetailActivity.class);
                    intent.putExtra("id", advertisementBean.getLinkParam().getId());
                    intent.putExtra("couponType", 1);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    if (mCustomPopWindow == null)
                        initPopup(advertisementBean.getLinkSourceType(), activity);
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }

                break;
            case 12:
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                    Intent intent = new Intent(activity, FlashSaleActivity.class);
                    // Type 12 passes type 1 plus the link id, where type 6 passes type 0 and no
                    // id.
                    intent.putExtra("type", 1);
                    intent.putExtra("id", advertisementBean.getLinkParam().getId());
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    if (mCustomPopWindow == null)
                        initPopup(advertisementBean.getLinkSourceType(), activity);
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }

                break;
            case 14:
                //打开抵价券详情

                if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                    Intent intent = new Intent(activity, CouponDetailActivity.class);
                    intent.putExtra("id", advertisementBean.getLinkParam().getId());
                    // Otherwise identical to type 11, including finishing the caller.
                    intent.putExtra("couponType", 0);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    if (mCustomPopWindow == null)
                        initPopup(advertisementBean.getLinkSourceType(), activity);
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }

                break;
            case 15:
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                    // Opened without extras, then the caller is finished.
                    activity.startActivity(new Intent(activity, BusinessActivity.class));
                    activity.finish();
                } else {
                    if (mCustomPopWindow == null)
                        initPopup(advertisementBean.getLinkSourceType(), activity);
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
            // Codes outside 0 to 15 land here and are matched again by a second switch on the same
            // link type; a code that matches none of its cases is ignored.
            default:

                switch (advertisementBean.getLinkType()) {
                    //营销
                    case 10001:
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                            // Only an event is posted; no activity is started, so the visible
                            // effect depends on a subscriber that is already active.
                            MyEventBus.sendEvent(new Event<>(114));
                        } else {
                            if (mCustomPopWindow == null)
                                initPopup(advertisementBean.getLinkSourceType(), activity);
                            mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }
                        break;
                    case 10002:

                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城

                            Intent intent = new Intent(activity, MarkingDetailActivity.class);
                            // The link id is passed under the key estateId, and the caller is
                            // finished afterwards.
                            intent.putExtra("estateId", advertisementBean.getLinkParam().getId());
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            if (mCustomPopWindow == null)
                                initPopup(advertisementBean.getLinkSourceType(), activity);
                            mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }
                        break;
                    case 10003:
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                            // Started through ActivityUtils instead of the passed activity; that
                            // library launches from the top activity it tracks, and the caller is
                            // kept.
                            ActivityUtils.startActivity(new Intent(activity, NationalMarketingActivity.class));
                        } else {
                            if (mCustomPopWindow == null)
                                initPopup(advertisementBean.getLinkSourceType(), activity);
                            mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }
                        break;
                    case 10004: //分销
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                            Intent intent = new Intent(activity, MarkAdverDetailActivity.class);
                            // Unlike the branches that finish the caller, this one keeps it, so
                            // Back returns to it.
                            intent.putExtra("adId", advertisementBean.getLinkParam().getId());
                            activity.startActivity(intent);
                        } else {
                            if (mCustomPopWindow == null)
                                initPopup(advertisementBean.getLinkSourceType(), activity);
                            mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }
                        break;
                    // Types 10005 and 10006 check login first and then start the recommend screen
                    // only when the mall matches; with a different mall nothing is shown.
                    case 10005:
                        if (UserManager.getManager().isHasUserInfo()) { //是否登录
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                                Intent intent = new Intent(activity, MarkRecommondActivity.class);
                                // -1 is sent as the estate id, where type 10006 sends the estate
                                // id from the link.
                                intent.putExtra("estateId", -1);
                                activity.startActivity(intent);
                            }
                        } else {
                            // Login is opened without finishing the caller, unlike type 1.
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                        }
                        break;
                    case 10006:

                        if (UserManager.getManager().isHasUserInfo()) { //是否登录
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城

                                Intent intent = new Intent(activity, MarkRecommondActivity.class);
                                // Reads estateId from the link parameters, not id as type 10002
                                // does.
                                intent.putExtra("estateId", advertisementBean.getLinkParam().getEstateId());
                                activity.startActivity(intent);
                            }
                        } else {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                        }
                        break;
                    // From here the logged-in branches follow the full pattern: login check, then
                    // mall check, then either the screen or the popup.
                    case 10007:

                        if (UserManager.getManager().isHasUserInfo()) { //是否登录
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                                Intent intent = new Intent(activity, FaceVisiteActivity.class);
                                activity.startActivity(intent);
                            } else {
                                if (mCustomPopWindow == null)
                                    initPopup(advertisementBean.getLinkSourceType(), activity);
                                mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                            }
                        } else {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                        }
                        break;
                    case 10010: //地产置业
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                            // Types 10010, 10011 and 10014 all open RecommendPropertyActivity;
                            // 10010 adds no extras, 10011 adds saleState and a flag, and 10014
                            // adds houseType.
                            Intent intent = new Intent(activity, RecommendPropertyActivity.class);
                            activity.startActivity(intent);
                        } else {
                            if (mCustomPopWindow == null)
                                initPopup(advertisementBean.getLinkSourceType(), activity);
                            mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }
                        break;
                    case 10011: //推荐房源
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                            Intent intent = new Intent(activity, RecommendPropertyActivity.class);
                            intent.putExtra("saleState", advertisementBean.getLinkParam().getSaleState());
                            // The constant 1 under the key adType10011 tells the screen it was
                            // reached from this link type, next to the sale state read from the
                            // link.
                            intent.putExtra("adType10011", 1);
                            activity.startActivity(intent);
                        } else {
                            if (mCustomPopWindow == null)
                                initPopup(advertisementBean.getLinkSourceType(), activity);
                            mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }
                        break;
                    case 10012:
                        if (UserManager.getManager().isHasUserInfo()) { //是否登录
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                                Intent intent = new Intent(activity, OnlineRoomSelectionActivity.class);
                                // The estate id comes from the link parameters; the user must be
                                // logged in and in the matching mall.
                                intent.putExtra("estateId", advertisementBean.getLinkParam().getEstateId());
                                activity.startActivity(intent);
                            } else {
                                if (mCustomPopWindow == null)
                                    initPopup(advertisementBean.getLinkSourceType(), activity);
                                mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                            }
                        } else {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                        }
                        break;
                    case 10013:
                        //物业顾问
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                            // Opened with the estate id from the link and no login check.
                            Intent intent = new Intent(activity, PropertyConsultantActivity.class);
                            intent.putExtra("estateId", advertisementBean.getLinkParam().getEstateId());
                            activity.startActivity(intent);
                        } else {
                            if (mCustomPopWindow == null)
                                initPopup(advertisementBean.getLinkSourceType(), activity);
                            mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }

                        break;
                    case 10014:
                        //精选公寓
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                            Intent intent = new Intent(activity, RecommendPropertyActivity.class);
                            intent.putExtra("houseType", 1);
                            // Started via ActivityUtils, so the intent built from the given
                            // activity is launched from the library's top activity.
                            ActivityUtils.startActivity(intent);
                        } else {
                            if (mCustomPopWindow == null)
                                initPopup(advertisementBean.getLinkSourceType(), activity);
                            mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }
                        break;
                    case 10015:
                        if (UserManager.getManager().isHasUserInfo()) { //是否登录
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                                // Types 10015 through 10018 share one shape: login check, mall
                                // match, then a screen with no extras started via ActivityUtils.
                                Intent intent = new Intent(activity, MyCustomerListActivity.class);
                                ActivityUtils.startActivity(intent);
                            } else {
                                if (mCustomPopWindow == null)
                                    initPopup(advertisementBean.getLinkSourceType(), activity);
                                mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                            }
                        } else {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                        }
                        break;
                    case 10016:
                        //我的收益
                        if (UserManager.getManager().isHasUserInfo()) { //是否登录
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                                Intent intent = new Intent(activity, MyProfitListAvtivity.class);
                                ActivityUtils.startActivity(intent);
                            } else {
                                if (mCustomPopWindow == null)
                                    initPopup(advertisementBean.getLinkSourceType(), activity);
                                mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                            }
                        } else {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                        }
                        break;
                    case 10017:
                        //精选房源
                        if (UserManager.getManager().isHasUserInfo()) { //是否登录
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                                Intent intent = new Intent(activity, MyChoiceRoomDetailsActivity.class);
                                ActivityUtils.startActivity(intent);
                            } else {
                                if (mCustomPopWindow == null)
                                    initPopup(advertisementBean.getLinkSourceType(), activity);
                                mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                            }
                        } else {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                        }
                        break;
                    case 10018:
                        if (UserManager.getManager().isHasUserInfo()) { //是否登录
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                                Intent intent = new Intent(activity, MyFriendsActivity.class);
                                ActivityUtils.startActivity(intent);
                            } else {
                                if (mCustomPopWindow == null)
                                    initPopup(advertisementBean.getLinkSourceType(), activity);
                                mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                            }
                        } else {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                        }
                        break;
                    case 20001: //首页
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                            activity.startActivity(new Intent(activity, MainActivity.class));
                            // MainActivity is started first, then event code 23 is posted with no
                            // value.
                            MyEventBus.sendEvent(new Event<>(23));
                        } else {
                            if (mCustomPopWindow == null)
                                initPopup(advertisementBean.getLinkSourceType(), activity);
                            mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }
                        break;
                    case 20002://微商

                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                            activity.startActivity(new Intent(activity, MainActivity.class));
                            // Types 20002 and 20003 share event code 112: the value is 0 here and
                            // the link's cid under 20003.
                            MyEventBus.sendEvent(new Event<>(112, 0));
                        } else {
                            if (mCustomPopWindow == null)
                                initPopup(advertisementBean.getLinkSourceType(), activity);
                            mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }
                        break;
                    case 20003: //微商列表

                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                            activity.startActivity(new Intent(activity, MainActivity.class));
                            // The cid, not the id, is the event value here.
                            MyEventBus.sendEvent(new Event<>(112, advertisementBean.getLinkParam().getCid()));
                        } else {
                            if (mCustomPopWindow == null)
                                initPopup(advertisementBean.getLinkSourceType(), activity);
                            mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }
                        break;
                    case 20004: //模版商品详情

                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                            Intent intent = new Intent(activity, GoodsDetailActivity.class);
                            // The numeric id is turned into a String before it goes into the
                            // intent, so the receiver must read a String extra; String.valueOf
                            // gives "57" for 57.
                            intent.putExtra("id", String.valueOf(advertisementBean.getLinkParam().getId()));
                            activity.startActivity(intent);
                        } else {
                            if (mCustomPopWindow == null)
                                initPopup(advertisementBean.getLinkSourceType(), activity);
                            mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }
                        break;
                    case 20005://优惠券
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                            Intent intent = new Intent(activity, CouponListActivity.class);
                            // Fixed extras: from is 200 and selCouponId is -1; the caller is
                            // finished after the launch.
                            intent.putExtra("from", 200);
                            intent.putExtra("selCouponId", -1);
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            if (mCustomPopWindow == null)
                                initPopup(advertisementBean.getLinkSourceType(), activity);
                            mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }
                        break;
                    case 20006: //分类商品列表

                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                            Intent intent = new Intent(activity, StrictSelectionCategoryActivity.class);
                            // The cid is sent as a String under the key stictId.
                            intent.putExtra("stictId", String.valueOf(advertisementBean.getLinkParam().getCid()));
                            activity.startActivity(intent);
                        } else {
                            if (mCustomPopWindow == null)
                                initPopup(advertisementBean.getLinkSourceType(), activity);
                            mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }
                        break;
                    case 20007: //模版商品详情

                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                            Intent intent = new Intent(activity, StrictSelectionDetailActivity.class);
                            // The same link id is sent as both spuId and skuId.
                            intent.putExtra("spuId", advertisementBean.getLinkParam().getId());
                            intent.putExtra("skuId", advertisementBean.getLinkParam().getId());
                            intent.putExtra("type", "");
                            activity.startActivity(intent);
                        } else {
                            if (mCustomPopWindow == null)
                                initPopup(advertisementBean.getLinkSourceType(), activity);
                            mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }
                        // then the same handling as 10001
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                            // Runs after the detail screen has been started, so in the matching
                            // mall the one call both opens the detail and posts event 114.
                            MyEventBus.sendEvent(new Event<>(114));
                        } else {
                            if (mCustomPopWindow == null)
                                initPopup(advertisementBean.getLinkSourceType(), activity);
                            mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }
                        break;
                    case 30001://幸运抽奖
                        if (UserManager.getManager().isHasUserInfo()) { //是否登录
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() == advertisementBean.getLinkSourceType() || advertisementBean.getLinkSourceType() == 0) {//是否属于同一个商城
                                Intent intent = new Intent(activity, LuckDrawActivity.class);
                                // The source type itself is forwarded as an extra; having passed
                                // the check, it equals the current mall id or 0.
                                intent.putExtra("LinkSourceType", advertisementBean.getLinkSourceType());
                                activity.startActivity(intent);
                            } else {
                                if (mCustomPopWindow == null)
                                    initPopup(advertisementBean.getLinkSourceType(), activity);
                                mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                            }
                        } else {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                        }
                        break;
                    // Unknown codes of 16 and above do nothing.
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * Builds the switch prompt for one source type and stores it in mCustomPopWindow; it does not
     * show it, the callers do. Only source types 1 and 2 set a target name and domain; any other
     * value reuses address and domainUrl from the last call, or their initial values if there was
     * none. The confirm handler reads those static fields when tapped, not when built.
     */
    private static void initPopup(int LinkSourceType, Activity activity) {
        // Captured by both click handlers; confirming changes this object in place rather than a
        // copy made here.
        RespShopMalls.ShopMallInfo shopMallsInfo = ShopMallsManager.getManager().getShopMallsInfo();
        if (LinkSourceType == 1) {
            address = "甲商场";
            domainUrl = "http://mall-one.example/mall-one-app";
        } else if (LinkSourceType == 2) {
            address = "乙商场";
            domainUrl = "http://mall-two.example/mall-two-app";
        }
        // The message names the target mall and the current mall name read at this moment, so it
        // reflects the mall at build time.
        mCustomPopWindow = new CommonTipPopup(activity)
                .setTitle("提示")
                .setContent("此信息来自" + address + "，是否从" + shopMallsInfo.getMallName() + "切换到" + address + "？")
                .setConfrim("切换")
                .setCencel("取消")
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Writes the new id, name and domain into the current mall info, so the
                        // next same-mall test compares against LinkSourceType.
                        shopMallsInfo.setId(LinkSourceType);
                        shopMallsInfo.setMallName(address);
                        shopMallsInfo.setDomainUrl(domainUrl);
                        // Event code 24 carries the updated mall info to subscribers.
                        MyEventBus.sendEvent(new Event<>(24, shopMallsInfo));
                        // Dismissing the popup and clearing the field lets the next mismatch build
                        // a fresh popup with current text.
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                            mCustomPopWindow = null;
                        }
                    }
                })
                .setCencelOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel leaves the mall info untouched and only drops the popup, so it is
                        // rebuilt on the next mismatch.
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                            mCustomPopWindow = null;
                        }
                    }
                })
                .create();
    }
}
