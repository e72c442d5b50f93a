/*
 * Keeps the server in s when register runs, and every instance helper reads it. Cart handlers
 * change "shop_cart" rows through add, which rejects goods that are off the shelf and checks
 * inventory and amountLimit against the new total. They then answer through cart(), which counts
 * every quantity but sums money only for selected goods on sale. createStoreOrder prices goods via
 * orderGoods and adds delivery only for distributionType "1". It takes off the user's unused
 * coupon, capped at the total, and marks that coupon used. It then stores the order and its goods
 * and clears those goods from the user's cart. setStatus refuses to change an order that is not in
 * the expected status.
 */
package com.zalnetia.stub;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints of the shop's cart, orders, payment and coupons. State:
 * "shop_goods" (id = goods id, goodsName, price in thousandths of a yuan, inventory, status "0" when
 * taken off the shelf, amountLimit), "shop_store" (distributionCommunityId, delivery settings),
 * "shop_cart" (session, goodsId, quantity, isSelect), "shop_order", "shop_order_goods",
 * "shop_coupon" (a coupon on offer) and "shop_user_coupon" (one a user received), "shop_integral" (session,
 * userIntegral: a user's points; a goods' "integralDeductionAmount" is what points take off one of it); an order's shop phone is
 * the "serviceCalls" of the "shop_provider" of its first goods.
 * The cart's totals and an order's amounts are worked out here from the goods' prices.
 */
public class ShopOrdersEndpoints implements StubServer.Endpoints {
    private StubServer s;

