/*
 * Answers the sign-in, account, address, region, city and home-page routes, each handler reading
 * form params (unwrapped from the "request" envelope by body where used) and rows of the server's
 * named tables. Sign-in takes two calls: getLoginVerifyCodeV2 replaces the phone's stored
 * six-digit code, and login consumes it, creating the user on first sign-in and returning a new
 * session id. Account and address routes find the user through that session, failing with 401 when
 * it matches none. Saving an address as default clears the flag on the user's other addresses. The
 * home page sorts home_coupon rows into group buys, integral exchanges and flash sales.
 */
package com.zalnetia.stub;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in endpoints of the newer screens' base: sign-in by SMS code, the
 * account, addresses, the city list and the home page. Requests come as the form field
 * "request" = {"session":..., "data":"{...}"}.
 * Tables: "mvp_login_code" (telephone, code: the SMS code sent), "mvp_graph_code" (verifyKey, code:
 * a picture code shown), "mvp_user" (userId, telephone, nickName, headImgUrl), "mvp_session"
 * (session, userId, token), "mvp_address" (userAddressId, userId, receiverName, receiverPhone,
 * receiverDetailedAddress, ifDefault, region ids and names), "mvp_region" (regionId, regionName,
 * parentId: 0 for a province), "mvp_estate_region" (fullName, regionCode, customId, groupName),
 * "mvp_home_adv", "mvp_home_menu", "mvp_home_active" (styleCode, items: [{imageUrl, linkType,
 * linkParam}]), "mvp_head_news" (title, content), "home_coupon" (WuyeShopEndpoints' goods: those with
 * groupCount > 0 are group buys, isOpenIntegral 1 integral exchanges, the others flash sales),
 * "mvp_coupon_category" (id, categoryName), "mvp_app_push" (id, imageUrl, type, linkType,
 * linkParam), "mvp_app_version" (version, downloadUrl, forceUpdate, updateDescription),
 * "mvp_video_category" (id, title), "mvp_adv" (advType, imageUrl, linkType, linkParam),
 * "mvp_upload" (url).
 */
public class MvpBaseEndpoints implements StubServer.Endpoints {
    private StubServer s;
    private final Random random = new Random();

