/*
 * Shows one home-page activity block. The bundled activity bean picks one of sixteen layouts by
 * its style code, up to six images from its list are loaded into that layout's slots, and a tap on
 * a slot routes by the item's link type to a screen, an event-bus message or the login screen.
 * getFragmentLayoutId reads the bean from the arguments, so it must run before initView and
 * imgOnClick, which use the list it stores. Most routes first compare the item's link source with
 * the current mall from ShopMallsManager; on a mismatch they show a switch-mall popup instead, and
 * confirming it rewrites the mall info and posts event 24.
 */
package com.zalnetia.wuye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.HomeActiveMore;
import com.zalnetia.wuye.model.HomeActivesBean;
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

import io.reactivex.annotations.Nullable;

import java.util.List;

/**
 * Describe: 首页多主题Fragment
 */

public class HomeMultiThemeFragment extends BaseFragment {

    /**
     * Items of the block in slot order: index i feeds image slot i+1, so this one list drives both
     * what initView loads and what imgOnClick routes to.
     */
    private List<HomeActiveMore> mHomeActiveMoreList;
    /**
     * The item of the slot tapped last. It is reset to null at the start of every click and only
     * read within that same click, so it carries no state from one tap to the next.
     */
    private HomeActiveMore homeActiveMore;
    /**
     * Set from the fragment arguments under the key activies in getFragmentLayoutId. Its style
     * code picks the layout and its activity list fills the slots; nothing else assigns it.
     */
    private HomeActivesBean mHomeActivesBean;

    @BindView(R.id.img_activies1)
    ImageView mImgActivies1;
    @Nullable
    @BindView(R.id.img_activies2)
    ImageView mImgActivies2;
    @Nullable
    @BindView(R.id.img_activies3)
    ImageView mImgActivies3;
    @Nullable
    @BindView(R.id.img_activies4)
    ImageView mImgActivies4;
    @Nullable
    @BindView(R.id.img_activies5)
    ImageView mImgActivies5;
    @Nullable
    @BindView(R.id.img_activies6)
    ImageView mImgActivies6;

    /**
     * Switch-mall prompt built by initPopup; null means none is built. Both popup buttons dismiss
     * it and reset this to null, so the next mall mismatch builds a fresh one, while an
     * undismissed one is reused by most routes.
     */
    private CustomPopWindow mCustomPopWindow;
    /**
     * Target mall name and domain for the pending switch. initPopup sets both for types 1 and 2
     * only; any other type leaves the previous values, which are empty strings on first use. The
     * confirm handler reads them at click time.
     */
    private String address = "";
    private String domainUrl = "";





    /**
     * Doubles as the fragment's setup step: it casts the arguments entry activies to the bean and
     * stores the bean and its list, which initView and imgOnClick read, so the fragment must be
     * created with that argument and this must run before them. The layout is then chosen by style
     * code.
     */
    @Override
    protected int getFragmentLayoutId() {
        mHomeActivesBean = (HomeActivesBean) this.getArguments().get("activies");
        mHomeActiveMoreList = mHomeActivesBean.getHomeActivityList();

        int styleCode = mHomeActivesBean.getHomeActivity().getStyleCode();

        // Style codes 1 to 16 map to the layout of the same number, checked in order with the
        // first match returned; e.g. 7 returns content_home_activites7, while 0, a negative code
        // or 17 all fall back to content_home_activites1.
        if (styleCode == 1) {
            return R.layout.content_home_activites1;
        } else if (styleCode == 2) {
            return R.layout.content_home_activites2;
        } else if (styleCode == 3) {
            return R.layout.content_home_activites3;
        } else if (styleCode == 4) {
            return R.layout.content_home_activites4;
        } else if (styleCode == 5) {
            return R.layout.content_home_activites5;
        } else if (styleCode == 6) {
            return R.layout.content_home_activites6;
        } else if (styleCode == 7) {
            return R.layout.content_home_activites7;
        } else if (styleCode == 8) {
            return R.layout.content_home_activites8;
        } else if (styleCode == 9) {
            return R.layout.content_home_activites9;
        } else if (styleCode == 10) {
            return R.layout.content_home_activites10;
        } else if (styleCode == 11) {
            return R.layout.content_home_activites11;
        } else if (styleCode == 12) {
            return R.layout.content_home_activites12;
        } else if (styleCode == 13) {
            return R.layout.content_home_activites13;
        } else if (styleCode == 14) {
            return R.layout.content_home_activites14;
        } else if (styleCode == 15) {
            return R.layout.content_home_activites15;
        } else if (styleCode == 16) {
            return R.layout.content_home_activites16;
        } else {
            //默认
            return R.layout.content_home_activites1;
        }
    }

