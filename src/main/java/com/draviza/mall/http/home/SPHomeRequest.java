/*
 * Two static reads for the personal-centre header: the unread message count, parsed as an Integer,
 * and the menu, parsed as a list of SPMenuBean.
 */
package com.draviza.mall.http.home;

import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.model.person.SPMenuBean;

import static com.draviza.mall.http.base.LegacyHttp.integer;
import static com.draviza.mall.http.base.LegacyHttp.list;
import static com.draviza.mall.http.base.LegacyHttp.post;

/** Legacy personal-centre header requests (POST legacy/SPHomeRequest/<method>). */
public class SPHomeRequest {

    public static void getUserMessageNoReadCount(SPSuccessListener s, SPFailuredListener f) {
        // The path is written out in full here instead of being built from a prefix constant.
        post("SPHomeRequest/getUserMessageNoReadCount", null, integer(), s, f);
    }

    public static void getUserMenu(SPSuccessListener s, SPFailuredListener f) {
        post("SPHomeRequest/getUserMenu", null, list(SPMenuBean.class), s, f);
    }
}
