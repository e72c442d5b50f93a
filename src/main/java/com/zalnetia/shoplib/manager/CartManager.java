package com.zalnetia.shoplib.manager;

import com.google.gson.Gson;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.shoplib.entity.shaoppingcar.ShoppingCarEntity;
import com.zalnetia.shoplib.entity.shaoppingcar.ShoppingGoodEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop's cart on this device. A guest's cart lives here only (goods and counts, priced by the
 * server from the goods info sent); a signed-in user's cart lives on the server, and the goods a
 * guest chose are merged into it at the next load of the cart screen. The checkout selection is
 * kept here by goods id and sent with every cart request, so the server's totals follow it.
 * <p>
 * A goods info is a JSON array of {"goodsId", "amount"}: every screen counts on this device first
 * (changeLocalCount and its other names) and then asks the server (addGoods and its other names),
 * taking the local change back when the server refuses.
 */
public class CartManager {
    private static CartManager instance;

    /** Held while a screen reads or changes counts together with its own rows. */
    public final Object lock = new Object();

    /** The guest's goods (not yet on the server), by goods id. */
    private final Map<String, Integer> localGoods = new LinkedHashMap<>();
    /** How many of each goods the cart holds, as last known (local and server). */
    private final Map<String, Integer> counts = new HashMap<>();
    /** The checkout selection, by goods id; goods never chosen count as selected. */
    private final Map<String, Boolean> selected = new LinkedHashMap<>();
    private ShoppingCarEntity cart;
    private int cartCount;
    private boolean pendingRefresh;

    public static synchronized CartManager getInstance() {
        if (instance == null) {
            instance = new CartManager();
        }
        return instance;
    }

    /** Forgets everything: the app starts with an empty cart. */
    public void clear() {
        synchronized (lock) {
            localGoods.clear();
            counts.clear();
            selected.clear();
            cart = null;
            cartCount = 0;
            pendingRefresh = false;
        }
    }

    /** The shop's home opens: the cart's count is loaded again when it is next refreshed. */
    public void initialize() {
        pendingRefresh = true;
    }

    private static boolean isLoggedIn() {
        return AccountManager.getInstance().isLoggedIn();
    }

    // ---- community and account ----

    public AddressCommunityEntity getCommunity() {
        return CommunityCache.getInstance().getCommunity();
    }

    /** The chosen community, which the shop delivers to. */
    public String getCommunityId() {
        return CommunityCache.getInstance().getCommunityId();
    }

    public String getDistributionCommunityId() {
        return getCommunityId();
    }

    public String getDistributionId() {
        return getCommunityId();
    }

    /** The chosen community's kind of shop (its address type). */
    public int getShopType() {
        AddressCommunityEntity community = getCommunity();
        return community == null ? 0 : community.getAddressType();
    }

    /** The signed-in account's key (the login answered it), or null for a guest. */
    public String getAccount() {
        return isLoggedIn() ? AccountManager.getInstance().getKey() : null;
    }

    // ---- counts on this device ----

    /** How many of the goods the cart holds. */
    public int getGoodsCount(String goodsId) {
        synchronized (lock) {
            Integer n = counts.get(goodsId);
            return n == null ? 0 : n;
        }
    }

    public int getQuantity(String goodsId) {
        return getGoodsCount(goodsId);
    }

    public int getCount(String goodsId) {
        return getGoodsCount(goodsId);
    }

    /** Changes the goods' count by delta on this device; returns the new count (never below 0). */
    public int changeLocalCount(ShoppingGoodEntity goods, int delta) {
        synchronized (lock) {
            String id = goods.getGoodsId();
            int n = Math.max(0, getGoodsCount(id) + delta);
            if (n == 0) {
                counts.remove(id);
            } else {
                counts.put(id, n);
            }
            if (!isLoggedIn()) {
                if (n == 0) {
                    localGoods.remove(id);
                } else {
                    localGoods.put(id, n);
                }
            }
            return n;
        }
    }

    public int changeQuantity(ShoppingGoodEntity goods, int delta) {
        return changeLocalCount(goods, delta);
    }

    public int addQuantity(ShoppingGoodEntity goods, int delta) {
        return changeLocalCount(goods, delta);
    }

    public int updateLocalCount(ShoppingGoodEntity goods, int delta) {
        return changeLocalCount(goods, delta);
    }

    public int changeGoodsCount(ShoppingGoodEntity goods, int delta) {
        return changeLocalCount(goods, delta);
    }

    public int add(ShoppingGoodEntity goods, int delta) {
        return changeLocalCount(goods, delta);
    }

    /** How many goods the guest chose that are not on the server yet. */
    public int getCartGoodsCount() {
        synchronized (lock) {
            return localGoods.size();
        }
    }

    /** The goods were merged into the account's cart: they are no longer only here. */
    public void clearMergeState() {
        synchronized (lock) {
            localGoods.clear();
        }
    }

    /** A guest's delete: the goods leave the cart on this device. */
    public void deleteGoods(List<String> goodsIds) {
        removeGoods(goodsIds);
    }

