// Part of the stand-in mall server (see MallServer): the calls of the app's order area. Orders live in the
// table "orders" (the fields OrderDatabean reads, plus user_id and an unpaid order's pay_end, the time its
// deadline ends); each action checks the order's state first.
package com.draviza.mall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(MallServer server) {
        server.route("getOrderListApi", c -> page(c, mine(c, tab(c.str("orderType")).and(since(c.str("filterTime"))))));
        server.route("searchOrder", c -> page(c, mine(c, o -> o.get("order_sn").getAsString().contains(c.str("keyword"))
                || o.get("order_goods").toString().contains(c.str("keyword")))));
        server.route("orderDetail", c -> order(c, "order_id", c.str("orderId")));
        server.route("getOrderDetail", c -> order(c, "order_sn", c.str("orderSn")));
        server.route("cancelOrder", c -> {
            JsonObject o = order(c, "order_id", c.str("orderId"));
            if (i(o, "pay_status") != 0 || i(o, "order_status") != 0) throw new MallServer.Fail(400, "只有待付款的订单可以取消");
            o.addProperty("order_status", 3);
            o.addProperty("order_status_detail", "已取消");
            return "ok";
        });
        MallServer.Handler delete = c -> {
            JsonObject o = order(c, "order_id", c.str("orderId"));
            int s = i(o, "order_status");
            if (s != 2 && s != 3 && s != 4) throw new MallServer.Fail(400, "只有已完成或已取消的订单可以删除");
            c.store.table("orders").remove(o);
            return "ok";
        };
        server.route("deleteOrder", delete);
        server.route("delectOrder", delete);
        server.route("remindOrder", c -> {
            JsonObject o = order(c, "order_id", c.str("orderId"));
            if (i(o, "pay_status") != 1 || i(o, "shipping_status") != 0 || i(o, "order_status") != 1) throw new MallServer.Fail(400, "该订单无需提醒发货");
            o.addProperty("remind", i(o, "remind") + 1);
            return "ok";
        });
        server.route("sureOrder", c -> {
            JsonObject o = order(c, "order_id", c.str("orderId"));
            if (i(o, "shipping_status") != 1 || i(o, "order_status") != 1) throw new MallServer.Fail(400, "订单尚未发货，不能确认收货");
            o.addProperty("order_status", 2);
            o.addProperty("is_show_refund_button", 0);
            o.addProperty("order_status_detail", "待评价");
            return "ok";
        });
        server.route("submitRefund", c -> {
            JsonObject o = order(c, "order_sn", c.str("orderSn"));
            if (i(o, "pay_status") == 0 || i(o, "order_status") != 1 || i(o, "is_return") == 1) throw new MallServer.Fail(400, "该订单不能申请退款");
            JsonObject r = new JsonObject();
            r.addProperty("id", String.valueOf(c.store.newId()));
            r.addProperty("order_sn", c.str("orderSn"));
            r.addProperty("refund_status", 1);
            r.addProperty("refund_type_name", c.num("refundType") == 2 ? "退货退款" : "退款");
            r.addProperty("refund_reason", c.str("refundReason"));
            r.addProperty("refund_money", c.str("refundMoney"));
            r.addProperty("refund_desc", c.str("refundDesc"));
            JsonElement body = c.params.get("body") == null ? null : JsonParser.parseString(c.str("body"));
            r.add("refund_imgs", body != null && body.getAsJsonObject().has("refund_imgs") ? body.getAsJsonObject().get("refund_imgs") : new JsonArray());
            o.add("return_apply_for", r);
            o.addProperty("is_return", 1);
            o.addProperty("is_show_refund_button", 0);
            o.addProperty("status_before_refund", o.get("order_status_detail").getAsString());
            o.addProperty("order_status_detail", "退款中");
            return "ok";
        });
        server.route("cancelOrderRefund", c -> {
            JsonObject o = order(c, "order_sn", c.str("orderSn"));
            JsonElement r = o.get("return_apply_for");
            if (i(o, "is_return") != 1 || r == null || r.isJsonNull() || i(r.getAsJsonObject(), "refund_status") != 1)
                throw new MallServer.Fail(400, "没有可撤销的退款");
            o.remove("return_apply_for");
            o.addProperty("is_return", 0);
            o.addProperty("is_show_refund_button", 1);
            if (o.has("status_before_refund")) o.add("order_status_detail", o.remove("status_before_refund"));
            return "ok";
        });
        server.route("submitEvaluate", c -> {
            JsonObject o = order(c, "order_id", c.str("orderId"));
            int s = i(o, "order_status");
            if ((s != 2 && s != 4) || i(o, "is_comment") == 1) throw new MallServer.Fail(400, "该订单不能评价");
            JsonObject e = new JsonObject();
            e.addProperty("order_id", c.str("orderId"));
            e.addProperty("user_id", c.user().get("user_id").getAsString());
            e.addProperty("store_id", c.str("storeId"));
            e.addProperty("content", c.str("content"));
            JsonArray imgs = new JsonArray();
            for (String u : c.str("imgs").split(",")) if (!u.isEmpty()) imgs.add(u);
            e.add("imgs", imgs);
            c.store.table("order_comments").add(e);
            o.addProperty("is_comment", 1);
            o.addProperty("order_status_detail", "已完成");
            return "ok";
        });
        server.route("getLogistics", c -> {
            JsonObject o = order(c, "order_id", c.str("orderId"));
            if (i(o, "shipping_status") == 0 || !o.has("logistics")) throw new MallServer.Fail(400, "该订单还没有物流信息");
            return o.get("logistics");
        });
        server.route("addToCart", c -> {
            String uid = c.user().get("user_id").getAsString();
            JsonObject good = null, store = null;
            for (JsonObject o : mine(c, x -> true))
                for (JsonElement g : o.getAsJsonArray("order_goods"))
                    if (g.getAsJsonObject().get("goods_id").getAsString().equals(c.str("goodsId"))) {
                        good = g.getAsJsonObject();
                        store = o.getAsJsonObject("store");
                    }
            if (good == null) throw new MallServer.Fail(400, "商品不存在");
            for (JsonElement e : c.store.table("carts")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("user_id").getAsString().equals(uid) && row.get("goods_id").getAsString().equals(c.str("goodsId"))
                        && i(row, "item_id") == c.num("itemId")) {
                    row.addProperty("goods_num", i(row, "goods_num") + c.num("goodsNum"));
                    return "ok";
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", c.store.newId());
            row.addProperty("user_id", uid);
            row.addProperty("goods_id", c.str("goodsId"));
            row.addProperty("item_id", c.num("itemId"));
            row.addProperty("goods_num", c.num("goodsNum"));
            row.add("goods_name", good.get("goods_name"));
            row.add("original_img", good.get("original_img"));
            row.add("shop_price", good.get("goods_price"));
            row.add("spec_key_name", good.get("spec_key_name"));
            row.add("store_id", store.get("store_id"));
            row.add("store_name", store.get("store_name"));
            row.addProperty("check", true);
            c.store.table("carts").add(row);
            return "ok";
        });
        // OSS upload credentials (the endpoint is the app's base URL setting: this server, which stores PUT /<bucket>/<key>)
        MallServer.Handler oss = c -> {
            c.user();
            JsonObject creds = new JsonObject();
            creds.addProperty("accessKeyId", "stand-in-key");
            creds.addProperty("accessKeySecret", "stand-in-secret");
            creds.addProperty("securityToken", "stand-in-token");
            JsonObject b = new JsonObject();
            b.add("credentials", creds);
            return b;
        };
        server.route("getOss", oss);
        server.route("fetchOss", oss);
    }

    private static int i(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsInt() : 0;
    }

    /** The list tabs: all, unpaid, paid and under way, finished, cancelled, refund; STAGE: staged payments. */
    private static Predicate<JsonObject> tab(String type) {
        switch (type) {
            case "WAITPAY": return o -> i(o, "pay_status") == 0 && i(o, "order_status") == 0;
            case "WAITFINISH": return o -> i(o, "pay_status") != 0 && i(o, "order_status") == 1 && i(o, "is_return") == 0;
            case "FINISH": return o -> i(o, "order_status") == 2 || i(o, "order_status") == 4;
            case "CANCEL": return o -> i(o, "order_status") == 3;
            case "REFUND": return o -> i(o, "is_return") == 1;
            case "STAGE": return o -> i(o, "pay_type") == 2;
            default: return o -> true;
        }
    }

    /** The month filter of the list's drawer, by the order's add_time (seconds). */
    private static Predicate<JsonObject> since(String range) {
        LocalDate today = LocalDate.now();
        LocalDate from;
        LocalDate to = today.plusDays(1);
        switch (range) {
            case "1个月": from = today.minusMonths(1); break;
            case "3个月": from = today.minusMonths(3); break;
            case "6个月": from = today.minusMonths(6); break;
            case "今年": from = today.withDayOfYear(1); break;
            case "上一年": from = today.withDayOfYear(1).minusYears(1); to = today.withDayOfYear(1); break;
            default: return o -> true;
        }
        long a = from.atStartOfDay(ZoneId.systemDefault()).toEpochSecond(), b = to.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        return o -> o.get("add_time").getAsLong() >= a && o.get("add_time").getAsLong() < b;
    }

    /** The user's orders that match, newest first. */
    private static List<JsonObject> mine(MallServer.Call c, Predicate<JsonObject> p) throws MallServer.Fail {
        String uid = c.user().get("user_id").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.store.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.get("user_id").getAsString().equals(uid) || !p.test(o)) continue;
            // deadline: the seconds left to pay as this answer goes out
            if (o.has("pay_end")) o.addProperty("deadline", i(o, "pay_status") == 0 && i(o, "order_status") == 0 ? Math.max(0, o.get("pay_end").getAsLong() - System.currentTimeMillis() / 1000) : 0);
            out.add(o);
        }
        out.sort((x, y) -> Long.compare(y.get("add_time").getAsLong(), x.get("add_time").getAsLong()));
        return out;
    }

    private static JsonObject page(MallServer.Call c, List<JsonObject> all) {
        int size = Math.max(1, c.num("pageSize")), from = Math.max(0, c.num("page") - 1) * size;
        JsonArray data = new JsonArray();
        for (int k = from; k < Math.min(all.size(), from + size); k++) data.add(all.get(k));
        JsonObject b = new JsonObject();
        b.add("data", data);
        return b;
    }

    private static JsonObject order(MallServer.Call c, String field, String value) throws MallServer.Fail {
        for (JsonObject o : mine(c, x -> value.equals(x.get(field).getAsString()))) return o;
        throw new MallServer.Fail(1007, "订单不存在");
    }
}