    /**
     * No presenter is used: the fragment requests no data and works only from the bean passed in
     * its arguments.
     */
    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }


    /**
     * Loads the item images into the slots by index. Item 0 is loaded unconditionally, so the list
     * must hold at least one item; each deeper slot is reached only when size exceeds its index.
     * Example: with three items slots 1 to 3 get images and slots 4 to 6 keep whatever the layout
     * drew.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        int size = mHomeActivesBean.getHomeActivityList().size();
        // The placeholder drawable shows until the image arrives, and skipMemoryCache(true) makes
        // Glide bypass its in-memory cache, so each time the view is built the image is fetched
        // again from Glide's disk cache or the network.
        Glide.with(mContext).load(mHomeActiveMoreList.get(0).getImageUrl()).apply(new RequestOptions().placeholder(R.drawable.rectangle_corner_placeloader).skipMemoryCache(true)).into(mImgActivies1);
        if (size > 1) {
            Glide.with(mContext).load(mHomeActiveMoreList.get(1).getImageUrl()).apply(new RequestOptions().placeholder(R.drawable.rectangle_corner_placeloader).skipMemoryCache(true)).into(mImgActivies2);
            if (size > 2) {
                Glide.with(mContext).load(mHomeActiveMoreList.get(2).getImageUrl()).apply(new RequestOptions().placeholder(R.drawable.rectangle_corner_placeloader).skipMemoryCache(true)).into(mImgActivies3);
                if (size > 3) {
                    Glide.with(mContext).load(mHomeActiveMoreList.get(3).getImageUrl()).apply(new RequestOptions().placeholder(R.drawable.rectangle_corner_placeloader).skipMemoryCache(true)).into(mImgActivies4);
                    if (size > 4) {
                        Glide.with(mContext).load(mHomeActiveMoreList.get(4).getImageUrl()).apply(new RequestOptions().placeholder(R.drawable.rectangle_corner_placeloader).skipMemoryCache(true)).into(mImgActivies5);
                        if (size > 5) {
                            Glide.with(mContext).load(mHomeActiveMoreList.get(5).getImageUrl()).apply(new RequestOptions().placeholder(R.drawable.rectangle_corner_placeloader).skipMemoryCache(true)).into(mImgActivies6);
                        }
                    }
                }
            }
        }
    }

    @OnClick({R.id.img_activies1, R.id.img_activies2, R.id.img_activies3, R.id.img_activies4, R.id.img_activies5, R.id.img_activies6})
    @Optional
    public void imgOnClick(View view) {
        // Cleared first so a value from an earlier tap cannot carry into this one; each of the six
        // ids in the click binding has its own case below.
        homeActiveMore = null;
        switch (view.getId()) {
            case R.id.img_activies1:
                homeActiveMore = mHomeActiveMoreList.get(0);
                break;
            case R.id.img_activies2:
                homeActiveMore = mHomeActiveMoreList.get(1);
                break;
            case R.id.img_activies3:
                homeActiveMore = mHomeActiveMoreList.get(2);
                break;
            case R.id.img_activies4:
                homeActiveMore = mHomeActiveMoreList.get(3);
                break;
            case R.id.img_activies5:
                homeActiveMore = mHomeActiveMoreList.get(4);
                break;
            case R.id.img_activies6:
                homeActiveMore = mHomeActiveMoreList.get(5);
                break;
            default:
                break;
        }

        // Login-gated routes (1, 30001, 10005, 10006, 10007, 10012 and 10015 to 10018) check for a
        // signed-in user first and open LoginActivity when there is none, so for them the mall
        // check is only reached after sign-in.
        switch (homeActiveMore.getLinkType()) {
            // The only route with no mall or login check: it hands the link parameter's url to
            // MenuActActivity.
            case 0://纯图片/内嵌链接
                Intent intent = new Intent(mContext, MenuActActivity.class);
                intent.putExtra("url", homeActiveMore.getLinkParam().getUrl());
                mContext.startActivity(intent);
                break;
            case 1://停车缴费
                if (UserManager.getManager().isHasUserInfo()) {
                    // Only a signed-in user reaches this mall check. The popup is built only when
                    // the field is null, so the source passed to initPopup matters on the first
                    // build after a dismissal; an existing popup is shown as it is.
                    if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                        //弹窗
                        if (mCustomPopWindow == null) {
                            initPopup(homeActiveMore.getLinkSourceType());
                        }
                        // Centred in the window of the tapped slot; the break that follows leaves
                        // the switch so ParkingCarsActivity is not opened while the mall differs.
                        mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        break;
                    }
                    Intent intent3 = new Intent(mContext, ParkingCarsActivity.class);
                    mContext.startActivity(intent3);
                } else {
                    Intent intent3 = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent3);
                }
                break;
            case 2://精品推荐
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                // Returns to MainActivity, then posts event 52 with 0 on the event bus; link type
                // 7 posts the same code with the link's id instead.
                mContext.startActivity(new Intent(mContext, MainActivity.class));
                MyEventBus.sendEvent(new Event<>(52, 0));
                break;
            case 3://物业服务
                break;
            case 4://社区服务
                break;
            case 5://团购
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                Intent intent5 = new Intent(mContext, HomeGroupActivity.class);
                mContext.startActivity(intent5);
                break;
            case 6://秒杀
                // Unlike the other guarded routes, this one calls initPopup on every mismatch
                // without checking the field, so any popup already held is replaced by a new one
                // before showing.
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    initPopup(homeActiveMore.getLinkSourceType());
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                Intent intent6 = new Intent(mContext, FlashSaleActivity.class);
                // type 0 opens the flash sale screen without an id; link type 12 opens the same
                // screen with type 1 and the link parameter's id.
                intent6.putExtra("type", 0);
                mContext.startActivity(intent6);
                break;
            case 7://指定分类
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                mContext.startActivity(new Intent(mContext, MainActivity.class));
                // Same event code as link type 2, but the payload is the link parameter's id in
                // place of 0.
                MyEventBus.sendEvent(new Event<>(52, homeActiveMore.getLinkParam().getId()));
                break;
            case 8://领券中心
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                mContext.startActivity(new Intent(mContext, MainActivity.class));
                // Posts event 98 with no payload after MainActivity is started; link type 9 does
                // the same with event 54.
                MyEventBus.sendEvent(new Event<>(98));
                break;
            case 9://会员中心
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                mContext.startActivity(new Intent(mContext, MainActivity.class));
                MyEventBus.sendEvent(new Event<>(54));
                break;
            case 10://商家返现
                break;
            case 11://优惠券详情
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                Intent intent11 = new Intent(mContext, CouponDetailActivity.class);
                intent11.putExtra("id", homeActiveMore.getLinkParam().getId());
                // couponType 1 with the link id; link type 14 opens the same detail screen with
                // couponType 0.
                intent11.putExtra("couponType", 1);
                mContext.startActivity(intent11);
                break;
            case 12://秒杀详情
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                Intent intent12 = new Intent(mContext, FlashSaleActivity.class);
                intent12.putExtra("type", 1);
                // The id extra is what separates this single-sale view from link type 6, which
                // sends type 0 and no id.
                intent12.putExtra("id", homeActiveMore.getLinkParam().getId());
                mContext.startActivity(intent12);
                break;
            case 13://团购详情
                break;
            case 14://优惠券详情
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                Intent intent14 = new Intent(mContext, CouponDetailActivity.class);
                intent14.putExtra("id", homeActiveMore.getLinkParam().getId());
                intent14.putExtra("couponType", 0);
                mContext.startActivity(intent14);
                break;
            case 15://商家列表
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                mContext.startActivity(new Intent(mContext, BusinessActivity.class));
                break;
            case 30001://兑奖链接
                if (UserManager.getManager().isHasUserInfo()) {
                    if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                        //弹窗
                        if (mCustomPopWindow == null) {
                            initPopup(homeActiveMore.getLinkSourceType());
                        }
                        mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        break;
                    }
                    Intent i = new Intent(mContext, LuckDrawActivity.class);
                    // After the guard the link source here is either 0 or equal to the current
                    // mall id, and that value is passed on as LinkSourceType.
                    i.putExtra("LinkSourceType", homeActiveMore.getLinkSourceType());
                    mContext.startActivity(i);
                } else {
                    Intent i = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(i);
                }
                break;
            case 10001://营销快车
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                //跳转到首页营销快车
                MyEventBus.sendEvent(new Event<>(114));
                // This route starts no screen: it only posts event 114 with no payload.
                break;
            case 10002://项目详情
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                Intent intent2 = new Intent(mContext, MarkingDetailActivity.class);
                // The link's id travels as estateId here, whereas 10006, 10012 and 10013 pass
                // getEstateid from the link parameter.
                intent2.putExtra("estateId", homeActiveMore.getLinkParam().getId());
                mContext.startActivity(intent2);
                break;
            case 10003://全民营销
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                // Started through the fragment's own startActivity rather than mContext, which
                // goes through the host activity and needs the fragment attached; 10014 to 10018
                // do the same.
                startActivity(new Intent(mContext, NationalMarketingActivity.class));
                break;
            case 10004://项目广告详情
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                Intent intent4 = new Intent(mContext, MarkAdverDetailActivity.class);
                intent4.putExtra("adId", homeActiveMore.getLinkParam().getId());
                mContext.startActivity(intent4);
                break;
            case 10005://推介兑奖界面
                if (UserManager.getManager().isHasUserInfo()) {
                    if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                        // On a mall mismatch this route returns at once with no popup, unlike most
                        // guarded routes; 10006 behaves the same way.
                        return;
                    }
                    Intent intent10005 = new Intent(mContext, MarkRecommondActivity.class);
                    // estateId is fixed at -1 here, while 10006 opens the same screen with the
                    // link parameter's estate id.
                    intent10005.putExtra("estateId", -1);
                    mContext.startActivity(intent10005);
                } else {
                    Intent intent10005 = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent10005);
                }
                break;
            case 10006://项目推介兑奖界面
                if (UserManager.getManager().isHasUserInfo()) {
                    if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                        return;
                    }
                    Intent intent10006 = new Intent(mContext, MarkRecommondActivity.class);
                    intent10006.putExtra("estateId", homeActiveMore.getLinkParam().getEstateid());
                    mContext.startActivity(intent10006);
                } else {
                    Intent intent10006 = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent10006);
                }
                break;
            case 10007://人脸识别
                if (UserManager.getManager().isHasUserInfo()) {
                    if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                        //弹窗
                        if (mCustomPopWindow == null) {
                            initPopup(homeActiveMore.getLinkSourceType());
                        }
                        mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        break;
                    }
                    Intent intent7 = new Intent(mContext, FaceVisiteActivity.class);
                    mContext.startActivity(intent7);
                } else {
                    Intent intent7 = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent7);
                }
                break;
            case 10010://原房介
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                // Opens the recommendation screen with no extras; 10011 adds saleState and
                // adType10011 = 1, and 10014 adds houseType = 1, to the same screen.
                Intent intent10 = new Intent(mContext, RecommendPropertyActivity.class);
                mContext.startActivity(intent10);
                break;
            case 10011://新房介
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                Intent intent10011 = new Intent(mContext, RecommendPropertyActivity.class);
                intent10011.putExtra("saleState", homeActiveMore.getLinkParam().getSaleState());
                intent10011.putExtra("adType10011", 1);
                mContext.startActivity(intent10011);
                break;
            case 10012://线上选房
                if (UserManager.getManager().isHasUserInfo()) {
                    if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                        //弹窗
                        if (mCustomPopWindow == null) {
                            initPopup(homeActiveMore.getLinkSourceType());
                        }
                        mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        break;
                    }
                    Intent intent10012 = new Intent(mContext, OnlineRoomSelectionActivity.class);
                    // The estate id comes from getEstateid, the same source used by 10006 and
                    // 10013.
                    intent10012.putExtra("estateId", homeActiveMore.getLinkParam().getEstateid());
                    mContext.startActivity(intent10012);
                } else {
                    Intent intent10012 = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent10012);
                }
                break;
            case 10013://置业顾问
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                Intent intent10013 = new Intent(mContext, PropertyConsultantActivity.class);
                intent10013.putExtra("estateId", homeActiveMore.getLinkParam().getEstateid());
                mContext.startActivity(intent10013);
                break;
            case 10014://房源推荐
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                Intent intent10014 = new Intent(mContext, RecommendPropertyActivity.class);
                intent10014.putExtra("houseType", 1);
                startActivity(intent10014);
                break;
            case 10015://营销宝
                if (UserManager.getManager().isHasUserInfo()) {
                    if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                        //弹窗
                        if (mCustomPopWindow == null) {
                            initPopup(homeActiveMore.getLinkSourceType());
                        }
                        mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        break;
                    }
                    startActivity(new Intent(mContext, MyCustomerListActivity.class));
                } else {
                    Intent intent15 = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent15);
                }
                break;
            case 10016://我的收益
                if (UserManager.getManager().isHasUserInfo()) {
                    if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                        //弹窗
                        if (mCustomPopWindow == null) {
                            initPopup(homeActiveMore.getLinkSourceType());
                        }
                        mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        break;
                    }
                    startActivity(new Intent(mContext, MyProfitListAvtivity.class));
                } else {
                    Intent intent16 = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent16);
                }
                break;
            case 10017://我的选房
                if (UserManager.getManager().isHasUserInfo()) {
                    if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                        //弹窗
                        if (mCustomPopWindow == null) {
                            initPopup(homeActiveMore.getLinkSourceType());
                        }
                        mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        break;
                    }
                    startActivity(new Intent(mContext, MyChoiceRoomDetailsActivity.class));
                } else {
                    Intent intent17 = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent17);
                }
                break;
            case 10018://我的好友
                if (UserManager.getManager().isHasUserInfo()) {
                    if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                        //弹窗
                        if (mCustomPopWindow == null) {
                            initPopup(homeActiveMore.getLinkSourceType());
                        }
                        mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        break;
                    }
                    startActivity(new Intent(mContext, MyFriendsActivity.class));
                } else {
                    Intent intent18 = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent18);
                }
                break;
            case 20001:
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                mContext.startActivity(new Intent(mContext, MainActivity.class));
                // Link type 20001 starts MainActivity and posts event 23 with no payload.
                MyEventBus.sendEvent(new Event<>(23));
                break;
            case 20002://精品推荐普通商品
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                mContext.startActivity(new Intent(mContext, MainActivity.class));
                // 20002 and 20003 share event 112: this one sends 0, the next sends the link
                // parameter's cid.
                MyEventBus.sendEvent(new Event<>(112, 0));
                break;
            case 20003://精品推荐营销商品
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                mContext.startActivity(new Intent(mContext, MainActivity.class));
                MyEventBus.sendEvent(new Event<>(112, homeActiveMore.getLinkParam().getCid()));
                break;
            case 20004://商品详情
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                Intent intent21 = new Intent(mContext, GoodsDetailActivity.class);
                // The id is converted with String.valueOf, so the extra arrives as a String under
                // the key id.
                intent21.putExtra("id", String.valueOf(homeActiveMore.getLinkParam().getId()));
                mContext.startActivity(intent21);
                break;
            case 20005://优惠券列表
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                Intent intent22 = new Intent(mContext, CouponListActivity.class);
                intent22.putExtra("from", 200);
                // from is fixed at 200 and selCouponId at -1 for this list.
                intent22.putExtra("selCouponId", -1);
                mContext.startActivity(intent22);
                break;
            case 20006://严选分类
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                Intent intent23 = new Intent(mContext, StrictSelectionCategoryActivity.class);
                // The cid is sent as a String under the key stictId exactly as written here.
                intent23.putExtra("stictId", String.valueOf(homeActiveMore.getLinkParam().getCid()));
                mContext.startActivity(intent23);
                break;
            case 20007://严选商品详情
                if (ShopMallsManager.getManager().getShopMallsInfo().getId() != homeActiveMore.getLinkSourceType() && homeActiveMore.getLinkSourceType() != 0) {
                    //弹窗
                    if (mCustomPopWindow == null) {
                        initPopup(homeActiveMore.getLinkSourceType());
                    }
                    mCustomPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    break;
                }
                Intent intent24 = new Intent(mContext, StrictSelectionDetailActivity.class);
                intent24.putExtra("spuId", String.valueOf(homeActiveMore.getLinkParam().getId()));
                // The same link id fills both spuId and skuId, and type is an empty string.
                intent24.putExtra("skuId", String.valueOf(homeActiveMore.getLinkParam().getId()));
                intent24.putExtra("type", "");
                mContext.startActivity(intent24);
                break;
            // A link type not listed above does nothing on tap.
            default:
                break;
        }
    }


    /**
     * All data comes from the arguments read in getFragmentLayoutId, so nothing is loaded here.
     */
    @Override
    protected void initData() {

    }

    /**
     * With no request of its own there is nothing here to retry.
     */
    @Override
    public void onRetry() {

    }


    /**
     * Builds, but does not show, the switch-mall prompt for a target mall code; callers call
     * showAtLocation afterwards. Codes 1 and 2 pick a fixed name and domain. Confirm writes the
     * target into the current mall info object, posts event 24 with it and dismisses; cancel only
     * dismisses. Both null the field so the next mismatch rebuilds.
     */
    private void initPopup(int type) {
        // Captured once here and changed in place by the confirm handler, so the object handed out
        // by ShopMallsManager is the one updated, with no copy made in this method.
        RespShopMalls.ShopMallInfo shopMallsInfo = ShopMallsManager.getManager().getShopMallsInfo();
        if (type == 1) {
            address = "示例商场一";
            domainUrl = "http://mall-one.example/commerce-app";
        } else if (type == 2) {
            address = "示例商场二";
            domainUrl = "http://mall-two.example/mall-app";
        }
        // The message text is fixed at build time from the current mall name and address as they
        // stand now; a later change to address alters what confirm writes but not this text.
        mCustomPopWindow = new CommonTipPopup(mContext)
                .setTitle("提示")
                .setContent("此信息来自" + address + "，是否从" + shopMallsInfo.getMallName() + "切换到" + address + "？")
                .setConfrim("切换")
                .setCencel("取消")
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // type is the captured parameter, but address and domainUrl are the fields
                        // as they stand when confirm is pressed, not when the popup was built.
                        shopMallsInfo.setId(type);
                        shopMallsInfo.setMallName(address);
                        shopMallsInfo.setDomainUrl(domainUrl);
                        // Posted only after id, name and domain are written, so a receiver of
                        // event 24 gets the object already holding the new mall.
                        MyEventBus.sendEvent(new Event<>(24, shopMallsInfo));
                        // Dismissing and then nulling the field lets the next mismatch in
                        // imgOnClick build a new popup rather than reuse this one.
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                            mCustomPopWindow = null;
                        }
                    }
                })
                .setCencelOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel leaves the mall info untouched and, like confirm, clears the
                        // field so the next mismatch builds a new popup.
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                            mCustomPopWindow = null;
                        }
                    }
                }).create();
    }

}
