package com.zalnetia.stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * The app frame's endpoints: accounts (login, codes, register, password and
 * phone), houses and their people, authentication, doors (also LoRa), messages, points and the
 * frame's home. Tables: wuye_user, sms_code, wuye_session, house, house_person, owner_phone,
 * auth_apply, door, lora_door, message, integral_flow, topic_news, door_open, announcement, agreement,
 * channels_qr_code; a scanned code's coupons come from the shop's shop_coupon into shop_user_coupon;
 * uploaded pictures: wuye_upload.
 */
public class WuyeFrameEndpoints implements StubServer.Endpoints {
    private final Random random = new Random();

    @Override
    public void register(final StubServer s) {
        // ---- accounts ----
        s.on("wuye/user/getLoginVerifyCode", p -> sendCode(s, p, "login"));
        s.on("wuye/user/getRegisterVerifyCode", p -> sendCode(s, p, "register"));
        s.on("wuye/user/getWechatLoginVerifyCode", p -> sendCode(s, p, "wechat"));
        s.on("wuye/user/login", p -> {
            Map<String, Object> user = s.first("wuye_user", "telephone", StubServer.need(p, "telephone"));
            if (user == null) throw new StubServer.Failure(1001, "该手机号尚未注册");
            if (!String.valueOf(user.get("password")).equals(p.get("password"))) {
                throw new StubServer.Failure(1002, "密码错误");
            }
            return loginData(s, user);
        });
        s.on("wuye/user/register", p -> {
            String phone = StubServer.need(p, "telephone");
            checkCode(s, phone, p.get("code"), "register");
            if (s.first("wuye_user", "telephone", phone) != null) throw new StubServer.Failure(1003, "该手机号已注册");
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("userId", "u" + phone);
            user.put("telephone", phone);
            user.put("password", StubServer.need(p, "password"));
            user.put("nickName", p.get("name"));
            return loginData(s, s.insert("wuye_user", user));
        });
        s.on("wuye/user/resetPassword", p -> {
            String phone = StubServer.need(p, "telephone");
            checkCode(s, phone, p.get("code"), "login");
            Map<String, Object> user = s.first("wuye_user", "telephone", phone);
            if (user == null) throw new StubServer.Failure(1001, "该手机号尚未注册");
            user.put("password", StubServer.need(p, "password"));
            return loginData(s, user);
        });
        s.on("wuye/user/wechatLogin", p -> {
            Map<String, Object> user = s.first("wuye_user", "openid", StubServer.need(p, "openid"));
            if (user == null) throw new StubServer.Failure(1006, "微信账号尚未绑定手机号");
            return loginData(s, user);
        });
        s.on("wuye/user/wechatBindTelephone", p -> {
            String phone = StubServer.need(p, "telephone");
            checkCode(s, phone, p.get("code"), "wechat");
            Map<String, Object> user = s.first("wuye_user", "telephone", phone);
            if (user == null) {
                user = new LinkedHashMap<>();
                user.put("userId", "u" + phone);
                user.put("telephone", phone);
                user = s.insert("wuye_user", user);
            }
            user.put("openid", StubServer.need(p, "openid"));
            user.put("nickName", p.get("nickName"));
            user.put("headImgUrl", p.get("headImgUrl"));
            return loginData(s, user);
        });
        s.on("wuye/user/modifyPassword", p -> {
            Map<String, Object> user = user(s, p);
            if (!String.valueOf(user.get("password")).equals(p.get("oldPassword"))) {
                throw new StubServer.Failure(1002, "原密码错误");
            }
            user.put("password", StubServer.need(p, "newPassword"));
            return null;
        });
        s.on("wuye/user/modifyTelephone", p -> {
            Map<String, Object> user = user(s, p);
            String phone = StubServer.need(p, "telephone");
            checkCode(s, phone, p.get("code"), "register");
            user.put("telephone", phone);
            return null;
        });
        s.on("wuye/user/editNickName", p -> {
            user(s, p).put("nickName", StubServer.need(p, "nickname"));
            return null;
        });
        s.on("wuye/user/setClientId", p -> {
            user(s, p).put("clientId", StubServer.need(p, "clientId"));
            return "ok";
        });
        s.on("wuye/user/loginOut", p -> {
            s.delete("wuye_session", "session", StubServer.need(p, "session"));
            return null;
        });
        s.on("wuye/user/getMyIntegralFlow", p -> {
            List<Map<String, Object>> rows = s.where("integral_flow", "userId", user(s, p).get("userId"));
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("count", rows.size());
            page.put("dataList", StubServer.page(rows, p, "pageNo", "pageSize"));
            page.put("totalPage", (rows.size() + 9) / 10);
            return page;
        });

        // ---- houses, their people, authentication ----
        s.on("wuye/house/getHouseList", p -> {
            Map<String, Object> user = user(s, p);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> h : s.where("house", "userId", user.get("userId"))) {
                if (p.get("userType") != null && !p.get("userType").equals(String.valueOf(h.get("userType")))) continue;
                Map<String, Object> row = new LinkedHashMap<>(h);
                row.put("isDefault", String.valueOf(h.get("houseId")).equals(String.valueOf(user.get("defaultHouseId"))) ? "1" : "0");
                out.add(row);
            }
            return out;
        });
        s.on("wuye/house/modifyDefaultHouse", p -> {
            Map<String, Object> user = user(s, p);
            String houseId = StubServer.need(p, "houseId");
            Map<String, Object> house = s.first("house", "houseId", houseId);
            if (house == null || !String.valueOf(house.get("userId")).equals(String.valueOf(user.get("userId")))) {
                throw new StubServer.Failure(2001, "房屋不存在");
            }
            user.put("defaultHouseId", houseId);
            return new LinkedHashMap<>(house);
        });
        s.on("wuye/house/getHousePersonList", p -> {
            user(s, p);
            return s.where("house_person", "houseId", StubServer.need(p, "houseId"));
        });
        s.on("wuye/house/addHousePerson", p -> {
            user(s, p);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("houseId", StubServer.need(p, "houseId"));
            row.put("housePersonName", StubServer.need(p, "housePersonName"));
            row.put("telephone", StubServer.need(p, "telephone"));
            row.put("relationType", StubServer.need(p, "relationType"));
            Map<String, Object> added = s.insert("house_person", row);
            added.put("housePersonId", added.get("id"));
            return null;
        });
        s.on("wuye/house/delHousePerson", p -> {
            user(s, p);
            if (!s.delete("house_person", "housePersonId", StubServer.need(p, "housePersonId"))) {
                throw new StubServer.Failure(2002, "该成员不存在");
            }
            return null;
        });
        s.on("wuye/house/getOwnerTelephone", p -> {
            user(s, p);
            List<String> phones = new ArrayList<>();
            for (Map<String, Object> r : s.where("owner_phone", "communityId", StubServer.need(p, "communityId"))) {
                if (String.valueOf(r.get("room")).equals(p.get("room"))) phones.add(String.valueOf(r.get("telephone")));
            }
            if (phones.isEmpty()) throw new StubServer.Failure(6007, "未找到业主预留手机号");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("telephoneList", phones);
            return out;
        });
        s.on("wuye/house/applyAuth", p -> {
            Map<String, Object> user = user(s, p);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", user.get("userId"));
            row.put("communityId", p.get("communityId"));
            row.put("room", p.get("room"));
            row.put("name", p.get("name"));
            row.put("telephone", user.get("telephone"));
            row.put("relationType", p.get("relationType"));
            row.put("ownerTelephone", p.get("ownerTelephone"));
            boolean ownerMatches = false;
            for (Map<String, Object> r : s.where("owner_phone", "communityId", p.get("communityId"))) {
                if (String.valueOf(r.get("telephone")).equals(p.get("ownerTelephone"))) ownerMatches = true;
            }
            // an empty number: the user doesn't know the owner's, and the owner is asked instead
            boolean ownerGiven = p.get("ownerTelephone") != null && !p.get("ownerTelephone").isEmpty();
            if (ownerGiven && !ownerMatches) throw new StubServer.Failure(6008, "手机号与业主预留手机号不符");
            row.put("status", ownerMatches ? "2" : "1");
            Map<String, Object> added = s.insert("auth_apply", row);
            added.put("applyId", added.get("id"));
            return new LinkedHashMap<>(added);
        });
        s.on("wuye/house/getApplyAuthDetail", p -> {
            Map<String, Object> row = s.first("auth_apply", "applyId", StubServer.need(p, "applyId"));
            if (row == null) throw new StubServer.Failure(2003, "申请不存在");
            return row;
        });
        s.on("wuye/house/applyAuthPass", p -> setApply(s, p, "2"));
        s.on("wuye/house/applyAuthCancel", p -> setApply(s, p, "3"));

