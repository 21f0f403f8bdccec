// Part of the stand-in mall server (see MallServer): the calls of the app's mine area.
package com.draviza.mall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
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
        // has passed), of a type (0 all), newest end first.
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
            out.sort((a, b) -> Long.compare(b.get("use_end_time").getAsLong(), a.get("use_end_time").getAsLong()));
            JsonObject answer = new JsonObject();
            answer.add("data", page(out, c));
            return answer;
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
