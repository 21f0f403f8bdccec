// Part of the stand-in mall server (see MallServer): the calls of the app's cart area (cart, checkout,
// addresses, payment). Tables: carts (a user's cart rows), the shop area's goods and stores, coupons + coupon_receives (the shop area receives), addresses,
// regions, collect_goods (favourites), orders (written here, read by the order area).
package com.draviza.mall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CartRoutes {
    private CartRoutes() {
    }

    static void register(MallServer server) {
        server.route("getCartList", c -> {
            JsonObject u = c.user();
            if (!c.str("body").isEmpty()) {
                for (JsonElement e : JsonParser.parseString(c.str("body")).getAsJsonObject().getAsJsonArray("cart_form_data")) {
                    JsonObject f = e.getAsJsonObject();
                    JsonObject row = row(c, u, f.get("id").getAsString());
                    if (row == null) continue;
                    int n = f.get("goods_num").getAsInt();
                    if (n >= 1 && n <= maxNum(goods(c, row.get("goods_id").getAsString()), row)) row.addProperty("goods_num", n);
                    row.addProperty("check", "1".equals(f.get("check").getAsString()));
                }
            }
            return cart(c, u);
        });
        server.route("changeCartNum", c -> {
            JsonObject cart = JsonParser.parseString(c.str("body")).getAsJsonObject().getAsJsonObject("cart");
            JsonObject row = row(c, c.user(), cart.get("id").getAsString());
            if (row == null) throw new MallServer.Fail(400, "购物车商品不存在");
            int n = cart.get("num").getAsInt();
            JsonObject g = goods(c, row.get("goods_id").getAsString());
            if (n < 1) throw new MallServer.Fail(400, "数量不能小于1");
            if ("2".equals(str(g, "is_limit", "0")) && n > g.get("limit_num").getAsInt()) throw new MallServer.Fail(400, "超出限购数量");
            if (n > stock(g, row)) throw new MallServer.Fail(400, "库存不足");
            row.addProperty("goods_num", n);
            return "";
        });
        server.route("getCartSkuData", c -> {
            JsonObject g = goods(c, c.str("goodsId"));
            JsonObject o = new JsonObject();
            o.add("goods_spec_list", g.get("goods_spec_list"));
            o.add("spec_goods_price", g.get("spec_goods_price"));
            return o;
        });
        server.route("updateCartSku", c -> {
            JsonObject u = c.user();
            JsonObject row = null;
            for (JsonObject r : rows(c, u)) {
                if (r.get("goods_id").getAsString().equals(c.str("goodsId")) && r.get("item_id").getAsInt() == c.num("oldItemId")) row = r;
            }
            if (row == null) throw new MallServer.Fail(400, "购物车商品不存在");
            if (spec(goods(c, c.str("goodsId")), c.num("itemId")) == null) throw new MallServer.Fail(400, "规格不存在");
            row.addProperty("item_id", c.num("itemId"));
            row.addProperty("goods_num", Math.max(1, c.num("goodsNum")));
            return "";
        });
        server.route("deleteCart", c -> {
            JsonObject u = c.user();
            List<String> ids = Arrays.asList(c.str("ids").split(","));
            remove(c.store.table("carts"), r -> r.get("user_id").getAsString().equals(u.get("user_id").getAsString()) && ids.contains(r.get("id").getAsString()));
            return "";
        });
        server.route("collectGoods", c -> {
            JsonObject u = c.user();
            if ("cancel".equals(c.str("action"))) {
                List<String> ids = Arrays.asList(c.str("goodsId").split(","));
                remove(c.store.table("collect_goods"), r -> r.get("user_id").getAsString().equals(u.get("user_id").getAsString()) && ids.contains(r.get("goods_id").getAsString()));
                return "";
            }
            for (String id : c.str("goodsId").split(",")) {
                if (find(c.store.table("collect_goods"), r -> r.get("user_id").getAsString().equals(u.get("user_id").getAsString()) && r.get("goods_id").getAsString().equals(id)) != null) continue;
                JsonObject r = new JsonObject();
                r.addProperty("user_id", u.get("user_id").getAsString());
                r.addProperty("goods_id", id);
                c.store.table("collect_goods").add(r);
            }
            return "";
        });
        server.route("getCouponList", c -> {
            JsonObject u = c.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : c.store.table("coupons")) {
                JsonObject k = e.getAsJsonObject().deepCopy();
                if (!k.get("store_id").getAsString().equals(c.str("storeId"))) continue;
                k.addProperty("is_get", receipt(c, u, k.get("id").getAsString(), false) != null ? 1 : 0);
                out.add(k);
            }
            return out;
        });
        server.route("getRecommendList", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : c.store.table("goods")) {
                if (out.size() >= Math.max(c.num("count"), 1)) break;
                JsonObject g = e.getAsJsonObject(), r = new JsonObject();
                for (String k : new String[]{"goods_id", "goods_name", "original_img", "shop_price"}) r.add(k, g.get(k));
                out.add(r);
            }
            return out;
        });
        server.route("buyCart", c -> {
            JsonObject u = c.user();
            List<JsonObject> rows = checked(c, u);
            if (rows.isEmpty()) throw new MallServer.Fail(400, "您还没有选择商品~");
            return orderInfo(c, u, rows, "0");
        });
        server.route("getOrderInfo", c -> {
            JsonObject u = c.user();
            return orderInfo(c, u, List.of(buyNow(c)), c.str("couponId"));
        });
        server.route("submitCartOrder", c -> {
            JsonObject u = c.user();
            List<JsonObject> rows = checked(c, u);
            if (rows.isEmpty()) throw new MallServer.Fail(400, "您还没有选择商品~");
            JsonObject answer = submit(c, u, rows, c.str("addressId"), c.str("couponId"));
            remove(c.store.table("carts"), rows::contains);
            return answer;
        });
        server.route("submitOrder", c -> {
            JsonObject u = c.user();
            return submit(c, u, List.of(buyNow(c)), c.str("addressId"), c.str("couponId"));
        });
        server.route("getAddressList", c -> {
            JsonObject u = c.user();
            List<JsonObject> mine = addresses(c, u);
            int size = c.num("pageSize") > 0 ? c.num("pageSize") : 20, from = (Math.max(c.num("page"), 1) - 1) * size;
            return mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size()));
        });
        server.route("saveAddress", c -> {
            JsonObject u = c.user();
            if (c.str("name").isEmpty() || c.str("mobile").length() != 11 || c.str("area_path").isEmpty() || c.str("address").isEmpty())
                throw new MallServer.Fail(400, "请填写完整的收货信息");
            JsonObject a;
            if (c.str("id").isEmpty()) {
                a = new JsonObject();
                a.addProperty("id", String.valueOf(c.store.newId()));
                a.addProperty("user_id", u.get("user_id").getAsString());
                a.addProperty("is_default", 0);
                c.store.table("addresses").add(a);
            } else {
                a = mineAddress(c, u, c.str("id"));
            }
            boolean first = addresses(c, u).size() == 1;
            if (c.num("is_default") == 1 || first) for (JsonObject o : addresses(c, u)) o.addProperty("is_default", 0);
            for (String k : new String[]{"name", "mobile", "area_path", "address"}) a.addProperty(k, c.str(k));
            a.addProperty("is_default", c.num("is_default") == 1 || first ? 1 : 0);
            return "";
        });
        server.route("deleteAddress", c -> {
            JsonObject u = c.user();
            JsonObject a = mineAddress(c, u, c.str("id"));
            remove(c.store.table("addresses"), r -> r == a);
            return "";
        });
        server.route("SPPersonRequest.getRegion", c -> {
            JsonArray out = new JsonArray();
            String parent = c.str("parent_id").isEmpty() ? "0" : c.str("parent_id");
            for (JsonElement e : c.store.table("regions")) if (e.getAsJsonObject().get("parent_id").getAsString().equals(parent)) out.add(e);
            return out;
        });
        server.route("getPayMethod", c -> c.store.value("pay_methods"));
        server.route("orderDetail_pay", c -> {
            List<JsonObject> orders = toPay(c);
            JsonObject o = new JsonObject();
            o.addProperty("master_order_sn", str(orders.get(0), "master_order_sn", orders.get(0).get("order_sn").getAsString()));
            o.addProperty("order_sn", orders.get(0).get("order_sn").getAsString());
            o.addProperty("order_amount", sum(orders).toPlainString());
            return o;
        });
        server.route("payOrder", c -> {
            List<JsonObject> orders = toPay(c);
            if (!List.of("app", "trade", "wx").contains(c.str("pay_code"))) throw new MallServer.Fail(400, "不支持的支付方式");
            // The pay data for the SDK; the orders stay unpaid until the app reports the SDK's paid result.
            String tn = "tn" + c.store.newId();
            for (JsonObject o : orders) {
                o.addProperty("pay_tn", tn);
                o.addProperty("pay_code", c.str("pay_code"));
            }
            JsonObject req = new JsonObject();
            req.addProperty("tn", tn);
            req.addProperty("amount", sum(orders).toPlainString());
            JsonObject o = new JsonObject();
            o.add("appPayRequest", req);
            return o;
        });
        server.route("getPayStatus", c -> {
            List<JsonObject> orders = orders(c);
            boolean started = orders.stream().allMatch(o -> o.has("pay_tn"));
            if ("1".equals(c.str("pay_status")) && started) {
                for (JsonObject o : orders) {
                    if (o.get("pay_status").getAsInt() == 1) continue;
                    o.addProperty("pay_status", 1);
                    o.addProperty("order_status", 1);
                    o.addProperty("paid_money", o.get("order_amount").getAsString());
                    o.addProperty("pay_time", System.currentTimeMillis() / 1000);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("pay_status", orders.stream().allMatch(x -> x.get("pay_status").getAsInt() == 1) ? 1 : 0);
            return o;
        });
    }

    interface Test {
        boolean test(JsonObject o);
    }

    private static JsonObject find(JsonArray table, Test t) {
        for (JsonElement e : table) if (t.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private static void remove(JsonArray table, Test t) {
        for (int i = table.size() - 1; i >= 0; i--) if (t.test(table.get(i).getAsJsonObject())) table.remove(i);
    }

    private static JsonObject goods(MallServer.Call c, String id) throws MallServer.Fail {
        JsonObject g = find(c.store.table("goods"), o -> o.get("goods_id").getAsString().equals(id));
        if (g == null) throw new MallServer.Fail(400, "商品不存在");
        return g;
    }

    private static JsonObject storeOf(MallServer.Call c, String id) {
        return c.store.find("stores", "store_id", id);
    }

    private static String str(JsonObject o, String k, String dflt) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : dflt;
    }

    /** The spec combination of a goods by item_id, or null (goods without specs have none). */
    private static JsonObject spec(JsonObject g, int itemId) {
        if (!g.has("spec_goods_price")) return null;
        return find(g.getAsJsonArray("spec_goods_price"), p -> p.get("item_id").getAsInt() == itemId);
    }

    private static int stock(JsonObject g, JsonObject row) {
        JsonObject s = spec(g, row.get("item_id").getAsInt());
        return (s != null ? s : g).get("store_count").getAsInt();
    }

    private static int maxNum(JsonObject g, JsonObject row) {
        int max = stock(g, row);
        return "2".equals(str(g, "is_limit", "0")) ? Math.min(max, g.get("limit_num").getAsInt()) : max;
    }

    private static List<JsonObject> rows(MallServer.Call c, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.store.table("carts")) if (e.getAsJsonObject().get("user_id").getAsString().equals(u.get("user_id").getAsString())) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject row(MallServer.Call c, JsonObject u, String id) {
        for (JsonObject r : rows(c, u)) if (r.get("id").getAsString().equals(id)) return r;
        return null;
    }

    private static List<JsonObject> checked(MallServer.Call c, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows(c, u)) if (r.get("check").getAsBoolean()) out.add(r);
        return out;
    }

    /** The user's receipt of a coupon (unused: only one not used yet, status 1 = used), or null. */
    private static JsonObject receipt(MallServer.Call c, JsonObject u, String couponId, boolean unused) {
        return find(c.store.table("coupon_receives"), r -> r.get("user_id").getAsString().equals(u.get("user_id").getAsString()) && r.get("coupon_id").getAsString().equals(couponId) && !(unused && "1".equals(str(r, "status", "0"))));
    }

    private static BigDecimal price(JsonObject g, JsonObject row) {
        JsonObject s = spec(g, row.get("item_id").getAsInt());
        return new BigDecimal((s != null ? s.get("price") : g.get("shop_price")).getAsString());
    }

    /** A cart row as the app reads it (GoodsBean / CartBean). */
    private static JsonObject line(MallServer.Call c, JsonObject row) throws MallServer.Fail {
        JsonObject g = goods(c, row.get("goods_id").getAsString()), o = new JsonObject();
        for (String k : new String[]{"goods_id", "goods_name", "original_img", "market_price", "store_id", "is_limit", "limit_num"}) o.add(k, g.get(k));
        JsonObject s = spec(g, row.get("item_id").getAsInt());
        o.add("id", row.get("id"));
        o.add("item_id", row.get("item_id"));
        o.add("goods_num", row.get("goods_num"));
        o.add("check", row.get("check"));
        o.addProperty("store_count", stock(g, row));
        o.addProperty("shop_price", price(g, row).toPlainString());
        o.addProperty("goods_price", price(g, row).toPlainString());
        o.addProperty("spec_key_name", s == null ? "" : str(s, "key_name", ""));
        return o;
    }

    private static JsonObject cart(MallServer.Call c, JsonObject u) throws MallServer.Fail {
        Map<String, JsonObject> stores = new LinkedHashMap<>();
        int num = 0, goodsNum = 0;
        BigDecimal fee = BigDecimal.ZERO;
        for (JsonObject r : rows(c, u)) {
            JsonObject l = line(c, r);
            String sid = l.get("store_id").getAsString();
            JsonObject s = stores.get(sid);
            if (s == null) {
                JsonObject info = storeOf(c, sid);
                s = new JsonObject();
                s.addProperty("store_id", sid);
                s.addProperty("store_name", info == null ? "" : str(info, "store_name", ""));
                s.addProperty("store_logo", info == null ? "" : str(info, "store_logo", ""));
                JsonArray coupons = new JsonArray();
                for (JsonElement k : c.store.table("coupons")) if (k.getAsJsonObject().get("store_id").getAsString().equals(sid)) coupons.add(k);
                s.add("coupon_list", coupons);
                s.add("cartList", new JsonArray());
                stores.put(sid, s);
            }
            s.getAsJsonArray("cartList").add(l);
            if (r.get("check").getAsBoolean()) {
                num++;
                goodsNum += r.get("goods_num").getAsInt();
                fee = fee.add(new BigDecimal(l.get("shop_price").getAsString()).multiply(BigDecimal.valueOf(r.get("goods_num").getAsInt())));
            }
        }
        JsonObject total = new JsonObject();
        total.addProperty("num", num);
        total.addProperty("goods_num", goodsNum);
        total.addProperty("total_fee", fee.setScale(2).toPlainString());
        total.addProperty("cut_fee", 0.0);
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        stores.values().forEach(list::add);
        o.add("storeList", list);
        o.add("total_price", total);
        return o;
    }

    /** Buy now: a transient cart row from goodsId / goodsNum / itemId, checked against stock and limit. */
    private static JsonObject buyNow(MallServer.Call c) throws MallServer.Fail {
        JsonObject g = goods(c, c.str("goodsId")), r = new JsonObject();
        r.addProperty("id", 0);
        r.addProperty("goods_id", c.str("goodsId"));
        r.addProperty("item_id", c.num("itemId"));
        r.addProperty("goods_num", c.num("goodsNum"));
        r.addProperty("check", true);
        if (c.num("goodsNum") < 1 || c.num("goodsNum") > maxNum(g, r)) throw new MallServer.Fail(400, "库存不足或超出限购数量");
        return r;
    }

    private static List<JsonObject> addresses(MallServer.Call c, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.store.table("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("user_id").getAsString().equals(u.get("user_id").getAsString())) continue;
            if (a.get("is_default").getAsInt() == 1) out.add(0, a);
            else out.add(a);
        }
        return out;
    }

    private static JsonObject mineAddress(MallServer.Call c, JsonObject u, String id) throws MallServer.Fail {
        for (JsonObject a : addresses(c, u)) if (a.get("id").getAsString().equals(id)) return a;
        throw new MallServer.Fail(400, "地址不存在");
    }

    /** The user's received coupon by id, not used nor expired, or null; "0" / "" is no coupon. */
    private static JsonObject coupon(MallServer.Call c, JsonObject u, String id) {
        JsonObject k = id.isEmpty() || "0".equals(id) || receipt(c, u, id, true) == null ? null : c.store.find("coupons", "id", id);
        return k == null || k.get("use_end_time").getAsLong() < System.currentTimeMillis() / 1000 ? null : k;
    }

    private static JsonObject orderInfo(MallServer.Call c, JsonObject u, List<JsonObject> rows, String couponId) throws MallServer.Fail {
        Map<String, JsonObject> stores = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        int num = 0;
        for (JsonObject r : rows) {
            JsonObject l = line(c, r);
            String sid = l.get("store_id").getAsString();
            JsonObject s = stores.computeIfAbsent(sid, k -> {
                JsonObject info = storeOf(c, k), o = new JsonObject();
                o.addProperty("store_id", Integer.parseInt(k));
                o.addProperty("store_name", info == null ? "" : str(info, "store_name", ""));
                o.addProperty("store_logo", info == null ? "" : str(info, "store_logo", ""));
                o.addProperty("store_goods_num", 0);
                o.addProperty("store_goods_price", "0");
                o.add("cartList", new JsonArray());
                return o;
            });
            BigDecimal p = new BigDecimal(l.get("goods_price").getAsString()).multiply(BigDecimal.valueOf(r.get("goods_num").getAsInt()));
            s.getAsJsonArray("cartList").add(l);
            s.addProperty("store_goods_num", s.get("store_goods_num").getAsInt() + r.get("goods_num").getAsInt());
            s.addProperty("store_goods_price", new BigDecimal(s.get("store_goods_price").getAsString()).add(p).setScale(2).toPlainString());
            total = total.add(p);
            num += r.get("goods_num").getAsInt();
        }
        JsonObject k = coupon(c, u, couponId);
        BigDecimal cut = k == null || total.compareTo(new BigDecimal(str(k, "condition", "0"))) < 0 ? BigDecimal.ZERO : new BigDecimal(k.get("money").getAsString());
        JsonObject calc = new JsonObject();
        calc.addProperty("coupon_id", cut.signum() > 0 ? couponId : "0");
        calc.addProperty("cut_free", cut.setScale(2).toPlainString());
        calc.addProperty("goods_price", total.setScale(2).toPlainString());
        calc.addProperty("shipping_price", "0.00");
        calc.addProperty("order_amount", total.subtract(cut).max(BigDecimal.ZERO).setScale(2).toPlainString());
        JsonArray coupons = new JsonArray();
        for (JsonElement e : c.store.table("coupons")) if (coupon(c, u, e.getAsJsonObject().get("id").getAsString()) != null) coupons.add(e);
        JsonArray addr = new JsonArray();
        addresses(c, u).forEach(addr::add);
        JsonObject o = new JsonObject();
        o.add("addressList", addr);
        o.add("calculation", calc);
        o.addProperty("cartGoodsTotalNum", String.valueOf(num));
        o.addProperty("invoice", 0);
        o.addProperty("storeCartTotalPrice", total.intValue());
        JsonArray list = new JsonArray();
        stores.values().forEach(list::add);
        o.add("storeShippingCartList", list);
        o.add("coupons", coupons);
        return o;
    }

    /** One order per store under one master order; the coupon goes to the first. Fields as OrderDatabean / OrderGood read them. */
    private static JsonObject submit(MallServer.Call c, JsonObject u, List<JsonObject> rows, String addressId, String couponId) throws MallServer.Fail {
        JsonObject a = mineAddress(c, u, addressId);
        JsonObject info = orderInfo(c, u, rows, couponId);
        BigDecimal cut = new BigDecimal(info.getAsJsonObject("calculation").get("cut_free").getAsString());
        for (JsonObject r : rows) {
            JsonObject g = goods(c, r.get("goods_id").getAsString());
            if (r.get("goods_num").getAsInt() > maxNum(g, r)) throw new MallServer.Fail(400, g.get("goods_name").getAsString() + " 库存不足");
        }
        String master = "M" + System.currentTimeMillis() + c.store.newId();
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : info.getAsJsonArray("storeShippingCartList")) {
            JsonObject s = e.getAsJsonObject(), o = new JsonObject();
            BigDecimal goodsPrice = new BigDecimal(s.get("store_goods_price").getAsString());
            o.addProperty("order_id", String.valueOf(c.store.newId()));
            o.addProperty("order_sn", "S" + System.currentTimeMillis() + c.store.newId());
            o.addProperty("master_order_sn", master);
            o.addProperty("user_id", u.get("user_id").getAsString());
            o.addProperty("order_status", 0);
            o.addProperty("order_status_detail", "待付款");
            o.addProperty("pay_status", 0);
            o.addProperty("shipping_status", 0);
            o.addProperty("pay_type", 1);
            o.addProperty("prom_type", 0);
            o.addProperty("goods_price", goodsPrice.toPlainString());
            o.addProperty("shipping_price", "0.00");
            o.addProperty("coupon_price", cut.setScale(2).toPlainString());
            o.addProperty("order_amount", goodsPrice.subtract(cut).max(BigDecimal.ZERO).setScale(2).toPlainString());
            o.addProperty("paid_money", "0.00");
            o.addProperty("add_time", now);
            o.addProperty("pay_end", now + 1800);
            o.addProperty("consignee", a.get("name").getAsString());
            o.addProperty("mobile", a.get("mobile").getAsString());
            o.addProperty("area_path", a.get("area_path").getAsString());
            o.addProperty("address", a.get("address").getAsString());
            o.addProperty("is_comment", 0);
            o.addProperty("is_return", 0);
            o.addProperty("is_show_refund_button", 0);
            o.addProperty("store_id", s.get("store_id").getAsString());
            JsonObject store = new JsonObject();
            store.addProperty("store_id", s.get("store_id").getAsString());
            store.addProperty("store_name", s.get("store_name").getAsString());
            o.add("store", store);
            JsonArray goods = new JsonArray();
            for (JsonElement l : s.getAsJsonArray("cartList")) {
                JsonObject line = l.getAsJsonObject(), og = new JsonObject();
                for (String k : new String[]{"goods_id", "item_id", "goods_name", "original_img", "goods_price", "spec_key_name", "goods_num"}) og.add(k, line.get(k));
                og.addProperty("is_tuitionclass", 0);
                goods.add(og);
            }
            o.add("order_goods", goods);
            o.add("stagepayment", new JsonArray());
            c.store.table("orders").add(o);
            cut = BigDecimal.ZERO;
        }
        for (JsonObject r : rows) {
            JsonObject s = spec(goods(c, r.get("goods_id").getAsString()), r.get("item_id").getAsInt());
            JsonObject target = s != null ? s : goods(c, r.get("goods_id").getAsString());
            target.addProperty("store_count", target.get("store_count").getAsInt() - r.get("goods_num").getAsInt());
        }
        JsonObject used = couponId.isEmpty() || "0".equals(couponId) ? null : receipt(c, u, couponId, true);
        if (used != null) used.addProperty("status", 1);
        List<JsonObject> made = new ArrayList<>();
        for (JsonElement e : c.store.table("orders")) if (master.equals(str(e.getAsJsonObject(), "master_order_sn", ""))) made.add(e.getAsJsonObject());
        JsonObject o = new JsonObject();
        o.addProperty("master_order_sn", master);
        o.addProperty("order_sn", made.get(0).get("order_sn").getAsString());
        o.addProperty("order_amount", sum(made).toPlainString());
        return o;
    }

    /** The user's orders of master_order_sn (all its store orders) or order_sn. */
    private static List<JsonObject> orders(MallServer.Call c) throws MallServer.Fail {
        JsonObject u = c.user();
        boolean master = !c.str("master_order_sn").isEmpty();
        String sn = master ? c.str("master_order_sn") : c.str("order_sn");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.store.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsString().equals(u.get("user_id").getAsString()) && str(o, master ? "master_order_sn" : "order_sn", "").equals(sn)) out.add(o);
        }
        if (out.isEmpty()) throw new MallServer.Fail(400, "订单不存在");
        return out;
    }

    /** Unpaid orders to pay; 1030 when they are paid already (the app then shows the paid page). */
    private static List<JsonObject> toPay(MallServer.Call c) throws MallServer.Fail {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders(c)) if (o.get("pay_status").getAsInt() != 1 && o.get("order_status").getAsInt() == 0) out.add(o);
        if (out.isEmpty()) throw new MallServer.Fail(1030, "订单已支付");
        return out;
    }

    private static BigDecimal sum(List<JsonObject> orders) {
        BigDecimal s = BigDecimal.ZERO;
        for (JsonObject o : orders) s = s.add(new BigDecimal(o.get("order_amount").getAsString()));
        return s.setScale(2);
    }
}
