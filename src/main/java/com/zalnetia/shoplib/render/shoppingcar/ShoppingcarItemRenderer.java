/*
 * Renders one shopping-cart row and handles the taps on it. bindData reads the bound
 * ShoppingGoodEntity and the count held by the CartManager singleton, then sets up the image,
 * price, tags, stock and limit hints, and the selection icon. Items whose status is down show a
 * reason and a delete button instead of quantity controls. The plus and minus taps change the
 * CartManager count right away, send the change to the server through updateQuantity, and undo the
 * local change if that call fails. Deletes stay local when the user is logged out and go through
 * deleteGoodsFromCart when logged in. The ShoppingCarFragment comes from fragmentHolder and may be
 * null, so each use checks it first.
 */
package com.zalnetia.shoplib.render.shoppingcar;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.core.activity.base.BaseFragmentActivity;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.event.shoppingcar.CartCountEvent;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.core.util.common.PriceFormatter;
import com.zalnetia.core.util.common.ToastUtil;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.presenter.search.SearchPresenter;
import com.zalnetia.shoplib.activity.haolinju.GoodDetailNewAcitvity;
import com.zalnetia.shoplib.event.cart.AddToCartEvent;
import com.zalnetia.shoplib.event.cart.CartRefreshEvent;
import com.zalnetia.shoplib.event.cart.CartUpdateEvent;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.shoplib.manager.CartOperationListener;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.entity.shaoppingcar.ShoppingCarEntity;
import com.zalnetia.shoplib.entity.shaoppingcar.ShoppingGoodEntity;
import com.zalnetia.shoplib.fragment.shoppingcar.ShoppingCarFragment;
import com.zalnetia.shoplib.g.CartSelectionStore;
import com.zalnetia.shoplib.helper.LoginGuard;
import com.zalnetia.shoplib.render.BaseRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车列表项渲染器
 */
public class ShoppingcarItemRenderer extends BaseRenderer {
    /**
     * Selection icon. It shows one of two images, chosen from isEditSelect in edit mode and from
     * isSelect otherwise.
     */
    @BindView(R.id.item_shopping_trolley)
    ImageView ItemShoppingTrolley;
    // 增加数量点击区域
    @BindView(R.id.layout_item_shoppingcar)
    FrameLayout flCar;
    @BindView(R.id.img_item)
    ImageView img;
    // 商品图片（使用SimpleDraweeView）
    @BindView(R.id.item_img_portrait)
    SimpleDraweeView itemImageProtrait;
    // 商品数量
    @BindView(R.id.tv_item_quantity)
    TextView tvBuyNums;
    // 商品名称
    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    // 商品价格
    @BindView(R.id.tv_item_price)
    TextView tvItemPrice;
    // 商品整体布局
    @BindView(R.id.layout_car_item_container)
    ViewGroup itemRoot;
    /**
     * Tag image. Only flash-sale items end up showing it, with a flash-sale label background.
     */
    @BindView(R.id.tag_store)
    ImageView tagStore;
    // 库存不足提示
    @BindView(R.id.tv_item_stock)
    TextView tvItemStock;
    /**
     * Status row, visible only when the item's status is down.
     */
    @BindView(R.id.ll_item_status)
    ViewGroup tvItemStutas;
    /**
     * Hint text. It shows the purchase limit, or the remaining stock, which overwrites the limit
     * text.
     */
    @BindView(R.id.tv_item_amount_limit)
    TextView tvItemAmountLimit;
    /**
     * Tap area for decreasing the quantity; it is bound to decreaseShopItemWithLock.
     */
    @BindView(R.id.fl_min)
    ViewGroup fl_min;
    @BindView(R.id.ll_price)
    ViewGroup layout_price;
    /**
     * Visible only for items whose status is down. It asks for confirmation before deleting.
     */
    @BindView(R.id.bt_delete)
    ImageView bt_delete;
    @BindView(R.id.tv_item_reason)
    TextView tv_item_reason;
    // 增加数量按钮
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    // 减少数量按钮
    @BindView(R.id.iv_min)
    ImageView ivMin;
    /**
     * Tap area that toggles selection. It is hidden for status-down items unless they are already
     * edit-selected.
     */
    @BindView(R.id.layout_item_shoppingtrolley)
    ViewGroup layout_item_shoppingtrolley;
    // 父容器
    private SearchPresenter fragmentHolder;
    // 购物车商品项
    private ShoppingGoodEntity shopItem;