    @Override
    public void register(StubServer server) {
        s = server;
        server.on("shop/cart/getCartInfo", p -> {
            applyChecks(user(p), p.get("checkGoodsInfo"));
            return cart(p.get("session") == null ? new ArrayList<>() : s.where("shop_cart", "session", user(p)));
        });
        server.on("shop/cart/getCartInfoByGoodsInfo", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            List<String> checked = ids(p.get("checkGoodsInfo"));
            for (Map<String, Object> g : goodsInfo(p.get("goodsInfo"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("goodsId", g.get("goodsId"));
                row.put("quantity", num(g.get("amount")));
                row.put("isSelect", String.valueOf(checked.contains(String.valueOf(g.get("goodsId")))));
                rows.add(row);
            }
            return cart(rows);
        });
        server.on("shop/cart/mergeCartGoods", p -> {
            String user = user(p);
            for (Map<String, Object> g : goodsInfo(p.get("goodsInfo"))) {
                add(user, String.valueOf(g.get("goodsId")), num(g.get("amount")));
            }
            applyChecks(user, p.get("checkGoodsInfo"));
            return cart(s.where("shop_cart", "session", user));
        });
        server.on("shop/cart/addCartGoods", p -> {
            String user = user(p);
            add(user, StubServer.need(p, "goodsId"), StubServer.parseInt(p.get("amount"), 1));
            return cart(s.where("shop_cart", "session", user));
        });
        server.on("shop/order/checkOrderInfo", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : goodsInfo(StubServer.need(p, "goodsInfo"))) {
                Map<String, Object> goods = goods(String.valueOf(g.get("goodsId")));
                if ("0".equals(String.valueOf(goods.get("status")))) throw new StubServer.Failure(4202, "商品已下架");
                if (num(g.get("amount")) > num(goods.get("inventory"))) throw new StubServer.Failure(4201, "商品库存不足");
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("goodsId", g.get("goodsId"));
                row.put("quantity", num(g.get("amount")));
                row.put("isSelect", "true");
                rows.add(row);
            }
            return cart(rows);
        });
        server.on("shop/cart/getCartCount", p -> {
            int n = 0;
            for (Map<String, Object> r : s.where("shop_cart", "session", user(p))) n += num(r.get("quantity"));
            return String.valueOf(n);
        });
        server.on("shop/cart/delCartGoodsArray", p -> {
            String user = user(p);
            for (String id : StubServer.need(p, "goodsIds").split(",")) {
                s.table("shop_cart").removeIf(r -> user.equals(r.get("session")) && id.equals(r.get("goodsId")));
            }
            return cart(s.where("shop_cart", "session", user));
        });
        server.on("shop/store/getStoreInfo", p -> {
            Map<String, Object> store = s.first("shop_store", "distributionCommunityId", p.get("distributionCommunityId"));
            if (store == null) throw new StubServer.Failure(7001, "当前小区暂无商店");
            return store;
        });
        server.on("shop/order/getPayInfo", p -> {
            Map<String, Object> data = new LinkedHashMap<>();
            List<Map<String, Object>> goods = new ArrayList<>();
            int total = 0;
            int deduction = 0;
            for (Map<String, Object> g : goodsInfo(StubServer.need(p, "goodsInfo"))) {
                Map<String, Object> item = orderGoods(g);
                total += num(item.get("totalAmount"));
                deduction += num(item.get("amount")) * num(goods(String.valueOf(g.get("goodsId"))).get("integralDeductionAmount"));
                goods.add(item);
            }
            // the points block comes only to a user who has points
            Map<String, Object> points = s.first("shop_integral", "session", user(p));
            if (points != null) {
                Map<String, Object> integral = new LinkedHashMap<>();
                integral.put("userIntegral", String.valueOf(points.get("userIntegral")));
                integral.put("integralDeductionAmount", String.valueOf(deduction));
                data.put("integral", integral);
            }
            Map<String, Object> store = s.first("shop_store", "distributionCommunityId", p.get("distributionCommunityId"));
            int delivery = store == null ? 0 : num(store.get("distributionAmount"));
            data.put("goodsList", goods);
            data.put("totalAmount", String.valueOf(total));
            data.put("distributionAmount", String.valueOf(delivery));
            data.put("payAmount", String.valueOf(total + delivery));
            // the app reads "haveAddressFlag" into its emptyAddressFlag: true asks to add an address
            data.put("haveAddressFlag", s.where("shop_address", "session", user(p)).isEmpty());
            List<Map<String, Object>> usable = new ArrayList<>();
            for (Map<String, Object> c : s.where("shop_user_coupon", "session", user(p))) {
                if ("0".equals(String.valueOf(c.get("status"))) && num(c.get("orderMoney")) <= total) usable.add(c);
            }
            data.put("couponList", usable);
            return data;
        });
        server.on("shop/order/createStoreOrder", p -> {
            String user = user(p);
            if (StubServer.need(p, "distributionType").equals("1")) StubServer.need(p, "address");
            int total = 0;
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : goodsInfo(StubServer.need(p, "goodsInfo"))) {
                Map<String, Object> item = orderGoods(g);
                total += num(item.get("totalAmount"));
                goods.add(item);
            }
            Map<String, Object> store = s.first("shop_store", "distributionCommunityId", p.get("distributionCommunityId"));
            int delivery = "1".equals(p.get("distributionType")) && store != null ? num(store.get("distributionAmount")) : 0;
            int discount = 0;
            Map<String, Object> coupon = s.first("shop_user_coupon", "userCardId", p.get("userCardPackageId"));
            if (coupon != null && user.equals(coupon.get("session")) && "0".equals(String.valueOf(coupon.get("status")))) {
                discount = Math.min(num(coupon.get("faceValue")), total);
                coupon.put("status", "1");
            }
            Map<String, Object> order = new LinkedHashMap<>(p);
            order.remove("goodsInfo");
            order.put("session", user);
            order.put("status", 1);
            order.put("payStatus", 0);
            order.put("totalAmount", String.valueOf(total));
            order.put("distributionAmount", String.valueOf(delivery));
            order.put("couponAmount", String.valueOf(discount));
            order.put("payAmount", total + delivery - discount);
            order.put("orderNo", "SO" + (s.table("shop_order").size() + 1));
            order = s.insert("shop_order", order);
            for (Map<String, Object> item : goods) {
                item.put("orderId", order.get("id"));
                s.insert("shop_order_goods", item);
                String id = String.valueOf(item.get("goodsId"));
                s.table("shop_cart").removeIf(r -> user.equals(r.get("session")) && id.equals(r.get("goodsId")));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderId", order.get("id"));
            data.put("payAmount", order.get("payAmount"));
            return data;
        });
        server.on("shop/order/getStoreOrderDetail", p -> order(StubServer.need(p, "orderId")));
        server.on("shop/order/getStoreOrderList", p -> {
            List<Object> orders = new ArrayList<>();
            List<Map<String, Object>> mine = s.where("shop_order", "session", user(p));
            for (int i = mine.size() - 1; i >= 0; i--) {
                if (!isGroup(mine.get(i))) orders.add(order(String.valueOf(mine.get(i).get("id"))));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("ordersList", StubServer.page(orders, p, "pageNo", "pageSize"));
            return data;
        });
        // Pre-sell group orders are rows of "shop_order" marked "groupPreSale", listed apart.
        server.on("shop/groupPreSale/getGroupPreSaleOrderList", p -> {
            List<Object> orders = new ArrayList<>();
            List<Map<String, Object>> mine = s.where("shop_order", "session", user(p));
            for (int i = mine.size() - 1; i >= 0; i--) {
                if (isGroup(mine.get(i))) orders.add(groupOrder(String.valueOf(mine.get(i).get("id"))));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("dataList", StubServer.page(orders, p, "pageNo", "pageSize"));
            return data;
        });
        server.on("shop/groupPreSale/getGroupPreSaleOrderDetail", p -> groupOrder(StubServer.need(p, "orderId")));
        // The payment service is not rebuilt: the prepaid order is opened, and the order stays unpaid.
        server.on("shop/order/storePay", p -> {
            Map<String, Object> order = s.first("shop_order", "id", StubServer.need(p, "orderId"));
            if (order == null) throw new StubServer.Failure(1, "订单不存在");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("prepayid", "prepay-" + order.get("id"));
            data.put("packageValue", "Sign=WXPay");
            return data;
        });
        // A paid order asked back with a reason waits for the shop (6); an unpaid one is cancelled (5).
        server.on("shop/order/cancelStoreOrder", p -> {
            Map<String, Object> o = s.first("shop_order", "id", StubServer.need(p, "orderId"));
            boolean paid = o != null && num(o.get("payStatus")) == 2;
            Object done = setStatus(p, paid ? 6 : 5, 1);
            o.put("cancelReason", p.get("cancelReason"));
            return done;
        });
        server.on("shop/order/cancelApplication", p -> setStatus(p, 1, 6));
        server.on("shop/order/receivingOrder", p -> {
            setStatus(p, 3, 2);
            return done();
        });
        server.on("shop/order/remindOrder", p -> {
            order(StubServer.need(p, "orderId"));
            return done();
        });
        // The store's delivery hours for the community: the days ahead it delivers on, from its
        // start to its end time, and how long an order takes; "nowLong" is the server's clock.
        server.on("shop/dispatching/getDistributionDay", p -> {
            Map<String, Object> store = s.first("shop_store", "distributionCommunityId", StubServer.need(p, "communityId"));
            if (store == null) throw new StubServer.Failure(7001, "当前小区暂无商店");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", store.get("id"));
            data.put("storeId", store.get("id"));
            data.put("distributionStartTime", value(store, "distributionStartTime", "08:00"));
            data.put("distributionEndTime", value(store, "distributionEndTime", "20:00"));
            data.put("defaultFinishTime", value(store, "defaultFinishTime", "60"));
            data.put("distributionDay", value(store, "distributionDay", "2"));
            data.put("nowLong", String.valueOf(System.currentTimeMillis()));
            return data;
        });
        server.on("shop/address/getDefaultAddress", p -> {
            Map<String, Object> found = null;
            for (Map<String, Object> a : s.where("shop_address", "session", user(p))) {
                if (found == null || "true".equals(String.valueOf(a.get("defaultAddress")))) found = a;
            }
            return found;
        });
        // Coupons pushed to the user (rows of "shop_user_coupon" with "pushed" set by the back office)
        // come once: the answer marks them shown.
        server.on("shop/coupon/getCouponPush", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            String max = "0";
            for (Map<String, Object> c : s.where("shop_user_coupon", "session", user(p))) {
                if (!"true".equals(String.valueOf(c.get("pushed")))) continue;
                c.put("pushed", "shown");
                Map<String, Object> item = new LinkedHashMap<>(c);
                item.put("userCardPackageId", c.get("userCardId"));
                item.put("cardCouponId", c.get("couponId"));
                list.add(item);
                max = String.valueOf(c.get("id"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", list.size());
            data.put("dataList", list);
            data.put("createTimeStampMax", max);
            return data;
        });
        server.on("shop/coupon/getMyStoreCoupons", p -> coupons(p, "0"));
        server.on("shop/coupon/getInvalidStoreCoupons", p -> coupons(p, "1"));
        server.on("shop/coupon/getThematicCoupons", p -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", StubServer.page(s.where("shop_coupon", "thematicActivityId", p.get("thematicActivityId")), p, "pageNo", "pageSize"));
            // the subject's pictures, as the goods subject answers them ("shop_thematic" of ShopGoodsEndpoints)
            Map<String, Object> thematic = s.first("shop_thematic", "thematicId", p.get("thematicActivityId"));
            data.put("imageList", thematic == null || thematic.get("imageList") == null ? new ArrayList<>() : thematic.get("imageList"));
            return data;
        });
        server.on("shop/coupon/getStoreCouponDetail", p -> {
            String table = "0".equals(p.get("type")) ? "shop_coupon" : "shop_user_coupon";
            String key = "0".equals(p.get("type")) ? "couponId" : "userCardId";
            Map<String, Object> c = s.first(table, key, StubServer.need(p, "userCardId"));
            if (c == null) throw new StubServer.Failure(1, "优惠券不存在");
            return c;
        });
        server.on("shop/coupon/receiveStoreCoupon", p -> {
            Map<String, Object> c = s.first("shop_coupon", "couponId", StubServer.need(p, "couponId"));
            if (c == null) throw new StubServer.Failure(1, "优惠券不存在");
            int stock = num(c.get("stock"));
            if (stock <= 0) throw new StubServer.Failure(1, "已被领光");
            c.put("stock", String.valueOf(stock - 1));
            Map<String, Object> mine = new LinkedHashMap<>(c);
            mine.remove("id");
            mine.put("session", user(p));
            mine.put("status", "0");
            mine = s.insert("shop_user_coupon", mine);
            mine.put("userCardId", mine.get("id"));
            return mine;
        });
    }

    private static String user(Map<String, String> p) {
        return p.get("session") == null ? "guest" : p.get("session");
    }

    private static Object value(Map<String, Object> row, String key, String def) {
        return row.get(key) == null ? def : String.valueOf(row.get(key));
    }

    private static int num(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        return StubServer.parseInt(o == null ? null : String.valueOf(o), 0);
    }

    private static List<Map<String, Object>> goodsInfo(String json) {
        if (json == null || json.trim().isEmpty()) return new ArrayList<>();
        return StubServer.GSON.fromJson(json, new TypeToken<List<Map<String, Object>>>() {}.getType());
    }

    private static List<String> ids(String json) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> g : goodsInfo(json)) out.add(String.valueOf(g.get("goodsId")));
        return out;
    }

