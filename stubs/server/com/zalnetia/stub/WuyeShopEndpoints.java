package com.zalnetia.stub;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints of the newer shops (part wuye-shop).
 * Opti shop: "opti_goods" (id, store_name, image, price, ot_price, stock, sales, cate_id, is_best,
 * is_hot, description), "opti_cate" (id, pid, cate_name), "opti_banner", "opti_cart" (product_id,
 * cart_num, product_attr_unique), "opti_order", "opti_coupon" (coupon_price, use_min_price,
 * remain_count), "opti_user_coupon", "opti_refund_reason" (text).
 * Strict shop: "yx_category" (id, name, superCategoryId), "yx_product" (id, name, primaryPicUrl,
 * listPicUrl, simpleDesc, categoryId, isHot, isBest, skuList [{id, price, displayString}]),
 * "yx_cart" (skuId, spuId, cartNum), "yx_order", "yx_package" (orderId, expressDetailInfos).
 * Home coupons and orders: "home_coupon", "home_order"; gift cards: "gift_card" (cardNo, code,
 * money, used). Cart totals and order amounts are worked out here from the goods' prices.
 */
public class WuyeShopEndpoints implements StubServer.Endpoints {
    private StubServer s;

    @Override
    public void register(StubServer server) {
        s = server;
        // ---- Opti shop ----
        server.on("api/auth_api/index", p -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("banner", s.table("opti_banner"));
            m.put("menus", s.table("opti_menu"));
            m.put("best", s.where("opti_goods", "is_best", "1"));
            m.put("hot", s.where("opti_goods", "is_hot", "1"));
            return m;
        });
        server.on("api/auth_api/get_pid_cate", p -> s.where("opti_cate", "pid", p.getOrDefault("id", "0")));
        server.on("api/auth_api/get_product_list", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : s.table("opti_goods")) {
                if (has(p, "cid") && !p.get("cid").equals(str(g.get("cate_id")))) continue;
                if ("1".equals(p.get("best")) && !"1".equals(str(g.get("is_best")))) continue;
                if ("1".equals(p.get("hot")) && !"1".equals(str(g.get("is_hot")))) continue;
                if (has(p, "keyword") && !str(g.get("store_name")).contains(p.get("keyword"))) continue;
                rows.add(g);
            }
            return StubServer.page(rows, p, "page", "limit");
        });
        server.on("api/auth_api/details", p -> {
            Map<String, Object> g = goods(StubServer.need(p, "id"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", g.get("id"));
            m.put("storeInfo", g);
            m.put("productAttr", new ArrayList<>());
            m.put("productValue", new LinkedHashMap<>());
            return m;
        });
        server.on("api/auth_api/set_cart", p -> {
            String productId = StubServer.need(p, "productId");
            Map<String, Object> g = goods(productId);
            int num = StubServer.parseInt(p.get("cartNum"), 1);
            if (num > num(g.get("stock"))) throw new StubServer.Failure(1, "库存不足");
            Map<String, Object> row = s.first("opti_cart", "product_id", productId);
            if (row == null) {
                row = new LinkedHashMap<>();
                row.put("product_id", productId);
                row.put("product_attr_unique", p.getOrDefault("uniqueId", ""));
                row.put("cart_num", num);
                row = s.insert("opti_cart", row);
            } else {
                row.put("cart_num", num);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cartId", row.get("id"));
            return m;
        });
        server.on("api/auth_api/remove_cart", p -> {
            for (String id : StubServer.need(p, "ids").split(",")) s.delete("opti_cart", "id", id.trim());
            return new ArrayList<>();
        });
        server.on("api/auth_api/get_cart_list", p -> {
            List<Map<String, Object>> valid = new ArrayList<>(), invalid = new ArrayList<>();
            for (Map<String, Object> c : s.table("opti_cart")) {
                Map<String, Object> g = s.first("opti_goods", "id", c.get("product_id"));
                Map<String, Object> item = cartItem(c, g);
                (g == null || num(g.get("stock")) <= 0 ? invalid : valid).add(item);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("valid", valid);
            m.put("invalid", invalid);
            return m;
        });
        server.on("api/auth_api/get_cart_num", p -> {
            int amount = 0;
            for (Map<String, Object> c : s.table("opti_cart")) amount += num(c.get("cart_num"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cartNum", s.table("opti_cart").size());
            m.put("cartAmount", amount);
            return m;
        });
        server.on("api/auth_api/confirm_order", p -> {
            String cartIds = StubServer.need(p, "cartIds");
            List<Map<String, Object>> items = new ArrayList<>();
            double total = 0;
            for (String id : cartIds.split(",")) {
                Map<String, Object> c = s.first("opti_cart", "id", id.trim());
                if (c == null) throw new StubServer.Failure(1, "购物车商品不存在");
                Map<String, Object> item = cartItem(c, goods(str(c.get("product_id"))));
                total += dbl(item.get("truePrice")) * num(c.get("cart_num"));
                items.add(item);
            }
            Map<String, Object> key = new LinkedHashMap<>();
            key.put("cartIds", cartIds);
            key = s.insert("opti_order_key", key);
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("storePostage", 0);
            group.put("storeFreePostage", 0);
            group.put("totalPrice", round(total));
            List<Map<String, Object>> usable = new ArrayList<>();
            for (Map<String, Object> uc : s.where("opti_user_coupon", "is_use", 0)) {
                if (dbl(uc.get("use_min_price")) <= total) usable.add(uc);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cartIds", cartIds);
            m.put("cartInfo", items);
            m.put("priceGroup", group);
            m.put("usableCoupon", usable);
            m.put("orderKey", str(key.get("id")));
            m.put("integralBalance", 0);
            return m;
        });
        server.on("api/auth_api/create_order", p -> {
            Map<String, Object> key = s.first("opti_order_key", "id", StubServer.need(p, "key"));
            if (key == null) throw new StubServer.Failure(1, "订单已过期");
            List<Map<String, Object>> items = new ArrayList<>();
            double total = 0;
            int count = 0;
            for (String id : str(key.get("cartIds")).split(",")) {
                Map<String, Object> c = s.first("opti_cart", "id", id.trim());
                if (c == null) continue;
                Map<String, Object> item = cartItem(c, goods(str(c.get("product_id"))));
                total += dbl(item.get("truePrice")) * num(c.get("cart_num"));
                count += num(c.get("cart_num"));
                items.add(item);
                s.delete("opti_cart", "id", id.trim());
            }
            double pay = total;
            Map<String, Object> coupon = has(p, "couponId") ? s.first("opti_user_coupon", "id", p.get("couponId")) : null;
            if (coupon != null) {
                pay = Math.max(0, total - dbl(coupon.get("coupon_price")));
                coupon.put("is_use", 1);
            }
            s.delete("opti_order_key", "id", key.get("id"));
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("cartInfo", items);
            order.put("total_num", count);
            order.put("total_price", round(total));
            order.put("total_postag", 0);
            order.put("pay_price", round(pay));
            order.put("pay_postage", 0);
            order.put("mark", p.get("mark"));
            order.put("real_name", p.get("addressRealName"));
            order.put("user_phone", p.get("addressPhone"));
            order.put("user_address", str(p.get("addressProvince")) + str(p.get("addressCity")) + str(p.get("addressDetail")));
            order.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            order.put("_status", status(0, "未支付"));
            order = s.insert("opti_order", order);
            order.put("order_id", str(order.get("id")));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("orderId", order.get("order_id"));
            result.put("payPrice", String.valueOf(round(pay)));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", "WEIXIN");
            m.put("result", result);
            return m;
        });
        server.on("api/auth_api/get_user_order_list", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            int type = StubServer.parseInt(p.get("type"), -99);
            for (Map<String, Object> o : s.table("opti_order")) {
                if (type != -99 && type != typeOf(o)) continue;
                rows.add(o);
            }
            return StubServer.page(rows, p, "page", "limit");
        });
        server.on("api/auth_api/get_order", p -> order(StubServer.need(p, "id")));
        server.on("api/auth_api/pay_order", p -> {
            Map<String, Object> o = order(StubServer.need(p, "id"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("orderId", o.get("order_id"));
            result.put("payPrice", String.valueOf(o.get("pay_price")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", "WEIXIN");
            m.put("result", result);
            return m;
        });
        server.on("api/auth_api/get_refund_reason", p -> {
            List<Object> reasons = new ArrayList<>();
            for (Map<String, Object> r : s.table("opti_refund_reason")) reasons.add(r.get("text"));
            return reasons;
        });
        server.on("api/auth_api/apply_order_refund", p -> {
            Map<String, Object> o = order(StubServer.need(p, "id"));
            String reason = StubServer.need(p, "text");
            o.put("refund_reason_wap", reason);
            o.put("refund_reason_wap_explain", p.get("refund_reason_wap_explain"));
            o.put("refund_reason_time", String.valueOf(System.currentTimeMillis() / 1000));
            o.put("refund_price", o.get("pay_price"));
            o.put("_status", status(-1, "申请退款中"));
            return new LinkedHashMap<>();
        });
        server.on("api/auth_api/user_take_order", p -> {
            order(StubServer.need(p, "id")).put("_status", status(3, "已完成"));
            return new ArrayList<>();
        });
        server.on("api/auth_api/user_remove_order", p -> {
            s.delete("opti_order", "order_id", StubServer.need(p, "id"));
            return new ArrayList<>();
        });
        server.on("api/auth_api/get_issue_coupon_list", p -> s.table("opti_coupon"));
        server.on("api/auth_api/user_get_coupon", p -> {
            Map<String, Object> c = s.first("opti_coupon", "id", StubServer.need(p, "id"));
            if (c == null) throw new StubServer.Failure(1, "优惠券不存在");
            if (num(c.get("remain_count")) <= 0) throw new StubServer.Failure(1, "优惠券已领完");
            c.put("remain_count", num(c.get("remain_count")) - 1);
            Map<String, Object> uc = new LinkedHashMap<>(c);
            uc.remove("id");
            uc.put("coupon_id", c.get("id"));
            uc.put("is_use", 0);
            s.insert("opti_user_coupon", uc);
            return new ArrayList<>();
        });
        server.on("api/auth_api/get_use_coupons", p -> s.where("opti_user_coupon", "is_use", StubServer.parseInt(p.get("types"), 0) == 2 ? 1 : 0));

        // ---- Strict shop ----
        server.on("app/non/yanxuan/getApiIndex", p -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("banner", s.table("yx_banner"));
            m.put("best", s.where("yx_product", "isBest", "1"));
            m.put("hot", s.where("yx_product", "isHot", "1"));
            return m;
        });
        server.on("app/non/yanxuan/getCategorys", p -> s.where("yx_category", "superCategoryId", p.getOrDefault("superCategoryId", "0")));
        server.on("app/non/yanxuan/getCategoryBatchs", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : s.table("yx_product")) {
                String cat = p.get("categoryId");
                if (cat != null && !"0".equals(cat) && !cat.equals(str(g.get("categoryId"))) && !cat.equals(str(g.get("superCategoryId")))) continue;
                rows.add(g);
            }
            return StubServer.page(rows, p, "pageIndex", "pageSize");
        });
        server.on("app/non/yanxuan/getHotBatch", p -> StubServer.page(s.where("yx_product", "isHot", "1"), p, "pageIndex", "pageSize"));
        server.on("app/non/yanxuan/getRecommendBatch", p -> StubServer.page(s.where("yx_product", "isBest", "1"), p, "pageIndex", "pageSize"));
        server.on("app/non/yanxuan/getBatchBySpuId", p -> {
            Map<String, Object> g = s.first("yx_product", "id", StubServer.need(p, "spuId"));
            if (g == null) throw new StubServer.Failure(1, "商品不存在");
            return g;
        });
        server.on("app/non/config/getCostConfig", p -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("storePostage", 0);
            return m;
        });
        server.on("app/yanxuan/cart/getProductCarts", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : s.table("yx_cart")) rows.add(yxCartItem(c));
            return rows;
        });
        server.on("app/yanxuan/cart/addProductCart", p -> {
            String skuId = StubServer.need(p, "skuId");
            sku(skuId);
            int n = StubServer.parseInt(p.get("cartNum"), 1);
            Map<String, Object> c = s.first("yx_cart", "skuId", skuId);
            if (c == null) {
                c = new LinkedHashMap<>();
                c.put("skuId", skuId);
                c.put("spuId", p.get("spuId"));
                c.put("cartNum", n);
                c = s.insert("yx_cart", c);
            } else {
                c.put("cartNum", num(c.get("cartNum")) + n);
            }
            return c;
        });
        server.on("app/yanxuan/cart/updateProductNum", p -> {
            Map<String, Object> c = s.first("yx_cart", "skuId", StubServer.need(p, "skuId"));
            if (c == null) throw new StubServer.Failure(1, "购物车商品不存在");
            c.put("cartNum", StubServer.parseInt(StubServer.need(p, "cartNum"), 1));
            return c;
        });
        server.on("app/yanxuan/cart/delCartProduct", p -> {
            for (String id : StubServer.need(p, "ids").split(",")) s.delete("yx_cart", "id", id.trim());
            return new LinkedHashMap<>();
        });
        server.on("app/yanxuan/cart/getProductCartNum", p -> {
            int n = 0;
            for (Map<String, Object> c : s.table("yx_cart")) n += num(c.get("cartNum"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cartAmount", n);
            return m;
        });
        server.on("app/yanxuan/order/getProductOrders", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : s.table("yx_order")) {
                if (has(p, "payStatus") && !"-99".equals(p.get("payStatus")) && !p.get("payStatus").equals(str(o.get("payStatus")))) continue;
                rows.add(o);
            }
            return StubServer.page(rows, p, "pageIndex", "pageSize");
        });
        server.on("app/yanxuan/order/getProductOrderDetail", p -> yxOrder(p.containsKey("orderId") ? p.get("orderId") : StubServer.need(p, "id")));
        server.on("app/yanxuan/order/getProductOrderPackages", p -> s.where("yx_package", "orderId", StubServer.need(p, "orderId")));
        server.on("app/yanxuan/order/cancelProductOrder", p -> {
            yxOrder(StubServer.need(p, "orderId")).put("payStatus", -1);
            return new LinkedHashMap<>();
        });
        server.on("app/yanxuan/order/completedProductOrder", p -> {
            yxOrder(StubServer.need(p, "orderId")).put("payStatus", 3);
            return new LinkedHashMap<>();
        });

        // ---- Home coupons, orders and gift cards ----
        server.on("appApi/getAppCouponList", p -> {
            List<Map<String, Object>> rows = s.table("home_coupon");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("couponList", StubServer.page(rows, p, "pageNo", "pageSize"));
            m.put("couponCount", rows.size());
            m.put("now", System.currentTimeMillis());
            return m;
        });
        server.on("appCoupon/getAppCouponDetails", p -> {
            Map<String, Object> c = s.first("home_coupon", "id", StubServer.need(p, "id"));
            if (c == null) throw new StubServer.Failure(1, "券不存在");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("coupon", c);
            m.put("now", System.currentTimeMillis());
            return m;
        });
        server.on("appOrderView/getList", p -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderList", StubServer.page(s.table("home_order"), p, "pageNo", "pageSize"));
            return m;
        });
        server.on("appOrderView/getDetail", p -> {
            Map<String, Object> o = s.first("home_order", "orderNo", StubServer.need(p, "orderNo"));
            if (o == null) throw new StubServer.Failure(1, "订单不存在");
            return o;
        });
        server.on("giftCard/getByCardNoAndCode", p -> gift(p));
        server.on("giftCard/useGiftCardForPoint", p -> {
            Map<String, Object> card = gift(p);
            if ("1".equals(str(card.get("used")))) throw new StubServer.Failure(1, "该卡已兑换");
            card.put("used", "1");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("point", card.get("money"));
            return m;
        });
        server.on("appMallProject/getMallProjectList", p -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", s.table("shop_mall"));
            return m;
        });
    }

    // ---- helpers ----

    private Map<String, Object> goods(String id) throws StubServer.Failure {
        Map<String, Object> g = s.first("opti_goods", "id", id);
        if (g == null) throw new StubServer.Failure(1, "商品不存在");
        return g;
    }

    private Map<String, Object> order(String id) throws StubServer.Failure {
        Map<String, Object> o = s.first("opti_order", "order_id", id);
        if (o == null) throw new StubServer.Failure(1, "订单不存在");
        return o;
    }

    private Map<String, Object> yxOrder(String id) throws StubServer.Failure {
        Map<String, Object> o = s.first("yx_order", "orderId", id);
        if (o == null) throw new StubServer.Failure(1, "订单不存在");
        return o;
    }

    private Map<String, Object> gift(Map<String, String> p) throws StubServer.Failure {
        Map<String, Object> card = s.first("gift_card", "cardNo", StubServer.need(p, "cardNo"));
        if (card == null || (has(p, "code") && !p.get("code").equals(str(card.get("code"))))) {
            throw new StubServer.Failure(1, "卡号或密码错误");
        }
        return card;
    }

    /** The Strict shop's sku of that id, with its product. */
    private Map<String, Object> sku(String skuId) throws StubServer.Failure {
        for (Map<String, Object> g : s.table("yx_product")) {
            for (Map<String, Object> k : skus(g)) {
                if (skuId.equals(str(k.get("id")))) return g;
            }
        }
        throw new StubServer.Failure(1, "商品不存在");
    }

    private static List<Map<String, Object>> skus(Map<String, Object> g) {
        Object o = g.get("skuList");
        if (o == null) return new ArrayList<>();
        return StubServer.GSON.fromJson(StubServer.GSON.toJson(o), new TypeToken<List<Map<String, Object>>>() {}.getType());
    }

    private Map<String, Object> yxCartItem(Map<String, Object> c) throws StubServer.Failure {
        Map<String, Object> g = sku(str(c.get("skuId")));
        Map<String, Object> product = new LinkedHashMap<>(g);
        List<Map<String, Object>> one = new ArrayList<>();
        for (Map<String, Object> k : skus(g)) if (str(c.get("skuId")).equals(str(k.get("id")))) one.add(k);
        product.put("skuList", one);
        Map<String, Object> item = new LinkedHashMap<>(c);
        item.put("product", product);
        return item;
    }

    private static Map<String, Object> cartItem(Map<String, Object> c, Map<String, Object> g) {
        Map<String, Object> item = new LinkedHashMap<>(c);
        item.put("productInfo", g);
        item.put("truePrice", g == null ? 0 : g.get("price"));
        return item;
    }

    private static Map<String, Object> status(int type, String title) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_type", type);
        m.put("_title", title);
        m.put("_payType", "微信支付");
        return m;
    }

    private static int typeOf(Map<String, Object> order) {
        Object st = order.get("_status");
        return st instanceof Map ? num(((Map<?, ?>) st).get("_type")) : 0;
    }

    private static boolean has(Map<String, String> p, String k) {
        return p.get(k) != null && !p.get(k).isEmpty();
    }

    private static String str(Object o) {
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o == null ? "" : String.valueOf(o);
    }

    private static int num(Object o) {
        return (int) dbl(o);
    }

    private static double dbl(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
