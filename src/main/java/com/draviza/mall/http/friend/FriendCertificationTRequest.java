/*
 * Wraps the legacy certification endpoints. Each method joins the C prefix with its own name to
 * form the request path, then hands LegacyHttp.post the params and a parser for the answer; the
 * result comes back through the two listeners. One shared instance is reached through getInstance
 * and holds no state, so calls need no order. Status checks parse an Integer, education records
 * parse into a list, and forms send their fields as key-value pairs.
 */
package com.draviza.mall.http.friend;

import com.draviza.mall.entity.EducationEntity;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;

import static com.draviza.mall.http.base.LegacyHttp.integer;
import static com.draviza.mall.http.base.LegacyHttp.json;
import static com.draviza.mall.http.base.LegacyHttp.list;
import static com.draviza.mall.http.base.LegacyHttp.params;
import static com.draviza.mall.http.base.LegacyHttp.post;

/** Legacy real-name and education certification (POST legacy/FriendCertificationTRequest/<method>). */
public class FriendCertificationTRequest {
    /**
     * Created eagerly when the class loads, so getInstance never answers null and all callers
     * share this one object.
     */
    private static final FriendCertificationTRequest instance = new FriendCertificationTRequest();
    /**
     * Path prefix. For example, getRealName posts to "FriendCertificationTRequest/getRealName".
     */
    private static final String C = "FriendCertificationTRequest/";

    public static FriendCertificationTRequest getInstance() {
        return instance;
    }

    /** JSONObject {real_name, ...}. */
    public void getRealName(SPSuccessListener s, SPFailuredListener f) {
        post(C + "getRealName", null, json(), s, f);
    }

    /** Integer: 0 none, 1 reviewing, 2 verified, 3 failed. */
    public void checkRealName(SPSuccessListener s, SPFailuredListener f) {
        post(C + "checkRealName", null, integer(), s, f);
    }

    /**
     * Sends the name, the ID card number and the image URL under the keys name, id_card and url.
     * No parser is given, unlike the reads in this class.
     */
    public void userIdentification(String name, String idCard, String url, SPSuccessListener s, SPFailuredListener f) {
        post(C + "userIdentification", params("name", name, "id_card", idCard, "url", url), null, s, f);
    }

    /** Integer: the education certification status. */
    public void checkEdu(SPSuccessListener s, SPFailuredListener f) {
        post(C + "checkEdu", null, integer(), s, f);
    }

    public void getEducation(SPSuccessListener s, SPFailuredListener f) {
        // The answer is parsed into a List of EducationEntity.
        post(C + "getEducation", null, list(EducationEntity.class), s, f);
    }

    public void userEducation(String real_name, String education, String school_id, String major, String start_time, String end_time,
                              String number, String graduation_certificate, SPSuccessListener s, SPFailuredListener f) {
        post(C + "userEducation", params("real_name", real_name, "education", education, "school_id", school_id, "major", major,
                "start_time", start_time, "end_time", end_time, "number", number, "graduation_certificate", graduation_certificate), json(), s, f);
    }

    /**
     * Sends the same fields as userEducation, with the extra id sent first under the key "id".
     */
    public void editUserEducation(String id, String real_name, String education, String school_id, String major, String start_time,
                                  String end_time, String number, String graduation_certificate, SPSuccessListener s, SPFailuredListener f) {
        post(C + "editUserEducation", params("id", id, "real_name", real_name, "education", education, "school_id", school_id, "major", major,
                "start_time", start_time, "end_time", end_time, "number", number, "graduation_certificate", graduation_certificate), json(), s, f);
    }

    /** JSONArray [{id, name}]. */
    public void getSchoolList(String key, int page, SPSuccessListener s, SPFailuredListener f) {
        // The search text goes under "key" and the page number under "page".
        post(C + "getSchoolList", params("key", key, "page", page), json(), s, f);
    }
}
