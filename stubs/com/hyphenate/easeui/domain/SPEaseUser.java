// Part of the app's own modified EaseIMKit copy (the served kit lacks it): a schoolmate/contact as the friend API sends it.
package com.hyphenate.easeui.domain;

/** An EaseUser, so the kit's contact list and sidebar show it by real name and head picture. */
public class SPEaseUser extends EaseUser {
    private String uid, user_name, real_name, head_pic, school_name, major, education_name, start_time, end_time;
    /** 0: not added yet, 1: friend request sent. */
    private int has_add;

    public String getUid() {
        return uid;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getMajor() {
        return major;
    }

    public String getEducation_name() {
        return education_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getHas_add() {
        return has_add;
    }

    public void setHas_add(int has_add) {
        this.has_add = has_add;
    }

    @Override
    public String getNickname() {
        return real_name;
    }

    @Override
    public String getAvatar() {
        return head_pic;
    }
}
