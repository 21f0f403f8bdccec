// Part of the stand-in mall server (see MallServer): the calls of the app's start area (start
// config, version, menus, interests, home page and list, cities, learn
// record tip, nearby alumni, store IM accounts, gift bag, dynamic shares).
package com.draviza.mall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class StartRoutes {
    private StartRoutes() {
    }

    static void register(MallServer server) {
        server.route("appStartConfig", c -> c.store.value("startConfig"));
        // An update is offered when the app's version differs from the current one.
        server.route("checkVersion", c -> {
            JsonObject v = c.store.value("appVersion").getAsJsonObject().deepCopy();
            if (v.get("version").getAsString().equals(c.str("appVersion"))) v.addProperty("isForcedUpdate", "0");
            // The package is served by this server: the answer names it by its full address.
            server.putFile("/" + v.get("url").getAsString(), ("package " + v.get("version").getAsString()).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            v.addProperty("url", server.baseUrl() + v.get("url").getAsString());
            return v;
        });
        server.route("personCenterMenuList", c -> c.store.value("personCenterMenus"));
        server.route("getInterestConfigList", c -> c.store.value("interestConfigs"));
        server.route("saveInterests", c -> {
            c.user().addProperty("interests", c.str("ids"));
            return true;
        });
        server.route("getHomePage", c -> {
            JsonObject page = c.store.value("homePage").getAsJsonObject().deepCopy();
            page.add("flow", homeList(c, 0, 10));
            return page;
        });
        server.route("getHomeList", c -> homeList(c, c.str("cursor").isEmpty() ? 0 : Integer.parseInt(c.str("cursor")), c.num("size") > 0 ? c.num("size") : 10));
        server.route("getCityList", c -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : c.store.table("cities"))
                if (e.getAsJsonObject().get("name").getAsString().contains(c.str("name"))) found.add(e);
            return found;
        });
        // The last study's tip (learnRecord, course area) is not shown again until the next study.
        server.route("setNoTipLearnRecord", c -> {
            String userId = c.user().get("user_id").getAsString();
            for (JsonElement e : c.store.table("course_learn"))
                if (e.getAsJsonObject().get("user_id").getAsString().equals(userId)) e.getAsJsonObject().addProperty("no_tip", true);
            return true;
        });
        // Alumni with a known place within about 50 km who are not yet friends, unless the user asked not to be reminded.
        server.route("nearbyFriends", c -> {
            JsonObject u = c.user();
            JsonArray found = new JsonArray();
            if (u.has("not_remind")) return found;
            double lng = Double.parseDouble(c.str("lng")), lat = Double.parseDouble(c.str("lat"));
            for (JsonElement e : c.store.table("locations")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject other = c.store.find("users", "user_id", l.get("user_id").getAsString());
                double km = Math.hypot(l.get("lng").getAsDouble() - lng, l.get("lat").getAsDouble() - lat) * 111;
                if (other == null || other == u || km > 50) continue;
                if (FriendRoutes.friendStatus(c, other.get("user_id").getAsString()) == 2) continue;
                JsonObject f = new JsonObject();
                f.addProperty("user_id", other.get("user_id").getAsString());
                f.addProperty("to_Account", other.getAsJsonObject("im_account").get("to_Account").getAsString());
                f.addProperty("tag_Profile_IM_Nick", other.get("nick_name").getAsString());
                f.addProperty("school_name", l.get("school_name").getAsString());
                f.addProperty("distance", String.format("%.1fkm", km));
                found.add(f);
            }
            return found;
        });
        server.route("notRemind", c -> {
            c.user().addProperty("not_remind", true);
            return true;
        });
        server.route("allStoreIm", c -> {
            c.user();
            return c.store.table("storeIms");
        });
        // The gift bag: given to a user who has told their interests; otherwise receive=false (pick them first).
        server.route("receiveBag", c -> {
            JsonObject u = c.user();
            JsonObject r = new JsonObject();
            boolean ready = u.has("interests");
            if (ready) u.addProperty("bag_received", true);
            r.addProperty("receive", ready);
            return r;
        });
        server.route("updateDynamicShareNum", c -> {
            JsonObject d = c.store.find("dynamics", "dynamic_id", c.str("dynamicId"));
            if (d == null) throw new MallServer.Fail(404, "动态不存在");
            d.addProperty("share_num", d.get("share_num").getAsInt() + 1);
            return true;
        });
    }

    /** One page of the home feed from the goods at index from: shop-content rows (itemType 1); cursor = index of the next page (the goods' count after the last, where no more come). */
    private static JsonObject homeList(MallServer.Call c, int from, int size) {
        JsonArray goods = c.store.table("goods");
        JsonArray rows = new JsonArray();
        for (int i = from; i < Math.min(goods.size(), from + size); i++) {
            JsonObject row = new JsonObject();
            row.addProperty("itemType", 1);
            row.add("goodsData", goods.get(i));
            rows.add(row);
        }
        JsonObject r = new JsonObject();
        r.add("result", rows);
        r.addProperty("cursor", String.valueOf(Math.min(from + size, goods.size())));
        return r;
    }
}
