// Part of the stand-in mall server (see MallServer): the calls of the app's shop area (goods, specs,
// categories, search, seckill and reminders, coupon centre, areas, stores). Tables in mallseed/shop.json;
// add-to-cart writes rows of the cart area's table "carts"; a received coupon is a row of coupon_receives.
package com.draviza.mall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class ShopRoutes {
    private ShopRoutes() {
    }

    private static List<JsonObject> rows(MallServer.Call c, String table, Predicate<JsonObject> keep) {
        List<JsonObject> out = c.store.rows(table);
        out.removeIf(keep.negate());
        return out;
    }

    private static String s(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
    }

    private static List<JsonObject> page(MallServer.Call c, List<JsonObject> all) {
        int size = c.num("pageSize") > 0 ? c.num("pageSize") : 20, from = (Math.max(c.num("page"), 1) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static JsonObject goods(MallServer.Call c, String id) throws MallServer.Fail {
        JsonObject g = c.store.find("goods", "goods_id", id);
        if (g == null) throw new MallServer.Fail(404, "商品不存在");
        return g;
    }

    /** The user's reminder rows, and each seckill row marked with the user's status and the count. */
    private static JsonObject seckillRow(MallServer.Call c, JsonObject row, String userId) {
        JsonObject r = row.deepCopy();
        List<JsonObject> subs = rows(c, "seckill_reminds", m -> s(m, "business_id").equals(s(row, "business_id")) && s(m, "goods_id").equals(s(row, "goods_id")));
        r.addProperty("subscribe_num", subs.size());
        r.addProperty("subscribe_status", subs.stream().anyMatch(m -> s(m, "user_id").equals(userId)) ? 1 : 0);
        return r;
    }

    static void register(MallServer server) {
        // A course (a row of the course area's courses) comes with its catalogue for the signed-in user, as the course
        // area answers it (chapters with their sections, booked or not); spec_course_type 1: chapters.
        server.route("getGoodsDetail", c -> {
            JsonObject g = goods(c, c.str("goodsId")).deepCopy(), u = c.store.userByToken(c.token);
            g.addProperty("wxSharingUrl", "https://m.shop.example/goods/" + s(g, "goods_id"));
            // A signed-in user's view goes into the mine area's browsing records: one a goods, dated today.
            if (u != null) {
                MineRoutes.remove(c, "browse_records", r -> s(r, "user_id").equals(s(u, "user_id")) && s(r, "goods_id").equals(s(g, "goods_id")));
                JsonObject r = new JsonObject();
                r.addProperty("id", c.store.newId());
                r.addProperty("user_id", s(u, "user_id"));
                for (String f : new String[]{"goods_id", "goods_name", "original_img", "shop_price"}) r.addProperty(f, s(g, f));
                r.addProperty("is_on_sale", g.has("is_on_sale") ? g.get("is_on_sale").getAsInt() : 1);
                r.addProperty("date", java.time.LocalDate.now().toString());
                c.store.table("browse_records").add(r);
            }
            if (c.store.find("courses", "goods_id", s(g, "goods_id")) == null || u == null) return g;
            g.add("course_data", ((JsonObject) server.handler("getCourseCatalogue").handle(c)).get("catalogue"));
            g.addProperty("spec_course_type", 1);
            return g;
        });
        server.route("addCart", c -> {
            JsonObject u = c.user(), g = goods(c, c.str("goodsId"));
            int num = Math.max(c.num("goodsNum"), 1), itemId = c.num("itemId"), stock = g.get("store_count").getAsInt();
            for (JsonElement p : g.getAsJsonArray("spec_goods_price"))
                if (p.getAsJsonObject().get("item_id").getAsInt() == itemId) stock = p.getAsJsonObject().get("store_count").getAsInt();
            JsonObject row = null;
            for (JsonObject r : rows(c, "carts", r -> s(r, "user_id").equals(s(u, "user_id")) && s(r, "goods_id").equals(s(g, "goods_id")) && r.get("item_id").getAsInt() == itemId)) row = r;
            int total = num + (row == null ? 0 : row.get("goods_num").getAsInt());
            if (total > stock) throw new MallServer.Fail(400, "库存不足");
            if ("2".equals(s(g, "is_limit")) && total > g.get("limit_num").getAsInt()) throw new MallServer.Fail(400, "超出限购数量");
            if (row == null) {
                row = new JsonObject();
                row.addProperty("id", c.store.newId());
                row.addProperty("user_id", s(u, "user_id"));
                for (String f : new String[]{"goods_id", "goods_name", "original_img", "shop_price", "market_price", "store_id", "store_name"}) row.add(f, g.get(f));
                row.addProperty("item_id", itemId);
                row.addProperty("check", true);
                c.store.table("carts").add(row);
            }
            row.addProperty("goods_num", total);
            return row;
        });
        server.route("getGoodsReviews", c -> {
            JsonObject out = new JsonObject();
            JsonArray data = new JsonArray();
            // A review as ProductReviewBean reads it: the writer's name and picture, the date, pictures and the store's replies.
            for (JsonObject r : page(c, rows(c, "reviews", r -> s(r, "goods_id").equals(c.str("goodsId"))))) {
                JsonObject u = c.store.find("users", "user_id", s(r, "user_id")), o = new JsonObject();
                o.addProperty("nickname", u == null ? s(r, "username") : s(u, "nick_name"));
                o.addProperty("head_pic", u == null ? "" : s(u, "head_pic"));
                o.addProperty("content", s(r, "content"));
                o.addProperty("add_time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(r.get("add_time").getAsLong() * 1000)));
                o.addProperty("spec_key_name", s(r, "spec_key_name"));
                o.add("img", r.has("imgs") ? r.get("imgs") : new JsonArray());
                o.add("comment_answer", r.has("answers") ? r.get("answers") : new JsonArray());
                data.add(o);
            }
            out.add("data", data);
            return out;
        });
        // The word matches a goods name or its category's name (a category opens its goods by name).
        server.route("searchGoods", c -> page(c, rows(c, "goods", g -> (s(g, "goods_name").contains(c.str("keyword"))
                || !rows(c, "categories", k -> k.get("id").getAsInt() == g.get("cat_id").getAsInt() && s(k, "mobile_name").equals(c.str("keyword"))).isEmpty())
                && (c.num("catId") == 0 || g.get("cat_id").getAsInt() == c.num("catId"))
                && (c.str("storeId").isEmpty() || s(g, "store_id").equals(c.str("storeId"))))));
        server.route("getSearchFind", c -> c.store.table("search_find"));
        server.route("getCategories", c -> rows(c, "categories", r -> r.get("parent_id").getAsInt() == c.num("parentId")));
        server.route("getSeckillTabs", c -> c.store.table("seckill_tabs"));
        server.route("getSeckillList", c -> {
            JsonObject u = c.store.userByToken(c.token);
            String userId = u == null ? "" : s(u, "user_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : rows(c, "seckill_goods", r -> ("," + c.str("businessId") + ",").contains("," + s(r, "business_id") + ",")))
                out.add(seckillRow(c, r, userId));
            return page(c, out);
        });
        server.route("subscribeRemind", c -> {
            JsonObject u = c.user();
            JsonArray t = c.store.table("seckill_reminds");
            for (int i = t.size() - 1; i >= 0; i--) {
                JsonObject m = t.get(i).getAsJsonObject();
                if (s(m, "user_id").equals(s(u, "user_id")) && s(m, "business_id").equals(c.str("businessId")) && s(m, "goods_id").equals(c.str("goodsId"))) t.remove(i);
            }
            if (c.num("status") == 1) {
                JsonObject m = new JsonObject();
                m.addProperty("user_id", s(u, "user_id"));
                m.addProperty("business_id", c.str("businessId"));
                m.addProperty("goods_id", c.str("goodsId"));
                t.add(m);
            }
            return c.num("status");
        });
        server.route("getRemindList", c -> {
            String userId = s(c.user(), "user_id");
            JsonObject out = new JsonObject();
            JsonArray subscribe = new JsonArray(), recommend = new JsonArray();
            for (JsonObject r : c.store.table("seckill_goods").asList().stream().map(JsonElement::getAsJsonObject).toList()) {
                JsonObject row = seckillRow(c, r, userId);
                (row.get("subscribe_status").getAsInt() == 1 ? subscribe : recommend).add(row);
            }
            out.add("subscribe", subscribe);
            out.add("recommend", recommend);
            return out;
        });
        // The coupon centre: coupons not yet expired, of a type (0 all); is_get and status 1 when the user has received one
        // (the centre's rows read status: 0 offers 立即领取).
        server.route("getCouponCenter", c -> {
            JsonObject u = c.store.userByToken(c.token);
            JsonArray data = new JsonArray();
            long now = System.currentTimeMillis() / 1000;
            for (JsonObject k : page(c, rows(c, "coupons", k -> k.get("use_end_time").getAsLong() >= now && (c.num("type") == 0 || k.get("use_type").getAsInt() == c.num("type"))))) {
                JsonObject row = k.deepCopy();
                boolean got = u != null && !rows(c, "coupon_receives", r -> s(r, "user_id").equals(s(u, "user_id")) && s(r, "coupon_id").equals(s(k, "id"))).isEmpty();
                row.addProperty("is_get", got ? 1 : 0);
                row.addProperty("status", got ? 1 : 0);
                data.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("data", data);
            return out;
        });
        server.route("receiveCoupon", c -> {
            JsonObject u = c.user();
            if (c.store.find("coupons", "id", c.str("couponId")) == null) throw new MallServer.Fail(404, "优惠券不存在");
            if (!rows(c, "coupon_receives", r -> s(r, "user_id").equals(s(u, "user_id")) && s(r, "coupon_id").equals(c.str("couponId"))).isEmpty())
                throw new MallServer.Fail(400, "您已领取过该优惠券");
            JsonObject r = new JsonObject();
            r.addProperty("user_id", s(u, "user_id"));
            r.addProperty("coupon_id", c.str("couponId"));
            c.store.table("coupon_receives").add(r);
            return r;
        });
        server.route("getAreaList", c -> rows(c, "areas", a -> s(a, "parent_region_code").equals(c.str("regionCode").isEmpty() ? "0" : c.str("regionCode"))));
        server.route("getStoreInfo", c -> {
            JsonObject st = c.store.find("stores", "store_id", c.str("storeId"));
            if (st == null) throw new MallServer.Fail(404, "店铺不存在");
            JsonObject u = c.store.userByToken(c.token), out = st.deepCopy();
            // Follows are the rows the "follow" call (course area) writes: {user_id, id}.
            out.addProperty("store_collect", rows(c, "follows", f -> s(f, "id").equals(s(st, "store_id"))).size() + st.get("store_collect").getAsInt());
            out.addProperty("isCollect", u != null && !rows(c, "follows", f -> s(f, "id").equals(s(st, "store_id")) && s(f, "user_id").equals(s(u, "user_id"))).isEmpty() ? 1 : 0);
            return out;
        });
        // A store's home: its live room, fans group and banners as seeded on the store, its goods as the flow.
        server.route("getStoreHomeInfo", c -> {
            JsonObject st = c.store.find("stores", "store_id", c.str("storeId"));
            if (st == null) throw new MallServer.Fail(404, "店铺不存在");
            JsonObject out = st.deepCopy();
            out.addProperty("store_avatar", s(st, "store_logo"));
            JsonArray flow = new JsonArray();
            rows(c, "goods", g -> s(g, "store_id").equals(s(st, "store_id"))).forEach(flow::add);
            out.add("flow", flow);
            return out;
        });
        // A store's goods whose name or store category name holds the word, a page at a time.
        server.route("getStoreGoods", c -> {
            String w = c.str("keyword");
            return page(c, rows(c, "goods", g -> s(g, "store_id").equals(c.str("storeId")) && (s(g, "goods_name").contains(w)
                    || !rows(c, "store_categories", k -> s(k, "name").equals(w) && s(k, "id").equals(s(g, "store_cat_id"))).isEmpty())));
        });
        server.route("getStoreCategories", c -> rows(c, "store_categories", r -> s(r, "store_id").equals(c.str("storeId"))));
    }
}
