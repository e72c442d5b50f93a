package com.zalnetia.stub;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints of points, gold, tasks, sign-in, luck draw, prizes, friends, profits,
 * withdrawals, parking, visitors, scan pay, news and short videos.
 * Most requests come as the form field "request": {"session":..., "data":"{...}"}; rows are kept
 * per session (the signed-in user). Back-office tables a test seeds: "rw_score_meal" (id,
 * packageName, money, integral), "rw_bank" (bankName), "rw_park_fee" (plateNo, entryTime,
 * elapsedTime, payable in fen), "rw_task" (taskId, title, goldIncome, taskType, taskTarget),
 * "rw_prize" (prizeId, prizeName, prizeGradeName, prizeGrade, prizeType), the news are
 * MvpBaseEndpoints' "mvp_head_news" (title, content, imageUrl, editTime), "rw_video" (id, title, image, category, url), "rw_shop" (id,
 * merchantName, brandLogo), "rw_sign_config" (onOff: 0 turns sign-in on), "rw_task_config" (onOff: 0 turns
 * the task centre on), "rw_draw_switch" (offOnType: "1" turns the luck draw off). The user's own state: "rw_account" (session, score, gold), "rw_score_bill",
 * "rw_gold_bill", "rw_plate", "rw_give_point", "rw_user_bank", "rw_cash_apply",
 * "rw_sign", "rw_user_task", "rw_user_prize", "rw_follow", "rw_order", "rw_cash_ticket" (cashTicketUserId,
 * ticketTitle, ticketAmount, cashed; cardNo once cashed out), "rw_profit" (monthStr, asource, amout, ptype, shenhe), "rw_fans", "rw_yzh_sign"
 * (session: the user signed the withdrawal contract on the signing service's page). Winners' nicknames
 * are MvpBaseEndpoints' "mvp_session" and "mvp_user".
 */
public class WuyeRewardsEndpoints implements StubServer.Endpoints {
    private StubServer s;

    @Override
    public void register(StubServer server) {
        s = server;
        // ---- points ----
        server.on("user/getUserIntegralBalance", p -> one("integralBalance", account(body(p)).get("score")));
        server.on("appMine/index", p -> {
            Map<String, Object> a = account(body(p));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("score", a.get("score"));
            m.put("noUseCount", 0);
            m.put("groupBuyCount", 0);
            return m;
        });
        server.on("appIntegral/integralList", p -> {
            Map<String, Object> b = body(p);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : mine("rw_score_bill", b)) {
                if (num(b.get("tradeType")) > 0 && num(b.get("tradeType")) != num(r.get("type"))) continue;
                rows.add(r);
            }
            return page(rows, b);
        });
        server.on("givePointApply/create", p -> {
            Map<String, Object> b = body(p);
            if (str(b.get("posAmount")).isEmpty() || str(b.get("merchantId")).isEmpty())
                throw new StubServer.Failure(1, "请填写消费商家和金额");
            Map<String, Object> r = own(b);
            r.put("givePointApplyId", nextId());
            r.put("state", 0);
            r.put("createAt", System.currentTimeMillis());
            r.put("voucherListJson", b.get("voucherListJson"));
            r.put("posAmount", b.get("posAmount"));
            r.put("merchantName", b.get("merchantName"));
            s.insert("rw_give_point", r);
            return "ok";
        });
        server.on("givePointApply/list", p -> page(mine("rw_give_point", body(p)), body(p)));
        server.on("appIntegralRecharge/rechargePackage", p -> one("integralList", s.table("rw_score_meal")));
        server.on("appIntegralRecharge/rechargeOrder", p -> {
            Map<String, Object> b = body(p);
            Map<String, Object> meal = s.first("rw_score_meal", "id", String.valueOf(num(b.get("packageId"))));
            if (meal == null) throw new StubServer.Failure(1, "充值套餐不存在");
            Map<String, Object> o = order(b, "recharge", num(meal.get("money")));
            o.put("integral", meal.get("integral"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("orderNo", o.get("orderNo"));
            info.put("wxPay", o.get("wxPay"));
            return one("payInfo", info);
        });
        server.on("appWxPay/toPayment", p -> wexModel(body(p)));
        server.on("appRecordsWxPay/toPayment", p -> wexModel(body(p)));
        // ---- cash tickets and withdrawals ----
        server.on("gw/aai/usr/cashTicketUser/listing", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : mine("rw_cash_ticket", body(p))) {
                Map<String, Object> r = new LinkedHashMap<>(t);
                r.put("ticketStatusVo", one("text", num(t.get("cashed")) != 0 ? "已提现" : "可提现"));
                rows.add(r);
            }
            return page(rows, body(p));
        });
        server.on("gw/aai/usr/cashTicketUser/statistics", p -> {
            // summed in fen, so that the yuan read as entered
            long sum = 0;
            int n = 0;
            for (Map<String, Object> t : mine("rw_cash_ticket", body(p))) {
                if (num(t.get("cashed")) != 0) continue;
                sum += Math.round(Double.parseDouble(str(t.get("ticketAmount"))) * 100);
                n++;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("canCashAmount", sum / 100.0);
            m.put("canCashRecord", n);
            return m;
        });
        server.on("gw/aai/usr/cashTicketUser/doCash", p -> {
            Map<String, Object> b = body(p);
            List<?> ids = b.get("cashTicketUserIds") instanceof List ? (List<?>) b.get("cashTicketUserIds") : new ArrayList<>();
            if (ids.isEmpty()) throw new StubServer.Failure(1, "请选择要提现的券");
            long sum = 0;
            for (Object id : ids) {
                Map<String, Object> t = s.first("rw_cash_ticket", "cashTicketUserId", str(id));
                if (t == null || !user(b).equals(t.get("session"))) throw new StubServer.Failure(1, "券不存在");
                if (num(t.get("cashed")) == 0) sum += Math.round(Double.parseDouble(str(t.get("ticketAmount"))) * 100);
                t.put("cashed", 1);
                // the card the ticket was paid to, as the request names it
                t.put("cardNo", b.get("userBank") instanceof Map ? ((Map<?, ?>) b.get("userBank")).get("cardNo") : null);
            }
            return "提现" + sum / 100.0 + "元，将转入您绑定的银行卡";
        });
        server.on("agent/bankList", p -> s.table("rw_bank"));
        server.on("agent/getBindingUserBank", p -> {
            Map<String, Object> bank = s.first("rw_user_bank", "session", user(body(p)));
            if (bank == null) throw new StubServer.Failure(4001, "未绑定银行卡");
            return bank;
        });
        // one card a user: binding again replaces it
        server.on("agent/bindingUserBank", p -> {
            Map<String, Object> b = body(p);
            return bindBank(b, s.first("rw_user_bank", "session", user(b)));
        });
        server.on("agent/updateBindingUserBank", p -> {
            Map<String, Object> b = body(p);
            Map<String, Object> old = s.first("rw_user_bank", "session", user(b));
            if (old == null) throw new StubServer.Failure(1, "未绑定银行卡");
            return bindBank(b, old);
        });
        server.on("agent/getAgentAmount", p -> num(account(body(p)).get("profit")));
        server.on("agent/cashApply", p -> {
            Map<String, Object> b = body(p);
            Map<String, Object> a = account(b);
            int amount = num(b.get("amount"));
            if (amount <= 0) throw new StubServer.Failure(1, "请输入提现金额");
            if (amount < MIN_CASH) throw new StubServer.Failure(1, "单笔提现金额需大于" + MIN_CASH / 100 + "元");
            if (amount > num(a.get("profit"))) throw new StubServer.Failure(1, "可提现金额不足");
            a.put("profit", num(a.get("profit")) - amount);
            Map<String, Object> r = own(b);
            r.put("amount", amount);
            r.put("cashMode", b.get("cashMode"));
            s.insert("rw_cash_apply", r);
            // the app declares this answer's data as Object and reads nothing of it
            return null;
        });
        server.on("agent/profitDetail", p -> {
            Map<String, Object> b = body(p);
            // the entries grouped by month; "ptype" -1 lists all, 0 income, 1 expense
            int ptype = b.containsKey("ptype") ? num(b.get("ptype")) : -1;
            Map<String, List<Map<String, Object>>> months = new LinkedHashMap<>();
            for (Map<String, Object> r : mine("rw_profit", b)) {
                if (ptype >= 0 && ptype != num(r.get("ptype"))) continue;
                months.computeIfAbsent(str(r.get("monthStr")), k -> new ArrayList<>()).add(r);
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : months.entrySet()) {
                Map<String, Object> g = one("monthStr", e.getKey());
                g.put("list", e.getValue());
                groups.add(g);
            }
            int cashing = 0;
            for (Map<String, Object> r : mine("rw_cash_apply", b)) cashing += num(r.get("amount"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("agentAmount", String.valueOf(num(account(b).get("profit"))));
            m.put("maxAmount", num(account(b).get("profit")));
            m.put("minAmount", MIN_CASH);
            m.put("cashingAmount", cashing);
            m.put("list", page(groups, b));
            return m;
        });
        server.on("agent/yunZhangHuSignUrl", p -> sign(body(p)));
        server.on("gw/aai/usr/estateUserYzh/yzhSign", p -> sign(body(p)));
        // ---- gold, tasks and sign-in ----
        server.on("appGold/getUserGoldBalance", p -> one("goldBalance", account(body(p)).get("gold")));
        server.on("appGold/goldBillList", p -> page(mine("rw_gold_bill", body(p)), body(p)));
        server.on("appGold/getUserGoldIncome", p -> {
            Map<String, Object> b = body(p);
            int all = 0, today = 0;
            long dayStart = System.currentTimeMillis() / 86400000L * 86400000L;
            for (Map<String, Object> r : mine("rw_gold_bill", b)) {
                all += num(r.get("tradeAmount"));
                if (((Number) r.get("tradeTime")).longValue() >= dayStart) today += num(r.get("tradeAmount"));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("allIncome", String.valueOf(all));
            m.put("todayIncome", String.valueOf(today));
            return m;
        });
        server.on("appTaskSystem/getTaskList", p -> {
            Map<String, Object> b = body(p);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : s.table("rw_task")) {
                Map<String, Object> row = new LinkedHashMap<>(t);
                Map<String, Object> u = userTask(b, str(t.get("taskId")));
                // 1: to do; 0: done, its reward "1" waiting or "0" received (a task to do reads "1" too)
                row.put("taskStatus", u == null ? "1" : "0");
                row.put("receiveStatus", u == null ? "1" : str(u.get("receiveStatus")));
                list.add(row);
            }
            Map<String, Object> m = one("list", list);
            // "0": the task centre is on; it is off ("1") until the back office's "rw_task_config" row says so
            m.put("onOff", s.table("rw_task_config").isEmpty() ? "1" : str(num(s.table("rw_task_config").get(0).get("onOff"))));
            return m;
        });
        server.on("appTaskSystem/updateUserTaskStatus", p -> {
            Map<String, Object> b = body(p);
            task(b);
            if (userTask(b, str(b.get("taskId"))) == null) {
                Map<String, Object> r = own(b);
                r.put("taskId", str(b.get("taskId")));
                r.put("receiveStatus", "1");
                s.insert("rw_user_task", r);
            }
            return new LinkedHashMap<>();
        });
        server.on("appTaskSystem/receiveUserTaskAward", p -> {
            Map<String, Object> b = body(p);
            Map<String, Object> t = task(b);
            Map<String, Object> u = userTask(b, str(b.get("taskId")));
            if (u == null) throw new StubServer.Failure(1, "任务未完成");
            if (!"1".equals(str(u.get("receiveStatus")))) throw new StubServer.Failure(1, "奖励已领取");
            u.put("receiveStatus", "0");
            gold(b, num(t.get("goldIncome")), str(t.get("title")));
            return one("msg", "领取成功，获得" + num(t.get("goldIncome")) + "金币");
        });
        server.on("appSignIn/getSignInConfig", p -> {
            Map<String, Object> income = new LinkedHashMap<>();
            for (int i = 1; i <= 7; i++) income.put("income" + i, String.valueOf(signIncome(i)));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("incomeConfig", income);
            // the most gold that doing all the tasks brings
            int all = 0;
            for (Map<String, Object> t : s.table("rw_task")) all += num(t.get("goldIncome"));
            m.put("allTaskIncome", String.valueOf(all));
            // 0: sign-in is on; it is off (1) until the back office's "rw_sign_config" row says so
            Map<String, Object> set = s.table("rw_sign_config").isEmpty() ? null : s.table("rw_sign_config").get(0);
            m.put("onOff", set == null ? 1 : num(set.get("onOff")));
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("onOff", m.get("onOff"));
            m.put("config", config);
            return m;
        });
        server.on("appSignIn/getUserSignIn", p -> {
            Map<String, Object> r = s.first("rw_sign", "session", user(body(p)));
            Map<String, Object> sign = new LinkedHashMap<>();
            sign.put("signInDay", r == null ? "0" : str(r.get("signInDay")));
            sign.put("lastSignInTime", r == null ? null : str(r.get("lastSignInTime")));
            return one("userSignIn", sign);
        });
        server.on("appSignIn/signIn", p -> {
            Map<String, Object> b = body(p);
            String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
            Map<String, Object> r = s.first("rw_sign", "session", user(b));
            if (r == null) {
                r = own(b);
                r.put("signInDay", 0);
                r.put("lastSignInTime", "");
                r = s.insert("rw_sign", r);
            }
            if (today.equals(r.get("lastSignInTime"))) throw new StubServer.Failure(1, "今日已签到");
            int day = num(r.get("signInDay")) % 7 + 1;
            r.put("signInDay", day);
            r.put("lastSignInTime", today);
            gold(b, signIncome(day), "签到");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("signInDay", String.valueOf(day));
            m.put("lastSignInTime", today);
            m.put("integral", String.valueOf(signIncome(day)));
            return m;
        });
        // ---- luck draw and prizes ----
        // the draw's switch, as the back office sets it ("rw_draw_switch": offOnType "1" turns it off); unset: on
        server.on("appDrawPrize/getDrawPrizeOffon", p -> one("offOnType", s.table("rw_draw_switch").isEmpty() ? "0" : str(s.table("rw_draw_switch").get(0).get("offOnType"))));
        server.on("appDrawPrize/getDrawPrize", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            if (!s.table("rw_prize").isEmpty()) {
                Map<String, Object> b = body(p);
                int drawn = mine("rw_user_prize", b).size();
                Map<String, Object> activity = new LinkedHashMap<>();
                activity.put("prizeActivityId", 1);
                activity.put("price", DRAW_PRICE);
                activity.put("userDayNum", 0);
                activity.put("userAllNum", 0);
                activity.put("firstFree", 1);
                activity.put("describeContext", "每次抽奖消耗" + DRAW_PRICE + "积分，首次免费");
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("activity", activity);
                item.put("prizeItems", s.table("rw_prize"));
                item.put("userDayFreeNum", String.valueOf(drawn == 0 ? 1 : 0));
                item.put("userTodayNum", "0");
                item.put("userAllNum", "0");
                list.add(item);
            }
            return one("list", list);
        });
        server.on("appDrawPrize/drawPrize", p -> {
            Map<String, Object> b = body(p);
            List<Map<String, Object>> prizes = s.table("rw_prize");
            if (prizes.isEmpty()) throw new StubServer.Failure(1, "暂无抽奖活动");
            List<Map<String, Object>> drawn = mine("rw_user_prize", b);
            if (!drawn.isEmpty()) {
                Map<String, Object> a = account(b);
                if (num(a.get("score")) < DRAW_PRICE) throw new StubServer.Failure(1, "积分不足");
                score(b, -DRAW_PRICE, "幸运抽奖");
            }
            // the prizes are given in turn, so that every draw has a known result
            Map<String, Object> prize = prizes.get(drawn.size() % prizes.size());
            Map<String, Object> r = own(b);
            r.putAll(prize);
            r.put("session", user(b));
            r.put("recordId", nextId());
            r.put("status", 0);
            r.put("createTime", System.currentTimeMillis());
            s.insert("rw_user_prize", r);
            return one("userPrize", one("prizeId", String.valueOf(num(prize.get("prizeId")))));
        });
        server.on("appDrawPrize/getPrizeRecordList", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : s.table("rw_user_prize")) {
                Map<String, Object> m = new LinkedHashMap<>();
                // the winner's nickname, from the newer sign-in's session and user
                Map<String, Object> session = s.first("mvp_session", "session", r.get("session"));
                Map<String, Object> u = session == null ? null : s.first("mvp_user", "userId", session.get("userId"));
                m.put("userNickname", u == null ? null : u.get("nickName"));
                m.put("prizeGradeName", r.get("prizeGradeName"));
                m.put("prizeName", r.get("prizeName"));
                list.add(m);
            }
            return one("list", list);
        });
        server.on("appDrawPrize/getUserPrizeList", p -> one("list", mine("rw_user_prize", body(p))));
        // ---- friends and visitors ----
        server.on("recMan/recReport", p -> {
            Map<String, Object> b = body(p);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("fansNum", mine("rw_fans", b).size());
            // the friends of one's friends, and the friends made today
            int indirect = 0, today = 0;
            long dayStart = System.currentTimeMillis() / 86400000L * 86400000L;
            for (Map<String, Object> f : mine("rw_fans", b)) {
                indirect += num(f.get("fansNum"));
                if (f.get("createTime") instanceof Number && ((Number) f.get("createTime")).longValue() >= dayStart) today++;
            }
            m.put("indirectFansNum", indirect);
            m.put("newFansNum", today);
            m.put("fansOfferPoint", 0);
            m.put("invitationAwardYun", String.valueOf(INVITE_AWARD));
            return m;
        });
        server.on("recMan/recList", p -> mine("rw_fans", body(p)));
        server.on("recMan/recUrl", p -> {
            Map<String, Object> b = body(p);
            List<Map<String, Object>> list = new ArrayList<>();
            // the app's types: 0 WeChat, 1 password, 2 face to face, 3 SMS and contacts, 9 waking a fan;
            // the invitation code is the inviter's mobile number
            String code = str(b.get("mobileNo")).isEmpty() ? user(b) : str(b.get("mobileNo"));
            int[] types = {0, 1, 2, 3, 9};
            String[] titles = {"微信邀请", "口令邀请", "面对面邀请", "短信邀请", "唤醒好友"};
            for (int i = 0; i < types.length; i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", types[i]);
                m.put("title", titles[i]);
                m.put("content", "邀请你注册，邀请码" + code);
                m.put("url", "invite?code=" + code + "&type=" + types[i]);
                list.add(m);
            }
            return list;
        });
        // ---- parking ----
        server.on("appMemberPlate/getBindPlates", p -> one("list", mine("rw_plate", body(p))));
        server.on("appMemberPlate/addPlates", p -> {
            Map<String, Object> b = body(p);
            // the plate is its province's sign ("name") and the rest ("number")
            if (str(b.get("name")).trim().isEmpty() || str(b.get("number")).trim().isEmpty())
                throw new StubServer.Failure(1, "请输入完整车牌号");
            String plate = (str(b.get("name")).trim() + str(b.get("number")).trim()).toUpperCase();
            for (Map<String, Object> r : mine("rw_plate", b))
                if (plate.equals(r.get("plateNo"))) throw new StubServer.Failure(1, "该车牌已绑定");
            Map<String, Object> r = own(b);
            r.put("plateNo", plate);
            r.put("checked", false);
            s.insert("rw_plate", r);
            return one("plateNo", plate);
        });
        server.on("appMemberPlate/deletePlates", p -> {
            Map<String, Object> b = body(p);
            String plate = str(b.get("plateNo"));
            if (!s.table("rw_plate").removeIf(r -> user(b).equals(r.get("session")) && plate.equals(r.get("plateNo"))))
                throw new StubServer.Failure(1, "车牌不存在");
            return one("plateNo", plate);
        });
        server.on("appPaymentRecords/getPaymentRecords", p -> {
            Map<String, Object> b = body(p);
            Map<String, Object> fee = parkFee(str(b.get("plateNo")));
            Map<String, Object> vo = new LinkedHashMap<>();
            for (String k : new String[]{"plateNo", "entryTime", "elapsedTime", "payable"}) vo.put(k, fee.get(k));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("vo", vo);
            m.put("score", account(b).get("score"));
            m.put("list", new ArrayList<>());
            return m;
        });
        server.on("appPaymentRecords/pay", p -> {
            Map<String, Object> b = body(p);
            Map<String, Object> fee = parkFee(str(b.get("plateNo")));
            // the fee is in fen; with "status" 1 points pay it, one point a fen
            int cost = num(fee.get("payable"));
            int points = num(b.get("status")) == 1 ? Math.min(num(account(b).get("score")), cost) : 0;
            Map<String, Object> o = order(b, "park", cost - points);
            o.put("plateNo", fee.get("plateNo"));
            o.put("total", cost);
            o.put("points", points);
            if (cost - points == 0) paid(o);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderNo", o.get("orderNo"));
            m.put("payType", cost - points == 0 ? 1 : 2);
            m.put("wxPay", (cost - points) / 100.0);
            return m;
        });
        server.on("appPaymentRecords/getPaymentRecordsList", p -> {
            Map<String, Object> b = body(p);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : mine("rw_order", b)) {
                if (!"park".equals(o.get("kind")) || !Boolean.TRUE.equals(o.get("paid"))) continue;
                Map<String, Object> fee = s.first("rw_park_fee", "plateNo", o.get("plateNo"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("plateNo", o.get("plateNo"));
                m.put("createTime", o.get("createTime"));
                m.put("parkingCost", o.get("total"));
                m.put("whenLong", fee == null ? "" : fee.get("elapsedTime") + "分钟");
                rows.add(m);
            }
            return one("list", page(rows, b));
        });
        // ---- scan pay ----
        server.on("appUnion/queryUnionIntegralInfo", p -> {
            Map<String, Object> b = body(p);
            Map<String, Object> shop = s.first("rw_shop", "id", String.valueOf(num(b.get("unionId"))));
            if (shop == null) throw new StubServer.Failure(1, "商家不存在");
            Map<String, Object> m = new LinkedHashMap<>(shop);
            m.put("totalIntegral", account(b).get("score"));
            // the user's bought coupons (WuyeShopEndpoints' "home_coupon_bag") that point pay takes at this shop
            List<Map<String, Object>> coupons = new ArrayList<>();
            for (Map<String, Object> bag : mine("home_coupon_bag", b)) if (scanCoupon(bag, str(shop.get("id")))) coupons.add(couponOf(bag));
            m.put("couponList", coupons);
            return m;
        });
        server.on("appPointPay/pointPayOrder", p -> {
            Map<String, Object> b = body(p);
            if (s.first("rw_shop", "id", String.valueOf(num(b.get("unionId")))) == null) throw new StubServer.Failure(1, "商家不存在");
            // the amount is in fen, less the full reduction's discount and a chosen coupon's face value (in yuan);
            // with "status" 0 points pay it, one point a fen
            int money = num(b.get("payMoney")) - num(b.get("discountAmount"));
            if (num(b.get("payMoney")) <= 0) throw new StubServer.Failure(1, "请输入消费金额");
            Map<String, Object> coupon = b.get("couponId") == null ? null : s.first("home_coupon_bag", "id", String.valueOf(num(b.get("couponId"))));
            if (b.get("couponId") != null) {
                if (coupon == null || !user(b).equals(coupon.get("session")) || !scanCoupon(coupon, String.valueOf(num(b.get("unionId"))))) throw new StubServer.Failure(1, "优惠券不可用");
                Map<String, Object> c = couponOf(coupon);
                if (num(c.get("pointPayFullMoney")) > num(b.get("payMoney"))) throw new StubServer.Failure(1, "未达到优惠券使用金额");
                money -= (int) Math.round((c.get("oldMoney") instanceof Number ? ((Number) c.get("oldMoney")).doubleValue() : 0) * 100);
            }
            money = Math.max(money, 0);
            int points = num(b.get("status")) == 0 ? Math.min(num(account(b).get("score")), money) : 0;
            Map<String, Object> o = order(b, "scan", money - points);
            o.put("points", points);
            o.put("unionId", String.valueOf(num(b.get("unionId"))));
            o.put("payMoney", num(b.get("payMoney")));
            if (coupon != null) {
                o.put("couponId", coupon.get("id"));
                o.put("couponMoney", num(b.get("payMoney")) - num(b.get("discountAmount")) - money);
            }
            if (money - points == 0) paid(o);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderNo", o.get("orderNo"));
            m.put("payType", money - points == 0 ? 1 : 2);
            m.put("wxPay", (money - points) / 100.0);
            return m;
        });
        // ---- news and short videos ----
        server.on("appHeadAdv/getList", p -> {
            Map<String, Object> b = body(p);
            Map<String, Object> m = new LinkedHashMap<>();
            // the headlines the home page shows (MvpBaseEndpoints' table)
            m.put("count", s.table("mvp_head_news").size());
            m.put("list", page(s.table("mvp_head_news"), b));
            return m;
        });
        // the video tab's switches, as the back office sets them ("rw_video_switch": offOnType 1 hides
        // the ad entry, videoType "0" turns the watching reward on); unset: no ad entry, rewards on
        server.on("appAdv/getHomePageOffon", p -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("offOnType", 1);
            m.put("videoType", "0");
            if (!s.table("rw_video_switch").isEmpty()) m.putAll(s.table("rw_video_switch").get(0));
            return m;
        });
        server.on("toutiao", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> v : s.table("rw_video")) {
                // category 0 is the app's "全部" tab
                String category = str(p.get("category"));
                if (!category.isEmpty() && !"0".equals(category) && !category.equals(str(v.get("category")))) continue;
                rows.add(video(v, p.get("mobile")));
            }
            return StubServer.results(StubServer.page(rows, p, "page", "size"));
        });
        server.on("getFollowList", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : s.where("rw_follow", "mobile", str(p.get("mobile")))) {
                Map<String, Object> v = s.first("rw_video", "id", f.get("videoId"));
                if (v != null) rows.add(video(v, p.get("mobile")));
            }
            return StubServer.results(StubServer.page(rows, p, "page", "size"));
        });
        server.on("follow", p -> {
            String mobile = str(p.get("mobile")), id = str(p.get("id"));
            if (s.first("rw_video", "id", id) == null) throw new StubServer.Failure(1, "视频不存在");
            // without "follow" (collectionFollow, sent as each video shows) it asks whether this user keeps the video
            if (p.get("follow") == null) return StubServer.results(Boolean.TRUE.equals(video(s.first("rw_video", "id", id), mobile).get("like")) ? "1" : "0");
            s.table("rw_follow").removeIf(r -> mobile.equals(r.get("mobile")) && id.equals(r.get("videoId")));
            // "follow" 0 takes the like back, 1 keeps the video
            if (!"0".equals(p.get("follow"))) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("mobile", mobile);
                r.put("videoId", id);
                s.insert("rw_follow", r);
            }
            // the app reads these answers under "results": "1" kept, "0" taken back
            return StubServer.results("0".equals(p.get("follow")) ? "0" : "1");
        });
        server.on("video/videoReward", p -> {
            Map<String, Object> b = body(p);
            int sec = 0;
            // the app sends {"req": {"userId", "list": [{"videoId", "sec"}]}}
            Object list = b.get("req") instanceof Map ? ((Map<?, ?>) b.get("req")).get("list") : b.get("list");
            if (list instanceof List) for (Object v : (List<?>) list) if (v instanceof Map) sec += num(((Map<?, ?>) v).get("sec"));
            // one gold coin for every full half minute watched
            int coin = sec / 30;
            if (coin > 0) gold(b, coin, "看视频");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("coin", coin);
            m.put("ts", System.currentTimeMillis());
            return m;
        });
    }

    private static final int DRAW_PRICE = 10;
    private static final int INVITE_AWARD = 50;
    /** The least a withdrawal of commission may be, in fen. */
    private static final int MIN_CASH = 1000;

    // ---- helpers ----

    /** The request's data, with its session under "session" (the form field "request"), or the plain params. */
    private static Map<String, Object> body(Map<String, String> p) {
        Map<String, Object> b = new LinkedHashMap<>(p);
        String req = p.get("request");
        if (req != null) {
            Map<String, Object> r = StubServer.GSON.fromJson(req, new TypeToken<Map<String, Object>>() {}.getType());
            Object data = r.get("data");
            if (data instanceof String && ((String) data).trim().startsWith("{")) {
                b.putAll(StubServer.GSON.fromJson((String) data, new TypeToken<Map<String, Object>>() {}.getType()));
            }
            // several requests carry their fields one level down, under "ivo" or "req"
            for (String inner : new String[]{"ivo", "req"}) if (b.get(inner) instanceof Map) b.putAll((Map<String, Object>) b.get(inner));
            b.put("session", r.get("session"));
        }
        return b;
    }

    private static String user(Map<String, Object> b) {
        String session = str(b.get("session"));
        return session.isEmpty() ? "guest" : session;
    }

    private static Map<String, Object> own(Map<String, Object> b) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("session", user(b));
        return r;
    }

    private List<Map<String, Object>> mine(String table, Map<String, Object> b) {
        return s.where(table, "session", user(b));
    }

    private Map<String, Object> account(Map<String, Object> b) {
        Map<String, Object> a = s.first("rw_account", "session", user(b));
        if (a == null) {
            a = own(b);
            a.put("score", 0);
            a.put("gold", 0);
            a.put("profit", 0);
            a = s.insert("rw_account", a);
        }
        return a;
    }

    private void score(Map<String, Object> b, int amount, String why) {
        Map<String, Object> a = account(b);
        a.put("score", num(a.get("score")) + amount);
        Map<String, Object> r = own(b);
        r.put("billId", nextId());
        r.put("tradeAmount", Math.abs(amount));
        r.put("type", amount >= 0 ? 1 : 2);
        r.put("businessTypeName", why);
        r.put("tradeTime", System.currentTimeMillis());
        s.insert("rw_score_bill", r);
    }

    private void gold(Map<String, Object> b, int amount, String why) {
        Map<String, Object> a = account(b);
        a.put("gold", num(a.get("gold")) + amount);
        Map<String, Object> r = own(b);
        r.put("tradeAmount", amount);
        r.put("tradeType", "1");
        r.put("businessTypeName", why);
        r.put("tradeTime", System.currentTimeMillis());
        s.insert("rw_gold_bill", r);
    }

    private Map<String, Object> order(Map<String, Object> b, String kind, int wxPayFen) {
        Map<String, Object> o = own(b);
        o.put("orderNo", kind + nextId());
        o.put("kind", kind);
        o.put("total", wxPayFen);
        o.put("wxPay", wxPayFen);
        o.put("paid", false);
        o.put("createTime", System.currentTimeMillis());
        return s.insert("rw_order", o);
    }

    /** Settles an order: points it used are taken, points it bought are given. */
    private void paid(Map<String, Object> o) {
        o.put("paid", true);
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("session", o.get("session"));
        if (num(o.get("points")) > 0) score(b, -num(o.get("points")), "积分抵扣");
        if (num(o.get("integral")) > 0) score(b, num(o.get("integral")), "积分充值");
        if (o.get("couponId") != null) s.first("home_coupon_bag", "id", o.get("couponId")).put("couponStatus", 2);
    }

    /** Takes points off the user's account for another part's order (property fees); false when the account holds fewer. */
    static boolean spendPoints(StubServer server, String session, int points, String why) {
        WuyeRewardsEndpoints w = new WuyeRewardsEndpoints();
        w.s = server;
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("session", session);
        if (num(w.account(b).get("score")) < points) return false;
        w.score(b, -points, why);
        return true;
    }

    /** A bought coupon that scan pay takes at the shop: usable (status 1, not refunded), its coupon open to point pay, and the shop among its shops (or it names none). */
    private static boolean scanCoupon(Map<String, Object> bag, String shopId) {
        Map<String, Object> c = couponOf(bag);
        if (num(bag.get("couponStatus")) != 1 || num(bag.get("refundStatus")) == 1 || num(c.get("ifPointPay")) != 1) return false;
        if (!(c.get("unionList") instanceof List) || ((List<?>) c.get("unionList")).isEmpty()) return true;
        for (Object u : (List<?>) c.get("unionList")) if (u instanceof Map && shopId.equals(String.valueOf(num(((Map<?, ?>) u).get("id"))))) return true;
        return false;
    }

    /** A bag's coupon as the app reads it: the bag's fields with its back-office coupon's over them, under the bag's id. */
    private static Map<String, Object> couponOf(Map<String, Object> bag) {
        Map<String, Object> c = new LinkedHashMap<>(bag);
        c.remove("coupon");
        if (bag.get("coupon") instanceof Map) for (Map.Entry<?, ?> e : ((Map<?, ?>) bag.get("coupon")).entrySet()) c.put(String.valueOf(e.getKey()), e.getValue());
        c.put("id", num(bag.get("id")));
        return c;
    }

    /** The payment's prepay answer; the payment itself is the WeChat app's, which never answers here. */
    private Map<String, Object> wexModel(Map<String, Object> b) throws StubServer.Failure {
        Map<String, Object> o = s.first("rw_order", "orderNo", str(b.get("orderNo")));
        if (o == null) throw new StubServer.Failure(1, "订单不存在");
        if (Boolean.TRUE.equals(o.get("paid"))) throw new StubServer.Failure(1, "订单已支付");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("prepayid", "prepay" + o.get("orderNo"));
        // The partner id and the signature are fixed strings in this stub, unlike a real WeChat
        // Pay prepay answer, which carries the merchant's partner id and a sign computed over
        // these fields with the merchant's key that WeChat Pay checks before it pays.
        m.put("partnerid", "stub");
        m.put("noncestr", String.valueOf(nextId()));
        m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        m.put("package", "Sign=WXPay");
        m.put("sign", "unsigned");
        return m;
    }

    private Map<String, Object> bindBank(Map<String, Object> b, Map<String, Object> old) throws StubServer.Failure {
        // the app sends the card under "ivo"
        if (b.get("ivo") instanceof Map) b.putAll((Map<String, Object>) b.get("ivo"));
        for (String k : new String[]{"cardNo", "cardholder", "bankName"})
            if (str(b.get(k)).isEmpty()) throw new StubServer.Failure(1, "请填写完整的银行卡信息");
        Map<String, Object> r = old != null ? old : s.insert("rw_user_bank", own(b));
        for (String k : new String[]{"bankBranch", "bankName", "cardNo", "cardholder"}) r.put(k, b.get(k));
        r.put("userBankId", num(r.get("id")));
        return r;
    }

    private Map<String, Object> sign(Map<String, Object> b) {
        Map<String, Object> m = new LinkedHashMap<>();
        // 1: the user has signed the contract (a row the signing service keeps), 0: the signing page is to open
        m.put("status", mine("rw_yzh_sign", b).isEmpty() ? 0 : 1);
        m.put("url", "sign?user=" + user(b));
        return m;
    }

    private Map<String, Object> task(Map<String, Object> b) throws StubServer.Failure {
        Map<String, Object> t = s.first("rw_task", "taskId", str(b.get("taskId")));
        if (t == null) throw new StubServer.Failure(1, "任务不存在");
        return t;
    }

    private Map<String, Object> userTask(Map<String, Object> b, String taskId) {
        for (Map<String, Object> r : mine("rw_user_task", b)) if (taskId.equals(r.get("taskId"))) return r;
        return null;
    }

    /** Gold for the n-th day of a sign-in run: 10 more each day. */
    private static int signIncome(int day) {
        return day * 10;
    }

    private Map<String, Object> parkFee(String plateNo) throws StubServer.Failure {
        Map<String, Object> fee = s.first("rw_park_fee", "plateNo", plateNo.trim().toUpperCase());
        if (fee == null) throw new StubServer.Failure(1, "noCarInfo");
        return fee;
    }

    private Map<String, Object> video(Map<String, Object> v, String mobile) {
        Map<String, Object> m = new LinkedHashMap<>(v);
        m.put("id", num(v.get("id")));
        m.put("itemType", 3);
        m.put("sourceType", "TYPE_URL");
        m.put("uUID", "video" + v.get("id"));
        m.put("urlSource", one("uri", v.get("url")));
        boolean liked = false;
        for (Map<String, Object> f : s.where("rw_follow", "videoId", v.get("id"))) liked |= str(mobile).equals(f.get("mobile"));
        m.put("like", liked);
        return m;
    }

    private List<Map<String, Object>> page(List<Map<String, Object>> rows, Map<String, Object> b) {
        Map<String, String> q = new LinkedHashMap<>();
        for (String k : new String[]{"pageIndex", "pageSize", "page", "size"}) if (b.get(k) != null) q.put(k, String.valueOf(num(b.get(k))));
        return b.containsKey("pageIndex") ? StubServer.page(rows, q, "pageIndex", "pageSize") : StubServer.page(rows, q, "page", "size");
    }

    private long nextId() {
        return Long.parseLong(str(s.insert("_ids", new LinkedHashMap<>()).get("id")));
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static int num(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return o == null ? 0 : (int) Double.parseDouble(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
