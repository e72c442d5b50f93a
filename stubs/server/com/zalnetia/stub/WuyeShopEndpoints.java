package com.zalnetia.stub;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints of the newer shops.
 * Opti shop: "opti_goods" (id, store_name, image, price, ot_price, stock, sales, cate_id, is_best,
 * is_hot, description), "opti_attr" (product_id, attr_name, attr_values "红,蓝"), "opti_attr_value"
 * (product_id, suk "红,L", unique, price, stock, image), "opti_cate" (id, pid, cate_name), "opti_banner", "opti_cart" (token of its owner,
 * product_id, cart_num, product_attr_unique), "opti_order" (token of its owner, ...), "opti_coupon" (coupon_price, use_min_price,
 * remain_count), "opti_user_coupon", "opti_refund_reason" (text).
 * Strict shop: "yx_category" (id, name, superCategoryId), "yx_product" (id, name, primaryPicUrl,
 * listPicUrl, simpleDesc, categoryId, isHot, isBest, skuList [{id, price, displayString}]),
 * "yx_cart" (token of its owner, skuId, spuId, cartNum, nowBuy "1" for a buy-now row), "yx_order" (token of its owner, ...), "yx_package" (orderId, expressDetailInfos).
 * Home coupons and orders: "home_coupon" (name, categoryId, type 2 flash sale, ...), "home_order" (session of its buyer, ...); gift cards: "gift_card" (cardNo,
 * cardBalance in points). Cart totals and order amounts are worked out here from the goods' prices.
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
        server.on("api/auth_api/get_product_list", q -> {
            Map<String, String> p = MvpBaseEndpoints.body(q);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : s.table("opti_goods")) {
                if (has(p, "cid") && !"0".equals(p.get("cid")) && !p.get("cid").equals(str(g.get("cate_id")))) continue;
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
            List<Map<String, Object>> attrs = new ArrayList<>();
            for (Map<String, Object> a : s.where("opti_attr", "product_id", g.get("id"))) {
                List<Map<String, Object>> values = new ArrayList<>();
                for (String v : str(a.get("attr_values")).split(",")) {
                    Map<String, Object> value = new LinkedHashMap<>();
                    value.put("attr", v);
                    values.add(value);
                }
                Map<String, Object> attr = new LinkedHashMap<>();
                attr.put("attr_name", a.get("attr_name"));
                attr.put("attr_value", values);
                attrs.add(attr);
            }
            Map<String, Object> skus = new LinkedHashMap<>();
            for (Map<String, Object> v : s.where("opti_attr_value", "product_id", g.get("id"))) skus.put(str(v.get("suk")), v);
            m.put("productAttr", attrs);
            m.put("productValue", skus);
            return m;
        });
        server.on("api/auth_api/set_cart", p -> {
            String productId = StubServer.need(p, "productId");
            Map<String, Object> g = goods(productId);
            String unique = p.getOrDefault("uniqueId", "");
            Map<String, Object> sku = unique.isEmpty() ? g : s.first("opti_attr_value", "unique", unique);
            if (sku == null) throw new StubServer.Failure(1, "商品规格不存在");
            Map<String, Object> row = null;
            for (Map<String, Object> c : mine("opti_cart", p)) {
                if (productId.equals(str(c.get("product_id"))) && unique.equals(str(c.get("product_attr_unique"))) && !"1".equals(str(c.get("is_new")))) row = c;
            }
            // "+2" (from a goods page) adds to what the cart holds; "3" (from the cart) sets the count.
            String cartNum = p.getOrDefault("cartNum", "1");
            int num = StubServer.parseInt(cartNum, 1) + (cartNum.startsWith("+") && row != null ? num(row.get("cart_num")) : 0);
            if (num > num(sku.get("stock"))) throw new StubServer.Failure(1, "库存不足");
            if (row == null) {
                row = new LinkedHashMap<>();
                row.put("token", p.get("token"));
                row.put("product_id", productId);
                row.put("product_attr_unique", unique);
                row.put("cart_num", num);
                row = s.insert("opti_cart", row);
            } else {
                row.put("cart_num", num);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cartId", row.get("id"));
            return m;
        });
        // "buy now": a cart row of its own (is_new 1) that the cart does not list, handed to confirm_order
        server.on("api/auth_api/now_buy", p -> {
            String productId = StubServer.need(p, "productId");
            Map<String, Object> g = goods(productId);
            String unique = p.getOrDefault("uniqueId", "");
            Map<String, Object> sku = unique.isEmpty() ? g : s.first("opti_attr_value", "unique", unique);
            if (sku == null) throw new StubServer.Failure(1, "商品规格不存在");
            int num = StubServer.parseInt(p.get("cartNum"), 0);
            if (num < 1) throw new StubServer.Failure(1, "请选择购买数量");
            if (num > num(sku.get("stock"))) throw new StubServer.Failure(1, "库存不足");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("token", p.get("token"));
            row.put("product_id", productId);
            row.put("product_attr_unique", unique);
            row.put("cart_num", num);
            row.put("is_new", 1);
            row = s.insert("opti_cart", row);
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
            for (Map<String, Object> c : mine("opti_cart", p)) {
                if ("1".equals(str(c.get("is_new")))) continue;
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
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : mine("opti_cart", p)) if (!"1".equals(str(c.get("is_new")))) rows.add(c);
            for (Map<String, Object> c : rows) amount += num(c.get("cart_num"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cartNum", rows.size());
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
        server.on("api/auth_api/create_order", q -> {
            Map<String, String> p = MvpBaseEndpoints.body(q);
            Map<String, Object> key = s.first("opti_order_key", "id", StubServer.need(p, "key"));
            if (key == null) throw new StubServer.Failure(1, "订单已过期");
            if (!has(p, "addressRealName") || !has(p, "addressPhone")) throw new StubServer.Failure(1, "请填写收货地址");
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
            order.put("token", q.get("token"));
            order.put("cartInfo", items);
            order.put("total_num", count);
            order.put("total_price", round(total));
            order.put("total_postag", 0);
            order.put("pay_price", round(pay));
            order.put("pay_postage", 0);
            order.put("mark", p.get("mark"));
            order.put("real_name", p.get("addressRealName"));
            order.put("user_phone", p.get("addressPhone"));
            order.put("user_address", str(p.get("addressProvince")) + str(p.get("addressCity")) + str(p.get("addressDistrict")) + str(p.get("addressDetail")));
            order.put("add_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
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
            for (Map<String, Object> o : mine("opti_order", p)) {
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
            o.put("refund_reason_time", new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new java.util.Date()));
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
        server.on("api/auth_api/get_issue_coupon_list", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : s.table("opti_coupon")) {
                Map<String, Object> r = new LinkedHashMap<>(c);
                r.put("is_use", s.first("opti_user_coupon", "coupon_id", c.get("id")) == null ? 0 : 1);
                rows.add(r);
            }
            return rows;
        });
        server.on("api/auth_api/user_get_coupon", p -> {
            Map<String, Object> c = s.first("opti_coupon", "id", StubServer.need(p, "id"));
            if (c == null) throw new StubServer.Failure(1, "优惠券不存在");
            if (s.first("opti_user_coupon", "coupon_id", c.get("id")) != null) throw new StubServer.Failure(1, "已领取过该优惠券");
            if (num(c.get("remain_count")) <= 0) throw new StubServer.Failure(1, "优惠券已领完");
            c.put("remain_count", num(c.get("remain_count")) - 1);
            Map<String, Object> uc = new LinkedHashMap<>(c);
            uc.remove("id");
            uc.put("coupon_id", c.get("id"));
            uc.put("is_use", 0);
            s.insert("opti_user_coupon", uc);
            return new ArrayList<>();
        });
        // the user's coupons: "types" 2 the used ones, -1 all, else the usable ones; "status" 0 usable
        server.on("api/auth_api/get_use_coupons", p -> {
            int types = StubServer.parseInt(p.get("types"), 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> uc : s.table("opti_user_coupon")) {
                boolean used = num(uc.get("is_use")) == 1;
                if (types != -1 && used != (types == 2)) continue;
                Map<String, Object> r = new LinkedHashMap<>(uc);
                r.put("status", used ? 1 : 0);
                r.put("status_msg", used ? "已使用" : "可使用");
                rows.add(r);
            }
            return rows;
        });

        // ---- Strict shop ----
        server.on("app/non/yanxuan/getApiIndex", p -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("banner", s.table("yx_banner"));
            m.put("best", s.where("yx_product", "isBest", "1"));
            m.put("hot", s.where("yx_product", "isHot", "1"));
            return m;
        });
        server.on("app/non/yanxuan/getCategorys", p -> {
            List<Map<String, Object>> cates = new ArrayList<>();
            for (Map<String, Object> c : s.where("yx_category", "superCategoryId", p.getOrDefault("superCategoryId", "0"))) {
                Map<String, Object> cate = new LinkedHashMap<>(c);
                cate.put("subCateList", s.where("yx_category", "superCategoryId", c.get("id")));
                cates.add(cate);
            }
            return cates;
        });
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
            m.put("youxuanSwitch", "0");
            m.put("yanxuanSwitch", "0");
            // the shops' switches ("0" open; both open until set), freight and point rates, as the back office set them
            if (!s.table("cost_config").isEmpty()) m.putAll(s.table("cost_config").get(0));
            return m;
        });
        server.on("app/yanxuan/cart/getProductCarts", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : mine("yx_cart", p)) if (!"1".equals(str(c.get("nowBuy")))) rows.add(yxCartItem(c));
            return rows;
        });
        server.on("app/yanxuan/cart/addProductCart", p -> {
            String skuId = StubServer.need(p, "skuId");
            sku(skuId);
            int n = count(p);
            Map<String, Object> c = yxCartRow(p, skuId);
            if (c == null) {
                c = new LinkedHashMap<>();
                c.put("token", p.get("token"));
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
            Map<String, Object> c = yxCartRow(p, StubServer.need(p, "skuId"));
            if (c == null) throw new StubServer.Failure(1, "购物车商品不存在");
            c.put("cartNum", num(StubServer.need(p, "cartNum")));
            return c;
        });
        server.on("app/yanxuan/cart/delCartProduct", p -> {
            for (String id : StubServer.need(p, "ids").split(",")) s.delete("yx_cart", "id", id.trim());
            return new LinkedHashMap<>();
        });
        server.on("app/yanxuan/cart/getProductCartNum", p -> {
            int n = 0;
            for (Map<String, Object> c : mine("yx_cart", p)) if (!"1".equals(str(c.get("nowBuy")))) n += num(c.get("cartNum"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cartAmount", n);
            return m;
        });
        // Strict buy-now: a cart row of its own (kept out of the cart), which the order screen checks out by its id
        server.on("app/yanxuan/order/nowBuy", p -> {
            String skuId = StubServer.need(p, "skuId");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("token", p.get("token"));
            c.put("skuId", skuId);
            c.put("spuId", sku(skuId).get("id"));
            c.put("cartNum", count(p));
            c.put("nowBuy", "1");
            c = s.insert("yx_cart", c);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", str(c.get("id")));
            return m;
        });
        // Strict check-out: the cart rows priced, freight under the free-postage line, then the order
        server.on("app/yanxuan/order/confirmOrder", p -> {
            String cartIds = StubServer.need(p, "cartIds");
            List<Map<String, Object>> items = new ArrayList<>();
            double total = 0;
            for (String id : cartIds.split(",")) {
                Map<String, Object> c = s.first("yx_cart", "id", id.trim());
                if (c == null) throw new StubServer.Failure(1, "购物车商品不存在");
                Map<String, Object> k = yxCartSku(c);
                Map<String, Object> g = sku(str(c.get("skuId")));
                Map<String, Object> attr = new LinkedHashMap<>();
                attr.put("skuId", k.get("id"));
                attr.put("price", str(k.get("price")));
                attr.put("image", k.get("picUrl"));
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("store_name", g.get("name"));
                info.put("image", g.get("primaryPicUrl"));
                info.put("price", str(k.get("price")));
                info.put("attrInfo", attr);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("cart_num", str(c.get("cartNum")));
                item.put("productInfo", info);
                items.add(item);
                total += dbl(k.get("price")) * num(c.get("cartNum"));
            }
            Map<String, Object> key = new LinkedHashMap<>();
            key.put("cartIds", cartIds);
            key.put("totalPrice", round(total));
            key = s.insert("yx_order_key", key);
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("totalPrice", round(total));
            group.put("storePostage", total >= 99 || s.table("cost_config").isEmpty() ? 0 : dbl(s.table("cost_config").get(0).get("freightAmount")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cartInfo", items);
            m.put("priceGroup", group);
            m.put("orderKey", str(key.get("id")));
            m.put("integralBalance", "0");
            return m;
        });
        server.on("app/yanxuan/order/creatOrder", p -> {
            Map<String, Object> key = s.first("yx_order_key", "id", StubServer.need(p, "key"));
            if (key == null) throw new StubServer.Failure(1, "订单已过期");
            StubServer.need(p, "receiverName");
            StubServer.need(p, "receiverMobile");
            List<Map<String, Object>> skus = new ArrayList<>();
            int count = 0;
            for (String id : str(key.get("cartIds")).split(",")) {
                Map<String, Object> c = s.first("yx_cart", "id", id.trim());
                if (c == null) continue;
                Map<String, Object> k = yxCartSku(c);
                Map<String, Object> skuInfo = new LinkedHashMap<>();
                skuInfo.put("displayString", k.get("displayString"));
                skuInfo.put("image", k.get("picUrl"));
                skuInfo.put("price", k.get("price"));
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("productName", sku(str(c.get("skuId"))).get("name"));
                line.put("originPrice", str(k.get("price")));
                line.put("saleCount", num(c.get("cartNum")));
                line.put("skuInfo", skuInfo);
                skus.add(line);
                count += num(c.get("cartNum"));
                s.delete("yx_cart", "id", id.trim());
            }
            s.delete("yx_order_key", "id", key.get("id"));
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("token", p.get("token"));
            for (String f : new String[]{"receiverName", "receiverMobile", "receiverProvinceName", "receiverCityName",
                    "receiverDistrictName", "receiverAddressDetail", "wxPay"}) order.put(f, p.get(f));
            // the points used, whole, as the order's page reads them
            order.put("scorePay", String.valueOf(num(p.get("scorePay"))));
            order.put("expFee", dbl(p.get("expFee")));
            order.put("realPrice", round(dbl(key.get("totalPrice")) + dbl(p.get("expFee"))));
            order.put("allSaleCount", String.valueOf(count));
            order.put("orderSkus", skus);
            order.put("payStatus", 0);
            order.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            order = s.insert("yx_order", order);
            order.put("orderId", "Y" + order.get("id"));
            return weixin(order.get("orderId"), p.get("wxPay"));
        });
        // paying a waiting order again: the requester's own unpaid order, answered as creatOrder answers
        server.on("app/yanxuan/order/payOrder", p -> {
            Map<String, Object> o = yxOrder(p, StubServer.need(p, "orderId"));
            if (num(o.get("payStatus")) != 0) throw new StubServer.Failure(1, "订单不可支付");
            return weixin(o.get("orderId"), o.get("wxPay"));
        });
        server.on("app/yanxuan/order/getProductOrders", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : mine("yx_order", p)) {
                if (has(p, "payStatus") && !"-99".equals(p.get("payStatus")) && !p.get("payStatus").equals(str(o.get("payStatus")))) continue;
                rows.add(o);
            }
            return StubServer.page(rows, p, "pageIndex", "pageSize");
        });
        server.on("app/yanxuan/order/getProductOrderDetail", p -> yxOrder(p, p.containsKey("orderId") ? p.get("orderId") : StubServer.need(p, "id")));
        server.on("app/yanxuan/order/getProductOrderPackages", p -> s.where("yx_package", "orderId", StubServer.need(p, "orderId")));
        server.on("app/yanxuan/order/cancelProductOrder", p -> {
            yxOrder(p, StubServer.need(p, "orderId")).put("payStatus", -1);
            return new LinkedHashMap<>();
        });
        server.on("app/yanxuan/order/completedProductOrder", p -> {
            yxOrder(p, StubServer.need(p, "orderId")).put("payStatus", 3);
            return new LinkedHashMap<>();
        });

        // ---- Home coupons, orders and gift cards ----
        server.on("appApi/getAppCouponList", q -> {
            Map<String, String> p = MvpBaseEndpoints.body(q);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : s.table("home_coupon")) {
                // categoryId 0 or -1: every category; couponType 0: every type
                if (StubServer.parseInt(p.get("categoryId"), 0) > 0 && !p.get("categoryId").equals(str(c.get("categoryId")))) continue;
                if (StubServer.parseInt(p.get("couponType"), 0) > 0 && !p.get("couponType").equals(str(c.get("type")))) continue;
                rows.add(c);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("couponList", StubServer.page(rows, p, p.containsKey("pageIndex") ? "pageIndex" : "pageNo", "pageSize"));
            m.put("couponCount", rows.size());
            m.put("now", System.currentTimeMillis());
            return m;
        });
        server.on("appCoupon/getAppCouponDetails", p -> couponDetail(homeCoupon(MvpBaseEndpoints.body(p).get("id"))));
        // a group activity's coupon: the activity's "couponId" in "home_coupon"
        server.on("appGroupBuyActivity/couponDetails", p -> {
            Map<String, Object> a = s.first("home_group_activity", "id", StubServer.need(MvpBaseEndpoints.body(p), "id"));
            if (a == null) throw new StubServer.Failure(1, "拼团活动不存在");
            Map<String, Object> m = couponDetail(homeCoupon(str(a.get("couponId"))));
            m.put("activity", a);
            m.put("timeNum", a.get("timeNum"));
            return m;
        });
        // confirming a purchase: the coupon (and the group activity) and the user's points
        server.on("appCoupon/getCoupon", p -> confirm(MvpBaseEndpoints.body(p), null));
        server.on("appGroupBuyActivity/getCoupon", p -> {
            Map<String, String> b = MvpBaseEndpoints.body(p);
            Map<String, Object> a = s.first("home_group_activity", "id", StubServer.need(b, "id"));
            if (a == null) throw new StubServer.Failure(1, "拼团活动不存在");
            return confirm(b, a);
        });
        server.on("appCoupon/buyCoupon", p -> buy(MvpBaseEndpoints.body(p), null));
        server.on("appGroupBuyActivity/buyCoupon", p -> {
            Map<String, String> b = MvpBaseEndpoints.body(p);
            Map<String, Object> a = s.first("home_group_activity", "id", StubServer.need(b, "id"));
            if (a == null) throw new StubServer.Failure(1, "拼团活动不存在");
            return buy(b, a);
        });
        server.on("appOrderView/getList", p -> {
            Map<String, String> q = MvpBaseEndpoints.body(p);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : s.where("home_order", "session", session(q))) {
                // queryPayStatus: 0 awaiting payment (status 0, 3), 1 paid, 2 refunded or cancelled (2, 4)
                int st = num(o.get("status"));
                String group = st == 0 || st == 3 ? "0" : st == 1 ? "1" : "2";
                if (has(q, "queryPayStatus") && !group.equals(q.get("queryPayStatus"))) continue;
                if (has(q, "sourceType") && !"0".equals(q.get("sourceType")) && o.get("sourceType") != null && !q.get("sourceType").equals(str(o.get("sourceType")))) continue;
                rows.add(o);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderList", StubServer.page(rows, q, "pageIndex", "pageSize"));
            return m;
        });
        server.on("appOrderView/getDetail", p -> {
            Map<String, String> q = MvpBaseEndpoints.body(p);
            Map<String, Object> o = homeOrder(q);
            if (o == null) o = scanOrder(q);
            o.put("now", System.currentTimeMillis());
            return o;
        });
        server.on("appOrderView/returnScore", p -> {
            Map<String, String> q = MvpBaseEndpoints.body(p);
            Map<String, Object> o = homeOrder(q);
            if (o == null) return closeScan(q);
            int st = num(o.get("status"));
            if (st != 0 && st != 3) throw new StubServer.Failure(1, "订单不可取消");
            o.put("status", 4);
            if (o.get("orderDetail") instanceof Map) ((Map<String, Object>) o.get("orderDetail")).put("status", 4);
            // the points that paid part of it go back to the buyer
            Map<String, Object> account = account(str(o.get("session")));
            account.put("score", num(account.get("score")) + num(o.get("scorePay")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderNo", o.get("orderNo"));
            return m;
        });
        // a coupon bag row is the bought coupon (id, session of its owner, name, oldMoney, newMoney, couponStatus 1 usable 2 used
        // 3 expired, refundStatus, orderNo, couponNo, wxPay, scorePay, payTime, validity*) with its
        // back-office "coupon" (isRefund, limitCount, purchaseNum, ifPointPay, ...) and its "unionList"
        server.on("appCouponBag/getList", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            Map<String, String> b = MvpBaseEndpoints.body(p);
            for (Map<String, Object> bag : s.where("home_coupon_bag", "session", session(b))) rows.add(consume(bag));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("couponConsumeList", StubServer.page(rows, b, "pageIndex", "pageSize"));
            m.put("url", s.url());
            return m;
        });
        server.on("appCouponBag/couponConsumeDetails", p -> {
            Map<String, Object> m = consume(bag(MvpBaseEndpoints.body(p)));
            m.put("now", System.currentTimeMillis());
            m.put("url", s.url());
            return m;
        });
        server.on("appCouponBag/applyRefund", p -> {
            Map<String, Object> bag = bag(MvpBaseEndpoints.body(p));
            if (num(bag.get("couponStatus")) != 1 || num(bag.get("refundStatus")) == 1) throw new StubServer.Failure(1, "该券不可退款");
            if (bag.get("coupon") instanceof Map && num(((Map<?, ?>) bag.get("coupon")).get("isRefund")) != 1) throw new StubServer.Failure(1, "该券不支持退款");
            bag.put("refundStatus", 1);
            bag.put("refundTime", System.currentTimeMillis());
            return new LinkedHashMap<>();
        });
        server.on("appSendOrder/getList", p -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("sendOrderList", StubServer.page(s.table("home_send_order"), MvpBaseEndpoints.body(p), "pageIndex", "pageSize"));
            return m;
        });
        server.on("giftCard/getByCardNoAndCode", p -> {
            Map<String, Object> card = gift(MvpBaseEndpoints.body(p).get("cardNo"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cardNo", card.get("cardNo"));
            m.put("cardBalance", num(card.get("cardBalance")));
            return m;
        });
        server.on("giftCard/useGiftCardForPoint", p -> {
            Map<String, String> b = MvpBaseEndpoints.body(p);
            Map<String, Object> use = StubServer.GSON.fromJson(StubServer.need(b, "useGiftCardIVO"), new TypeToken<Map<String, Object>>() {}.getType());
            Map<String, Object> card = gift(str(use.get("cardNo")));
            int amount = num(use.get("usedAmount"));
            if (amount <= 0 || amount > num(card.get("cardBalance"))) throw new StubServer.Failure(1, "卡内余额不足");
            card.put("cardBalance", num(card.get("cardBalance")) - amount);
            // the points go to the user's account, kept by the rewards stand-in ("rw_account")
            Map<String, Object> account = account(session(b));
            account.put("score", num(account.get("score")) + amount);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("point", amount);
            return m;
        });
        // the coupons that points buy (isOpenIntegral 1), for the VIP exchange
        server.on("appCoupon/getIntegralList", p -> {
            List<Map<String, Object>> rows = s.where("home_coupon", "isOpenIntegral", 1);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", StubServer.page(rows, MvpBaseEndpoints.body(p), "pageIndex", "pageSize"));
            m.put("couponCount", rows.size());
            m.put("now", System.currentTimeMillis());
            return m;
        });
        // the shops where a coupon is taken: its "unionList"
        server.on("appCouponBag/consumeMerchantList", p -> {
            Map<String, String> b = MvpBaseEndpoints.body(p);
            Map<String, Object> c = s.first("home_coupon", "id", StubServer.need(b, "id"));
            if (c == null) throw new StubServer.Failure(1, "券不存在");
            List<Object> shops = c.get("unionList") instanceof List ? new ArrayList<>((List<?>) c.get("unionList")) : new ArrayList<>();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("unionList", StubServer.page(shops, b, "pageIndex", "pageSize"));
            return m;
        });
        // merchants' activities ("dm_photo": merchantName, brandLogo, dmText, dmImg, createAt, enabled)
        server.on("dmPhoto/listView", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : s.table("dm_photo")) if (!"false".equals(str(d.get("enabled")))) rows.add(d);
            return rows;
        });
        // group buying: "home_group_activity" (id, couponId, name, couponLogo, groupCount, groupMoney in fen, oldMoney,
        // newMoney, timeNum, grantEndTime) and the groups opened on them, "home_group_buy" (groupNo,
        // activityId, session of the resident who opened it, groupStatus 1 open 2 done 3 failed, groupCount, alreadyGroupCount, createTime,
        // endTime, orderNo, members [{memberName, memberLogo, ifGroupHead}])
        server.on("appGroupBuyActivity/getList", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : s.table("home_group_activity")) rows.add(groupActivity(a));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("activityList", StubServer.page(rows, MvpBaseEndpoints.body(p), "pageIndex", "pageSize"));
            return m;
        });
        server.on("appGroupBuy/getList", p -> {
            Map<String, String> b = MvpBaseEndpoints.body(p);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : s.where("home_group_buy", "session", session(b))) {
                int status = StubServer.parseInt(b.get("groupStatus"), 0);
                if (status > 0 && status != num(g.get("groupStatus"))) continue;
                Map<String, Object> a = s.first("home_group_activity", "id", g.get("activityId"));
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("groupBuy", g);
                r.put("orderNo", g.get("orderNo"));
                if (a != null) {
                    r.put("couponName", a.get("name"));
                    r.put("couponLogo", a.get("couponLogo"));
                    r.put("newMoney", dbl(a.get("groupMoney")) / 100);
                    r.put("oldMoney", a.get("oldMoney"));
                    r.put("grantEndTime", a.get("grantEndTime"));
                    // the hours this group has to fill up, as its activity sets them
                    r.put("timeNum", num(a.get("timeNum")));
                }
                rows.add(r);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("mapList", StubServer.page(rows, b, "pageIndex", "pageSize"));
            m.put("pageIndex", StubServer.parseInt(b.get("pageIndex"), 1));
            m.put("now", System.currentTimeMillis());
            return m;
        });
        server.on("appGroupBuy/queryGroupBuyInfo", p -> {
            Map<String, Object> g = s.first("home_group_buy", "groupNo", StubServer.need(MvpBaseEndpoints.body(p), "groupNo"));
            if (g == null) throw new StubServer.Failure(1, "拼团不存在");
            Map<String, Object> a = s.first("home_group_activity", "id", g.get("activityId"));
            if (a == null) throw new StubServer.Failure(1, "拼团活动不存在");
            Map<String, Object> coupon = new LinkedHashMap<>(a);
            coupon.put("newMoney", dbl(a.get("groupMoney")) / 100);
            List<Map<String, Object>> others = new ArrayList<>();
            for (Map<String, Object> o : s.table("home_group_activity")) if (o != a) others.add(groupActivity(o));
            Map<String, Object> more = new LinkedHashMap<>();
            more.put("activityList", others);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("activity", a);
            m.put("groupBuy", g);
            m.put("coupon", coupon);
            m.put("mapList", g.get("members") == null ? new ArrayList<>() : g.get("members"));
            m.put("activityMap", more);
            m.put("timeNum", a.get("timeNum"));
            m.put("now", System.currentTimeMillis());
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

    /** The requester's own rows: the newer shops' calls name him by his sign-in's "token" header. */
    private List<Map<String, Object>> mine(String table, Map<String, String> p) {
        return s.where(table, "token", p.get("token"));
    }

    /** The requester's Strict cart row of that sku, or null. */
    private Map<String, Object> yxCartRow(Map<String, String> p, String skuId) {
        for (Map<String, Object> c : mine("yx_cart", p)) if (skuId.equals(str(c.get("skuId")))) return c;
        return null;
    }

    /** The requester's own Strict order. */
    private Map<String, Object> yxOrder(Map<String, String> p, String id) throws StubServer.Failure {
        Map<String, Object> o = s.first("yx_order", "orderId", id);
        if (o == null || !str(p.get("token")).equals(str(o.get("token")))) throw new StubServer.Failure(1, "订单不存在");
        return o;
    }

    /** A Strict order's pay answer: the WeChat part of the order to pay. */
    private static Map<String, Object> weixin(Object orderId, Object payPrice) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("orderId", orderId);
        result.put("payPrice", payPrice);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "WEIXIN");
        m.put("result", result);
        return m;
    }

    /** The requester's own home order of that number, or null. */
    private Map<String, Object> homeOrder(Map<String, String> q) throws StubServer.Failure {
        Map<String, Object> o = s.first("home_order", "orderNo", StubServer.need(q, "orderNo"));
        return o != null && session(q).equals(o.get("session")) ? o : null;
    }

    /** The requester's scan pay order: the rewards stand-in's "rw_order" of kind "scan". */
    private Map<String, Object> scanRow(Map<String, String> q) throws StubServer.Failure {
        Map<String, Object> o = s.first("rw_order", "orderNo", q.get("orderNo"));
        if (o == null || !"scan".equals(o.get("kind")) || !session(q).equals(o.get("session"))) throw new StubServer.Failure(1, "订单不存在");
        return o;
    }

    /** The requester's scan pay order as a home order's detail reads it: type 2, its shop, amounts in yuan, points, the coupon's part in fen, status 1 paid, 4 closed, 0 waiting. */
    private Map<String, Object> scanOrder(Map<String, String> q) throws StubServer.Failure {
        Map<String, Object> o = scanRow(q);
        Map<String, Object> shop = s.first("rw_shop", "id", o.get("unionId"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderNo", o.get("orderNo"));
        d.put("status", Boolean.TRUE.equals(o.get("paid")) ? 1 : Boolean.TRUE.equals(o.get("closed")) ? 4 : 0);
        d.put("unionName", shop == null ? null : shop.get("brandName"));
        d.put("total", num(o.get("payMoney")) / 100.0);
        d.put("wxPay", num(o.get("wxPay")) / 100.0);
        d.put("scorePay", num(o.get("points")));
        d.put("couponMoney", num(o.get("couponMoney")));
        d.put("receiveType", 4);
        d.put("createTime", o.get("createTime"));
        Map<String, Object> m = new LinkedHashMap<>(d);
        m.put("type", 2);
        m.put("logo", shop == null ? null : shop.get("brandLogo"));
        m.put("orderDetail", d);
        return m;
    }

    /** Closes the requester's scan order that waits for payment; its points and coupon are taken only once it is paid, so none go back. */
    private Map<String, Object> closeScan(Map<String, String> q) throws StubServer.Failure {
        Map<String, Object> o = scanRow(q);
        if (Boolean.TRUE.equals(o.get("paid")) || Boolean.TRUE.equals(o.get("closed"))) throw new StubServer.Failure(1, "订单不可取消");
        o.put("closed", true);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderNo", o.get("orderNo"));
        return m;
    }

    private Map<String, Object> bag(Map<String, String> q) throws StubServer.Failure {
        Map<String, Object> bag = s.first("home_coupon_bag", "id", StubServer.need(q, "id"));
        if (bag == null) throw new StubServer.Failure(1, "券不存在");
        return bag;
    }

    /** A bag as the app reads it: the bought coupon, and its coupon with the bag's own state over it. */
    private static Map<String, Object> consume(Map<String, Object> bag) {
        Map<String, Object> own = new LinkedHashMap<>(bag);
        Object coupon = own.remove("coupon");
        own.remove("unionList");
        Map<String, Object> merged = new LinkedHashMap<>(own);
        if (coupon instanceof Map) for (Map.Entry<?, ?> e : ((Map<?, ?>) coupon).entrySet()) merged.put(String.valueOf(e.getKey()), e.getValue());
        merged.put("couponStatus", bag.get("couponStatus"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("coupon", merged);
        m.put("couponConsume", own);
        m.put("unionList", bag.get("unionList") == null ? new ArrayList<>() : bag.get("unionList"));
        // the shops it is taken at: as many as it lists
        m.put("count", ((List<?>) m.get("unionList")).size());
        return m;
    }

    private static Map<String, Object> groupActivity(Map<String, Object> a) {
        Map<String, Object> r = new LinkedHashMap<>(a);
        r.put("activityId", a.get("id"));
        return r;
    }

    private Map<String, Object> homeCoupon(String id) throws StubServer.Failure {
        Map<String, Object> c = id == null ? null : s.first("home_coupon", "id", id);
        if (c == null) throw new StubServer.Failure(1, "券不存在");
        return c;
    }

    /** A coupon's page: its shops, pictures, what is left and whether the user may still buy it (its "purchaseNum" a head, 0 no limit). */
    private Map<String, Object> couponDetail(Map<String, Object> c) {
        int bought = s.where("home_order", "couponId", c.get("id")).size(), limit = num(c.get("purchaseNum"));
        boolean may = limit == 0 || bought < limit;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("coupon", c);
        m.put("unionList", c.get("unionList") == null ? new ArrayList<>() : c.get("unionList"));
        m.put("count", c.get("unionList") instanceof List ? ((List<?>) c.get("unionList")).size() : 0);
        m.put("couponFigureList", new ArrayList<>());
        m.put("number", num(c.get("number")));
        m.put("isReceive", may ? 1 : 0);
        m.put("purchaseNum", may ? -1 : limit);
        m.put("now", System.currentTimeMillis());
        return m;
    }

    private Map<String, Object> account(String session) {
        Map<String, Object> account = s.first("rw_account", "session", session);
        if (account == null) {
            account = new LinkedHashMap<>();
            account.put("session", session);
            account.put("score", 0);
            account.put("gold", 0);
            account.put("profit", 0);
            account = s.insert("rw_account", account);
        }
        return account;
    }

    private static String session(Map<String, String> b) {
        return has(b, "session") ? b.get("session") : "guest";
    }

    private Map<String, Object> confirm(Map<String, String> b, Map<String, Object> activity) throws StubServer.Failure {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("coupon", homeCoupon(activity == null ? StubServer.need(b, "id") : str(activity.get("couponId"))));
        if (activity != null) m.put("activity", activity);
        m.put("score", num(account(session(b)).get("score")));
        return m;
    }

    /**
     * A purchase: the coupons' price (the group price for a group), the delivery fee (in fen) when
     * sent, less the user's points (one a fen) when "status" is 0; what is left is paid by WeChat
     * through the rewards stand-in's "rw_order". A group purchase opens a group of the activity.
     * An order that points pay in full is paid at once, and its coupons go into the buyer's bag.
     */
    private Map<String, Object> buy(Map<String, String> b, Map<String, Object> activity) throws StubServer.Failure {
        Map<String, Object> c = homeCoupon(activity == null ? StubServer.need(b, "id") : str(activity.get("couponId")));
        int n = StubServer.parseInt(b.get("couponNum"), 0);
        if (n <= 0) throw new StubServer.Failure(1, "购买数量需大于0");
        if (num(c.get("number")) < n) throw new StubServer.Failure(1, "券已抢光");
        // the pure-points price ("integralPrice" a ticket) when the coupon offers it and the request, paying by points, asks for it
        boolean pure = activity == null && "1".equals(b.get("isOpenIntegral")) && "0".equals(b.get("status")) && num(c.get("isOpenIntegral")) == 1;
        long fen = activity == null ? Math.round(n * dbl(c.get(pure ? "integralPrice" : "newMoney")) * 100) : n * num(activity.get("groupMoney"));
        if ("1".equals(b.get("ifSend")) && num(c.get("ifOpenSend")) == 1) fen += num(c.get("sendCost"));
        Map<String, Object> account = account(session(b));
        long points = "0".equals(b.get("status")) ? Math.min(num(account.get("score")), fen) : 0;
        account.put("score", num(account.get("score")) - points);
        c.put("number", num(c.get("number")) - n);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("status", fen == points ? 1 : 0);
        detail.put("couponName", c.get("name"));
        detail.put("couponCount", String.valueOf(n));
        detail.put("wxPay", (fen - points) / 100.0);
        detail.put("scorePay", points);
        detail.put("orderAllFee", fen / 100.0);
        detail.put("couponTotalMoney", fen);
        detail.put("receiveType", activity == null ? 1 : 5);
        detail.put("createTime", System.currentTimeMillis());
        Map<String, Object> order = new LinkedHashMap<>(detail);
        order.put("session", session(b));
        order.put("couponId", c.get("id"));
        order.put("name", c.get("name"));
        order.put("logo", c.get("couponLogo"));
        order.put("type", activity == null ? 0 : 3);
        order.put("count", String.valueOf(n));
        order.put("total", fen / 100.0);
        order.put("orderDetail", detail);
        if ("1".equals(b.get("ifSend"))) for (String f : new String[]{"receiverName", "receiverPhone", "receiverAddress", "sendRemark"}) order.put(f, b.get(f));
        order = s.insert("home_order", order);
        String orderNo = "HC" + order.get("id");
        order.put("orderNo", orderNo);
        detail.put("orderNo", orderNo);
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("session", session(b));
        pay.put("orderNo", orderNo);
        pay.put("kind", "coupon");
        pay.put("total", fen);
        pay.put("wxPay", fen - points);
        pay.put("paid", fen == points);
        pay.put("createTime", System.currentTimeMillis());
        s.insert("rw_order", pay);
        if (fen == points) toBag(order, c, session(b));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderNo", orderNo);
        m.put("payType", fen == points ? 1 : 0);
        m.put("wxPay", (fen - points) / 100.0);
        if (activity != null) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("groupNo", "G" + orderNo);
            g.put("activityId", activity.get("id"));
            g.put("groupStatus", 1);
            g.put("groupCount", activity.get("groupCount"));
            g.put("alreadyGroupCount", 1);
            g.put("createTime", System.currentTimeMillis());
            g.put("orderNo", orderNo);
            g.put("session", session(b));
            s.insert("home_group_buy", g);
            m.put("groupNo", g.get("groupNo"));
        }
        return m;
    }

    /** A paid order's coupons go into the buyer's bag, one row a coupon with its share of what was paid. */
    private void toBag(Map<String, Object> order, Map<String, Object> c, String session) {
        int n = num(order.get("count"));
        for (int i = 1; i <= n; i++) {
            Map<String, Object> bag = new LinkedHashMap<>();
            for (String f : new String[]{"name", "oldMoney", "newMoney", "couponLogo", "parkingType", "validityStartTime", "validityEndTime"}) bag.put(f, c.get(f));
            bag.put("session", session);
            bag.put("couponStatus", 1);
            bag.put("refundStatus", 0);
            bag.put("orderNo", order.get("orderNo"));
            bag.put("couponNo", order.get("orderNo") + "-" + i);
            bag.put("wxPay", dbl(order.get("wxPay")) / n);
            bag.put("scorePay", dbl(order.get("scorePay")) / n);
            bag.put("payTime", System.currentTimeMillis());
            bag.put("createTime", System.currentTimeMillis());
            bag.put("coupon", c);
            bag.put("unionList", c.get("unionList"));
            s.insert("home_coupon_bag", bag);
        }
    }

    private Map<String, Object> gift(String cardNo) throws StubServer.Failure {
        Map<String, Object> card = cardNo == null ? null : s.first("gift_card", "cardNo", cardNo.trim());
        if (card == null) throw new StubServer.Failure(1, "兑换码不存在");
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

    /** The sku a Strict cart row holds. */
    private Map<String, Object> yxCartSku(Map<String, Object> c) throws StubServer.Failure {
        for (Map<String, Object> k : skus(sku(str(c.get("skuId"))))) if (str(c.get("skuId")).equals(str(k.get("id")))) return k;
        throw new StubServer.Failure(1, "商品不存在");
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

    /** A cart row with its goods; a row of one attribute value has that value as "attrInfo" and its price. */
    private Map<String, Object> cartItem(Map<String, Object> c, Map<String, Object> g) {
        Map<String, Object> item = new LinkedHashMap<>(c);
        Map<String, Object> sku = !str(c.get("product_attr_unique")).isEmpty() ? s.first("opti_attr_value", "unique", c.get("product_attr_unique")) : null;
        if (g != null && sku != null) {
            g = new LinkedHashMap<>(g);
            g.put("attrInfo", sku);
        }
        item.put("productInfo", g);
        item.put("truePrice", g == null ? 0 : (sku != null ? sku : g).get("price"));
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

    /** The posted "cartNum": the Strict screens post JSON, whose numbers arrive as "2.0". */
    private static int count(Map<String, String> p) {
        return has(p, "cartNum") ? num(p.get("cartNum")) : 1;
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
