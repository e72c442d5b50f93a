/*
 * Shows the detail page of one shop commodity, fetched by its id, and lets the user add it to the
 * cart or buy it now, with extra states for flash sales and group pre-sales. loadDetail stores the
 * response in goods. bindGoodsInfo then fills the views and hands type "1" goods to bindFlashSale
 * and type "2" goods to bindGroupPreSale, which derive flashStartMillis and flashEndMillis from
 * the server's current time and start a countdown. refreshBottomButtons then picks the bottom bar
 * from those values and stock. Each purchase button runs an old-user warning and, unless that
 * dialog takes over, the exclusive-goods check; add-to-cart then plays a ball animation before
 * checkOrderInfo and addToCart, while buy-now opens a quantity dialog that checkOrderAndSubmit
 * validates before createOrder launches OrderCreateActivity. The handlers share goods, buyAmount
 * and cartCount, so goods must be loaded before they read it, and a finished countdown reloads the
 * whole page.
 */
package com.zalnetia.shoplib.activity.haolinju;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.zalnetia.core.activity.base.BaseFragmentActivity;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.utils.common.CartBallAnimation;
import com.zalnetia.core.util.common.ContextUtils;
import com.zalnetia.core.util.common.CountDownTimer2;
import com.zalnetia.core.util.common.DateUtil;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.core.util.common.MoneyUtil;
import com.zalnetia.core.utils.common.OnAnimEndListener;
import com.zalnetia.shoplib.manager.StoreInfoCallback;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.core.utils.common.TimeFormatter;
import com.zalnetia.core.util.common.ToastUtil;
import com.zalnetia.shoplib.view.haolinju.MyGridView;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.activity.ShoppingCarActivity;
import com.zalnetia.shoplib.activity.community.NewCommunitySwitchActivity;
import com.zalnetia.shoplib.activity.order.OrderCreateActivity;
import com.zalnetia.shoplib.adapter.GroupRulesAdapter;
import com.zalnetia.shoplib.adapter.haolinju.GoodsImgAdapter;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.event.RefreshEvent;
import com.zalnetia.shoplib.event.cart.AddToCartEvent;
import com.zalnetia.shoplib.event.cart.CartEmptyEvent;
import com.zalnetia.shoplib.helper.LoginGuard;
import com.zalnetia.shoplib.manager.CartListener;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.shoplib.manager.CartOperationListener;
import com.zalnetia.shoplib.manager.GoodsCountListener;
import com.zalnetia.shoplib.manager.NewUserManager;
import com.zalnetia.shoplib.manager.StoreInfoManager;
import com.zalnetia.shoplib.entity.common.StoreInfoEntity;
import com.zalnetia.shoplib.entity.coupon.GetCouponEntity;
import com.zalnetia.shoplib.entity.coupon.MyStoreCouponBean;
import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;
import com.zalnetia.shoplib.entity.shaoppingcar.ShoppingCarEntity;
import com.zalnetia.shoplib.entity.shaoppingcar.ShoppingGoodEntity;
import com.zalnetia.shoplib.view.ShopActivityPopupWindow;
import com.zalnetia.shoplib.view.haolinju.MyListView;
import com.zalnetia.shoplib.view.haolinju.ShopCouponsPopupWindow;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodDetailNewAcitvity extends ShopBaseActivity {
    /**
     * Quantity chosen in the buy dialog. showBuyDialog resets it to 1 and changeBuyAmount keeps it
     * at 1 or more and within the limits. checkOrderAndSubmit, checkOrderInfo and createOrder read
     * whatever value it holds when they run.
     */
    int buyAmount = 1;//购买的数量

    /**
     * updateAlpha maps a scroll offset of 0..scrollThreshold linearly onto minAlpha..maxAlpha for
     * the toolbar title and background; beyond the threshold the alpha stays at maxAlpha.
     */
    private int minAlpha = 0; //标题开始的alpha
    private int maxAlpha = 255; //标题最大alpha
    private int scrollThreshold = 1000; //滑动最大距离

    /**
     * Amount added to cartCount by one add-to-cart tap. addToCartAnimated sets it to 1 before
     * adding it, the failure callback in addToCart subtracts it again, and onResume sets it to 0
     * when the count reloads.
     */
    int stepAmount = 1;//新增加的数量
/***********************************************商品详情***********************************************/
    @BindView(R.id.view_scroll)//scrollview
    ObservableScrollView view_scroll;//scrollview
    /**
     * The view returned by attachRefresh for view_scroll's parent; the scroll callbacks that drive
     * the toolbar fade are registered on this one.
     */
    ObservableScrollView scrollView;//带刷新的scrollview
    @BindView(R.id.rl_select_arrow)//整体购物车控件
            RelativeLayout rl_select_arrow;
    @BindView(R.id.tv_carCount)//购物车Title信息
            TextView tv_carCount;
    @BindView(R.id.btn_next_step)//下一步按钮
            LinearLayout btn_next_step;
    @BindView(R.id.rl_menu_bottom)//立即购买底部信息
            LinearLayout rl_menu_bottom;
    @BindView(R.id.bt_buy_now)
    Button bt_buy_now;//立即购买

    @BindView(R.id.popu_id)//popu最外层布局
            RelativeLayout popu_id;
    @BindView(R.id.btn_card)//优惠劵信息
            RelativeLayout btn_card;
    @BindView(R.id.tv_card_comment)//优惠劵信息
            TextView tv_card_comment;
    /**
     * Created on the first non-empty coupon response in loadStoreCoupons and reused afterwards;
     * this code makes btn_card visible only in that branch, after the popup exists.
     */
    ShopCouponsPopupWindow couponsPopup;//优惠头信息Popu
    /**
     * Replaced by every successful coupon load; a null or empty result hides btn_card.
     */
    List<MyStoreCouponBean> storeCoupons;//优惠券列表

    @BindView(R.id.rl_activity)//商品活动信息标签
            AutoRelativeLayout rl_activity;//商品活动信息标签
    @BindView(R.id.tv_huodong)
    TextView tv_huodong;//商品活动信息标签
    /**
     * Built once in bindGoodsInfo from the first non-empty discount list; later bindings call
     * showList on the same instance.
     */
    ShopActivityPopupWindow activityPopup;

    //普通图片+宽高
    @BindView(R.id.item_img)
    SimpleDraweeView item_img;//大图片

    /***************************************快抢信息***************************************/
    @BindView(R.id.ll_flashSaleOver)
    LinearLayout ll_flashSaleOver;//秒抢结束
    @BindView(R.id.ll_flashSaleOver_text)
    TextView ll_flashSaleOver_text;//秒抢结束文字
    @BindView(R.id.ll_flashSale)
    AutoRelativeLayout ll_flashSale;//秒抢进行中
    @BindView(R.id.ll_flashSaleUnBegin)
    AutoRelativeLayout ll_flashSaleUnBegin;//秒抢未开始

    @BindView(R.id.tv_flashSaleInventory)
    TextView tv_flashSaleInventory;//秒抢剩余数量
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;//秒抢结束时间

    @BindView(R.id.tv_flashSalePrice)//秒抢的价格
            TextView tv_flashSalePrice;
    @BindView(R.id.tv_flashyuanPrice)
    TextView tv_flashyuanPrice;//秒抢的原价
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;//秒抢开始时间
    @BindView(R.id.tv_startTimeStr)
    TextView tv_startTimeStr;//秒抢开始时间提示
    @BindView(R.id.tv_DeliveryTime)
    TextView tv_DeliveryTime;//发货时间
    @BindView(R.id.tv_groupbuy_onlyuser)
    TextView tv_groupbuy_onlyuser;//标签
    /****************************************主键信息*****************************************/
    @BindView(R.id.tv_menu_name)
    TextView tv_menu_name;//商品name
    @BindView(R.id.tv_unit_price)
    TextView tv_unit_price;//价格
    @BindView(R.id.tv_yuan_price)
    TextView tv_yuan_price;//原价
    @BindView(R.id.tv_good_unit)
    TextView tv_good_unit;//后面单位
    @BindView(R.id.tv_spec)
    TextView tv_spec;//规格
    @BindView(R.id.tv_inventory)
    TextView tv_inventory;//库存
    @BindView(R.id.tv_amountLimit)
    TextView tv_amountLimit;//限购
    @BindView(R.id.tv_month_sales)
    TextView tv_month_sales;//月销量

    @BindView(R.id.tv_lv_img)//商品详情 标签
            TextView tv_lv_img;
    @BindView(R.id.lv_img)//商品详情
    MyListView lvImg;

    @BindView(R.id.rl_buy_nowbtn)//立即购买/去购物车
            AutoRelativeLayout rl_buy_nowbtn;

    /**********************************拼团活动或者秒抢活动用到的布局*************************************/
    @BindView(R.id.tv_nobegin_btn)//未开始时候所有按钮的布局
            TextView tv_nobegin_btn;
    @BindView(R.id.ll_originalcost_buy)//原价购买
            LinearLayout ll_originalcost_buy;
    @BindView(R.id.ll_joinregiment)//去参团按钮
            LinearLayout ll_joinregiment;
    @BindView(R.id.tv_original_cost)
    TextView tv_original_cost;//原价
    @BindView(R.id.tv_regiment_cost)//参团价格
            TextView tv_regiment_cost;
    @BindView(R.id.tv_bottom_tag)
    TextView tv_bottom_tag;

    @BindView(R.id.ll_groupbuy)
    AutoLinearLayout ll_groupbuy;//可参团/已参团

    //全部规则
    @BindView(R.id.ll_grouprules)
    AutoLinearLayout ll_grouprules;
    @BindView(R.id.gv_rules)
    MyGridView gv_rules;

    //底部
    @BindView(R.id.rl_over_bottom)//已售罄
            LinearLayout rl_over_bottom;
    @BindView(R.id.rl_buttom_bottom)//拼团无库存
            ViewGroup rl_buttom_bottom;
    @BindView(R.id.img_huodongtag)//活动标签
            ImageView img_huodongtag;
    @BindView(R.id.pb_loading_inner)
    ProgressBar pb_loading_inner;

    /*******************************************初始化数据**********************************************/
    @Override
    public int bringContentViewId() {
        return R.layout.activity_goods_detail_new;
    }

    /**
     * Opens the page for one commodity id without the showFlash extra, so loadDetail sends no
     * showFlash parameter.
     */
    public static void launch(Context context, String commodityId) {
        Intent i = new Intent(context, GoodDetailNewAcitvity.class);
        i.putExtra("commodityId", commodityId);
        context.startActivity(i);
    }
    /**
     * Like launch, but adds the showFlash extra "1" when showFlash is true; when false the extra
     * is absent, and initIntent reads it as null.
     */
    public static void launchWithFlash(Context context, String commodityId, boolean showFlash) {
        Intent i = new Intent(context, GoodDetailNewAcitvity.class);
        i.putExtra("commodityId", commodityId);
        if (showFlash) {
            i.putExtra("showFlash", "1");
        }
        context.startActivity(i);
    }
    private String commodityId;
    /**
     * Public and set to 0.0 by initIntent; no method shown here changes it.
     */
    public double discount;

    @Override
    public void initViews() {
        //设置标题
        setBack(R.mipmap.icon_details_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setTitle("");
        // The title starts fully transparent and updateAlpha fades it in as the page scrolls.
        toolbar.getTitleCtv().setAlpha(0.0F);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        // The inner progress bar is re-added to the main screen, centred, so it can show while
        // checkOrderInfo and addToCart run; their callbacks hide it again.
        addChildInMainScreen(pb_loading_inner, params);
        //头区域
        ViewGroup parent = (ViewGroup) view_scroll.getParent();
        // Pull-to-refresh reloads the detail with no follow-up listener; load-more does nothing.
        scrollView = (ObservableScrollView) attachRefresh(parent, view_scroll, true, true, new RefreshPageListener() {
            @Override
            public void onRefresh() {
                loadDetail(null);
            }

            @Override
            public void onLoadMore() {
            }
        });

        // Every scroll change is forwarded to updateAlpha so the toolbar opacity tracks scrollY.
        scrollView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                updateAlpha(scrollY);
            }

            @Override
            public void onDownMotionEvent() {
            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
            }
        });
        // Starts the first load; both countdown timers call loadOrRefresh again when they finish.
        loadOrRefresh();//初始化界面详情数据信息
    }

    @Override
    public void initIntent() {
        Intent i = getIntent();
        // Null unless the page was opened through launchWithFlash with showFlash true.
        showFlashParam = i.getStringExtra("showFlash");
        discount = 0.0;
        commodityId = i.getStringExtra("commodityId");
        // Seeds cartCount with how many of this commodity the cart holds. The answer arrives
        // asynchronously, and on failure cartCount keeps its previous value, 0 at first.
        // addToCartAnimated compares this number against stock.
        CartManager.getInstance().loadGoodsCount(new GoodsCountListener() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onCount(int count) {
                cartCount = count;
            }
        }, commodityId);

    }

    @Override
    public void setupData() {

    }

    @Override
    public void initEvents() {
        // Buy-now: a logged-out user goes through requireLogin first, and the checks then run on
        // freshly loaded data. A logged-in user goes straight through the old-user warning, the
        // exclusive-goods check and then the quantity dialog.
        bt_buy_now.setOnClickListener(new View.OnClickListener() {//立即购买
            @Override
            public void onClick(View view) {
                if (!AccountManager.getInstance().isLoggedIn()) {//登录后在购买
                    AccountManager.getInstance().requireLogin(context, new Runnable() {
                        @Override
                        public void run() {
                            setLoadingState();//设置加载初始信息
                            rl_menu_bottom.setVisibility(View.GONE);
                            // The detail is reloaded after login and the checks run in
                            // loadDetail's success callback, so they use the goods data and
                            // NewUserManager flags from that reload.
                            loadDetail(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!showOldUserWarning()) {//新用户提示
                                        if (checkPurchaseAllowed(false)) {//专享商品校验
                                            // On this path isNewUserRestricted(false) has just
                                            // returned false inside showOldUserWarning, so false
                                            // is what gets stored as the acknowledgement.
                                            NewUserManager.getInstance().setOldUserAcknowledged(isNewUserRestricted(false));
                                            registerCartListener();
                                            showBuyDialog();
                                        }
                                    }
                                }
                            });
                        }
                    });
                    return;
                }
                if (!showOldUserWarning()) {//新用户提示
                    if (checkPurchaseAllowed(false)) {//专享商品校验
                        NewUserManager.getInstance().setOldUserAcknowledged(isNewUserRestricted(false));
                        registerCartListener();
                        showBuyDialog();
                    }
                }

            }
        });
        rl_select_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//跳转购物车
                ShoppingCarActivity.start(context);
            }
        });
        btn_next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag becomes the isFlashOrGroup argument: false for type "1", and true for
                // type "2" and every other type, since it starts true. With false,
                // showNewUserOnlyDialog also reacts to the flash/group label "2", and the cart
                // check later sends originalPriceFlag "0" instead of "1".
                boolean isFlash = true;
                //判断秒抢商品/拼团商品
                if ("1".equals(goods.getFlashOrGroupType())) {
                    isFlash = false;
                } else if ("2".equals(goods.getFlashOrGroupType())) {
                    isFlash = true;
                }
                //提示是否是老用户
                if (showNewUserOnlyDialog(isFlash)) {
                    return;
                }
                //专享商品校验
                if (checkPurchaseAllowed(false)) {
                    if (goods != null) {
                        addToCartAnimated(btn_next_step, tv_carCount, isFlash);
                    }
                }
            }
        });
        btn_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Relies on loadStoreCoupons having built couponsPopup; this code shows btn_card
                // only after doing so.
                couponsPopup.showPopup(view);
            }
        });
        rl_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // activityPopup is built in bindGoodsInfo only when the discount list is
                // non-empty; it opens anchored at the bottom, centred horizontally.
                activityPopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });


        //秒抢规则
        ll_grouprules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the currently loaded goods to the rules page.
                GoodsDetailRuleActivity.start(context, goods);
            }
        });
        //秒抢未开始
        tv_nobegin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Default toast for the not-started button; bindFlashSale and bindGroupPreSale
                // replace this listener when the goods have no stock before the start.
                showToast("活动未开始,敬请关注");
            }
        });
        /*********************秒抢底部按钮*************************************/
        //秒抢原价购买
        ll_originalcost_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Original-price purchase: both checks run with true. A type "2" item with
                // flash/group label "3" is therefore not restricted, and flash/group label "2"
                // does not raise the old-user dialog. For a logged-in user the cart check sends
                // originalPriceFlag "1".
                if (!showNewUserOnlyDialog(true)) {
                    if (checkPurchaseAllowed(true)) {
                        if (goods != null) {
                            addToCartAnimated(ll_originalcost_buy, tv_carCount, true);
                        }
                    }
                }

            }
        });
        //拼团购买
        ll_joinregiment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Join-group uses the same login handling as buy-now, but after login and reload
                // it runs startPurchase, which repeats the checks and opens the quantity dialog.
                if (!AccountManager.getInstance().isLoggedIn()) {//登录后在购买
                    AccountManager.getInstance().requireLogin(context, new Runnable() {
                        @Override
                        public void run() {
                            setLoadingState();//设置加载初始信息
                            rl_menu_bottom.setVisibility(View.GONE);
                            loadDetail(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startPurchase();
                                }
                            });
                        }
                    });
                } else {
                    startPurchase();
                }

            }
        });

    }

    /**
     * 初始化界面详情数据信息
     *
     * @param listener 加载成功后的回调，可为null
     */
    private void loadDetail(final View.OnClickListener listener) {
        // The request carries the commodity id, the cart's distribution id and, only when present,
        // the showFlash value from the launching intent. listener, if given, runs only after a
        // successful load has rebound the views.
        Map<String, String> p = new HashMap<String, String>();//参数
        p.put("commodityId", commodityId);//商品id
        p.put("distributionCommunityId", CartManager.getInstance().getDistributionId());//分销id
        if (showFlashParam != null) {
            p.put("showFlash", showFlashParam);
        }

        //网络请求
        ApiClient.request(ApiEndpoint.getCommodityDetail, p, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return GoodsItemEntity.class;
            }
        }
                , new ApiCallback() {
                    @Override
                    public void onSuccess(ResponseData respData) {
                        if (!isBinded()) {
                            return;
                        }
                        //成功
                        goods = (GoodsItemEntity) respData.getTarget();
                        // A success without an entity skips the whole block, leaving the previous
                        // views, bottom bar and refresh state as they were.
                        if (goods != null) {
                            // Records the response's new-user flags in NewUserManager, including a
                            // per-commodity entry keyed by getCommodityId, before anything is
                            // bound.
                            NewUserManager.setNewUser(goods.isNewUser());
                            NewUserManager.getInstance().setGoodsNewUser(goods.getIsNewUserAsBoolean());
                            NewUserManager.getInstance().putNewUserGoods(goods.getCommodityId(), goods.getIsNewUserGoodAsBoolean());
                            // The entity's cart count starts at 0; addToCart later sets it from
                            // CartManager's local count.
                            goods.shopCarCount = 0;
                            // bindGoodsInfo must run first: through the flash or group binder it
                            // sets flashStartMillis and flashEndMillis, which refreshBottomButtons
                            // reads. Its bottom-bar choice therefore overrides what the binders
                            // set.
                            bindGoodsInfo();
                            refreshBottomButtons(0);
                            if (null == goods) {
                                refreshSuccess(true);
                            } else {
                                refreshSuccess(false);
                            }
                            // Coupons are fetched only after a successful detail load.
                            loadStoreCoupons();
                            // Passes a null view to the pending action, so a purchase that waited
                            // for login continues on the new data.
                            if (null != listener) {
                                listener.onClick(null);
                            }
                        }
                    }

                    //网络错误
                    @Override
                    public void onFailure(ApiError error, String msg) {
                        if (!isBinded()) {
                            return;
                        }
                        // For error code 7001 the error view's click opens
                        // NewCommunitySwitchActivity and re-sets the same error state with this
                        // listener. The cart is announced empty through CartEmptyEvent, and all
                        // three bottom bars are hidden.
                        if (error.getCode() == 7001) {
                            setErrorState(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NewCommunitySwitchActivity.launchWithOptions(context, true, null, true);
                                    setErrorState(this);
                                }
                            }, msg, "");
                            postEvent(new CartEmptyEvent());
                            rl_menu_bottom.setVisibility(View.GONE);
                            rl_over_bottom.setVisibility(View.GONE);
                            rl_buttom_bottom.setVisibility(View.GONE);
                        } else if (error.getCode() == 4204) {
                            // For code 4204 the bottom bars are hidden, and the error view is
                            // configured with icon_commodityshelf and the server message and given
                            // a null click listener.
                            rl_menu_bottom.setVisibility(View.GONE);
                            rl_over_bottom.setVisibility(View.GONE);
                            rl_buttom_bottom.setVisibility(View.GONE);
                            configErrorState(R.mipmap.icon_commodityshelf, msg, -1);
                            setErrorState(null, null, null);
                        } else {
                            // Any other error goes to the inherited refreshError with the error
                            // and message.
                            refreshError(error, msg);
                        }
                    }
                }
        );
    }

    /**
     * How many of this commodity are in the cart, as loaded by loadGoodsCount. addToCartAnimated
     * raises it by stepAmount before each add to compare it against stock, and a failed add lowers
     * it again.
     */
    private int cartCount;//底部数量状态

    @Override
    protected boolean needToolBarOverLay() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The per-commodity cart count is reloaded on every resume, and stepAmount is cleared in
        // the same callback.
        CartManager.getInstance().loadGoodsCount(new GoodsCountListener() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onCount(int count) {
                cartCount = count;
                stepAmount = 0;
            }
        }, commodityId);
        // Re-registers the badge listener on every resume.
        registerCartListener();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Timers are cancelled before the activity is torn down, so no tick or finish callback
        // updates views or triggers a reload afterwards.
        cancelTimers();
        super.onDestroy();
    }

    //根据活动和库存刷新底部按钮
    private void refreshBottomButtons(final int count) {
        // Picks which bottom bar is visible: rl_menu_bottom, rl_over_bottom or rl_buttom_bottom.
        // It relies on the binder having set flashStartMillis and flashEndMillis; for type "1" or
        // "2" goods where neither value is positive, visibility stays as the binders left it.
        if ("1".equals(goods.getFlashOrGroupType())) {
            // Flash goods keep the buy bar while either flash stock or regular stock remains; for
            // example, flash stock 0 with inventory 5 still shows rl_menu_bottom.
            if (flashStartMillis > 0 || flashEndMillis > 0) {
                if (goods.getFlashSaleInventory() > 0) {
                    rl_menu_bottom.setVisibility(View.VISIBLE);
                    rl_over_bottom.setVisibility(View.GONE);
                    rl_buttom_bottom.setVisibility(View.GONE);

                } else {
                    if (goods.getInventory() > 0) {
                        rl_menu_bottom.setVisibility(View.VISIBLE);
                        rl_over_bottom.setVisibility(View.GONE);
                        rl_buttom_bottom.setVisibility(View.GONE);
                    } else {
                        rl_menu_bottom.setVisibility(View.GONE);
                        rl_over_bottom.setVisibility(View.VISIBLE);
                        rl_buttom_bottom.setVisibility(View.GONE);
                    }
                }
            }

        } else if ("2".equals(goods.getFlashOrGroupType())) {
            final int maximumSales = goods.getMaximumSales();//总数量
            final int cumulativeSales = goods.getCumulativeSales();//已经参团总数量
            int surplusNum = maximumSales - cumulativeSales;//剩余数量
            // Group goods before the start: the remaining group quantity makes no difference, and
            // only inventory picks the buy bar versus rl_over_bottom.
            if (flashStartMillis > 0) {
                if (surplusNum > 0) {
                    if (goods.getInventory() > 0) {
                        rl_menu_bottom.setVisibility(View.VISIBLE);
                        rl_over_bottom.setVisibility(View.GONE);
                        rl_buttom_bottom.setVisibility(View.GONE);
                    } else {
                        rl_menu_bottom.setVisibility(View.GONE);
                        rl_over_bottom.setVisibility(View.VISIBLE);
                        rl_buttom_bottom.setVisibility(View.GONE);
                    }
                } else {
                    if (goods.getInventory() > 0) {
                        rl_menu_bottom.setVisibility(View.VISIBLE);
                        rl_over_bottom.setVisibility(View.GONE);
                        rl_buttom_bottom.setVisibility(View.GONE);
                    } else {
                        rl_menu_bottom.setVisibility(View.GONE);
                        rl_over_bottom.setVisibility(View.VISIBLE);
                        rl_buttom_bottom.setVisibility(View.GONE);
                    }
                }
            } else if (flashEndMillis > 0) {
                // Group goods in progress: with group places left but no inventory,
                // rl_buttom_bottom is shown instead of rl_over_bottom. For example, maximum 10,
                // sold 6 and inventory 0 gives rl_buttom_bottom.
                if (surplusNum > 0) {
                    if (goods.getInventory() > 0) {
                        rl_menu_bottom.setVisibility(View.VISIBLE);
                        rl_over_bottom.setVisibility(View.GONE);
                        rl_buttom_bottom.setVisibility(View.GONE);
                    } else {
                        rl_menu_bottom.setVisibility(View.GONE);
                        rl_over_bottom.setVisibility(View.GONE);
                        rl_buttom_bottom.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (goods.getInventory() > 0) {
                        rl_menu_bottom.setVisibility(View.VISIBLE);
                        rl_over_bottom.setVisibility(View.GONE);
                        rl_buttom_bottom.setVisibility(View.GONE);
                    } else {
                        rl_menu_bottom.setVisibility(View.GONE);
                        rl_over_bottom.setVisibility(View.VISIBLE);
                        rl_buttom_bottom.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Goods of any other type: inventory alone decides.
            if (goods.getInventory() > 0) {
                rl_menu_bottom.setVisibility(View.VISIBLE);
                rl_over_bottom.setVisibility(View.GONE);
                rl_buttom_bottom.setVisibility(View.GONE);
            } else {
                rl_menu_bottom.setVisibility(View.GONE);
                rl_over_bottom.setVisibility(View.VISIBLE);
                rl_buttom_bottom.setVisibility(View.GONE);
            }
        }
        //设置cart数量
        CartManager.getInstance().loadCartCount(new CartListener() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onCount(int count) {
                // The first count and every later change both go to updateCartBadge.
                updateCartBadge(count);
            }

            @Override
            public void onCountChanged(int count) {
                updateCartBadge(count);
            }
        });

    }

    /**
     * The last successfully loaded detail; null until the first load succeeds, and each successful
     * reload replaces it.
     */
    private GoodsItemEntity goods;//商品详情主键
    /*****************************************购买数量************************************************/

    /**
     * 修改购买数量
     *
     * @param op           操作：＋商品　-商品
     * @param addNumString 商品数量
     * @param min          −
     * @param add          +
     * @param addNum       num
     */
    private void changeBuyAmount(int op, String addNumString, ImageView min, ImageView add, TextView addNum) {
        // Parses the dialog's current text, applies op, clamps the result to at least 1, then
        // checks the purchase limit, the available stock and the group ceiling. A failing check
        // restores buyAmount from the text and returns without updating the view.
        if (TextUtils.isEmpty(addNumString)) addNumString = "";//判断
        buyAmount = Integer.parseInt(addNumString);//获取现在商品数量
        switch (op) { //操作数量
            case 0:  /*-1*/
                buyAmount--;
                break;
            case 1:  /*+1*/
                buyAmount++;
                break;
        }

        // Clamping comes before the limit checks, so pressing minus at 1 leaves 1 and still
        // refreshes the display.
        if (buyAmount < 1) {
            buyAmount = 1;//如果已经为1则不在进行减少
        }
        int limit = goods.getAmountLimitAsInt();//限制购买
        // For example, with limit 5 and the text showing 5, pressing plus gives 6, the toast is
        // shown and buyAmount goes back to 5. A limit of 0 or less means no limit.
        if ((limit > 0) && buyAmount > limit) {//判断超过限制购买数量
            showToast("购买数量不能超过限购数量");
            buyAmount = Integer.parseInt(addNumString);
            return;
        }
        // Uses getInventoryCanTuan as the stock ceiling, the same value checkOrderAndSubmit checks
        // again before submitting.
        int surplusAmount = goods.getInventoryCanTuan();//剩余数量
        if (buyAmount > surplusAmount) {
            showToast("");
            buyAmount = Integer.parseInt(addNumString);
            return;
        }

        // Applies only to group goods with a positive ceiling not yet reached. With 8 sold of 10,
        // going from 2 to 3 gives 8 + 3 = 11, which exceeds 10, so the step is refused.
        if ("2".equals(goods.getFlashOrGroupType())) {
            final int cumulativeSales = goods.getCumulativeSales();//已售数量
            final int maximumSales = goods.getMaximumSales();//限售数量
            if (maximumSales > 0 && cumulativeSales < maximumSales) {
                if (cumulativeSales + buyAmount > maximumSales) {
                    showToast("超过商品的最高销售量");
                    buyAmount = Integer.parseInt(addNumString);
                    return;
                }
            }
        }

        // The minus icon shows icon_minus_non at 1 and icon_minus_p above it; the text changes
        // only after every check has passed.
        if (buyAmount <= 1) {//设置减号图标
            min.setBackgroundResource(R.mipmap.icon_minus_non);
        } else {
            min.setBackgroundResource(R.mipmap.icon_minus_p);
        }
        addNum.setText("" + buyAmount);//给商品数量

    }


    /**
     * The showFlash intent extra, forwarded unchanged by loadDetail.
     */
    private String showFlashParam;

    /*******************************************店铺优惠卷信息*****************************************/

    /**
     * 获取商品可用店铺券
     */
    private void loadStoreCoupons() {
        // Asks getUsableStoreCoupons for coupons usable on this commodity and mirrors the result
        // in btn_card and its summary text.
        Map<String, String> p = new HashMap<String, String>();
        p.put("goodIds", commodityId);
        ApiClient.request(ApiEndpoint.getUsableStoreCoupons, p, new ResponseData() {
                    @Override
                    public Class getTargetDataClass() {
                        return MyStoreCouponBean.class;
                    }
                }
                , new ApiCallback() {
                    @Override
                    public void onSuccess(ResponseData respData) {
                        if (!isBinded()) {
                            return;
                        }
                        storeCoupons = (List) respData.getTarget();
                        if (null != storeCoupons && storeCoupons.size() > 0) {
                            String comment = "";
                            // Each name is followed by a space, so coupons named A and B give "A B
                            // ".
                            for (MyStoreCouponBean storeCoupon : storeCoupons) {
                                comment += storeCoupon.getCouponName() + " ";
                            }
                            if (couponsPopup == null) {
                                // The popup's height is the screen height minus the status bar
                                // height. For example, 1920 − 60 = 1860, and the list then gets
                                // 1860 * 486 / 930 = 972; multiplying before dividing keeps
                                // integer precision.
                                int statusBarHeight = ContextUtils.getScreenHeight(context) - ContextUtils.getStatusBarHeight(context);
                                couponsPopup = new ShopCouponsPopupWindow(context, ContextUtils.getScreenWidth(context), statusBarHeight, storeCoupons, popu_id);
                                couponsPopup.setListHeight(statusBarHeight * 486 / 930);
                                couponsPopup.setFocusable(true);
                            }
                            // Runs on every successful non-empty load, including the reload after
                            // a coupon is claimed.
                            couponsPopup.refreshCoupons();
                            //优惠券
                            tv_card_comment.setText(comment);
                            btn_card.setVisibility(View.VISIBLE);

                        } else {
                            // An empty or null list hides btn_card; a failed request leaves it as
                            // it was.
                            btn_card.setVisibility(View.GONE);

                        }
                    }

                    @Override
                    public void onFailure(ApiError error, String msg) {
                        if (!isBinded()) {
                            return;
                        }
                    }
                }
        );
    }

    /**
     * 商品优惠券领取
     *
     * @param couponId 优惠券id
     */
    public void receiveCoupon(final String couponId) {
        // Claims one coupon for the store given by the cart's distribution id. On success the
        // coupon list is reloaded only when the entity reports "true", and a toast is shown either
        // way; a failure shows the server message. Both callbacks dismiss the progress dialog only
        // when isBinded() holds.
        showProgressDialog("");
        Map<String, String> p = new HashMap<String, String>();
        p.put("storeId", CartManager.getInstance().getDistributionId());
        p.put("couponId", couponId);
        ApiClient.requestWithOptions(ApiEndpoint.getStoreCouponToUser, p, new ResponseData() {
                    @Override
                    public Class getTargetDataClass() {
                        return GetCouponEntity.class;
                    }
                }, true, false
                , new ApiCallback() {
                    @Override
                    public void onSuccess(ResponseData respData) {
                        if (!isBinded()) {
                            return;
                        }
                        dismissProgressDialog();
                        GetCouponEntity entity = (GetCouponEntity) respData.getTarget();
                        String re = "";
                        if (entity.getSuccess().equals("true")) {
                            re = "";
                            ToastUtil.show(re);
                            loadStoreCoupons();
                        } else {
                            re = "";
                            ToastUtil.show(re);
                        }


                    }

                    @Override
                    public void onFailure(ApiError error, String msg) {
                        if (!isBinded()) {
                            return;
                        }
                        dismissProgressDialog();
                        showToast(msg);
                    }
                }
        );
    }


    /*****************************************商品详情***************************************************/
    @Override
    public void initConstants() {
        // Records whether the user was logged out when initConstants ran; nothing shown here
        // updates it after a later login.
        needLogin = !AccountManager.getInstance().isLoggedIn();
    }

    private boolean needLogin;

    /**
     * 详细信息初始化
     */
    private void bindGoodsInfo() {
        // Both ongoing flags are reset before the binders run, so groupBuyOngoing is true only
        // when bindGroupPreSale reaches its in-progress case for this response.
        ll_flashSaleOver.setVisibility(View.GONE);//快抢结束
        flashSaleOngoing = false;
        groupBuyOngoing = false;
        // Only the first image URL is shown, and only when it is non-empty.
        if (goods.getUrls() != null && goods.getUrls().size() > 0) {//显示图片
            if (StringUtils.isNotEmpty(goods.getUrls().get(0))) {
                ImageLoader.load(goods.getUrls().get(0), item_img);
            }
        }
        //商品名称信息
        tv_menu_name.setText(goods.getNameDisplay());
        if (StringUtils.isNotEmpty(goods.getSpec())) {
            tv_spec.setVisibility(View.VISIBLE);
            tv_spec.setText("" + goods.getSpec());
        } else {
            tv_spec.setVisibility(View.GONE);
        }

        //图文详情
        if (goods.getImages() != null && goods.getImages().size() > 0) {
            // The picture-and-text list and its header appear only when the entity has detail
            // images; a new adapter is built on every binding.
            lvImg.setVisibility(View.VISIBLE);
            tv_lv_img.setVisibility(View.VISIBLE);
            GoodsImgAdapter goodsImgAdapter = new GoodsImgAdapter(GoodDetailNewAcitvity.this, goods.getImages());
            lvImg.setAdapter(goodsImgAdapter);
        } else {
            tv_lv_img.setVisibility(View.GONE);
            lvImg.setVisibility(View.GONE);
        }
        //库存
        tv_inventory.setVisibility(View.VISIBLE);
        // The stock line made visible just above may be hidden again by bindGroupPreSale, and the
        // alignment step at the end of this method reads that visibility.
        tv_inventory.setText("" + goods.getInventory() + "");
        //限购
        int limit = goods.getAmountLimitAsInt();
        if (limit > 0) {
            tv_amountLimit.setText("" + limit + "");
            tv_amountLimit.setVisibility(View.VISIBLE);
        } else {
            tv_amountLimit.setVisibility(View.GONE);
        }
        //价格
        tv_unit_price.setText(MoneyUtil.format(MoneyUtil.round(Double.valueOf(Double.parseDouble(goods.getPrice())))
                .doubleValue(), 2));
        tv_good_unit.setText("/" + goods.getUnit());//商品单位
        tv_month_sales.setText("" + goods.getCount() + "");//商品销量

        // The activity row appears only with a non-empty discount text. The tag icon comes from
        // discountLabel 1–3 crossed with activityLabel "2", "3" or anything else; for example,
        // discountLabel 2 with activityLabel "3" gives icon_house_cut. Any other discountLabel
        // keeps the icon from the previous binding.
        if (StringUtils.isNotEmpty(goods.getDiscountStr())) {
            rl_activity.setVisibility(View.VISIBLE);//显示活动
            tv_huodong.setText(goods.getDiscountStr());//活动内容
            if (goods.getDiscountLabel() == 1) {//满减
                if ("2".equals(goods.getActivityLabel())) {//新用户
                    img_huodongtag.setImageResource(R.mipmap.icon_detail_newuser_fullcut);
                } else if ("3".equals(goods.getActivityLabel())) {//租户专享
                    img_huodongtag.setImageResource(R.mipmap.icon_detail_zhuhuzhuanxiang_fullcut);
                } else {//普通
                    img_huodongtag.setImageResource(R.mipmap.icon_detail_fullcut);
                }
            } else if (goods.getDiscountLabel() == 2) {//折扣
                if ("2".equals(goods.getActivityLabel())) {//新用户
                    img_huodongtag.setImageResource(R.mipmap.icon_new_cut);
                } else if ("3".equals(goods.getActivityLabel())) {//租户专享
                    img_huodongtag.setImageResource(R.mipmap.icon_house_cut);
                } else {//普通
                    img_huodongtag.setImageResource(R.mipmap.icon_fullfold);
                }
            } else if (goods.getDiscountLabel() == 3) {//赠品
                if ("2".equals(goods.getActivityLabel())) {//新用户
                    img_huodongtag.setImageResource(R.mipmap.icon_new_gift);
                } else if ("3".equals(goods.getActivityLabel())) {//租户专享
                    img_huodongtag.setImageResource(R.mipmap.icon_house_gift);
                } else {//普通
                    img_huodongtag.setImageResource(R.mipmap.icon_fullgift);
                }
            }
            // The popup is built or refilled only when a discount list exists.
            if (goods.getDiscountList() != null && goods.getDiscountList().size() != 0) {//给活动添加点击事件
                if (activityPopup == null) {
                    int statusBarHeight = ContextUtils.getScreenHeight(context) - ContextUtils.getStatusBarHeight(context);
                    activityPopup = new ShopActivityPopupWindow(context, ContextUtils.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT,
                            goods.getDiscountList(), popu_id);
                }
                activityPopup.showList();//活动信息填充
            }

        } else {
            rl_activity.setVisibility(View.GONE);//不显示活动
        }
        // This check runs after the discount branch, so it hides the row even when a discount text
        // was present.
        if ("1".equals(goods.getActivityType()) &&
                "0".equals(goods.getActivityId())) {
            rl_activity.setVisibility(View.GONE);//不显示活动
        }

        // Default bottom state; the flash and group binders below then adjust these same views.
        rl_menu_bottom.setVisibility(View.VISIBLE);//底部显示
        tv_yuan_price.setVisibility(View.GONE);//商品原价隐藏
        ll_groupbuy.setVisibility(View.GONE);//已参团/可参团
        ll_joinregiment.setVisibility(View.GONE);//去参团
        btn_next_step.setVisibility(View.VISIBLE);//加入购物车
        rl_buy_nowbtn.setVisibility(View.VISIBLE);//立即购买

        //显示秒抢还是拼团
        if ("1".equals(goods.getFlashOrGroupType())) {//快抢
            // Type "1" goes to bindFlashSale and type "2" to bindGroupPreSale; any other type
            // hides all three activity panels.
            bindFlashSale();
        } else if ("2".equals(goods.getFlashOrGroupType())) {//拼团
            bindGroupPreSale();
        } else {
            ll_flashSale.setVisibility(View.GONE);
            ll_flashSaleUnBegin.setVisibility(View.GONE);
            ll_flashSaleOver.setVisibility(View.GONE);
        }
        //既不是拼团也不是秒抢商品时隐藏活动信息
        if ("0".equals(goods.getIsGroupPreSaleGoods()) &&
                "0".equals(goods.getIsFlash())) {
            // Goods flagged as neither group pre-sale nor flash get the panels hidden even if a
            // binder showed them.
            ll_flashSaleUnBegin.setVisibility(View.GONE);//秒抢未开始
            ll_flashSale.setVisibility(View.GONE);//快抢进行中
            ll_flashSaleOver.setVisibility(View.GONE);//快抢结束
        }
        // Default alignment puts stock on the left, sales on the right, and limit and spec in the
        // centre. When stock is hidden, the first visible of spec, limit and sales moves to the
        // left; for example, with stock and spec hidden and limit shown, limit goes left and sales
        // stays right.
        tv_inventory.setGravity(Gravity.LEFT);
        tv_month_sales.setGravity(Gravity.RIGHT);
        tv_amountLimit.setGravity(Gravity.CENTER);
        tv_spec.setGravity(Gravity.CENTER);
        if (tv_inventory.getVisibility() == View.GONE) {//隐藏库存标签
            if (tv_spec.getVisibility() == View.GONE) {//隐藏规格
                if (tv_amountLimit.getVisibility() == View.GONE) {//隐藏限购
                    tv_month_sales.setGravity(Gravity.LEFT);//月销量左移
                } else {//显示限购
                    tv_amountLimit.setGravity(Gravity.LEFT);//限购左移
                }
            } else {//显示规格
                tv_spec.setGravity(Gravity.LEFT);//规格左移
            }
        }


    }


    /*******************************************购物界面信息************************************************/
    private boolean groupBuyOngoing;

    /**
     * Caps the badge: 150 shows "99+", 7 shows "7", and 0 or a negative count hides it with the
     * text "0".
     */
    private void updateCartBadge(int cartCount) {
        if (cartCount > 99) {
            tv_carCount.setVisibility(View.VISIBLE);
            tv_carCount.setText("99+");
        } else if (cartCount > 0) {
            tv_carCount.setVisibility(View.VISIBLE);
            tv_carCount.setText(String.valueOf(cartCount));
        } else {
            tv_carCount.setText("0");
            tv_carCount.setVisibility(View.GONE);
        }
    }


    /************************************拼团**************************************/
    StartTimeCounter startTimer;
    /**
     * Countdowns to the start and the end of the current flash or group activity. Before creating
     * a new one, the binders cancel both through cancelTimers, so one binding leaves at most one
     * of each running.
     */
    EndTimeCounter endTimer;


    //进入下单页
    private void createOrder(final String price) {
        //参数检查
        if (groupBuyOngoing) {//拼团进行中

            // Applies only while a group buy is in progress. participateInObject "1" requires the
            // group new-user flag "1", and "2" requires the authentication flag "1"; otherwise a
            // toast ends the attempt.
            if ("1".equals(goods.getParticipateInObject())) {

                if (!"1".equals(goods.getIsGroupPreSaleNewUser())) {
                    showToast("非新用户不可购买该商品");
                    return;
                }
            }
            if ("2".equals(goods.getParticipateInObject())) {
                if (!"1".equals(goods.getIsGroupPreSaleAuthenticationUser())) {
                    showToast("非认证用户不可购买该商品");
                    return;
                }
            }
        }

        // The order page receives the store's delivery time area, so it opens only after store
        // info loads; a failure does nothing.
        StoreInfoManager.getInstance().loadStoreInfo(new StoreInfoCallback() {
            @Override
            public void onSuccess(Object storeInfo) {
                // buyAmount is read when this callback runs, not when createOrder was called.
                int amount = buyAmount;
                List<GoodsItemEntity> goodsList = new ArrayList<GoodsItemEntity>();
                goods.setShopCarCount(amount);
                // price is the flag from checkOrderAndSubmit, where "1" means the page showed the
                // original price; any other value marks goods as a group pre-sale purchase.
                goods.setPreGroupBuy(!"1".equals(price));
                goodsList.add(goods);
                OrderCreateActivity.launchOrderCreate(context, 1,
                        "", "", ((StoreInfoEntity) storeInfo).getDeliveryTimeArea(),
                        goodsList, false, false, true);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /*******************************************购物（确定提交信息）********************************************/
    private boolean checkPurchaseAllowed(boolean isFlashOrGroup) {
        // Exclusive-goods gate: the purchase is refused, with LoginGuard's tip, when activityLabel
        // "3" or a restricting flash/group label "3" applies and isUserOnly() is false.
        boolean realNameCheck = goods.isUserOnly();//是否为专享用户
        //是否为专享商品
        boolean loginOnly = false;
        //活动是否为租户专享
        if (goods.getActivityLabel() != null) {
            if ("3".equals(goods.getActivityLabel())) {
                loginOnly = true;//有活动
            }
        }
        //拼团或者秒抢是否为租户专享
        if (!loginOnly && goods.getFlashOrGroupLabel() != null) {
            if ("3".equals(goods.getFlashOrGroupLabel())) {
                // For type "2" goods the flash/group label restricts only when isFlashOrGroup is
                // false, so the original-price button, which passes true, is allowed. Goods of
                // other types with label "3" are restricted on every path.
                if ("2".equals(goods.getFlashOrGroupType())) {
                    if (isFlashOrGroup) {
                        loginOnly = false;
                    } else {
                        loginOnly = true;
                    }
                } else {
                    loginOnly = true;
                }
            }
        }
        boolean isPass = false;
        if (loginOnly && (!realNameCheck)) {//非专享用户不能购买
            LoginGuard.showUserOnlyTip(this);
            isPass = false;
        } else {//可以购买
            isPass = true;
        }
        return isPass;
    }

    //购买弹窗
    Dialog buyDialog;


    /*********************************************受限界面设置***********************************************/
    /**
     * 拼团进行中/完成
     */
    private void bindGroupPreSale() {
        // Stops any running countdown, then derives flashStartMillis and flashEndMillis from the
        // group begin and end times minus the server's nowTime. For example, a begin 5000 ms after
        // nowTime gives flashStartMillis 5000. refreshBottomButtons reads these values after
        // binding.
        cancelTimers();
        final long groupBegen = goods.getGroupPreSaleActivityBeginTimeLongAsLong();
        final long groupEnd = goods.getGroupPreSaleActivityEndTimeLongAsLong();
        long nowTime = goods.getNowTimeAsLong();
        flashEndMillis = groupEnd - nowTime;
        flashStartMillis = groupBegen - nowTime;
        String status = "";
        if (nowTime < groupBegen) {
            status = "";
        } else if (nowTime > groupBegen && nowTime < groupEnd) {
            status = "";

        } else {
            status = "";

        }
        ll_flashSaleOver.setVisibility(View.GONE);//快抢结束
        // The cases handle the status values "0", "1" and "2" named in their comments; a value
        // matching none leaves the panels as bindGoodsInfo set them and goes on to the rules grid.
        switch (status) {
            case "0": //状态（未开始）
                ll_flashSaleUnBegin.setVisibility(View.VISIBLE);//未开始信息
                ll_flashSale.setVisibility(View.GONE);//快抢进行中
                ll_flashSaleOver.setVisibility(View.GONE);//快抢结束
                tv_groupbuy_onlyuser.setVisibility(View.GONE);
                if ("3".equals(goods.getFlashOrGroupLabel())) {
                    tv_groupbuy_onlyuser.setVisibility(View.VISIBLE);
                    tv_groupbuy_onlyuser.setText("");
                } else if ("2".equals(goods.getFlashOrGroupLabel())) {
                    tv_groupbuy_onlyuser.setVisibility(View.VISIBLE);
                    tv_groupbuy_onlyuser.setText("");
                }
                tv_flashSalePrice.setText(MoneyUtil.format(MoneyUtil.round(Double.valueOf(Double.parseDouble(goods.getFlashOrGroupPrice())))
                        .doubleValue(), 2));
                tv_flashyuanPrice.setText("" + MoneyUtil.format(MoneyUtil.round(Double.valueOf(Double.parseDouble(goods.getPrice())))
                        .doubleValue(), 2));
                tv_flashyuanPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置原价一条线
                tv_startTime.setText(DateUtil.formatDateTime(goods.getGroupPreSaleActivityBeginTimeLong()) + "");//抢购时间
                tv_startTimeStr.setText("" + DateUtil.formatDate(goods.getGroupPreSaleActivityDeliveryTimeLong()) + "");//发货时间

                // Before the start with no stock, tv_nobegin_btn replaces the buy button, the
                // add-to-cart button and the cart entry, and both it and tv_bottom_tag get a
                // not-started toast. With stock, the normal buttons come back.
                if (goods.getInventory() <= 0) {
                    tv_nobegin_btn.setVisibility(View.VISIBLE);
                    rl_buy_nowbtn.setVisibility(View.GONE);
                    btn_next_step.setVisibility(View.GONE);
                    rl_select_arrow.setVisibility(View.GONE);
                    tv_nobegin_btn.setText("");
                    tv_bottom_tag.setText("");
                    tv_nobegin_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToastUtil.show("活动未开始敬请关注");
                        }
                    });
                    tv_bottom_tag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToastUtil.show("活动未开始敬请关注");
                        }
                    });
                } else {
                    showBuyButtons();
                }
                // The start countdown runs from flashStartMillis in one-second steps, and its
                // onFinish reloads the page.
                startTimer = new StartTimeCounter(flashStartMillis, 1 * 1000);
                startTimer.start();
                break;
            case "1": //状态（拼团进行中）

                // Sets the flag that createOrder checks before enforcing the participant
                // restrictions.
                groupBuyOngoing = true;
                int salesCount = goods.getCumulativeSales();
                int maxSalesCount = goods.getMaximumSales();
                // The stock line is shown only when cumulative sales equal the maximum;
                // bindGoodsInfo's alignment step reads this visibility.
                if (salesCount == maxSalesCount) {
                    tv_inventory.setVisibility(View.VISIBLE);

                } else {
                    tv_inventory.setVisibility(View.GONE);
                }
                ll_flashSale.setVisibility(View.VISIBLE);
                ll_flashSaleUnBegin.setVisibility(View.GONE);
                ll_flashSaleOver.setVisibility(View.GONE);
                tv_DeliveryTime.setVisibility(View.VISIBLE);//发货时间
                tv_DeliveryTime.setText("" + DateUtil.formatDate(goods.getGroupPreSaleActivityDeliveryTimeLong()) + "");//发货时间
                tv_flashSaleInventory.setText("" + goods.getCumulativeSalesPay() + "" + goods.getMinimumSuccessGroupGoodsNumber() + "");
                tv_unit_price.setText(MoneyUtil.format(MoneyUtil.round(Double.valueOf(Double.parseDouble(goods.getFlashOrGroupPrice())))
                        .doubleValue(), 2));
                tv_yuan_price.setVisibility(View.VISIBLE);
                tv_yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置原价一条线

                tv_yuan_price.setText("" + MoneyUtil.format(MoneyUtil.round(Double.valueOf(Double.parseDouble(goods.getPrice())))
                        .doubleValue(), 2));
                tv_month_sales.setText("" + goods.getCumulativeSalesPayAsDisplay() + "");
                showGoodsLabel();

                // The end countdown length is recomputed from the end and now times through
                // TimeFormatter.toMillis before the timer starts.
                flashEndMillis = (TimeFormatter.toMillis(goods.getGroupPreSaleActivityEndTimeLong()) -
                        TimeFormatter.toMillis(goods.getNowTime()));
                //倒计时
                endTimer = new EndTimeCounter(flashEndMillis, 1 * 1000);
                endTimer.start();
                //拼团是否还有剩余数量
                if (goods.getMaximumSales() - goods.getCumulativeSales() > 0) {
                    tv_nobegin_btn.setVisibility(View.GONE);
                    rl_buy_nowbtn.setVisibility(View.GONE);
                    btn_next_step.setVisibility(View.GONE);
                    ll_originalcost_buy.setVisibility(View.VISIBLE);//原价
                    ll_joinregiment.setVisibility(View.VISIBLE);//参团
                    tv_original_cost.setText(MoneyUtil.format(MoneyUtil.round(Double.valueOf(Double.parseDouble(goods.getPrice())))
                            .doubleValue(), 2));
                    tv_regiment_cost.setText(MoneyUtil.format(MoneyUtil.round(Double.valueOf(Double.parseDouble(goods.getFlashOrGroupPrice())))
                            .doubleValue(), 2));

                    //判断库存是否有货
                    if (goods.getInventory() <= 0) {
                        rl_over_bottom.setVisibility(View.GONE);
                        rl_menu_bottom.setVisibility(View.GONE);
                        rl_buttom_bottom.setVisibility(View.VISIBLE);
                        rl_buttom_bottom.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startPurchase();
                            }
                        });
                        break;
                    }


                    break;
                } else {
                    // A full group falls back to selling at the original price when stock remains,
                    // or to a sold-out button otherwise; both paths hide the struck-through price
                    // and the group buttons.
                    if (goods.getInventory() > 0) {
                        tv_nobegin_btn.setVisibility(View.GONE);
                        rl_buy_nowbtn.setVisibility(View.VISIBLE);
                        btn_next_step.setVisibility(View.VISIBLE);
                        ll_flashSaleOver.setVisibility(View.VISIBLE);//快抢结束
                        ll_flashSaleOver_text.setText("");//快抢结束
                        ll_originalcost_buy.setVisibility(View.GONE);//原价
                        ll_joinregiment.setVisibility(View.GONE);//参团
                        tv_yuan_price.setVisibility(View.GONE);//参团原价
                        tv_unit_price.setText(MoneyUtil.format(MoneyUtil.round(Double.valueOf(Double.parseDouble(goods.getPrice())))
                                .doubleValue(), 2));
                    } else {
                        tv_nobegin_btn.setVisibility(View.VISIBLE);
                        tv_nobegin_btn.setText("商品已经售罄");
                        rl_buy_nowbtn.setVisibility(View.GONE);
                        btn_next_step.setVisibility(View.GONE);
                        ll_flashSaleOver.setVisibility(View.VISIBLE);//秒抢结束
                        ll_flashSaleOver_text.setText("");//快抢结束文字
                        ll_originalcost_buy.setVisibility(View.GONE);//原价
                        ll_joinregiment.setVisibility(View.GONE);//参团
                        tv_yuan_price.setVisibility(View.GONE);//参团原价
                        tv_unit_price.setText(MoneyUtil.format(MoneyUtil.round(Double.valueOf(Double.parseDouble(goods.getPrice())))
                                .doubleValue(), 2));
                    }
                    break;
                }

            case "2": //状态（拼团结束）
                // After the group ends, the normal buy and add-to-cart buttons return and the
                // group buttons are hidden.
                ll_flashSaleOver.setVisibility(View.VISIBLE);//秒抢结束
                ll_flashSale.setVisibility(View.GONE);//快抢进行中
                ll_flashSaleUnBegin.setVisibility(View.GONE);//未开始信息
                rl_buy_nowbtn.setVisibility(View.VISIBLE);
                btn_next_step.setVisibility(View.VISIBLE);
                ll_originalcost_buy.setVisibility(View.GONE);//原价
                ll_joinregiment.setVisibility(View.GONE);//参团
                break;
        }
        // The rules grid gets a fresh adapter on every binding, whatever the status.
        gv_rules.setAdapter(new GroupRulesAdapter(context));

        // The group-buy block is hidden once cumulative sales reach or pass the maximum, for
        // example 100 sold of 100.
        if (goods.getCumulativeSales() >= goods.getMaximumSales()) {
            ll_groupbuy.setVisibility(View.GONE);
        } else {
            ll_groupbuy.setVisibility(View.VISIBLE);
        }
    }

    /*****************************************标签内容设置***********************************************/
    //活动标签字体
    private void showGoodsLabel() {

        // Prefixes the name with an icon span. Label "3" uses label_exclusivetenants and shows
        // tv_groupbuy_onlyuser. Label "2" uses icon_newuser: for type "2" only while places
        // remain, for type "1" only while flash stock remains, and always for other types. Any
        // other label shows the plain name and hides the tag. When a label "2" condition fails,
        // the name keeps the text set earlier.
        if ("3".equals(goods.getFlashOrGroupLabel())) {
            tv_groupbuy_onlyuser.setVisibility(View.VISIBLE);
            tv_menu_name.setVisibility(View.VISIBLE);
            // The drawable's resource id is passed to setImageSpanText as a string.
            StringUtils.setImageSpanText("" + R.mipmap.label_exclusivetenants, " " + goods.getNameDisplay().toString(), tv_menu_name, context);
        } else if ("2".equals(goods.getFlashOrGroupLabel())) {
            if ("2".equals(goods.getFlashOrGroupType())) {
                if (goods.getCumulativeSales() < goods.getMaximumSales()) {
                    tv_menu_name.setVisibility(View.VISIBLE);
                    StringUtils.setImageSpanText("" + R.mipmap.icon_newuser, " " + goods.getNameDisplay().toString(), tv_menu_name, context);
                }
            } else if ("1".equals(goods.getFlashOrGroupType())) {
                if (goods.getFlashSaleInventory() > 0) {
                    tv_menu_name.setVisibility(View.VISIBLE);
                    StringUtils.setImageSpanText("" + R.mipmap.icon_newuser, " " + goods.getNameDisplay().toString(), tv_menu_name, context);
                }
            } else {
                tv_menu_name.setVisibility(View.VISIBLE);
                StringUtils.setImageSpanText("" + R.mipmap.icon_newuser, " " + goods.getNameDisplay().toString(), tv_menu_name, context);
            }

        } else {
            tv_menu_name.setVisibility(View.VISIBLE);
            tv_menu_name.setText(goods.getNameDisplay());
            tv_groupbuy_onlyuser.setVisibility(View.GONE);

        }

    }


    /*******************************************秒抢************************************************/
    private boolean flashSaleOngoing;
    /**
     * Milliseconds left until the end and the start of the current activity, measured from server
     * time. Each tick overwrites them, and a finished timer resets both to -1.
     * refreshBottomButtons and purchaseGoods treat a value of 0 or less as not pending.
     */
    long flashEndMillis = -1;//秒抢结束时间
    long flashStartMillis = -1;//秒抢开始时间

    /**
     * 用于更新时间显示的计时器，秒抢活动未开始
     */
    class StartTimeCounter extends CountDownTimer2 {
        /**
         * Counts down to the activity start. Each tick stores the remaining time in
         * flashStartMillis and, for type "1" goods only, shows it formatted in tv_startTime.
         */
        public StartTimeCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tv_startTime != null) {
                flashStartMillis = millisUntilFinished;
                if (goods != null) {
                    if ("1".equals(goods.getFlashOrGroupType())) {
                        String flashRes = TimeFormatter.formatDuration(millisUntilFinished);
                        tv_startTime.setText("" + flashRes);
                    }
                }

            }
        }

        @Override
        public void onFinish() {
            // Half a second after the start is reached, both remaining times are reset and the
            // page reloads, so the binders recompute them from fresh server time.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    flashStartMillis = -1;
                    flashEndMillis = -1;
                    if (goods != null) {
                        if ("1".equals(goods.getFlashOrGroupType())) {
                            tv_startTime.setText("");
                        }
                    }
                    loadOrRefresh();
                }
            }, 500);
        }
    }


    /**
     * 秒抢进行中的计时器
     */
    class EndTimeCounter extends CountDownTimer2 {
        /**
         * Counts down to the activity end. Each tick stores the remaining time in flashEndMillis,
         * which purchaseGoods reads to tell whether the flash sale is still live.
         */
        public EndTimeCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tv_endTime != null) {
                flashEndMillis = millisUntilFinished;
                String flashRes = TimeFormatter.formatDuration(millisUntilFinished);
                tv_endTime.setText(flashRes);
            }
        }

        @Override
        public void onFinish() {
            // A RefreshEvent is posted at once. Half a second later both remaining times and the
            // end-time text are cleared and the page reloads.
            EventBus.getInstance().post(new RefreshEvent());//倒计时结束通知刷新

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    flashStartMillis = -1;
                    flashEndMillis = -1;
                    tv_endTime.setText("");
                    loadOrRefresh();
                }
            }, 500);
        }
    }

    private void bindFlashSale() {

        // Status "1" hides all three flash panels without touching the timers or the remaining
        // times. Otherwise the times until start and end are taken against the server's nowTime;
        // for example, a start 30 s after now gives flashStartMillis 30000, the not-started branch
        // and a 30-second countdown.
        if (goods.getStatus() != null && "1".equals(goods.getStatus())) {
            ll_flashSaleUnBegin.setVisibility(View.GONE);
            ll_flashSale.setVisibility(View.GONE);
            ll_flashSaleOver.setVisibility(View.GONE);
        } else {

            flashEndMillis = (TimeFormatter.toMillis(goods.getEndTimeFlash()) - TimeFormatter.toMillis(goods.getNowTime()));
            flashStartMillis = TimeFormatter.toMillis(goods.getStartTimeFlash()) - TimeFormatter.toMillis(goods.getNowTime());
            cancelTimers();
            // Not started: shows the flash price against the struck-through original price, plus
            // the limit and the buy bar. With no stock, tv_nobegin_btn replaces the buy buttons
            // and the cart entry.
            if (flashStartMillis > 0) {
                tv_groupbuy_onlyuser.setVisibility(View.GONE);
                if ("3".equals(goods.getFlashOrGroupLabel())) {
                    tv_groupbuy_onlyuser.setVisibility(View.VISIBLE);
                    tv_groupbuy_onlyuser.setText("");
                } else if ("2".equals(goods.getFlashOrGroupLabel())) {
                    tv_groupbuy_onlyuser.setVisibility(View.VISIBLE);
                    tv_groupbuy_onlyuser.setText("");
                }
                // 显示还没开始的时间
                ll_flashSaleUnBegin.setVisibility(View.VISIBLE);
                ll_flashSale.setVisibility(View.GONE);
                ll_flashSaleOver.setVisibility(View.GONE);
                tv_flashSalePrice.setText(MoneyUtil.format(MoneyUtil.round(Double.valueOf(Double.parseDouble(goods.getFlashOrGroupPrice())))
                        .doubleValue(), 2));//秒杀价格
                tv_startTimeStr.setText(goods.getStartTimeFlashStrAsDisplay() + "");
                tv_flashyuanPrice.setText("" + MoneyUtil.format(MoneyUtil.round(Double.valueOf(Double.parseDouble(goods.getPrice())))
                        .doubleValue(), 2));//秒杀原价
                tv_flashyuanPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置原价一条线

                int limit = goods.getAmountLimitAsInt();
                if (goods.getAmountLimitAsInt() > 0) {//显示限购
                    tv_amountLimit.setText("" + limit + "");
                    tv_amountLimit.setVisibility(View.VISIBLE);
                } else {
                    tv_amountLimit.setVisibility(View.GONE);
                }
                rl_menu_bottom.setVisibility(View.VISIBLE);
                rl_over_bottom.setVisibility(View.GONE);
                rl_buttom_bottom.setVisibility(View.GONE);
                if (goods.getInventory() <= 0) {
                    tv_nobegin_btn.setVisibility(View.VISIBLE);
                    rl_buy_nowbtn.setVisibility(View.GONE);
                    btn_next_step.setVisibility(View.GONE);
                    rl_select_arrow.setVisibility(View.GONE);
                    tv_nobegin_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToastUtil.show("活动未开始敬请关注");
                        }
                    });
                } else {
                    showBuyButtons();
                }
                startTimer = new StartTimeCounter(flashStartMillis, 1 * 1000);
                startTimer.start();
            } else if (flashEndMillis > 0) {
                // In progress: the original price is struck through and the name label is applied.
                // Flash stock above 0 shows the flash price and the remaining flash count;
                // otherwise the page shows the regular price with the ended panel and no limit
                // line.
                flashSaleOngoing = true;
                tv_yuan_price.setText("" + MoneyUtil.format(MoneyUtil.round(Double.valueOf(Double.parseDouble(goods.getPrice())))
                        .doubleValue(), 2));//原价
                tv_yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置原价一条线
                tv_yuan_price.setVisibility(View.VISIBLE);

                int limit = goods.getAmountLimitAsInt();//限购
                if (limit > 0) {
                    tv_amountLimit.setText("" + goods.getAmountLimitAsInt() + "");
                    tv_amountLimit.setVisibility(View.VISIBLE);
                } else {
                    tv_amountLimit.setVisibility(View.GONE);
                }

                //活动标签
                showGoodsLabel();

                if (goods.getFlashSaleInventory() > 0) {//商品是否还有快抢
                    tv_unit_price.setText(MoneyUtil.format(MoneyUtil.round(Double.valueOf(Double.parseDouble(goods.getFlashOrGroupPrice())))
                            .doubleValue(), 2));
                    tv_flashSaleInventory.setText("" + goods.getFlashSaleInventory() + "");
                    ll_flashSaleUnBegin.setVisibility(View.GONE);
                    ll_flashSale.setVisibility(View.VISIBLE);
                    ll_flashSaleOver.setVisibility(View.GONE);
                } else {

                    tv_unit_price.setText(MoneyUtil.format(MoneyUtil.round(Double.valueOf(Double.parseDouble(goods.getPrice())))
                            .doubleValue(), 2));
                    ll_flashSaleUnBegin.setVisibility(View.GONE);
                    ll_flashSale.setVisibility(View.GONE);
                    ll_flashSaleOver.setVisibility(View.VISIBLE);
                    tv_yuan_price.setVisibility(View.GONE);
                    tv_amountLimit.setVisibility(View.GONE);
                }
                endTimer = new EndTimeCounter(flashEndMillis, 1 * 1000);
                endTimer.start();
                // The buy bar is hidden here, but refreshBottomButtons runs right after binding
                // and shows it again while flash or regular stock remains.
                rl_menu_bottom.setVisibility(View.GONE);
            } else {
                // Both boundaries have passed: plain buying with all flash panels hidden.
                ll_flashSaleUnBegin.setVisibility(View.GONE);
                showBuyButtons();
                ll_flashSale.setVisibility(View.GONE);
                ll_flashSaleOver.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Brings back the normal buy and add-to-cart buttons and hides tv_nobegin_btn.
     */
    private void showBuyButtons() {
        tv_nobegin_btn.setVisibility(View.GONE);
        rl_buy_nowbtn.setVisibility(View.VISIBLE);
        btn_next_step.setVisibility(View.VISIBLE);
    }

    /**
     * Either timer may be null, and only existing ones are cancelled; the fields keep the
     * cancelled instances.
     */
    private void cancelTimers() {
        if (startTimer != null) {
            startTimer.cancel();
        }

        if (endTimer != null) {
            endTimer.cancel();
        }

    }


    //新人专享商品提示老用户
    private boolean showNewUserOnlyDialog(final boolean isFlashOrGroup) {
        // Shows the old-user dialog when isNewUserRestricted(isFlashOrGroup) holds and returns
        // true so the caller stops. Its confirm button calls addToCartAnimated directly, animating
        // from btn_next_step whichever button was pressed.
        boolean userOnly = false;
        if (isNewUserRestricted(isFlashOrGroup)) {//老用户购买新人专享商品
            showQueryDialog("", "抱歉，老用户无法享受新用户专享优惠，是否继续购买"
                    ,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (goods != null) {
                                addToCartAnimated(btn_next_step, tv_carCount, isFlashOrGroup);
                            }
                        }
                    },
                    "",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, "");
            userOnly = true;
        }
        return userOnly;
    }

    //是否为老用户购买新人专享商品(登录，新用户商品，活动或拼团秒抢标签，未确认过提示)
    private boolean isNewUserRestricted(boolean isFlashOrGroup) {
        // True only when the user is logged in, the goods are new-user goods, the old-user
        // acknowledgement is not set, and a new-user label applies. That label is activityLabel
        // "2", or flash/group label "2" when isFlashOrGroup is false. For example, flash/group
        // label "2" with isFlashOrGroup true and any other activity label gives false.
        boolean isLogin = AccountManager.getInstance().isLoggedIn();
        boolean isOrderCount = NewUserManager.getInstance().isOldUserAcknowledged();
        boolean isGoodsNewUser = goods.getIsNewUserAsBoolean();
        boolean isActivityLabel = false;
        boolean isFlashOrGroupLabel = false;
        if (goods.getActivityLabel() != null) {
            isActivityLabel = "2".equals(goods.getActivityLabel());
        }
        if (!isActivityLabel && !isFlashOrGroup && goods.getFlashOrGroupLabel() != null) {
            isFlashOrGroupLabel = "2".equals(goods.getFlashOrGroupLabel());
        } else if (isActivityLabel) {
            isFlashOrGroupLabel = isActivityLabel;
        }
        return isLogin && isGoodsNewUser && isFlashOrGroupLabel && !isOrderCount;
    }

    /**
     * 老用户购买新人专享商品时弹出提示
     *
     * @return 是否弹出了提示
     */
    private boolean showOldUserWarning() {
        // Uses the same test with false, but confirming records the acknowledgement and submits
        // through checkOrderAndSubmit right away. That skips the quantity dialog and sends the
        // current buyAmount.
        boolean userOnly = false;
        if (isNewUserRestricted(false)) {//老用户购买新人专享商品
            showQueryDialog("", "抱歉，老用户无法享受新用户专享优惠，是否继续购买"
                    ,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The value is evaluated before it is stored, so it stores true unless
                            // login or goods changed while the dialog was open;
                            // isNewUserRestricted then returns false from here on.
                            NewUserManager.getInstance().setOldUserAcknowledged(isNewUserRestricted(false));
                            checkOrderAndSubmit();
                        }
                    },
                    "",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    }, "");
            userOnly = true;
        }
        return userOnly;
    }

    /**
     * 查询订单合法性，若合法则进入下单页
     */

    private void checkOrderAndSubmit() {
        // Re-checks the quantity against getInventoryCanTuan, then asks the checkOrderInfo
        // endpoint to validate this single item before createOrder runs.
        int surplusAmount = goods.getInventoryCanTuan();

        if (buyAmount > surplusAmount) {
            showToast("");
            return;
        }

        showProgressDialog("");
        JSONArray json = new JSONArray();

        JSONObject jb = new JSONObject();
        final String currentPrice = tv_unit_price.getText().toString();
        String price;
        // The displayed unit price decides the flag: "1" when it equals the formatted original
        // price, "0" otherwise. For example, 9.90 shown against an original 12.00 gives "0". The
        // shown text itself is sent as the price.
        if (!currentPrice.equals("" + MoneyUtil.format(MoneyUtil.round(Double.valueOf(Double.parseDouble(goods.getPrice())))
                .doubleValue(), 2))) {//原价区分
            price = "0";
        } else {
            //原价
            price = "1";
        }
        try {
            jb.put("goodsId", goods.getCommodityId());
            jb.put("amount", buyAmount);
            jb.put("distributionCommunityId", CartManager.getInstance().getDistributionId());
            jb.put("price", currentPrice);//当前显示的价格
            jb.put("originalPriceFlag", price);//当前是原价还是打折价

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The array holds only this one object.
        json.put(jb);
        String jsonString = "[]";
        if (json.length() > 0) {
            jsonString = json.toString();
        }
        Map<String, String> p = new HashMap<String, String>();
        p.put("goodsInfo", jsonString);
        p.put("distributionCommunityId", CartManager.getInstance().getDistributionId());
        final String finalPrice = price;
        ApiClient.requestWithOptions(ApiEndpoint.checkOrderInfo, p, new ResponseData() {
                    @Override
                    public Class getTargetDataClass() {
                        return ShoppingCarEntity.class;
                    }
                }, true, false
                , new ApiCallback() {
                    @Override
                    public void onSuccess(ResponseData respData) {
                        if (!isBinded()) {
                            return;
                        }
                        dismissProgressDialog();
                        // On success the same flag goes to createOrder, where "1" means an
                        // original-price order.
                        createOrder(finalPrice);

                    }

                    @Override
                    public void onFailure(ApiError error, String msg) {
                        dismissProgressDialog();
                        showErrorToast(error, msg);
                    }
                }
        );
    }

    /**
     * 显示购买数量弹窗
     */
    private void showBuyDialog() {
        // One Dialog instance is reused, but its content is inflated afresh each time, so
        // listeners and texts from an earlier opening do not carry over.
        if (buyDialog == null) {
            buyDialog = new Dialog(context, R.style.ShopBuyDialog);
        }
        buyDialog.setCanceledOnTouchOutside(true);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout allLayout = (RelativeLayout) inflater.inflate(R.layout.dialog_shopbuylayout, null);

        //初始化控件
        RelativeLayout rl_root = (RelativeLayout) allLayout.findViewById(R.id.rl_root);
        AutoLinearLayout ll_bottom = (AutoLinearLayout) allLayout.findViewById(R.id.ll_buyshopbuttom);
        SimpleDraweeView buyshop_img = (SimpleDraweeView) allLayout.findViewById(R.id.buyshop_img);
        TextView dialog_unit_price = (TextView) allLayout.findViewById(R.id.tv_unit_price);
        TextView tv_good_unit = (TextView) allLayout.findViewById(R.id.tv_good_unit);
        TextView tv_spec = (TextView) allLayout.findViewById(R.id.tv_spec);
        ViewGroup img_dialogclose = (ViewGroup) allLayout.findViewById(R.id.img_dialogclose);
        TextView tv_xiangou_num = (TextView) allLayout.findViewById(R.id.tv_xiangou_num);
        final ImageView iv_min = (ImageView) allLayout.findViewById(R.id.iv_min);
        final ImageView iv_add = (ImageView) allLayout.findViewById(R.id.iv_add);
        final TextView tv_buy_nums = (TextView) allLayout.findViewById(R.id.tv_buy_nums);
        TextView tv_buyshop = (TextView) allLayout.findViewById(R.id.tv_buyshop);

        //购买数量
        ImageLoader.load(goods.getUrls().get(0), buyshop_img);//图片
        // Requires at least one image URL, because the first one is loaded unconditionally.
        tv_good_unit.setText("/" + goods.getUnit());//商品单位
        // The dialog copies whatever price the page shows at that moment, so a flash or group
        // price carries into it.
        dialog_unit_price.setText(tv_unit_price.getText());
        if (!TextUtils.isEmpty(goods.getSpec())) {
            tv_spec.setText("" + goods.getSpec());
            tv_spec.setVisibility(View.VISIBLE);
        } else {
            tv_spec.setVisibility(View.INVISIBLE);
        }
        final int limit = goods.getAmountLimitAsInt();//限购
        if (limit > 0) {
            tv_xiangou_num.setText("" + limit + "");
            tv_xiangou_num.setVisibility(View.VISIBLE);
        } else {
            tv_xiangou_num.setVisibility(View.GONE);
        }
        buyAmount = 1;
        iv_add.setOnClickListener(new View.OnClickListener() {//添加+
            @Override
            public void onClick(View view) {
                changeBuyAmount(1, tv_buy_nums.getText().toString(), iv_min, iv_add, tv_buy_nums);
            }
        });
        iv_min.setOnClickListener(new View.OnClickListener() {//添加-
            @Override
            public void onClick(View v) {
                changeBuyAmount(0, tv_buy_nums.getText().toString(), iv_min, iv_add, tv_buy_nums);
            }
        });
        tv_buyshop.setOnClickListener(new View.OnClickListener() {//下单购买
            @Override
            public void onClick(View v) {
                // The dialog closes before the order check, which shows its own progress dialog.
                buyDialog.dismiss();
                checkOrderAndSubmit();
            }
        });
        img_dialogclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyDialog.dismiss();
            }
        });

        //显示
        Window window = buyDialog.getWindow();
        // Placed at the bottom edge, full width, with a height that wraps its content.
        window.setGravity(Gravity.BOTTOM);
        window.setContentView(allLayout);
        window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        buyDialog.show();
    }

    private void registerCartListener() {
        // The initial cart count and every later change both update tv_carCount.
        CartManager.getInstance().loadCartCount(new CartListener() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onCount(int count) {
                updateCartBadge(count);
            }

            @Override
            public void onCountChanged(int count) {
                updateCartBadge(count);
            }
        });
    }


    /**
     * 执行实际的添加购物车逻辑
     */
    private void addToCart() {
        // First raises CartManager's local count for this entity by one and stores the result on
        // goods, then sends the add of one unit. A failure lowers the local count again and takes
        // stepAmount back off cartCount.
        int surplusAmount = CartManager.getInstance().changeLocalCount(goods.toShoppingGoodEntity(goods), 1);
        goods.setShopCarCount(surplusAmount);

        CartManager.getInstance().addGoods(goods.toShoppingGoodEntity(goods), 1,
                new CartOperationListener() {
                    @Override
                    public void onFailure(ShoppingGoodEntity entity, String id, int delta,
                                          String msg, int code) {
                        pb_loading_inner.setVisibility(View.GONE);//隐藏加载进度
                        cartCount = cartCount - stepAmount;
                        int amount = CartManager.getInstance().changeLocalCount(entity, -1);
                        goods.setShopCarCount(amount + 1);
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onCountChanged(int delta) {
                    }

                    @Override
                    public void onSuccess(String id, int cartCount) {
                        if (!isBinded()) {
                            return;
                        }
                        // On success the item is marked selected in the cart, an AddToCartEvent
                        // carrying the server's count is posted, and the bottom bar is
                        // re-evaluated.
                        CartManager.getInstance().setGoodsSelected(id, true);
                        pb_loading_inner.setVisibility(View.GONE);//隐藏加载进度
                        ((BaseFragmentActivity) context).postEvent(new AddToCartEvent(id, cartCount));
                        refreshBottomButtons(cartCount);
                    }
                }
        );
    }

    /**
     * 向购物车添加商品，并添加动画效果，要求传入点击的按钮和底部购物车按钮，方便找到位置
     * 库存不足时弹出提示
     *
     * @param btn          正在点击的按钮，如立即购买，原价购买
     * @param cartBtn      电商购物车的位置
     * @param isFlashOrNot 参团或者原价购买
     */

    public void addToCartAnimated(View btn, final View cartBtn, final boolean isFlashOrNot) {
        // Counts the new unit into cartCount ahead of time and refuses when the total exceeds
        // inventory. For example, with inventory 3 and 3 already in the cart, 4 exceeds 3, so the
        // toast appears and cartCount returns to 3. The server work starts only after the ball
        // animation ends.
        final int limit = goods.getAmountLimitAsInt();//限购
        final int surplusAmount = goods.getInventory();//剩余数量
        stepAmount = 1;
        cartCount = cartCount + stepAmount;
        if (cartCount > surplusAmount) {
            showToast("商品库存不足！");
            cartCount = cartCount - stepAmount;
            return;
        }
        //开启动画
        int[] location = new int[2];
        btn.getLocationInWindow(location);
        ImageView ivImage = new ImageView(activity);
        ivImage.setImageResource(R.mipmap.aii);
        // The ball flies from the tapped button to cartBtn using the aii image.
        CartBallAnimation ball = new CartBallAnimation(GoodDetailNewAcitvity.this, btn, cartBtn, ivImage);
        ball.start(new OnAnimEndListener() {
            @Override
            public void onAnimEnd() {
                // This call passes addToCart true, and the cart icon then bounces for 400 ms.
                purchaseGoods(true, isFlashOrNot);
                YoYo.with(Techniques.Bounce)//购物车图标弹跳动画
                        .withListener(new android.animation.Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(android.animation.Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(android.animation.Animator animator) {

                            }

                            @Override
                            public void onAnimationCancel(android.animation.Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(android.animation.Animator animator) {

                            }
                        })
                        .interpolate(new BounceInterpolator()).duration(400L).playOn(cartBtn);
            }
        });

    }

    /**
     * 登录后执行购买
     */
    private void startPurchase(){
        // Run by the join-group button and by rl_buttom_bottom. The checks use false, the
        // acknowledgement stores the current result, and the quantity dialog is opened from the
        // Runnable handed to requireLogin.
        if (!showOldUserWarning()){
            if (checkPurchaseAllowed(false)) {
                NewUserManager.getInstance().setOldUserAcknowledged(isNewUserRestricted(false));
                AccountManager.getInstance().requireLogin(context, new Runnable() {
                    @Override
                    public void run() {
                        registerCartListener();
                        showBuyDialog();
                    }
                });
            }
        }
    }
    /**
     * 购买该商品
     * 秒抢进行中且有秒抢库存时：addToCart为true则校验后加入购物车，否则直接进入下单页；
     * 其他情况都校验后加入购物车
     *
     * @param addToCart true：添加至购物车   false：不添加至购物车
     * @param priceFlag 原价标记
     */
    public void purchaseGoods(boolean addToCart, boolean priceFlag) {

        // A live flash sale needs flash goods, an end still ahead, a start already reached and
        // flash stock left; only then does addToCart false open the order page directly with just
        // this goods. Every other case goes through checkOrderInfo.
        if ("1".equals(goods.getIsFlash()) &&
                flashEndMillis > 0 && flashStartMillis <= 0 && goods.getFlashSaleInventory() > 0) {
            if (addToCart) {
                checkOrderInfo(priceFlag);
            } else {
                List<GoodsItemEntity> goodsList = new ArrayList<GoodsItemEntity>();
                goodsList.add(goods);
                OrderCreateActivity.launchOrderCreate(context, 1,
                        "", "", null, goodsList, false, true, false);
            }
        } else {
            checkOrderInfo(priceFlag);
        }
    }


    /**
     * 检查下库存，没有问题则加入购物车
     */
    private void checkOrderInfo(final boolean priceFlag) {
        // Logged-out users skip the server check and go straight to addToCart.
        pb_loading_inner.setVisibility(View.VISIBLE);//显示加载进度
        if (!AccountManager.getInstance().isLoggedIn()) {
            addToCart();
        } else {
            JSONArray json = new JSONArray();
            JSONObject jb = new JSONObject();
            String price = goods.getPrice();
            // Type "2" goods send the flash/group price and type "1" goods the regular price.
            // priceFlag true sends originalPriceFlag "1" and false sends "0".
            if ("".equals(goods.getFlashOrGroupType())) {
                price = goods.getFlashOrGroupPrice();
            } else if ("2".equals(goods.getFlashOrGroupType())) {
                price = goods.getFlashOrGroupPrice();
            } else {
                price = goods.getPrice();
            }
            String finalPrice;
            if (!priceFlag) {//原价
                finalPrice = "0";
            } else {
                finalPrice = "1";
            }
            try {
                jb.put("goodsId", goods.getCommodityId());
                jb.put("amount", buyAmount);
                jb.put("distributionCommunityId", CartManager.getInstance().getDistributionId());
                jb.put("price", price);
                jb.put("originalPriceFlag", finalPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            json.put(jb);
            String jsonString = "[]";
            if (json.length() > 0) {
                jsonString = json.toString();
            }
            Map<String, String> p = new HashMap<String, String>();
            p.put("goodsInfo", jsonString);
            p.put("distributionCommunityId", CartManager.getInstance().getDistributionId());

            ApiClient.requestWithOptions(ApiEndpoint.checkOrderInfo, p, new ResponseData() {
                        @Override
                        public Class getTargetDataClass() {
                            return ShoppingCarEntity.class;
                        }
                    }, true, false
                    , new ApiCallback() {
                        @Override
                        public void onSuccess(ResponseData respData) {
                            if (!isBinded()) {
                                return;
                            }
                            // Only a passing server check leads to the actual cart add; a failure
                            // shows the error and hides the progress bar.
                            addToCart();
                        }

                        @Override
                        public void onFailure(ApiError error, String msg) {
                            showErrorToast(error, msg);
                            pb_loading_inner.setVisibility(View.GONE);//隐藏加载进度
                        }
                    }
            );
        }
    }

    //根据滑动距离设置标题栏透明度
    @Override
    protected void updateAlpha(int scrollY) {
        // For example, at scrollY 400 the ratio is 400 / 1000 = 0.4 and the alpha 0.4 × 255 = 102.
        // A negative offset counts as 0, and anything past 1000 gives 255.
        int threshold = this.scrollThreshold;
        float ratio = (float) Math.min(Math.max(scrollY, 0), threshold) / threshold;
        int start = this.minAlpha;
        int alpha = (int) (ratio * (maxAlpha - this.minAlpha)) + start;
        toolbar.getTitleCtv().setAlpha(alpha);
        toolbar.getBackground().setAlpha(alpha);
        toolbar.invalidate();
        // The back icon switches to icon_return at or past the threshold and back to
        // icon_details_back below it; at exactly 0 the current icon is kept.
        if (scrollY != 0) {
            if (scrollY >= this.scrollThreshold) {
                setBack(R.mipmap.icon_return);
            } else if (scrollY < this.scrollThreshold) {
                setBack(R.mipmap.icon_details_back);
            }
        }
    }
}
