/*
 * Data holder pairing an int id with a name string, exposed only through plain getters and
 * setters.
 */
package com.draviza.mall.bean.course;

public class CourseSearchHot {

  private int id;
  private String hod_name;

  public String getHod_name() {
    return hod_name;
  }

  public int getId() {
    return id;
  }

  public void setHod_name(String hod_name) {
    this.hod_name = hod_name;
  }

  public void setId(int id) {
    this.id = id;
  }
}
