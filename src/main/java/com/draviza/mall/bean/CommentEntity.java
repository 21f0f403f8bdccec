/*
 * Holds one comment record as public string fields with getters and setters. Every getter returns
 * its field unchanged except getReviewer_name. toString lists all nine fields for logging.
 */
package com.draviza.mall.bean;

import android.text.TextUtils;

public class CommentEntity {

  /**
   * Fields are public as well as having accessors, so code can change them directly without going
   * through the setters.
   */
  public String fid;
  public String comment_id;
  public String id;
  public String reviewer_id;
  public String recipient_id;

  public String getComment_id() {
    return comment_id;
  }

  public String getContent() {
    return content;
  }

  public String getFid() {
    return fid;
  }

  public String getHead_pic() {
    return head_pic;
  }

  public String getId() {
    return id;
  }

  public String getRecipient_id() {
    return recipient_id;
  }

  public String getRecipient_name() {
    return recipient_name;
  }

  public String getReviewer_id() {
    return reviewer_id;
  }

  /**
   * A null or empty reviewer name comes back as a single space instead of null, so callers that
   * display or concatenate it never get null. The public field reviewer_name still holds the raw
   * value, which may be null.
   */
  public String getReviewer_name() {
    return TextUtils.isEmpty(reviewer_name) ? " " : reviewer_name;
  }

  public String content;
  public String reviewer_name;
  public String recipient_name;
  public String head_pic;

  public void setComment_id(String comment_id) {
    this.comment_id = comment_id;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setFid(String fid) {
    this.fid = fid;
  }

  public void setHead_pic(String head_pic) {
    this.head_pic = head_pic;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setRecipient_id(String recipient_id) {
    this.recipient_id = recipient_id;
  }

  public void setRecipient_name(String recipient_name) {
    this.recipient_name = recipient_name;
  }

  public void setReviewer_id(String reviewer_id) {
    this.reviewer_id = reviewer_id;
  }

  public void setReviewer_name(String reviewer_name) {
    this.reviewer_name = reviewer_name;
  }

  @Override
  public String toString() {
    // The value set through setFid is printed under the label "uid", so log output shows uid='…'
    // rather than fid.
    return "CommentEntity{"
        + "id='"
        + id
        + '\''
        + ", uid='"
        + fid
        + '\''
        + ", comment_id='"
        + comment_id
        + '\''
        + ", reviewer_id='"
        + reviewer_id
        + '\''
        + ", recipient_id='"
        + recipient_id
        + '\''
        + ", content='"
        + content
        + '\''
        + ", reviewer_name='"
        + reviewer_name
        + '\''
        + ", recipient_name='"
        + recipient_name
        + '\''
        + ", head_pic='"
        + head_pic
        + '\''
        + '}';
  }
}
