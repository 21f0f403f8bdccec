/*
 * Supplies one node of a BaseNode tree and gives read access to its fields. The class has getters
 * only, so nothing in it changes a field after its initial value.
 */
package com.draviza.mall.bean.course;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * A section of a course (a leaf of the catalogue tree): section_type (1 live, 2 video, ...), its time
 * and place for face-to-face sections, live_status, the teacher, and whether it is bought, free or
 * open for audition (1 = yes).
 */
public class CourseMaterialsBean extends BaseNode implements Serializable {
    /**
     * The String fields all start as empty strings, so their getters return empty text rather than
     * null until something else sets them.
     */
    private String course_id = "";
    private String title = "";
    /**
     * This is a boxed Integer with no initializer, so getSection_type returns null until it is
     * set. Unboxing it into an int at a call site would throw a NullPointerException.
     */
    private Integer section_type;
    private String date = "";
    private String start_time = "";
    private String end_time = "";
    private String addr = "";
    private String face_course_addr = "";
    /**
     * live_status, id and file_num are primitive ints, so they read as 0 when never set.
     */
    private int live_status;
    private String resources_duration = "";
    private String teacher_name = "";
    private String teacher_photo = "";
    /**
     * is_buy, is_free and is_audition are boxed and start null. Comparing them with 1 therefore
     * needs a null check first or Integer.equals, not unboxing.
     */
    private Integer is_buy;
    private Integer is_free;
    private Integer is_audition;
    private int id;
    private int file_num;
    private String room_id = "";
    private String resources_url = "";

    /**
     * Returns null rather than a list, so this node reports no children to the tree and acts as a
     * leaf.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getSection_type() {
        return section_type;
    }

    public String getDate() {
        return date;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getAddr() {
        return addr;
    }

    public String getFace_course_addr() {
        return face_course_addr;
    }

    public int getLive_status() {
        return live_status;
    }

    public String getResources_duration() {
        return resources_duration;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTeacher_photo() {
        return teacher_photo;
    }

    /**
     * These three accessors lack a get prefix, so Kotlin callers invoke is_buy(), is_free() and
     * is_audition() as methods rather than reading properties.
     */
    public Integer is_buy() {
        return is_buy;
    }

    public Integer is_free() {
        return is_free;
    }

    public Integer is_audition() {
        return is_audition;
    }

    public int getId() {
        return id;
    }

    public int getFile_num() {
        return file_num;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getResources_url() {
        return resources_url;
    }
}
