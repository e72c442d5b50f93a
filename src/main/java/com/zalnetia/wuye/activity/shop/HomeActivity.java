/*
 * Hosts the shop home screen. It adds one content fragment, maps a tab index to a title-bar setup,
 * keeps a cart-count badge in step with cart events, and shows pushed coupons. A second flow
 * starts from the QR scanner: a scanned URL yields a channelsId, one API call turns it into a
 * commodity id, a second loads that commodity, and a bottom buy dialog lets the user pick a
 * quantity. Confirming runs the new-user and scan-only checks, validates the order on the server
 * when logged in, and then adds the goods to the cart. Most finish or failure paths reopen the
 * scanner with request code 256, so each new scan returns to onActivityResult. The fields goods
 * and quantity carry state from one step to the next, so goods must be loaded before the dialog or
 * cart methods run.
 */
package com.zalnetia.wuye.activity.shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.hawk.Hawk;
import com.zalnetia.core.activity.base.BaseFragmentActivity;
import com.zalnetia.core.event.model.CouponPushEvent;
import com.zalnetia.core.event.common.LoginSuccessEvent;
import com.zalnetia.core.event.model.RefreshTitleEvent;
import com.zalnetia.core.event.model.RightButtonEvent;
import com.zalnetia.core.event.model.SelectTabEvent;
import com.zalnetia.core.event.model.TabChangedEvent;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.AnimatorUtil;
import com.zalnetia.core.util.common.ErrorMessageUtils;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.core.util.common.MoneyUtil;
import com.zalnetia.core.util.common.ToastUtil;
import com.zalnetia.shoplib.activity.HomeSearchActivity;
import com.zalnetia.shoplib.activity.community.NewCommunitySwitchActivity;
import com.zalnetia.shoplib.activity.mime.CouponDialogActivity;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.config.AppConfig;
import com.zalnetia.shoplib.entity.coupon.CouponPushEntity;
import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;
import com.zalnetia.shoplib.entity.shaoppingcar.ShoppingCarEntity;
import com.zalnetia.shoplib.entity.shaoppingcar.ShoppingGoodEntity;
import com.zalnetia.shoplib.event.cart.AddToCartEvent;
import com.zalnetia.shoplib.event.cart.AddToCartEvent2;
import com.zalnetia.shoplib.event.cart.CartAddEvent;
import com.zalnetia.shoplib.event.cart.CartChangedEvent;
import com.zalnetia.shoplib.event.cart.CartRefreshEvent;
import com.zalnetia.shoplib.event.community.CommunityChangedEvent;
import com.zalnetia.shoplib.event.cart.CartRefreshEvent;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.helper.LoginGuard;
import com.zalnetia.shoplib.manager.CartListener;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.shoplib.manager.CartOperationListener;
import com.zalnetia.shoplib.manager.NewUserManager;
import com.zalnetia.shoplib.mvp.presenter.coupon.CouponPresenter;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.qr.ScanActivity;
import com.zalnetia.wuye.event.RefreshTabEvent;
import com.zalnetia.wuye.event.scan.OpenScanEvent;
import com.zalnetia.wuye.fragment.shop.PlaceholderFragment;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.util.permission.PermissionHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 首页
 */
public class HomeActivity extends BaseActivity {

    /**
     * Set back to true on state restore so the next intent tab is applied after a delay, giving
     * the freshly added fragment time to attach.
     */
    private boolean firstLoad = true;
    /**
     * Last tab passed to selectTab; onResume and the refresh events re-apply it, and updateBadge
     * reads it to decide visibility.
     */
    private int currentTab;
    private PlaceholderFragment contentFragment;
    /**
     * Flipped on each right-button click in the tab 2 title bar, so consecutive RightButtonEvents
     * alternate between two states.
     */
    private boolean rightToggled = false;
    ViewGroup badgeContainer;
    /**
     * Created lazily in initConstants and used by onResume and the login handler to load coupon
     * pushes.
     */
    CouponPresenter cartService;
    TextView badgeText;
    public static void launch(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        // CLEAR_TOP finishes any activities above an existing HomeActivity in the task, so the
        // user lands back on the home screen instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_main;
    }

    public static void startHomeTab(Context context, int tab) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK is added so this can be called with a non-Activity context, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Read back by handleIntentTab; a missing extra falls back to tab 0.
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    /** Opens the home on its first tab. */
    public static void startHome(Activity activity) {
        startHomeTab(activity, 0);
    }

