package com.draviza.mall.entity;

import java.io.Serializable;

/** A school circle the user belongs to, filled from the legacy circle list. */
public class SchoolCircleEntity implements Serializable {
    public String school_id = "";
    public String school_name = "";
    public String schoolLogo = "";
    public int num;

    public String getSchool_id() {
        return school_id;
    }

    public int getNum() {
        return num;
    }
}
