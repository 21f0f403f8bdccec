// Part of the stand-in mall server (see MallServer): the calls of the app's legacy area.
// Registrations: a user signs up for a goods (course) with a name and phone, lists and cancels them.
// Old coupon centre (the shop's coupons, claimed into the same coupon_receives as the new one),
// similar goods (same category), promotion poster, daily sign-in (5 points a day, 20 more for 7 days on end).
// Distribution: a distributor's centre (sums of its commission, withdrawals and team orders), team by level,
// team orders by status, money records (balance_log), its micro shop and the goods it distributes.
package com.draviza.mall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class LegacyRoutes {
    private LegacyRoutes() {
    }

    static void register(MallServer server) {
        registerDistribution(server);
        server.route("SPShopRequest.getUserGoodsForm", c -> {
            String uid = c.user().get("user_id").getAsString();
            JsonArray mine = new JsonArray();
            for (JsonElement e : c.store.table("registrations")) {
                if (uid.equals(e.getAsJsonObject().get("user_id").getAsString())) mine.add(e);
            }
            return mine;
        });
        server.route("SPShopRequest.addUserGoodsForm", c -> {
            String uid = c.user().get("user_id").getAsString();
            JsonObject goods = c.store.find("goods", "goods_id", c.str("goods_id"));
            if (goods == null) throw new MallServer.Fail(400, "商品不存在");
            JsonObject r = new JsonObject();
            r.addProperty("id", c.store.newId());
            r.addProperty("user_id", uid);
            r.addProperty("goods_id", c.str("goods_id"));
            JsonObject g = new JsonObject();
            g.add("goods_name", goods.get("goods_name"));
            g.add("original_img", goods.get("original_img"));
            g.add("shop_price", goods.get("shop_price"));
            r.add("goods", g);
            JsonObject s = new JsonObject();
            s.add("store_name", goods.get("store_name"));
            r.add("store", s);
            r.addProperty("username", c.str("username"));
            r.addProperty("usermobile", c.str("usermobile"));
            r.addProperty("addtime", System.currentTimeMillis() / 1000);
            c.store.table("registrations").add(r);
            return null;
        });
        server.route("SPShopRequest.delUserGoodsForm", c -> {
            String uid = c.user().get("user_id").getAsString();
            JsonArray t = c.store.table("registrations");
            for (int i = 0; i < t.size(); i++) {
                JsonObject r = t.get(i).getAsJsonObject();
                if (r.get("id").getAsInt() == c.num("id") && uid.equals(r.get("user_id").getAsString())) {
                    t.remove(i);
                    return null;
                }
            }
            throw new MallServer.Fail(400, "报名不存在");
        });

        server.route("SPPersonRequest.getCouponCenterWithCategoryId", c -> {
            JsonObject u = c.store.userByToken(c.token);
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : c.store.table("coupons")) all.add(e.getAsJsonObject());
            if (c.num("type") == 2) all.sort(Comparator.comparingLong(k -> k.get("use_end_time").getAsLong()));
            if (c.num("type") == 3) all.sort(Comparator.comparingDouble(k -> -k.get("money").getAsDouble()));
            JsonArray out = new JsonArray();
            int from = (Math.max(c.num("p"), 1) - 1) * 10;
            for (int i = from; i < Math.min(from + 10, all.size()); i++) {
                JsonObject k = all.get(i), row = new JsonObject();
                row.addProperty("couponID", k.get("id").getAsString());
                row.add("storeName", k.get("store_name_table"));
                row.add("useTypeTitle", k.get("name"));
                row.addProperty("limitStore", "满" + k.get("condition").getAsString() + "元可用");
                row.addProperty("isget", u != null && received(c, u, k.get("id").getAsString()) ? 1 : 0);
                out.add(row);
            }
            return out;
        });
        server.route("SPPersonRequest.gainCoupon", c -> {
            JsonObject u = c.user();
            if (c.store.find("coupons", "id", c.str("coupon_id")) == null) throw new MallServer.Fail(404, "优惠券不存在");
            if (received(c, u, c.str("coupon_id"))) throw new MallServer.Fail(400, "您已领取过该优惠券");
            JsonObject r = new JsonObject();
            r.add("user_id", u.get("user_id"));
            r.addProperty("coupon_id", c.str("coupon_id"));
            c.store.table("coupon_receives").add(r);
            return null;
        });
        server.route("SPPersonRequest.getGoodsSimilarList", c -> {
            JsonObject g = c.store.find("goods", "goods_id", c.str("goods_id"));
            if (g == null) throw new MallServer.Fail(404, "商品不存在");
            JsonArray out = new JsonArray();
            if (c.num("p") > 1) return out;
            for (JsonElement e : c.store.table("goods")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("cat_id").equals(g.get("cat_id")) && !o.get("goods_id").equals(g.get("goods_id"))) {
                    JsonObject row = new JsonObject();
                    row.add("goodsID", o.get("goods_id"));
                    row.add("goodsName", o.get("goods_name"));
                    row.add("goodsPrice", o.get("shop_price"));
                    out.add(row);
                }
            }
            return out;
        });
        server.route("SPUserRequest.getUserInfo", c -> {
            JsonObject u = c.user(), out = new JsonObject();
            String uid = u.get("user_id").getAsString();
            out.addProperty("userID", uid);
            out.add("token", u.get("token"));
            out.add("nickName", u.get("nick_name"));
            out.add("mobile", u.get("mobile"));
            out.add("headPic", u.get("head_pic"));
            int coupons = 0;
            for (JsonElement e : c.store.table("coupon_receives")) if (uid.equals(e.getAsJsonObject().get("user_id").getAsString())) coupons++;
            out.addProperty("couponCount", String.valueOf(coupons));
            out.addProperty("payPoints", String.valueOf(points(signedDays(c, uid), null)));
            JsonObject d = distributor(c, false);
            out.addProperty("userMoney", d == null ? "0.00" : d.get("userMoney").getAsString());
            return out;
        });
        server.route("SPUserRequest.getTokenStatus", c -> {
            c.user();
            return null;
        });
        server.route("SPUserRequest.getPosterQrCode", c -> "/public/upload/poster/" + c.user().get("user_id").getAsString() + ".jpg");
        server.route("SPUserRequest.getUserSign", c -> {
            String uid = c.user().get("user_id").getAsString();
            if (signedDays(c, uid).contains(LocalDate.now())) throw new MallServer.Fail(400, "今日已签到");
            JsonObject r = new JsonObject();
            r.addProperty("user_id", uid);
            r.addProperty("date", LocalDate.now().toString());
            c.store.table("signs").add(r);
            return streak(signedDays(c, uid)) % 7 == 0 ? 25 : 5;
        });
        server.route("SPUserRequest.getUserSignInfo", c -> {
            List<LocalDate> days = signedDays(c, c.user().get("user_id").getAsString());
            LocalDate today = LocalDate.now();
            StringBuilder str = new StringBuilder();
            for (LocalDate d : days) {
                if (d.getMonth() == today.getMonth() && d.getYear() == today.getYear()) str.append(str.length() == 0 ? "" : ",").append(d.getDayOfMonth());
            }
            JsonObject info = new JsonObject(), config = new JsonObject(), out = new JsonObject();
            info.addProperty("thisMonth", String.valueOf(points(days, today)));
            info.addProperty("cumtrapz", String.valueOf(points(days, null)));
            info.addProperty("signCount", String.valueOf(streak(days)));
            config.addProperty("signIntegral", "5");
            config.addProperty("signSigncount", "7");
            out.add("signInfo", info);
            out.add("signConfig", config);
            out.addProperty("tab", days.contains(today) ? "" : "1");
            out.addProperty("jifen", "20");
            out.addProperty("str", str.toString());
            return out;
        });
    }

    private static void registerDistribution(MallServer server) {
        server.route("SPPersonRequest.getDistributionData", c -> {
            JsonObject u = c.user(), d = distributor(c, false), user = new JsonObject(), money = new JsonObject(), team = new JsonObject();
            String uid = u.get("user_id").getAsString();
            double commission = 0, withdrawn = 0, amount = 0;
            int logs = 0, orders = 0;
            for (JsonObject l : mine(c, "balance_log", uid)) {
                double m = l.get("money").getAsDouble();
                if (l.get("kind").getAsString().equals("commission")) { commission += m; logs++; }
                if (l.get("kind").getAsString().equals("withdraw")) withdrawn -= m;
            }
            for (JsonObject o : mine(c, "distribute_orders", uid)) { amount += o.get("goodsPrice").getAsDouble(); orders++; }
            user.add("nickName", u.get("nick_name"));
            user.addProperty("distributMoney", money(commission));
            user.addProperty("rebateMoney", money(commission));
            user.addProperty("rebateLog", String.valueOf(logs));
            user.addProperty("withdraw", d == null ? "0.00" : d.get("userMoney").getAsString());
            user.addProperty("withdrawalTotalMoney", money(withdrawn));
            team.addProperty("total_amount", money(amount));
            team.addProperty("user_count", String.valueOf(mine(c, "team", uid).size()));
            team.addProperty("order_count", String.valueOf(orders));
            user.add("userTeamoOrder", team);
            money.addProperty("todayMoney", d == null ? "0.00" : d.get("todayMoney").getAsString());
            money.addProperty("achieveMoney", money(amount));
            JsonObject out = new JsonObject();
            out.add("userModel", user);
            out.add("moneyModel", money);
            out.addProperty("distributLevel", d == null ? "未成为分销商" : d.get("distributLevel").getAsString());
            return out;
        });
        server.route("SPPersonRequest.getStoreDetailData", c -> {
            JsonObject d = distributor(c, true), out = new JsonObject();
            out.addProperty("storeId", d.get("user_id").getAsString());
            out.add("storeName", d.get("storeName"));
            out.add("storeTime", d.get("storeTime"));
            return out;
        });
        server.route("SPPersonRequest.getDistributionMember", c -> {
            String uid = c.user().get("user_id").getAsString();
            List<JsonObject> level = new ArrayList<>();
            int first = 0, second = 0;
            for (JsonObject m : mine(c, "team", uid)) {
                if (m.get("level").getAsInt() == 1) first++; else second++;
                if (m.get("level").getAsInt() == c.num("level")) level.add(m);
            }
            JsonObject out = new JsonObject();
            out.addProperty("fcount", String.valueOf(first));
            out.addProperty("scount", String.valueOf(second));
            out.add("teamModels", page(level, c.num("p")));
            return out;
        });
        server.route("SPPersonRequest.getDistributionOrder", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : mine(c, "distribute_orders", c.user().get("user_id").getAsString())) {
                if (c.str("status").isEmpty() || c.num("status") < 0 || o.get("status").getAsInt() == c.num("status")) rows.add(o);
            }
            return page(rows, c.num("p"));
        });
        server.route("SPPersonRequest.getBalanceDetails", c -> balance(c, c.str("type")));
        server.route("SPPersonRequest.getRechargeList", c -> balance(c, "recharge"));
        server.route("SPPersonRequest.getWithdrawalHistoryList", c -> balance(c, "withdraw"));
        server.route("SPPersonRequest.getDistributionInfo", c -> distributor(c, true));
        server.route("SPPersonRequest.changeDistributionInfo", c -> {
            JsonObject d = distributor(c, true);
            if (c.str("store_name").isEmpty()) throw new MallServer.Fail(400, "请输入店铺名称");
            d.addProperty("storeName", c.str("store_name"));
            d.addProperty("trueName", c.str("true_name"));
            d.addProperty("tel", c.str("mobile"));
            d.addProperty("qQ", c.str("qq"));
            return null;
        });
        server.route("SPPersonRequest.getDistributionStore", c -> {
            JsonObject d = distributor(c, true), out = new JsonObject();
            int had = d.getAsJsonArray("goods").size();
            out.add("storePic", d);
            out.addProperty("hadAdd", had);
            out.addProperty("waitAdd", c.store.table("goods").size() - had);
            return out;
        });
        server.route("SPPersonRequest.getDistributionStoreGoods", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement id : distributor(c, true).getAsJsonArray("goods")) {
                JsonObject g = c.store.find("goods", "goods_id", id.getAsString()), r = new JsonObject();
                r.add("goodsId", g.get("goods_id"));
                r.add("goodsName", g.get("goods_name"));
                r.add("shopPrice", g.get("shop_price"));
                rows.add(r);
            }
            return page(rows, c.num("p"));
        });
        server.route("SPCapitalRequest.withdrawals", c -> {
            JsonObject d = distributor(c, true);
            double m = Double.parseDouble("0" + c.str("money")), left = d.get("userMoney").getAsDouble() - m;
            if (m <= 0 || left < 0) throw new MallServer.Fail(400, "提现金额有误");
            d.addProperty("userMoney", money(left));
            JsonObject l = new JsonObject();
            l.addProperty("user_id", d.get("user_id").getAsString());
            l.addProperty("kind", "withdraw");
            l.addProperty("money", money(-m));
            l.addProperty("desc", c.num("pay_type") == 2 ? "提现到微信" : "提现到支付宝");
            l.addProperty("changeTime", LocalDate.now().toString());
            c.store.table("balance_log").add(l);
            return null;
        });
        server.route("SPShopRequest.getDistributeProductList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : c.store.table("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("goods_name").getAsString().contains(c.str("keyword"))) rows.add(product(g));
            }
            return page(rows, c.num("p"));
        });
        server.route("SPShopRequest.getDistributeList", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : distributor(c, true).getAsJsonArray("goods")) out.add(product(c.store.find("goods", "goods_id", id.getAsString())));
            return out;
        });
        server.route("SPShopRequest.addDistributeGoods", c -> {
            JsonArray shop = distributor(c, true).getAsJsonArray("goods");
            for (String id : ids(c)) {
                if (c.store.find("goods", "goods_id", id) == null) throw new MallServer.Fail(400, "商品不存在");
                if (!shop.contains(new com.google.gson.JsonPrimitive(id))) shop.add(id);
            }
            return null;
        });
        server.route("SPShopRequest.deleteDistributeGoods", c -> {
            JsonArray shop = distributor(c, true).getAsJsonArray("goods");
            for (String id : ids(c)) shop.remove(new com.google.gson.JsonPrimitive(id));
            return null;
        });
    }

    /** The user's distributor row; a user who is none is refused when required. */
    private static JsonObject distributor(MallServer.Call c, boolean required) throws MallServer.Fail {
        JsonObject d = c.store.find("distributors", "user_id", c.user().get("user_id").getAsString());
        if (d == null && required) throw new MallServer.Fail(400, "您还不是分销商");
        return d;
    }

    private static List<JsonObject> mine(MallServer.Call c, String table, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.store.table(table)) {
            if (uid.equals(e.getAsJsonObject().get("user_id").getAsString())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Money records: all, plus (income), minus (spent), or one kind (commission, recharge, withdraw). */
    private static JsonArray balance(MallServer.Call c, String type) throws MallServer.Fail {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : mine(c, "balance_log", c.user().get("user_id").getAsString())) {
            double m = l.get("money").getAsDouble();
            if (type.equals("all") || type.equals("plus") && m > 0 || type.equals("minus") && m < 0 || type.equals(l.get("kind").getAsString())) rows.add(l);
        }
        return page(rows, c.num("p"));
    }

    private static JsonArray page(List<JsonObject> rows, int p) {
        JsonArray out = new JsonArray();
        for (int i = (Math.max(p, 1) - 1) * 10; i < Math.min(Math.max(p, 1) * 10, rows.size()); i++) out.add(rows.get(i));
        return out;
    }

    private static JsonObject product(JsonObject g) {
        JsonObject r = new JsonObject();
        r.add("goodsID", g.get("goods_id"));
        r.add("goodsName", g.get("goods_name"));
        r.add("goodsPrice", g.get("shop_price"));
        return r;
    }

    /** The goods_ids list as the form sends it (goods_ids[0], goods_ids[1], ... or goods_ids[]). */
    private static List<String> ids(MallServer.Call c) {
        List<String> out = new ArrayList<>();
        c.params.forEach((k, v) -> {
            if (k.startsWith("goods_ids")) out.add(v);
        });
        return out;
    }

    private static String money(double m) {
        return String.format("%.2f", m);
    }

    private static boolean received(MallServer.Call c, JsonObject u, String couponId) {
        for (JsonElement e : c.store.table("coupon_receives")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("user_id").getAsString().equals(u.get("user_id").getAsString()) && r.get("coupon_id").getAsString().equals(couponId)) return true;
        }
        return false;
    }

    private static List<LocalDate> signedDays(MallServer.Call c, String uid) {
        List<LocalDate> days = new ArrayList<>();
        for (JsonElement e : c.store.table("signs")) {
            JsonObject r = e.getAsJsonObject();
            if (uid.equals(r.get("user_id").getAsString())) days.add(LocalDate.parse(r.get("date").getAsString()));
        }
        return days;
    }

    /** Points earned by signing (in the month of {@code month} when given): 5 a day, 25 on every 7th day on end. */
    private static int points(List<LocalDate> days, LocalDate month) {
        List<LocalDate> sorted = new ArrayList<>(days);
        sorted.sort(null);
        int total = 0, run = 0;
        for (LocalDate d : sorted) {
            run = sorted.contains(d.minusDays(1)) ? run + 1 : 1;
            if (month == null || (d.getMonth() == month.getMonth() && d.getYear() == month.getYear())) total += run % 7 == 0 ? 25 : 5;
        }
        return total;
    }

    /** Days signed on end up to today (or yesterday, when today is not signed yet). */
    private static int streak(List<LocalDate> days) {
        LocalDate d = days.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (days.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }
}
