/*
 * Registers the shop's goods endpoints, which answer from the server's tables. Every goods listing
 * comes from goods(), which skips rows with status "0", keeps rows of the requested community or
 * rows that name no community, and copies each row. Each copy gets commodityId and name aliases,
 * and its price fields are divided by 1000 into yuan strings. Handlers then filter that list by
 * id, keyword, activity, subject or provider and page it, or group it by category. store() answers
 * 7001 for a closed shop and also runs first on the category list for that check. A detail request
 * whose id is not listed gives 4204 for a row with status "0" and 404 otherwise.
 */
package com.zalnetia.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop's goods, from the tables that a back office fills:
 * shop_goods {id, goodsName, price (thousandths of a yuan, as ShopOrdersEndpoints keeps it), inventory,
 * status "0" off the shelf, categoryId, categoryName, distributionCommunityId, isFlashSale,
 * flashSalePrice, thematicId, activityId, providersId, ...}, shop_store {distributionCommunityId,
 * storeBaseInfo, open "false" when the shop is closed}, shop_thematic {thematicId, imageList} and
 * shop_provider {providersId, providersName, ...}.
 */
public class ShopGoodsEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        server.on("shop/store/getStoreBaseInfo", p -> store(server, p));
        server.on("shop/goods/getCommodityCategoryList", p -> {
            store(server, p);
            return byCategory(goods(server, p));
        });
        server.on("shop/goods/getCommodityDetail", p -> {
            String id = StubServer.need(p, "commodityId");
            for (Map<String, Object> g : goods(server, p)) {
                if (id.equals(String.valueOf(g.get("commodityId")))) return g;
            }
            Map<String, Object> row = server.first("shop_goods", "id", id);
            if (row != null && "0".equals(String.valueOf(row.get("status")))) throw new StubServer.Failure(4204, "商品已下架");
            throw new StubServer.Failure(404, "商品不存在");
        });
        server.on("shop/goods/searchGoods", p -> {
            String keyword = p.get("keyword") == null ? "" : p.get("keyword");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> g : goods(server, p)) {
                if (String.valueOf(g.get("name")).contains(keyword)) found.add(g);
            }
            return searchPage(found, p);
        });
        server.on("shop/goods/searchByActivity", p -> {
            String activityId = StubServer.need(p, "activityId");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> g : goods(server, p)) {
                if (activityId.equals(String.valueOf(g.get("activityId")))) found.add(g);
            }
            return searchPage(found, p);
        });
        server.on("shop/goods/getFlashSaleGoodsList", p -> {
            List<Map<String, Object>> flash = new ArrayList<>();
            for (Map<String, Object> g : goods(server, p)) {
                g.put("nowTime", System.currentTimeMillis());
                if ("1".equals(String.valueOf(g.get("isFlashSale")))) flash.add(g);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("flashSaleGoodsList", StubServer.page(flash, p, "pageNo", "pageSize"));
            return data;
        });
        server.on("shop/goods/getThematicCommodityPage", p -> {
            String thematicId = StubServer.need(p, "thematicId");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> g : goods(server, p)) {
                if (thematicId.equals(String.valueOf(g.get("thematicId")))) found.add(g);
            }
            Map<String, Object> thematic = server.first("shop_thematic", "thematicId", thematicId);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("imageList", thematic == null || thematic.get("imageList") == null ? new ArrayList<>() : thematic.get("imageList"));
            data.put("data", StubServer.page(found, p, "pageNo", "pageSize"));
            return data;
        });
        server.on("shop/goods/requestProvidersMenuList", p -> {
            Map<String, Object> provider = server.first("shop_provider", "providersId", StubServer.need(p, "providersId"));
            if (provider == null) throw new StubServer.Failure(404, "商家不存在");
            Map<String, Object> data = new LinkedHashMap<>(provider);
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : goods(server, p)) {
                if (String.valueOf(provider.get("providersId")).equals(String.valueOf(g.get("providersId")))) goods.add(g);
            }
            data.put("data", byCategory(goods));
            return data;
        });
    }

    /** The community's store; a closed shop answers 7001. */
    private static Map<String, Object> store(StubServer server, Map<String, String> p) throws StubServer.Failure {
        Map<String, Object> store = server.first("shop_store", "distributionCommunityId", p.get("distributionCommunityId"));
        if (store != null && "false".equals(String.valueOf(store.get("open")))) {
            throw new StubServer.Failure(7001, "该小区商城已关闭");
        }
        return store == null ? new LinkedHashMap<>() : store;
    }

    /**
     * The goods on sale in the community (all communities' goods when a row names none), as the app reads them:
     * the goods screens show and add up prices in yuan (the cart and orders keep thousandths).
     */
    private static List<Map<String, Object>> goods(StubServer server, Map<String, String> p) {
        String community = p.get("distributionCommunityId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : server.table("shop_goods")) {
            if ("0".equals(String.valueOf(row.get("status")))) continue;
            Object c = row.get("distributionCommunityId");
            if (c != null && community != null && !community.equals(String.valueOf(c))) continue;
            Map<String, Object> g = new LinkedHashMap<>(row);
            g.put("commodityId", row.get("id"));
            g.put("name", row.get("goodsName"));
            for (String price : new String[]{"price", "flashSalePrice", "flashOrGroupPrice"}) {
                if (row.get(price) != null) g.put(price, String.valueOf(Double.parseDouble(String.valueOf(row.get(price))) / 1000));
            }
            out.add(g);
        }
        return out;
    }

    /** Goods grouped by their category, in the order first met: {categoryId, categoryName, commoditys}. */
    private static List<Map<String, Object>> byCategory(List<Map<String, Object>> goods) {
        Map<String, Map<String, Object>> categories = new LinkedHashMap<>();
        for (Map<String, Object> g : goods) {
            String id = String.valueOf(g.get("categoryId"));
            Map<String, Object> c = categories.get(id);
            if (c == null) {
                c = new LinkedHashMap<>();
                c.put("categoryId", StubServer.parseInt(id, 0));
                c.put("categoryName", g.get("categoryName"));
                c.put("commoditys", new ArrayList<>());
                categories.put(id, c);
            }
            ((List<Object>) c.get("commoditys")).add(g);
        }
        return new ArrayList<>(categories.values());
    }

    private static Map<String, Object> searchPage(List<Map<String, Object>> found, Map<String, String> p) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", String.valueOf(found.size()));
        data.put("data", StubServer.page(found, p, "pageNo", "pageSize"));
        return data;
    }
}
