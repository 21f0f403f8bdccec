// Part of the stand-in mall server (see MallServer): the calls of the app's friend area.
package com.draviza.mall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Answers the friend area's named calls by registering handlers on a MallServer. Each handler
 * reads request fields through the call, then reads or changes rows in the store's shared tables:
 * posts in dynamics (likes kept as an array of user ids), comments, notices, topics and follows,
 * friend requests and chat relations, and education, work and certification records. Posts go out
 * through shown, which copies the row and adds the author card, like count, likers and comment
 * count. friendStatus and relation work out how the viewer stands to another user from the
 * chat_relations and friend_requests rows, which the im/callback route keeps up to date. Most
 * lists are paged the same way: a page number below 1 counts as 1, and a page holds 20 rows unless
 * a page size is given. registerFriends wraps the handler the server already holds for
 * getUserInfo, so that route must be registered before register runs.
 */
final class FriendRoutes {
    private FriendRoutes() {
    }

    static void register(MallServer server) {
        registerFeed(server);
        registerProfile(server);
        registerTopics(server);
        registerPeople(server);
        registerNotices(server);
        registerFriends(server);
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

    static void registerFeed(MallServer server) {
        // The square: posts shown there (sync 1); range "school": the posts in the circles of the schools the
        // viewer is certified at (the alumni circle tab); range "chum": only my friends' posts. Newest first or most liked first ("hot"), 20 a page.
        server.route("getDynamicList", c -> {
            String uid = viewer(c);
            java.util.Set<String> schools = new java.util.HashSet<>();
            for (JsonElement e : c.store.table("circles")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("user_id").getAsString().equals(uid) && r.get("certify").getAsInt() == 1) schools.add(r.get("id").getAsString());
            }
            boolean school = "school".equals(c.str("range"));
            java.util.Set<String> hidden = new java.util.HashSet<>();
            for (JsonElement e : c.store.table("feed_filters")) if (e.getAsJsonObject().get("user_id").getAsString().equals(uid)) hidden.add(e.getAsJsonObject().get("hide").getAsString());
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonElement e : c.store.table("dynamics")) {
                JsonObject r = e.getAsJsonObject();
                if (hidden.contains("d" + r.get("id").getAsString()) || hidden.contains("u" + r.get("user_id").getAsString())) continue;
                JsonObject friend = relation(c, r.get("user_id").getAsString());
                if ("chum".equals(c.str("range")) && (friend == null || friend.get("status").getAsInt() != 2)) continue;
                if (school ? schools.contains(r.get("circle_id").getAsString()) : r.get("sync").getAsInt() == 1) rows.add(r);
            }
            rows.sort((a, b) -> "hot".equals(c.str("sort")) ? b.getAsJsonArray("likes").size() - a.getAsJsonArray("likes").size() : b.get("id").getAsInt() - a.get("id").getAsInt());
            JsonArray page = new JsonArray();
            int from = (Math.max(c.num("page"), 1) - 1) * 20;
            for (int i = from; i < rows.size() && i < from + 20; i++) page.add(shown(c, rows.get(i), uid));
            JsonObject out = new JsonObject();
            out.add("data", page);
            return out;
        });
        // Hiding a post ("d" + id) or all of a user's posts ("u" + id) from the viewer's feeds.
        server.route("filterDynamic", c -> hide(c, "d" + post(c, c.str("dynamicId")).get("id").getAsString()));
        server.route("filterUser", c -> hide(c, "u" + c.str("userId")));
        // One user's posts, newest first, 20 a page.
        server.route("getUserDynamicList", c -> {
            String uid = viewer(c);
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonElement e : c.store.table("dynamics")) if (e.getAsJsonObject().get("user_id").getAsString().equals(c.str("userId"))) rows.add(e.getAsJsonObject());
            rows.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
            JsonArray page = new JsonArray();
            int from = (Math.max(c.num("page"), 1) - 1) * 20;
            for (int i = from; i < rows.size() && i < from + 20; i++) page.add(shown(c, rows.get(i), uid));
            JsonObject out = new JsonObject();
            out.add("data", page);
            return out;
        });
        // The square's header: hot topics and the topics the viewer follows.
        server.route("getSquareCard", c -> {
            JsonObject card = new JsonObject();
            card.add("hot", topics(c, t -> t.get("is_hot").getAsInt() == 1, 1, 20));
            card.add("follow", topics(c, t -> follows(c, t), 1, 20));
            return card;
        });
        server.route("getDynamicDetails", c -> shown(c, post(c, c.str("dynamicId")), viewer(c)));
        // Like (status 1) or unlike (0) a post; the likers are kept per post.
        MallServer.Handler like = c -> {
            String uid = c.user().get("user_id").getAsString();
            JsonArray likes = post(c, c.str("id")).getAsJsonArray("likes");
            likes.remove(new com.google.gson.JsonPrimitive(uid));
            if (c.num("status") == 1) {
                likes.add(uid);
                notice(c, post(c, c.str("id")), "赞了你的动态");
            }
            return null;
        };
        server.route("dynamicLike", like);
        server.route("likeDynamic", like);
        // My interactions: the posts I liked (getMyLikes) and the posts I commented on (getFriendCircle), newest first.
        server.route("getMyLikes", c -> {
            String uid = c.user().get("user_id").getAsString();
            return interacted(c, uid, r -> r.getAsJsonArray("likes").contains(new com.google.gson.JsonPrimitive(uid)));
        });
        server.route("getFriendCircle", c -> {
            String uid = c.user().get("user_id").getAsString();
            return interacted(c, uid, r -> {
                for (JsonElement e : c.store.table("comments"))
                    if (e.getAsJsonObject().get("user_id").getAsString().equals(uid) && e.getAsJsonObject().get("topic_id").getAsString().equals(r.get("id").getAsString())) return true;
                return false;
            });
        });
        server.route("deleteDynamic", c -> {
            JsonObject row = post(c, c.str("dynamicId"));
            if (!row.get("user_id").getAsString().equals(c.user().get("user_id").getAsString())) throw new MallServer.Fail(400, "只能删除自己的动态");
            c.store.table("dynamics").remove(row);
            return null;
        });
        server.route("sendDynamic", c -> {
            String uid = c.user().get("user_id").getAsString();
            if (c.str("content").isEmpty() && c.str("images").isEmpty() && c.str("linkIds").isEmpty()) throw new MallServer.Fail(400, "请输入动态内容");
            JsonObject row = new JsonObject();
            row.addProperty("id", c.store.newId());
            row.addProperty("user_id", uid);
            row.addProperty("dynamic_type", c.num("dynamicType"));
            row.addProperty("dynamic_text", c.str("content"));
            JsonArray imgs = new JsonArray();
            for (String u : c.str("images").split(",")) if (!u.isEmpty()) imgs.add(u);
            row.add("dynamic_content", c.str("linkIds").isEmpty() ? imgs : linked(c, c.num("dynamicType"), c.str("linkIds").split(",")[0]));
            row.addProperty("theme_id", c.str("themeId"));
            row.addProperty("circle_id", c.str("circleId"));
            row.addProperty("position", c.str("position"));
            row.addProperty("sync", c.str("circleId").isEmpty() ? 1 : c.num("sync"));
            row.addProperty("created_at", "刚刚");
            row.add("likes", new JsonArray());
            c.store.table("dynamics").add(row);
            return row.get("id");
        });
        // The viewer's school circles, each with its logo and how many alumni it has.
        server.route("getSchoolCircles", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(c, "circles")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                r.addProperty("school_logo", r.get("logo").getAsString());
                r.addProperty("student_count", r.get("num").getAsInt());
                out.add(r);
            }
            return out;
        });
        // One school's circle: the school as the viewer's circle row shows it, its members counted, and the
        // posts made in it ("new" newest first, "hot" most liked first), 20 a page.
        server.route("getSchoolDynamicList", c -> {
            String uid = c.user().get("user_id").getAsString();
            JsonObject school = null;
            int members = 0;
            for (JsonElement e : c.store.table("circles")) {
                JsonObject r = e.getAsJsonObject();
                if (!r.get("id").getAsString().equals(c.str("schoolId"))) continue;
                members++;
                if (school == null || r.get("user_id").getAsString().equals(uid)) school = r;
            }
            if (school == null) throw new MallServer.Fail(400, "校友圈不存在");
            JsonObject info = school.deepCopy();
            if (!school.get("user_id").getAsString().equals(uid)) info.addProperty("certify", 0);
            info.addProperty("school_logo", school.get("logo").getAsString());
            info.addProperty("student_count", members);
            JsonObject group = c.store.find("chat_groups", "school_id", school.get("id").getAsString());
            info.addProperty("chat_group_id", group == null ? "" : group.get("group_id").getAsString());
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonElement e : c.store.table("dynamics")) if (e.getAsJsonObject().get("circle_id").getAsString().equals(c.str("schoolId"))) rows.add(e.getAsJsonObject());
            rows.sort((a, b) -> "hot".equals(c.str("sort")) ? b.getAsJsonArray("likes").size() - a.getAsJsonArray("likes").size() : b.get("id").getAsInt() - a.get("id").getAsInt());
            JsonArray page = new JsonArray();
            int from = (Math.max(c.num("page"), 1) - 1) * 20;
            for (int i = from; i < rows.size() && i < from + 20; i++) page.add(shown(c, rows.get(i), uid));
            JsonObject out = new JsonObject();
            out.add("school_info", info);
            out.add("data", page);
            return out;
        });
        // Comments of a post (parent 0), oldest first, 20 a page, each with its replies beneath.
        server.route("getCommentList", c -> {
            String uid = viewer(c);
            JsonArray page = new JsonArray();
            java.util.List<JsonObject> top = new java.util.ArrayList<>();
            for (JsonElement e : c.store.table("comments")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("topic_id").getAsString().equals(c.str("topicId")) && r.get("parent_id").getAsInt() == 0) top.add(r);
            }
            int from = (Math.max(c.num("page"), 1) - 1) * 20;
            for (int i = from; i < top.size() && i < from + 20; i++) {
                JsonObject r = top.get(i), out = r.deepCopy();
                JsonArray likes = r.getAsJsonArray("likes");
                out.addProperty("praises", likes.size());
                out.addProperty("praises_status", likes.contains(new com.google.gson.JsonPrimitive(uid)) ? 1 : 0);
                out.addProperty("nice_name", info(c, r.get("user_id").getAsString()).get("nick_name").getAsString());
                out.addProperty("head_pic", info(c, r.get("user_id").getAsString()).get("head_pic").getAsString());
                JsonArray replies = new JsonArray();
                for (JsonElement e : c.store.table("comments")) {
                    JsonObject s = e.getAsJsonObject();
                    if (s.get("parent_id").getAsInt() != r.get("id").getAsInt()) continue;
                    JsonObject rep = new JsonObject();
                    rep.addProperty("id", s.get("id").getAsString());
                    rep.addProperty("reviewer_id", s.get("user_id").getAsString());
                    rep.addProperty("reviewer_name", info(c, s.get("user_id").getAsString()).get("nick_name").getAsString());
                    if (s.get("target_id").getAsInt() != 0) {
                        rep.addProperty("recipient_id", s.get("reply_user_id").getAsString());
                        rep.addProperty("recipient_name", info(c, s.get("reply_user_id").getAsString()).get("nick_name").getAsString());
                    }
                    rep.addProperty("content", s.get("content").getAsString());
                    replies.add(rep);
                }
                out.add("replies", replies);
                out.remove("likes");
                page.add(out);
            }
            JsonObject out = new JsonObject();
            out.add("data", page);
            return out;
        });
        // A comment on a post (parent 0) or a reply under a comment (parentId; targetId the reply answered).
        server.route("sendComment", c -> {
            String uid = c.user().get("user_id").getAsString();
            if (c.str("comment").trim().isEmpty()) throw new MallServer.Fail(400, "请输入评论内容");
            post(c, c.str("topicId"));
            JsonObject row = new JsonObject();
            row.addProperty("id", c.store.newId());
            row.addProperty("topic_id", c.str("topicId"));
            row.addProperty("parent_id", c.num("parentId"));
            row.addProperty("target_id", c.num("targetId"));
            row.addProperty("reply_user_id", c.num("replyUserId"));
            row.addProperty("user_id", uid);
            row.addProperty("content", c.str("comment"));
            row.addProperty("created_at", "刚刚");
            row.add("likes", new JsonArray());
            c.store.table("comments").add(row);
            notice(c, post(c, c.str("topicId")), c.str("comment"));
            return row.get("id");
        });
        server.route("editCommentLike", c -> {
            String uid = c.user().get("user_id").getAsString();
            JsonObject row = c.store.find("comments", "id", c.str("commentId"));
            if (row == null) throw new MallServer.Fail(400, "评论不存在");
            JsonArray likes = row.getAsJsonArray("likes");
            likes.remove(new com.google.gson.JsonPrimitive(uid));
            if (c.num("status") == 1) likes.add(uid);
            return null;
        });
    }

    /** A profile as the viewer sees it: friend_status 2 friends, 3 they asked me, 0 I asked them, 1 neither; my remark for them. */
    static void registerFriends(MallServer server) {
        MallServer.Handler profile = server.handler("getUserInfo");
        server.route("getUserInfo", c -> {
            JsonObject u = (JsonObject) profile.handle(c), rel = relation(c, c.str("userId"));
            u.addProperty("friend_status", friendStatus(c, c.str("userId")));
            if (rel != null && rel.has("remark")) u.addProperty("remark_name", rel.get("remark").getAsString());
            return u;
        });
        server.route("setFriendRemark", c -> {
            JsonObject rel = relation(c, c.str("imUserId"));
            if (rel == null || rel.get("status").getAsInt() != 2) throw new MallServer.Fail(400, "对方不是你的好友");
            rel.addProperty("remark", c.str("remark"));
            return c.str("remark");
        });
        // Both sides stop being friends.
        // My phone book's numbers that belong to users, as the people lists show them.
        server.route("findPhoneContacts", c -> {
            String me = c.user().get("user_id").getAsString();
            JsonArray phones = com.google.gson.JsonParser.parseString(c.str("body")).getAsJsonObject().getAsJsonArray("phones"), out = new JsonArray();
            for (JsonElement e : c.store.table("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("user_id").getAsString().equals(me) || !phones.contains(u.get("mobile"))) continue;
                out.add(person(c, u));
            }
            JsonObject r = page(out);
            r.addProperty("total", out.size());
            return r;
        });
        server.route("deleteFriend", c -> {
            String me = c.user().get("user_id").getAsString();
            if (relation(c, c.str("imId")) == null) throw new MallServer.Fail(400, "对方不是你的好友");
            JsonArray t = c.store.table("chat_relations");
            for (int i = t.size() - 1; i >= 0; i--) {
                JsonObject r = t.get(i).getAsJsonObject();
                if (r.get("owner").getAsString().equals(me) && r.get("im_id").getAsString().equals(c.str("imId"))
                        || r.get("owner").getAsString().equals(c.str("imId")) && r.get("im_id").getAsString().equals(me)) t.remove(i);
            }
            com.tencent.imsdk.v2.V2TIMFriendshipManager.deleteBoth(me, c.str("imId"));
            return 1;
        });
        // The IM's callbacks of friendship changes made there: a request waits (Sns.CallbackPrevFriendAdd), is
        // refused (Sns.CallbackPrevFriendResponse, Response_Action_Reject: -2), or two become friends
        // (Sns.CallbackFriendAdd): each holds the other and a request waiting between them is agreed (2).
        server.route("im/callback", c -> {
            String command = c.str("CallbackCommand"), from = c.str("From_Account"), to = c.str("To_Account");
            boolean refused = command.equals("Sns.CallbackPrevFriendResponse") && c.str("ResponseAction").equals("Response_Action_Reject");
            boolean friends = command.equals("Sns.CallbackFriendAdd");
            JsonArray requests = c.store.table("friend_requests");
            if (command.equals("Sns.CallbackPrevFriendAdd")) {
                for (int i = requests.size() - 1; i >= 0; i--) {
                    JsonObject r = requests.get(i).getAsJsonObject();
                    if (r.get("user_id").getAsString().equals(from) && r.get("to").getAsString().equals(to)) requests.remove(i);
                }
                JsonObject u = info(c, from), r = new JsonObject();
                r.addProperty("to", to);
                r.addProperty("user_id", from);
                r.add("tag_Profile_IM_Nick", u.get("nick_name"));
                r.add("tag_Profile_IM_Image", u.get("head_pic"));
                r.addProperty("status", 0);
                requests.add(r);
            }
            for (JsonObject r : c.store.rows("friend_requests")) {
                String by = r.get("user_id").getAsString(), of = r.get("to").getAsString();
                if (r.get("status").getAsInt() != 0) continue;
                if (refused && by.equals(to) && of.equals(from)) r.addProperty("status", -2);
                if (friends && (by.equals(to) && of.equals(from) || by.equals(from) && of.equals(to))) r.addProperty("status", 2);
            }
            if (friends) for (String[] p : new String[][]{{from, to}, {to, from}}) {
                JsonObject rel = null;
                for (JsonObject f : c.store.rows("chat_relations")) if (f.get("owner").getAsString().equals(p[0]) && f.get("im_id").getAsString().equals(p[1])) rel = f;
                if (rel == null) {
                    rel = new JsonObject();
                    rel.addProperty("owner", p[0]);
                    rel.addProperty("im_id", p[1]);
                    c.store.table("chat_relations").add(rel);
                }
                rel.addProperty("status", 2);
            }
            return null;
        });
    }

    /** How the viewer stands to another user: 2 friends, 3 they asked me, 0 I asked them, 1 neither. */
    static int friendStatus(MallServer.Call c, String other) {
        JsonObject rel = relation(c, other);
        String me = viewer(c);
        int status = 1;
        for (JsonElement e : c.store.table("friend_requests")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("status").getAsInt() != 0) continue;
            if (r.get("to").getAsString().equals(me) && r.get("user_id").getAsString().equals(other)) status = 3;
            if (r.get("to").getAsString().equals(other) && r.get("user_id").getAsString().equals(me)) status = 0;
        }
        return rel != null && rel.get("status").getAsInt() == 2 ? 2 : status;
    }

    /** The viewer's relation row with another user (owner = viewer), or null. */
    private static JsonObject relation(MallServer.Call c, String other) {
        String me = viewer(c);
        for (JsonElement e : c.store.table("chat_relations")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("owner").getAsString().equals(me) && r.get("im_id").getAsString().equals(other)) return r;
        }
        return null;
    }

    /** A like or comment on someone's post is a notice to its author (never to oneself), unread until the list is opened. */
    private static void notice(MallServer.Call c, JsonObject post, String message) throws MallServer.Fail {
        String uid = c.user().get("user_id").getAsString();
        if (post.get("user_id").getAsString().equals(uid)) return;
        JsonObject n = new JsonObject(), content = new JsonObject(), ext = new JsonObject();
        JsonArray imgs = post.get("dynamic_content").isJsonArray() ? post.getAsJsonArray("dynamic_content") : new JsonArray();
        ext.addProperty("type", imgs.size() > 0 ? "1" : "0");
        ext.addProperty("content", imgs.size() > 0 ? imgs.get(0).getAsString() : post.get("dynamic_text").getAsString());
        content.addProperty("message", message);
        content.add("extension", ext);
        n.addProperty("id", c.store.newId());
        n.addProperty("user_id", post.get("user_id").getAsString());
        n.addProperty("send_user_id", uid);
        n.addProperty("dynamic_id", post.get("id").getAsInt());
        n.addProperty("created_at", "刚刚");
        n.add("content", content);
        n.addProperty("read", 0);
        c.store.table("notices").add(n);
    }

    /** My like and comment notices, newest first, a page of them; marking them read; clearing them. */
    static void registerNotices(MallServer server) {
        server.route("getLikeCommentList", c -> {
            JsonArray all = mine(c, "notices"), out = new JsonArray();
            int size = c.num("pageSize") > 0 ? c.num("pageSize") : 20, from = (Math.max(c.num("page"), 1) - 1) * size;
            for (int i = all.size() - 1 - from; i >= 0 && out.size() < size; i--) {
                JsonObject n = all.get(i).getAsJsonObject().deepCopy();
                n.add("send_user_info", info(c, n.get("send_user_id").getAsString()));
                out.add(n);
            }
            return page(out);
        });
        server.route("markMessageRead", c -> {
            for (JsonElement e : mine(c, "notices")) e.getAsJsonObject().addProperty("read", 1);
            return null;
        });
        // Answers how many were cleared (the app's clear result is never null).
        server.route("clearMessages", c -> {
            JsonArray t = c.store.table("notices"), gone = mine(c, "notices");
            for (JsonElement e : gone) t.remove(e);
            return gone.size();
        });
    }

    /** What a post links to, as the feed reads it: a store (type 2), goods (3) or a forwarded post (21-23). */
    private static JsonObject linked(MallServer.Call c, int type, String id) throws MallServer.Fail {
        JsonObject out = new JsonObject();
        if (type == 2 || type == 3) {
            JsonObject r = c.store.find(type == 2 ? "stores" : "goods", type == 2 ? "store_id" : "goods_id", id);
            if (r == null) throw new MallServer.Fail(400, type == 2 ? "店铺不存在" : "商品不存在");
            out.addProperty("id", id);
            for (String f : type == 2 ? new String[]{"store_name", "store_logo"} : new String[]{"goods_name", "original_img"}) out.add(f, r.get(f));
            return out;
        }
        JsonObject p = post(c, id);
        out.add("user_info", info(c, p.get("user_id").getAsString()));
        out.addProperty("dynamic_text", p.get("dynamic_text").getAsString());
        out.addProperty("dynamic_id", p.get("id").getAsInt());
        if (p.get("dynamic_content").isJsonArray()) out.add("dynamic_content", p.get("dynamic_content"));
        else for (java.util.Map.Entry<String, JsonElement> e : p.getAsJsonObject("dynamic_content").entrySet()) out.add(e.getKey(), e.getValue());
        return out;
    }

    private static Object hide(MallServer.Call c, String what) throws MallServer.Fail {
        JsonObject f = new JsonObject();
        f.addProperty("user_id", c.user().get("user_id").getAsString());
        f.addProperty("hide", what);
        c.store.table("feed_filters").add(f);
        return 1;
    }

    /** Topics: a list (by name), the followed ones, the ones of the viewer's schools, one with its posts; make one; follow. */
    static void registerTopics(MallServer server) {
        server.route("getTopicList", c -> page(topics(c, t -> t.get("theme").getAsString().contains(c.str("theme_name")), c.num("page"), c.num("per_page"))));
        server.route("getFollowList", c -> {
            c.user();
            return page(topics(c, t -> follows(c, t), c.num("page"), c.num("pageSize")));
        });
        server.route("getSchoolTopics", c -> {
            JsonArray circles = mine(c, "circles");
            return page(topics(c, t -> {
                for (JsonElement e : circles) if (e.getAsJsonObject().get("id").getAsString().equals(t.get("school_id").getAsString())) return true;
                return false;
            }, c.num("page"), c.num("pageSize")));
        });
        // A topic of that name if there is one (is_new_created 0), else a new one (1).
        server.route("createTheme", c -> {
            c.user();
            String name = c.str("theme").trim();
            if (name.isEmpty()) throw new MallServer.Fail(400, "请输入话题名称");
            JsonObject t = c.store.find("topics", "theme", name);
            boolean made = t == null;
            if (made) {
                t = new JsonObject();
                t.addProperty("id", "t" + c.store.newId());
                t.addProperty("theme", name);
                t.addProperty("school_id", "");
                t.addProperty("views", 0);
                t.addProperty("is_hot", 0);
                t.addProperty("is_top", 0);
                c.store.table("topics").add(t);
            }
            JsonObject out = topic(c, t);
            out.addProperty("is_new_created", made ? 1 : 0);
            return out;
        });
        // One topic (read once more) and its posts, newest first.
        server.route("getTopicDetails", c -> {
            JsonObject t = c.store.find("topics", "id", c.str("themeId"));
            if (t == null) throw new MallServer.Fail(400, "话题不存在");
            t.addProperty("views", t.get("views").getAsInt() + 1);
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonElement e : c.store.table("dynamics")) if (e.getAsJsonObject().get("theme_id").getAsString().equals(t.get("id").getAsString())) rows.add(e.getAsJsonObject());
            rows.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
            int size = c.num("pageSize") > 0 ? c.num("pageSize") : 20, from = (Math.max(c.num("page"), 1) - 1) * size;
            JsonArray posts = new JsonArray();
            for (int i = from; i < rows.size() && i < from + size; i++) posts.add(shown(c, rows.get(i), viewer(c)));
            JsonObject list = new JsonObject();
            list.addProperty("total", rows.size());
            list.add("data", posts);
            JsonObject out = new JsonObject();
            out.add("theme_info", topic(c, t));
            out.add("dynamic_list", list);
            return out;
        });
        // Follow (1) or unfollow (0) a topic: the same follow rows as the "follow" call writes.
        MallServer.Handler follow = c -> {
            String uid = c.user().get("user_id").getAsString();
            if (c.store.find("topics", "id", c.str("themeId")) == null) throw new MallServer.Fail(400, "话题不存在");
            JsonArray t = c.store.table("follows");
            for (int i = 0; i < t.size(); i++) {
                JsonObject f = t.get(i).getAsJsonObject();
                if (f.get("user_id").getAsString().equals(uid) && f.get("id").getAsString().equals(c.str("themeId"))) t.remove(i--);
            }
            if (c.num("status") == 1) {
                JsonObject f = new JsonObject();
                f.addProperty("user_id", uid);
                f.addProperty("id", c.str("themeId"));
                t.add(f);
            }
            return c.num("status");
        };
        server.route("followTopic", follow);
        server.route("followTheme", follow);
    }

    /** Finding people: by phone number, and in a school's address book (all members, or by name / phone). */
    static void registerPeople(MallServer server) {
        server.route("searchUser", c -> {
            String uid = c.user().get("user_id").getAsString();
            JsonArray out = new JsonArray();
            for (JsonElement e : c.store.table("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("mobile").getAsString().equals(c.str("mobile").trim()) && !u.get("user_id").getAsString().equals(uid)) out.add(person(c, u));
            }
            return page(out);
        });
        MallServer.Handler book = c -> {
            c.user();
            JsonObject school = c.store.find("circles", "id", c.str("schoolId"));
            if (school == null) throw new MallServer.Fail(400, "学校不存在");
            JsonArray out = new JsonArray();
            for (JsonElement e : c.store.table("circles")) {
                if (!e.getAsJsonObject().get("id").getAsString().equals(c.str("schoolId"))) continue;
                JsonObject u = c.store.find("users", "user_id", e.getAsJsonObject().get("user_id").getAsString());
                String key = c.str("keyword");
                if (u != null && (u.get("nick_name").getAsString().contains(key) || u.get("mobile").getAsString().contains(key))) out.add(person(c, u));
            }
            JsonObject r = new JsonObject();
            r.addProperty("school_id", school.get("id").getAsString());
            r.addProperty("school_name", school.get("name").getAsString());
            r.addProperty("certify", school.get("certify").getAsInt());
            r.addProperty("total", out.size());
            // One page of the members; the total counts them all.
            JsonArray rows = new JsonArray();
            int from = (Math.max(c.num("page"), 1) - 1) * c.num("pageSize");
            for (int i = from; i < out.size() && i < from + c.num("pageSize"); i++) rows.add(out.get(i));
            r.add("data", rows);
            return r;
        };
        server.route("getSchoolFriends", book);
        server.route("searchSchoolFriends", book);
    }

    /** A user as the people lists read one (IM account = user id), with how the viewer stands to them: 2 friends, 0 asked, 1 can be asked (also when they asked me). */
    private static JsonObject person(MallServer.Call c, JsonObject u) {
        JsonObject p = new JsonObject();
        p.addProperty("user_id", u.get("user_id").getAsString());
        p.addProperty("to_Account", u.get("user_id").getAsString());
        p.addProperty("tag_Profile_IM_Nick", u.get("nick_name").getAsString());
        p.addProperty("tag_Profile_IM_Image", u.get("head_pic").getAsString());
        p.addProperty("mobile", u.get("mobile").getAsString());
        int status = friendStatus(c, u.get("user_id").getAsString());
        p.addProperty("friend_status", status == 3 ? 1 : status);
        return p;
    }

    private static JsonObject page(JsonArray rows) {
        JsonObject out = new JsonObject();
        out.add("data", rows);
        return out;
    }

    /** The topics that pass, top ones first, then hot ones, a page of them. */
    private static JsonArray topics(MallServer.Call c, java.util.function.Predicate<JsonObject> keep, int page, int size) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : c.store.table("topics")) if (keep.test(e.getAsJsonObject())) rows.add(e.getAsJsonObject());
        rows.sort((a, b) -> b.get("is_top").getAsInt() * 2 + b.get("is_hot").getAsInt() - a.get("is_top").getAsInt() * 2 - a.get("is_hot").getAsInt());
        if (size <= 0) size = 20;
        JsonArray out = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * size; i < rows.size() && out.size() < size; i++) out.add(topic(c, rows.get(i)));
        return out;
    }

    /** A topic as the app reads it: its posts counted and whether the viewer follows it. */
    private static JsonObject topic(MallServer.Call c, JsonObject t) {
        JsonObject out = t.deepCopy();
        int n = 0;
        for (JsonElement e : c.store.table("dynamics")) if (e.getAsJsonObject().get("theme_id").getAsString().equals(t.get("id").getAsString())) n++;
        out.addProperty("discusses", n);
        out.addProperty("is_follow", follows(c, t) ? 1 : 0);
        return out;
    }

    private static boolean follows(MallServer.Call c, JsonObject t) {
        String uid = viewer(c);
        for (JsonElement e : c.store.table("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("user_id").getAsString().equals(uid) && f.get("id").getAsString().equals(t.get("id").getAsString())) return true;
        }
        return false;
    }

    private static JsonObject interacted(MallServer.Call c, String uid, java.util.function.Predicate<JsonObject> keep) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : c.store.table("dynamics")) if (keep.test(e.getAsJsonObject())) rows.add(e.getAsJsonObject());
        rows.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        int size = c.num("pageSize") > 0 ? c.num("pageSize") : 20;
        JsonArray page = new JsonArray();
        for (int i = (Math.max(c.num("page"), 1) - 1) * size; i < rows.size() && page.size() < size; i++) page.add(shown(c, rows.get(i), uid));
        JsonObject out = new JsonObject();
        out.add("data", page);
        return out;
    }

    private static String viewer(MallServer.Call c) {
        JsonObject u = c.store.userByToken(c.token);
        return u == null ? "" : u.get("user_id").getAsString();
    }

    private static JsonObject post(MallServer.Call c, String id) throws MallServer.Fail {
        JsonObject row = c.store.find("dynamics", "id", id);
        if (row == null) throw new MallServer.Fail(400, "动态不存在");
        return row;
    }

    /** A post as the app reads it: author card, like count, whether the viewer liked it and its likers (with how the viewer stands to each). */
    private static JsonObject shown(MallServer.Call c, JsonObject row, String uid) {
        JsonObject out = row.deepCopy();
        JsonArray likes = row.getAsJsonArray("likes");
        out.addProperty("praises", likes.size());
        out.addProperty("praises_status", likes.contains(new com.google.gson.JsonPrimitive(uid)) ? 1 : 0);
        JsonArray names = new JsonArray();
        for (JsonElement l : likes) {
            JsonObject liker = info(c, l.getAsString());
            liker.addProperty("friend_status", friendStatus(c, l.getAsString()));
            names.add(liker);
        }
        JsonObject list = new JsonObject();
        list.addProperty("total", likes.size());
        list.add("data", names);
        out.add("praises_list", list);
        out.add("user_info", info(c, row.get("user_id").getAsString()));
        int comments = 0;
        for (JsonElement e : c.store.table("comments")) if (e.getAsJsonObject().get("topic_id").getAsString().equals(row.get("id").getAsString())) comments++;
        out.addProperty("comments", comments);
        out.remove("likes");
        return out;
    }

    /** A user's newest post as the viewer sees it (a profile's dynamic card), or null. */
    static JsonObject newest(MallServer.Call c, String uid) {
        JsonObject last = null;
        for (JsonElement e : c.store.table("dynamics")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("user_id").getAsString().equals(uid) && (last == null || r.get("id").getAsInt() > last.get("id").getAsInt())) last = r;
        }
        return last == null ? null : shown(c, last, viewer(c));
    }

    private static JsonObject info(MallServer.Call c, String uid) {
        JsonObject u = c.store.find("users", "user_id", uid);
        JsonObject i = new JsonObject();
        i.addProperty("user_id", uid);
        i.addProperty("nick_name", u == null ? "" : u.get("nick_name").getAsString());
        i.addProperty("head_pic", u == null ? "" : u.get("head_pic").getAsString());
        return i;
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

    /** Education and work records of a profile, the lists their pickers offer, birthday and hometown, the edit page's data. */
    static void registerProfile(MallServer server) {
        server.route("getContactKindList", c -> {
            JsonArray all = kindContacts(c, (int) c.num("type")), out = new JsonArray();
            int size = (int) c.num("pageSize"), from = ((int) c.num("page") - 1) * size;
            for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) out.add(all.get(i));
            return out;
        });
        // People to add: everyone else (kind 1, recommended) or those sharing a company, school, hometown or occupation (2-5).
        server.route("getFriendList", c -> {
            JsonArray all = new JsonArray(), out = new JsonArray();
            if (c.num("friendType") == 1) {
                for (JsonElement e : c.store.table("users")) if (!e.getAsJsonObject().get("user_id").getAsString().equals(c.user().get("user_id").getAsString())) all.add(person(c, e.getAsJsonObject()));
            } else all = kindContacts(c, c.num("friendType"));
            int size = c.num("pageSize") > 0 ? c.num("pageSize") : 20, from = (Math.max(c.num("page"), 1) - 1) * size;
            for (int i = from; i < Math.min(from + size, all.size()); i++) out.add(all.get(i));
            return page(out);
        });
        server.route("getContactNum", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("companyTotal", kindContacts(c, 2).size());
            r.addProperty("schoolTotal", kindContacts(c, 3).size());
            r.addProperty("hometownTotal", kindContacts(c, 4).size());
            r.addProperty("occupationTotal", kindContacts(c, 5).size());
            return r;
        });
        server.route("getEducationList", c -> records(c, "educations"));
        server.route("getWorkList", c -> records(c, "works"));
        server.route("getEducation", c -> c.store.table("education_levels"));
        server.route("getAllSchoolList", c -> picks(c, "schools"));
        server.route("getAllMajorList", c -> picks(c, "majors"));
        server.route("saveSchool", c -> pick(c, "schools").get("id"));
        server.route("saveMajor", c -> pick(c, "majors"));
        MallServer.Handler education = c -> {
            if (c.str("schoolName").isEmpty() || c.str("educationName").isEmpty() || c.str("startTime").isEmpty()) throw new MallServer.Fail(400, "资料不完整");
            JsonObject r = record(c, "educations");
            r.addProperty("school_id", c.str("schoolId"));
            r.addProperty("school_name", c.str("schoolName"));
            r.addProperty("education_id", c.str("educationId"));
            r.addProperty("education_name", c.str("educationName"));
            r.addProperty("major_id", c.str("majorId"));
            r.addProperty("major_name", c.str("majorName"));
            r.addProperty("start_time", c.str("startTime"));
            r.addProperty("end_time", c.str("endTime"));
            return r;
        };
        server.route("addEducation", education);
        server.route("editEducation", education);
        server.route("deleteEducation", c -> c.store.table("educations").remove(own(c, "educations")));
        MallServer.Handler work = c -> {
            if (c.str("company").isEmpty() || c.str("occupation").isEmpty() || c.str("startTime").isEmpty()) throw new MallServer.Fail(400, "资料不完整");
            JsonObject r = record(c, "works");
            r.addProperty("company", c.str("company"));
            r.addProperty("occupation", c.str("occupation"));
            r.addProperty("start_time", c.str("startTime"));
            r.addProperty("end_time", c.str("endTime"));
            return r;
        };
        server.route("addWork", work);
        server.route("editWork", work);
        server.route("getWorkDetail", c -> own(c, "works"));
        server.route("deleteWork", c -> c.store.table("works").remove(own(c, "works")));
        server.route("editOtherData", c -> {
            JsonObject u = c.user();
            if (!c.str("birthday").isEmpty()) u.addProperty("birthday", c.str("birthday"));
            if (!c.str("hometown").isEmpty()) u.addProperty("hometown", c.str("hometown"));
            return AccountRoutes.answer(c, u);
        });
        // The edit page's 完成: nick name (not empty), gender, e-mail, birthday and hometown.
        server.route("editUserInfo", c -> {
            JsonObject u = c.user();
            if (c.str("nick_name").trim().isEmpty()) throw new MallServer.Fail(400, "请输入昵称");
            u.addProperty("nick_name", c.str("nick_name").trim());
            u.addProperty("sex", c.num("sex"));
            for (String f : new String[]{"email", "birthday", "hometown"}) u.addProperty(f, c.str(f));
            return AccountRoutes.answer(c, u);
        });
    }

    /** A user's records (userId, else the logged-in user's). */
    private static JsonArray records(MallServer.Call c, String table) throws MallServer.Fail {
        String uid = c.str("userId").isEmpty() ? c.user().get("user_id").getAsString() : c.str("userId");
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.table(table)) if (e.getAsJsonObject().get("user_id").getAsString().equals(uid)) out.add(e);
        return out;
    }

    /** Other users sharing a company (kind 2), school (3), hometown (4) or occupation (5) with the logged-in user. */
    private static JsonArray kindContacts(MallServer.Call c, int kind) throws MallServer.Fail {
        String uid = c.user().get("user_id").getAsString();
        String table = kind == 3 ? "educations" : kind == 4 ? "users" : "works";
        String field = kind == 2 ? "company" : kind == 3 ? "school_id" : kind == 4 ? "hometown" : "occupation";
        java.util.Set<String> mine = new java.util.HashSet<>(), seen = new java.util.HashSet<>();
        for (JsonElement e : c.store.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsString().equals(uid) && o.has(field)) mine.add(o.get(field).getAsString());
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.table(table)) {
            JsonObject o = e.getAsJsonObject();
            String other = o.get("user_id").getAsString();
            if (other.equals(uid) || !o.has(field) || !mine.contains(o.get(field).getAsString()) || !seen.add(other)) continue;
            JsonObject p = person(c, c.store.find("users", "user_id", other));
            p.addProperty(kind == 3 ? "school_name" : kind == 4 ? "hometown" : kind == 5 ? "occupation" : "source_name",
                    o.get(kind == 3 ? "school_name" : field).getAsString());
            out.add(p);
        }
        return out;
    }

    /** The logged-in user's record "id" of a table. */
    private static JsonObject own(MallServer.Call c, String table) throws MallServer.Fail {
        JsonObject r = c.store.find(table, "id", c.str("id"));
        if (r == null || !r.get("user_id").getAsString().equals(c.user().get("user_id").getAsString())) throw new MallServer.Fail(400, "记录不存在");
        return r;
    }

    /** A new record (no id given) or the own one to edit; one under review or certified (rel 1, 2) stays. */
    private static JsonObject record(MallServer.Call c, String table) throws MallServer.Fail {
        if (c.str("id").isEmpty()) {
            JsonObject r = new JsonObject();
            r.addProperty("id", String.valueOf(c.store.newId()));
            r.addProperty("user_id", c.user().get("user_id").getAsString());
            r.addProperty("is_show_card", 0);
            r.addProperty("rel", 0);
            c.store.table(table).add(r);
            return r;
        }
        JsonObject r = own(c, table);
        if (r.get("rel").getAsInt() == 1 || r.get("rel").getAsInt() == 2) throw new MallServer.Fail(400, "当前状态不能进行编辑～");
        return r;
    }

    private static JsonObject picks(MallServer.Call c, String table) {
        JsonObject out = new JsonObject();
        out.add("result", c.store.table(table));
        return out;
    }

    /** A school or major the user typed that was not listed: it is listed from now on. */
    private static JsonObject pick(MallServer.Call c, String table) throws MallServer.Fail {
        c.user();
        if (c.str("name").trim().isEmpty()) throw new MallServer.Fail(400, "请输入名称");
        JsonObject r = new JsonObject();
        r.addProperty("id", c.store.newId());
        r.addProperty("name", c.str("name").trim());
        r.addProperty("english_name", "");
        r.addProperty("english_abbreviation", "");
        c.store.table(table).add(r);
        return r;
    }
}