        // ---- doors ----
        s.on("wuye/door/doorList", p -> {
            user(s, p);
            return s.where("door", "communityId", StubServer.need(p, "communityId"));
        });
        s.on("wuye/door/openDoor", p -> {
            Map<String, Object> user = user(s, p);
            Map<String, Object> door = s.first("door", "deviceId", StubServer.need(p, "deviceId"));
            Map<String, Object> out = new LinkedHashMap<>();
            if (door == null) {
                out.put("error_code", 1);
                out.put("reason", "门禁不存在");
            } else {
                s.insert("door_open", row("deviceId", p.get("deviceId"), "userId", user.get("userId")));
                out.put("error_code", 0);
                out.put("reason", "开门成功");
            }
            return out;
        });
        s.on("wuye/door/loRaDoorList", p -> {
            Map<String, Object> user = user(s, p);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("error_code", "0");
            out.put("reason", "ok");
            List<Map<String, Object>> doors = new ArrayList<>();
            for (Map<String, Object> d : s.where("lora_door", "telephone", user.get("telephone"))) {
                Map<String, Object> r = new LinkedHashMap<>(d);
                r.put("OpenDoorCounts", String.valueOf(s.where("door_open", "deviceId", d.get("DevId")).size()));
                doors.add(r);
            }
            out.put("result", doors);
            return out;
        });
        s.on("wuye/door/loRaOpenDoor", p -> {
            Map<String, Object> user = user(s, p);
            Map<String, Object> door = s.first("lora_door", "DevId", StubServer.need(p, "devId"));
            Map<String, Object> out = new LinkedHashMap<>();
            if (door == null || !String.valueOf(door.get("telephone")).equals(String.valueOf(user.get("telephone")))) {
                out.put("error_code", "10001");
                out.put("reason", "无权开此门");
            } else {
                s.insert("door_open", row("deviceId", p.get("devId"), "userId", user.get("userId")));
                out.put("error_code", "0");
                out.put("reason", "开门成功");
            }
            return out;
        });

