// Part of the stand-in mall server (see MallServer): the calls of the app's mine area.
package com.draviza.mall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class MineRoutes {
    private MineRoutes() {
    }

    static void register(MallServer server) {
        // Browsing records: newest date first, a page at a time; delete the given ids (type 1) or all (type 2).
        server.route("getRecordList", c -> {
            String uid = uid(c);
            List<JsonObject> rows = rows(c, "browse_records", o -> uid.equals(s(o, "user_id")));
            rows.sort((a, b) -> s(b, "date").compareTo(s(a, "date")));
            JsonObject page = new JsonObject();
            page.addProperty("current_page", Math.max(1, c.num("page")));
            page.add("data", page(rows, c));
            return page;
        });
        server.route("deleteBrowseRecords", c -> {
            String uid = uid(c);
            List<String> ids = Arrays.asList(c.str("ids").split(","));
            if (c.num("type") == 1 && c.str("ids").isEmpty()) throw new MallServer.Fail(400, "请选择要删除的记录");
            remove(c, "browse_records", o -> uid.equals(s(o, "user_id")) && (c.num("type") != 1 || ids.contains(s(o, "id"))));
            return null;
        });
        // My coupons (the received ones, coupon_receives) by state (0 usable, 1 used, 2 expired: its end time
        // has passed), of a type (0 all), in the sort asked: 0 newest end first, 1 latest received first, 2 soonest
        // end first, 3 largest amount first, 4 largest discount (the amount against its threshold) first.
        server.route("getCoupons", c -> {
            String uid = uid(c);
            long now = System.currentTimeMillis() / 1000;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : rows(c, "coupon_receives", o -> uid.equals(s(o, "user_id")))) {
                JsonObject k = c.store.find("coupons", "id", s(r, "coupon_id"));
                if (k == null) continue;
                k = k.deepCopy();
                k.addProperty("status", i(r, "status") == 1 ? 1 : k.get("use_end_time").getAsLong() < now ? 2 : 0);
                k.addProperty("is_get", 1);
                if (i(k, "status") == c.num("status") && (c.num("type") == 0 || i(k, "use_type") == c.num("type"))) out.add(k);
            }
            if (c.num("sort") == 1) Collections.reverse(out);
            Comparator<JsonObject> end = Comparator.comparingLong(k -> k.get("use_end_time").getAsLong());
            Comparator<JsonObject> money = Comparator.comparingDouble(k -> Double.parseDouble(s(k, "money")));
            Comparator<JsonObject> discount = Comparator.comparingDouble(k -> Double.parseDouble(s(k, "money")) / Math.max(Double.parseDouble(s(k, "money")), Double.parseDouble(s(k, "condition"))));
            if (c.num("sort") == 0) out.sort(end.reversed());
            if (c.num("sort") == 2) out.sort(end);
            if (c.num("sort") == 3) out.sort(money.reversed());
            if (c.num("sort") == 4) out.sort(discount.reversed());
            JsonObject answer = new JsonObject();
            answer.add("data", page(out, c));
            return answer;
        });
        // Favourite goods of the user (the cart's collect_goods), newest first; categoryType -1 all or the goods_type
        // (0 physical, 1 tuition, 2 online course); statusType 0 any, 1 discounted, 2 low stock, 3 unavailable, 4 bought.
        server.route("getCollectGoods", c -> {
            String uid = uid(c);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : rows(c, "collect_goods", o -> uid.equals(s(o, "user_id")))) {
                String id = s(r, "goods_id");
                JsonObject g = c.store.find("goods", "goods_id", id);
                if (g == null) continue;
                int stock = i(g, "store_count");
                boolean off = stock == 0 || (g.has("is_on_sale") && i(g, "is_on_sale") == 0);
                int st = c.num("statusType");
                if (c.num("categoryType") != -1 && i(g, "goods_type") != c.num("categoryType")) continue;
                if (st == 1 && !(Double.parseDouble(s(g, "market_price")) > Double.parseDouble(s(g, "shop_price")))) continue;
                if (st == 2 && (off || stock >= 10) || st == 3 && !off) continue;
                if (st == 4 && !bought(c, uid, id)) continue;
                JsonObject k = new JsonObject();
                for (String f : new String[]{"goods_id", "goods_name", "original_img", "shop_price"}) k.addProperty(f, s(g, f));
                k.addProperty("collect_num", rows(c, "collect_goods", o -> id.equals(s(o, "goods_id"))).size());
                out.add(0, k);
            }
            return page(out, c);
        });
        // The user's goods reviews: the shop's reviews rows and the reviews of the user's orders (order_comments, one
        // for each goods of the order), newest first; isImg 1 only those with pictures.
        server.route("getMyEvaluates", c -> {
            String uid = uid(c);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : rows(c, "reviews", o -> uid.equals(s(o, "user_id")))) {
                JsonObject g = c.store.find("goods", "goods_id", s(r, "goods_id"));
                if (g != null) out.add(evaluation(r, g, s(g, "market_price")));
            }
            for (JsonObject r : rows(c, "order_comments", o -> uid.equals(s(o, "user_id")))) {
                JsonObject o = c.store.find("orders", "order_id", s(r, "order_id"));
                if (o != null) for (JsonElement g : o.getAsJsonArray("order_goods")) out.add(evaluation(r, g.getAsJsonObject(), s(g.getAsJsonObject(), "goods_price")));
            }
            out.removeIf(e -> c.num("isImg") == 1 && e.getAsJsonArray("img").size() == 0);
            out.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
            return page(out, c);
        });
        // Notification switches of the logged-in user; status "1" on, "0" off.
        server.route("getMessageSettings", c -> {
            String uid = uid(c);
            return rows(c, "message_settings", o -> uid.equals(s(o, "user_id")));
        });
        server.route("updateMessageSetting", c -> {
            String uid = uid(c);
            List<JsonObject> row = rows(c, "message_settings", o -> uid.equals(s(o, "user_id")) && s(o, "id").equals(c.str("id")));
            if (row.isEmpty() || !("0".equals(c.str("status")) || "1".equals(c.str("status")))) throw new MallServer.Fail(34, "设置失败");
            row.get(0).addProperty("status", c.str("status"));
            return null;
        });
        // Feedback of the logged-in user: text, optional contact phone and the uploaded photos' URLs (comma list).
        server.route("addComment", c -> {
            String uid = uid(c);
            if (c.str("content").trim().isEmpty()) throw new MallServer.Fail(400, "内容不能为空");
            JsonObject r = new JsonObject();
            r.addProperty("user_id", uid);
            r.addProperty("content", c.str("content"));
            r.addProperty("img_path", c.str("imgPath"));
            r.addProperty("phone", c.str("phone"));
            c.store.table("feedbacks").add(r);
            return null;
        });
        // Invite campaigns of the logged-in user, newest first, pageSize after the cursor (an id; 0 = from the top).
        // button_status: -1 ended, 0 more invites needed, 1 reward ready, 2 received.
        server.route("getMyCampaigns", c -> {
            String uid = uid(c);
            List<JsonObject> rows = rows(c, "campaigns", o -> uid.equals(s(o, "user_id")) && (c.num("cursor") == 0 || i(o, "id") < c.num("cursor")));
            rows.sort((a, b) -> i(b, "id") - i(a, "id"));
            JsonArray out = new JsonArray();
            for (JsonObject o : rows.subList(0, Math.min(rows.size(), c.num("pageSize") > 0 ? c.num("pageSize") : 10))) {
                JsonObject k = o.deepCopy();
                k.addProperty("button_status", campaignStatus(o));
                out.add(k);
            }
            return out;
        });
        server.route("inviteReceive", c -> {
            String uid = uid(c);
            List<JsonObject> row = rows(c, "campaigns", o -> uid.equals(s(o, "user_id")) && s(o, "invite_code").equals(c.str("inviteCode")));
            if (row.isEmpty()) throw new MallServer.Fail(400, "活动不存在");
            int st = campaignStatus(row.get(0));
            if (st != 1) throw new MallServer.Fail(400, st == -1 ? "活动已结束" : st == 2 ? "奖励已领取" : "邀请人数不足");
            row.get(0).addProperty("received", 1);
            return null;
        });
        // Reports of a post or a user, once per reporter and target.
        server.route("submitReport", c -> {
            String uid = uid(c);
            String target = c.str("dynamicId").isEmpty() ? "user:" + c.str("userId") : "dynamic:" + c.str("dynamicId");
            if (target.endsWith(":")) throw new MallServer.Fail(400, "举报对象不存在");
            if (!rows(c, "reports", o -> uid.equals(s(o, "user_id")) && target.equals(s(o, "target"))).isEmpty()) throw new MallServer.Fail(400, "您已举报过，请等待处理");
            JsonObject r = new JsonObject();
            r.addProperty("user_id", uid);
            r.addProperty("target", target);
            r.addProperty("reason_id", c.num("reasonId"));
            r.addProperty("content", c.str("content"));
            c.store.table("reports").add(r);
            return null;
        });
    }

    static int campaignStatus(JsonObject o) {
        if (i(o, "received") == 1) return 2;
        if (s(o, "expire_time").compareTo(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date())) < 0) return -1;
        return i(o, "has_invite_count") >= i(o, "satisfy_invite_count") ? 1 : 0;
    }

    /** A review as my reviews list reads it: the goods shown with it, its text, pictures, date and counts. */
    static JsonObject evaluation(JsonObject r, JsonObject g, String price) {
        JsonObject e = new JsonObject();
        for (String f : new String[]{"goods_id", "goods_name", "original_img", "spec_key_name"}) e.addProperty(f, s(g, f));
        e.addProperty("market_price", price);
        e.addProperty("content", s(r, "content"));
        e.add("img", r.has("imgs") ? r.get("imgs") : new JsonArray());
        long time = r.has("add_time") ? r.get("add_time").getAsLong() : 0;
        e.addProperty("time", time);
        e.addProperty("add_time", time == 0 ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(time * 1000)));
        e.addProperty("zan_num", i(r, "zan_num"));
        e.addProperty("reply_num", i(r, "reply_num"));
        return e;
    }

    static boolean bought(MallServer.Call c, String uid, String goodsId) {
        for (JsonObject o : rows(c, "orders", x -> uid.equals(s(x, "user_id"))))
            for (JsonElement g : o.getAsJsonArray("order_goods")) if (goodsId.equals(s(g.getAsJsonObject(), "goods_id"))) return true;
        return false;
    }

    static String uid(MallServer.Call c) throws MallServer.Fail {
        return s(c.user(), "user_id");
    }

    static String s(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
    }

    static int i(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsInt() : 0;
    }

    static List<JsonObject> rows(MallServer.Call c, String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.store.table(table)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    static void remove(MallServer.Call c, String table, Predicate<JsonObject> p) {
        JsonArray t = c.store.table(table);
        for (int k = t.size() - 1; k >= 0; k--) if (p.test(t.get(k).getAsJsonObject())) t.remove(k);
    }

    /** The page asked for (page from 1, pageSize rows; 10 when not given). */
    static JsonArray page(List<JsonObject> rows, MallServer.Call c) {
        int size = c.num("pageSize") > 0 ? c.num("pageSize") : 10;
        int from = (Math.max(1, c.num("page")) - 1) * size;
        JsonArray out = new JsonArray();
        for (int k = from; k < Math.min(rows.size(), from + size); k++) out.add(rows.get(k));
        return out;
    }
}
