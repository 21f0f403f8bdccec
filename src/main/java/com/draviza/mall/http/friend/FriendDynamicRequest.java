/*
 * Wraps the legacy school-circle endpoints as static methods. Each builds the path
 * "FriendDynamicRequest/<method>", packs its arguments into request params and passes them to
 * LegacyHttp.post with either a JSON parser or none. Nothing is held between calls, so any method
 * can be called at any time. Post and comment ids go under "id", while the school list pages with
 * "p" and "page_size".
 */
package com.draviza.mall.http.friend;

import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;

import static com.draviza.mall.http.base.LegacyHttp.json;
import static com.draviza.mall.http.base.LegacyHttp.params;
import static com.draviza.mall.http.base.LegacyHttp.post;

/** Legacy school-circle posts (POST legacy/FriendDynamicRequest/<method>); answers are org.json values. */
public class FriendDynamicRequest {
    /**
     * Joined with each method name to form the request path.
     */
    private static final String C = "FriendDynamicRequest/";

    /** JSONObject {AccessKeyId, AccessKeySecret, SecurityToken}. */
    public static void getOssSts(SPSuccessListener s, SPFailuredListener f) {
        post(C + "getOssSts", null, json(), s, f);
    }

    /** JSONObject {circle_bg_path, my_info, result[]}. */
    public static void getDynamicList(SPSuccessListener s, SPFailuredListener f) {
        post(C + "getDynamicList", null, json(), s, f);
    }

    public static void dynamicDetial(String id, SPSuccessListener s, SPFailuredListener f) {
        // The post's id is sent under "id", and the answer is parsed as JSON.
        post(C + "dynamicDetial", params("id", id), json(), s, f);
    }

    public static void likeDynamic(String id, SPSuccessListener s, SPFailuredListener f) {
        // No parser is given, unlike the reads that parse JSON.
        post(C + "likeDynamic", params("id", id), null, s, f);
    }

    /** A comment on post fid, replying to comment (or user) replyId. */
    public static void addComment(String fid, String replyId, String content, SPSuccessListener s, SPFailuredListener f) {
        post(C + "addComment", params("fid", fid, "reply_id", replyId, "content", content), null, s, f);
    }

    public static void delectComment(String id, SPSuccessListener s, SPFailuredListener f) {
        // Removes a single comment by its id. A whole post goes through delectDynamic instead,
        // which parses its answer as JSON.
        post(C + "delectComment", params("id", id), null, s, f);
    }

    public static void delectDynamic(String id, SPSuccessListener s, SPFailuredListener f) {
        post(C + "delectDynamic", params("id", id), json(), s, f);
    }

    /** JSONArray [{school_id, school_name, num, school_logo}]. */
    public static void mySchoolCircle(SPSuccessListener s, SPFailuredListener f) {
        post(C + "mySchoolCircle", null, json(), s, f);
    }

    public static void schoolDynamicList(String schoolId, int page, int pageSize, SPSuccessListener s, SPFailuredListener f) {
        // page is sent as "p" and pageSize as "page_size", along with the school id as
        // "school_id".
        post(C + "schoolDynamicList", params("school_id", schoolId, "p", page, "page_size", pageSize), json(), s, f);
    }

    public static void updateBgImg(String imgPath, SPSuccessListener s, SPFailuredListener f) {
        // The image path goes under "img_path", with no parser.
        post(C + "updateBgImg", params("img_path", imgPath), null, s, f);
    }
}