        // ---- the frame's home (shop home tab) ----
        s.on("wuye/home/homePage", p -> {
            Map<String, Object> community = s.first("community", "communityId", StubServer.need(p, "distributionCommunityId"));
            if (community == null) throw new StubServer.Failure(7001, "该小区暂未开通服务");
            String id = String.valueOf(community.get("communityId"));
            Map<String, Object> home = new LinkedHashMap<>();
            home.put("advInfos", s.where("home_ad", "communityId", id));
            Map<String, Object> notice = s.first("announcement", "communityId", id);
            home.put("announcement", notice);
            // the notice's page and the community's list of notices, pages of this server
            if (notice != null) home.put("announcementDetailUrl", s.url() + "announcement.html?announcementId=" + notice.get("announcementId"));
            home.put("announcementListUrl", s.url() + "announcements.html?communityId=" + id);
            home.put("storePropertyFunctionDtos", s.where("function_dot", "communityId", id));
            // the shop's home as its back office laid it out (areas and selections)
            home.put("categoryHomeLayoutList", s.where("home_category_area", "communityId", id));
            home.put("activityHomeLayoutList", s.where("home_activity_area", "communityId", id));
            home.put("storeSelectionDtoList", s.where("store_selection", "communityId", id));
            home.put("isHasStore", !"0".equals(String.valueOf(community.get("hasStore"))));
            return home;
        });
        s.on("announcement.html", p -> {
            Map<String, Object> notice = s.first("announcement", "announcementId", StubServer.need(p, "announcementId"));
            if (notice == null) throw new StubServer.Failure(7002, "公告不存在");
            return StubServer.html("<h3>" + notice.get("title") + "</h3>" + notice.get("content"));
        });
        s.on("announcements.html", p -> {
            StringBuilder page = new StringBuilder();
            for (Map<String, Object> n : s.where("announcement", "communityId", StubServer.need(p, "communityId"))) {
                page.append("<p><a href=\"announcement.html?announcementId=").append(n.get("announcementId")).append("\">")
                        .append(n.get("title")).append("</a></p>");
            }
            return StubServer.html(page.length() == 0 ? "<p>暂无公告</p>" : page.toString());
        });
        // the user agreement, as the back office entered it
        s.on("agreement.html", p -> {
            if (s.table("agreement").isEmpty()) return StubServer.html("<p>暂无用户协议</p>");
            return StubServer.html(String.valueOf(s.table("agreement").get(0).get("content")));
        });
        // the coupons of a scanned channel code: each one the shop offers and has left goes to the user
        s.on("wuye/home/userReceiveStoreCoupon", p -> {
            user(s, p);
            List<Map<String, Object>> received = new ArrayList<>();
            List<Map<String, Object>> errors = new ArrayList<>();
            for (String id : StubServer.need(p, "storeCouponIds").split(",")) {
                Map<String, Object> c = s.first("shop_coupon", "couponId", id);
                int stock = c == null ? 0 : StubServer.parseInt(String.valueOf(c.get("stock")), 0);
                if (stock <= 0) {
                    errors.add(row("storeCouponId", id, "errorMsg", c == null ? "优惠券不存在" : "已被领光"));
                    continue;
                }
                c.put("stock", String.valueOf(stock - 1));
                Map<String, Object> mine = new LinkedHashMap<>(c);
                mine.remove("id");
                mine.put("session", p.get("session"));
                mine.put("status", "0");
                mine = s.insert("shop_user_coupon", mine);
                mine.put("userCardId", mine.get("id"));
                received.add(row("cardCouponId", id, "userCardPackageId", mine.get("id"), "faceValue", c.get("faceValue"),
                        "orderMoney", c.get("orderMoney")));
            }
            Map<String, Object> out = row("successNumber", received.size(), "count", received.size(), "dataList", received,
                    "errorMsg", errors);
            out.put("createTimeStampMax", String.valueOf(System.currentTimeMillis()));
            return out;
        });
        // one picture a request (multipart); the answer is where the server keeps it
        s.on("wuye/home/uploadImage", p -> {
            Map<String, Object> r = s.insert("wuye_upload", row("size", p.get("_multipart")));
            r.put("url", s.url() + "upload/" + r.get("id") + ".jpg");
            return r.get("url");
        });
        // a goService menu (typeId: its service) carries the home service it opens
        s.on("wuye/home/getWebHomePageMenus", p -> {
            List<Map<String, Object>> menus = new ArrayList<>();
            for (Map<String, Object> m : s.where("home_menu", "communityId", StubServer.need(p, "distributionCommunityId"))) {
                Map<String, Object> menu = new LinkedHashMap<>(m);
                if ("goService".equals(m.get("type"))) menu.put("homeService", WuyeServicesEndpoints.liveService(s, m.get("typeId")));
                menus.add(menu);
            }
            return row("list", menus);
        });
        // the shop server's calls that the frame's screens make (the user's points; the community list is
        // ShopCommunityEndpoints' "shop/community/getCommunities")
        // a channel's goods code: the goods (channelsTypeId) that the back office gave the channel
        s.on("shop/user/getChannelsQrCodeByApp", p -> row("channelsQrCode", s.first("channels_qr_code", "channelsId", StubServer.need(p, "channelsId"))));
        s.on("shop/user/userIntegral", p -> {
            int total = 0;
            for (Map<String, Object> f : s.where("integral_flow", "userId", user(s, p).get("userId"))) {
                total += StubServer.parseInt(String.valueOf(f.get("changeIntegral")), 0);
            }
            return row("userIntegral", String.valueOf(total));
        });

