/*
 * Wraps the legacy friend and group endpoints. Each method posts to "SPFriendRequest/<method>"
 * through LegacyHttp.post and parses user data into SPEaseUser, SPLogEaseUser or SPGroupUser
 * models. One eagerly built instance is reached through getInstance and keeps no state. Writes
 * such as adding, deleting or renaming pass no parser. Group calls send different ids:
 * getGroupInfo uses group_id, addGroup uses gid, and quitGroup and updateGroupName use hx_gid, so
 * callers must pass the matching id.
 */
package com.draviza.mall.http.friend;

import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.hyphenate.easeui.domain.SPEaseUser;
import com.hyphenate.easeui.domain.SPGroupUser;
import com.hyphenate.easeui.domain.SPLogEaseUser;

import static com.draviza.mall.http.base.LegacyHttp.list;
import static com.draviza.mall.http.base.LegacyHttp.model;
import static com.draviza.mall.http.base.LegacyHttp.params;
import static com.draviza.mall.http.base.LegacyHttp.post;

/** Legacy friend and group requests (POST legacy/SPFriendRequest/<method>). */
public class SPFriendRequest {
    /**
     * Built when the class loads, so getInstance never answers null.
     */
    private static final SPFriendRequest instance = new SPFriendRequest();
    private static final String C = "SPFriendRequest/";

    public static SPFriendRequest getInstance() {
        return instance;
    }

    public void searchFriend(String key, SPSuccessListener s, SPFailuredListener f) {
        // The answer is parsed as a single SPEaseUser, whereas searchMyFriend parses a list.
        post(C + "searchFriend", params("key", key), model(SPEaseUser.class), s, f);
    }

    public void searchMyFriend(String key, SPSuccessListener s, SPFailuredListener f) {
        post(C + "searchMyFriend", params("key", key), list(SPEaseUser.class), s, f);
    }

    public void addFriend(Object uid, SPSuccessListener s, SPFailuredListener f) {
        // uid is an Object, so a number or a string can be passed as it is.
        post(C + "addFriend", params("uid", uid), null, s, f);
    }

    public void deleteFriend(Object uid, SPSuccessListener s, SPFailuredListener f) {
        post(C + "deleteFriend", params("uid", uid), null, s, f);
    }

    public void updateFriend(Object uid, String name, SPSuccessListener s, SPFailuredListener f) {
        post(C + "updateFriend", params("uid", uid, "name", name), null, s, f);
    }

    /** type 0: friends to add, 1: friends to pick for a group. */
    public void getFriendList(int type, SPSuccessListener s, SPFailuredListener f) {
        post(C + "getFriendList", params("type", type), list(SPEaseUser.class), s, f);
    }

    public void getSchoolGroup(Object schoolId, SPSuccessListener s, SPFailuredListener f) {
        // The school's groups are parsed as SPEaseUser entries.
        post(C + "getSchoolGroup", params("school_id", schoolId), list(SPEaseUser.class), s, f);
    }

    public void logList(SPSuccessListener s, SPFailuredListener f) {
        // Takes no params, and the entries are parsed as SPLogEaseUser.
        post(C + "logList", null, list(SPLogEaseUser.class), s, f);
    }

    public void deleteLog(Object id, SPSuccessListener s, SPFailuredListener f) {
        post(C + "deleteLog", params("id", id), null, s, f);
    }

    public void getGroupInfo(String groupId, SPSuccessListener s, SPFailuredListener f) {
        post(C + "getGroupInfo", params("group_id", groupId), model(SPGroupUser.class), s, f);
    }

    public void addGroup(String users, String gid, SPSuccessListener s, SPFailuredListener f) {
        // users and gid are sent exactly as given, with no parser.
        post(C + "addGroup", params("users", users, "gid", gid), null, s, f);
    }

    public void quitGroup(String hxGid, SPSuccessListener s, SPFailuredListener f) {
        post(C + "quitGroup", params("hx_gid", hxGid), null, s, f);
    }

    public void updateGroupName(String hxGid, String name, SPSuccessListener s, SPFailuredListener f) {
        post(C + "updateGroupName", params("hx_gid", hxGid, "name", name), null, s, f);
    }
}
