// Part of the stand-in mall server (see MallServer): the calls of the app's legacy area.
// Registrations: a user signs up for a goods (course) with a name and phone, lists and cancels them.
package com.draviza.mall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
    }
}