    /**
     * getFragment() on this holder can return null, so every cast to ShoppingCarFragment below is
     * guarded.
     */
    public ShoppingcarItemRenderer(SearchPresenter fragmentHolder) {
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_item_shopping_car;
    }

    private int buyCount = 1;
    private boolean checked = false;
    private Handler handler = new Handler();
    private int itemPosition = -1;

    @Override
    public void bindData() {
        // If the content is null, the method returns and the views keep whatever they showed
        // before.
        shopItem = (ShoppingGoodEntity) getContent();
        if (null == shopItem) {
            return;
        }

        // 加载商品图片
        ImageLoader.load(shopItem.getImageUrl(), itemImageProtrait);

        // 设置商品名称
        tvItemName.setText(shopItem.getGoodsNameDisplay());

        // 设置商品原价
        tvItemPrice.setText(PriceFormatter.format(shopItem.getPrice(), "1000", 2, "%.2f"));

        // 使用CartManager获取商品数量
        synchronized (CartManager.getInstance().lock) {
            // This read runs under the same CartManager lock that the plus and minus handlers
            // hold, so it cannot interleave with their changes.
            int goodsCount = CartManager.getInstance().getGoodsCount(shopItem.getGoodsId());
            // A count of zero or less is still shown as 1. The text shown here is later parsed
            // back for the stock checks; for example, a count of 0 shows "1" and is compared as 1.
            if (goodsCount <= 0) {
                tvBuyNums.setText("1");
            } else {
                tvBuyNums.setText(String.valueOf(goodsCount));
            }

            // 检查库存
            if (shopItem.getInventoryAsInt() < Integer.parseInt(tvBuyNums.getText().toString())) {
                // Compares stock with the shown count. For example, inventory 3 and a shown count
                // of 5 make the warning visible. Status-down items force it GONE further down.
                tvItemStock.setVisibility(View.VISIBLE);
            } else {
                tvItemStock.setVisibility(View.GONE);
            }
        }
        // Status-down items swap the price for a reason text and a delete button.
        layout_price.setVisibility(shopItem.isStatusDown() ? View.GONE : View.VISIBLE);
        // An edit-selected item stays reachable even when its status is down, so it can still be
        // deselected in edit mode.
        layout_item_shoppingtrolley.setVisibility((shopItem.isStatusDown() && !shopItem.isEditSelect()) ? View.GONE : View.VISIBLE);
        tv_item_reason.setVisibility(shopItem.isStatusDown() ? View.VISIBLE : View.GONE);
        tv_item_reason.setText(shopItem.getReason());
        bt_delete.setVisibility(shopItem.isStatusDown() ? View.VISIBLE : View.GONE);
        // The listener reads the shopItem field when it is tapped, so it always acts on the item
        // bound last.
        bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseFragmentActivity) getContext()).showQueryDialog("提示", "是否删除该商品？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // When logged out, the item is removed from the local CartManager
                                // store and the fragment reloads from local goods. When logged in,
                                // a server delete is sent instead.
                                if (!AccountManager.getInstance().isLoggedIn()) {
                                    List<String> delList = new ArrayList<>();
                                    delList.add(shopItem.getGoodsId());
                                    CartManager.getInstance().deleteGoods(delList);
                                    delList.clear();
                                    if(fragmentHolder.getFragment()!=null) {
                                        ((ShoppingCarFragment) fragmentHolder.getFragment()).loadCartInfoByGoods();
                                    }
                                }else{
                                    deleteGoodsFromCart();
                                }
                            }
                        }, "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }, "取消");
                return;
            }
        });
        tvItemStutas.setVisibility(shopItem.isStatusDown() ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the row layout in place while the quantity controls are
        // hidden.
        tvBuyNums.setVisibility(shopItem.isStatusDown() ? View.INVISIBLE : View.VISIBLE);
        ivMin.setVisibility(shopItem.isStatusDown() ? View.INVISIBLE : View.VISIBLE);
        ivAdd.setVisibility(shopItem.isStatusDown() ? View.INVISIBLE : View.VISIBLE);

        // Overrides the stock warning set under the lock above, because status-down items never
        // show it.
        if(shopItem.isStatusDown())
            tvItemStock.setVisibility(View.GONE);

        //选择框是否显示，失效商品取消选中
        if(fragmentHolder.getFragment() != null) {
            // In edit mode every row shows its selection icon. Otherwise status-down rows hide it
            // and are deselected in CartManager while they are bound.
            if (((ShoppingCarFragment) fragmentHolder.getFragment()).isEditMode()) {
                ItemShoppingTrolley.setVisibility(View.VISIBLE);
            } else {
                ItemShoppingTrolley.setVisibility(shopItem.isStatusDown() ? View.INVISIBLE : View.VISIBLE);
                if (shopItem.isStatusDown())
                    CartManager.getInstance().setGoodsSelected(shopItem.getGoodsId(), false);
            }
        }

        //是否为限时超市
        tagStore.setVisibility(View.VISIBLE);
        //限量提醒
        tvItemAmountLimit.setVisibility(View.GONE);

        //判断商品类型标签显示
        if (shopItem.getIsActivity() && shopItem.isShowActivity() && !shopItem.getIfFlashSale()) {
            // Every branch sets the tag's visibility, which overrides the VISIBLE default above.
            // Only flash-sale items keep it visible.
            tagStore.setVisibility(View.GONE);
        } else if (shopItem.getIfFlashSale()) {
            tagStore.setVisibility(View.VISIBLE);
            tagStore.setBackgroundResource(R.mipmap.label_panasonic);
            // Replaces the regular price written earlier in bindData with the flash-sale price.
            tvItemPrice.setText(PriceFormatter.format(shopItem.getFlashSalePrice(), "1000", 2, "%.2f"));
        } else {
            tagStore.setVisibility(View.GONE);
        }


        //判断是否显示限量提醒
        if(shopItem.getAmountLimitAsint()>0){
            // A positive limit shows the limit text. The remaining-stock checks below can
            // overwrite it.
            tvItemAmountLimit.setVisibility(View.VISIBLE);
            tvItemAmountLimit.setText("限购" + shopItem.getAmountLimitAsint() + "件");
        }
        // Flash inventory takes precedence over regular inventory. For example, a limit of 5,
        // flash inventory 2 and a shown count of 3 end with the remaining-stock text for 2.
        if (shopItem.getFlashInventoryAsint() > 0) {
            if (shopItem.getFlashInventoryAsint() < Integer.parseInt(tvBuyNums.getText().toString())) {
                tvItemAmountLimit.setVisibility(View.VISIBLE);
                tvItemAmountLimit.setText("剩余" + shopItem.getFlashInventoryAsint() + "件");
            }
        } else if (shopItem.getInventoryAsInt() > 0) {
            if (shopItem.getInventoryAsInt() < Integer.parseInt(tvBuyNums.getText().toString())) {
                tvItemAmountLimit.setVisibility(View.VISIBLE);
                tvItemAmountLimit.setText("剩余" + shopItem.getInventoryAsInt() + "件");
            }
        }

        //商品是否选中
        if (fragmentHolder.getFragment() != null && ((ShoppingCarFragment) fragmentHolder.getFragment()).isEditMode()) {
            // The two selection flags are separate: edit mode uses isEditSelect, normal mode uses
            // isSelect.
            if (shopItem.isEditSelect()) {
                ItemShoppingTrolley.setImageResource(R.mipmap.icon_select_deliver_type_p);
            } else {
                ItemShoppingTrolley.setImageResource(R.mipmap.icon_select_deliver_type_n);
            }
        } else {
            if (shopItem.isSelect())
                ItemShoppingTrolley.setImageResource(R.mipmap.icon_select_deliver_type_p);
            else
                ItemShoppingTrolley.setImageResource(R.mipmap.icon_select_deliver_type_n);
        }


        // 设置商品点击事件
        itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A status-down item shows a toast instead of opening the detail page.
                if (shopItem.isStatusDown()) {
                    ToastUtil.show("商品已失效!");
                } else {
                    GoodDetailNewAcitvity.launch(getContext(), shopItem.getGoodsId());
                }
            }
        });
        //设置item点击事件
        layout_item_shoppingtrolley.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode the toggle touches only isEditSelect and CartSelectionStore, keyed
                // by goods id, and never the CartManager selection. The fragment then refreshes
                // the list and its edit-all state.
                if (fragmentHolder.getFragment() != null && ((ShoppingCarFragment) fragmentHolder.getFragment()).isEditMode()) {//编辑状态
                    shopItem.setEditSelect(!shopItem.isEditSelect());
                    CartSelectionStore.setEditSelected(shopItem.getGoodsId(), shopItem.isEditSelect());
                    if (shopItem.isEditSelect())
                        ItemShoppingTrolley.setImageResource(R.mipmap.icon_select_deliver_type_p);
                    else
                        ItemShoppingTrolley.setImageResource(R.mipmap.icon_select_deliver_type_n);
                    if (fragmentHolder.getFragment() != null) {
                        ((ShoppingCarFragment) fragmentHolder.getFragment()).refreshRecyclerView();
                    }
                    if (fragmentHolder.getFragment() != null) {
                        ((ShoppingCarFragment) fragmentHolder.getFragment()).updateEditAllState();
                    }
                } else {

                    // In normal mode the new selection goes to CartManager. The fragment then
                    // refreshes payment info, reloads the cart (from the server when logged in,
                    // from local goods otherwise) and updates its select-all state, in that order.
                    shopItem.setSelect(!shopItem.isSelect());
                    CartManager.getInstance().setGoodsSelected(shopItem.getGoodsId(), shopItem.getSelectAsBoolean());
                    if (shopItem.isSelect())
                        ItemShoppingTrolley.setImageResource(R.mipmap.icon_select_deliver_type_p);
                    else
                        ItemShoppingTrolley.setImageResource(R.mipmap.icon_select_deliver_type_n);

                    if (fragmentHolder.getFragment() != null) {
                        ((ShoppingCarFragment) fragmentHolder.getFragment()).refreshPayInfo();
                    }

                    if (AccountManager.getInstance().isLoggedIn()) {
                        if (fragmentHolder.getFragment() != null) {
                            ((ShoppingCarFragment) fragmentHolder.getFragment()).loadCartInfo();
                        }
                    } else {
                        if (fragmentHolder.getFragment() != null)
                            ((ShoppingCarFragment) fragmentHolder.getFragment()).loadCartInfoByGoods();
                    }


                    if (fragmentHolder.getFragment() != null) {
                        ((ShoppingCarFragment) fragmentHolder.getFragment()).updateSelectAllState();
                    }

                }

            }
        });
    }

    /**
     * 增加数量
     */
    @OnClick(R.id.layout_item_shoppingcar)
    public void addShopItemWithLock() {
        // The shared CartManager lock is taken here. increaseQuantity and decreaseQuantity take no
        // lock themselves, so direct callers run them unguarded.
        synchronized (CartManager.getInstance().lock) {
            increaseQuantity();
        }
    }

    /**
     * 减少数量
     */
    @OnClick(R.id.fl_min)
    public void decreaseShopItemWithLock() {
        synchronized (CartManager.getInstance().lock) {
            decreaseQuantity();
        }
    }

    /**
     * 增加商品数量
     */
    public void increaseQuantity() {
        // 检查购买资格
        if (shopItem.isUserOnly() && (shopItem.isCommunityTypeAll() && !LoginGuard.checkForAllCommunities((BaseFragmentActivity) getContext()) || !shopItem.isCommunityTypeAll() && !LoginGuard.checkForOwnCommunity((BaseFragmentActivity) getContext()))) {
            // User-only items need a LoginGuard check. Items whose community type is all use the
            // all-communities check, the others use the own-community check. A failed check aborts
            // the increase.
            return;
        }

        // 最大限购99
        if (tvBuyNums.getText().toString().equals("99")) {
            // Hard cap of 99, checked against the shown text.
            return;
        }

        // The shown text is the count used for the limit and stock checks below, not the
        // CartManager count.
        int parseInt = Integer.parseInt(tvBuyNums.getText().toString());

        //判断是否超出限购数量
        if (!AccountManager.getInstance().isLoggedIn()) {
            // The purchase limit is enforced here only when logged out. For example, a limit of 3
            // with 3 shown gives a toast and no change.
            int amountLimitAsint = shopItem.getAmountLimitAsint();
            if (amountLimitAsint > 0) {
                if (parseInt >= amountLimitAsint) {
                    ToastUtil.show("购买数量不能超过限购数量");
                    return;
                }
            }
        }

        // 检查库存
        if (shopItem.getInventoryAsInt() <= 0) {
            // Zero or negative inventory blocks any increase.
            Toast.makeText(AppContext.context, "商品库存不足", Toast.LENGTH_SHORT).show();
            return;
        }

        // For example, 4 shown with inventory 4 is blocked, so this path never raises the count
        // above the inventory.
        if (parseInt >= shopItem.getInventoryAsInt()) {
            Toast.makeText(AppContext.context, "商品库存不足", Toast.LENGTH_SHORT).show();
            return;
        }

        // 使用CartManager更新数量
        int newQuantity = CartManager.getInstance().changeQuantity(shopItem, 1);
        // The local count changes before the server call. onError undoes the change with -1.
        shopItem.setQuantity(newQuantity + "");

        // 向服务器发送更新请求
        CartManager.getInstance().updateQuantity(shopItem, 1, true, new CartOperationListener() {
            // The shown count comes from shopItem's quantity rather than the callback argument,
            // with a floor of 1. The count is shown only after the server confirms.
            @Override
            public void onSuccess(int quantity) {
                // 成功回调
                tvBuyNums.setText(String.valueOf(shopItem.getQuantityAsInt() > 0 ? shopItem.getQuantityAsInt() : 1));
                // Logged-out users have their payment totals updated here. One unit price is added
                // here and subtracted on decrease.
                if (!AccountManager.getInstance().isLoggedIn()) {
                    if (fragmentHolder.getFragment() != null)
                        ((ShoppingCarFragment) fragmentHolder.getFragment()).addToPayments(shopItem.getGoodsId(), shopItem.getPriceAsInt());
                }
            }

            @Override
            public void onQuantityChanged(String goodsId, int quantity) {
                // The count event is posted only for logged-out users.
                if (!AccountManager.getInstance().isLoggedIn()) {
                    EventBus.getInstance().post(new CartCountEvent(2));
                }
            }

            @Override
            public void onError(ShoppingGoodEntity item, String goodsId, int remainCount, String errorMessage, int errorCode) {
                // 错误回调
                ToastUtil.show(errorMessage);

                // 恢复原数量
                int oldQuantity = CartManager.getInstance().changeQuantity(shopItem, -1);
                // Restores the local count. The shown text was never updated on this path, so it
                // still holds the count from before the increase.
                shopItem.setQuantity(oldQuantity + "");
                if (!shopItem.getIfFlashSale()) {
                    // Under error code 4201, when the shown count exceeds the inventory, addGoods
                    // is asked for the gap between the inventory and the restored quantity. Any
                    // other error only posts CartUpdateEvent.
                    if (errorCode == 4201 && Integer.parseInt(tvBuyNums.getText().toString()) > shopItem.getInventoryAsInt()) {
                        CartManager.getInstance().addGoods(item, goodsId, shopItem.getInventoryAsInt() - shopItem.getQuantityAsInt(), new CartOperationListener() {
                            @Override
                            public void onSuccess(int quantity) {

                            }

                            @Override
                            public void onQuantityChanged(String goodsId, int quantity) {
                                // The cart count is raised by the quantity addGoods reports, then
                                // refresh and add events are posted.
                                CartManager.getInstance().setCartCount(CartManager.getInstance().getCartCount() + quantity);
                                EventBus.getInstance().post(new CartRefreshEvent());
                                EventBus.getInstance().post(new AddToCartEvent(goodsId, quantity));

                            }

                            @Override
                            public void onError(ShoppingGoodEntity item, String goodsId, int remainCount, String errorMessage, int errorCode) {
                                // On failure the whole inventory is subtracted from the cart count
                                // before refreshing and posting CartUpdateEvent.
                                CartManager.getInstance().setCartCount(CartManager.getInstance().getCartCount() - shopItem.getInventoryAsInt());
                                EventBus.getInstance().post(new CartRefreshEvent());
                                ToastUtil.show(errorMessage);
                                ((BaseFragmentActivity) getContext()).postEvent(new CartUpdateEvent());
                            }
                        });
                    } else {
                        ((BaseFragmentActivity) getContext()).postEvent(new CartUpdateEvent());
                    }
                } else {
                    // Same as the non-flash branch, but it uses flash inventory both for the check
                    // and for the amount it asks addGoods for.
                    if (errorCode == 4201 && Integer.parseInt(tvBuyNums.getText().toString()) > shopItem.getFlashInventoryAsint()) {
                        CartManager.getInstance().addGoods(item, goodsId, shopItem.getFlashInventoryAsint() - shopItem.getQuantityAsInt(), new CartOperationListener() {
                            @Override
                            public void onSuccess(int quantity) {

                            }

                            @Override
                            public void onQuantityChanged(String goodsId, int quantity) {
                                CartManager.getInstance().setCartCount(CartManager.getInstance().getCartCount() + quantity);
                                EventBus.getInstance().post(new CartRefreshEvent());
                                EventBus.getInstance().post(new AddToCartEvent(goodsId, quantity));

                            }

                            @Override
                            public void onError(ShoppingGoodEntity item, String goodsId, int remainCount, String errorMessage, int errorCode) {
                                // Subtracts the whole flash inventory, mirroring the non-flash
                                // failure path.
                                CartManager.getInstance().setCartCount(CartManager.getInstance().getCartCount() - shopItem.getFlashInventoryAsint());
                                EventBus.getInstance().post(new CartRefreshEvent());
                                ToastUtil.show(errorMessage);
                                ((BaseFragmentActivity) getContext()).postEvent(new CartUpdateEvent());
                            }
                        });
                    } else {
                        ((BaseFragmentActivity) getContext()).postEvent(new CartUpdateEvent());
                    }
                }
            }
        });
    }

    /**
     * 减少商品数量
     */
    public void decreaseQuantity() {
        // 检查是否为最后一件商品
        int quantity = CartManager.getInstance().getGoodsCount(shopItem.getGoodsId());
        // Checks the CartManager count, not the shown text. At 1 or less a delete confirmation is
        // offered and the count is left unchanged.
        if (quantity <= 1) {
            // 显示确认删除对话框
            ((BaseFragmentActivity) getContext()).showQueryDialog("提示", "是否删除该商品？",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The same delete choice as the row's delete button: a server delete
                            // when logged in, a local removal and reload otherwise.
                            if (AccountManager.getInstance().isLoggedIn()) {
                                deleteGoodsFromCart();
                            } else {
                                List<String> delList = new ArrayList<>();
                                delList.add(shopItem.getGoodsId());
                                CartManager.getInstance().deleteGoods(delList);
                                delList.clear();
                                if (fragmentHolder.getFragment() != null) {
                                    ((ShoppingCarFragment) fragmentHolder.getFragment()).loadCartInfoByGoods();
                                }
                            }
                        }
                    }, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }, "取消");
            return;
        }

        // 使用CartManager更新数量
        int newQuantity = CartManager.getInstance().changeQuantity(shopItem, -1);
        // Decrements the count locally first, then sends it to the server. onError undoes the
        // change with +1.
        shopItem.setQuantity(newQuantity + "");

        // 向服务器发送更新请求
        CartManager.getInstance().updateQuantity(shopItem, -1, true, new CartOperationListener() {
            @Override
            public void onSuccess(int quantity) {
                // 成功回调
                tvBuyNums.setText(String.valueOf(shopItem.getQuantityAsInt() > 0 ? shopItem.getQuantityAsInt() : 1));
                // Subtracts one unit price from the logged-out payment totals, mirroring the
                // increase.
                if(!AccountManager.getInstance().isLoggedIn()) {
                    if (fragmentHolder.getFragment() != null)
                        ((ShoppingCarFragment) fragmentHolder.getFragment()).addToPayments(shopItem.getGoodsId(), -shopItem.getPriceAsInt());
                }
            }

            @Override
            public void onQuantityChanged(String goodsId, int quantity) {
                if(!AccountManager.getInstance().isLoggedIn()) {
                    EventBus.getInstance().post(new CartCountEvent(2));
                }
            }

            @Override
            public void onError(ShoppingGoodEntity item, String goodsId, int remainCount, String errorMessage, int errorCode) {
                // 错误回调
                if(errorCode!=4202) {
                    // Errors with code 4202 get no toast, but the count is still restored.
                    ToastUtil.show(errorMessage);
                }
                // 恢复原数量
                int oldQuantity = CartManager.getInstance().changeQuantity(shopItem, 1);
                // Unlike the increase path, a failed decrease posts no CartUpdateEvent.
                shopItem.setQuantity(oldQuantity + "");
            }
        });
    }

    // 删除购物车商品
    public void deleteGoodsFromCart() {
        ((BaseFragmentActivity) getContext()).showProgressDialog("处理中...");
        // A progress dialog is shown before this request, and both callbacks dismiss it while a
        // context is present.
        Map<String, String> map = new HashMap<>();
        map.put("goodsIds", this.shopItem.getGoodsId());
        // The community id comes from CartManager along with the single goods id.
        map.put("distributionCommunityId", CartManager.getInstance().getDistributionCommunityId());
        ApiClient.request(ApiEndpoint.delCartGoodsArray, map, new ResponseData() {
            // Tells the response parser to build a ShoppingCarEntity as the target.
            @Override
            public Class getTargetDataClass() {
                return ShoppingCarEntity.class;
            }
        }, true, false, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                // A null context skips everything, including dismissing the dialog and updating
                // CartManager.
                if (getContext() != null) {
                    ((BaseFragmentActivity) getContext()).showToast("删除成功！");
                    ((BaseFragmentActivity) getContext()).dismissProgressDialog();
                    ShoppingCarEntity shopCarData = (ShoppingCarEntity) response.getTarget();
                    // Lowers the cart count by the item's quantity, replaces the cart data with
                    // the server's response, removes the item locally, then posts the count and
                    // refresh events.
                    CartManager.getInstance().reduceCartCount(shopItem.getQuantityAsInt());
                    CartManager.getInstance().setCartData(shopCarData);
                    CartManager.getInstance().removeGoods(shopItem.getGoodsId());
                    ((BaseFragmentActivity) getContext()).postEvent(new CartCountEvent(2));
                    ((BaseFragmentActivity) getContext()).postEvent(new CartRefreshEvent());
                }
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                // On failure the dialog is dismissed and the error is passed to the activity's
                // refreshError.
                if (getContext() != null) {
                    ((BaseFragmentActivity) getContext()).dismissProgressDialog();
                    ((BaseFragmentActivity) getContext()).refreshError(error, msg);
                }
            }
        });
    }
}
