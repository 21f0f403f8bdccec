/*
 * Read-only holder of three strings, class_id, student_pwd and vhteacherid, each empty by default
 * and exposed only through getters.
 */
package com.draviza.mall.entity;

import java.io.Serializable;

public class SPLiveWebBean implements Serializable {
    private String class_id = "";
    private String student_pwd = "";
    private String vhteacherid = "";

    public String getClass_id() {
        return class_id;
    }

    public String getStudent_pwd() {
        return student_pwd;
    }

    public String getVhteacherid() {
        return vhteacherid;
    }
}
