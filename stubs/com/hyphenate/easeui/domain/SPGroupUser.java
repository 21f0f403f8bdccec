// Part of the app's own modified EaseIMKit copy (the served kit lacks it): a chat group with its owner, members and their pictures.
package com.hyphenate.easeui.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SPGroupUser {
    private int id;
    /** The owner's user id. */
    private String uid;
    private String hx_gid, name;
    private List<String> head_pics;
    private List<UserListBean> user_list;

    public int getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getHx_gid() {
        return hx_gid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getHead_pics() {
        return head_pics;
    }

    public List<UserListBean> getUser_list() {
        return user_list;
    }

    /** One member. */
    public static class UserListBean {
        @SerializedName("uid")
        private String uidX;
        @SerializedName("name")
        private String nameX;
        @SerializedName("head_pic")
        private String head_picX;

        public String getUidX() {
            return uidX;
        }

        public String getNameX() {
            return nameX;
        }

        public String getHead_picX() {
            return head_picX;
        }
    }
}
