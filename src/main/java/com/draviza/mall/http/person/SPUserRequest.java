/*
 * Static wrappers for the legacy user endpoints at "SPUserRequest/<method>". User info and sign
 * data parse into SPUser and SPSignData, the poster URL into a String, and the sign-in points into
 * an Integer.
 */
package com.draviza.mall.http.person;

import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.model.SPSignData;
import com.draviza.mall.model.person.SPUser;
import com.loopj.android.http.RequestParams;

import static com.draviza.mall.http.base.LegacyHttp.integer;
import static com.draviza.mall.http.base.LegacyHttp.model;
import static com.draviza.mall.http.base.LegacyHttp.post;
import static com.draviza.mall.http.base.LegacyHttp.string;

/** Legacy user requests (POST legacy/SPUserRequest/<method>). */
public class SPUserRequest {
    private static final String C = "SPUserRequest/";

    public static void getUserInfo(SPSuccessListener s, SPFailuredListener f) {
        post(C + "getUserInfo", null, model(SPUser.class), s, f);
    }

    /** Succeeds while the login token is valid. */
    public static void getTokenStatus(SPSuccessListener s, SPFailuredListener f) {
        // No parser is given, so this call is used for which listener fires rather than for a
        // payload.
        post(C + "getTokenStatus", null, null, s, f);
    }

    /** The URL of the user's poster image. */
    public static void getPosterQrCode(SPSuccessListener s, SPFailuredListener f) {
        // Takes no params; the answer is parsed as a plain String.
        post(C + "getPosterQrCode", null, string(), s, f);
    }

    public static void getUserSignInfo(SPSuccessListener s, SPFailuredListener f) {
        post(C + "getUserSignInfo", null, model(SPSignData.class), s, f);
    }

    /** Signs in for the day ({date}); answers the points earned. */
    public static void getUserSign(RequestParams params, SPSuccessListener s, SPFailuredListener f) {
        // params is built by the caller, unlike the other methods here, which send none.
        post(C + "getUserSign", params, integer(), s, f);
    }
}