        // ---- messages and news ----
        s.on("wuye/message/messages", p -> {
            List<Map<String, Object>> rows = s.where("message", "userId", user(s, p).get("userId"));
            return StubServer.page(rows, p, "pageNo", "pageSize");
        });
        s.on("wuye/message/getUserMessageUnreadCount", p -> {
            int n = 0;
            for (Map<String, Object> m : s.where("message", "userId", user(s, p).get("userId"))) {
                if (!"1".equals(String.valueOf(m.get("readFlag")))) n++;
            }
            return row("messageCount", String.valueOf(n));
        });
        s.on("wuye/message/setUserMessageReaded", p -> {
            Map<String, Object> m = s.first("message", "id", StubServer.need(p, "messageId"));
            if (m != null) m.put("readFlag", "1");
            return null;
        });
        s.on("wuye/topic/getTopicActivityNews", p -> {
            Map<String, Object> user = user(s, p);
            Map<String, Object> out = row("hasActivityReplyNews", "0", "hasTopicPraiseNews", "0", "hasTopicReplyNews", "0");
            for (Map<String, Object> n : s.where("topic_news", "userId", user.get("userId"))) {
                out.put(String.valueOf(n.get("kind")), "1");
            }
            return out;
        });
    }

    // ---- helpers ----

    private Object sendCode(StubServer s, Map<String, String> p, String purpose) throws StubServer.Failure {
        String phone = StubServer.need(p, "telephone");
        if ("login".equals(purpose) && s.first("wuye_user", "telephone", phone) == null) {
            throw new StubServer.Failure(1001, "该手机号尚未注册");
        }
        s.insert("sms_code", row("telephone", phone, "code", String.format("%04d", random.nextInt(10000)), "purpose", purpose));
        return null;
    }

    private static void checkCode(StubServer s, String phone, String code, String purpose) throws StubServer.Failure {
        for (Map<String, Object> r : s.where("sms_code", "telephone", phone)) {
            if (purpose.equals(r.get("purpose")) && String.valueOf(r.get("code")).equals(code)) return;
        }
        throw new StubServer.Failure(1004, "验证码错误");
    }

    private static Map<String, Object> loginData(StubServer s, Map<String, Object> user) {
        String session = UUID.randomUUID().toString().replace("-", "");
        s.insert("wuye_session", row("session", session, "userId", user.get("userId")));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", user.get("userId"));
        info.put("telephone", user.get("telephone"));
        info.put("nickName", user.get("nickName"));
        info.put("headImgUrl", user.get("headImgUrl"));
        info.put("roleList", user.get("roleList") == null ? new ArrayList<>() : user.get("roleList"));
        Map<String, Object> house = user.get("defaultHouseId") == null ? null : s.first("house", "houseId", user.get("defaultHouseId"));
        info.put("defaultHouse", house);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("session", session);
        data.put("key", session.substring(0, 8));
        data.put("authorizationStatus", user.get("authorizationStatus") == null ? "0" : user.get("authorizationStatus"));
        data.put("userInfo", info);
        return data;
    }

    /** The signed-in user of the request's session; code 1000 (session timed out) when none. */
    static Map<String, Object> user(StubServer s, Map<String, String> p) throws StubServer.Failure {
        Map<String, Object> session = p.get("session") == null ? null : s.first("wuye_session", "session", p.get("session"));
        Map<String, Object> user = session == null ? null : s.first("wuye_user", "userId", session.get("userId"));
        if (user == null) throw new StubServer.Failure(1000, "请先登录");
        return user;
    }

    private static Object setApply(StubServer s, Map<String, String> p, String status) throws StubServer.Failure {
        user(s, p);
        Map<String, Object> row = s.first("auth_apply", "applyId", StubServer.need(p, "applyId"));
        if (row == null) throw new StubServer.Failure(2003, "申请不存在");
        row.put("status", status);
        return new LinkedHashMap<>(row);
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
