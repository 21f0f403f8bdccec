/*
 * Pairs a channel name string and an int resource value with an int channel code. The constructor
 * sets all three, and nothing checks that channel is one of the codes defined below.
 */
package com.draviza.mall.bean;

public class ShareItemBean {

  /**
   * The codes run consecutively from 0 to 10. Any channel value already stored or compared against
   * them depends on each constant keeping its number.
   */
  public static final int WCHAT = 0;
  public static final int WCIRCLE = 1;
  public static final int QQ = 2;
  public static final int SINA = 3;
  public static final int DING = 4;
  public static final int COPY = 5;
  public static final int SCHOOL_FRIEND = 6;
  public static final int SCHOOL_CIRCLE = 7;
  public static final int REPORT = 8;
  public static final int FORWARD_SCHOOL_CIRCLE = 9;
  public static final int SHIELD = 10;

  private String shareChannel;
  private int resouse;
  private int channel;

  public ShareItemBean(String shareChannel, int resouse, int channel) {
    this.shareChannel = shareChannel;
    this.resouse = resouse;
    this.channel = channel;
  }

  public int getChannel() {
    return channel;
  }

  public int getResouse() {
    return resouse;
  }

  public String getShareChannel() {
    return shareChannel;
  }

  public void setChannel(int channel) {
    this.channel = channel;
  }

  public void setResouse(int resouse) {
    this.resouse = resouse;
  }

  public void setShareChannel(String shareChannel) {
    this.shareChannel = shareChannel;
  }
}
