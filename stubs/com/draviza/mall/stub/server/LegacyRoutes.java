// Part of the stand-in mall server (see MallServer): the calls of the app's legacy area.
// Registrations: a user signs up for a goods (course) with a name and phone, lists and cancels them.
// Old coupon centre (the shop's coupons, claimed into the same coupon_receives as the new one),
// similar goods (same category), promotion poster, daily sign-in (5 points a day, 20 more for 7 days on end).
// Distribution: a distributor's centre (sums of its commission, withdrawals and team orders), team by level,
// team orders by status, money records (balance_log), its micro shop and the goods it distributes.
// Old contacts and groups (the program's friends and friend requests; groups in em_groups).
// Tuition orders (tuition_orders): pay, cancel or ask a refund, apply for the store's free trial (experiences: its form),
// then review it (experience_comments, shown under the goods) and ask to pay the tuition; the pay request of an order.
// First alumni circle over the program's posts, comments and educations; its own real-name (real_names) and
// education (edu_certs) certifications, each reviewed (status 1) before it counts.
package com.draviza.mall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class LegacyRoutes {
    private LegacyRoutes() {
    }

    static void register(MallServer server) {
        registerDistribution(server);
        registerFriends(server);
        registerCircle(server);
        registerTuition(server);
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

        // After-sale from the old order web pages: may a bought goods be returned (rec_id: its order goods row, or
        // its order when the goods carry none), and the buyer's shipment of a goods sent back (id: the return).
        server.route("SPPersonRequest.getApplyStatus", c -> {
            for (JsonObject o : mine(c, "orders", c.user().get("user_id").getAsString())) {
                boolean hit = o.get("order_id").getAsString().equals(c.str("rec_id"));
                for (JsonElement g : o.getAsJsonArray("order_goods")) hit |= g.getAsJsonObject().has("rec_id") && g.getAsJsonObject().get("rec_id").getAsString().equals(c.str("rec_id"));
                if (!hit) continue;
                if (o.get("pay_status").getAsInt() == 0 || o.get("order_status").getAsInt() == 3 || o.get("is_return").getAsInt() == 1) throw new MallServer.Fail(400, "该商品不能申请售后");
                return null;
            }
            throw new MallServer.Fail(1007, "订单不存在");
        });
        server.route("SPPersonRequest.returnLogistics", c -> {
            for (JsonObject o : mine(c, "orders", c.user().get("user_id").getAsString())) {
                JsonElement r = o.get("return_apply_for");
                if (r == null || !r.isJsonObject() || !r.getAsJsonObject().get("id").getAsString().equals(c.str("id"))) continue;
                for (String f : new String[]{"express_name", "express_fee", "express_sn", "express_time"}) {
                    if (c.str(f).trim().isEmpty()) throw new MallServer.Fail(400, "请填写完整的物流信息");
                    r.getAsJsonObject().addProperty(f, c.str(f).trim());
                }
                return null;
            }
            throw new MallServer.Fail(400, "退货申请不存在");
        });

        server.route("SPPersonRequest.getCouponCenterWithCategoryId", c -> {
            JsonObject u = c.store.userByToken(c.token);
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : c.store.table("coupons")) all.add(e.getAsJsonObject());
            if (c.num("type") == 2) all.sort(Comparator.comparingLong(k -> k.get("use_end_time").getAsLong()));
            if (c.num("type") == 3) all.sort(Comparator.comparingDouble(k -> -k.get("money").getAsDouble()));
            JsonArray out = new JsonArray();
            int from = (Math.max(c.num("p"), 1) - 1) * 10;
            for (int i = from; i < Math.min(from + 10, all.size()); i++) {
                JsonObject k = all.get(i), row = new JsonObject();
                row.addProperty("couponID", k.get("id").getAsString());
                row.add("storeName", k.get("store_name_table"));
                row.add("useTypeTitle", k.get("name"));
                row.addProperty("limitStore", "满" + k.get("condition").getAsString() + "元可用");
                row.addProperty("isget", u != null && received(c, u, k.get("id").getAsString()) ? 1 : 0);
                out.add(row);
            }
            return out;
        });
        server.route("SPPersonRequest.gainCoupon", c -> {
            JsonObject u = c.user();
            if (c.store.find("coupons", "id", c.str("coupon_id")) == null) throw new MallServer.Fail(404, "优惠券不存在");
            if (received(c, u, c.str("coupon_id"))) throw new MallServer.Fail(400, "您已领取过该优惠券");
            JsonObject r = new JsonObject();
            r.add("user_id", u.get("user_id"));
            r.addProperty("coupon_id", c.str("coupon_id"));
            c.store.table("coupon_receives").add(r);
            return null;
        });
        server.route("SPPersonRequest.getGoodsSimilarList", c -> {
            JsonObject g = c.store.find("goods", "goods_id", c.str("goods_id"));
            if (g == null) throw new MallServer.Fail(404, "商品不存在");
            JsonArray out = new JsonArray();
            if (c.num("p") > 1) return out;
            for (JsonElement e : c.store.table("goods")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("cat_id").equals(g.get("cat_id")) && !o.get("goods_id").equals(g.get("goods_id"))) {
                    JsonObject row = new JsonObject();
                    row.add("goodsID", o.get("goods_id"));
                    row.add("goodsName", o.get("goods_name"));
                    row.add("goodsPrice", o.get("shop_price"));
                    out.add(row);
                }
            }
            return out;
        });
        server.route("SPUserRequest.getUserInfo", c -> {
            JsonObject u = c.user(), out = new JsonObject();
            String uid = u.get("user_id").getAsString();
            out.addProperty("userID", uid);
            out.add("token", u.get("token"));
            out.add("nickName", u.get("nick_name"));
            out.add("mobile", u.get("mobile"));
            out.add("headPic", u.get("head_pic"));
            int coupons = 0;
            for (JsonElement e : c.store.table("coupon_receives")) if (uid.equals(e.getAsJsonObject().get("user_id").getAsString())) coupons++;
            out.addProperty("couponCount", String.valueOf(coupons));
            out.addProperty("payPoints", String.valueOf(points(signedDays(c, uid), null)));
            JsonObject d = distributor(c, false);
            out.addProperty("userMoney", d == null ? "0.00" : d.get("userMoney").getAsString());
            return out;
        });
        server.route("SPUserRequest.getTokenStatus", c -> {
            c.user();
            return null;
        });
        server.route("SPUserRequest.getPosterQrCode", c -> "/public/upload/poster/" + c.user().get("user_id").getAsString() + ".jpg");
        server.route("SPUserRequest.getUserSign", c -> {
            String uid = c.user().get("user_id").getAsString();
            if (signedDays(c, uid).contains(LocalDate.now())) throw new MallServer.Fail(400, "今日已签到");
            JsonObject r = new JsonObject();
            r.addProperty("user_id", uid);
            r.addProperty("date", LocalDate.now().toString());
            c.store.table("signs").add(r);
            return streak(signedDays(c, uid)) % 7 == 0 ? 25 : 5;
        });
        server.route("SPUserRequest.getUserSignInfo", c -> {
            List<LocalDate> days = signedDays(c, c.user().get("user_id").getAsString());
            LocalDate today = LocalDate.now();
            StringBuilder str = new StringBuilder();
            for (LocalDate d : days) {
                if (d.getMonth() == today.getMonth() && d.getYear() == today.getYear()) str.append(str.length() == 0 ? "" : ",").append(d.getDayOfMonth());
            }
            JsonObject info = new JsonObject(), config = new JsonObject(), out = new JsonObject();
            info.addProperty("thisMonth", String.valueOf(points(days, today)));
            info.addProperty("cumtrapz", String.valueOf(points(days, null)));
            info.addProperty("signCount", String.valueOf(streak(days)));
            config.addProperty("signIntegral", "5");
            config.addProperty("signSigncount", "7");
            out.add("signInfo", info);
            out.add("signConfig", config);
            out.addProperty("tab", days.contains(today) ? "" : "1");
            out.addProperty("jifen", "20");
            out.addProperty("str", str.toString());
            return out;
        });
    }

    private static void registerDistribution(MallServer server) {
        server.route("SPPersonRequest.getDistributionData", c -> {
            JsonObject u = c.user(), d = distributor(c, false), user = new JsonObject(), money = new JsonObject(), team = new JsonObject();
            String uid = u.get("user_id").getAsString();
            double commission = 0, withdrawn = 0, amount = 0;
            int logs = 0, orders = 0;
            for (JsonObject l : mine(c, "balance_log", uid)) {
                double m = l.get("money").getAsDouble();
                if (l.get("kind").getAsString().equals("commission")) { commission += m; logs++; }
                if (l.get("kind").getAsString().equals("withdraw")) withdrawn -= m;
            }
            for (JsonObject o : mine(c, "distribute_orders", uid)) { amount += o.get("goodsPrice").getAsDouble(); orders++; }
            user.add("nickName", u.get("nick_name"));
            user.addProperty("distributMoney", money(commission));
            user.addProperty("rebateMoney", money(commission));
            user.addProperty("rebateLog", String.valueOf(logs));
            user.addProperty("withdraw", d == null ? "0.00" : d.get("userMoney").getAsString());
            user.addProperty("withdrawalTotalMoney", money(withdrawn));
            team.addProperty("total_amount", money(amount));
            team.addProperty("user_count", String.valueOf(mine(c, "team", uid).size()));
            team.addProperty("order_count", String.valueOf(orders));
            user.add("userTeamoOrder", team);
            money.addProperty("todayMoney", d == null ? "0.00" : d.get("todayMoney").getAsString());
            money.addProperty("achieveMoney", money(amount));
            JsonObject out = new JsonObject();
            out.add("userModel", user);
            out.add("moneyModel", money);
            out.addProperty("distributLevel", d == null ? "未成为分销商" : d.get("distributLevel").getAsString());
            return out;
        });
        server.route("SPPersonRequest.getStoreDetailData", c -> {
            JsonObject d = distributor(c, true), out = new JsonObject();
            out.addProperty("storeId", d.get("user_id").getAsString());
            out.add("storeName", d.get("storeName"));
            out.add("storeTime", d.get("storeTime"));
            return out;
        });
        server.route("SPPersonRequest.getDistributionMember", c -> {
            String uid = c.user().get("user_id").getAsString();
            List<JsonObject> level = new ArrayList<>();
            int first = 0, second = 0;
            for (JsonObject m : mine(c, "team", uid)) {
                if (m.get("level").getAsInt() == 1) first++; else second++;
                if (m.get("level").getAsInt() == c.num("level")) level.add(m);
            }
            JsonObject out = new JsonObject();
            out.addProperty("fcount", String.valueOf(first));
            out.addProperty("scount", String.valueOf(second));
            out.add("teamModels", page(level, c.num("p")));
            return out;
        });
        server.route("SPPersonRequest.getDistributionOrder", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : mine(c, "distribute_orders", c.user().get("user_id").getAsString())) {
                if (c.str("status").isEmpty() || c.num("status") < 0 || o.get("status").getAsInt() == c.num("status")) rows.add(o);
            }
            return page(rows, c.num("p"));
        });
        server.route("SPPersonRequest.getBalanceDetails", c -> balance(c, c.str("type")));
        server.route("SPPersonRequest.getRechargeList", c -> balance(c, "recharge"));
        server.route("SPPersonRequest.getWithdrawalHistoryList", c -> balance(c, "withdraw"));
        server.route("SPPersonRequest.getDistributionInfo", c -> distributor(c, true));
        server.route("SPPersonRequest.changeDistributionInfo", c -> {
            JsonObject d = distributor(c, true);
            if (c.str("store_name").isEmpty()) throw new MallServer.Fail(400, "请输入店铺名称");
            d.addProperty("storeName", c.str("store_name"));
            d.addProperty("trueName", c.str("true_name"));
            d.addProperty("tel", c.str("mobile"));
            d.addProperty("qQ", c.str("qq"));
            return null;
        });
        server.route("SPPersonRequest.getDistributionStore", c -> {
            JsonObject d = distributor(c, true), out = new JsonObject();
            int had = d.getAsJsonArray("goods").size();
            out.add("storePic", d);
            out.addProperty("hadAdd", had);
            out.addProperty("waitAdd", c.store.table("goods").size() - had);
            return out;
        });
        server.route("SPPersonRequest.getDistributionStoreGoods", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement id : distributor(c, true).getAsJsonArray("goods")) {
                JsonObject g = c.store.find("goods", "goods_id", id.getAsString()), r = new JsonObject();
                r.add("goodsId", g.get("goods_id"));
                r.add("goodsName", g.get("goods_name"));
                r.add("shopPrice", g.get("shop_price"));
                rows.add(r);
            }
            return page(rows, c.num("p"));
        });
        server.route("SPCapitalRequest.withdrawals", c -> {
            JsonObject d = distributor(c, true);
            double m = Double.parseDouble("0" + c.str("money")), left = d.get("userMoney").getAsDouble() - m;
            if (m <= 0 || left < 0) throw new MallServer.Fail(400, "提现金额有误");
            d.addProperty("userMoney", money(left));
            JsonObject l = new JsonObject();
            l.addProperty("user_id", d.get("user_id").getAsString());
            l.addProperty("kind", "withdraw");
            l.addProperty("money", money(-m));
            l.addProperty("desc", c.num("pay_type") == 2 ? "提现到微信" : "提现到支付宝");
            l.addProperty("changeTime", LocalDate.now().toString());
            c.store.table("balance_log").add(l);
            return null;
        });
        server.route("SPShopRequest.getDistributeProductList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : c.store.table("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("goods_name").getAsString().contains(c.str("keyword"))) rows.add(product(g));
            }
            return page(rows, c.num("p"));
        });
        server.route("SPShopRequest.getDistributeList", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : distributor(c, true).getAsJsonArray("goods")) out.add(product(c.store.find("goods", "goods_id", id.getAsString())));
            return out;
        });
        server.route("SPShopRequest.addDistributeGoods", c -> {
            JsonArray shop = distributor(c, true).getAsJsonArray("goods");
            for (String id : ids(c)) {
                if (c.store.find("goods", "goods_id", id) == null) throw new MallServer.Fail(400, "商品不存在");
                if (!shop.contains(new com.google.gson.JsonPrimitive(id))) shop.add(id);
            }
            return null;
        });
        server.route("SPShopRequest.deleteDistributeGoods", c -> {
            JsonArray shop = distributor(c, true).getAsJsonArray("goods");
            for (String id : ids(c)) shop.remove(new com.google.gson.JsonPrimitive(id));
            return null;
        });
    }

    /**
     * Old contacts and groups: friends are the program's chat_relations (status 2), requests its friend_requests
     * (status 0 waiting, 1 accepted); groups live in em_groups (id, hx_gid, uid of the owner, name, members).
     */
    private static void registerFriends(MallServer server) {
        server.route("SPFriendRequest.searchFriend", c -> {
            String me = c.user().get("user_id").getAsString();
            for (JsonElement e : c.store.table("users")) {
                JsonObject u = e.getAsJsonObject();
                if (!u.get("user_id").getAsString().equals(me) && (u.get("mobile").getAsString().equals(c.str("key")) || u.get("nick_name").getAsString().equals(c.str("key")))) return easeUser(c, u, me);
            }
            throw new MallServer.Fail(400, "用户不存在");
        });
        server.route("SPFriendRequest.searchMyFriend", c -> {
            String me = c.user().get("user_id").getAsString();
            JsonArray out = new JsonArray();
            for (JsonObject u : friends(c, me)) if (u.get("nick_name").getAsString().contains(c.str("key"))) out.add(easeUser(c, u, me));
            return out;
        });
        // 0: users who are not my friends yet, 1: my friends (to pick for a group).
        server.route("SPFriendRequest.getFriendList", c -> {
            String me = c.user().get("user_id").getAsString();
            List<JsonObject> mine = friends(c, me);
            JsonArray out = new JsonArray();
            for (JsonElement e : c.store.table("users")) {
                JsonObject u = e.getAsJsonObject();
                if (c.num("type") == 1 ? mine.contains(u) : !mine.contains(u) && !u.get("user_id").getAsString().equals(me)) out.add(easeUser(c, u, me));
            }
            return out;
        });
        server.route("SPFriendRequest.getSchoolGroup", c -> {
            String me = c.user().get("user_id").getAsString();
            JsonArray out = new JsonArray();
            for (JsonObject ed : mine(c, "educations", null)) {
                JsonObject u = c.store.find("users", "user_id", ed.get("user_id").getAsString());
                if (ed.get("school_id").getAsString().equals(c.str("school_id")) && u != null && !u.get("user_id").getAsString().equals(me)) out.add(easeUser(c, u, me));
            }
            return out;
        });
        server.route("SPFriendRequest.addFriend", c -> {
            JsonObject me = c.user();
            String uid = c.str("uid"), my = me.get("user_id").getAsString();
            if (uid.equals(my) || c.store.find("users", "user_id", uid) == null) throw new MallServer.Fail(400, "用户不存在");
            if (friends(c, my).contains(c.store.find("users", "user_id", uid))) throw new MallServer.Fail(400, "你们已经是好友了");
            if (easeUser(c, c.store.find("users", "user_id", uid), my).get("has_add").getAsInt() == 1) throw new MallServer.Fail(400, "已发送申请，请等待对方验证");
            JsonObject r = new JsonObject();
            r.addProperty("id", c.store.newId());
            r.addProperty("to", uid);
            r.addProperty("user_id", my);
            r.add("tag_Profile_IM_Nick", me.get("nick_name"));
            r.add("tag_Profile_IM_Image", me.get("head_pic"));
            r.addProperty("status", 0);
            c.store.table("friend_requests").add(r);
            return null;
        });
        server.route("SPFriendRequest.logList", c -> {
            String me = c.user().get("user_id").getAsString();
            JsonArray out = new JsonArray();
            for (JsonObject r : mine(c, "friend_requests", null)) {
                if (!r.get("to").getAsString().equals(me)) continue;
                if (!r.has("id")) r.addProperty("id", c.store.newId());
                JsonObject l = new JsonObject();
                l.add("id", r.get("id"));
                l.add("status", r.get("status"));
                l.add("info", easeUser(c, c.store.find("users", "user_id", r.get("user_id").getAsString()), me));
                out.add(l);
            }
            return out;
        });
        // Accepts the request with this id: both become friends.
        server.route("SPFriendRequest.updateFriend", c -> {
            JsonObject r = request(c, "uid");
            if (r.get("status").getAsInt() != 0) throw new MallServer.Fail(400, "该申请已处理");
            r.addProperty("status", 1);
            String a = r.get("to").getAsString(), b = r.get("user_id").getAsString();
            for (String[] p : new String[][]{{a, b}, {b, a}}) {
                JsonObject f = new JsonObject();
                f.addProperty("owner", p[0]);
                f.addProperty("im_id", p[1]);
                f.addProperty("status", 2);
                c.store.table("chat_relations").add(f);
            }
            return null;
        });
        server.route("SPFriendRequest.deleteLog", c -> {
            c.store.table("friend_requests").remove(request(c, "id"));
            return null;
        });
        server.route("SPFriendRequest.deleteFriend", c -> {
            String me = c.user().get("user_id").getAsString(), uid = c.str("uid");
            JsonArray t = c.store.table("chat_relations");
            int n = t.size();
            for (int i = t.size() - 1; i >= 0; i--) {
                JsonObject f = t.get(i).getAsJsonObject();
                String o = f.get("owner").getAsString(), m = f.get("im_id").getAsString();
                if (o.equals(me) && m.equals(uid) || o.equals(uid) && m.equals(me)) t.remove(i);
            }
            if (t.size() == n) throw new MallServer.Fail(400, "对方不是你的好友");
            return null;
        });
        server.route("SPFriendRequest.getGroupInfo", c -> {
            c.user();
            JsonObject g = group(c, c.str("group_id"));
            JsonObject out = g.deepCopy();
            JsonArray users = new JsonArray(), pics = new JsonArray();
            for (JsonElement id : g.getAsJsonArray("members")) {
                JsonObject u = c.store.find("users", "user_id", id.getAsString()), m = new JsonObject();
                m.add("uid", u.get("user_id"));
                m.add("name", u.get("nick_name"));
                m.add("head_pic", u.get("head_pic"));
                users.add(m);
                pics.add(u.get("head_pic"));
            }
            out.add("user_list", users);
            out.add("head_pics", pics);
            return out;
        });
        // Without gid a new group of me and the users; with it the users join that group.
        server.route("SPFriendRequest.addGroup", c -> {
            String me = c.user().get("user_id").getAsString();
            JsonObject g;
            if (c.str("gid").isEmpty()) {
                g = new JsonObject();
                int id = c.store.newId();
                g.addProperty("id", id);
                g.addProperty("hx_gid", "g" + id);
                g.addProperty("uid", me);
                g.add("members", new JsonArray());
                g.getAsJsonArray("members").add(me);
                c.store.table("em_groups").add(g);
            } else g = group(c, c.str("gid"));
            List<String> names = new ArrayList<>();
            for (String uid : c.str("users").split(",")) {
                JsonObject u = c.store.find("users", "user_id", uid);
                if (u != null && !g.getAsJsonArray("members").contains(u.get("user_id"))) g.getAsJsonArray("members").add(uid);
            }
            for (JsonElement id : g.getAsJsonArray("members")) names.add(c.store.find("users", "user_id", id.getAsString()).get("nick_name").getAsString());
            if (!g.has("name")) g.addProperty("name", String.join("、", names));
            return null;
        });
        // The owner leaving ends the group.
        server.route("SPFriendRequest.quitGroup", c -> {
            String me = c.user().get("user_id").getAsString();
            JsonObject g = group(c, c.str("hx_gid"));
            if (g.get("uid").getAsString().equals(me)) c.store.table("em_groups").remove(g);
            else if (!g.getAsJsonArray("members").remove(new com.google.gson.JsonPrimitive(me))) throw new MallServer.Fail(400, "你不在该群中");
            return null;
        });
        server.route("SPFriendRequest.updateGroupName", c -> {
            String me = c.user().get("user_id").getAsString();
            JsonObject g = group(c, c.str("hx_gid"));
            if (!g.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(me))) throw new MallServer.Fail(400, "你不在该群中");
            if (c.str("name").trim().isEmpty()) throw new MallServer.Fail(400, "群名称不能为空");
            g.addProperty("name", c.str("name").trim());
            return null;
        });
    }

    private static void registerCircle(MallServer server) {
        server.route("FriendDynamicRequest.getOssSts", c -> {
            c.user();
            JsonObject r = new JsonObject();
            // The three credentials are fixed strings, the same on every call and with no
            // Expiration field, whereas a security token service issues fresh temporary
            // credentials for each request, with an expiry time.
            r.addProperty("AccessKeyId", "stand-in-key");
            r.addProperty("AccessKeySecret", "stand-in-secret");
            r.addProperty("SecurityToken", "stand-in-token");
            return r;
        });
        // My posts, newest first, under my cover picture.
        server.route("FriendDynamicRequest.getDynamicList", c -> {
            JsonObject me = c.user(), out = new JsonObject(), info = new JsonObject();
            out.addProperty("circle_bg_path", me.has("circle_bg_path") ? me.get("circle_bg_path").getAsString() : "");
            info.add("head_pic", me.get("head_pic"));
            info.add("real_name", me.get("nick_name"));
            out.add("my_info", info);
            JsonArray result = new JsonArray();
            for (JsonObject d : posts(c, u -> u.equals(me.get("user_id").getAsString()))) result.add(oldPost(c, d));
            out.add("result", result);
            return out;
        });
        server.route("FriendDynamicRequest.updateBgImg", c -> {
            if (c.str("img_path").isEmpty()) throw new MallServer.Fail(400, "请选择封面图片");
            c.user().addProperty("circle_bg_path", c.str("img_path"));
            return null;
        });
        server.route("FriendDynamicRequest.dynamicDetial", c -> {
            c.user();
            return oldPost(c, postById(c, c.str("id")));
        });
        // Likes a post, or takes the like back.
        server.route("FriendDynamicRequest.likeDynamic", c -> {
            com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(c.user().get("user_id").getAsString());
            JsonArray likes = postById(c, c.str("id")).getAsJsonArray("likes");
            if (!likes.remove(me)) likes.add(me);
            return null;
        });
        // A comment on post fid, or (reply_id) a reply to one of its comments.
        server.route("FriendDynamicRequest.addComment", c -> {
            String uid = c.user().get("user_id").getAsString();
            if (c.str("content").trim().isEmpty()) throw new MallServer.Fail(400, "请输入评论内容");
            postById(c, c.str("fid"));
            JsonObject to = c.store.find("comments", "id", c.str("reply_id")), row = new JsonObject();
            row.addProperty("id", c.store.newId());
            row.addProperty("topic_id", c.str("fid"));
            row.addProperty("parent_id", to == null ? 0 : to.get("parent_id").getAsInt() != 0 ? to.get("parent_id").getAsInt() : to.get("id").getAsInt());
            row.addProperty("target_id", to == null ? 0 : to.get("id").getAsInt());
            row.addProperty("reply_user_id", to == null ? 0 : to.get("user_id").getAsInt());
            row.addProperty("user_id", uid);
            row.addProperty("content", c.str("content").trim());
            row.addProperty("created_at", "刚刚");
            row.add("likes", new JsonArray());
            c.store.table("comments").add(row);
            return null;
        });
        // The commenter or the post's writer deletes a comment.
        server.route("FriendDynamicRequest.delectComment", c -> {
            String uid = c.user().get("user_id").getAsString();
            JsonObject m = c.store.find("comments", "id", c.str("id"));
            if (m == null) throw new MallServer.Fail(400, "评论不存在");
            JsonObject d = c.store.find("dynamics", "id", m.get("topic_id").getAsString());
            if (!m.get("user_id").getAsString().equals(uid) && (d == null || !d.get("user_id").getAsString().equals(uid))) throw new MallServer.Fail(400, "只能删除自己的评论");
            c.store.table("comments").remove(m);
            return null;
        });
        server.route("FriendDynamicRequest.delectDynamic", c -> {
            JsonObject d = postById(c, c.str("id")), out = new JsonObject();
            if (!d.get("user_id").getAsString().equals(c.user().get("user_id").getAsString())) throw new MallServer.Fail(400, "只能删除自己的动态");
            c.store.table("dynamics").remove(d);
            out.addProperty("msg", "删除成功");
            return out;
        });
        // The schools of my educations, each with how many alumni it has.
        server.route("FriendDynamicRequest.mySchoolCircle", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject e : mine(c, "educations", c.user().get("user_id").getAsString())) {
                JsonObject r = new JsonObject();
                r.add("school_id", e.get("school_id"));
                r.add("school_name", e.get("school_name"));
                r.addProperty("num", alumni(c, e.get("school_id").getAsString()).size());
                r.addProperty("school_logo", "");
                out.add(r);
            }
            return out;
        });
        // Posts of a school's alumni, newest first, page_size a page, each with its writer's time at the school.
        server.route("FriendDynamicRequest.schoolDynamicList", c -> {
            c.user();
            java.util.Map<String, JsonObject> alumni = alumni(c, c.str("school_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : posts(c, alumni::containsKey)) rows.add(oldPost(c, d));
            int size = Math.max(1, c.num("page_size")), from = (Math.max(c.num("p"), 1) - 1) * size;
            JsonArray out = new JsonArray();
            for (int i = from; i < Math.min(from + size, rows.size()); i++) {
                JsonObject r = rows.get(i), e = alumni.get(r.get("uid").getAsString());
                r.add("school_name", e.get("school_name"));
                r.add("start_time", e.get("start_time"));
                r.add("end_time", e.get("end_time"));
                r.add("major", e.get("major_name"));
                out.add(r);
            }
            return out;
        });

        server.route("FriendCertificationTRequest.checkRealName", c -> {
            JsonObject r = c.store.find("real_names", "user_id", c.user().get("user_id").getAsString());
            return r == null ? 0 : r.get("status").getAsInt();
        });
        server.route("FriendCertificationTRequest.getRealName", c -> {
            JsonObject r = c.store.find("real_names", "user_id", c.user().get("user_id").getAsString()), out = new JsonObject();
            if (r != null && r.get("status").getAsInt() != 3) out.add("real_name", r.get("real_name"));
            return out;
        });
        // Sends a name, ID number and photo for review; one that is under review or passed stays.
        server.route("FriendCertificationTRequest.userIdentification", c -> {
            String uid = c.user().get("user_id").getAsString();
            if (c.str("name").isEmpty() || !c.str("id_card").matches("\\d{17}[\\dXx]") || c.str("url").isEmpty()) throw new MallServer.Fail(400, "请填写正确的姓名、身份证号并上传照片");
            JsonObject r = c.store.find("real_names", "user_id", uid);
            if (r != null && r.get("status").getAsInt() != 3) throw new MallServer.Fail(400, r.get("status").getAsInt() == 1 ? "认证审核中" : "已实名认证");
            if (r == null) c.store.table("real_names").add(r = new JsonObject());
            r.addProperty("user_id", uid);
            r.addProperty("real_name", c.str("name"));
            r.addProperty("id_card", c.str("id_card"));
            r.addProperty("url", c.str("url"));
            r.addProperty("status", 1);
            return null;
        });
        server.route("FriendCertificationTRequest.getEducation", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject e : mine(c, "edu_certs", c.user().get("user_id").getAsString())) out.add(e);
            return out;
        });
        MallServer.Handler education = c -> {
            String uid = c.user().get("user_id").getAsString();
            JsonObject real = c.store.find("real_names", "user_id", uid), school = c.store.find("schools", "id", c.str("school_id"));
            if (real == null || real.get("status").getAsInt() != 2) throw new MallServer.Fail(400, "请先完成实名认证");
            if (school == null || c.str("major").isEmpty() || c.num("start_time") == 0 || c.num("end_time") < c.num("start_time") || c.str("graduation_certificate").isEmpty())
                throw new MallServer.Fail(400, "资料不完整");
            JsonObject r = null;
            if (c.params.containsKey("id")) {
                for (JsonObject e : mine(c, "edu_certs", uid)) if (e.get("id").getAsString().equals(c.str("id"))) r = e;
                if (r == null) throw new MallServer.Fail(400, "教育经历不存在");
            } else {
                c.store.table("edu_certs").add(r = new JsonObject());
                r.addProperty("id", c.store.newId());
                r.addProperty("user_id", uid);
            }
            r.add("real_name", real.get("real_name"));
            r.addProperty("education", c.num("education"));
            r.addProperty("school_id", c.num("school_id"));
            r.add("school_name", school.get("name"));
            r.addProperty("major", c.str("major"));
            r.addProperty("start_time", c.num("start_time"));
            r.addProperty("end_time", c.num("end_time"));
            r.addProperty("number", c.str("number"));
            r.addProperty("graduation_certificate", c.str("graduation_certificate"));
            r.addProperty("status", 1);
            JsonObject out = new JsonObject();
            out.addProperty("msg", "提交成功，请等待审核");
            return out;
        };
        server.route("FriendCertificationTRequest.userEducation", education);
        server.route("FriendCertificationTRequest.editUserEducation", education);
        // Schools whose name holds the key, 20 a page.
        server.route("FriendCertificationTRequest.getSchoolList", c -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : c.store.table("schools")) if (e.getAsJsonObject().get("name").getAsString().contains(c.str("key"))) hits.add(e.getAsJsonObject());
            int from = (Math.max(c.num("page"), 1) - 1) * 20;
            JsonArray out = new JsonArray();
            for (int i = from; i < Math.min(from + 20, hits.size()); i++) out.add(hits.get(i));
            return out;
        });
    }

    private static void registerTuition(MallServer server) {
        // My tuition orders of a tab, 10 a page, each with its state and the buttons it allows.
        server.route("SPPersonRequest.getOrderTuitionListWithParams", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : mine(c, "tuition_orders", c.user().get("user_id").getAsString())) {
                int pay = o.get("pay_status").getAsInt(), st = o.get("order_status").getAsInt(), exp = o.get("experience_status").getAsInt();
                String t = c.str("type");
                if (t.isEmpty() || st == 0 && (t.equals("WAITPAYEXPERIENCE") ? pay == 0 : pay == 1 && (t.equals("WAITEXPERIENCE") ? exp <= 0
                        : t.equals("NOWEXPERIENCE") ? exp == 1 : exp == 2 && !o.has("comment")))) rows.add(tuition(o));
            }
            return page(rows, c.num("p"));
        });
        // An unpaid order is cancelled; a paid one before its trial runs asks for its fee back (the reason in consignee).
        server.route("SPPersonRequest.cancelOrder", c -> {
            JsonObject o = tuitionOrder(c, c.str("order_id"));
            if (o.get("order_status").getAsInt() != 0 || o.get("pay_status").getAsInt() == 1 && o.get("experience_status").getAsInt() > 0)
                throw new MallServer.Fail(400, "该订单不能取消");
            if (o.get("pay_status").getAsInt() == 1) o.addProperty("refund_reason", c.str("consignee"));
            o.addProperty("order_status", o.get("pay_status").getAsInt() == 1 ? 5 : 3);
            return null;
        });
        // After the trial the buyer asks to pay the tuition: the order waits for that payment at the cashier.
        server.route("SPPersonRequest.payTuitionPay", c -> {
            JsonObject o = tuitionOrder(c, c.str("order_id"));
            if (o.get("order_status").getAsInt() != 0 || o.get("experience_status").getAsInt() != 2 || o.get("tuition").getAsInt() != 0) throw new MallServer.Fail(400, "该订单不能支付学费");
            o.addProperty("tuition", 1);
            o.addProperty("pay_status", 0);
            return null;
        });
        server.route("SPPersonRequest.getFreeTrialApplicationData", c -> {
            JsonObject o = tuitionOrder(c, c.str("order_id")), e = c.store.find("experiences", "store_id", c.str("store_id")), out = new JsonObject(), info = new JsonObject(), order = new JsonObject();
            if (e == null) throw new MallServer.Fail(400, "该店铺暂无体验课");
            info.add("name", e.get("name"));
            order.add("experience_content", o.get("experience_content"));
            out.add("ExperienceInfo", info);
            out.add("order_info", order);
            out.add("ExperienceFieldRelationList", e.get("fields"));
            return out;
        });
        // The filled trial form (data: the answers by field id) goes to the store's review.
        server.route("SPPersonRequest.commitFreeTrial", c -> {
            JsonObject o = tuitionOrder(c, c.str("order_id")), e = c.store.find("experiences", "store_id", o.get("storeId").getAsString());
            if (e == null || o.get("order_status").getAsInt() != 0 || o.get("pay_status").getAsInt() != 1 || o.get("experience_status").getAsInt() >= 0)
                throw new MallServer.Fail(400, "该订单不能申请体验");
            JsonObject data = com.google.gson.JsonParser.parseString(c.str("data").isEmpty() ? "{}" : c.str("data")).getAsJsonObject();
            for (JsonElement f : e.getAsJsonArray("fields")) {
                JsonObject field = f.getAsJsonObject(), a = data.getAsJsonObject(field.get("id").getAsString());
                if (field.get("is_mandatory").getAsInt() == 1 && (a == null || !a.has("value") || a.get("value").getAsString().trim().isEmpty()))
                    throw new MallServer.Fail(400, field.get("field_name").getAsString() + "不能为空");
            }
            o.add("experience_content", data);
            o.addProperty("experience_status", 0);
            JsonObject out = new JsonObject();
            out.add("order_id", o.get("orderID"));
            return out;
        });
        server.route("SPPersonRequest.getFileLoad", c -> {
            c.user();
            if (c.str("file").isEmpty()) throw new MallServer.Fail(400, "文件不存在");
            return c.str("file");
        });
        server.route("SPPersonRequest.commitFreeComment", c -> {
            JsonObject u = c.user(), o = tuitionOrder(c, c.str("order_id")), r = new JsonObject();
            if (o.get("experience_status").getAsInt() != 2 || o.has("comment")) throw new MallServer.Fail(400, "该订单不能评价");
            if (c.str("content").trim().isEmpty()) throw new MallServer.Fail(400, "请填写评价内容");
            JsonArray img = new JsonArray();
            for (int i = 0; c.params.containsKey("img" + i); i++) img.add(c.str("img" + i));
            r.add("goods_id", o.getAsJsonArray("products").get(0).getAsJsonObject().get("goodsID"));
            r.add("nickname", u.get("nick_name"));
            r.add("head_pic", u.get("head_pic"));
            r.addProperty("content", c.str("content").trim());
            r.addProperty("goods_rank", Math.max(1, Math.min(5, c.num("goods_rank"))));
            r.addProperty("add_time", LocalDate.now().toString());
            r.add("img", img);
            c.store.table("experience_comments").add(r);
            o.add("comment", r);
            return null;
        });
        server.route("SPPersonRequest.getCommitInfo", c -> {
            JsonObject o = tuitionOrder(c, c.str("order_id")), out = new JsonObject();
            if (!o.has("comment")) throw new MallServer.Fail(400, "暂无评价");
            out.add("comment_info", o.get("comment"));
            return out;
        });
        // Trial reviews of a goods: 1 all, 2 good (4-5), 3 middle (3), 4 bad (1-2), 5 with pictures.
        server.route("SPShopRequest.getCommentExperienceGoodsForm", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : c.store.table("experience_comments")) {
                JsonObject r = e.getAsJsonObject();
                int rank = r.get("goods_rank").getAsInt(), t = c.num("type");
                if (r.get("goods_id").getAsString().equals(c.str("goods_id")) && (t <= 1 || t == 2 && rank >= 4 || t == 3 && rank == 3 || t == 4 && rank <= 2 || t == 5 && r.getAsJsonArray("img").size() > 0)) rows.add(r);
            }
            int size = Math.max(1, c.num("page_size")), from = (Math.max(c.num("p"), 1) - 1) * size;
            JsonArray out = new JsonArray();
            for (int i = from; i < Math.min(from + size, rows.size()); i++) out.add(rows.get(i));
            return out;
        });
        // The pay request of an unpaid order (tuition or mall order), for the pay plugin to take over.
        server.route("SPShopRequest.getUnionPayInfo", c -> {
            String uid = c.user().get("user_id").getAsString(), sn = c.str("order_sn").isEmpty() ? c.str("master_order_sn") : c.str("order_sn");
            String amount = null;
            for (JsonObject o : mine(c, "tuition_orders", uid)) if (o.get("orderSN").getAsString().equals(sn) && o.get("pay_status").getAsInt() == 0 && o.get("order_status").getAsInt() == 0) amount = o.get("totalAmount").getAsString();
            for (JsonObject o : mine(c, "orders", uid)) if (o.get("order_sn").getAsString().equals(sn) && o.get("pay_status").getAsInt() == 0 && o.get("order_status").getAsInt() == 0) amount = o.get("order_amount").getAsString();
            if (amount == null) throw new MallServer.Fail(400, "订单不存在或已支付");
            JsonObject out = new JsonObject(), req = new JsonObject();
            // The tn is built locally from the store's next id and no payment gateway is
            // contacted, whereas a UnionPay app payment gets its tn from the UnionPay server for
            // the order.
            req.addProperty("tn", "TN" + c.store.newId());
            out.addProperty("merOrderId", sn);
            out.addProperty("status", "WAIT_BUYER_PAY");
            out.addProperty("totalAmount", Math.round(Double.parseDouble(amount) * 100));
            out.add("appPayRequest", req);
            return out;
        });
    }

    private static JsonObject tuitionOrder(MallServer.Call c, String id) throws MallServer.Fail {
        for (JsonObject o : mine(c, "tuition_orders", c.user().get("user_id").getAsString())) if (o.get("orderID").getAsString().equals(id)) return o;
        throw new MallServer.Fail(1007, "订单不存在");
    }

    /** A tuition order as the list reads it: its state in words and the buttons it allows. */
    private static JsonObject tuition(JsonObject o) {
        JsonObject r = o.deepCopy(), b = new JsonObject();
        int pay = o.get("pay_status").getAsInt(), st = o.get("order_status").getAsInt(), exp = o.get("experience_status").getAsInt(), tu = o.get("tuition").getAsInt();
        boolean open = st == 0, reviewed = o.has("comment");
        r.addProperty("payStatus", pay);
        r.addProperty("orderStatusDesc", st == 3 ? "已取消" : st == 5 ? "退费中" : tu == 1 ? "待支付学费" : pay == 0 ? "待支付" : exp == -2 ? "待体验"
                : exp == -1 ? "审核未通过" : exp == 0 ? "体验审核中" : exp == 1 ? "体验中" : reviewed ? "体验结束" : "待评价");
        b.addProperty("cancelBtn", open && pay == 0 && tu == 0 ? 1 : 0);
        b.addProperty("payBtn", open && pay == 0 ? 1 : 0);
        b.addProperty("returns_btn", open && pay == 1 && exp <= 0 ? 1 : 0);
        b.addProperty("experience_btn", open && pay == 1 && exp == -2 ? 1 : 0);
        b.addProperty("examine_btn", open && exp >= -1 ? 1 : 0);
        b.addProperty("evaluate_btn", open && exp == 2 && !reviewed ? 1 : 0);
        b.addProperty("paymoney_btn", open && exp == 2 && tu == 0 ? 1 : 0);
        r.add("buttom", b);
        r.remove("comment");
        return r;
    }

    /** Posts whose writer passes the test, newest first. */
    private static List<JsonObject> posts(MallServer.Call c, java.util.function.Predicate<String> writer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.store.table("dynamics")) if (writer.test(e.getAsJsonObject().get("user_id").getAsString())) out.add(e.getAsJsonObject());
        out.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        return out;
    }

    /** A post by id; refused when there is none. */
    private static JsonObject postById(MallServer.Call c, String id) throws MallServer.Fail {
        JsonObject d = c.store.find("dynamics", "id", id);
        if (d == null) throw new MallServer.Fail(400, "动态不存在");
        return d;
    }

    /** A post as the old circle reads it: text, pictures, writer, likers and comments. */
    private static JsonObject oldPost(MallServer.Call c, JsonObject d) {
        JsonObject r = new JsonObject(), w = c.store.find("users", "user_id", d.get("user_id").getAsString());
        r.add("id", d.get("id"));
        r.add("uid", d.get("user_id"));
        r.add("content", d.get("dynamic_text"));
        List<String> imgs = new ArrayList<>();
        for (JsonElement i : d.getAsJsonArray("dynamic_content")) imgs.add(i.getAsString());
        r.addProperty("img_paths", String.join(",", imgs));
        r.addProperty("status", 1);
        r.add("create_time", d.get("created_at"));
        r.add("update_time", d.get("created_at"));
        r.add("head_pic", w == null ? null : w.get("head_pic"));
        r.add("create_name", w == null ? null : w.get("nick_name"));
        JsonArray like = new JsonArray(), comment = new JsonArray();
        for (JsonElement id : d.getAsJsonArray("likes")) {
            JsonObject u = c.store.find("users", "user_id", id.getAsString()), l = new JsonObject();
            if (u == null) continue;
            l.add("uid", u.get("user_id"));
            l.add("real_name", u.get("nick_name"));
            l.add("head_pic", u.get("head_pic"));
            like.add(l);
        }
        for (JsonElement e : c.store.table("comments")) {
            JsonObject m = e.getAsJsonObject(), o = new JsonObject();
            if (!m.get("topic_id").getAsString().equals(d.get("id").getAsString())) continue;
            JsonObject from = c.store.find("users", "user_id", m.get("user_id").getAsString()), to = c.store.find("users", "user_id", m.get("reply_user_id").getAsString());
            o.add("id", m.get("id"));
            o.add("fid", m.get("topic_id"));
            o.add("comment_id", m.get("target_id"));
            o.add("reviewer_id", m.get("user_id"));
            o.add("content", m.get("content"));
            o.add("reviewer_name", from == null ? null : from.get("nick_name"));
            o.add("head_pic", from == null ? null : from.get("head_pic"));
            if (m.get("target_id").getAsInt() != 0 && to != null) {
                o.add("recipient_id", m.get("reply_user_id"));
                o.add("recipient_name", to.get("nick_name"));
            }
            comment.add(o);
        }
        r.add("like", like);
        r.add("comment", comment);
        return r;
    }

    /** A school's alumni: user id to their education row there. */
    private static java.util.Map<String, JsonObject> alumni(MallServer.Call c, String schoolId) {
        java.util.Map<String, JsonObject> out = new java.util.LinkedHashMap<>();
        for (JsonObject e : mine(c, "educations", null)) if (e.get("school_id").getAsString().equals(schoolId)) out.putIfAbsent(e.get("user_id").getAsString(), e);
        return out;
    }

    /** A user as the old contact screens read one: name, picture, first school, and whether I asked them already. */
    private static JsonObject easeUser(MallServer.Call c, JsonObject u, String me) {
        JsonObject r = new JsonObject();
        String uid = u.get("user_id").getAsString();
        r.addProperty("uid", uid);
        r.addProperty("user_name", uid);
        r.add("real_name", u.get("nick_name"));
        r.add("head_pic", u.get("head_pic"));
        JsonObject ed = c.store.find("educations", "user_id", uid);
        if (ed != null) {
            r.add("school_name", ed.get("school_name"));
            r.add("major", ed.get("major_name"));
            r.add("education_name", ed.get("education_name"));
            r.add("start_time", ed.get("start_time"));
            r.add("end_time", ed.get("end_time"));
        }
        int asked = 0;
        for (JsonObject q : mine(c, "friend_requests", me)) if (q.get("to").getAsString().equals(uid) && q.get("status").getAsInt() == 0) asked = 1;
        r.addProperty("has_add", asked);
        return r;
    }

    private static List<JsonObject> friends(MallServer.Call c, String me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : mine(c, "chat_relations", null)) {
            JsonObject u = c.store.find("users", "user_id", f.get("im_id").getAsString());
            if (f.get("owner").getAsString().equals(me) && f.get("status").getAsInt() == 2 && u != null) out.add(u);
        }
        return out;
    }

    /** A request sent to me, by its id. */
    private static JsonObject request(MallServer.Call c, String param) throws MallServer.Fail {
        String me = c.user().get("user_id").getAsString();
        for (JsonObject r : mine(c, "friend_requests", null)) if (r.has("id") && r.get("id").getAsString().equals(c.str(param)) && r.get("to").getAsString().equals(me)) return r;
        throw new MallServer.Fail(400, "申请不存在");
    }

    /** A group by its id or its chat id. */
    private static JsonObject group(MallServer.Call c, String id) throws MallServer.Fail {
        for (JsonObject g : mine(c, "em_groups", null)) if (g.get("id").getAsString().equals(id) || g.get("hx_gid").getAsString().equals(id)) return g;
        throw new MallServer.Fail(400, "群不存在");
    }

    /** The user's distributor row; a user who is none is refused when required. */
    private static JsonObject distributor(MallServer.Call c, boolean required) throws MallServer.Fail {
        JsonObject d = c.store.find("distributors", "user_id", c.user().get("user_id").getAsString());
        if (d == null && required) throw new MallServer.Fail(400, "您还不是分销商");
        return d;
    }

    /** The rows of a table whose user_id is uid (all rows when uid is null). */
    private static List<JsonObject> mine(MallServer.Call c, String table, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.store.table(table)) {
            if (uid == null || uid.equals(e.getAsJsonObject().get("user_id").getAsString())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Money records: all, plus (income), minus (spent), or one kind (commission, recharge, withdraw). */
    private static JsonArray balance(MallServer.Call c, String type) throws MallServer.Fail {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : mine(c, "balance_log", c.user().get("user_id").getAsString())) {
            double m = l.get("money").getAsDouble();
            if (type.equals("all") || type.equals("plus") && m > 0 || type.equals("minus") && m < 0 || type.equals(l.get("kind").getAsString())) rows.add(l);
        }
        return page(rows, c.num("p"));
    }

    private static JsonArray page(List<JsonObject> rows, int p) {
        JsonArray out = new JsonArray();
        for (int i = (Math.max(p, 1) - 1) * 10; i < Math.min(Math.max(p, 1) * 10, rows.size()); i++) out.add(rows.get(i));
        return out;
    }

    private static JsonObject product(JsonObject g) {
        JsonObject r = new JsonObject();
        r.add("goodsID", g.get("goods_id"));
        r.add("goodsName", g.get("goods_name"));
        r.add("goodsPrice", g.get("shop_price"));
        return r;
    }

    /** The goods_ids list as the form sends it (goods_ids[0], goods_ids[1], ... or goods_ids[]). */
    private static List<String> ids(MallServer.Call c) {
        List<String> out = new ArrayList<>();
        c.params.forEach((k, v) -> {
            if (k.startsWith("goods_ids")) out.add(v);
        });
        return out;
    }

    private static String money(double m) {
        return String.format("%.2f", m);
    }

    private static boolean received(MallServer.Call c, JsonObject u, String couponId) {
        for (JsonElement e : c.store.table("coupon_receives")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("user_id").getAsString().equals(u.get("user_id").getAsString()) && r.get("coupon_id").getAsString().equals(couponId)) return true;
        }
        return false;
    }

    private static List<LocalDate> signedDays(MallServer.Call c, String uid) {
        List<LocalDate> days = new ArrayList<>();
        for (JsonElement e : c.store.table("signs")) {
            JsonObject r = e.getAsJsonObject();
            if (uid.equals(r.get("user_id").getAsString())) days.add(LocalDate.parse(r.get("date").getAsString()));
        }
        return days;
    }

    /** Points earned by signing (in the month of {@code month} when given): 5 a day, 25 on every 7th day on end. */
    private static int points(List<LocalDate> days, LocalDate month) {
        List<LocalDate> sorted = new ArrayList<>(days);
        sorted.sort(null);
        int total = 0, run = 0;
        for (LocalDate d : sorted) {
            run = sorted.contains(d.minusDays(1)) ? run + 1 : 1;
            if (month == null || (d.getMonth() == month.getMonth() && d.getYear() == month.getYear())) total += run % 7 == 0 ? 25 : 5;
        }
        return total;
    }

    /** Days signed on end up to today (or yesterday, when today is not signed yet). */
    private static int streak(List<LocalDate> days) {
        LocalDate d = days.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (days.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }
}
