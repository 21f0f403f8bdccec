// Part of the stand-in mall server (see MallServer): the calls of the app's chat area.
package com.draviza.mall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

final class ChatRoutes {
    private ChatRoutes() {
    }

    static void register(MallServer server) {
        // The other side of a chat as I see them: status 2 friends, 4 they removed me, 0 none.
        server.route("chatUserInfo", c -> {
            String me = c.user().get("user_id").getAsString();
            JsonObject u = c.store.find("users", "user_id", c.str("imId"));
            JsonArray a = new JsonArray();
            if (u == null) return a; // a group's or a shop's id: no user to show
            JsonObject r = new JsonObject();
            r.addProperty("user_id", c.str("imId"));
            r.addProperty("tag_Profile_IM_Nick", u.get("nick_name").getAsString());
            r.addProperty("tag_Profile_IM_Image", u.get("head_pic").getAsString());
            r.addProperty("status", 0);
            for (JsonObject f : c.store.rows("chat_relations")) {
                if (f.get("owner").getAsString().equals(me) && f.get("im_id").getAsString().equals(c.str("imId"))) r.add("status", f.get("status"));
            }
            a.add(r);
            return a;
        });
        // A shop's goods, to send one into its customer-service chat.
        server.route("chatGoodsList", c -> {
            c.user();
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject g : c.store.rows("goods")) if (g.get("store_id").getAsString().equals(c.str("storeId"))) all.add(g);
            return page(c, all);
        });
        // My orders with a shop, newest first; each goods with the price it was bought at (final_price).
        server.route("chatOrderList", c -> {
            String me = c.user().get("user_id").getAsString();
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject o : c.store.rows("orders")) {
                if (!o.get("user_id").getAsString().equals(me) || !o.get("store_id").getAsString().equals(c.str("storeId"))) continue;
                JsonObject shown = o.deepCopy();
                for (JsonElement g : shown.getAsJsonArray("order_goods")) g.getAsJsonObject().add("final_price", g.getAsJsonObject().get("goods_price"));
                all.add(shown);
            }
            all.sort((x, y) -> Long.compare(y.get("add_time").getAsLong(), x.get("add_time").getAsLong()));
            return page(c, all);
        });
        // Requests to be my friend, newest first.
        server.route("getNewFriendList", c -> {
            String me = c.user().get("user_id").getAsString();
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject r : c.store.rows("friend_requests")) if (r.get("to").getAsString().equals(me)) all.add(0, r);
            JsonObject b = new JsonObject();
            b.add("data", page(c, all));
            return b;
        });
        // The owner dismisses a group: it is recorded and ended on the IM service.
        server.route("deleteGroup", c -> {
            String me = c.user().get("user_id").getAsString();
            if (c.str("groupId").isEmpty()) throw new MallServer.Fail(400, "群不存在");
            JsonObject r = new JsonObject();
            r.addProperty("group_id", c.str("groupId"));
            r.addProperty("user_id", me);
            c.store.table("dismissed_groups").add(r);
            V2TIMManager.getInstance().dismissGroup(c.str("groupId"), null);
            return null;
        });
    }

    private static JsonArray page(MallServer.Call c, List<JsonObject> all) {
        int size = Math.max(1, c.num("pageSize")), from = Math.max(0, c.num("page") - 1) * size;
        JsonArray data = new JsonArray();
        for (int k = from; k < Math.min(all.size(), from + size); k++) data.add(all.get(k));
        return data;
    }
}
