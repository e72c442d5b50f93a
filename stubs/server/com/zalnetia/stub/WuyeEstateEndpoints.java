package com.zalnetia.stub;

import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in endpoints of real-estate marketing, brokers, customers, viewings, online room choice and
 * property fees. Requests come as the form field "request" = {session, data} (data
 * a JSON text) or as a JSON body; the user is the request's session.
 * Tables a back office fills: "estate" (estateId, estateName, estateAddr, estatePrice, commission,
 * imgPath, cityCode, saleTel, ...), "estate_banner" (estateId, type, ...), "estate_tag",
 * "estate_building", "estate_suite" (estateId, buildingCode, floor, ...), "house" (estateId, houseName,
 * area, imgUrl), "anchang" (anId, estateId, name, anTel, star), "advert" (adInfoId, estateId, infoTitle,
 * regionId, readBonus, shareBonus, adBonusRead, adBonusShare, ...), "national_adv" (advList rows), "marketing_adv", "marketing_menu",
 * "marketing_activity" (the marketing tab's banners, menus and activities, each with an optional regionCode),
 * "estate_trading_area" (estateId, ltype, lvalue, pid: an estate's business district), "union" (id,
 * merchantName, thirdType, sourceType), "base_dict" (dictCode, dictGroup, desc), "project_building" (projGuid,
 * bldGuid, bldName), "project_room" (roomGuid, bldGuid, projGuid, floor, roomNum, total,
 * earnestMoney, ...), "owner" (ownerId, ownerTel, ownerName, projects, roomInfo, rooms, goods, car),
 * "charge" (roomId, subjectType, chargename, unitprice, buildingarea, month, chargeamount, payids),
 * "charge_history" (ownerId, chargeType, orderNo, ...), "person_auth" (idCardNo, idCardName: people whose
 * real-name check passed).
 * Tables the app fills: "mark_code" (telno, code), "agent" (session, telno, name, agenttype),
 * "customer" (session, loupan, name, telno, state), "look_house", "ad_reward", "callback_log",
 * "user_room" (the rooms chosen, by the session of the user's token), "charge_order" (fee orders: paid
 * 1 only when points pay the whole fee, else 0, as payment is a stand-in that answers unpaid), "wx_order".
 */
public class WuyeEstateEndpoints implements StubServer.Endpoints {
    private StubServer s;

    @Override
    public void register(StubServer server) {
        s = server;
        // ---- marketing: estates and adverts ----
        server.on("loupan/list", p -> {
            Map<String, String> r = req(p);
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("hasRenZheng", agent(r) != null);
            list.put("sayLater", false);
            list.put("userId", null);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> e : s.table("estate")) {
                Map<String, Object> row = new LinkedHashMap<>(e);
                row.put("isBroker", agent(r) == null ? 0 : 1);
                rows.add(row);
            }
            list.put("list", rows);
            return wrap(list);
        });
        server.on("loupan/getDetails", p -> {
            Map<String, String> r = req(p);
            Map<String, Object> e = estate(r.get("estateId"));
            Map<String, Object> estate = new LinkedHashMap<>(e);
            for (String flag : new String[]{"isPrecommend", "isBroker", "isHouse", "isApart", "isShop", "isLook"}) estate.putIfAbsent(flag, 0);
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("estate", estate);
            map.put("elabel", s.where("estate_tag", "estateId", e.get("estateId")));
            map.put("systemConfigList", s.where("estate_trading_area", "estateId", e.get("estateId")));
            List<Map<String, Object>> looks = new ArrayList<>();
            for (Map<String, Object> l : mine("look_house", r)) if (str(e.get("estateId")).equals(str(l.get("estateId")))) looks.add(l);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("map", map);
            d.put("listpic", s.where("house", "estateId", e.get("estateId")));
            // the estate's adverts in the page's form, from the form the advert's detail reads
            List<Map<String, Object>> adverts = new ArrayList<>();
            for (Map<String, Object> a : s.where("advert", "estateId", e.get("estateId"))) {
                Map<String, Object> ad = new LinkedHashMap<>(a);
                ad.put("adId", a.get("adInfoId"));
                ad.put("adTitle", a.get("infoTitle"));
                ad.put("isShareBonus", Boolean.TRUE.equals(a.get("shareBonus")) ? 1 : 0);
                ad.put("isLookBonus", Boolean.TRUE.equals(a.get("readBonus")) ? 1 : 0);
                adverts.add(ad);
            }
            d.put("list2", adverts);
            d.put("isBroker", agent(r) == null ? 0 : 1);
            d.put("yykf", looks.size());
            d.put("isLookhouse", looks.isEmpty() ? 0 : 1);
            d.put("lookHouse", looks.isEmpty() ? null : looks.get(0));
            d.put("lookReward", e.get("lookReward") == null || "".equals(e.get("lookReward")) ? 0 : 1);
            d.put("xy", e.get("estateXy"));
            List<Object> photos = new ArrayList<>();
            for (Map<String, Object> b : s.where("estate_banner", "estateId", e.get("estateId"))) photos.add(b.get("imgUrl"));
            d.put("listpho", photos);
            return wrap(d);
        });
        server.on("gw/aai/non/estate/estateSimpleById", p -> estate(req(p).get("estateId")));
        server.on("gw/aai/non/estate/list", p -> {
            Map<String, String> r = req(p);
            String city = obj(r, "query").get("cityCode");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> e : s.table("estate")) {
                if (city == null || city.isEmpty() || city.equals(str(e.get("cityCode")))) rows.add(e);
            }
            return StubServer.page(rows, r, "page", "size");
        });
        server.on("gw/aai/non/estate/rushBugList", p -> StubServer.page(s.where("estate", "saleState", "1"), req(p), "page", "size"));
        server.on("gw/aai/non/estateBanner/list", p -> {
            Map<String, List<Map<String, Object>>> m = new TreeMap<>();
            for (Map<String, Object> b : s.where("estate_banner", "estateId", need(req(p), "estateId"))) {
                m.computeIfAbsent(str(b.get("type")), k -> new ArrayList<>()).add(b);
            }
            return m;
        });
        server.on("gw/aai/non/estateTagLink/list", p -> s.where("estate_tag", "estateId", need(req(p), "estateId")));
        server.on("gw/aai/non/estateBuilding/list", p -> s.where("estate_building", "estateId", need(req(p), "estateId")));
        server.on("gw/aai/non/estateSuite/list", p -> {
            Map<String, String> q = obj(req(p), "query");
            Map<String, List<Map<String, Object>>> m = new TreeMap<>();
            for (Map<String, Object> e : s.where("estate_suite", "estateId", q.get("estateId"))) {
                if (q.get("buildingCode") != null && !q.get("buildingCode").equals(str(e.get("buildingCode")))) continue;
                m.computeIfAbsent(str(e.get("floor")), k -> new ArrayList<>()).add(e);
            }
            return m;
        });
        server.on("gw/aai/usr/estateUserSuite/list", p -> StubServer.page(mine("user_room", req(p)), req(p), "page", "size"));
        server.on("gw/aai/usr/estateUserSuite/selectSuitePreCheck", p -> mayChoose(req(p).get("session")));
        server.on("gw/aai/non/anchang/list", p -> s.where("anchang", "estateId", need(req(p), "estateId")));
        server.on("anchang/getList", p -> wrap(s.where("anchang", "estateId", need(req(p), "estateid"))));
        server.on("house/getList", p -> wrap(s.where("house", "estateId", need(req(p), "estateId"))));
        server.on("gw/aai/non/baseDict/getByCode", p -> {
            Map<String, String> r = req(p);
            for (Map<String, Object> d : s.where("base_dict", "dictCode", need(r, "dictCode"))) {
                if (r.get("dictGroup") == null || r.get("dictGroup").equals(str(d.get("dictGroup")))) return d;
            }
            throw new StubServer.Failure(1, "no such dictionary entry");
        });
        server.on("appApi/getNationalMarketingAdv", p -> {
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("advList", s.table("national_adv"));
            Map<String, Object> menus = new LinkedHashMap<>();
            menus.put("list", s.table("national_menu"));
            list.put("menuDesignList", menus);
            return wrap(list);
        });
        server.on("appApi/getMarketingList", p -> {
            String region = req(p).get("regionCode");
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("advList", inRegion("marketing_adv", region));
            Map<String, Object> menus = new LinkedHashMap<>();
            menus.put("list", inRegion("marketing_menu", region));
            list.put("menuDesignList", menus);
            list.put("activityList", inRegion("marketing_activity", region));
            return wrap(list);
        });
        server.on("marketing/list", p -> {
            String region = obj(req(p), "queryIVO").get("regionId");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : s.table("advert")) {
                if (region == null || a.get("regionId") == null || region.equals(str(a.get("regionId")))) rows.add(a);
            }
            return rows;
        });
        server.on("marketing/info", p -> {
            Map<String, Object> a = advert(obj(req(p), "detailIVO").get("adInfoId"));
            Map<String, Object> m = new LinkedHashMap<>(a);
            m.putIfAbsent("readBonusActive", bonusLeft(a, "adBonusRead") > 0);
            m.putIfAbsent("shareBonusActive", bonusLeft(a, "adBonusShare") > 0);
            m.putIfAbsent("correlationList", new ArrayList<>());
            // the rewards handed out: the first 100 in the order they were taken, and the biggest of each bonus type
            List<Map<String, Object>> rewards = s.where("ad_reward", "adInfoId", a.get("adInfoId"));
            Map<String, Map<String, Object>> best = new TreeMap<>();
            for (Map<String, Object> r : rewards) best.merge(str(r.get("bonusType")), r, (x, y) -> StubServer.parseInt(str(y.get("reward")), 0) > StubServer.parseInt(str(x.get("reward")), 0) ? y : x);
            m.put("top1", new ArrayList<>(best.values()));
            m.put("top100", new ArrayList<>(rewards.subList(0, Math.min(100, rewards.size()))));
            return m;
        });
        server.on("marketing/reward", p -> {
            Map<String, String> b = obj(req(p), "rewardIVO");
            Map<String, Object> a = advert(b.get("adInfoId"));
            int type = StubServer.parseInt(b.get("bonusType"), 1);
            String key = type == 2 ? "adBonusShare" : "adBonusRead";
            String user = b.get("userId");
            for (Map<String, Object> r : s.where("ad_reward", "adInfoId", a.get("adInfoId"))) {
                if (str(r.get("userId")).equals(str(user)) && str(r.get("bonusType")).equals(String.valueOf(type))) {
                    throw new StubServer.Failure(1, "已领取过红包");
                }
            }
            int left = bonusLeft(a, key);
            if (left <= 0) throw new StubServer.Failure(1, "红包已领完");
            int reward = Math.min(left, Math.max(1, StubServer.parseInt(str(bonus(a, key).get("bonusAmount")), 1)));
            bonus(a, key).put("bonusBalance1", left - reward);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("adInfoId", a.get("adInfoId"));
            row.put("bonusType", type);
            row.put("bonusLevel", 1);
            row.put("reward", reward);
            row.put("userId", user);
            row.put("createAt", System.currentTimeMillis());
            s.insert("ad_reward", row);
            return row;
        });
        server.on("marketing/callbackLog", p -> {
            s.insert("callback_log", obj(req(p), "adInfoCallbackLogCreateReq"));
            return "ok";
        });
        // ---- brokers ----
        server.on("personal/getVerificationCode", p -> {
            String tel = need(req(p), "telno");
            if (!tel.trim().matches("1\\d{10}")) throw new StubServer.Failure(1, "手机号格式不正确");
            s.delete("mark_code", "telno", tel);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("telno", tel);
            row.put("code", String.valueOf(100000 + Math.abs(tel.hashCode() + s.table("mark_code").size()) % 900000));
            s.insert("mark_code", row);
            return "ok";
        });
        server.on("agent/saveagent", p -> {
            Map<String, String> r = req(p);
            checkCode(need(r, "telno"), need(r, "yzm"));
            need(r, "name");
            need(r, "peopleid");
            s.delete("agent", "telno", r.get("telno"));
            Map<String, Object> row = new LinkedHashMap<>(r);
            row.remove("yzm");
            s.insert("agent", row);
            return "ok";
        });
        server.on("agent/getAgentType", p -> {
            Map<String, String> r = req(p);
            Map<String, Object> a = s.first("agent", "telno", need(r, "mobile"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isRenZheng", a == null ? "0" : "1");
            m.put("agentType", a == null ? 0 : StubServer.parseInt(str(a.get("agenttype")), 0));
            m.put("MySetagentType", m.get("agentType"));
            m.put("agentName", a == null ? null : a.get("name"));
            return m;
        });
        server.on("agent/updateAgentType", p -> {
            Map<String, String> r = req(p);
            Map<String, Object> a = s.first("agent", "telno", need(r, "mobile"));
            if (a == null) throw new StubServer.Failure(1, "请先认证经纪人");
            a.put("agenttype", need(r, "agentType"));
            return "ok";
        });
        server.on("agent/getEstateRec", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> e : s.table("estate")) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", e.get("estateId"));
                m.put("estatename", e.get("estateName"));
                m.put("yj", e.get("commission"));
                list.add(m);
            }
            return wrap(list);
        });
        server.on("personal/pinfo", p -> {
            Map<String, String> r = req(p);
            Map<String, Object> a = agent(r);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("yykf", mine("look_house", r).size());
            m.put("nickname", a == null ? null : a.get("name"));
            m.put("isaut", a == null ? 0 : 1);
            return wrap(m);
        });
        server.on("appUnion/getUnionList", p -> {
            Map<String, String> r = req(p);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> u : s.table("union")) {
                if (r.get("name") != null && !str(u.get("merchantName")).contains(r.get("name"))) continue;
                if (r.get("sourceType") != null && u.get("sourceType") != null && !r.get("sourceType").equals(str(u.get("sourceType")))) continue;
                rows.add(u);
            }
            return wrap(r.get("pageIndex") == null ? rows : StubServer.page(rows, r, "pageIndex", "pageSize"));
        });
        // ---- customers and viewings ----
        server.on("agent/saverec", p -> {
            Map<String, String> r = req(p);
            need(r, "name");
            String tel = need(r, "telno").trim();
            String loupan = need(r, "loupan");
            for (Map<String, Object> c : s.where("customer", "telno", tel)) {
                if (loupan.equals(str(c.get("loupan")))) throw new StubServer.Failure(1, "该客户已被推荐");
            }
            Map<String, Object> e = s.first("estate", "estateId", loupan);
            Map<String, Object> row = new LinkedHashMap<>(r);
            row.put("telno", tel);
            row.put("recName", r.get("name"));
            row.put("recTel", tel);
            row.put("estateName", e == null ? null : e.get("estateName"));
            row.put("state", 1);
            row.put("purchaseState", 0);
            row.put("calculation", 0);
            row.put("isSign", 0);
            int days = e == null ? 30 : StubServer.parseInt(str(e.get("period")), 30);
            row.put("endDatetime", System.currentTimeMillis() + days * 86400000L);
            row.put("createDatetimeStr", now());
            s.insert("customer", row);
            return "ok";
        });
        server.on("agent/myCustomer", p -> {
            Map<String, String> r = req(p);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : mine("customer", r)) {
                if (r.get("state") == null || r.get("state").equals(str(c.get("state")))) rows.add(c);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("listBackupUser", rows);
            return wrap(m);
        });
        server.on("loupan/lookHouse", p -> {
            Map<String, String> r = req(p);
            checkCode(need(r, "telNo"), need(r, "yzm"));
            need(r, "linkman");
            Map<String, Object> e = estate(need(r, "estateId"));
            Map<String, Object> row = new LinkedHashMap<>(r);
            row.remove("yzm");
            row.put("estateName", e.get("estateName"));
            row.put("yysj", now());
            row.put("reach", "0");
            row.put("lookreward", r.get("lookReward"));
            s.insert("look_house", row);
            return "ok";
        });
        server.on("personal/lookhouse", p -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("lookHouseList", mine("look_house", req(p)));
            return wrap(m);
        });
        // ---- online room choice ----
        server.on("app/non/projectBuilding/list", p -> {
            Map<String, String> r = req(p);
            return StubServer.page(s.where("project_building", "projGuid", obj(r, "query").get("projGuid")), r, "page", "size");
        });
        server.on("app/non/projectRoom/list", p -> {
            Map<String, List<Map<String, Object>>> floors = new TreeMap<>();
            for (Map<String, Object> room : s.where("project_room", "bldGuid", obj(req(p), "query").get("bldGuid"))) {
                floors.computeIfAbsent(str(room.get("floor")), k -> new ArrayList<>()).add(room);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> f : floors.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("k", f.getKey());
                m.put("v", f.getValue());
                out.add(m);
            }
            return out;
        });
        server.on("app/usr/projectUserRoom/chooseRoomPreCheck", p -> mayChoose(tokenUser(p)));
        server.on("app/usr/projectUserRoom/create", p -> {
            Map<String, String> r = req(p);
            String user = tokenUser(r);
            mayChoose(user);
            Map<String, Object> room = s.first("project_room", "roomGuid", need(r, "roomGuid"));
            if (room == null) throw new StubServer.Failure(1, "房间不存在");
            if (StubServer.parseInt(str(room.get("lockFlag")), 0) == 1) throw new StubServer.Failure(1, "该房间已被选");
            room.put("lockFlag", 1);
            room.put("roomStatus", 1);
            Map<String, Object> row = new LinkedHashMap<>(r);
            row.remove("token");
            row.put("session", user);
            row.put("projGuid", room.get("projGuid"));
            row.put("salePrice", room.get("total"));
            row.put("earnestMoney", room.get("earnestMoney"));
            row.put("userRoomStatus", 0);
            row.put("paymentFlag", 0);
            row.put("userRoomStatusLabel", "待支付");
            row.put("createAt", now());
            Map<String, Object> saved = s.insert("user_room", row);
            saved.put("userRoomId", saved.get("id"));
            return withRoom(saved);
        });
        server.on("app/usr/projectUserRoom/list", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> u : s.where("user_room", "session", tokenUser(p))) rows.add(withRoom(u));
            return StubServer.page(rows, req(p), "page", "size");
        });
        server.on("app/usr/projectUserRoom/personAuthUrl", p -> {
            Map<String, String> r = req(p);
            String idNo = need(r, "idCardNo");
            boolean verified = false;
            for (Map<String, Object> a : s.where("person_auth", "idCardNo", idNo)) {
                verified |= str(a.get("idCardName")).equals(r.get("idCardName"));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("authUrl", s.url() + "auth/" + idNo);
            m.put("verifyStatus", verified ? 1 : 0);
            return m;
        });
        server.on("app/usr/projectUserRoom/createContract", p -> {
            Map<String, Object> room = userRoom(req(p));
            room.put("signContractNo", "HT" + room.get("id"));
            room.put("signContractStatus", "0");
            return room;
        });
        server.on("app/usr/projectUserRoom/contractPageUrl", p -> contractUrl(req(p), "sign"));
        server.on("app/usr/projectUserRoom/contractViewUrl", p -> contractUrl(req(p), "view"));
        server.on("app/usr/projectUserRoom/wx/createOrder", p -> {
            Map<String, Object> room = userRoom(req(p));
            return wxOrder("ROOM" + room.get("id"));
        });
        // ---- property fees ----
        server.on("jinyi/getOwnerAssets", p -> {
            Map<String, Object> o = s.first("owner", "ownerTel", need(req(p), "ownerPhone"));
            if (o == null) throw new StubServer.Failure(1, "未查询到业主信息");
            Map<String, Object> info = new LinkedHashMap<>();
            for (String k : new String[]{"ownerId", "ownerName", "ownerTel", "nature", "isOwes", "avatar", "projects"}) info.put(k, o.get(k));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ownerInfo", info);
            m.put("roomInfo", o.get("roomInfo"));
            m.put("rooms", o.get("rooms"));
            m.put("goods", o.get("goods"));
            m.put("car", o.get("car"));
            return m;
        });
        server.on("jinyi/getCharges", p -> {
            Map<String, String> r = req(p);
            for (Map<String, Object> c : s.where("charge", "roomId", need(r, "roomId"))) {
                if (r.get("subjectType") == null || r.get("subjectType").equals(str(c.get("subjectType")))) return c;
            }
            throw new StubServer.Failure(1, "暂无待缴费用");
        });
        server.on("jinyi/pay", p -> {
            Map<String, String> r = req(p);
            Map<String, String> d = obj(r, "newDetail");
            if (d.isEmpty()) d = obj(r, "jinyiPay");
            double amount = Double.parseDouble(d.containsKey("amount") ? d.get("amount") : "0");
            // a point is worth a fen, and no more points are taken than the fee
            int points = Math.min(StubServer.parseInt(r.get("paymentPoint"), 0), (int) Math.round(amount * 100));
            double due = Math.max(0, Math.round((amount - points / 100.0) * 100) / 100.0);
            // points that pay the whole fee are taken off the user's account (WuyeRewardsEndpoints') and the order is paid
            if (due == 0 && points > 0 && !WuyeRewardsEndpoints.spendPoints(s, r.get("session"), points, "物业缴费")) {
                throw new StubServer.Failure(1, "积分不足");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("ownerId", d.get("ownerId"));
            row.put("payIds", d.get("payIds"));
            row.put("amount", amount);
            row.put("paymentPoint", points);
            row.put("paymentAmount", due);
            row.put("chargeType", d.get("chargeType"));
            row.put("payType", d.get("payType"));
            row.put("month", d.get("month"));
            row.put("payer", r.get("payer"));
            row.put("mobileNo", r.get("mobileNo"));
            row.put("paid", due == 0 ? 1 : 0);
            row.put("createTime", now());
            Map<String, Object> saved = s.insert("charge_order", row);
            saved.put("orderId", "JY" + saved.get("id"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderId", saved.get("orderId"));
            m.put("payType", due > 0 ? 1 : 0);
            m.put("paymentAmount", Math.round(due * 100));
            return m;
        });
        server.on("jinyiPay/toPayment", p -> {
            String id = need(req(p), "payOrderId");
            if (s.first("charge_order", "orderId", id) == null) throw new StubServer.Failure(1, "订单不存在");
            return wxOrder(id);
        });
        server.on("jinyi/chargeLists", p -> {
            Map<String, String> r = req(p);
            List<Map<String, Object>> all = new ArrayList<>(s.where("charge_history", "ownerId", need(r, "ownerId")));
            // the owner's fees paid in the app, as history rows
            for (Map<String, Object> o : s.where("charge_order", "ownerId", r.get("ownerId"))) {
                if (!"1".equals(str(o.get("paid")))) continue;
                Map<String, Object> h = new LinkedHashMap<>();
                h.put("chargeType", o.get("chargeType"));
                h.put("orderNo", o.get("orderId"));
                h.put("payer", o.get("payer"));
                h.put("paidMethodId", o.get("payType"));
                h.put("realPaidAmount", o.get("amount"));
                h.put("paidTime", o.get("createTime"));
                all.add(h);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> h : all) {
                if (r.get("chargeType") == null || "0".equals(r.get("chargeType")) || r.get("chargeType").equals(str(h.get("chargeType")))) rows.add(h);
            }
            return StubServer.page(rows, r, "page", "size");
        });
    }

    // ---- helpers ----

    /** A request's fields: the "request" envelope unwrapped (its session kept), or the JSON body as is. */
    static Map<String, String> req(Map<String, String> p) {
        Map<String, String> out = new LinkedHashMap<>(p);
        String envelope = p.get("request");
        if (envelope != null) {
            Map<String, String> e = obj(p, "request");
            if (e.get("session") != null) out.put("session", e.get("session"));
            out.putAll(obj(e, "data"));
        }
        return out;
    }

    /** The JSON object in a field, its values as text (nested objects as JSON text). */
    static Map<String, String> obj(Map<String, String> p, String key) {
        Map<String, String> out = new LinkedHashMap<>();
        String text = p.get(key);
        if (text == null || !text.trim().startsWith("{")) return out;
        Map<String, Object> m = StubServer.GSON.fromJson(text, new TypeToken<Map<String, Object>>() {}.getType());
        for (Map.Entry<String, Object> e : m.entrySet()) {
            Object v = e.getValue();
            if (v == null) continue;
            if (v instanceof Double && (Double) v == Math.rint((Double) v)) v = String.valueOf(((Double) v).longValue());
            out.put(e.getKey(), v instanceof String ? (String) v : StubServer.GSON.toJson(v));
        }
        return out;
    }

    private static String need(Map<String, String> r, String key) throws StubServer.Failure {
        return StubServer.need(r, key);
    }

    private static Map<String, Object> wrap(Object list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", list);
        return m;
    }

    private static String str(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The rows of a table that the request's user (session) made. */
    private List<Map<String, Object>> mine(String table, Map<String, String> r) {
        return s.where(table, "session", r.get("session"));
    }

    /** A table's rows for a region: those of its regionCode and those that name none. */
    private List<Map<String, Object>> inRegion(String table, String region) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : s.table(table)) if (r.get("regionCode") == null || str(r.get("regionCode")).equals(region)) rows.add(r);
        return rows;
    }

    private Map<String, Object> agent(Map<String, String> r) {
        List<Map<String, Object>> a = mine("agent", r);
        return a.isEmpty() ? null : a.get(0);
    }

    private Map<String, Object> estate(String id) throws StubServer.Failure {
        Map<String, Object> e = id == null ? null : s.first("estate", "estateId", id);
        if (e == null) throw new StubServer.Failure(1, "楼盘不存在");
        return e;
    }

    private Map<String, Object> advert(String id) throws StubServer.Failure {
        Map<String, Object> a = id == null ? null : s.first("advert", "adInfoId", id);
        if (a == null) throw new StubServer.Failure(1, "广告不存在");
        return a;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> bonus(Map<String, Object> advert, String key) {
        Object b = advert.get(key);
        if (!(b instanceof Map)) {
            b = new LinkedHashMap<String, Object>();
            advert.put(key, b);
        }
        return (Map<String, Object>) b;
    }

    private static int bonusLeft(Map<String, Object> advert, String key) {
        return StubServer.parseInt(str(bonus(advert, key).get("bonusBalance1")), 0);
    }

    private void checkCode(String telno, String code) throws StubServer.Failure {
        Map<String, Object> c = s.first("mark_code", "telno", telno);
        if (c == null || !str(c.get("code")).equals(code)) throw new StubServer.Failure(1, "验证码错误");
    }

    /** The user of an "app/usr" call, known by the unified token that the app sends (MvpBaseEndpoints' "mvp_session"). */
    private String tokenUser(Map<String, String> r) throws StubServer.Failure {
        Map<String, Object> t = r.get("token") == null ? null : s.first("mvp_session", "token", r.get("token"));
        if (t == null) throw new StubServer.Failure(401, "请先登录");
        return str(t.get("session"));
    }

    /** A user may choose a room while no choice of theirs stands (one that failed, status 51, doesn't count). */
    private String mayChoose(String user) throws StubServer.Failure {
        for (Map<String, Object> u : s.where("user_room", "session", user)) {
            if (StubServer.parseInt(str(u.get("userRoomStatus")), 0) != 51) throw new StubServer.Failure(1, "您已选过房，不能重复选房");
        }
        return "ok";
    }

    /** A chosen room as the app reads it: the room's own row nested as projectRoomRes. */
    private Map<String, Object> withRoom(Map<String, Object> userRoom) {
        Map<String, Object> m = new LinkedHashMap<>(userRoom);
        m.put("projectRoomRes", s.first("project_room", "roomGuid", userRoom.get("roomGuid")));
        return m;
    }

    private Map<String, Object> userRoom(Map<String, String> r) throws StubServer.Failure {
        String id = r.containsKey("userRoomId") ? r.get("userRoomId") : r.get("id");
        Map<String, Object> room = id == null ? null : s.first("user_room", "id", id);
        if (room == null) throw new StubServer.Failure(1, "选房记录不存在");
        return room;
    }

    private Map<String, Object> contractUrl(Map<String, String> r, String kind) throws StubServer.Failure {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("v", s.url() + "contract/" + kind + "/" + userRoom(r).get("id"));
        return m;
    }

    /** The WeChat payment's parameters of an order; the order stays unpaid (payment is a stand-in). */
    private Map<String, Object> wxOrder(String orderId) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("orderId", orderId);
        row.put("prepayid", "wx" + orderId);
        row.put("partnerid", "stand-in");
        row.put("noncestr", Integer.toHexString(orderId.hashCode()));
        row.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        row.put("packageX", "Sign=WXPay");
        row.put("sign", Integer.toHexString((orderId + "stand-in").hashCode()));
        row.put("paid", 0);
        s.insert("wx_order", row);
        return row;
    }
}