    private Map<String, Object> goods(String id) throws StubServer.Failure {
        Map<String, Object> g = s.first("shop_goods", "id", id);
        if (g == null) throw new StubServer.Failure(4202, "商品已下架");
        return g;
    }

    /** Adds count of the goods to the user's cart (a negative count takes some out). */
    private void add(String user, String goodsId, int count) throws StubServer.Failure {
        Map<String, Object> g = goods(goodsId);
        if ("0".equals(String.valueOf(g.get("status")))) throw new StubServer.Failure(4202, "商品已下架");
        Map<String, Object> row = null;
        for (Map<String, Object> r : s.where("shop_cart", "session", user)) if (goodsId.equals(r.get("goodsId"))) row = r;
        int quantity = (row == null ? 0 : num(row.get("quantity"))) + count;
        if (quantity > num(g.get("inventory"))) throw new StubServer.Failure(4201, "商品库存不足");
        int limit = num(g.get("amountLimit"));
        if (limit > 0 && quantity > limit) throw new StubServer.Failure(4203, "购买数量不能超过限购数量");
        if (row == null && quantity > 0) {
            row = new LinkedHashMap<>();
            row.put("session", user);
            row.put("goodsId", goodsId);
            row.put("isSelect", "true");
            row.put("quantity", quantity);
            s.insert("shop_cart", row);
        } else if (row != null && quantity <= 0) {
            s.table("shop_cart").remove(row);
        } else if (row != null) {
            row.put("quantity", quantity);
        }
    }

