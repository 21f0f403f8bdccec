// Part of the stand-in mall server (see MallServer): the calls of the app's legacy area.
// Registrations: a user signs up for a goods (course) with a name and phone, lists and cancels them.
// Old coupon centre (the shop's coupons, claimed into the same coupon_receives as the new one),
// similar goods (same category), promotion poster, daily sign-in (5 points a day, 20 more for 7 days on end).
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
