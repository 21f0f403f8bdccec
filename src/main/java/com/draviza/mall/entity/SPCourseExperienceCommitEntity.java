/*
 * Public-field record of one entry: id, name, value, file details, mandatory flag and error state.
 */
package com.draviza.mall.entity;

public class SPCourseExperienceCommitEntity {
    public String id;
    /**
     * name and value default to empty strings, unlike the other strings, which start null.
     */
    public String name = "";
    public String value = "";
    public int field_attribute;
    public String file_type;
    public String file_name;
    public int  is_mandatory;
    public boolean errcode;
    public String errmsg;
}
