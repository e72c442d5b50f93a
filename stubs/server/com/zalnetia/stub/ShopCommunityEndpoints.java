/*
 * Communities are filtered by a name substring and, when the caller sends lat and lng, given a
 * distance in meters and sorted nearest first, then paged if pageNo is present. Addresses belong
 * to the session string they were created with. Modify, delete and set-default look a row up by
 * addressId and answer 404 unless that session matches. Marking an address default first sets
 * defaultAddress to "false" on every row of that session. House selection follows the comma path
 * one level per call, starting from houseSign.
 */
package com.zalnetia.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The shop's communities, houses and delivery addresses, from the tables:
 * shop_community {id, name, city, isShow, communityId, addressType, lat, lng},
 * shop_house {communityId, path: "building,unit,room"} and
 * shop_address {addressId, session, name, mobile, address, communityId, communityName, type ("1" authenticated),
 * defaultAddress, houseId}.
 */
public class ShopCommunityEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        server.on("shop/community/getDistributionCommunityList", p -> communities(server, p));
        server.on("shop/community/getCommunities", p -> communities(server, p));
        server.on("shop/community/selectHouse", p -> houses(server, p));
        server.on("shop/address/getStoreDeliveryAddress", p -> {
            // the caller's addresses, parted into those the chosen community's store delivers to and the others
            String community = p.get("distributionCommunityId");
            List<Map<String, Object>> can = new ArrayList<>(), cannot = new ArrayList<>();
            for (Map<String, Object> row : server.table("shop_address")) {
                if (!String.valueOf(row.get("session")).equals(String.valueOf(p.get("session")))) continue;
                Map<String, Object> a = new LinkedHashMap<>(row);
                a.remove("session");
                boolean deliverable = community == null || community.equals(String.valueOf(row.get("communityId")));
                a.put("isAvailableUse", deliverable);
                (deliverable ? can : cannot).add(a);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("canDeliverAddressInfos", can);
            data.put("noDeliverAddressInfos", cannot);
            return data;
        });
        server.on("shop/address/addReceiptAddress", p -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("session", StubServer.need(p, "session"));
            row.put("type", "0");
            fill(server, row, p);
            row = server.insert("shop_address", row);
            row.put("addressId", row.get("id"));
            return row.get("addressId");
        });
        server.on("shop/address/modifyReceiptAddress", p -> {
            Map<String, Object> row = own(server, p);
            fill(server, row, p);
            return row.get("addressId");
        });
        server.on("shop/address/deleteDeliveryAddress", p -> {
            Map<String, Object> row = own(server, p);
            server.table("shop_address").remove(row);
            return null;
        });
        server.on("shop/address/setDefaultAddress", p -> {
            Map<String, Object> row = own(server, p);
            setDefault(server, row, "1".equals(p.get("isDefault")));
            return null;
        });
    }

    private static List<Map<String, Object>> communities(StubServer server, Map<String, String> p) {
        String name = p.get("communityName");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : server.table("shop_community")) {
            if (name != null && !name.isEmpty() && !String.valueOf(row.get("name")).contains(name)) continue;
            Map<String, Object> c = new LinkedHashMap<>(row);
            // the frame's community choice shows the name as communityName
            c.putIfAbsent("communityName", row.get("name"));
            if (p.get("lat") != null && row.get("lat") != null) {
                c.put("distanceMeter", String.valueOf(Math.round(distance(Double.parseDouble(p.get("lat")),
                        Double.parseDouble(p.get("lng")), Double.parseDouble(String.valueOf(row.get("lat"))),
                        Double.parseDouble(String.valueOf(row.get("lng")))))));
            }
            out.add(c);
        }
        if (p.get("lat") != null) {
            out.sort((a, b) -> Double.compare(meters(a), meters(b)));
        }
        return p.containsKey("pageNo") ? StubServer.page(out, p, "pageNo", "pageSize") : out;
    }

    private static double meters(Map<String, Object> c) {
        Object d = c.get("distanceMeter");
        return d == null ? Double.MAX_VALUE : Double.parseDouble(String.valueOf(d));
    }

    /** Great-circle distance in meters. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.toRadians(lat2 - lat1), s = Math.toRadians(lng2 - lng1);
        double a = Math.sin(r / 2) * Math.sin(r / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(s / 2) * Math.sin(s / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * houseSign: the community id, then the levels chosen so far; answers the next level's names,
     * each with the house's id at the last level.
     */
    private static List<Map<String, Object>> houses(StubServer server, Map<String, String> p) throws StubServer.Failure {
        String[] sign = StubServer.need(p, "houseSign").split(",");
        Set<String> seen = new LinkedHashSet<>();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : server.where("shop_house", "communityId", sign[0])) {
            String[] path = String.valueOf(row.get("path")).split(",");
            if (path.length < sign.length) continue;
            boolean match = true;
            for (int i = 1; i < sign.length; i++) match &= path[i - 1].equals(sign[i]);
            if (!match || !seen.add(path[sign.length - 1])) continue;
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("room", path[sign.length - 1]);
            h.put("id", path.length == sign.length ? row.get("id") : sign[0] + "-" + String.join("-", java.util.Arrays.copyOfRange(path, 0, sign.length)));
            out.add(h);
        }
        return out;
    }

    /** The caller's own address named by addressId. */
    private static Map<String, Object> own(StubServer server, Map<String, String> p) throws StubServer.Failure {
        Map<String, Object> row = server.first("shop_address", "addressId", StubServer.need(p, "addressId"));
        if (row == null || !String.valueOf(row.get("session")).equals(p.get("session"))) {
            throw new StubServer.Failure(404, "地址不存在");
        }
        return row;
    }

    private static void fill(StubServer server, Map<String, Object> row, Map<String, String> p) throws StubServer.Failure {
        row.put("name", StubServer.need(p, "name"));
        row.put("mobile", StubServer.need(p, "mobile"));
        row.put("address", StubServer.need(p, "address"));
        Map<String, Object> community = server.first("shop_community", "id", StubServer.need(p, "communityId"));
        if (community == null) throw new StubServer.Failure(404, "小区不存在");
        row.put("communityId", community.get("id"));
        row.put("communityName", community.get("name"));
        row.put("estateCommunityId", community.get("communityId"));
        row.put("addressType", community.get("addressType") == null ? 0 : community.get("addressType"));
        row.put("houseId", p.get("houseId"));
        if (!row.containsKey("defaultAddress")) row.put("defaultAddress", "false");
        if (p.containsKey("isDefault")) setDefault(server, row, "1".equals(p.get("isDefault")));
    }

    private static void setDefault(StubServer server, Map<String, Object> row, boolean isDefault) {
        if (isDefault) {
            for (Map<String, Object> other : server.where("shop_address", "session", row.get("session"))) {
                other.put("defaultAddress", "false");
            }
        }
        row.put("defaultAddress", String.valueOf(isDefault));
    }
}