    /** The check info names the goods selected for checkout; the others are not. */
    private void applyChecks(String user, String checkGoodsInfo) {
        if (checkGoodsInfo == null || checkGoodsInfo.trim().isEmpty()) return;
        List<String> checked = ids(checkGoodsInfo);
        for (Map<String, Object> r : s.where("shop_cart", "session", user)) {
            r.put("isSelect", String.valueOf(checked.contains(String.valueOf(r.get("goodsId")))));
        }
    }

    /** The cart of the rows: one group, its goods, and the totals of the selected goods on sale. */
    private Map<String, Object> cart(List<Map<String, Object>> rows) throws StubServer.Failure {
        List<Map<String, Object>> goodsList = new ArrayList<>();
        int count = 0, money = 0, selected = 0;
        for (Map<String, Object> r : rows) {
            Map<String, Object> g = goods(String.valueOf(r.get("goodsId")));
            int q = num(r.get("quantity"));
            boolean down = "0".equals(String.valueOf(g.get("status")));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goodsId", r.get("goodsId"));
            item.put("goodsName", g.get("goodsName"));
            item.put("price", String.valueOf(g.get("price")));
            item.put("inventory", String.valueOf(g.get("inventory")));
            item.put("sales", value(g, "sales", "0"));
            item.put("ifFlashSale", value(g, "ifFlashSale", "0"));
            item.put("flashInventory", value(g, "flashInventory", "0"));
            item.put("amountLimit", g.get("amountLimit") == null ? "0" : String.valueOf(g.get("amountLimit")));
            item.put("status", down ? "0" : "1");
            item.put("quantity", String.valueOf(q));
            item.put("isSelect", String.valueOf(r.get("isSelect")));
            goodsList.add(item);
            count += q;
            if ("true".equals(String.valueOf(r.get("isSelect"))) && !down) {
                money += q * num(g.get("price"));
                selected++;
            }
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("activityType", "0");
        group.put("goodsList", goodsList);
        List<Object> groups = new ArrayList<>();
        if (!goodsList.isEmpty()) groups.add(group);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cartGoodsList", groups);
        data.put("totalCount", String.valueOf(count));
        data.put("totalMoney", String.valueOf(money));
        data.put("ifCanOrder", selected > 0 ? "1" : "0");
        data.put("distributionStr", selected > 0 ? "" : "请选择商品");
        return data;
    }

    /** One goods of an order at the price on sale, with the count bought. */
    private Map<String, Object> orderGoods(Map<String, Object> info) throws StubServer.Failure {
        Map<String, Object> g = goods(String.valueOf(info.get("goodsId")));
        int amount = num(info.get("amount"));
        if (amount > num(g.get("inventory"))) throw new StubServer.Failure(4201, g.get("goodsName") + "库存不足");
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("goodsId", info.get("goodsId"));
        item.put("name", g.get("goodsName"));
        item.put("price", num(g.get("price")));
        item.put("amount", amount);
        item.put("totalAmount", amount * num(g.get("price")));
        return item;
    }

    private Map<String, Object> order(String orderId) throws StubServer.Failure {
        Map<String, Object> o = s.first("shop_order", "id", orderId);
        if (o == null) throw new StubServer.Failure(1, "订单不存在");
        Map<String, Object> out = new LinkedHashMap<>(o);
        out.put("orderId", o.get("id"));
        List<Map<String, Object>> goods = s.where("shop_order_goods", "orderId", orderId);
        int count = 0;
        for (Map<String, Object> g : goods) count += num(g.get("amount"));
        out.put("goodsList", goods);
        out.put("goodsTotalNum", String.valueOf(count));
        Map<String, Object> g = goods.isEmpty() ? null : s.first("shop_goods", "id", goods.get(0).get("goodsId"));
        Map<String, Object> provider = g == null ? null : s.first("shop_provider", "providersId", g.get("providersId"));
        out.put("providersTel", provider == null ? "" : provider.get("serviceCalls"));
        return out;
    }

    private static boolean isGroup(Map<String, Object> order) {
        return "true".equals(String.valueOf(order.get("groupPreSale")));
    }

    /**
     * A group order with its pre-sell goods: the goods' group settings (minimumSuccessGroupGoodsNumber,
     * maximumSales, endTime...) as the back office set them, and the group's progress counted from
     * the amounts of the goods in all paid group orders.
     */
    private Map<String, Object> groupOrder(String orderId) throws StubServer.Failure {
        Map<String, Object> out = order(orderId);
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> item : s.where("shop_order_goods", "orderId", orderId)) {
            Map<String, Object> g = new LinkedHashMap<>(goods(String.valueOf(item.get("goodsId"))));
            int sold = 0;
            for (Map<String, Object> o : s.table("shop_order")) {
                if (!isGroup(o) || num(o.get("payStatus")) != 2) continue;
                for (Map<String, Object> x : s.where("shop_order_goods", "orderId", o.get("id"))) {
                    if (String.valueOf(item.get("goodsId")).equals(String.valueOf(x.get("goodsId")))) sold += num(x.get("amount"));
                }
            }
            g.put("amount", String.valueOf(item.get("amount")));
            g.put("price", String.valueOf(item.get("price")));
            g.put("cumulativeSales", sold);
            g.put("groupStatus", sold >= num(g.get("minimumSuccessGroupGoodsNumber")) ? 1 : 0);
            g.put("systemTime", System.currentTimeMillis());
            goods.add(g);
        }
        out.put("goodsList", goods);
        return out;
    }

    /** Moves the order from the status it must have to the next one. */
    private Object setStatus(Map<String, String> p, int to, int from) throws StubServer.Failure {
        Map<String, Object> o = s.first("shop_order", "id", StubServer.need(p, "orderId"));
        if (o == null) throw new StubServer.Failure(1, "订单不存在");
        if (num(o.get("status")) != from) throw new StubServer.Failure(1, "订单状态已改变");
        o.put("status", to);
        return done();
    }

    private static Map<String, Object> done() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        return m;
    }

    /** The user's coupons of the status ("0" usable, "1" expired or used). */
    private Map<String, Object> coupons(Map<String, String> p, String status) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : s.where("shop_user_coupon", "session", user(p))) {
            if (status.equals(String.valueOf(c.get("status")))) list.add(c);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("failNum", "0".equals(status) ? "0" : String.valueOf(list.size()));
        return data;
    }
}
