// Part of the stand-in mall server (see MallServer): the calls of the app's course area.
// Courses are goods with chapters and sections; a user who bought a course (course_buy) sees all
// of it, others only its free sections (is_free 1) as a trial, limited in time for live rooms.
package com.draviza.mall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

final class CourseRoutes {
    private CourseRoutes() {
    }

    static void register(MallServer server) {
        server.route("findClass", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject o : c.store.rows("course_classes")) if (o.get("parent_id").getAsInt() == c.num("parentId")) list.add(o);
            JsonObject r = new JsonObject();
            r.add("category", list);
            return r;
        });
        server.route("getUserCourse", c -> {
            JsonObject u = c.user();
            if (c.params.containsKey("date")) {
                // One day of the timetable: the live and face-to-face classes the user may attend.
                JsonArray day = new JsonArray();
                for (JsonObject s : timetable(c, u)) {
                    if (!c.str("date").equals(str(s, "date"))) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("goods_id", str(s, "course_id"));
                    o.addProperty("section_id", str(s, "id"));
                    o.addProperty("title", str(s, "title"));
                    o.addProperty("start_time", str(s, "start_time"));
                    o.addProperty("end_time", str(s, "end_time"));
                    o.addProperty("is_audition", booked(c, u, str(s, "course_id"), str(s, "id")) ? 1 : 0);
                    o.addProperty("is_learn", learned(c, u, str(s, "id")) ? 1 : 0);
                    day.add(o);
                }
                return day;
            }
            return myCourses(c, u);
        });
        server.route("getMyCourses", c -> myCourses(c, c.user()));
        server.route("getScheduleList", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject s : timetable(c, c.user())) {
                JsonObject o = new JsonObject();
                o.addProperty("start_time", str(s, "date"));
                o.addProperty("end_time", str(s, "date"));
                list.add(o);
            }
            return list;
        });
        server.route("getNearCourse", c -> {
            String today = LocalDate.now().toString();
            JsonObject near = null;
            for (JsonObject s : timetable(c, c.user())) {
                if (str(s, "date").compareTo(today) >= 0 && (near == null || str(s, "start_time").compareTo(str(near, "start_time")) < 0)) near = s;
            }
            JsonObject o = new JsonObject();
            o.addProperty("content", near == null ? "" : "近期课程：" + str(near, "title") + " " + str(near, "start_time"));
            o.addProperty("date", near == null ? "" : str(near, "date"));
            return o;
        });
        server.route("appointmentCourse", c -> {
            JsonObject u = c.user();
            JsonObject s = liveSection(c, u, c.str("courseId"), c.str("sectionId"));
            if (booked(c, u, c.str("courseId"), c.str("sectionId"))) throw new MallServer.Fail(400, "已预约该课程");
            JsonObject a = new JsonObject();
            a.addProperty("user_id", str(u, "user_id"));
            a.addProperty("course_id", str(s, "course_id"));
            a.addProperty("section_id", str(s, "id"));
            c.store.table("course_appointments").add(a);
            return 1;
        });
        server.route("cancelAppointment", c -> {
            JsonObject u = c.user();
            JsonArray t = c.store.table("course_appointments");
            for (int i = 0; i < t.size(); i++) {
                JsonObject a = t.get(i).getAsJsonObject();
                boolean same = c.params.containsKey("roomId")
                        ? c.str("roomId").equals(str(a, "room_id"))
                        : c.str("courseId").equals(str(a, "course_id")) && c.str("sectionId").equals(str(a, "section_id"));
                if (same && str(a, "user_id").equals(str(u, "user_id"))) {
                    t.remove(i);
                    return 1;
                }
            }
            throw new MallServer.Fail(400, "未预约该课程");
        });
        server.route("appointment", c -> {
            JsonObject u = c.user();
            JsonObject room = c.store.find("live_rooms", "room_id", c.str("roomId"));
            if (room == null) throw new MallServer.Fail(404, "直播间不存在");
            JsonObject s = c.store.find("course_sections", "id", str(room, "section_id"));
            return bookRoom(c, u, s);
        });
        MallServer.Handler learnRecord = c -> {
            JsonObject u = c.user();
            if (!c.params.containsKey("sectionId")) return lastRecord(c, u);
            // A course opened before any of its sections is learned: nothing to record.
            if (c.str("sectionId").isEmpty()) return 0;
            JsonObject s = section(c, c.str("goodsId"), c.str("sectionId"));
            if (!bought(c, u, str(s, "course_id")) && num(s, "is_free") != 1) throw new MallServer.Fail(400, "请购买后学习");
            JsonObject r = new JsonObject();
            r.addProperty("user_id", str(u, "user_id"));
            r.addProperty("goods_id", str(s, "course_id"));
            r.addProperty("section_id", str(s, "id"));
            c.store.table("course_learn").add(r);
            return 1;
        };
        server.route("learnRecord", learnRecord);
        server.route("getCourseCatalogue", c -> {
            JsonObject u = c.user();
            JsonObject course = c.store.find("courses", "goods_id", c.str("goodsId"));
            if (course == null) throw new MallServer.Fail(404, "课程不存在");
            boolean bought = bought(c, u, c.str("goodsId"));
            JsonObject r = new JsonObject();
            JsonObject title = new JsonObject();
            title.addProperty("course_name", str(course, "goods_name"));
            r.add("title", title);
            JsonObject guide = new JsonObject();
            guide.addProperty("content", str(course, "guide"));
            guide.addProperty("h5url", str(course, "h5url"));
            r.add("guide_new", guide);
            JsonObject store = new JsonObject();
            store.addProperty("store_id", str(course, "store_id"));
            store.addProperty("store_name", str(course, "store_name"));
            r.add("store_info", store);
            // The store's customer service: its IM accounts.
            JsonArray service = new JsonArray();
            for (JsonObject s : c.store.rows("storeIms")) if (str(s, "store_id").equals(str(course, "store_id"))) service.add(s);
            r.add("customer_service", service);
            JsonArray chapters = new JsonArray();
            for (JsonElement e : course.getAsJsonArray("chapters")) {
                JsonObject ch = e.getAsJsonObject().deepCopy();
                ch.addProperty("course_id", str(course, "goods_id"));
                ch.addProperty("is_buy", bought ? 1 : 2);
                JsonArray sections = new JsonArray();
                for (JsonObject s : c.store.rows("course_sections")) {
                    if (!str(s, "chapter_id").equals(str(ch, "id"))) continue;
                    JsonObject o = s.deepCopy();
                    o.addProperty("is_buy", bought ? 1 : 2);
                    o.addProperty("is_audition", booked(c, u, str(s, "course_id"), str(s, "id")) ? 1 : 0);
                    // The video of a not-bought section that is no trial is not handed out.
                    if (!bought && num(s, "is_free") != 1) o.remove("resources_url");
                    sections.add(o);
                }
                ch.addProperty("section_num", sections.size());
                ch.add("section", sections);
                chapters.add(ch);
            }
            r.add("catalogue", chapters);
            return r;
        });
        server.route("getMaterials", c -> {
            JsonObject u = c.user();
            if (!bought(c, u, c.str("goodsId"))) throw new MallServer.Fail(400, "请购买后查看资料");
            JsonObject course = c.store.find("courses", "goods_id", c.str("goodsId"));
            JsonArray tree = new JsonArray();
            for (JsonElement e : course.getAsJsonArray("chapters")) {
                JsonObject ch = e.getAsJsonObject().deepCopy();
                JsonArray items = new JsonArray();
                for (JsonObject m : c.store.rows("materials")) if (str(m, "chapter_id").equals(str(ch, "id"))) items.add(m);
                if (items.size() == 0) continue;
                ch.add("section", items);
                tree.add(ch);
            }
            JsonObject r = new JsonObject();
            r.addProperty("calalogue_type", 1);
            r.add("material", tree);
            return r;
        });
        server.route("getMaterialDetails", c -> {
            JsonObject u = c.user();
            JsonObject m = c.store.find("materials", "id", c.str("id"));
            if (m == null) throw new MallServer.Fail(404, "资料不存在");
            if (!bought(c, u, str(m, "course_id"))) throw new MallServer.Fail(400, "请购买后查看资料");
            JsonArray files = new JsonArray();
            for (JsonObject f : c.store.rows("material_files")) {
                if (!str(f, "material_id").equals(str(m, "id"))) continue;
                // The file is served by this server, as an upload is: the answer names it by its full address.
                server.putFile("/" + str(f, "resources_url"), content(str(f, "resources_url")));
                JsonObject o = f.deepCopy();
                o.addProperty("resources_url", server.baseUrl() + str(f, "resources_url"));
                files.add(o);
            }
            return files;
        });
        server.route("follow", c -> {
            JsonObject u = c.user();
            JsonArray t = c.store.table("follows");
            for (int i = 0; i < t.size(); i++) {
                JsonObject f = t.get(i).getAsJsonObject();
                if (str(f, "user_id").equals(str(u, "user_id")) && str(f, "id").equals(c.str("id"))) t.remove(i--);
            }
            if (c.num("status") == 1) {
                JsonObject f = new JsonObject();
                f.addProperty("user_id", str(u, "user_id"));
                f.addProperty("id", c.str("id"));
                t.add(f);
            }
            return c.num("status");
        });
        server.route("reportViewDuration", c -> {
            JsonObject u = c.user();
            JsonObject v = viewed(c, u, c.str("sectionId"));
            v.addProperty("view_duration", num(v, "view_duration") + Math.max(0, c.num("viewDuration")));
            return num(v, "view_duration");
        });
        server.route("requestWatchLive", c -> {
            JsonObject u = c.user();
            JsonObject room = c.store.find("live_rooms", "room_id", c.str("groupId"));
            if (room == null) throw new MallServer.Fail(404, "直播间不存在");
            JsonObject s = c.store.find("course_sections", "id", str(room, "section_id"));
            boolean bought = bought(c, u, str(s, "course_id"));
            if (!bought && num(s, "is_free") != 1) throw new MallServer.Fail(400, "请购买后观看");
            JsonObject r = room.deepCopy();
            r.addProperty("id", num(s, "id"));
            r.addProperty("live_status", num(s, "live_status"));
            r.addProperty("is_audition", !bought);
            r.addProperty("limit_duration", bought ? 0 : num(room, "limit_duration"));
            r.addProperty("view_duration", num(viewed(c, u, str(s, "id")), "view_duration"));
            return r;
        });
        server.route("queryCourseReScreenList", c -> c.store.table("exam_hot"));
        server.route("querySearchList", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject e : c.store.rows("exams")) if (str(e, "name").contains(c.str("key"))) list.add(e);
            return list;
        });
        server.route("queryCourseRiqiDetailList", c -> steps(c, c.str("id"), null));
        server.route("queryCourseXyRiqiList", c -> steps(c, c.str("id"), c.str("date").length() >= 7 ? c.str("date").substring(0, 7) : ""));
    }

    private static Object bookRoom(MallServer.Call c, JsonObject u, JsonObject s) throws MallServer.Fail {
        JsonObject sec = liveSection(c, u, str(s, "course_id"), str(s, "id"));
        if (booked(c, u, str(sec, "course_id"), str(sec, "id"))) throw new MallServer.Fail(400, "已预约该课程");
        JsonObject a = new JsonObject();
        a.addProperty("user_id", str(u, "user_id"));
        a.addProperty("course_id", str(sec, "course_id"));
        a.addProperty("section_id", str(sec, "id"));
        a.addProperty("room_id", c.str("roomId"));
        c.store.table("course_appointments").add(a);
        return 1;
    }

    /** The steps of one exam, by date; only those of one month ("yyyy-MM") when given. */
    private static JsonArray steps(MallServer.Call c, String examId, String month) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : c.store.rows("exam_steps")) {
            if (str(s, "exam_id").equals(examId) && (month == null || str(s, "start_time").startsWith(month))) list.add(s);
        }
        list.sort(Comparator.comparing(s -> str(s, "start_time")));
        JsonArray r = new JsonArray();
        list.forEach(r::add);
        return r;
    }

    /** A live section not yet started that the user may book: bought, or a free trial. */
    private static JsonObject liveSection(MallServer.Call c, JsonObject u, String courseId, String sectionId) throws MallServer.Fail {
        JsonObject s = section(c, courseId, sectionId);
        if (num(s, "section_type") != 1 || num(s, "live_status") != 1) throw new MallServer.Fail(400, "该课程不可预约");
        if (!bought(c, u, courseId) && num(s, "is_free") != 1) throw new MallServer.Fail(400, "请购买后预约");
        return s;
    }

    private static JsonObject section(MallServer.Call c, String courseId, String sectionId) throws MallServer.Fail {
        JsonObject s = c.store.find("course_sections", "id", sectionId);
        if (s == null || !str(s, "course_id").equals(courseId)) throw new MallServer.Fail(404, "课程不存在");
        return s;
    }

    /** The dated classes of the user: all of the bought courses, and the booked trial classes. */
    private static List<JsonObject> timetable(MallServer.Call c, JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : c.store.rows("course_sections")) {
            if (str(s, "date").isEmpty()) continue;
            if (bought(c, u, str(s, "course_id")) || booked(c, u, str(s, "course_id"), str(s, "id"))) list.add(s);
        }
        return list;
    }

    /** My courses (bought), optionally by name, class and kind: page, page_size, goods_name, cat_id, course_type. */
    private static JsonObject myCourses(MallServer.Call c, JsonObject u) {
        JsonArray list = new JsonArray();
        for (JsonObject course : c.store.rows("courses")) {
            if (!bought(c, u, str(course, "goods_id")) || !str(course, "goods_name").contains(c.str("goods_name"))) continue;
            if (c.num("cat_id") > 0 && num(course, "cat_id") != c.num("cat_id")) continue;
            if (c.num("course_type") > 0 && num(course, "course_type") != c.num("course_type")) continue;
            int sections = 0;
            int learned = 0;
            for (JsonObject s : c.store.rows("course_sections")) {
                if (!str(s, "course_id").equals(str(course, "goods_id"))) continue;
                sections++;
                if (learned(c, u, str(s, "id"))) learned++;
            }
            // The section learned last, which opening the course goes on with; none before any is learned.
            String last = "";
            for (JsonObject r : c.store.rows("course_learn")) {
                if (str(r, "user_id").equals(str(u, "user_id")) && str(r, "goods_id").equals(str(course, "goods_id"))) last = str(r, "section_id");
            }
            JsonObject o = new JsonObject();
            o.addProperty("goods_id", str(course, "goods_id"));
            o.addProperty("goods_name", str(course, "goods_name"));
            o.addProperty("section_num", sections);
            o.addProperty("learn_num", learned);
            o.addProperty("section_id", last);
            list.add(o);
        }
        int size = c.num("page_size") > 0 ? c.num("page_size") : 20;
        int from = Math.max(0, c.num("page") - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + size); i++) page.add(list.get(i));
        JsonObject r = new JsonObject();
        r.add("data", page);
        return r;
    }

    private static JsonObject lastRecord(MallServer.Call c, JsonObject u) {
        JsonArray t = c.store.table("course_learn");
        for (int i = t.size() - 1; i >= 0; i--) {
            JsonObject r = t.get(i).getAsJsonObject();
            if (!str(r, "user_id").equals(str(u, "user_id"))) continue;
            if (r.has("no_tip")) return null;
            JsonObject s = c.store.find("course_sections", "id", str(r, "section_id"));
            JsonObject o = new JsonObject();
            o.addProperty("goods_id", str(s, "course_id"));
            o.addProperty("section_name", str(s, "title"));
            o.addProperty("section_type", num(s, "section_type"));
            o.addProperty("resources_url", str(s, "resources_url"));
            o.addProperty("room_id", str(s, "room_id"));
            o.addProperty("live_user_id", str(c.store.find("live_rooms", "room_id", str(s, "room_id")), "live_user_id"));
            o.addProperty("content_info", "上次学到：" + str(s, "title"));
            return o;
        }
        return null;
    }

    /** A material file's bytes: a picture a plain placeholder image, any other file its name. */
    private static byte[] content(String path) {
        if (!path.endsWith(".png") && !path.endsWith(".jpg")) return path.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), path.substring(path.length() - 3), out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static JsonObject viewed(MallServer.Call c, JsonObject u, String sectionId) {
        for (JsonObject v : c.store.rows("view_durations")) {
            if (str(v, "user_id").equals(str(u, "user_id")) && str(v, "section_id").equals(sectionId)) return v;
        }
        JsonObject v = new JsonObject();
        v.addProperty("user_id", str(u, "user_id"));
        v.addProperty("section_id", sectionId);
        v.addProperty("view_duration", 0);
        c.store.table("view_durations").add(v);
        return v;
    }

    static boolean bought(MallServer.Call c, JsonObject u, String goodsId) {
        for (JsonObject b : c.store.rows("course_buy")) if (str(b, "user_id").equals(str(u, "user_id")) && str(b, "goods_id").equals(goodsId)) return true;
        return false;
    }

    private static boolean booked(MallServer.Call c, JsonObject u, String courseId, String sectionId) {
        for (JsonObject a : c.store.rows("course_appointments")) {
            if (str(a, "user_id").equals(str(u, "user_id")) && str(a, "course_id").equals(courseId) && str(a, "section_id").equals(sectionId)) return true;
        }
        return false;
    }

    private static boolean learned(MallServer.Call c, JsonObject u, String sectionId) {
        for (JsonObject r : c.store.rows("course_learn")) if (str(r, "user_id").equals(str(u, "user_id")) && str(r, "section_id").equals(sectionId)) return true;
        return false;
    }

    private static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static int num(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : 0;
    }
}