    public static void startHomeTabWithShopType(Context context, int tab, String shopType) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("tab", tab);
        // The shopType extra is only written here; handleIntentTab reads just the tab extra.
        intent.putExtra("shopType", shopType);
        context.startActivity(intent);
    }


    @Override
    public void initViews() {
        contentFragment = PlaceholderFragment.newInstance();
        // commitAllowingStateLoss avoids an exception if the commit happens after state was saved,
        // at the cost of the transaction possibly being lost on restore. onRestoreInstanceState
        // recreates the fragment for that case.
        getSupportFragmentManager().beginTransaction().add(R.id.container, contentFragment).commitAllowingStateLoss();
        //请求定位权限
        requestLocationPermission();


        // 根据 intent 中的 tab 切换页面
        handleIntentTab();

    }

    @Override
    public void initConstants() {
        // Posting CartRefreshEvent one second later lets the activity and fragment register and
        // finish setup before the badge is refreshed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                postEvent(new CartRefreshEvent());
            }
        }, 1000);
        //优惠券
        if (cartService == null) {
            cartService = new CouponPresenter();
            cartService.attachView(this);
        }
    }

    @Override
    public void initEvents() {
    }

    @Override
    public void initIntent() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the launch intent, and handleIntentTab
        // would keep applying the old tab.
        setIntent(intent);
        handleIntentTab();
    }

    /**
     * 处理意图设定 tab
     */
    private void handleIntentTab() {
        // Defaults to 0 when the extra is absent. Only a negative value skips switching.
        final int tab = getIntent().getIntExtra("tab", 0);

        if (tab >= 0) {
            // Updates the title bar and badge for this tab right away; the fragment's own tab is
            // switched separately below.
            selectTab(tab);
            if (firstLoad) {
                firstLoad = false;
                // On first load the fragment was just added through an asynchronous transaction,
                // so its tab switch waits one second for it to attach. Later intents switch the
                // fragment immediately.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (contentFragment != null) {
                            contentFragment.selectTab(tab);
                        }
                    }
                }, 1000);
            } else {
                if (contentFragment != null) {
                    contentFragment.selectTab(tab);
                }
            }
        }
    }


    @Override
    public void setupData() {
        // Refreshes user data two seconds after setup so it does not compete with the first screen
        // load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshCommunity();
            }
        }, 2000);
    }

    @Override
    protected String statisticsPageName() {
        return "";
    }

    public void refreshCommunity() {
        UserManager.getInstance().refresh();
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // 恢复时重新创建内容 Fragment
        firstLoad = true;
        if (contentFragment != null) {
            // The old fragment is removed before a new one is added, so only one content fragment
            // sits in the container.
            getSupportFragmentManager().beginTransaction().remove(contentFragment).commitAllowingStateLoss();
        }

        contentFragment = PlaceholderFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.container, contentFragment).commitAllowingStateLoss();
        // super runs after the new fragment is queued, so restored view state is applied on top of
        // the freshly built screen.
        super.onRestoreInstanceState(savedInstanceState);
    }

    public void selectTab(int tab) {
        currentTab = tab;
        // The event is posted before the title changes, so listeners learn the new index even for
        // tabs with no title case, such as 4 or higher.
        EventBus.getInstance().post(new TabChangedEvent(currentTab));
        switch (tab) {
            case 0:
                setupCommunityTitle();
                break;
            case 1:
                setupSearchTitle();
                break;
            case 2:
                setupTitleBarWithRight();
                break;
            case 3:
                setupMinimalTitle();
                break;
            default:
                break;
        }
        // Refreshed on every tab switch because updateBadge shows the badge only on tabs 0 and 1.
        refreshCartBadge();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the title bar for the current tab, because other screens may have changed it
        // while this one was paused.
        selectTab(currentTab);
        EventBus.getInstance().post(new CartRefreshEvent());
        if (AccountManager.getInstance().isLoggedIn()) {
            // Coupon pushes are fetched only for logged-in users; the result arrives later as a
            // CouponPushEvent.
            cartService.loadCouponPush();
        }
    }

    private void setupTitleBarWithRight() {
        showTitleBar();
        useDefaultTitle();
        showTitle();
        showTitleBarLine();
        // Passing -1 clears the left image, removing the address icon set by the community title.
        setTitleLeftImage(-1);
        setTitle("");
        setRightButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches post an empty label. Only the toggle state changes between clicks.
                EventBus.getInstance().post(new RightButtonEvent(rightToggled ? "" : ""));
                rightToggled = !rightToggled;
            }
        });
    }

    private void setupMessageRightButton(String title) {
        setRightButton(title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getInstance().post(new RightButtonEvent(rightToggled ? "" : ""));
                rightToggled = !rightToggled;
            }
        });
        // Clears any custom right view so only the plain button is shown.
        setTitleRightView(null);
    }


    private void setupSearchTitle() {
        showTitleBar();
        useDefaultTitle();
        showTitle();
        showTitleBarLine();
        setTitle("");
        setTitleLeftImage(-1);
        setTitleRightView(null);
        // A static config flag decides whether tab 1 gets a search button; when it is off, -1 and
        // null clear the right button.
        if (AppConfig.searchEnabled) {
            setRightButton(R.mipmap.shop_index_search, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeSearchActivity.launch(context);
                }
            });
        } else {
            setRightButton(-1, null);
        }
        setLeftButton("", null);
    }

    private View.OnClickListener communityClickListener;

    private void setupCommunityTitle() {
        // Tab 0 hides the shared title bar, yet the title text and click listener are still set
        // below for its views.
        hideTitleBar();
        useDefaultTitle();
        showTitle();
        showTitleBarLine();
        setRightButton(-1, null);
        // The title is null when no community is cached, so the title shows no name until one is
        // chosen.
        String title = CommunityCache.getInstance().getCommunity() != null ? CommunityCache.getInstance().getCommunityName() : null;
        communityClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewCommunitySwitchActivity.launch((Context) HomeActivity.this);
            }
        };
        setTitle(title, communityClickListener);
        // Certified users and visitors get an empty title that still opens the community switcher.
        // Other users also get the address icon on the left.
        if (UserManager.getInstance().isCertified() || AccountManager.getInstance().isVisitor()) {
            setTitle("", communityClickListener);
        } else {
            setTitleLeftImage(R.mipmap.icon_homepage_address);
        }
        setTitleRightView(null);
        setLeftButton("", null);

    }


    private void setupMinimalTitle() {
        // Tab 3 only hides the bar and clears the left button; right button and title keep
        // whatever the previous tab set.
        hideTitleBar();
        setLeftButton("", null);
    }

    public void clickMore(View v) {
    }

    public void onEvent(RefreshTabEvent event) {
        selectTab(currentTab);
    }

    public void onEvent(SelectTabEvent event) {
        selectTab(event.getTab());
    }

    public void onEvent(RefreshTitleEvent event) {
        selectTab(currentTab);
    }

    public void onEvent(OpenScanEvent event) {
        Intent intent = new Intent(this, ScanActivity.class);
        // Request code 256 routes the scan result back to onActivityResult, the same code used by
        // openScanner.
        startActivityForResult(intent, 256);
    }

    public void onEvent(CommunityChangedEvent event) {
        // A community change can change the cart contents, so the badge is reloaded and the cart
        // is synced without a callback.
        refreshCartBadge();
        CartManager.getInstance().syncCart((ApiCallback) null);
    }


    public void onEvent(CouponPushEvent event) {
        showCouponDialog((CouponPushEntity) event.getData());
    }

    public void showCouponDialog(CouponPushEntity couponInfo) {
        // Nothing happens for a null entity or an empty list, so no empty coupon dialog is opened.
        if (couponInfo != null && couponInfo.getDataList().size() > 0) {
            // The newest creation timestamp is stored under "coupon_get_time" before the dialog
            // opens, recording how far coupon pushes have been seen.
            Hawk.put("coupon_get_time", couponInfo.getCreateTimeStampMax());
            CouponDialogActivity.start(context, couponInfo);
        }
    }


    public void onEvent(LoginSuccessEvent event) {
        // Login also triggers the coupon fetch that onResume does, because the user may log in
        // while this screen is in front.
        if (AccountManager.getInstance().isLoggedIn()) {
            cartService.loadCouponPush();
        }
    }


    private void refreshCartBadge() {
        // Badge work is skipped while the badge container view has not been set.
        if (badgeContainer == null) {
            return;
        }
        // The listener may report a local count and then a remote one; each call overwrites the
        // badge, so the last count received wins.
        CartManager.getInstance().loadCartCount(new CartListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLocalCount(int count) {
                updateBadge(count);
            }

            @Override
            public void onRemoteCount(int count) {
                updateBadge(count);
            }
        });
    }

    private void updateBadge(int count) {
        // The badge shows only on tabs 0 and 1 with a positive count. For example, count 3 on tab
        // 2 leaves it INVISIBLE, which keeps its layout space.
        if (count > 0 && (currentTab == 0 || currentTab == 1)) {
            badgeContainer.setVisibility(View.VISIBLE);
        } else {
            badgeContainer.setVisibility(View.INVISIBLE);
        }

        // The text is written even when hidden, so the number is already correct when a later tab
        // switch shows the badge.
        badgeText.setText(String.valueOf(count));
    }

    public void onEvent(CartRefreshEvent event) {
        refreshCartBadge();
    }

    public void onEvent(CartChangedEvent event) {
        refreshCartBadge();
    }

    public void onEvent(final AddToCartEvent2 event) {
        // The animation targets views inside the content fragment, so nothing happens until that
        // fragment exists.
        if (contentFragment != null) {
            // 播放动画
            AnimatorUtil animatorUtil = new AnimatorUtil();
            // 飞入动画结束后加入购物车
            animatorUtil.setListener(new AnimatorUtil.OnAnimationEndListener() {
                @Override
                public void onAnimationEnd() {
                    Log.d("test", event.goods.getGoodsId() + "," + event.quantity);
                    // A zero quantity on the event is raised to 1, though the add call below
                    // passes goods.eventSize as its amount.
                    if (event.quantity == 0) {
                        event.quantity = 1;
                    }
                    // The network add runs only after the fly-in animation ends, so the cart icon
                    // count changes after the item visually arrives.
                    CartManager.getInstance().addGoods(event.goods, event.goods.eventSize, new CartOperationListener() {

                        @Override
                        public void onFailure(ShoppingGoodEntity entity, String errorMsg, int result, String title, int quantity) {
                            ToastUtil.show(title);
                            // Type 2 callers get the failure back as a CartAddEvent with their
                            // list position. Other callers have the local count rolled back by
                            // subtracting result.
                            if (event.type == 2) {

                                ((BaseFragmentActivity) context).postEvent(new CartAddEvent(entity, errorMsg, result, title, quantity, event.position));
                            } else {
                                CartManager.getInstance().changeLocalCount(entity, -result);
                            }
                        }

                        @Override
                        public void onSuccess(String category, int quantity) {
                            CartManager.getInstance().markUpdated(category, true);
                            if (AccountManager.getInstance().isLoggedIn()) {
                                // When logged in, type 2 callers get no AddToCartEvent on success.
                                // When logged out, it is posted for every type.
                                if (event.type != 2) {
                                    ((BaseFragmentActivity) context).postEvent(new AddToCartEvent(category, quantity));
                                }

                            } else {
                                ((BaseFragmentActivity) context).postEvent(new AddToCartEvent(category, quantity));

                            }
                        }

                        @Override
                        public void onCountChanged(int quantity) {
                        }

                    });
                }
            });
            // Flies a copy of the tapped view from its on-screen location to the fragment's cart
            // image, using the aii image for the animated item, and updates the fragment's count
            // text.
            animatorUtil.start(HomeActivity.this, event.animView, event.animLocation, contentFragment.getShopImageView(),
                    contentFragment.getShopNumberTextView(), R.mipmap.aii);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scanner result is handled. It assumes the result intent carries a
        // "code" string extra.
        if (requestCode == 256 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String code = bundle.getString("code");
            handleChannelsQrCode(code);
            // The content fragment is switched to tab 2 while the scanned code is processed.
            if (contentFragment != null) contentFragment.selectTab(2);
        }
    }

    /**
     * The goods loaded from the last scan. The buy dialog, quantity checks and cart methods all
     * read it.
     */
    GoodsItemEntity goods;

    private void handleChannelsQrCode(String url) {
        if (url == null) return;
        // With no '?' indexOf gives -1, so substring(0) treats the whole string as the query. For
        // example, "x?a=1&channelsId=42" yields pairs "a=1" and "channelsId=42", and channelId
        // becomes "42".
        int idx = url.indexOf("?");
        String params = url.substring(idx + 1);
        String[] pairs = params.split("&");
        String channelId = null;
        if (pairs != null) {
            for (int i = 0; i < pairs.length; i++) {
                String pair = pairs[i];
                String[] ss = pair.split("=");
                // A pair like "channelsId=" splits to one element, since trailing empty strings
                // are dropped, so it is skipped as if missing.
                if (ss != null && ss.length > 1) {
                    if ("channelsId".equals(ss[0])) {
                        channelId = ss[1];
                        break;
                    }
                }
            }
        }
        // Without a channelsId the user is sent straight back to the scanner after a toast.
        if (channelId == null) {
            ToastUtil.show("");
            openScanner();
        } else {
            showProgressDialog("");
            Map map = new HashMap();
            map.put("channelsId", channelId);
            // The current community id goes with each lookup, since goods data here is requested
            // per community.
            map.put("distributionCommunityId", CartManager.getInstance().getCommunityId());
            ApiClient.request(ApiEndpoint.getChannelsQrCodeByApp, map, new ResponseData() {
                @Override
                public Class getTargetDataClass() {
                    return Map.class;
                }
            }, false, new ApiCallback() {
                @Override
                public void onSuccess(ResponseData responseData) {
                    // Callbacks check isBinded so no dialog or activity is started after the
                    // screen is gone.
                    if (isBinded()) {
                        Map map = (Map) responseData.getTarget();
                        String channelsId = null;
                        if (map != null) {
                            Map qrCode = (Map) map.get("channelsQrCode");
                            if (qrCode != null) {
                                // Numbers from the JSON map can come back as Double, so intValue
                                // drops the fraction. For example, 7.0 becomes "7" instead of
                                // "7.0".
                                if (qrCode.get("channelsTypeId") instanceof Double) {
                                    channelsId = "" + ((Double) qrCode.get("channelsTypeId")).intValue();
                                } else {
                                    channelsId = String.valueOf(qrCode.get("channelsTypeId"));
                                }
                            }
                        }
                        if (channelsId == null) {
                            dismissProgressDialog();
                            ToastUtil.show("");
                            openScanner();
                            return;
                        }
                        // The channel type id is used as the commodity id for the detail request.
                        // The progress dialog stays up until that request ends.
                        loadGoodsDetail("" + channelsId);
                    }
                }

                @Override
                public void onFailure(ApiError error, String message) {
                    if (isBinded()) {
                        dismissProgressDialog();
                        ToastUtil.show(ErrorMessageUtils.getMessage(error, message));
                        openScanner();
                    }
                }
            });

        }
    }


    /**
     * 加载商品详情数据
     */
    private void loadGoodsDetail(String commodityId) {
        Map map = new HashMap();
        // commodityId comes from the channel lookup above, and the community id scopes the result
        // just as it does there.
        map.put("commodityId", commodityId);
        map.put("distributionCommunityId", CartManager.getInstance().getCommunityId());
        ApiClient.request(ApiEndpoint.getCommodityDetail, map, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return GoodsItemEntity.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                if (isBinded()) {
                    dismissProgressDialog();
                    GoodsItemEntity target = (GoodsItemEntity) responseData.getTarget();
                    // A null body means the commodity was not found, so the user is told and
                    // returned to the scanner.
                    if (target == null) {
                        ToastUtil.show("商品不存在！");
                        openScanner();
                    } else {
                        // Storing the goods before showBuyDialog matters because the dialog and
                        // every later cart step read this field.
                        goods = target;
                        showBuyDialog();
                    }
                }
            }

            @Override
            public void onFailure(ApiError error, String message) {
                if (isBinded()) {
                    dismissProgressDialog();
                    ToastUtil.show(ErrorMessageUtils.getMessage(error, message));
                    openScanner();
                }
            }
        });
    }


    /**
     * Created once and reused; each call to showBuyDialog inflates a new content layout into it.
     */
    Dialog buyDialog;
    boolean selectionMade = false;
    boolean confirmed = false;
    /**
     * Quantity chosen in the buy dialog. It is reset to 1 each time the dialog opens, and the cart
     * methods use it as the amount.
     */
    int quantity = 1;
    private int cartCount;

    private void requestLocationPermission() {
        // 开启定位权限
        PermissionHelper.getInstance().requestLocation(this, false);
    }

    //弹出窗口表单
    private void showBuyDialog() {
        if (buyDialog == null) {
            // The dialog is built only once, so the style and any window settings carry over
            // between scans.
            buyDialog = new Dialog(context, R.style.ShopBuyDialog);
        }
        buyDialog.setCanceledOnTouchOutside(true);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(
                R.layout.dialog_shopbuylayout, null);
        SimpleDraweeView imgShop = (SimpleDraweeView) layout
                .findViewById(R.id.buyshop_img);
        TextView shopPriceView = (TextView) layout
                .findViewById(R.id.tv_unit_price);
        TextView shopUnitView = (TextView) layout
                .findViewById(R.id.tv_good_unit);
        TextView tv_spec = (TextView) layout
                .findViewById(R.id.tv_spec);

        ViewGroup img_close = (ViewGroup) layout
                .findViewById(R.id.img_dialogclose);

        final TextView amountLimitView = (TextView) layout
                .findViewById(R.id.tv_xiangou_num);

        final ImageView iv_dialog_plus = (ImageView) layout
                .findViewById(R.id.iv_min);

        final ImageView iv_dialog_minus = (ImageView) layout
                .findViewById(R.id.iv_add);
        final TextView tv_quantity = (TextView) layout
                .findViewById(R.id.tv_buy_nums);

        TextView tv_confirm = (TextView) layout
                .findViewById(R.id.tv_buyshop);

        // Only the first image URL is shown, so goods must have at least one URL.
        ImageLoader.load(goods.getUrls().get(0), imgShop);
        shopUnitView.setText("/" + goods.getUnit());

        // The price string is parsed to a double, rounded, then formatted with two decimals. For
        // example, "12.5" shows as "12.50".
        shopPriceView.setText(MoneyUtil.format(MoneyUtil.round(Double.valueOf(Double.parseDouble(goods.getPriceOnlyTimeFlashDisplay()))).doubleValue(), 2));
        if (!TextUtils.isEmpty(goods.getSpec())) {
            tv_spec.setText("" + goods.getSpec());
            tv_spec.setVisibility(View.VISIBLE);
        } else {
            tv_spec.setVisibility(View.INVISIBLE);
        }

        amountLimitView.setVisibility(View.GONE);
        // Goods of flash/group type "1" use the activity purchase limit, and all other goods use
        // the simple-goods limit. A limit of 0 or less hides the limit label.
        if ("1".equals(goods.getFlashOrGroupType())) {
            int amountLimit = goods.getAmountLimitAsInt();
            if (amountLimit > 0) {
                amountLimitView.setText("" + amountLimit + "");
                amountLimitView.setVisibility(View.VISIBLE);
            } else {
                amountLimitView.setVisibility(View.GONE);
            }
        } else {
            int amountLimit = goods.getAmountLimitSimpleGoodAsInt();
            if (amountLimit > 0) {
                amountLimitView.setText("" + amountLimit + "");
                amountLimitView.setVisibility(View.VISIBLE);
            } else {
                amountLimitView.setVisibility(View.GONE);
            }
        }

        //加号
        iv_dialog_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuantity(1, tv_quantity.getText().toString(), iv_dialog_plus, iv_dialog_minus, tv_quantity);
            }
        });
        //减号
        iv_dialog_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuantity(0, tv_quantity.getText().toString(), iv_dialog_plus, iv_dialog_minus, tv_quantity);
            }
        });
        //购买按钮
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyDialog.dismiss();
                // If the new-user prompt is shown, its buttons continue the flow, so nothing else
                // runs here.
                if (showNewUserDialog(false)) {
                    // the dialog's answer goes on: buying, or back to the scanner
                } else {
                    // Scan-only goods fail this check for users who are not allowed them; a login
                    // guard is shown and the scanner reopens.
                    if (!checkPurchaseAllowed(false)) {
                        openScanner();
                    } else {
                        if (goods != null) {
                            checkAndAddToCart();
                        }
                    }
                }
            }
        });
        //关闭按钮
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the dialog abandons this item and goes back to scanning.
                buyDialog.dismiss();
                openScanner();
            }
        });
        //重置状态
        quantity = 1;

        Window dialogWindow = buyDialog.getWindow();
        // Bottom gravity with MATCH_PARENT width below makes the dialog look like a full-width
        // bottom sheet.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setContentView(layout);
        // 使用ViewGroup.LayoutParams，以便Dialog宽度充满整个屏幕
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        buyDialog.show();

    }

    /**
     * 检查是否符合条件需要显示新用户对话框
     *
     * @param isBackOperation 为 true 时不再判断限时/拼团标签
     * @return 是否显示新用户对话框
     */
    private boolean showNewUserDialog(boolean isBackOperation) {
        // A true result shows a confirm dialog: the first button goes on to checkAndAddToCart, and
        // the second returns to the scanner.
        if (isNewUserOfferApplicable(isBackOperation)) {
            showQueryDialog("", "抱歉，老用户无法享受新用户专享优惠，是否继续购买", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (goods != null) {
                                checkAndAddToCart();
                            }
                        }
                    }, ""
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            openScanner();
                        }
                    }, "");
            return true;
        }
        return false;
    }

    /**
     * 已登录用户购买新用户专享商品时返回 true
     *
     * @param isBackOperation 为 true 时不再判断限时/拼团标签
     * @return
     */
    private boolean isNewUserOfferApplicable(boolean isBackOperation) {
        boolean isLogin = AccountManager.getInstance().isLoggedIn();
        NewUserManager.getInstance();
        // This is true when the user is not a new user, so the prompt targets existing users
        // trying to buy new-user goods.
        boolean hasNewUserPermission = !NewUserManager.isNewUser();

        boolean isGoodNewUser = goods.getIsNewUserAsBoolean();
        boolean isOldGood, isOldActivity;
        // An activity label of "2" marks the goods as part of the offer, and null counts as not
        // marked.
        isOldGood = goods.getActivityLabel() != null ? "2".equals(goods.getActivityLabel()) : false;
        isOldActivity = isOldGood;
        // The whole OR chain is the condition. If the goods are marked, or this is a back
        // operation, or the flash/group label is null, the result is unchanged; otherwise a
        // flash/group label of "2" decides. For example, activity label "1" with flash label "2"
        // gives true.
        isOldActivity = isOldGood || isBackOperation || goods.getFlashOrGroupLabel() == null
                ? isOldActivity : "2".equals(goods.getFlashOrGroupLabel());

        // All four must hold: logged in, the goods are new-user goods, the offer label matches,
        // and the user is not a new user.
        if (isLogin && isGoodNewUser && isOldActivity && hasNewUserPermission) {
            return true;
        }
        return false;
    }

    /**
     * 是否允许购买，不允许时弹出提示
     *
     * @param isBackOperation 为 true 时拼团商品不受扫码限制
     * @return 可购
     */
    private boolean checkPurchaseAllowed(boolean isBackOperation) {
        boolean isGoodUserLimiting = goods.isUserOnly();
        boolean isScanLimiting;
        // Activity label "3" marks scan-only goods outright.
        isScanLimiting = goods.getActivityLabel() != null && "3".equals(goods.getActivityLabel());
        if (!isScanLimiting && goods.getFlashOrGroupLabel() != null && "3".equals(goods.getFlashOrGroupLabel())) {
            // A flash/group label of "3" also limits, except for group type "2" during a back
            // operation. For example, type "2" with isBackOperation true is allowed.
            isScanLimiting = !("2".equals(goods.getFlashOrGroupType()) && isBackOperation);
        }
        // Goods flagged user-only skip the limit. Otherwise a limited item opens the login guard
        // and is refused.
        if (isScanLimiting && !isGoodUserLimiting) {
            LoginGuard.guard(this);
            return false;
        }
        return true;
    }

    private void updateQuantity(int i, String s, ImageView minImg, ImageView addImg, TextView numText) {
        // Starts from the number shown in the dialog, not the stored field, so each click builds
        // on what the user sees.
        s = TextUtils.isEmpty(s) ? "" : s;
        quantity = Integer.parseInt(s);
        switch (i) {
            case 1:
                quantity++;
                break;
            case 0:
                quantity--;
                break;
            default:
        }
        // Decrementing below 1 is clamped, so the minimum is always one piece.
        if (quantity < 1) {
            quantity = 1;
        }

        if ("1".equals(goods.getFlashOrGroupType())) {
            int limit = goods.getAmountLimitAsInt();
            if (limit > 0 && quantity > limit) {
                showToast("购买数量不能超过限购数量");
                // When over the limit, quantity goes back to the shown value. For example, shown
                // "5" with limit 5: pressing plus gives 6, shows a toast, and restores 5.
                quantity = Integer.parseInt(s);
                return;
            }
        } else {
            int limit = goods.getAmountLimitSimpleGoodAsInt();
            if (limit > 0 && quantity > limit) {
                showToast("购买数量不能超过限购数量");
                quantity = Integer.parseInt(s);
                return;
            }
        }
        // Stock is checked after the limit check; going over it also restores the shown value.
        int remain = goods.getInventory();
        if (quantity > remain) {
            showToast("");
            quantity = Integer.parseInt(s);
            return;
        }

        // The decrement icon looks disabled at 1 and enabled above it.
        if (quantity <= 1) {
            minImg.setBackgroundResource(R.mipmap.icon_minus_non);
        } else {
            minImg.setBackgroundResource(R.mipmap.icon_minus_p);
        }
        numText.setText(quantity + "");
    }

    int purchaseAmount = 0;

    /**
     * The call's result is not used here; the stock check below compares cart count plus chosen
     * quantity with inventory.
     */
    public void checkAndAddToCart() {
        goods.getAmountLimitAsInt();
        int remain = goods.getInventory();
        purchaseAmount = quantity;

        // For example, quantity 3 against inventory 2 fails, shows a stock message, and reopens
        // the scanner.
        if (cartCount + purchaseAmount > remain) {
            showToast("商品库存不足！");
            openScanner();
        } else {
            addToCart();
        }
    }

    private void addToCart() {
        // Logged-out users skip server validation and go straight to the local cart path.
        if (!AccountManager.getInstance().isLoggedIn()) {
            addToLocalCart();
        } else {
            showProgressDialog("添加购物车中...");
            JSONArray arr = new JSONArray();
            JSONObject tempJsonObject;
            boolean originalPriceFlag;
            originalPriceFlag = "1".equals(goods.getFlashOrGroupType()) ? false : true;
            // After the negation the flag is true only for flash/group type "1", so
            // originalPriceFlag is sent as "0" for that type and "1" otherwise.
            originalPriceFlag = !originalPriceFlag;
            String price = originalPriceFlag ? "0" : "1";
            goods.getPrice();
            // Types "1" and "2" send the flash/group price; any other type sends the regular
            // price.
            String price2 = "1".equals(goods.getFlashOrGroupType()) ? goods.getFlashOrGroupPrice() : "2".equals(goods.getFlashOrGroupType()) ? goods.getFlashOrGroupPrice() : goods.getPrice();
            String p = price2;


            tempJsonObject = new JSONObject();

            // A JSONException would leave fields missing, and the object is still added to the
            // array and sent.
            try {
                tempJsonObject.put("goodsId", goods.getCommodityId());
                tempJsonObject.put("amount", quantity);
                tempJsonObject.put("distributionCommunityId", CartManager.getInstance().getCommunityId());
                tempJsonObject.put("price", p);
                tempJsonObject.put("originalPriceFlag", price);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            arr.put(tempJsonObject);
            String goodsInfoString = arr.length() > 0 ? arr.toString() : "[]";
            Map map = new HashMap();
            map.put("goodsInfo", goodsInfoString);
            map.put("distributionCommunityId", CartManager.getInstance().getCommunityId());
            // The server checks the one-item order before anything is added to the cart; only
            // success continues to addToLocalCart.
            ApiClient.request(ApiEndpoint.checkOrderInfo, map, new ResponseData() {
                @Override
                public Class getTargetDataClass() {
                    return ShoppingCarEntity.class;
                }
            }, true, false, new ApiCallback() {
                @Override
                public void onSuccess(ResponseData responseData) {
                    if (isBinded()) {
                        addToLocalCart();
                    }
                }

                @Override
                public void onFailure(ApiError error, String message) {
                    dismissProgressDialog();
                    ToastUtil.show(ErrorMessageUtils.getMessage(error, message));
                    // On failure the error is shown, the page error handler runs, and the user is
                    // returned to the scanner.
                    onPageError(error, message);
                    openScanner();
                }
            });
        }
    }

    private void openScannerForResult() {
        // Uses the same request code as openScanner, so results from either call are handled the
        // same way.
        Intent intent = new Intent(this, ScanActivity.class);
        startActivityForResult(intent, 256);
    }

    private void openScanner() {
        Intent intent = new Intent(this, ScanActivity.class);
        startActivityForResult(intent, 256);
    }

    private void addToLocalCart() {
        // The local count is raised before the server add, so the UI updates at once; onFailure
        // takes result back off to undo it.
        int tempCount = CartManager.getInstance().changeLocalCount(goods.toShoppingGoodEntity(goods), quantity);
        goods.setShopCarCount(tempCount);

        // A fresh cart entity is built from goods for each call, so the local change and the
        // server add each get their own copy.
        CartManager.getInstance().addGoods(goods.toShoppingGoodEntity(goods), quantity, new CartOperationListener() {

            @Override
            public void onCountChanged(int count) {

            }

            @Override
            public void onFailure(ShoppingGoodEntity entity, String errorMsg, int result, String message, int resultCode) {
                dismissProgressDialog();
                // Subtracts the failed amount from the local count and stores the corrected total
                // back on goods.
                int count = CartManager.getInstance().changeLocalCount(entity, -result);
                goods.setShopCarCount(count);
                ToastUtil.show(message);
                openScanner();
            }

            @Override
            public void onSuccess(String category, int count) {
                if (isBinded()) {
                    dismissProgressDialog();
                    ToastUtil.show("");
                    // Marks the category as updated, then notifies listeners and refreshes the
                    // badge so other screens reload the cart.
                    CartManager.getInstance().markUpdated(category, true);
                    ((BaseFragmentActivity) context).postEvent(new AddToCartEvent(category, count));
                    EventBus.getInstance().post(new CartRefreshEvent());
                    // After a successful add the scanner reopens right away, so the user can scan
                    // the next item.
                    openScannerForResult();
                }
            }
        });
    }


}
