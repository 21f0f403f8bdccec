// Part of the app's own modified EaseIMKit copy (the served kit lacks it): one friend-request log entry and the user it is about.
package com.hyphenate.easeui.domain;

public class SPLogEaseUser {
    private int id, status;
    private SPEaseUser info;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public SPEaseUser getInfo() {
        return info;
    }
}
