/*
 * Attaches a PersistentCookieStore built on the application context to the given AsyncHttpClient,
 * so cookies are kept between app runs.
 */
package com.draviza.mall.utils;

import com.draviza.mall.global.SPMobileApplication;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;

public class SPCookieUtils {
    public static void setCookie(AsyncHttpClient client) {
        PersistentCookieStore myCookieStore = new PersistentCookieStore(
                SPMobileApplication.getInstance().getApplicationContext());
        client.setCookieStore(myCookieStore);
    }
}