    @Override
    public void register(StubServer server) {
        s = server;
        // ---- sign-in ----
        server.on("platform/getLoginVerifyCodeV2", p -> {
            String phone = StubServer.need(p, "telephone");
            if (phone.length() != 11 || !phone.startsWith("1")) throw new StubServer.Failure(1, "手机号码格式不正确");
            String key = StubServer.need(p, "verifyKey");
            String picture = StubServer.need(p, "verifyCode");
            Map<String, Object> shown = s.first("mvp_graph_code", "verifyKey", key);
            if (shown != null && !picture.equalsIgnoreCase(str(shown.get("code")))) throw new StubServer.Failure(1, "图片验证码错误");
            s.delete("mvp_login_code", "telephone", phone);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("telephone", phone);
            row.put("code", String.format("%06d", random.nextInt(1000000)));
            s.insert("mvp_login_code", row);
            return "验证码已发送";
        });
        server.on("platform/login", p -> {
            Map<String, String> b = body(p);
            String phone = StubServer.need(b, "telephone");
            String code = StubServer.need(b, "code");
            Map<String, Object> sent = s.first("mvp_login_code", "telephone", phone);
            if (sent == null || !code.equals(str(sent.get("code")))) throw new StubServer.Failure(1, "验证码错误");
            s.delete("mvp_login_code", "telephone", phone);
            return login(phone);
        });
        server.on("app/user/non/unifiedToken", p -> {
            Map<String, Object> session = s.first("mvp_session", "session", StubServer.need(p, "unifiedSession"));
            if (session == null) throw new StubServer.Failure(401, "请先登录");
            session.put("token", UUID.randomUUID().toString().replace("-", ""));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("token", session.get("token"));
            return m;
        });
        server.on("platform/loginOut", p -> {
            Map<String, String> b = body(p);
            if (!s.delete("mvp_session", "session", str(b.get("session")))) throw new StubServer.Failure(401, "未登录");
            return "已退出";
        });
        // ---- account ----
        server.on("user/getUserCenterMessage", p -> {
            Map<String, Object> u = user(body(p));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("headImgUrl", u.get("headImgUrl"));
            m.put("mobile", u.get("telephone"));
            m.put("nickName", u.get("nickName"));
            return m;
        });
        server.on("user/editNicname", p -> {
            Map<String, String> b = body(p);
            user(b).put("nickName", StubServer.need(b, "nickname"));
            return "修改成功";
        });
        server.on("user/editHeadImgUrl", p -> {
            Map<String, String> b = body(p);
            user(b).put("headImgUrl", StubServer.need(b, "headImgUrl"));
            return "修改成功";
        });
        server.on("platform/uploadImage", p -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("size", p.get("_multipart"));
            row = s.insert("mvp_upload", row);
            String url = s.url() + "upload/" + row.get("id") + ".jpg";
            row.put("url", url);
            List<String> urls = new ArrayList<>();
            urls.add(url);
            return urls;
        });
        // ---- addresses ----
        server.on("appAddress/getUserAddressList", p -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", s.where("mvp_address", "userId", user(body(p)).get("userId")));
            return m;
        });
        server.on("appAddress/addUserAddress", p -> {
            Map<String, String> b = body(p);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", user(b).get("userId"));
            fillAddress(row, b);
            row = s.insert("mvp_address", row);
            row.put("userAddressId", Integer.valueOf(str(row.get("id"))));
            keepOneDefault(row);
            return addressId(row);
        });
        server.on("appAddress/updateUserAddress", p -> {
            Map<String, String> b = body(p);
            Map<String, Object> row = ownAddress(b);
            fillAddress(row, b);
            keepOneDefault(row);
            return addressId(row);
        });
        server.on("appAddress/delUserAddress", p -> {
            Map<String, String> b = body(p);
            s.table("mvp_address").remove(ownAddress(b));
            return "删除成功";
        });
        server.on("appAddress/getRegionList", p -> {
            Map<String, Object> m = new LinkedHashMap<>();
            List<Map<String, Object>> provinces = new ArrayList<>();
            for (Map<String, Object> province : s.where("mvp_region", "parentId", "0")) {
                List<Map<String, Object>> cities = new ArrayList<>();
                for (Map<String, Object> city : s.where("mvp_region", "parentId", province.get("regionId"))) {
                    cities.add(region(city, s.where("mvp_region", "parentId", city.get("regionId"))));
                }
                provinces.add(region(province, cities));
            }
            m.put("list", provinces);
            return m;
        });
        // ---- cities ----
        server.on("gw/aai/non/estateRegion/list", p -> {
            Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
            for (Map<String, Object> r : s.table("mvp_estate_region")) {
                String group = r.get("groupName") == null ? "" : str(r.get("groupName"));
                groups.computeIfAbsent(group, k -> new ArrayList<>()).add(r);
            }
            return groups;
        });
        // ---- home ----
        server.on("appApi/getAppIndexList", p -> {
            List<Map<String, Object>> group = new ArrayList<>();
            List<Map<String, Object>> integral = new ArrayList<>();
            List<Map<String, Object>> flash = new ArrayList<>();
            for (Map<String, Object> c : s.table("home_coupon")) {
                if (num(c.get("groupCount")) > 0) group.add(c);
                else if (num(c.get("isOpenIntegral")) == 1) integral.add(c);
                else flash.add(c);
            }
            List<Map<String, Object>> actives = new ArrayList<>();
            for (Map<String, Object> a : s.table("mvp_home_active")) {
                Map<String, Object> active = new LinkedHashMap<>();
                Map<String, Object> style = new LinkedHashMap<>();
                style.put("styleCode", num(a.get("styleCode")));
                active.put("homeActivity", style);
                active.put("homeActivityList", a.get("items") == null ? new ArrayList<>() : a.get("items"));
                actives.add(active);
            }
            Map<String, Object> menus = new LinkedHashMap<>();
            menus.put("list", s.table("mvp_home_menu"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("mallAdvList", s.table("mvp_home_adv"));
            m.put("listMenuDesign", menus);
            m.put("groupBuyList", group);
            m.put("counpons", flash);
            m.put("counponIntegralList", integral);
            m.put("mapList", actives);
            m.put("headAdvList", s.table("mvp_head_news"));
            m.put("now", System.currentTimeMillis());
            return m;
        });
        server.on("appCouponCategory/getAppList", p -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", s.table("mvp_coupon_category"));
            return m;
        });
        server.on("appHomePagePush/queryAppPush", p -> {
            List<Map<String, Object>> pushes = s.table("mvp_app_push");
            if (pushes.isEmpty()) throw new StubServer.Failure(1, "暂无推送");
            Map<String, Object> push = pushes.get(pushes.size() - 1);
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("id", num(push.get("id")));
            image.put("imageUrl", push.get("imageUrl"));
            image.put("type", num(push.get("type")));
            Map<String, Object> link = new LinkedHashMap<>();
            link.put("linkType", push.get("linkType") == null ? null : str(push.get("linkType")));
            link.put("linkParam", push.get("linkParam"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ifShowPush", true);
            m.put("homePagePush", image);
            m.put("homePageLink", link);
            return m;
        });
        server.on("community/getVersion", p -> {
            Map<String, Object> latest = null;
            for (Map<String, Object> v : s.table("mvp_app_version")) {
                if (latest == null || num(v.get("version")) > num(latest.get("version"))) latest = v;
            }
            if (latest == null) throw new StubServer.Failure(1, "暂无新版本");
            return latest;
        });
        // the app reads the categories under "results"
        server.on("category", p -> StubServer.results(s.table("mvp_video_category")));
        server.on("appAdv/getAdvList", p -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", s.where("mvp_adv", "advType", body(p).get("advType")));
            return m;
        });
    }

    /** Signs the phone's user in (made on first sign-in) with a new session. */
    private Map<String, Object> login(String phone) {
        Map<String, Object> user = s.first("mvp_user", "telephone", phone);
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("telephone", phone);
            user.put("nickName", phone.substring(0, 3) + "****" + phone.substring(7));
            user = s.insert("mvp_user", user);
            user.put("userId", str(user.get("id")));
        }
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("session", UUID.randomUUID().toString().replace("-", ""));
        session.put("userId", user.get("userId"));
        s.insert("mvp_session", session);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", user.get("userId"));
        info.put("telephone", user.get("telephone"));
        info.put("nickName", user.get("nickName"));
        info.put("headImgUrl", user.get("headImgUrl"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("session", session.get("session"));
        m.put("userInfo", info);
        return m;
    }

    /** The signed-in user of the request's session. */
    private Map<String, Object> user(Map<String, String> b) throws StubServer.Failure {
        Map<String, Object> session = s.first("mvp_session", "session", str(b.get("session")));
        Map<String, Object> user = session == null ? null : s.first("mvp_user", "userId", session.get("userId"));
        if (user == null) throw new StubServer.Failure(401, "请先登录");
        return user;
    }

    private void fillAddress(Map<String, Object> row, Map<String, String> b) throws StubServer.Failure {
        row.put("receiverName", StubServer.need(b, "receiverName"));
        row.put("receiverPhone", StubServer.need(b, "receiverPhone"));
        row.put("receiverDetailedAddress", StubServer.need(b, "detailedAddress"));
        row.put("ifDefault", StubServer.parseInt(b.get("ifDefault"), 0));
        String[][] levels = {{"provinceId", "regionProvince"}, {"cityId", "regionCity"}, {"areaId", "regionArea"}};
        for (String[] level : levels) {
            String id = b.get(level[0]);
            Map<String, Object> region = s.first("mvp_region", "regionId", id);
            if (region == null && !"areaId".equals(level[0])) throw new StubServer.Failure(1, "请选择所在地区");
            row.put(level[1] + "Id", StubServer.parseInt(id, 0));
            row.put(level[1] + "Name", region == null ? "" : region.get("regionName"));
        }
    }

    /** A new default address makes the user's other addresses not default. */
    private void keepOneDefault(Map<String, Object> row) {
        if (num(row.get("ifDefault")) != 1) return;
        for (Map<String, Object> other : s.where("mvp_address", "userId", row.get("userId"))) {
            if (other != row) other.put("ifDefault", 0);
        }
    }

    private Map<String, Object> ownAddress(Map<String, String> b) throws StubServer.Failure {
        Map<String, Object> row = s.first("mvp_address", "userAddressId", StubServer.need(b, "userAddressId"));
        if (row == null || !str(row.get("userId")).equals(str(user(b).get("userId")))) throw new StubServer.Failure(1, "地址不存在");
        return row;
    }

    private static Map<String, Object> addressId(Map<String, Object> row) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userAddressId", row.get("userAddressId"));
        return m;
    }

    private static Map<String, Object> region(Map<String, Object> r, List<Map<String, Object>> children) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("regionId", num(r.get("regionId")));
        m.put("regionName", r.get("regionName"));
        Map<String, Object> sub = new LinkedHashMap<>();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : children) {
            list.add(c.containsKey("sub") ? c : region(c, new ArrayList<>()));
        }
        sub.put("list", list);
        m.put("sub", sub);
        return m;
    }

    /** The request's data with its session under "session" (the form field "request"), or the plain params. */
    static Map<String, String> body(Map<String, String> p) {
        String request = p.get("request");
        if (request == null) return p;
        Map<String, Object> envelope = StubServer.GSON.fromJson(request, new TypeToken<Map<String, Object>>() {}.getType());
        Map<String, String> b = new LinkedHashMap<>();
        Object data = envelope.get("data");
        if (data instanceof String && !((String) data).isEmpty()) {
            Map<String, Object> fields = StubServer.GSON.fromJson((String) data, new TypeToken<Map<String, Object>>() {}.getType());
            for (Map.Entry<String, Object> e : fields.entrySet()) b.put(e.getKey(), plain(e.getValue()));
        }
        if (envelope.get("session") != null) b.put("session", str(envelope.get("session")));
        return b;
    }

    private static String plain(Object v) {
        if (v == null) return null;
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return v instanceof String ? (String) v : StubServer.GSON.toJson(v);
    }

    private static String str(Object o) {
        return o == null ? "" : plain(o);
    }

    private static int num(Object o) {
        return StubServer.parseInt(str(o), 0);
    }
}
