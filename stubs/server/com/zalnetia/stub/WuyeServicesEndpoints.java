package com.zalnetia.stub;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Living costs, repairs, complaints, home services and their orders, community activities and
 * topics. Each user is told apart by the "session" the app sends. Tables that a
 * back office fills:
 * arrearages {houseId, expenseTypeId, expenseTypeName, amount, month, day, communityName, location, ownerName, paid "0"/"1"},
 * complaint_type {typeId, typeName}, activity_type {typeId, typeName}, report_type {typeId, typeName},
 * live_service {serviceId, name, title, imageUrl, goodCheckOnlyOne, distributionCommunityId, minimunAmount (fen),
 * forms (the order form's items, as core's FormType)},
 * service_goods {serviceId, goodsId, goodsName, price (fen), unit, limit, description}; a service order's payAmount
 * and totalAmount are answered in thousandths of a yuan, as the order screens read them.
 * Tables the endpoints keep: payments, repairs, complaints, service_orders, activities, joins,
 * topics, praises, comments, tipoffs. Payment requests are recorded unpaid: the payment stand-in
 * never reports a payment, so nothing here is marked paid.
 */
public class WuyeServicesEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer s) {
        registerPay(s);
        registerRepairs(s);
        registerComplaints(s);
        registerServices(s);
        registerActivities(s);
        registerTopics(s);
    }

    // ---- living costs ----

    private void registerPay(StubServer s) {
        s.on("wuye/pay/getArrearages", p -> {
            Map<String, Map<String, Object>> byType = new LinkedHashMap<>();
            for (Map<String, Object> a : s.where("arrearages", "houseId", StubServer.need(p, "houseId"))) {
                if ("1".equals(str(a.get("paid")))) continue;
                Map<String, Object> row = byType.get(str(a.get("expenseTypeId")));
                if (row == null) {
                    row = new LinkedHashMap<>();
                    row.put("expenseTypeId", str(a.get("expenseTypeId")));
                    row.put("expenseTypeName", a.get("expenseTypeName"));
                    row.put("amount", "0.00");
                    row.put("arrearageIds", "");
                    byType.put(str(a.get("expenseTypeId")), row);
                }
                row.put("amount", money(new BigDecimal(str(row.get("amount"))).add(new BigDecimal(str(a.get("amount"))))));
                row.put("arrearageIds", join(str(row.get("arrearageIds")), str(a.get("id"))));
            }
            return new ArrayList<>(byType.values());
        });
        s.on("wuye/pay/getArrearagesDetail", p -> {
            List<Map<String, Object>> rows = arrearages(s, StubServer.need(p, "arrearageIds"));
            Map<String, Object> first = rows.get(0);
            BigDecimal sum = BigDecimal.ZERO;
            String end = "";
            for (Map<String, Object> a : rows) {
                sum = sum.add(new BigDecimal(str(a.get("amount"))));
                if (str(a.get("month")).compareTo(end) > 0) end = str(a.get("month"));
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("amount", money(sum));
            d.put("arrearageIds", p.get("arrearageIds"));
            for (String k : Arrays.asList("communityName", "location", "ownerName", "expenseTypeId", "expenseTypeName")) d.put(k, first.get(k));
            d.put("endTime", end);
            d.put("carList", new ArrayList<>());
            return d;
        });
        s.on("wuye/pay/getArrearagesBills", p -> {
            Map<String, Map<String, Object>> byMonth = new LinkedHashMap<>();
            for (Map<String, Object> a : s.where("arrearages", "houseId", StubServer.need(p, "houseId"))) {
                if (!"1".equals(str(a.get("paid")))) continue;
                if (p.get("expenseTypeId") != null && !p.get("expenseTypeId").equals(str(a.get("expenseTypeId")))) continue;
                Map<String, Object> bill = byMonth.computeIfAbsent(str(a.get("month")), m -> {
                    Map<String, Object> b = new LinkedHashMap<>();
                    b.put("month", m);
                    b.put("dataList", new ArrayList<>());
                    return b;
                });
                ((List<Object>) bill.get("dataList")).add(a);
            }
            return StubServer.page(new ArrayList<>(byMonth.values()), p, "pageNo", "pageSize");
        });
        s.on("wuye/pay/payArrearages", p -> prepay(s, "arrearages", StubServer.need(p, "arrearageIds"), p));
    }

    private static List<Map<String, Object>> arrearages(StubServer s, String ids) throws StubServer.Failure {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : ids.split(",")) {
            Map<String, Object> a = s.first("arrearages", "id", id.trim());
            if (a == null) throw new StubServer.Failure(1, "no such arrearage: " + id);
            rows.add(a);
        }
        return rows;
    }

    /** Records an unpaid payment and hands back what the WeChat payment would start from. */
    private static Map<String, Object> prepay(StubServer s, String what, String ids, Map<String, String> p) {
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("what", what);
        pay.put("ids", ids);
        pay.put("payment", p.get("payment"));
        pay.put("session", str(p.get("session")));
        pay.put("status", "unpaid");
        pay = s.insert("payments", pay);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("prepayid", "prepay" + pay.get("id"));
        // partnerid is the fixed text "stub" and noncestr is just the payment row's id, whereas
        // WeChat Pay gives the merchant's partner number and a random nonce string for each
        // payment.
        d.put("partnerid", "stub");
        d.put("noncestr", String.valueOf(pay.get("id")));
        d.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        d.put("package", "Sign=WXPay");
        // The sign is only the hex of Java's String.hashCode of the prepay id, whereas WeChat Pay
        // expects a signature computed with the merchant key over the payment fields.
        d.put("sign", Integer.toHexString(("prepay" + pay.get("id")).hashCode()));
        return d;
    }

    // ---- repairs ----

    private void registerRepairs(StubServer s) {
        s.on("wuye/repair/addRepair", p -> {
            String describes = StubServer.need(p, "describes");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("session", str(p.get("session")));
            r.put("type", p.get("type"));
            r.put("describes", describes);
            r.put("appointmentTime", p.get("appointmentTime"));
            r.put("appointmentTimeDesc", p.get("appointmentTimeDesc"));
            r.put("images", p.get("images"));
            r.put("status", "1");
            r.put("amount", "0");
            r.put("amountStatus", "0");
            r.put("evaluatedStar", "");
            r.put("evaluatedContent", "");
            r.put("createTime", now());
            r.put("flows", new ArrayList<>(Arrays.asList(flow("已提交"))));
            r = s.insert("repairs", r);
            r.put("repairId", r.get("id"));
            r.put("orderNo", "R" + r.get("id"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", r.get("id"));
            return d;
        });
        s.on("wuye/repair/repairList", p -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : own(s, "repairs", p)) out.add(repairView(r));
            return StubServer.page(out, p, "pageNo", "pageSize");
        });
        s.on("wuye/repair/repairDetail", p -> {
            Map<String, Object> r = mine(s, "repairs", "repairId", p);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("repair", repairView(r));
            d.put("imageList", list(r.get("images")));
            d.put("flowList", r.get("flows"));
            return d;
        });
        s.on("wuye/repair/revokeRepair", p -> {
            Map<String, Object> r = mine(s, "repairs", "repairId", p);
            if (!"1".equals(r.get("status")) && !"2".equals(r.get("status"))) throw new StubServer.Failure(1, "该报修已不能撤销");
            r.put("status", "6");
            ((List<Object>) r.get("flows")).add(flow("已撤销"));
            return null;
        });
        s.on("wuye/repair/deleteRepairOrder", p -> {
            Map<String, Object> r = mine(s, "repairs", "repairId", p);
            s.table("repairs").remove(r);
            return null;
        });
        s.on("wuye/repair/repairPay", p -> {
            Map<String, Object> r = mine(s, "repairs", "repairId", p);
            return prepay(s, "repairs", str(r.get("id")), p);
        });
        s.on("wuye/repair/addRepairEvaluated", p -> {
            Map<String, Object> r = mine(s, "repairs", "repairId", p);
            r.put("evaluatedStar", StubServer.need(p, "evaluatedStar"));
            r.put("evaluatedContent", str(p.get("evaluatedContent")));
            ((List<Object>) r.get("flows")).add(flow("已评价"));
            return null;
        });
    }

    private static Map<String, Object> repairView(Map<String, Object> r) {
        Map<String, Object> v = new LinkedHashMap<>(r);
        v.remove("session");
        v.remove("flows");
        v.remove("images");
        return v;
    }

    // ---- complaints ----

    private void registerComplaints(StubServer s) {
        s.on("wuye/complaint/getComplaintType", p -> s.table("complaint_type"));
        s.on("wuye/complaint/addComplaint", p -> {
            Map<String, Object> type = s.first("complaint_type", "typeId", StubServer.need(p, "typeId"));
            if (type == null) throw new StubServer.Failure(1, "no such complaint type");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("session", str(p.get("session")));
            c.put("typeId", type.get("typeId"));
            c.put("typeName", type.get("typeName"));
            c.put("content", StubServer.need(p, "content"));
            c.put("images", p.get("images"));
            c.put("status", "1");
            c.put("evaluatedStar", "");
            c.put("createTime", now());
            c.put("flows", new ArrayList<>(Arrays.asList(flow("已提交"))));
            c = s.insert("complaints", c);
            c.put("complaintId", c.get("id"));
            c.put("orderNo", "C" + c.get("id"));
            return complaintView(c);
        });
        s.on("wuye/complaint/complaintList", p -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : own(s, "complaints", p)) out.add(complaintView(c));
            return StubServer.page(out, p, "pageNo", "pageSize");
        });
        s.on("wuye/complaint/complaintDetail", p -> {
            Map<String, Object> c = mine(s, "complaints", "complaintId", p);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("complaint", complaintView(c));
            d.put("flows", c.get("flows"));
            d.put("images", list(c.get("images")));
            return d;
        });
        s.on("wuye/complaint/delComplaint", p -> {
            Map<String, Object> c = mine(s, "complaints", "complaintId", p);
            s.table("complaints").remove(c);
            return null;
        });
        s.on("wuye/complaint/addComplaintEvaluated", p -> {
            Map<String, Object> c = mine(s, "complaints", "complaintId", p);
            if (!"3".equals(c.get("status"))) throw new StubServer.Failure(1, "投诉尚未处理完成");
            c.put("evaluatedStar", StubServer.need(p, "evaluatedStar"));
            c.put("evaluatedContent", str(p.get("evaluatedContent")));
            ((List<Object>) c.get("flows")).add(flow("已评价"));
            return null;
        });
    }

    private static Map<String, Object> complaintView(Map<String, Object> c) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        v.remove("session");
        v.remove("flows");
        v.remove("images");
        return v;
    }

    // ---- home services and service orders ----

    private void registerServices(StubServer s) {
        s.on("wuye/service/getLiveService", p -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> l : s.table("live_service")) {
                Object community = l.get("distributionCommunityId");
                if (community != null && p.get("distributionCommunityId") != null && !str(community).equals(p.get("distributionCommunityId"))) continue;
                out.add(liveService(s, l.get("serviceId")));
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("list", out);
            return d;
        });
        s.on("wuye/service/getServiceGoods", p -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("list", s.where("service_goods", "serviceId", StubServer.need(p, "serviceId")));
            Map<String, Object> service = s.first("live_service", "serviceId", p.get("serviceId"));
            d.put("minimunAmount", service == null || service.get("minimunAmount") == null ? "0" : str(service.get("minimunAmount")));
            return d;
        });
        s.on("wuye/service/getHomeServiceOrderLastAddress", p -> {
            // the last order whose address (the address book's row) lies in the community asked for
            String community = p.get("distributionCommunityId");
            Map<String, Object> last = null, book = null;
            for (Map<String, Object> o : own(s, "service_orders", p)) {
                Map<String, Object> b = s.first("shop_address", "addressId", o.get("addressId"));
                if (community != null && (b == null || !community.equals(str(b.get("communityId"))))) continue;
                last = o;
                book = b;
            }
            if (last == null) return null;
            // the community and house address apart, from the address book's row (the order keeps them joined)
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("name", last.get("consignee"));
            a.put("mobile", last.get("mobile"));
            a.put("communityName", book == null ? null : book.get("communityName"));
            a.put("address", book == null ? last.get("address") : book.get("address"));
            a.put("addressId", last.get("addressId"));
            return a;
        });
        s.on("wuye/service/getLiveServicePayInfo", p -> {
            List<Map<String, Object>> goods = orderGoods(s, StubServer.need(p, "serviceId"), StubServer.need(p, "goodsInfo"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("goodsList", goods);
            d.put("payAmount", String.valueOf(total(goods)));
            d.put("goodsNum", String.valueOf(goods.size()));
            Map<String, Object> service = s.first("live_service", "serviceId", p.get("serviceId"));
            d.put("forms", service == null ? null : service.get("forms"));
            // the submit button's word, as the back office set it on the service
            d.put("operateText", service == null ? null : service.get("operateText"));
            return d;
        });
        s.on("wuye/service/createLiveServiceOrder", p -> {
            Map<String, Object> service = s.first("live_service", "serviceId", StubServer.need(p, "serviceId"));
            if (service == null) throw new StubServer.Failure(1, "no such service");
            List<Map<String, Object>> goods = orderGoods(s, p.get("serviceId"), StubServer.need(p, "goodsInfo"));
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("session", str(p.get("session")));
            o.put("name", service.get("name"));
            o.put("imageUrl", service.get("imageUrl"));
            o.put("consignee", StubServer.need(p, "consignee"));
            o.put("mobile", StubServer.need(p, "mobile"));
            o.put("address", StubServer.need(p, "address"));
            o.put("addressId", p.get("addressId"));
            o.put("goodsList", goods);
            o.put("forms", p.get("forms") == null ? null : StubServer.GSON.fromJson(p.get("forms"), List.class));
            o.put("totalAmount", String.valueOf(total(goods)));
            o.put("createTimeStr", now());
            o.put("status", "1");
            o.put("payment", "2");
            o.put("payStatus", total(goods) == 0 ? 1 : 0);
            o = s.insert("service_orders", o);
            o.put("orderId", o.get("id"));
            o.put("orderNo", "S" + o.get("id"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("orderId", o.get("orderId"));
            d.put("orderNo", o.get("orderNo"));
            d.put("payAmount", o.get("totalAmount"));
            return d;
        });
        s.on("wuye/service/listLiveServiceOrder", p -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : own(s, "service_orders", p)) out.add(0, orderView(o));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("count", out.size());
            d.put("orders", StubServer.page(out, p, "pageNo", "pageSize"));
            return d;
        });
        s.on("wuye/service/getLiveServiceOrderDetail", p -> orderView(mine(s, "service_orders", "orderId", p)));
        s.on("wuye/service/cancelLiveServiceOrder", p -> {
            Map<String, Object> o = mine(s, "service_orders", "orderId", p);
            if (!"1".equals(o.get("status"))) throw new StubServer.Failure(1, "订单不能取消");
            o.put("status", "5");
            return null;
        });
        s.on("wuye/service/liveServicePay", p -> {
            Map<String, Object> o = mine(s, "service_orders", "orderId", p);
            return prepay(s, "service_orders", str(o.get("id")), p);
        });
    }

    /** A home service as the app's lists answer it: its row and how many goods it has; null when there is none. */
    static Map<String, Object> liveService(StubServer s, Object serviceId) {
        Map<String, Object> l = s.first("live_service", "serviceId", serviceId);
        if (l == null) return null;
        Map<String, Object> v = new LinkedHashMap<>(l);
        v.put("goodCount", String.valueOf(s.where("service_goods", "serviceId", serviceId).size()));
        return v;
    }

    /** goodsInfo: "goodsId:count,goodsId:count" or a JSON list of {goodsId, amount}; a service with no goods takes none. */
    private static List<Map<String, Object>> orderGoods(StubServer s, String serviceId, String info) throws StubServer.Failure {
        List<Map<String, Object>> out = new ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"?goodsId\"?\\s*[:=]\\s*\"?([\\w.-]+)\"?[^}]*?\"?amount\"?\\s*[:=]\\s*\"?(\\d+)|([\\w.-]+):(\\d+)").matcher(info);
        while (m.find()) {
            String id = m.group(1) != null ? m.group(1) : m.group(3);
            String count = m.group(2) != null ? m.group(2) : m.group(4);
            Map<String, Object> g = s.first("service_goods", "goodsId", id);
            if (g == null || !str(g.get("serviceId")).equals(serviceId)) throw new StubServer.Failure(1, "no such service goods: " + id);
            Map<String, Object> line = new LinkedHashMap<>(g);
            line.put("amount", Integer.parseInt(count));
            out.add(line);
        }
        if (out.isEmpty() && !s.where("service_goods", "serviceId", serviceId).isEmpty()) throw new StubServer.Failure(1, "请选择服务");
        return out;
    }

    /** The goods' total in thousandths of a yuan (their prices are in fen). */
    private static long total(List<Map<String, Object>> goods) {
        long sum = 0;
        for (Map<String, Object> g : goods) sum += Long.parseLong(str(g.get("price"))) * 10 * ((Number) g.get("amount")).longValue();
        return sum;
    }

    private static Map<String, Object> orderView(Map<String, Object> o) {
        Map<String, Object> v = new LinkedHashMap<>(o);
        v.remove("session");
        return v;
    }

    // ---- community activities ----

    private void registerActivities(StubServer s) {
        s.on("wuye/topic/getActivityType", p -> s.table("activity_type"));
        s.on("wuye/topic/saveActivity", p -> {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("session", str(p.get("session")));
            fillActivity(s, a, p);
            a.put("createTime", now());
            a = s.insert("activities", a);
            a.put("activityId", a.get("id"));
            a.put("objId", a.get("id"));
            return null;
        });
        s.on("wuye/topic/updateActivity", p -> {
            Map<String, Object> a = mine(s, "activities", "activityId", p);
            fillActivity(s, a, p);
            return null;
        });
        s.on("wuye/topic/getActivity", p -> {
            Map<String, Object> a = s.first("activities", "activityId", StubServer.need(p, "activityId"));
            if (a == null) throw new StubServer.Failure(1, "活动不存在");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("activity", activityView(s, a, str(p.get("session"))));
            d.put("reportTypeList", s.table("report_type"));
            return d;
        });
        s.on("wuye/topic/joinActivity", p -> {
            Map<String, Object> a = s.first("activities", "activityId", StubServer.need(p, "activityId"));
            if (a == null) throw new StubServer.Failure(1, "活动不存在");
            if (joined(s, a, str(p.get("session"))) != null) throw new StubServer.Failure(1, "已报名");
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("activityId", a.get("activityId"));
            j.put("session", str(p.get("session")));
            j.put("telephone", StubServer.need(p, "telephone"));
            j.put("nickname", nickname(s, p.get("session")));
            j.put("createTime", now());
            s.insert("joins", j);
            return null;
        });
        s.on("wuye/topic/cancelJoinActivity", p -> {
            Map<String, Object> a = s.first("activities", "activityId", StubServer.need(p, "activityId"));
            Map<String, Object> j = a == null ? null : joined(s, a, str(p.get("session")));
            if (j == null) throw new StubServer.Failure(1, "未报名");
            s.table("joins").remove(j);
            return null;
        });
        s.on("wuye/topic/getJoinActivityUser", p -> StubServer.page(s.where("joins", "activityId", StubServer.need(p, "activityId")), p, "pageNo", "pageSize"));
        s.on("wuye/topic/listMyActivity", p -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : own(s, "activities", p)) out.add(activityView(s, a, str(p.get("session"))));
            return StubServer.page(out, p, "pageNo", "pageSize");
        });
        s.on("wuye/topic/listJoinOrReplyActivity", p -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> j : s.where("joins", "session", str(p.get("session")))) {
                Map<String, Object> a = s.first("activities", "activityId", j.get("activityId"));
                if (a != null) out.add(activityJoinView(a, "1", j, j.get("nickname")));
            }
            for (Map<String, Object> c : s.where("comments", "session", str(p.get("session")))) {
                Map<String, Object> a = "3".equals(c.get("objType")) ? s.first("activities", "activityId", c.get("objId")) : null;
                if (a != null) out.add(activityJoinView(a, "2", c, c.get("nickname")));
            }
            return StubServer.page(out, p, "pageNo", "pageSize");
        });
        s.on("wuye/topic/listReplyMyActivity", p -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.where("comments", "objType", "3")) {
                Map<String, Object> a = s.first("activities", "activityId", c.get("objId"));
                if (a != null && str(a.get("session")).equals(str(p.get("session"))) && !str(c.get("session")).equals(str(p.get("session")))) {
                    out.add(activityJoinView(a, "3", c, c.get("nickname")));
                }
            }
            return StubServer.page(out, p, "pageNo", "pageSize");
        });
    }

    private static void fillActivity(StubServer s, Map<String, Object> a, Map<String, String> p) throws StubServer.Failure {
        for (String k : Arrays.asList("activityName", "content", "image", "activityAddress", "beginTime", "endTime")) {
            a.put(k, StubServer.need(p, k));
        }
        a.put("customizeType", p.get("customizeType") == null ? new ArrayList<>() : StubServer.GSON.fromJson(p.get("customizeType"), List.class));
    }

    private static Map<String, Object> joined(StubServer s, Map<String, Object> a, String session) {
        for (Map<String, Object> j : s.where("joins", "activityId", a.get("activityId"))) {
            if (str(j.get("session")).equals(session)) return j;
        }
        return null;
    }

    private static Map<String, Object> activityView(StubServer s, Map<String, Object> a, String session) {
        Map<String, Object> v = new LinkedHashMap<>(a);
        v.remove("session");
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("image", a.get("image"));
        image.put("smallImage", a.get("image"));
        v.put("image", image);
        v.put("sysType", new ArrayList<>());
        v.put("typeNameList", a.get("customizeType"));
        v.put("myActivity", str(a.get("session")).equals(session) ? "1" : "0");
        v.put("nickname", nickname(s, a.get("session")));
        v.put("communityName", communityName(s, a.get("session")));
        v.put("official", "0");
        v.put("hasJoin", joined(s, a, session) != null ? "1" : "0");
        v.put("hasCheckJoin", "0");
        v.put("joinCount", String.valueOf(s.where("joins", "activityId", a.get("activityId")).size()));
        v.put("replyCount", String.valueOf(comments(s, "3", a.get("activityId")).size()));
        v.put("activityStatus", str(a.get("endTime")).compareTo(now()) < 0 ? "2" : str(a.get("beginTime")).compareTo(now()) < 0 ? "1" : "0");
        return v;
    }

    private static Map<String, Object> activityJoinView(Map<String, Object> a, String joinType, Map<String, Object> row, Object nickname) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("activityId", a.get("activityId"));
        v.put("activityName", a.get("activityName"));
        v.put("image", a.get("image"));
        v.put("joinType", joinType);
        v.put("commentId", row.get("commentId"));
        v.put("content", row.get("content"));
        v.put("createTime", row.get("createTime"));
        v.put("replyNickname", nickname);
        return v;
    }

    // ---- topics, comments and praise ----

    private void registerTopics(StubServer s) {
        s.on("wuye/topic/saveTopic", p -> {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("session", str(p.get("session")));
            t.put("topicType", StubServer.need(p, "typeId"));
            t.put("content", StubServer.need(p, "content"));
            t.put("images", list(p.get("images")));
            t.put("createTime", now());
            t = s.insert("topics", t);
            t.put("topicId", t.get("id"));
            return null;
        });
        s.on("wuye/topic/getTopic", p -> {
            Map<String, Object> t = s.first("topics", "topicId", StubServer.need(p, "topicId"));
            if (t == null) throw new StubServer.Failure(1, "话题不存在");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("topic", topicView(s, t, str(p.get("session"))));
            d.put("reportTypeList", s.table("report_type"));
            return d;
        });
        s.on("wuye/topic/deleteTopic", p -> {
            Map<String, Object> t = mine(s, "topics", "topicId", p);
            s.table("topics").remove(t);
            return null;
        });
        s.on("wuye/topic/listTopicActivity", p -> {
            String session = str(p.get("session")), word = p.get("content");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : s.table("topics")) {
                if (word == null || str(t.get("content")).contains(word)) out.add(0, item(topicView(s, t, session), "2"));
            }
            for (Map<String, Object> a : s.table("activities")) {
                if (word == null || str(a.get("activityName")).contains(word) || str(a.get("content")).contains(word)) {
                    out.add(0, item(activityView(s, a, session), "1"));
                }
            }
            return StubServer.page(out, p, "pageNo", "pageSize");
        });
        s.on("wuye/topic/phaise", p -> praise(s, p, true));
        s.on("wuye/topic/cancelPraise", p -> praise(s, p, false));
        s.on("wuye/topic/saveComment", p -> {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("session", str(p.get("session")));
            c.put("nickname", nickname(s, p.get("session")));
            c.put("objType", StubServer.need(p, "objType"));
            c.put("objId", StubServer.need(p, "objId"));
            c.put("content", StubServer.need(p, "content"));
            c.put("createTime", now());
            if ("6".equals(c.get("objType"))) {
                Map<String, Object> to = s.first("comments", "commentId", c.get("objId"));
                if (to == null) throw new StubServer.Failure(1, "评论不存在");
                c.put("objType", to.get("objType"));
                c.put("objId", to.get("objId"));
                c.put("replyNickname", to.get("nickname"));
            }
            c = s.insert("comments", c);
            c.put("commentId", c.get("id"));
            return null;
        });
        s.on("wuye/topic/getComment", p -> {
            String type = "3".equals(p.get("objType")) ? "3" : "1";
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> c : comments(s, type, StubServer.need(p, "objId"))) {
                Map<String, Object> v = new LinkedHashMap<>(c);
                v.put("myObj", str(c.get("session")).equals(str(p.get("session"))) ? "1" : "0");
                v.remove("session");
                all.add(v);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("commentCount", all.size());
            d.put("commentList", StubServer.page(all, p, "pageIndex", "pageSize"));
            return d;
        });
        s.on("wuye/topic/deleteComment", p -> {
            Map<String, Object> c = mine(s, "comments", "commentId", p);
            s.table("comments").remove(c);
            return null;
        });
        s.on("wuye/topic/tipOff", p -> {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("session", str(p.get("session")));
            t.put("objType", StubServer.need(p, "objType"));
            t.put("objId", StubServer.need(p, "objId"));
            t.put("typeId", StubServer.need(p, "typeId"));
            s.insert("tipoffs", t);
            return null;
        });
        s.on("wuye/topic/listMyTopic", p -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : own(s, "topics", p)) out.add(0, item(topicView(s, t, str(p.get("session"))), "2"));
            return StubServer.page(out, p, "pageNo", "pageSize");
        });
        s.on("wuye/topic/listPartakeTopic", p -> StubServer.page(topicJoins(s, p, true, null), p, "pageNo", "pageSize"));
        s.on("wuye/topic/listPraiseTopic", p -> StubServer.page(topicJoins(s, p, false, "praises"), p, "pageNo", "pageSize"));
        s.on("wuye/topic/listReplyTopic", p -> StubServer.page(topicJoins(s, p, false, "comments"), p, "pageNo", "pageSize"));
    }

    private static Object praise(StubServer s, Map<String, String> p, boolean on) throws StubServer.Failure {
        Map<String, Object> t = s.first("topics", "topicId", StubServer.need(p, "objId"));
        if (t == null) throw new StubServer.Failure(1, "话题不存在");
        String session = str(p.get("session"));
        Map<String, Object> mine = null;
        for (Map<String, Object> pr : s.where("praises", "topicId", t.get("topicId"))) {
            if (str(pr.get("session")).equals(session)) mine = pr;
        }
        if (on && mine == null) {
            Map<String, Object> pr = new LinkedHashMap<>();
            pr.put("topicId", t.get("topicId"));
            pr.put("session", session);
            pr.put("createTime", now());
            s.insert("praises", pr);
        } else if (!on && mine != null) {
            s.table("praises").remove(mine);
        }
        Map<String, Object> v = topicView(s, t, session);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("hasPhaise", v.get("hasPhaise"));
        d.put("phaiseCount", v.get("phaiseCount"));
        d.put("phaiseHeadImgUrlList", v.get("phaiseHeadImgUrlList"));
        return d;
    }

    /** Topics the user praised or commented on (mine true), or the praise or comments others gave his topics. */
    private static List<Map<String, Object>> topicJoins(StubServer s, Map<String, String> p, boolean mine, String table) {
        String session = str(p.get("session"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (String tb : mine ? Arrays.asList("praises", "comments") : Arrays.asList(table)) {
            for (Map<String, Object> r : s.table(tb)) {
                Object topicId = "praises".equals(tb) ? r.get("topicId") : !"3".equals(r.get("objType")) ? r.get("objId") : null;
                Map<String, Object> t = topicId == null ? null : s.first("topics", "topicId", topicId);
                if (t == null) continue;
                boolean byMe = str(r.get("session")).equals(session);
                if (mine ? !byMe : byMe || !str(t.get("session")).equals(session)) continue;
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("topicId", t.get("topicId"));
                v.put("topicContent", t.get("content"));
                List<?> images = (List<?>) t.get("images");
                v.put("topicImage", images.isEmpty() ? "" : images.get(0));
                v.put("commentId", r.get("commentId"));
                v.put("content", r.get("content"));
                v.put("createTime", r.get("createTime"));
                v.put("replyNickname", r.get("nickname") == null ? nickname(s, r.get("session")) : r.get("nickname"));
                v.put("joinType", "praises".equals(tb) ? (mine ? "1" : "5") : (mine ? "2" : "4"));
                out.add(0, v);
            }
        }
        return out;
    }

    private static Map<String, Object> topicView(StubServer s, Map<String, Object> t, String session) {
        Map<String, Object> v = new LinkedHashMap<>(t);
        v.remove("session");
        v.put("objId", t.get("topicId"));
        List<Map<String, Object>> images = new ArrayList<>();
        for (Object url : (List<?>) t.get("images")) {
            Map<String, Object> i = new LinkedHashMap<>();
            i.put("image", url);
            i.put("smallImage", url);
            images.add(i);
        }
        v.put("images", images);
        List<Map<String, Object>> praises = s.where("praises", "topicId", t.get("topicId"));
        List<String> heads = new ArrayList<>();
        boolean praised = false;
        for (Map<String, Object> pr : praises) {
            heads.add("");
            praised |= str(pr.get("session")).equals(session);
        }
        v.put("phaiseCount", praises.size());
        v.put("phaiseHeadImgUrlList", heads);
        v.put("hasPhaise", praised ? "1" : "0");
        List<Map<String, Object>> comments = comments(s, "1", t.get("topicId"));
        boolean replied = false;
        for (Map<String, Object> c : comments) replied |= str(c.get("session")).equals(session);
        v.put("replyCount", comments.size());
        v.put("hasReply", replied ? "1" : "0");
        v.put("myTopic", str(t.get("session")).equals(session) ? "1" : "0");
        v.put("myObj", v.get("myTopic"));
        v.put("official", "0");
        v.put("nickname", nickname(s, t.get("session")));
        return v;
    }

    /** A row of the topic and activity lists; objType as their row reads it: "2" a topic, else an activity. */
    private static Map<String, Object> item(Map<String, Object> v, String objType) {
        v.put("objType", objType);
        return v;
    }

    /** Comments on a topic (objType "1" or "2" from the topic screens) or an activity ("3"). */
    private static List<Map<String, Object>> comments(StubServer s, String type, Object objId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.where("comments", "objId", objId)) {
            boolean activity = "3".equals(c.get("objType"));
            if (activity == "3".equals(type)) out.add(c);
        }
        return out;
    }

    // ---- helpers ----

    /** The nickname of the user signed in with that session, from his row; "游客" when none is. */
    private static String nickname(StubServer s, Object session) {
        try {
            return str(WuyeFrameEndpoints.user(s, java.util.Collections.singletonMap("session", str(session))).get("nickName"));
        } catch (StubServer.Failure noUser) {
            return "游客";
        }
    }

    /** The community of the default house of the session's user. */
    private static String communityName(StubServer s, Object session) {
        try {
            Map<String, Object> house = s.first("house", "houseId", WuyeFrameEndpoints.user(s, java.util.Collections.singletonMap("session", str(session))).get("defaultHouseId"));
            return house == null ? "" : str(house.get("communityName"));
        } catch (StubServer.Failure noUser) {
            return "";
        }
    }

    /** The rows of a table that belong to the session of the request. */
    private static List<Map<String, Object>> own(StubServer s, String table, Map<String, String> p) {
        return s.where(table, "session", str(p.get("session")));
    }

    /** The row whose key is the request's value of that key, if it belongs to the session. */
    private static Map<String, Object> mine(StubServer s, String table, String key, Map<String, String> p) throws StubServer.Failure {
        Map<String, Object> row = s.first(table, key, StubServer.need(p, key));
        if (row == null || !str(row.get("session")).equals(str(p.get("session")))) throw new StubServer.Failure(1, "记录不存在");
        return row;
    }

    private static Map<String, Object> flow(String describe) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("describe", describe);
        f.put("date", now());
        return f;
    }

    /** A JSON list of strings or a comma-separated text as a list. */
    private static List<Object> list(Object value) {
        String text = str(value).trim();
        if (text.isEmpty()) return new ArrayList<>();
        if (text.startsWith("[")) return StubServer.GSON.fromJson(text, List.class);
        return new ArrayList<>(Arrays.asList((Object[]) text.split(",")));
    }

    private static String join(String a, String b) {
        return a.isEmpty() ? b : a + "," + b;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }
}
