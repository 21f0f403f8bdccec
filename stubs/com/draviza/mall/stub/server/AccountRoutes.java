// Part of the stand-in mall server (see MallServer): the calls of the app's account area: login by
// password, SMS code, third-party account or one-key (refused: no carrier here), registration,
// passwords, phone change, bound accounts, notification switches and user profiles. A sent SMS code is stored
// in the table "codes" (phone, scene, code) and delivered by printing the SMS to the run's output.
package com.draviza.mall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

final class AccountRoutes {
    /** Login type of a phone without an account or a third-party account without a phone: set a password / bind a phone. */
    static final int NO_ACCOUNT = 60004;
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register(MallServer server) {
        server.route("login", c -> {
            JsonObject u = c.store.find("users", "mobile", c.str("phone"));
            if (u == null || !u.get("password").getAsString().equals(c.str("pass"))) throw new MallServer.Fail(1001, "账号或密码错误");
            return answer(c, u);
        });
        server.route("getCode", c -> {
            String phone = c.params.containsKey("phone") ? c.str("phone") : c.user().get("mobile").getAsString();
            String scene = c.params.containsKey("scene") ? c.str("scene") : "authentication";
            boolean exists = c.store.find("users", "mobile", phone) != null;
            if (scene.equals("register") && exists) throw new MallServer.Fail(60001, "该手机号已注册");
            if (scene.equals("forget") && !exists) throw new MallServer.Fail(60003, "该手机号未注册");
            send(c, phone, scene);
            return new JsonObject();
        });
        server.route("verifyCode", c -> {
            JsonObject u = c.user();
            check(c, u.get("mobile").getAsString(), c.str("scene"));
            return answer(c, u);
        });
        server.route("sendCode", c -> {
            if (c.store.find("users", "mobile", c.str("phone")) != null) throw new MallServer.Fail(60001, "该手机号已注册");
            send(c, c.str("phone"), "change");
            return new JsonObject();
        });
        server.route("checkPhoneCode", c -> {
            JsonObject u = c.user();
            JsonObject old = verifiedOwner(c, u);
            check(c, c.str("phone"), "change");
            c.store.table("verified").remove(old);
            u.addProperty("mobile", c.str("phone"));
            return answer(c, u);
        });
        server.route("checkCode", c -> {
            String phone = c.str("phone");
            check(c, phone, c.str("scene"));
            JsonObject u = c.store.find("users", "mobile", phone);
            if (c.str("scene").equals("binding")) {
                if (u == null) throw new MallServer.Fail(NO_ACCOUNT, "请设置登录密码");
                bind(c, u, c.num("oauth"), c.str("openId"));
                return answer(c, u);
            }
            if (u != null) throw new MallServer.Fail(60001, "该手机号已注册");
            JsonObject bean = new JsonObject();
            bean.addProperty("mobile", phone);
            return bean;
        });
        server.route("smsLogin", c -> {
            check(c, c.str("phone"), "login");
            JsonObject u = c.store.find("users", "mobile", c.str("phone"));
            return u == null ? null : answer(c, u);
        });
        server.route("regist", c -> {
            String phone = c.str("phone");
            if (c.store.find("users", "mobile", phone) != null) throw new MallServer.Fail(60001, "该手机号已注册");
            return answer(c, newUser(c, phone, c.str("pass")));
        });
        server.route("bindPhone", c -> {
            String phone = c.str("mobile");
            JsonObject u = c.store.find("users", "mobile", phone);
            if (u == null) u = newUser(c, phone, c.str("pass"));
            bind(c, u, c.num("type"), c.str("openid"));
            return answer(c, u);
        });
        server.route("thirdLoginVerification", c -> {
            for (JsonElement e : c.store.table("oauth")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("type").getAsInt() == c.num("type") && o.get("openid").getAsString().equals(c.str("uid")))
                    return answer(c, c.store.find("users", "user_id", o.get("user_id").getAsString()));
            }
            throw new MallServer.Fail(NO_ACCOUNT, "请绑定手机号");
        });
        server.route("quickLogin", c -> {
            throw new MallServer.Fail(40000, "一键登录不可用，请使用短信登录");
        });
        server.route("findPassword", c -> {
            JsonObject u = c.store.find("users", "mobile", c.str("phone"));
            if (u == null) throw new MallServer.Fail(60003, "该手机号未注册");
            if (!c.str("pass").equals(c.str("repass"))) throw new MallServer.Fail(1002, "两次密码不一致");
            check(c, c.str("phone"), "forget");
            u.addProperty("password", c.str("pass"));
            return answer(c, u);
        });
        server.route("changePassword", c -> {
            JsonObject u = c.user();
            c.store.table("verified").remove(verifiedOwner(c, u));
            u.addProperty("password", c.str("pass"));
            return answer(c, u);
        });
        server.route("bindOpenId", c -> {
            if (c.str("openid").isEmpty()) throw new MallServer.Fail(1003, "授权失败");
            bind(c, c.user(), c.num("type"), c.str("openid"));
            return new JsonObject();
        });
        server.route("oauthList", c -> {
            String userId = c.user().get("user_id").getAsString();
            List<JsonObject> list = new ArrayList<>();
            for (int type = 1; type <= 3; type++) {
                JsonObject o = new JsonObject();
                o.addProperty("oauth", type);
                o.addProperty("is_third", 0);
                for (JsonElement e : c.store.table("oauth")) {
                    JsonObject b = e.getAsJsonObject();
                    if (b.get("type").getAsInt() == type && b.get("user_id").getAsString().equals(userId)) o.addProperty("is_third", 1);
                }
                list.add(o);
            }
            return list;
        });
        server.route("userInfo", c -> {
            JsonObject me = c.user();
            String id = c.str("userId");
            JsonObject u = id.isEmpty() ? me : c.store.find("users", "user_id", id);
            if (u == null) throw new MallServer.Fail(404, "用户不存在");
            return u == me ? answer(c, u) : profile(u);
        });
        server.route("getUserInfo", c -> {
            JsonObject u = c.store.find("users", "user_id", c.str("userId"));
            if (u == null) throw new MallServer.Fail(404, "用户不存在");
            JsonObject p = profile(u), me = c.store.userByToken(c.token);
            p.addProperty("friend_status", 1); // how the viewer stands to the user (chat_relations); 1: not friends
            for (JsonElement e : c.store.table("chat_relations")) {
                JsonObject r = e.getAsJsonObject();
                if (me != null && r.get("owner").equals(me.get("user_id")) && r.get("im_id").equals(u.get("user_id"))) p.add("friend_status", r.get("status"));
            }
            JsonObject post = FriendRoutes.newest(c, u.get("user_id").getAsString());
            if (post != null) p.add("my_dynamic", post);
            return p;
        });
    }

    /**
     * The user as the app keeps it after a login: without the password, with the token as accessToken and the
     * Mine page's counts (alumni_circle): friends, own posts, circles, posts liked or commented on.
     */
    static JsonObject answer(MallServer.Call c, JsonObject u) {
        JsonObject o = profile(u), n = new JsonObject();
        o.addProperty("accessToken", u.get("token").getAsString());
        String id = u.get("user_id").getAsString();
        n.addProperty("good_friend_num", count(c, "chat_relations", r -> r.get("owner").getAsString().equals(id) && r.get("status").getAsInt() == 2));
        n.addProperty("content_num", count(c, "dynamics", r -> r.get("user_id").getAsString().equals(id)));
        n.addProperty("my_circle_num", count(c, "circles", r -> r.get("user_id").getAsString().equals(id)));
        n.addProperty("my_interact_num", count(c, "dynamics", r -> r.getAsJsonArray("likes").contains(new com.google.gson.JsonPrimitive(id))
                || count(c, "comments", m -> m.get("user_id").getAsString().equals(id) && m.get("topic_id").getAsString().equals(r.get("id").getAsString())) > 0));
        o.add("alumni_circle", n);
        return o;
    }

    private static int count(MallServer.Call c, String table, java.util.function.Predicate<JsonObject> keep) {
        int n = 0;
        for (JsonElement e : c.store.table(table)) if (keep.test(e.getAsJsonObject())) n++;
        return n;
    }

    /** The user as others may see it. */
    static JsonObject profile(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("token");
        return o;
    }

    private static JsonObject code(MallServer.Call c, String phone, String scene) {
        for (JsonElement e : c.store.table("codes")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("phone").getAsString().equals(phone) && o.get("scene").getAsString().equals(scene)) return o;
        }
        return null;
    }

    /** Stores a new code for the phone and scene in place of an older one, and delivers it. */
    private static void send(MallServer.Call c, String phone, String scene) {
        JsonArray codes = c.store.table("codes");
        JsonObject old = code(c, phone, scene);
        if (old != null) codes.remove(old);
        JsonObject row = new JsonObject();
        row.addProperty("phone", phone);
        row.addProperty("scene", scene);
        row.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        codes.add(row);
        System.out.println("SMS to " + phone + ": 验证码 " + row.get("code").getAsString());
    }

    /** The mark that the user's own phone passed an SMS check (verifyCode), needed to change the phone or password. */
    private static JsonObject verifiedOwner(MallServer.Call c, JsonObject u) throws MallServer.Fail {
        JsonObject v = c.store.find("verified", "phone", u.get("mobile").getAsString());
        if (v == null) throw new MallServer.Fail(60002, "请先验证手机号");
        return v;
    }

    /** The code sent to the phone for the scene, used up once it matches; a phone it matched may then register. */
    private static void check(MallServer.Call c, String phone, String scene) throws MallServer.Fail {
        JsonObject row = code(c, phone, scene);
        if (row == null || !row.get("code").getAsString().equals(c.str("code"))) throw new MallServer.Fail(60002, "验证码错误");
        c.store.table("codes").remove(row);
        JsonObject v = new JsonObject();
        v.addProperty("phone", phone);
        c.store.table("verified").add(v);
    }

    private static JsonObject newUser(MallServer.Call c, String phone, String pass) throws MallServer.Fail {
        JsonObject v = c.store.find("verified", "phone", phone);
        if (v == null) throw new MallServer.Fail(60002, "请先验证手机号");
        if (pass.length() < 8 || pass.length() > 16) throw new MallServer.Fail(1004, "密码须为8-16位");
        c.store.table("verified").remove(v);
        String id = String.valueOf(c.store.newId());
        JsonObject u = new JsonObject();
        u.addProperty("user_id", id);
        u.addProperty("mobile", phone);
        u.addProperty("password", pass);
        u.addProperty("nick_name", phone.substring(0, 3) + "****" + phone.substring(7));
        u.addProperty("head_pic", "");
        u.addProperty("sex", 0);
        u.addProperty("real", 0);
        u.addProperty("token", c.store.newToken());
        JsonObject im = new JsonObject();
        im.addProperty("to_Account", id);
        im.addProperty("user_sig", "sig-" + id);
        u.add("im_account", im);
        c.store.table("users").add(u);
        return u;
    }

    private static void bind(MallServer.Call c, JsonObject u, int type, String openId) throws MallServer.Fail {
        for (JsonElement e : c.store.table("oauth")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("type").getAsInt() == type && o.get("openid").getAsString().equals(openId)) throw new MallServer.Fail(1005, "该账号已绑定");
        }
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.get("user_id").getAsString());
        o.addProperty("type", type);
        o.addProperty("openid", openId);
        c.store.table("oauth").add(o);
    }
}
