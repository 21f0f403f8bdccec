/*
 * Serializable record linking an experience to a field, with file details, mandatory and open
 * flags, content, timestamps and a list of strings. Every field is public, so the getters and
 * setters are optional ways to reach the same state. toString prints most fields for debugging,
 * and the en list is exposed through accessors named enlist.
 */
package com.draviza.mall.entity;

import java.io.Serializable;
import java.util.List;

public class SPExperienceFieldRelationEntity implements Serializable {
  public String experience_id;
  public String field_id;
  public String file_name;
  public String file_url;
  public String file_type;
  /**
   * is_open is kept as a String, while is_mandatory and field_attribute are ints.
   */
  public String is_open;
  public int is_mandatory;
  public String id;
  public String store_id;
  public String field_name;
  public int field_attribute;
  public String remarks;
  public String content;
  public String create_time;
  public List<String> en;
  public String update_time;

  @Override
  public String toString() {
    // file_name, file_url and file_type are left out of the output. is_mandatory is wrapped in
    // quotes even though it is an int, while field_attribute is not. For example, is_mandatory 1
    // and field_attribute 2 print as is_mandatory='1' and field_attribute=2. A null en prints as
    // null; otherwise the list's own toString is used.
    return "SPExperienceFieldRelationEntity{"
        + "experience_id='"
        + experience_id
        + '\''
        + ", field_id='"
        + field_id
        + '\''
        + ", is_mandatory='"
        + is_mandatory
        + '\''
        + ", id='"
        + id
        + '\''
        + ", store_id='"
        + store_id
        + '\''
        + ", field_name='"
        + field_name
        + '\''
        + ", field_attribute="
        + field_attribute
        + ", remarks='"
        + remarks
        + '\''
        + ", content='"
        + content
        + '\''
        + ", is_open='"
        + is_open
        + '\''
        + ", create_time='"
        + create_time
        + '\''
        + ", update_time='"
        + update_time
        + '\''
        + ", en="
        + en
        + '}';
  }

  /**
   * This getter and setEnlist expose the en field under the name enlist, not en. The setter stores
   * the list reference it is given, so later changes through that reference show up here.
   */
  public List<String> getEnlist() {
    return en;
  }

  public void setEnlist(List<String> en) {
    this.en = en;
  }

  /**
   * The remaining accessors read and write the matching public field without checks. file_name,
   * file_url and file_type have no accessors and are reached only through the fields.
   */
  public String getExperience_id() {
    return experience_id;
  }

  public void setExperience_id(String experience_id) {
    this.experience_id = experience_id;
  }

  public String getField_id() {
    return field_id;
  }

  public void setField_id(String field_id) {
    this.field_id = field_id;
  }

  public int getIs_mandatory() {
    return is_mandatory;
  }

  public void setIs_mandatory(int is_mandatory) {
    this.is_mandatory = is_mandatory;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getStore_id() {
    return store_id;
  }

  public void setStore_id(String store_id) {
    this.store_id = store_id;
  }

  public String getField_name() {
    return field_name;
  }

  public void setField_name(String field_name) {
    this.field_name = field_name;
  }

  public int getField_attribute() {
    return field_attribute;
  }

  public void setField_attribute(int field_attribute) {
    this.field_attribute = field_attribute;
  }

  public String getRemarks() {
    return remarks;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getIs_open() {
    return is_open;
  }

  public void setIs_open(String is_open) {
    this.is_open = is_open;
  }

  public String getCreate_time() {
    return create_time;
  }

  public void setCreate_time(String create_time) {
    this.create_time = create_time;
  }

  public String getUpdate_time() {
    return update_time;
  }

  public void setUpdate_time(String update_time) {
    this.update_time = update_time;
  }
}
