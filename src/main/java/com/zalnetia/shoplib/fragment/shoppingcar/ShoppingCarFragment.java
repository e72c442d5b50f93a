/*
 * Drives a shopping-cart screen: it loads the cart from the server with one of three requests (a
 * fetch for a logged-in user, a fetch built from locally kept goods for a guest, or a merge of
 * local goods into the account cart). It flattens the returned groups and their goods into one
 * list for a recycler view and keeps a bottom bar with total, freight text, discount text and a
 * pay button in step. Selection has two layers: the normal select flag, mirrored into CartManager,
 * and an edit-mode flag, mirrored into CartSelectionStore, switched by EditStateEvent. Checkout
 * needs login, then an order check, then store info, and only then launches order creation.
 * Event-bus handlers reload from the server or rebuild the list from the cart CartManager saved.
 */
package com.zalnetia.shoplib.fragment.shoppingcar;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnetia.core.activity.base.BaseFragmentActivity;
import com.zalnetia.core.event.shoppingcar.TabSwitchEvent;
import com.zalnetia.core.event.shoppingcar.EditStateEvent;
import com.zalnetia.core.event.shoppingcar.EditButtonEvent;
import com.zalnetia.core.event.common.LoginSuccessEvent;
import com.zalnetia.shoplib.event.RefreshRequestEvent;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.renderer.base.ItemRenderer;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.PriceFormatter;
import com.zalnetia.shoplib.manager.StoreInfoCallback;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.paylib.common.ui.PayTypeChooser;
import com.zalnetia.core.util.common.ToastUtil;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.R2;
import com.zalnetia.shoplib.presenter.search.SearchPresenter;
import com.zalnetia.shoplib.activity.community.NewCommunitySwitchActivity;
import com.zalnetia.shoplib.activity.order.OrderCreateActivity;
import com.zalnetia.shoplib.event.cart.CartChangedEvent;
import com.zalnetia.shoplib.event.cart.CartDeselectAllEvent;
import com.zalnetia.shoplib.event.cart.CartEmptyEvent;
import com.zalnetia.shoplib.event.cart.CartPriceChangedEvent;
import com.zalnetia.shoplib.event.cart.CartRefreshEvent;
import com.zalnetia.shoplib.event.LoadingStateEvent;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.shoplib.manager.StoreInfoManager;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.entity.common.StoreInfoEntity;
import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;
import com.zalnetia.shoplib.entity.shaoppingcar.ShoppingCarEntity;
import com.zalnetia.shoplib.entity.shaoppingcar.ShoppingGoodEntity;
import com.zalnetia.shoplib.fragment.BaseFragment;
import com.zalnetia.shoplib.g.CartSelectionStore;
import com.zalnetia.shoplib.util.OrderTextFormatter;
import com.zalnetia.shoplib.render.shoppingcar.ShoppingcarItemRenderer;
import com.zalnetia.shoplib.render.shoppingcar.ShoppingcarItemTypeRenderer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车
 */
public class ShoppingCarFragment extends BaseFragment {

    @BindView(R2.id.cb_tv_select_all) LinearLayout tab_bottom;
    /**
     * Select-all icon; every path that recomputes selection shows icon_select_deliver_type_p for
     * all selected and icon_select_deliver_type_n otherwise.
     */
    @BindView(R2.id.item_shoppingtrolley) ImageView itemShoppingtrolley;
    /**
     * Clickable container for the select-all toggle wired in initEvents; its meaning depends on
     * isEditMode.
     */
    @BindView(R2.id.layout_tem_shoppingtrolley) ViewGroup layout_tem_shoppingtrolley;
    /**
     * Root that attachRefreshPage builds the pull-to-refresh list into.
     */
    @BindView(R2.id.root_view) ViewGroup layoutRoot;
    /**
     * Bottom bar; hidden at start in initViews, shown by refreshBottomBar only when the cart has
     * groups, hidden again on error code 7001.
     */
    @BindView(R2.id.bottom_layout) ViewGroup layout_bottom;
    @BindView(R2.id.pay_btn) TextView tvPayBtn;
    /**
     * Not bound by ButterKnife; initViews assigns it from the inflated header layout, so
     * refreshBottomBar must not run before initViews.
     */
    TextView tvStoreName;
    @BindView(R2.id.todo_dele_sc_item) TextView tvDleteScItem;
    @BindView(R2.id.shop_car_freight_tv) TextView tvShopcarFreight;
    @BindView(R2.id.view_line) View line_shopcar_freight;
    @BindView(R2.id.tv_discount_info_str) TextView tvDiscountInfoStr;
    @BindView(R2.id.shoppcar_price_layout) LinearLayout shoppingcarPriceLayout;
    @BindView(R2.id.pay_payments) TextView tvPayPayments;
    /**
     * Set from attachRefreshPage's return value in initViews.
     */
    RecyclerView recyclerView;
    /**
     * Last cart shown, from a server response or from CartManager; null until the first load
     * succeeds, and several handlers dereference it without a check.
     */
    private ShoppingCarEntity shoppingCar;
    /**
     * Taken from the header layout in initViews; initEvents sets a listener on it, so initEvents
     * needs initViews to have run first.
     */
    TextView tvEditBtn;
    /**
     * True while the delete/edit layout is shown; set by EditStateEvent and forced back to false
     * in onResume and when the page becomes visible.
     */
    private boolean isEditMode = false;
    /**
     * Normal-mode select-all flag; flipped by the select-all click and corrected by
     * updateSelectAllState after each reload.
     */
    private boolean isAllSelected = false;
    /**
     * Edit-mode select-all flag; flipped by the select-all click in edit mode and reset by
     * updateEditAllState.
     */
    private boolean isAllEditSelected = false;
    /**
     * Created in initConstants, handed to ShoppingcarItemRenderer, and detached and nulled in
     * onDestroyView.
     */
    private SearchPresenter presenter;
    /**
     * 全部选中的商品的Id
     */
    List<String> selectedGoodsIds = new ArrayList<>();