    /** The guest's delete of the ticked goods: the next load prices the cart without them. */
    public void saveSelectedGoods(List<String> goodsIds) {
        removeGoods(goodsIds);
    }

    public void removeGoods(Collection<String> goodsIds) {
        synchronized (lock) {
            for (String id : new ArrayList<>(goodsIds)) {
                removeGoods(id);
            }
        }
    }

    public void removeGoods(String goodsId) {
        synchronized (lock) {
            localGoods.remove(goodsId);
            counts.remove(goodsId);
            selected.remove(goodsId);
        }
    }

    // ---- the cart's count ----

    public int getCartCount() {
        synchronized (lock) {
            if (!isLoggedIn()) {
                int sum = 0;
                for (int n : localGoods.values()) sum += n;
                return sum;
            }
            return cartCount;
        }
    }

    public void setCartCount(int count) {
        cartCount = Math.max(0, count);
    }

    public void reduceCartCount(int count) {
        setCartCount(cartCount - count);
    }

    /** Deleted goods leave the count. */
    public void updateCartCount(int deletedCount) {
        reduceCartCount(deletedCount);
    }

    /** The cart's count: this device's first, then (signed in) the server's. */
    public void loadCartCount(final CartListener listener) {
        listener.onStart();
        int local = getCartCount();
        listener.onCountLoaded(local);
        listener.onCount(local);
        listener.onLocalCount(local);
        listener.onCartCountChanged(local);
        if (!isLoggedIn()) {
            countUpdated(listener, local);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("distributionCommunityId", getDistributionCommunityId());
        ApiClient.request(ApiEndpoint.getCartCount, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return String.class;
            }
        }, false, false, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                int n;
                try {
                    n = Integer.parseInt(String.valueOf(response.getTarget()));
                } catch (NumberFormatException e) {
                    n = 0;
                }
                setCartCount(n);
                countUpdated(listener, n);
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                listener.onFailure();
            }
        });
    }

    private static void countUpdated(CartListener listener, int count) {
        if (count == 0) {
            listener.onCartEmpty();
        }
        listener.onCountUpdated(count);
        listener.onCountChanged(count);
        listener.onRemoteCount(count);
        listener.onCartItemsChanged(count);
    }

    public void fetchCartCount(CartListener listener) {
        loadCartCount(listener);
    }

    /** How many of one goods the cart holds. */
    public void loadGoodsCount(GoodsCountListener listener, String goodsId) {
        listener.onCount(getGoodsCount(goodsId));
    }

    // ---- changes on the server ----

    /**
     * Adds count of the goods to the cart (a negative count takes them out), after the count was
     * changed on this device. A guest's cart has no server side: it succeeds at once.
     */
    public void addGoods(final ShoppingGoodEntity goods, final String goodsId, final int count, final CartOperationListener listener) {
        listener.onCountChanged(count);
        listener.onUpdated(count);
        if (!isLoggedIn()) {
            pendingRefresh = true;
            succeeded(listener, goodsId, getCartCount());
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("amount", String.valueOf(count));
        params.put("distributionCommunityId", getDistributionCommunityId());
        ApiClient.request(ApiEndpoint.addCartGoods, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ShoppingCarEntity.class;
            }
        }, false, false, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                ShoppingCarEntity data = (ShoppingCarEntity) response.getTarget();
                if (data != null) {
                    setCartCount(data.getQuantityAsInt());
                    // the cart screen shows the totals the server worked out again
                    com.zalnetia.core.util.common.EventBus.getInstance().post(new com.zalnetia.shoplib.event.cart.CartPriceChangedEvent(data));
                }
                pendingRefresh = true;
                succeeded(listener, goodsId, getCartCount());
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                listener.onFailure(goods, goodsId, count, msg, error.getCode());
                listener.onAddFailed(goods, goodsId, count, msg, error.getCode());
                listener.onError(goods, goodsId, count, msg, error.getCode());
                listener.onSyncFailed(goods, goodsId, count, msg, error.getCode());
            }
        });
    }

    private void succeeded(CartOperationListener listener, String goodsId, int cartCount) {
        int quantity = getGoodsCount(goodsId);
        listener.onSuccess(goodsId, cartCount);
        listener.onAddSucceeded(goodsId, cartCount);
        listener.onSuccess(quantity);
        listener.onQuantityResult(quantity);
        listener.onQuantityChanged(goodsId, quantity);
    }

    public void addGoods(ShoppingGoodEntity goods, int count, CartOperationListener listener) {
        addGoods(goods, goods.getGoodsId(), count, listener);
    }

    public void addToServer(ShoppingGoodEntity goods, int count, CartOperationListener listener) {
        addGoods(goods, goods.getGoodsId(), count, listener);
    }

    public void addToCart(String goodsId, int count, CartOperationListener listener) {
        ShoppingGoodEntity goods = new ShoppingGoodEntity();
        goods.setGoodsId(goodsId);
        addGoods(goods, goodsId, count, listener);
    }

    /** Sends a change of delta already made on this device (the new count is quantity). */
    public void syncQuantity(ShoppingGoodEntity goods, int delta, int quantity, CartOperationListener listener) {
        addGoods(goods, goods.getGoodsId(), delta, listener);
    }

    /** Sends a change of delta already made on this device, from the cart screen. */
    public void updateQuantity(ShoppingGoodEntity goods, int delta, boolean showError, CartOperationListener listener) {
        addGoods(goods, goods.getGoodsId(), delta, listener);
    }

    /** The goods changed: the shop's home loads the cart again at its next refresh. */
    public void markUpdated(String goodsId, boolean updated) {
        if (updated) pendingRefresh = true;
    }

    public void markAdded(String goodsId, boolean added) {
        markUpdated(goodsId, added);
    }

    public void updateGoodsState(String goodsId, boolean updated) {
        markUpdated(goodsId, updated);
    }

    public boolean hasPendingRefresh() {
        return pendingRefresh;
    }

    /** Loads the signed-in user's cart from the server again (a guest's is here already). */
    public void refresh(final ApiCallback callback) {
        pendingRefresh = false;
        if (!isLoggedIn()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        String check = getCheckGoodsInfo();
        if (check.length() > 0) {
            params.put("checkGoodsInfo", check);
        }
        params.put("distributionCommunityId", getDistributionCommunityId());
        ApiClient.request(ApiEndpoint.getCartInfo, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ShoppingCarEntity.class;
            }
        }, false, false, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                saveCart((ShoppingCarEntity) response.getTarget());
                if (callback != null) callback.onSuccess(response);
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                if (callback != null) callback.onFailure(error, msg);
            }
        });
    }

    /** The community changed: the counts known belong to the old one's cart. */
    public void syncCart(ApiCallback callback) {
        synchronized (lock) {
            counts.clear();
            if (!isLoggedIn()) {
                counts.putAll(localGoods);
            }
            cart = null;
        }
        refresh(callback);
    }

    // ---- the cart the server priced ----

    /** Keeps the cart the server answered: its goods' counts (goods not in it have none), checkout selection and count. */
    public void saveCart(ShoppingCarEntity data) {
        if (data == null) {
            return;
        }
        synchronized (lock) {
            cart = data;
            counts.clear();
            for (ShoppingGoodEntity goods : data.getAllGoodsList()) {
                counts.put(goods.getGoodsId(), goods.getQuantityAsInt());
                selected.put(goods.getGoodsId(), goods.isSelect());
            }
            if (isLoggedIn()) {
                cartCount = data.getQuantityAsInt();
            }
        }
    }

    public void setCartData(ShoppingCarEntity data) {
        saveCart(data);
    }

    public ShoppingCarEntity getCart() {
        return cart;
    }

    // ---- the checkout selection ----

    public boolean isSelected(String goodsId) {
        synchronized (lock) {
            Boolean b = selected.get(goodsId);
            return b == null || b;
        }
    }

    public void setGoodsSelected(String goodsId, boolean isSelected) {
        synchronized (lock) {
            selected.put(goodsId, isSelected);
        }
    }

    // ---- goods infos ----

    private static String toJson(Map<String, Integer> goods) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : goods.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goodsId", e.getKey());
            item.put("amount", e.getValue());
            list.add(item);
        }
        return new Gson().toJson(list);
    }

    /** The guest's goods with their counts. */
    public String getGoodsInfo() {
        synchronized (lock) {
            return toJson(localGoods);
        }
    }

    /** The guest's goods to merge into the account's cart. */
    public String getSelectedGoodsInfo() {
        return getGoodsInfo();
    }

    /** The guest's goods that are selected for checkout. */
    public String getAllCheckGoodsInfo() {
        synchronized (lock) {
            Map<String, Integer> checked = new LinkedHashMap<>();
            for (Map.Entry<String, Integer> e : localGoods.entrySet()) {
                if (isSelected(e.getKey())) checked.put(e.getKey(), e.getValue());
            }
            return toJson(checked);
        }
    }

    /**
     * The cart's goods that are selected for checkout, those added since the cart was last loaded
     * included, or "" before any cart was loaded (the server then keeps the selection it has).
     */
    public String getCheckGoodsInfo() {
        synchronized (lock) {
            if (cart == null) {
                return "";
            }
            Map<String, Integer> checked = new LinkedHashMap<>();
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                if (isSelected(e.getKey())) checked.put(e.getKey(), e.getValue());
            }
            return toJson(checked);
        }
    }

    /** The goods to order: the loaded cart's selected goods that can still be bought. */
    public String getOrderGoodsInfo() {
        synchronized (lock) {
            if (cart == null) {
                return "";
            }
            Map<String, Integer> order = new LinkedHashMap<>();
            for (ShoppingGoodEntity goods : cart.getAllGoodsList()) {
                if (isSelected(goods.getGoodsId()) && !goods.isStatusDown()) {
                    order.put(goods.getGoodsId(), getGoodsCount(goods.getGoodsId()));
                }
            }
            return toJson(order);
        }
    }

    /** The given goods with their counts. */
    public String buildGoodsJson(List<String> goodsIds) {
        synchronized (lock) {
            Map<String, Integer> goods = new LinkedHashMap<>();
            for (String id : goodsIds) {
                goods.put(id, getGoodsCount(id));
            }
            return toJson(goods);
        }
    }
}
