// Part of the stand-in mall server (see MallServer): the calls of the app's friend area.
package com.draviza.mall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class FriendRoutes {
    private FriendRoutes() {
    }

    static void register(MallServer server) {
        server.route("getCertificationList", c -> mine(c, "certifications"));
        // A work (1) or education (2) record sent for review: it is now pending (rel 2).
        server.route("certification", c -> {
            String uid = c.user().get("user_id").getAsString();
            JsonObject rec = c.store.find("certifications", "id", c.str("id"));
            if (rec == null || !rec.get("user_id").getAsString().equals(uid)) throw new MallServer.Fail(400, "认证记录不存在");
            if (rec.get("rel").getAsInt() == 1 || rec.get("rel").getAsInt() == 2) throw new MallServer.Fail(400, "已提交认证");
            rec.addProperty("rel", 2);
            rec.addProperty("certificates_type", c.num("certificatesType"));
            rec.addProperty("img", c.str("imgUrl"));
            rec.remove("reason");
            return rec;
        });
        // Real-name verification: name, ID number and ID photo, pending review.
        server.route("userIdentification", c -> {
            String uid = c.user().get("user_id").getAsString();
            if (c.str("name").isEmpty() || c.str("id_card").isEmpty() || c.str("url").isEmpty()) throw new MallServer.Fail(400, "资料不完整");
            JsonObject rec = null;
            for (JsonElement e : mine(c, "certifications")) if (e.getAsJsonObject().get("type").getAsInt() == 3) rec = e.getAsJsonObject();
            if (rec == null) {
                rec = new JsonObject();
                rec.addProperty("id", "r" + c.store.newId());
                rec.addProperty("user_id", uid);
                rec.addProperty("type", 3);
                c.store.table("certifications").add(rec);
            } else if (rec.get("rel").getAsInt() == 1) {
                throw new MallServer.Fail(400, "已实名认证");
            }
            rec.addProperty("rel", 2);
            rec.addProperty("name", c.str("name"));
            rec.addProperty("id_card", c.str("id_card"));
            rec.addProperty("img", c.str("url"));
            return rec;
        });
        // Whether a user has passed real-name (real) and education (education) certification: 1 yes, 0 no.
        server.route("getUserCertification", c -> {
            String uid = c.str("userId").isEmpty() ? c.user().get("user_id").getAsString() : c.str("userId");
            JsonObject n = new JsonObject();
            n.addProperty("real", 0);
            n.addProperty("education", 0);
            for (JsonElement e : c.store.table("certifications")) {
                JsonObject r = e.getAsJsonObject();
                if (!r.get("user_id").getAsString().equals(uid) || r.get("rel").getAsInt() != 1) continue;
                if (r.get("type").getAsInt() == 3) n.addProperty("real", 1);
                if (r.get("type").getAsInt() == 2) n.addProperty("education", 1);
            }
            return n;
        });
    }

    /** The rows of a table that belong to the logged-in user. */
    static JsonArray mine(MallServer.Call c, String table) throws MallServer.Fail {
        String uid = c.user().get("user_id").getAsString();
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.table(table)) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(uid)) out.add(e);
        }
        return out;
    }
}
