/*
 * Serializable bean describing one resource entry, with private fields reached only through
 * getters and setters. The setters store values as given, with no checks or conversion. Fields
 * never set stay null for strings and 0 for ints. Every field is a String or an int, so Java
 * serialization can write an instance without extra handling. Some ids are kept as strings
 * (resource_id, record_id) while others are ints (id, resource_type, type). Callers must use the
 * matching type when reading and writing them.
 */
package com.pelvador.classsdk.data.model;

import java.io.Serializable;

public class SeriesClassInfo implements Serializable {

    private String resource_description;
    private int resource_sort;
    private int id;
    private int resource_type;
    private String resource_id;
    private String resource_name;
    private int resource_course_type;
    private String resource_introduction;
    private String resource_start_time;
    private int type;
    private String record_id;

    public String getResource_name() {
        return resource_name;
    }

    public void setResource_name(String resource_name) {
        this.resource_name = resource_name;
    }

    public String getResource_duration() {
        return resource_duration;
    }

    public void setResource_duration(String resource_duration) {
        this.resource_duration = resource_duration;
    }

    /**
     * Declared below its accessors; the position has no effect, and it defaults to null like the
     * other string fields.
     */
    private String resource_duration;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }


    public String getResource_introduction() {
        return resource_introduction;
    }

    public void setResource_introduction(String resource_introduction) {
        this.resource_introduction = resource_introduction;
    }

    public String getResource_start_time() {
        return resource_start_time;
    }

    public void setResource_start_time(String resource_start_time) {
        this.resource_start_time = resource_start_time;
    }

    public int getResource_course_type() {
        return resource_course_type;
    }

    public void setResource_course_type(int resource_course_type) {
        this.resource_course_type = resource_course_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getResource_type() {
        return resource_type;
    }

    public void setResource_type(int resource_type) {
        this.resource_type = resource_type;
    }

    public String getResource_id() {
        return resource_id;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }

    public String getResource_description() {
        return resource_description;
    }

    public void setResource_description(String resource_description) {
        this.resource_description = resource_description;
    }

    public int getResource_sort() {
        return resource_sort;
    }

    public void setResource_sort(int resource_sort) {
        this.resource_sort = resource_sort;
    }

    /**
     * id is an int separate from the String resource_id and record_id; each has its own accessor
     * pair.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


}
