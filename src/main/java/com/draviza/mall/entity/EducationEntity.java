/*
 * Serializable education record that has only getters. It holds a real name, an int education
 * code, a school id, name and logo, a major, int start and end times, a number, a graduation
 * certificate string and an int status. Strings start empty and ints start at zero until the
 * fields are filled.
 */
package com.draviza.mall.entity;

import java.io.Serializable;

/** An education record of the legacy certification screens (status 0 none, 1 reviewing, 2 verified, 3 failed). */
public class EducationEntity implements Serializable {
    private int id;
    private String real_name = "";
    private int education;
    private int school_id;
    private String school_name = "";
    private String school_logo = "";
    private String major = "";
    /**
     * start_time and end_time are plain ints, and this class applies no conversion to them.
     */
    private int start_time;
    private int end_time;
    private String number = "";
    private String graduation_certificate = "";
    private int status;

    public int getId() {
        return id;
    }

    public String getReal_name() {
        return real_name;
    }

    public int getEducation() {
        return education;
    }

    public int getSchool_id() {
        return school_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getSchool_logo() {
        return school_logo;
    }

    public String getMajor() {
        return major;
    }

    public int getStart_time() {
        return start_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public String getNumber() {
        return number;
    }

    public String getGraduation_certificate() {
        return graduation_certificate;
    }

    public int getStatus() {
        return status;
    }
}