    /**
     * 跳转到结算页面
     */
    private void goToOrderCreate(StoreInfoEntity storeInfoEntity) {
        // Collects goods from getGoodsOrderList of every group, not the getGoodsList used for
        // display, and keeps those whose commodity id CartManager reports as selected.
        List<GoodsItemEntity> gois = new ArrayList<GoodsItemEntity>();
        for (int i = 0; i < shoppingCar.getCartGoodsList().size(); i++) {
            for (int j = 0; j < shoppingCar.getCartGoodsList().get(i).getGoodsOrderList().size(); j++) {
                if (CartManager.getInstance().isSelected(shoppingCar.getCartGoodsList().get(i)
                        .getGoodsOrderList().get(j).getCommodityId())) {// 被选中
                    gois.add(shoppingCar.getCartGoodsList().get(i).getGoodsOrderList().get(j));
                }
            }
        }
        // 直接下单
        OrderCreateActivity.launchOrderCreate(getActivity(), 1, "", shoppingCar.getStoreName(),storeInfoEntity.getDeliveryTimeArea(), gois,false,false,false);
    }

    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static ShoppingCarFragment newInstance() {
        return new ShoppingCarFragment();
    }

    /**
     * 根据编辑模式中的选中状态还原当前产品列表
     */
    private void restoreEditSelection() {
        // Edit-mode checks are kept in CartSelectionStore by goods id so that a reload, which
        // builds new entities, can put them back.
        Map<String, Boolean> editSelectMap = CartSelectionStore.getEditSelection();
        if (editSelectMap == null || editSelectMap.size() == 0) {
            return;
        }
        List<ShoppingGoodEntity> goodsList = mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class);
        if (goodsList == null || goodsList.size() == 0) {
            return;
        }
        // Every stored id is compared with every good; ids no longer in the list are ignored, and
        // if an id appears on several goods all of them get the stored value.
        for (String key : editSelectMap.keySet()) {
            for (ShoppingGoodEntity entity : goodsList) {
                if (entity != null && key.equals(entity.getGoodsId())) {
                    entity.setEditSelect(editSelectMap.get(key));
                }
            }
        }
    }

    /**
     * 刷新底部操作区
     */
    private void refreshBottomBar() {
        // With no cart the bar is only hidden; freight, discount and totals keep their old text.
        if (shoppingCar == null) {
            layout_bottom.setVisibility(View.GONE);
        } else {
            // Visibility counts groups, not goods, so a cart whose groups are all empty still
            // shows the bar.
            layout_bottom.setVisibility(shoppingCar.getCartGoodsList().size() > 0 ? View.VISIBLE : View.GONE);
            tvStoreName.setText(shoppingCar.getStoreName());
            if (StringUtils.isNotEmpty(shoppingCar.getDistributionStr())) {
                // In edit mode the freight line is hidden even when text exists, but the text is
                // still set so it is current when edit mode ends.
                if (!isEditMode()) {
                    tvShopcarFreight.setVisibility(View.VISIBLE);
                    line_shopcar_freight.setVisibility(View.VISIBLE);
                } else {
                    tvShopcarFreight.setVisibility(View.GONE);
                    line_shopcar_freight.setVisibility(View.GONE);
                }
                tvShopcarFreight.setText(shoppingCar.getDistributionStr());
            } else {
                tvShopcarFreight.setVisibility(View.GONE);
                line_shopcar_freight.setVisibility(View.GONE);
            }
            if (StringUtils.isNotEmpty(shoppingCar.getDiscountInfoStr())) {
                tvDiscountInfoStr.setVisibility(View.VISIBLE);
                tvDiscountInfoStr.setText(shoppingCar.getDiscountInfoStr());
            } else {
                tvDiscountInfoStr.setVisibility(View.GONE);
            }
            // Color only signals whether ordering is allowed; the click still reaches
            // gotoPayAfterLogin, which shows the distribution text as the reason.
            if (!shoppingCar.ifCanOrder()) {
                tvPayBtn.setBackgroundColor(getContext().getResources().getColor(R.color.color_shopping_car_not_order));
            } else {
                tvPayBtn.setBackgroundColor(getContext().getResources().getColor(R.color.colorAccent));
            }
            // Pay info and select-all state are recomputed from mPageEntity, so the typed goods
            // must already be stored before this call.
            refreshPayInfo();
            updateSelectAllState();
            onDataUpdated();
        }
    }
    private void onDataUpdated(){

    }


    /**
     * 更新商品的选中状态数据
     */
    private void updateSelectAllIcon() {
        // Edit mode reads the edit flag instead of the normal select flag.
        if (isEditMode) {
            updateEditSelectAllIcon();
        } else {
            List<ShoppingGoodEntity> goodsList = mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class);
            if (goodsList == null) {
                return;
            }
            // Starts true, so an empty list shows the selected icon; null entries are skipped.
            // Example: goods [selected, unselected] stop at the second item, giving false and the
            // _n icon.
            boolean isSelectAll = true;
            for (ShoppingGoodEntity entity : goodsList) {
                if (entity != null && !entity.isSelect()) {
                    isSelectAll = false;
                    break;
                }
            }
            if (isSelectAll) {
                itemShoppingtrolley.setImageResource(R.mipmap.icon_select_deliver_type_p);
            } else {
                itemShoppingtrolley.setImageResource(R.mipmap.icon_select_deliver_type_n);
            }
        }
    }

    /**
     * 更新编辑状态下商品的选中状态数据
     */
    private void updateEditSelectAllIcon() {
        // Same rule as normal mode but on isEditSelect; an empty list counts as all selected.
        List<ShoppingGoodEntity> goodsList = mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class);
        if (goodsList == null) {
            return;
        }
        boolean isEditSelectAll = true;
        for (ShoppingGoodEntity entity : goodsList) {
            if (entity != null && !entity.isEditSelect()) {
                isEditSelectAll = false;
                break;
            }
        }
        if (isEditSelectAll) {
            itemShoppingtrolley.setImageResource(R.mipmap.icon_select_deliver_type_p);
        } else {
            itemShoppingtrolley.setImageResource(R.mipmap.icon_select_deliver_type_n);
        }
    }
    /**
     * Resets only the entity flags and the icon, not CartSelectionStore; called when edit mode is
     * entered so it starts with nothing checked.
     */
    private void clearEditSelection(){
        List<ShoppingGoodEntity> goodsList = mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class);
        if (goodsList == null) {
            return;
        }
        for (ShoppingGoodEntity goodEntity : goodsList) {
            if(goodEntity != null){
                goodEntity.setEditSelect(false);
            }
        }
        itemShoppingtrolley.setImageResource(R.mipmap.icon_select_deliver_type_n);
    }

    @Override
    public int bringContentViewId() {
        // Layout the base fragment inflates for this screen.
        return R.layout.fragment_shopping_car;
    }

    /**
     * 判断当前是否是编辑状态
     *
     * @return true：编辑状态
     */
    public boolean isEditMode() {
        return isEditMode;
    }


    /**
     * 向服务器查询购物车数据为登录用户
     */
    public void loadCartInfo() {
        // Logged-in cart fetch; the response replaces both the saved cart and the shown list.
        Map<String, Object> params = new HashMap<>();
        String info = CartManager.getInstance().getCheckGoodsInfo();
        // checkGoodsInfo is sent only when CartManager has a non-empty value, while the community
        // id is always sent.
        if (StringUtils.isNotEmpty(info)) {
            params.put("checkGoodsInfo", info);
        }
        params.put("distributionCommunityId", CartManager.getInstance().getDistributionCommunityId());
        ApiClient.request(ApiEndpoint.getCartInfo, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ShoppingCarEntity.class;
            }
        }, true, false, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                // Responses that arrive after the view is unbound are dropped before anything is
                // saved.
                if (!isBinded())
                    return;
                ShoppingCarEntity data = (ShoppingCarEntity) response.getTarget();
                // The cart is saved before the list is rebuilt, so a later CartChangedEvent
                // rebuilds from this same data.
                CartManager.getInstance().saveCart(data);
                // Only this loader holds CartManager's lock while it swaps shoppingCar and
                // rebuilds the lists.
                synchronized (CartManager.getInstance().lock) {
                    shoppingCar = data;
                    // Raw list mixing group headers and goods, rendered by class through the map
                    // set up in initViews. Example: group A with goods a1, a2 and empty group B
                    // give [A, a1, a2, B] here and [a1, a2] in goodsList.
                    List list = new ArrayList<>();
                    List<ShoppingGoodEntity> goodsList = new ArrayList<>();
                    for (int i = 0; i < data.getCartGoodsList().size(); i++) {
                        ShoppingCarEntity.cartGoodsList cartGoodsList = data.getCartGoodsList().get(i);
                        list.add(cartGoodsList);
                        // Empty or null goods lists still leave their group header in the list.
                        if (cartGoodsList.getGoodsList() == null || cartGoodsList.getGoodsList().size() <= 0) {
                            continue;
                        }
                        // The group's activity flag is copied onto each good so the item renderer
                        // can read it per row.
                        if (cartGoodsList.getActivityType()) {
                            for (int j = 0; j < cartGoodsList.getGoodsList().size(); j++) {
                                cartGoodsList.getGoodsList().get(j).setShowActivity(cartGoodsList.getActivityType());
                            }
                        }
                        list.addAll(cartGoodsList.getGoodsList());
                        goodsList.addAll(cartGoodsList.getGoodsList());
                    }
                    // The typed goods must be stored before restoreEditSelection and
                    // updateSelectAllIcon, which both read them.
                    mPageEntity.putTypedDatas(ShoppingGoodEntity.class, goodsList);
                    restoreEditSelection();
                    updateSelectAllIcon();
                    getPageSuccess(data == null ? null : list);
                    //刷新底部操作区
                    refreshBottomBar();
                    // Sent after the list and bar are updated, so listeners see the saved cart.
                    EventBus.getInstance().post(new CartRefreshEvent());
                }
            }

            @Override
            public void onFailure(ApiError error, String message) {
                // Error code 7001 replaces the page with an error state whose button opens the
                // community switch screen; any other error goes to the base error handling.
                if (error.getCode() == 7001) {
                    if (!isBinded())
                        return;
                    setErrorState(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewCommunitySwitchActivity.launch(context);
                        }
                    },message, "切换小区");
                    layout_bottom.setVisibility(View.GONE);
                } else {
                    onPageError(error, message);
                    // Posts a loading-state event with both flags false after a non-7001 failure.
                    postEvent(new LoadingStateEvent(false, false));
                    onDataUpdated();
                }
            }
        });
    }

    /**
     * 向服务器查询购物车数据为未登录用户
     */
    public void loadCartInfoByGoods() {
        // Guest cart fetch; goods info and all-check info are always sent, even when empty.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsInfo", CartManager.getInstance().getGoodsInfo());
        params.put("checkGoodsInfo", CartManager.getInstance().getAllCheckGoodsInfo());
        params.put("distributionCommunityId", CartManager.getInstance().getDistributionCommunityId());
        ApiClient.request(ApiEndpoint.getCartInfoByGoodsInfo, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ShoppingCarEntity.class;
            }
        }, true, false, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                // Same flattening as loadCartInfo, but without the lock.
                if (!isBinded())
                    return;
                ShoppingCarEntity data = (ShoppingCarEntity) response.getTarget();
                CartManager.getInstance().saveCart(data);
                shoppingCar = data;
                List list = new ArrayList<>();
                List<ShoppingGoodEntity> goodsList = new ArrayList<>();
                for (int i = 0; i < data.getCartGoodsList().size(); i++) {
                    ShoppingCarEntity.cartGoodsList cartGoodsList = data.getCartGoodsList().get(i);
                    list.add(cartGoodsList);
                    // Unlike loadCartInfo, the activity flag is applied before the empty check,
                    // with its own null guard.
                    if (cartGoodsList.getActivityType() && cartGoodsList.getGoodsList() != null) {
                        for (int j = 0; j < cartGoodsList.getGoodsList().size(); j++) {
                            cartGoodsList.getGoodsList().get(j).setShowActivity(cartGoodsList.getActivityType());
                        }
                    }
                    if (cartGoodsList.getGoodsList() == null || cartGoodsList.getGoodsList().size() <= 0) {
                        continue;
                    }
                    list.addAll(cartGoodsList.getGoodsList());
                    goodsList.addAll(cartGoodsList.getGoodsList());
                }
                mPageEntity.putTypedDatas(ShoppingGoodEntity.class, goodsList);
                restoreEditSelection();
                updateSelectAllIcon();
                getPageSuccess(data == null ? null : list);
                refreshBottomBar();
                EventBus.getInstance().post(new CartRefreshEvent());
            }

            @Override
            public void onFailure(ApiError error, String message) {
                if (error.getCode() == 7001) {
                    // Here CartEmptyEvent is posted even when the view is no longer bound.
                    if (!isBinded()) {
                        postEvent(new CartEmptyEvent());
                        return;
                    }
                    setErrorState(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewCommunitySwitchActivity.launch(context);
                            // After launching the switch screen the error state is set again with
                            // this same listener, so the button keeps working.
                            setErrorState(this);
                        }
                    },message, "切换小区");
                    postEvent(new CartEmptyEvent());
                    layout_bottom.setVisibility(View.GONE);
                } else {
                    onPageError(error, message);
                    postEvent(new LoadingStateEvent(false, false));
                    onDataUpdated();
                }
            }
        });
    }

    /**
     * 合并购物车
     */
    public void mergeCartGoods() {
        // Merge request: selected goods info goes as goodsInfo and the full goods info as
        // checkGoodsInfo.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsInfo", CartManager.getInstance().getSelectedGoodsInfo());
        params.put("checkGoodsInfo", CartManager.getInstance().getGoodsInfo());
        params.put("distributionCommunityId", CartManager.getInstance().getDistributionCommunityId());
        ApiClient.request(ApiEndpoint.mergeCartGoods, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ShoppingCarEntity.class;
            }
        }, true, false, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                if (!isBinded())
                    return;
                // Merge state is cleared only on success; after a failure nothing is cleared.
                CartManager.getInstance().clearMergeState();
                ShoppingCarEntity data = (ShoppingCarEntity) response.getTarget();
                CartManager.getInstance().saveCart(data);
                shoppingCar = data;
                List list = new ArrayList<>();
                List<ShoppingGoodEntity> goodsList = new ArrayList<>();
                for (int i = 0; i < data.getCartGoodsList().size(); i++) {
                    ShoppingCarEntity.cartGoodsList cartGoodsList = data.getCartGoodsList().get(i);
                    list.add(cartGoodsList);
                    if (cartGoodsList.getActivityType() && cartGoodsList.getGoodsList() != null) {
                        for (int j = 0; j < cartGoodsList.getGoodsList().size(); j++) {
                            cartGoodsList.getGoodsList().get(j).setShowActivity(cartGoodsList.getActivityType());
                        }
                    }
                    if (cartGoodsList.getGoodsList() == null || cartGoodsList.getGoodsList().size() <= 0) {
                        continue;
                    }
                    list.addAll(cartGoodsList.getGoodsList());
                    goodsList.addAll(cartGoodsList.getGoodsList());
                }
                mPageEntity.putTypedDatas(ShoppingGoodEntity.class, goodsList);
                restoreEditSelection();
                updateSelectAllIcon();
                getPageSuccess(data == null ? null : list);
                refreshBottomBar();
                EventBus.getInstance().post(new CartRefreshEvent());
            }

            @Override
            public void onFailure(ApiError error, String message) {
                if (error.getCode() == 7001) {
                    if (!isBinded())
                        return;
                    setErrorState(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewCommunitySwitchActivity.launch(context);
                        }
                    },message, "切换小区");
                    // The bottom bar is hidden while the error state is shown.
                    layout_bottom.setVisibility(View.GONE);
                } else {
                    onPageError(error, message);
                    postEvent(new LoadingStateEvent(false, false));
                    onDataUpdated();
                }
            }
        });
    }

    /**
     * 结算方法
     *
     */
    @OnClick(R2.id.pay_btn)
    public void gotoPayAfterLogin() {
        // The checks run inside the Runnable handed to requireLogin rather than directly in the
        // click.
        AccountManager.getInstance().requireLogin(this.getActivity(), new Runnable() {
            @Override
            public void run() {
                // Relies on shoppingCar being loaded; when ordering is blocked the distribution
                // text is shown as the reason.
                if (!shoppingCar.ifCanOrder()) {
                    showToast(shoppingCar.getDistributionStr());
                } else {
                    // Both an empty value and the literal "[]" mean nothing is selected for
                    // checkout.
                    if ("[]".equals(CartManager.getInstance().getOrderGoodsInfo()) || !StringUtils.isNotEmpty(CartManager.getInstance().getOrderGoodsInfo())) {
                        showToast("请选择你要结算的商品！");
                    } else {
                        checkOrderInfo();
                    }
                }
            }
        });
    }


    /**
     * 下单前校验接口
     */
    public void checkOrderInfo() {
        // Server-side check before checkout; only success matters, and the parsed cart in the
        // response is not read.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsInfo", CartManager.getInstance().getOrderGoodsInfo());
        params.put("distributionCommunityId", CartManager.getInstance().getDistributionCommunityId());
        ApiClient.request(ApiEndpoint.checkOrderInfo, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ShoppingCarEntity.class;
            }
        }, true, false, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                if (!isBinded())
                    return;
                // On success checkout continues with store info; on failure the base error
                // handling runs and no order page opens.
                fetchStoreInfoAndOrder();
            }

            @Override
            public void onFailure(ApiError error, String message) {
                onPageError(error, message);
            }
        });
    }

    /**
     * 刷新支付金额和结算按钮数据
     */
    public void refreshPayInfo() {
        // The button count is the number of goods that are selected and not status-down. Example:
        // three goods, two selected, one of those down, gives "去结算(1)".
        int count = 0;// 总数量
        int allprice = 0;// 总价格
        for (int i = 0; i < mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class).size(); i++) {
            if (((ShoppingGoodEntity) mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class).get(i)).isSelect() && !((ShoppingGoodEntity) mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class).get(i)).isStatusDown()) {
                count++;
                allprice += ((ShoppingGoodEntity) mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class).get(i)).getAllpriceAsInt();
            }
        }
        if (shoppingCar != null) {
            // The total shown is the server's totalMoney, not a sum of rows; without a cart the
            // previous text stays.
            tvPayPayments.setText(PriceFormatter.format(shoppingCar.getTotalMoney(), "1000", 2, "%.2f"));
        }
        tvPayBtn.setText("去结算(" + count + ")");
    }


    @Override
    public void initConstants() {
        // Created only when absent, so a second call keeps the attached presenter.
        if (presenter == null) {
            presenter = new SearchPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void initEvents() {
        tvEditBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Select-all toggle: flips the flag for the current mode, then applies it to every good.
        layout_tem_shoppingtrolley.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditMode()) {
                    isAllEditSelected = !isAllEditSelected;
                    if (isAllEditSelected) {
                        itemShoppingtrolley.setImageResource(R.mipmap.icon_select_deliver_type_p);
                    } else {
                        itemShoppingtrolley.setImageResource(R.mipmap.icon_select_deliver_type_n);
                    }
                    List<ShoppingGoodEntity> goodsList = mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class);
                    if (goodsList != null) {
                        // The store is cleared first so it ends up holding exactly the current
                        // goods with the new value.
                        CartSelectionStore.clear();
                        for (ShoppingGoodEntity entity : goodsList) {
                            if (entity != null) {
                                entity.setEditSelect(isAllEditSelected);
                                CartSelectionStore.putEditSelection(entity.getGoodsId(), entity.isEditSelect());
                            }
                        }
                    }
                    refreshRecyclerView();
                } else {
                    // Normal mode also writes each good's selection into CartManager by goods id,
                    // then reloads so the server recalculates totals.
                    isAllSelected = !isAllSelected;
                    if (isAllSelected) {
                        itemShoppingtrolley.setImageResource(R.mipmap.icon_select_deliver_type_p);
                    } else {
                        itemShoppingtrolley.setImageResource(R.mipmap.icon_select_deliver_type_n);
                    }
                    for (int i = 0; i < mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class).size(); i++) {
                        ((ShoppingGoodEntity) mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class).get(i)).setSelect(isAllSelected);
                        CartManager.getInstance().setGoodsSelected(((ShoppingGoodEntity) mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class).get(i)).getGoodsId(), isAllSelected);
                    }
                    refreshRecyclerView();
                    refreshPayInfo();
                    loadOrRefresh();
                }
            }
        });
        tvDleteScItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion reads ids from CartSelectionStore, not from the entities.
                List<String> selectedIds = CartSelectionStore.getSelectedIds();
                if (selectedIds == null || selectedIds.size() == 0) {
                    ToastUtil.show("请选中要删除的商品!");
                    return;
                }
                String json = CartManager.getInstance().buildGoodsJson(selectedIds);
                // Only a non-empty, non-"[]" JSON opens the confirm dialog; "[]" gives the same
                // toast as no selection, and an empty string does nothing.
                if (StringUtils.isNotEmpty(json) && !"[]".equals(json)) {
                    showQueryDialog("提示", "确定删除选中的商品吗？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Logged-in users delete on the server; guests go through
                            // deleteLocalGoods.
                            if (AccountManager.getInstance().isLoggedIn()) {
                                deleteSelectedGoods();
                            } else {
                                deleteLocalGoods();
                            }
                        }
                    }, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }, "取消");
                } else if ("[]".equals(json)) {
                    ToastUtil.show("请选中要删除的商品!");
                }
            }
        });
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {
        // Load-more does not fetch; getPageSuccess(null) ends the load-more step, since the whole
        // cart arrives in one response.
        recyclerView = attachRefreshPage(layoutRoot, false, true, new RefreshPageListener() {
            @Override
            public void onLoadMore() {
                getPageSuccess(null);
            }

            @Override
            public void onRefresh() {
                // Refresh picks the request: logged in with local goods counted above zero merges,
                // logged in otherwise fetches, a guest fetches by local goods.
                if (AccountManager.getInstance().isLoggedIn()) {
                    if (CartManager.getInstance().getCartGoodsCount() > 0) {
                        mergeCartGoods();
                    } else {
                        loadCartInfo();
                    }
                } else {
                    loadCartInfoByGoods();
                }
            }
        });
        // Empty-state view whose button starts the home action with tab 1, clearing the activities
        // above it.
        View errorView = LayoutInflater.from(getActivity()).inflate(R.layout.state_error_view_shoppingcar, null);
        errorView.findViewById(R.id.bt_button_see).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("com.zalnetia.wuye.action.home");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("tab", 1);
                getActivity().startActivity(intent);
            }
        });
        configEmptyState(errorView);

        //拓展一个头部视图，包含商铺名+编辑
        ViewGroup headerView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_shopping_car_head, null);

        tvStoreName = (TextView) headerView.findViewById(R.id.tv_shopcar_name);
        tvEditBtn = (TextView) headerView.findViewById(R.id.tv_shopcar_edit);
        displayRecyclerViewAsList(recyclerView);
        // One renderer per row class: goods rows get the presenter, group headers use the type
        // renderer.
        Map<Class, ItemRenderer> map = new HashMap<>();
        map.put(ShoppingGoodEntity.class, new ShoppingcarItemRenderer(presenter));
        map.put(ShoppingCarEntity.cartGoodsList.class, new ShoppingcarItemTypeRenderer());
        // Bound to mPageEntity's full data, which getPageSuccess fills with the flattened list.
        bindRecyclerView(recyclerView, map, mPageEntity.getAllDatas());
        // First load; the bottom bar stays hidden until a successful load calls refreshBottomBar.
        loadOrRefresh();
        layout_bottom.setVisibility(View.GONE);
    }

    /**
     * 通过店铺信息类获取店铺配置并下单
     */
    public void fetchStoreInfoAndOrder() {
        // Cached store info is used directly; otherwise it is loaded behind a progress dialog, and
        // checkout only continues if that load succeeds.
        final StoreInfoEntity storeInfoEntity = StoreInfoManager.getInstance().getStoreInfo();
        if (StoreInfoManager.getInstance().getStoreInfo() != null) {
            goToOrderCreate(storeInfoEntity);
        } else {
            showProgressDialog("店铺配置信息获取中...");
            StoreInfoManager.getInstance().loadStoreInfo(new StoreInfoCallback() {
                @Override
                public void onSuccess(Object data) {
                    dismissProgressDialog();
                    goToOrderCreate((StoreInfoEntity) data);
                }

                @Override
                public void onError(String msg) {
                    dismissProgressDialog();
                    showToast("店铺配置信息获取失败，请重试！");
                }
            });
        }
    }

    /**
     * 更改全选按钮状态，编辑状态
     */
    public void updateEditAllState() {
        // A null list leaves the flag true, so the selected icon shows; the field is then synced
        // so the next toggle flips from the shown state.
        List<ShoppingGoodEntity> data = mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class);
        boolean isAllSelected = true;
        if (data != null) {
            for (ShoppingGoodEntity good : data) {
                if (good != null && !good.isEditSelect()) {
                    isAllSelected = false;
                    break;
                }
            }
        }
        if (isAllSelected) {
            itemShoppingtrolley.setImageResource(R.mipmap.icon_select_deliver_type_p);
        } else {
            itemShoppingtrolley.setImageResource(R.mipmap.icon_select_deliver_type_n);
        }
        isAllEditSelected = isAllSelected;
    }


    /**
     * 更改全选按钮状态，非编辑状态
     */
    public void updateSelectAllState() {
        // Corrects the flag one step at a time. Example: flag false and goods [selected, selected]
        // becomes true at the first item and stays so; [selected, unselected] turns true, then
        // false and stops; [unselected, selected] stops at once as false. An empty list leaves the
        // flag and the icon untouched.
        for (int i = 0; i < mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class).size(); i++) {
            if (isAllSelected) {
                if (!((ShoppingGoodEntity) mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class).get(i)).isSelect()) {
                    isAllSelected = !isAllSelected;
                    if (isAllSelected) {
                        itemShoppingtrolley.setImageResource(R.mipmap.icon_select_deliver_type_p);
                    } else {
                        itemShoppingtrolley.setImageResource(R.mipmap.icon_select_deliver_type_n);
                    }
                    break;
                }
            } else {
                if (((ShoppingGoodEntity) mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class).get(i)).isSelect()) {
                    isAllSelected = !isAllSelected;
                    if (isAllSelected) {
                        itemShoppingtrolley.setImageResource(R.mipmap.icon_select_deliver_type_p);
                    } else {
                        itemShoppingtrolley.setImageResource(R.mipmap.icon_select_deliver_type_n);
                    }
                } else {
                    break;
                }

            }
        }
    }

    /**
     * 删除选中的商品已登录
     */
    public void deleteSelectedGoods() {
        // Collects edit-selected goods ids and sums their quantities. Example: two checked goods
        // with quantities 2 and 3 give a total of 5 for updateCartCount.
        selectedGoodsIds.clear();
        int totalCount = 0;
        for (int i = 0; i < mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class).size(); i++) {
            if (((ShoppingGoodEntity) mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class).get(i)).isEditSelect()) {
                selectedGoodsIds.add(((ShoppingGoodEntity) mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class).get(i)).getGoodsId());
                totalCount += ((ShoppingGoodEntity) mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class).get(i)).getQuantityAsInt();
            }
        }
        StringBuilder goodsIdsStr = new StringBuilder();
        // Builds a comma-joined id list such as "a,b,c"; null ids are skipped.
        for (int i = 0; i < selectedGoodsIds.size(); i++) {
            String goodsId = selectedGoodsIds.get(i);
            if (goodsId == null) {
                continue;
            }
            if (i == selectedGoodsIds.size() - 1) {
                goodsIdsStr.append(goodsId);
            } else {
                goodsIdsStr.append(goodsId).append(",");
            }
        }
        ((BaseFragmentActivity) getContext()).showProgressDialog("处理中...");
        Map<String, Object> params = new HashMap<>();
        params.put("goodsIds", goodsIdsStr.toString());
        // The order goods info goes along as checkGoodsInfo so the server can return an updated
        // cart.
        params.put("checkGoodsInfo", CartManager.getInstance().getOrderGoodsInfo());
        params.put("distributionCommunityId", CartManager.getInstance().getDistributionCommunityId());
        // Final copy of the total so the callback can read it.
        final int finalTotalCount = totalCount;
        ApiClient.request(ApiEndpoint.delCartGoodsArray, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ShoppingCarEntity.class;
            }
        }, true, false, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                // Without a context the callback does nothing, not even dismiss the progress
                // dialog.
                if (getContext() == null) {
                    return;
                }
                ((BaseFragmentActivity) getContext()).showToast("删除成功！");
                ((BaseFragmentActivity) getContext()).dismissProgressDialog();
                // Order matters: ids are removed locally, the count is adjusted, the returned cart
                // is saved, and then CartChangedEvent rebuilds the list from that saved cart.
                CartManager.getInstance().removeGoods(selectedGoodsIds);
                ShoppingCarEntity data = (ShoppingCarEntity) response.getTarget();
                CartManager.getInstance().updateCartCount(finalTotalCount);
                CartManager.getInstance().saveCart(data);
                ((BaseFragmentActivity) getContext()).postEvent(new CartChangedEvent());
                ((BaseFragmentActivity) getContext()).postEvent(new CartRefreshEvent());
                // Posts a tab-switch event of type 1 after the cart events.
                postEvent(new TabSwitchEvent(1));
            }

            @Override
            public void onFailure(ApiError error, String message) {
                if (getContext() == null) {
                    return;
                }
                ((BaseFragmentActivity) getContext()).dismissProgressDialog();
                ((BaseFragmentActivity) getContext()).refreshError(error, message);
            }
        });
    }

    /**
     * 删除选中的商品未登录
     */
    public void deleteLocalGoods() {
        // Guest path: passes the edit-selected ids to CartManager and reloads, so the list
        // reflects whatever CartManager keeps afterwards.
        selectedGoodsIds.clear();
        for (int i = 0; i < mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class).size(); i++) {
            if (((ShoppingGoodEntity) mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class).get(i)).isEditSelect()) {
                selectedGoodsIds.add(((ShoppingGoodEntity) mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class).get(i)).getGoodsId());
            }
        }
        CartManager.getInstance().saveSelectedGoods(selectedGoodsIds);
        loadOrRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is nulled here, so initConstants creates a new one for the next view.
        presenter.detachView();
        presenter = null;
    }

    @Override
    public void setupData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume forces normal mode without touching CartSelectionStore or the title button
        // text.
        isEditMode = false;
        tvPayBtn.setVisibility(View.VISIBLE);
        shoppingcarPriceLayout.setVisibility(View.VISIBLE);
        tvDleteScItem.setVisibility(View.GONE);
        refreshRecyclerView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only when the page becomes visible: the title button is reset to "编辑" and normal mode is
        // restored before the base class is told.
        if (isVisibleToUser && isVisible()) {
            EventBus.getInstance().post(new EditButtonEvent("编辑"));
            isEditMode = false;
            tvPayBtn.setVisibility(View.VISIBLE);
            shoppingcarPriceLayout.setVisibility(View.VISIBLE);
            tvDleteScItem.setVisibility(View.GONE);
            refreshRecyclerView();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 编辑的接受的事件
     */
    public void onEvent(EditStateEvent event) {
        // Which way to switch is read from the title bar's right text: "编辑" enters edit mode and
        // any other text leaves it. The host activity must be a BaseFragmentActivity.
        if ("编辑".equals(((BaseFragmentActivity) getActivity()).getTitleBar().getRightCtv().getText().toString())) {
            EventBus.getInstance().post(new EditButtonEvent("完成"));
            isEditMode = true;
            tvDleteScItem.setVisibility(View.VISIBLE);
            tvShopcarFreight.setVisibility(View.GONE);
            line_shopcar_freight.setVisibility(View.GONE);
            tvPayBtn.setVisibility(View.GONE);
            shoppingcarPriceLayout.setVisibility(View.INVISIBLE);
            // Entering edit mode starts with no goods checked for deletion.
            clearEditSelection();
        } else {
            // Leaving edit mode drops the stored edit checks.
            CartSelectionStore.clear();
            EventBus.getInstance().post(new EditButtonEvent("编辑"));
            isEditMode = false;
            tvDleteScItem.setVisibility(View.GONE);

            // Freight is shown again only if the cart has distribution text.
            if (shoppingCar != null && StringUtils.isNotEmpty(shoppingCar.getDistributionStr()) && !isEditMode()) {
                tvShopcarFreight.setVisibility(View.VISIBLE);
                line_shopcar_freight.setVisibility(View.VISIBLE);
            }
            tvPayBtn.setVisibility(View.VISIBLE);
            shoppingcarPriceLayout.setVisibility(View.VISIBLE);
            updateSelectAllIcon();
        }
        // Both branches redraw the rows and recount the pay button.
        refreshRecyclerView();
        refreshPayInfo();
        onDataUpdated();
    }

    public void onEvent(LoginSuccessEvent event) {
        // A login merges local goods into the account cart.
        if (AccountManager.getInstance().isLoggedIn()) {
            mergeCartGoods();
        }
    }


    public void onEvent(RefreshRequestEvent event) {
        // Delegates to the base fragment's refresh.
        onRefresh();
    }

    public void onEvent(TabSwitchEvent event) {
        // Only type 2 reloads, with the same request choice as pull-to-refresh; CartRefreshEvent
        // is posted right after the call starts, not when it completes.
        if (event.type == 2) {
            if (AccountManager.getInstance().isLoggedIn()) {
                //登录后
                if (CartManager.getInstance().getCartGoodsCount() > 0) {
                    mergeCartGoods();
                } else {
                    loadCartInfo();
                }
                EventBus.getInstance().post(new CartRefreshEvent());
            } else {
                loadCartInfoByGoods();

            }
        }

    }


    public void onEvent(CartChangedEvent event) {
        // Rebuilds the list from CartManager's saved cart without a network call; with no saved
        // cart, shoppingCar becomes null and nothing else changes.
        shoppingCar = CartManager.getInstance().getCart();
        if (shoppingCar == null) {
            return;
        }
        List list = new ArrayList<>();
        List<ShoppingGoodEntity> goodsList = new ArrayList<>();
        if (shoppingCar != null && shoppingCar.getCartGoodsList() != null) {
            for (int i = 0; i < shoppingCar.getCartGoodsList().size(); i++) {
                ShoppingCarEntity.cartGoodsList cartGoodsList = shoppingCar.getCartGoodsList().get(i);
                list.add(cartGoodsList);
                if (cartGoodsList.getActivityType() && cartGoodsList.getGoodsList() != null) {
                    for (int j = 0; j < cartGoodsList.getGoodsList().size(); j++) {
                        cartGoodsList.getGoodsList().get(j).setShowActivity(cartGoodsList.getActivityType());
                    }
                }
                if (cartGoodsList.getGoodsList() == null || cartGoodsList.getGoodsList().size() <= 0) {
                    continue;
                }
                list.addAll(cartGoodsList.getGoodsList());
                goodsList.addAll(cartGoodsList.getGoodsList());
            }
        }
        // Unlike the loaders, edit checks are not restored here; refreshBottomBar updates totals
        // and the normal select-all state.
        mPageEntity.putTypedDatas(ShoppingGoodEntity.class, goodsList);
        getPageSuccess(shoppingCar == null ? null : list);
        refreshBottomBar();
    }

    /**
     * 取消全选
     */
    public void onEvent(CartDeselectAllEvent event) {
        // Clears every selection locally and in CartManager, then reloads so the server totals
        // match.
        for (int i = 0; i < mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class).size(); i++) {
            ((ShoppingGoodEntity) mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class).get(i)).setSelect(false);
            CartManager.getInstance().setGoodsSelected(((ShoppingGoodEntity) mPageEntity.getAllTypedDatas(ShoppingGoodEntity.class).get(i)).getGoodsId(), false);
        }
        if (!AccountManager.getInstance().isLoggedIn()) {
            loadCartInfoByGoods();
        } else if (CartManager.getInstance().getCartGoodsCount() > 0) {
            mergeCartGoods();
        } else {
            loadCartInfo();
        }
    }

    public void onEvent(CartPriceChangedEvent event) {
        // Updates the bar from the event's cart rather than from shoppingCar, using the same
        // visibility rules as refreshBottomBar.
        if (StringUtils.isNotEmpty(event.getEntity().getDistributionStr())) {
            if (!isEditMode()) {
                tvShopcarFreight.setVisibility(View.VISIBLE);
                line_shopcar_freight.setVisibility(View.VISIBLE);
            } else {
                tvShopcarFreight.setVisibility(View.GONE);
                line_shopcar_freight.setVisibility(View.GONE);
            }
            tvShopcarFreight.setText(event.getEntity().getDistributionStr());
        } else {
            tvShopcarFreight.setVisibility(View.GONE);
            line_shopcar_freight.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(event.getEntity().getDiscountInfoStr())) {
            tvDiscountInfoStr.setVisibility(View.VISIBLE);
            tvDiscountInfoStr.setText(event.getEntity().getDiscountInfoStr());
        } else {
            tvDiscountInfoStr.setVisibility(View.GONE);
        }
        if (!event.getEntity().ifCanOrder()) {
            tvPayBtn.setBackgroundColor(getContext().getResources().getColor(R.color.color_shopping_car_not_order));

        } else {
            tvPayBtn.setBackgroundColor(getContext().getResources().getColor(R.color.colorAccent));
        }
        // Copies ifCanOrder back into shoppingCar so the next pay click uses the new value; needs
        // a loaded cart.
        shoppingCar.setIfCanOrder(event.getEntity().getIfCanOrder());
        // The total text is changed only for logged-in users.
        if (AccountManager.getInstance().isLoggedIn()) {
            tvPayPayments.setText(PriceFormatter.format(String.valueOf(event.getEntity().getTotalMoney()), "1000", 2, "%.2f"));
        }
        onDataUpdated();
    }

    public void onEvent(PayTypeChooser event) {
        // Receiving this type on the event bus triggers a reload.
        loadOrRefresh();
    }

    public void addToPayments(String goodsId, int allPrice) {
        // Adds to the shown total only for a selected good, parsing the current text as a plain
        // decimal. Example: text "12.50" and a converted price of 3.456 give 15.956, shown as
        // "15.95" because the scale is cut down to two places.
        if (CartManager.getInstance().isSelected(goodsId)) {//选中时加金额
            float payments = Float.valueOf(tvPayPayments.getText().toString());
            BigDecimal bigDecimal1 = OrderTextFormatter.toBigDecimal(allPrice).add(new BigDecimal(tvPayPayments.getText().toString()));
            tvPayPayments.setText(bigDecimal1.setScale(2, BigDecimal.ROUND_DOWN).toString());
        }
    }

}
